package com.ralteria.letsupapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone's part under Robolectric: launches activities the way Android would (the launcher
 * activity, then every activity the app starts), delivers back presses, taps, typing, swipes and
 * intents, waits for the app's background work, and prints what the screen shows.
 * Used by {@link AppRunner} (the start command) and by the tests.
 */
public final class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
    public boolean quiet;

    public Phone() {
        Relaunch.phone = this;
    }

    /** Starts the manifest's launcher activity (SplashActivity) with the given intent extras. */
    public Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) throw new IllegalStateException("no launcher activity in the manifest");
        try {
            // the launcher icon is an activity-alias: Android starts the activity it targets
            String target = app.getPackageManager().getActivityInfo(launcher.getComponent(), 0).targetActivity;
            if (target != null) launcher.setClassName(app, target);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        startProcess(app);
        if (intent != null) launcher.putExtras(intent);
        Activity splash = start(launcher);
        // the splash hands over once the dynamic-link lookup and its library loading (background tasks) are done
        for (int i = 0; i < 50 && top() == splash; i++) { idle(200); settle(); }
        return top();
    }

    private static Application process;

    /**
     * What Android does for the app's process and Robolectric leaves out: starts the androidx.startup provider
     * (WorkManager), binds the app's media browser service with the service's own binder, and has the media player
     * measure the files it is given (PhoneMedia.measureFiles).
     */
    @SuppressWarnings("unchecked")
    private static void startProcess(Application app) {
        if (process == app) return;
        process = app;
        try { androidx.work.WorkManager.getInstance(app); } catch (IllegalStateException e) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        try {
            PhoneMedia.connectSessions(app);
            PhoneMedia.measureFiles();
            for (android.content.pm.ServiceInfo si : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
                Class<?> c = Class.forName(si.name);
                // Google Play services hands the app's messaging service its new FCM token (the one newProcess stores)
                if (com.google.firebase.messaging.FirebaseMessagingService.class.isAssignableFrom(c)) {
                    ((com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService((Class<? extends android.app.Service>) c).create().get())
                            .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-of-this-phone"));
                }
                if (!androidx.media.MediaBrowserServiceCompat.class.isAssignableFrom(c)) continue;
                android.app.Service service = Robolectric.buildService((Class<? extends android.app.Service>) c).create().get();
                Intent bind = new Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE).setClassName(app, si.name);
                Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new android.content.ComponentName(app, si.name), service.onBind(bind));
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        newProcess(RuntimeEnvironment.getApplication());
        startProcess(RuntimeEnvironment.getApplication());
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the manifest's launchMode="singleTask": the task's instance gets the intent, the screens above it close
            boolean singleTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
            for (ActivityController<? extends Activity> c : stack) {
                Activity a = c.get();
                boolean single = singleTask || (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0;
                if (a.getClass() == cls && !a.isFinishing() && (single || c == stack.get(stack.size() - 1))) {
                    if (singleTask) for (int i = stack.indexOf(c) + 1; i < stack.size(); i++) stack.get(i).get().finish();
                    c.newIntent(intent);
                    settle();
                    return a;
                }
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) if (!c.get().isFinishing()) c.get().finish();
            }
            if (!stack.isEmpty()) {
                Activity top = top();
                if (top != null && !top.isFinishing()) stack.get(stack.size() - 1).pause().stop();
            }
            // frames come only as the phone's clock moves on (idle), so an endless animation (carousel, Ken Burns)
            // can't keep a looper idle going for ever
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup().visible();
            settle();
            return c.get();
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs the main looper and waits for background work until nothing happens for a while. */
    public void settle() {
        for (int round = 0; round < 60; round++) {
            boolean busy = callsInFlight();
            idle(300);
            boolean changed = tellNetwork();
            Intent next;
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    allow(top(), next);
                    changed = true;
                    continue;
                }
                if (next.getComponent() == null
                        || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    say("(outside the app) " + next);
                    continue;
                }
                Activity from = top();
                startFrom(from, next);
                changed = true;
            }
            changed |= dropFinished();
            changed |= relaunch();
            if (!changed && round > 0 && !busy) return;
        }
    }

    private final java.util.Set<android.content.BroadcastReceiver> toldNetwork = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * The system's sticky connectivity broadcast: a receiver newly registered for it gets the network's state on a later
     * turn of the main loop (Robolectric hands a sticky intent over inside registerReceiver, before the YouTube player,
     * which waits for it to load, is ready for it).
     */
    private boolean tellNetwork() {
        boolean told = false;
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION) && toldNetwork.add(w.broadcastReceiver)) {
                w.broadcastReceiver.onReceive(w.context, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
                told = true;
            }
        }
        return told;
    }

    /**
     * The system's permission screen (Activity.requestPermissions starts it for a result): the user taps "Allow" for
     * each permission asked, and the screen answers with the names and their grants, which the activity hands on to
     * its onRequestPermissionsResult.
     */
    private void allow(Activity from, Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        say("(permissions) allows " + java.util.Arrays.toString(names));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Shadows.shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length])); // all PERMISSION_GRANTED (0)
    }

    /**
     * Activity.recreate() (AppCompat's night mode asks it of every activity) as Android answers it: a relaunch is queued
     * for the activity, once, and none made for one that is finishing (relaunch). Robolectric's own runs each at once,
     * inside the one before, and then focuses the new window, which has no frame yet while the phone's frames wait for
     * its clock (windowFocusChanged dies).
     */
    @org.robolectric.annotation.Implements(Activity.class)
    public static class Relaunch extends org.robolectric.shadows.ShadowActivity {
        static final java.util.Set<Activity> queued = new java.util.LinkedHashSet<>();

        @Override
        @org.robolectric.annotation.Implementation
        protected void recreate() {
            queued.add(realActivity);
        }

        /** The phone whose task the activities are in: only its first activity is the task's root (Robolectric says each is). */
        static Phone phone;

        @Override
        @org.robolectric.annotation.Implementation
        protected boolean isTaskRoot() {
            return phone == null ? super.isTaskRoot() : phone.root() == realActivity;
        }
    }

    private Activity root() {
        for (ActivityController<? extends Activity> c : stack) if (!c.get().isFinishing()) return c.get();
        return null;
    }

    /**
     * Relaunches the queued activities one after another, as Android's ActivityThread does: the old instance saves its
     * state and hands on what it keeps over a configuration change (its view models), a new one of its class takes its
     * place in the stack, restores the state and is brought back to where the old one was (resumed, or stopped).
     */
    @SuppressWarnings("unchecked")
    private boolean relaunch() {
        boolean changed = false;
        while (!Relaunch.queued.isEmpty()) {
            Activity a = Relaunch.queued.iterator().next();
            Relaunch.queued.remove(a);
            int i = -1;
            for (int k = 0; k < stack.size(); k++) if (stack.get(k).get() == a) i = k;
            if (i < 0 || a.isFinishing() || a.isDestroyed()) continue;
            ActivityController<? extends Activity> c = stack.get(i);
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) a).getLifecycle().getCurrentState();
            Bundle saved = new Bundle();
            org.robolectric.util.ReflectionHelpers.setField(a, "mChangingConfigurations", true);
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop();
            c.saveInstanceState(saved);
            Object kept = ((androidx.activity.ComponentActivity) a).onRetainNonConfigurationInstance();
            c.destroy();
            ActivityController<? extends Activity> n = Robolectric.buildActivity((Class<Activity>) a.getClass(), a.getIntent());
            Shadows.shadowOf(n.get()).setLastNonConfigurationInstance(kept);
            n.create(saved).start().restoreInstanceState(saved).postCreate(saved).resume().visible();
            if (!state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) n.pause().stop();
            stack.set(i, n);
            for (Object[] r : pendingResults) if (r[0] == a) r[0] = n.get();
            changed = true;
        }
        return changed;
    }

    /** Whether the app's two Retrofit clients still have requests on their way to the backend. */
    private static boolean callsInFlight() {
        com.ralteria.letsupapp.rest.ApiClient api = com.ralteria.letsupapp.rest.ApiClient.INSTANCE;
        for (retrofit2.Retrofit r : new retrofit2.Retrofit[] {api.getRetrofitClient(RuntimeEnvironment.getApplication()), api.getLamdaClient()}) {
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) r.callFactory()).dispatcher();
            if (d.runningCallsCount() + d.queuedCallsCount() > 0) return true;
        }
        return false;
    }

    private void startFrom(Activity from, Intent next) {
        int request = -1;
        if (from != null) {
            org.robolectric.shadows.ShadowActivity.IntentForResult r = Shadows.shadowOf(from).peekNextStartedActivityForResult();
            if (r != null && r.intent.filterEquals(next)) { request = r.requestCode; Shadows.shadowOf(from).getNextStartedActivityForResult(); }
        }
        if (next.getComponent().getClassName().equals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity")) {
            // Google's sign-in screen (Play services, not on this phone): the user picks the account googleAccount names
            say("(Google sign-in) picks " + googleAccount[0]);
            Shadows.shadowOf(from).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", googleSignInAccount()));
            return;
        }
        if (next.getComponent().getClassName().equals("com.facebook.FacebookActivity")) {
            // Facebook's login screen (no Facebook app or site on this phone): the user allows the app, and the screen
            // answers as the SDK's LoginFragment does, with a LoginClient.Result for the request it was started with
            say("(Facebook login) allows " + facebookAccount[0]);
            Shadows.shadowOf(from).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("com.facebook.LoginFragment:Result", facebookLoginResult(next)));
            return;
        }
        if (hold != null && hold.test(next)) { held.add(next); say("(held) " + next); return; }
        try {
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // a library's screen the app's manifest doesn't declare (e.g. Razorpay's checkout, whose payment service this
            // phone can't reach): it never opens, and the user comes back without a result
            say("(not on this phone) " + next);
            if (request >= 0) Shadows.shadowOf(from).receiveResult(next, Activity.RESULT_CANCELED, null);
            return;
        }
        Activity a = start(next);
        // a screen that finishes as it starts (the picker and cropper stand-ins) was dropped by start's settle: its result goes back now
        if (request >= 0 && a.isDestroyed()) Shadows.shadowOf(from).receiveResult(next, Shadows.shadowOf(a).getResultCode(), Shadows.shadowOf(a).getResultIntent());
        else if (request >= 0) pendingResults.add(new Object[]{from, a, request});
    }

    /** Intents a test wants to see asked for but not opened (e.g. a heavy home screen another test covers): they go to held. */
    public java.util.function.Predicate<Intent> hold;
    public final List<Intent> held = new ArrayList<>();

    /** The Google account the user picks on Google's sign-in screen: email, display name. */
    public String[] googleAccount = {"asha@example.com", "Asha Patil"};

    /**
     * A signed-in GoogleSignInAccount for googleAccount, read through the library's own Parcelable CREATOR; its ID token
     * is an (unsigned) JWT naming the account, as Google's are.
     */
    private android.os.Parcelable googleSignInAccount() {
        String sub = Integer.toString(Math.abs(googleAccount[0].hashCode()));
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + googleAccount[0] + "\",\"name\":\"" + googleAccount[1] + "\"}";
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.getBytes()) + ".sig";
        android.os.Parcel p = android.os.Parcel.obtain();
        int h = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(p, 1, 3);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, 2, sub, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, 3, idToken, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, 4, googleAccount[0], false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, 5, googleAccount[1], false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(p, 8, System.currentTimeMillis() / 1000 + 3600);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(p, 9, sub, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(p, 10, new ArrayList<com.google.android.gms.common.api.Scope>(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p, h);
        p.setDataPosition(0);
        android.os.Parcelable account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR.createFromParcel(p);
        p.recycle();
        return account;
    }

    /** The Facebook account the user logs in with on Facebook's screen: email, name. */
    public String[] facebookAccount = {"asha@example.com", "Asha Patil"};

    /**
     * The SDK's LoginClient.Result (package-private class, so read through its Parcelable CREATOR as Android reads a
     * parcelled one: class name, then its fields) for the request in the intent: success, with an access token that
     * grants the asked permissions and names the account (an unsigned JWT, read by the Auth stand-in).
     */
    private android.os.Parcelable facebookLoginResult(Intent login) {
        android.os.Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        String sub = Integer.toString(Math.abs(facebookAccount[0].hashCode()));
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + facebookAccount[0] + "\",\"name\":\"" + facebookAccount[1] + "\"}";
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.getBytes()) + ".sig";
        java.util.Date now = new java.util.Date();
        java.util.Date expires = new java.util.Date(now.getTime() + 3600_000L);
        com.facebook.AccessToken accessToken = new com.facebook.AccessToken(token, com.facebook.FacebookSdk.getApplicationId(), sub,
                java.util.Arrays.asList("email", "public_profile"), null, null, com.facebook.AccessTokenSource.CHROME_CUSTOM_TAB, expires, now, expires);
        android.os.Parcel p = android.os.Parcel.obtain();
        p.writeString("com.facebook.login.LoginClient$Result");
        p.writeString("SUCCESS");
        p.writeParcelable(accessToken, 0);
        p.writeString(null); // errorMessage
        p.writeString(null); // errorCode
        p.writeParcelable(request, 0);
        p.writeInt(-1); // loggingExtras: none
        p.writeInt(-1); // extraData: none
        p.setDataPosition(0);
        android.os.Parcelable result = p.readParcelable(com.facebook.AccessToken.class.getClassLoader());
        p.recycle();
        return result;
    }

    private final List<Object[]> pendingResults = new ArrayList<>();

    private boolean dropFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                for (Object[] r : new ArrayList<>(pendingResults)) {
                    if (r[1] == a) {
                        pendingResults.remove(r);
                        Shadows.shadowOf((Activity) r[0]).receiveResult(
                                new Intent().setClass(RuntimeEnvironment.getApplication(), a.getClass()),
                                Shadows.shadowOf(a).getResultCode(), Shadows.shadowOf(a).getResultIntent());
                    }
                }
                boolean wasTop = i == stack.size() - 1;
                // an activity under another one is already paused and stopped: Android doesn't pause it twice
                androidx.lifecycle.Lifecycle.State state = a instanceof androidx.lifecycle.LifecycleOwner
                        ? ((androidx.lifecycle.LifecycleOwner) a).getLifecycle().getCurrentState() : androidx.lifecycle.Lifecycle.State.RESUMED;
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause();
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop();
                c.destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                    if (!under.get().isFinishing()) under.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    private static void idle(long waitMs) {
        // the phone's clock moves on by the whole wait, however long the frames take, so delayed work
        // (postDelayed) runs when it would on a phone
        for (long waited = 0; waited < waitMs; waited += 20) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- steps ----

    /** One step: tap:ID | tap:text=TEXT | type:ID=TEXT | back | up | wait:MS | swipe:ID=left|right | scroll:ID=PX | tab:ID | drawer:TEXT | intent:k=v,k=v | open:Activity:k=v | login:MOBILE | shot */
    public void step(String step) {
        say("> " + step);
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": tap(arg); break;
            case "type": {
                int eq = arg.indexOf('=');
                View v = find(arg.substring(0, eq));
                String text = arg.substring(eq + 1);
                // "{sms}" is the last verification code the phone-auth stand-in sent (it has no SMS)
                if (text.equals("{sms}")) {
                    List<org.robolectric.shadows.ShadowLog.LogItem> codes = org.robolectric.shadows.ShadowLog.getLogsForTag("PhoneAuthProvider");
                    text = codes.isEmpty() ? "" : codes.get(codes.size() - 1).msg.replaceAll(".*: ", "");
                }
                // a TextInputLayout names the field whose edit text has no id of its own
                (v instanceof EditText ? (EditText) v : (EditText) findType(v, EditText.class)).setText(text);
                break;
            }
            case "back": back(); break;
            case "up": {
                // the toolbar's up arrow: its navigation button, the one image button it holds
                View bar = findType(top().getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
                findType(bar, android.widget.ImageButton.class).performClick();
                break;
            }
            case "wait": idle(Long.parseLong(arg)); break;
            case "swipe": {
                int eq = arg.indexOf('=');
                View v = find(arg.substring(0, eq));
                int d = "left".equals(arg.substring(eq + 1)) ? 1 : -1;
                if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + d);
                else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + d);
                break;
            }
            case "scroll": {
                int eq = arg.indexOf('=');
                find(arg.substring(0, eq)).scrollBy(0, Integer.parseInt(arg.substring(eq + 1)));
                break;
            }
            case "tab": {
                View nav = findType(top().getWindow().getDecorView(), BottomNavigationView.class);
                int id = top().getResources().getIdentifier(arg.replace("id/", ""), "id", top().getPackageName());
                ((BottomNavigationView) nav).setSelectedItemId(id);
                break;
            }
            case "drawer": {
                View d = findType(top().getWindow().getDecorView(), DrawerLayout.class);
                if (d != null) ((DrawerLayout) d).openDrawer(android.view.Gravity.START, false);
                settle();
                // rows below the drawer's fold are only made once their list scrolls to them
                List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
                collectLists(d, lists);
                for (androidx.recyclerview.widget.RecyclerView list : lists) {
                    int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                    for (int i = 0; i < n && !arg.isEmpty() && find("text=" + arg) == null; i++) { list.scrollToPosition(i); idle(30); }
                }
                if (!arg.isEmpty()) tap("text=" + arg);
                break;
            }
            case "intent": {
                Bundle extras = new Bundle();
                for (String kv : arg.split(",")) {
                    String[] p = kv.split("=", 2);
                    if (p.length == 2) extras.putString(p[0], p[1]);
                }
                Intent i = new Intent();
                i.putExtras(extras);
                launch(i);
                break;
            }
            case "open": {
                // open:ActivitySimpleName:k=v,k=v — starts the app's activity with string extras
                String[] p = arg.split(":", 2);
                Intent i = null;
                try {
                    for (android.content.pm.ActivityInfo ai : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                            RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
                        if (ai.name.endsWith("." + p[0])) i = new Intent().setClassName(RuntimeEnvironment.getApplication(), ai.name);
                    }
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (i == null) throw new IllegalArgumentException("no activity " + p[0] + " in the manifest");
                if (p.length > 1) for (String kv : p[1].split(",")) {
                    String[] e = kv.split("=", 2);
                    if (e.length == 2) i.putExtra(e[0], e[1]);
                }
                start(i);
                break;
            }
            case "login": login(arg); break;
            case "shot": break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
        show();
    }

    /** login:MOBILE — signs in (signIn), then starts the app again, afresh: the earlier run's screens close first. */
    public void login(String mobile) {
        signIn(mobile);
        for (ActivityController<? extends Activity> c : stack) if (!c.get().isFinishing()) c.get().finish();
        dropFinished();
        launch(null);
    }

    /**
     * Signs in as the backend's user with this number the way LoginBaseFragment.handleLoginFlow does after a
     * successful user_login (LoginManager.loginUser, then setLogin).
     */
    public void signIn(String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        Object[] reply = new Object[1];
        Thread t = new Thread(() -> {
            try {
                reply[0] = com.ralteria.letsupapp.rest.ApiClient.INSTANCE.getRetrofitClient(app)
                        .create(com.ralteria.letsupapp.rest.ApiInterface.class)
                        .getUserLogin(mobile, "+91", "", "Android", "firebase", null, null, null).execute().body();
            } catch (java.io.IOException e) { reply[0] = e; }
        });
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (!(reply[0] instanceof com.ralteria.letsupapp.rest.SuperResponse)) throw new IllegalStateException("user_login failed: " + reply[0]);
        com.ralteria.letsupapp.model.LoginResponse r =
                ((com.ralteria.letsupapp.rest.SuperResponse<com.ralteria.letsupapp.model.LoginResponse>) reply[0]).getResponse();
        com.ralteria.letsupapp.util.LoginManager.INSTANCE.loginUser(app, r.getUser());
        com.ralteria.letsupapp.util.LoginManager.INSTANCE.setLogin(app);
    }

    public void tap(String what) {
        View v = find(what);
        if (v == null) throw new IllegalStateException("nothing to tap: " + what);
        // a clickable view without a click listener (a switch) has acted already: don't tap it twice
        if (!v.performClick() && !v.isClickable()) {
            // list items and other views that only react to a touch
            View p = v;
            while (p != null && !p.isClickable()) p = p.getParent() instanceof View ? (View) p.getParent() : null;
            if (p != null) p.performClick();
            else {
                // nothing clickable: a finger's touch there (lists with item touch listeners)
                int[] at = new int[2];
                v.getLocationInWindow(at);
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                long t = android.os.SystemClock.uptimeMillis();
                v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    public void back() {
        List<Dialog> dialogs = shownDialogs();
        if (!dialogs.isEmpty()) { dialogs.get(dialogs.size() - 1).onBackPressed(); return; }
        Activity a = top();
        if (a != null) a.onBackPressed();
    }

    /**
     * "id/name", "name", "id/name#2" (the second shown view with that id, e.g. a list's second row) or "text=Some text"
     * (searched in the shown dialog first, then the activity).
     */
    public View find(String what) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : shownDialogs()) roots.add(d.getWindow().getDecorView());
        java.util.Collections.reverse(roots);
        roots.add(top().getWindow().getDecorView());
        int nth = 1;
        if (!what.startsWith("text=") && what.contains("#")) {
            nth = Integer.parseInt(what.substring(what.indexOf('#') + 1));
            what = what.substring(0, what.indexOf('#'));
        }
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            if (what.startsWith("text=")) {
                View v = findText(root, what.substring(5));
                if (v != null) return v;
            } else {
                int id = top().getResources().getIdentifier(what.replace("id/", ""), "id", top().getPackageName());
                if (id != 0) findShownIds(root, id, found);
                if (found.size() >= nth) return found.get(nth - 1);
            }
        }
        return null;
    }

    private static void findShownIds(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findShownIds(g.getChildAt(i), id, out);
        }
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View f = findText(g.getChildAt(i), text); if (f != null) return f; }
        }
        return null;
    }

    private static void collectLists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
    }

    private static View findType(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View f = findType(g.getChildAt(i), type); if (f != null) return f; }
        }
        return null;
    }

    // ---- what the screen shows ----

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        Activity a = top();
        if (a != null) collect(a.getWindow().getDecorView(), out);
        return out;
    }

    public List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : shownDialogs()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    /** The dialogs shown over the activity in front, oldest first (a dialog belongs to the activity its context wraps). */
    private List<Dialog> shownDialogs() {
        List<Dialog> out = new ArrayList<>();
        Activity a = top();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (a != null && c == a && d.isShowing() && d.getWindow() != null) out.add(d);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public void show() {
        Activity a = top();
        say("activity: " + (a == null ? "(none)" : a.getClass().getName()));
        say("texts: " + texts());
        List<String> d = dialogTexts();
        if (!d.isEmpty()) say("dialog: " + d);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) say("toast: " + toast);
        if (a != null && !quiet) {
            File png = screenshot(a, shownDialogs(), new File(System.getProperty("app.screens", "target/screens"), String.format("%02d.png", shots++)));
            say("screen: " + png.getPath());
        }
    }

    /** The activity's window, with the dialogs shown over it on a dimmed screen (a window of bottom gravity at the bottom, others in the middle). */
    public static File screenshot(Activity activity, List<Dialog> dialogs, File file) {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        for (Dialog d : dialogs) {
            View v = d.getWindow().getDecorView();
            if (v.getWidth() == 0) {
                v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            }
            canvas.drawColor(0x99000000);
            boolean bottom = (d.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM;
            int save = canvas.save();
            canvas.translate(Math.max(0, (w - v.getWidth()) / 2f), bottom ? Math.max(0, h - v.getHeight()) : Math.max(0, (h - v.getHeight()) / 2f));
            v.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static Application processApp;

    /**
     * Robolectric makes a new Application for each test, as if the app ran in a new process, but keeps the
     * libraries' static state: drop the singletons that hold the last Application (AndroidViewModelFactory, Firebase, the app's own).
     * The served Firebase Messaging asks Google Play services for the FCM token, and this phone has none
     * (MISSING_INSTANCEID_SERVICE): give it the token Play services would have handed out before, in the
     * SDK's own token store (firebase-iid's Store: prefs com.google.android.gms.appid, key |T|sender|*).
     */
    private static void newProcess(Application app) {
        if (processApp == app) return;
        processApp = app;
        try {
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
            // so do the app's own: CountManager's SessionManager and the Room database
            f = com.ralteria.letsupapp.app.CountManager.class.getDeclaredField("sessionManager");
            f.setAccessible(true);
            f.set(null, null);
            f = com.ralteria.letsupapp.app.AppDatabase.class.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
            String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
            String sender = app.getString(app.getResources().getIdentifier("gcm_defaultSenderId", "string", app.getPackageName()));
            // the store drops its tokens when it finds no marker of its own (an app restored from a backup)
            new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
            app.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE).edit()
                    .putString("|T|" + sender + "|*", "{\"token\":\"fcm-token-of-this-phone\",\"appVersion\":\"" + version
                            + "\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
            // Firebase's instances (and the token store they read) also belong to the last Application
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            com.google.firebase.iid.FirebaseInstanceId.clearInstancesForTest();
            com.google.firebase.FirebaseApp.initializeApp(app);
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void say(String s) { if (!quiet) System.out.println(s); }
}
