package com.ralteria.letsupapp;

import android.app.Application;
import android.media.AudioTrack;
import android.media.session.MediaController;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's media system, the parts Robolectric leaves out (used by {@link Phone}; the shadows are named in
 * robolectric.properties): the system's media session service, which joins a session's controllers to it, and
 * the speaker, which plays audio at its sample rate.
 */
final class PhoneMedia {
    private PhoneMedia() { }

    /**
     * Each new media session gets what the system's session record does: a controller's commands (play, pause,
     * next, queue commands...) reach the session's callback one way as onX(package, pid, uid, ...), and what the
     * session sets (setMetadata, setPlaybackState, setFlags...) its controllers read (getX) and hear (onXChanged).
     */
    static void connectSessions(Application app) throws ReflectiveOperationException {
        Class<?> managerType = Class.forName("android.media.session.ISessionManager"), sessionType = Class.forName("android.media.session.ISession");
        Class<?> controllerType = Class.forName("android.media.session.ISessionController"), callbackType = Class.forName("android.media.session.ISessionCallback");
        Class<?> listenerType = Class.forName("android.media.session.ISessionControllerCallback");
        Object manager = app.getSystemService(android.media.session.MediaSessionManager.class), system = ReflectionHelpers.getField(manager, "mService");
        ReflectionHelpers.setField(manager, "mService", proxy(managerType, (m, a) -> {
            Object session = m.invoke(system, a);
            if (!m.getName().equals("createSession")) return session;
            Object callback = a[1], controller = sessionType.getMethod("getController").invoke(session);
            Map<String, Object> values = new HashMap<>();
            values.put("PackageName", a[0]);
            values.put("Tag", a[2]);
            List<Object> listeners = new CopyOnWriteArrayList<>();
            Object toSession = proxy(controllerType, (cm, ca) -> {
                String name = cm.getName();
                if (name.equals("registerCallback")) {
                    listeners.add(ca[1]);
                    return null;
                }
                if (name.equals("unregisterCallback")) {
                    listeners.remove(ca[0]);
                    return null;
                }
                // A getter with nothing stored yet falls through, as does any non-getter.
                Object value = name.startsWith("get") ? values.get(name.substring(3)) : null;
                // A long getter has to return a long, so any stored Number is widened first.
                if (value != null) return cm.getReturnType() == long.class ? ((Number) value).longValue() : value;
                // These two controller commands reach callbacks whose names differ from the
                // controller methods.
                String on = name.equals("sendCommand") ? "onCommand" : name.equals("skipToQueueItem") ? "onSkipToTrack"
                        : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                // The session callback's onX takes package, pid and uid, then the controller
                // call's other arguments, so it has two more parameters than the controller
                // method; with no arguments, -1 matches nothing.
                Method target = find(callbackType, on, ca == null ? -1 : ca.length + 2);
                // Calls with no callback counterpart go to the real controller.
                if (target == null) return cm.invoke(controller, ca);
                Object[] args = new Object[ca.length + 2];
                args[0] = ca[0];
                args[1] = android.os.Process.myPid();
                args[2] = android.os.Process.myUid();
                // The caller's package stays first, then this process's pid and uid, then the
                // rest: play(pkg) becomes onPlay(pkg, pid, uid).
                System.arraycopy(ca, 1, args, 3, ca.length - 1);
                later(target, callback, args);
                return null;
            });
            return proxy(sessionType, (sm, sa) -> {
                String name = sm.getName();
                if (name.equals("getController")) return toSession;
                if (name.startsWith("set") && sa != null) {
                    values.put(name.substring(3), sa[0]);
                    // Only a one-argument onXChanged for the setter's name is notified, once per
                    // registered listener.
                    Method heard = find(listenerType, "on" + name.substring(3) + "Changed", 1);
                    if (heard != null) for (Object listener : listeners) later(heard, listener, sa[0]);
                }
                // Setters are recorded and then still reach the real session.
                return sm.invoke(session, sa);
            });
        }));
    }

    /**
     * Robolectric's MediaPlayer takes a source only once it is told the media's length (its MediaInfo); the phone's
     * player reads it off the media as a real one does when it prepares: for a file descriptor (an asset's sound, as
     * the stream wheel plays), its MPEG-1 layer III frames, 1152 samples each at the frame's sample rate.
     */
    static void measureFiles() {
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> {
            // The same descriptor and offset always give the same source name.
            String name = fd + "@" + offset;
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(name),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(mpegMillis(fd, offset), 0));
            return name;
        });
    }

    private static int mpegMillis(java.io.FileDescriptor fd, long at) {
        int[] kbps = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        int[] hz = {44100, 48000, 32000};
        long samples = 0;
        int rate = 44100;
        // the file's channel reads at a position of its own, leaving the app's descriptor where it was (and open)
        java.nio.channels.FileChannel file = new java.io.FileInputStream(fd).getChannel();
        java.nio.ByteBuffer head = java.nio.ByteBuffer.allocate(4);
        try {
            // A frame counts only when it starts with the MPEG-1 layer III sync, has a bitrate
            // index from 1 to 14 and a sample-rate index below 3; anything else, or a short read,
            // ends the walk.
            while (file.read(head.clear(), at) == 4 && (head.get(0) & 0xff) == 0xff && (head.get(1) & 0xfe) == 0xfa
                    && (head.get(2) & 0xff) >> 4 > 0 && (head.get(2) & 0xff) >> 4 < 15 && ((head.get(2) >> 2) & 3) < 3) {
                rate = hz[(head.get(2) >> 2) & 3];
                // Frame length is 144 × bitrate / rate plus the padding bit: at 128 kbps and 44100
                // Hz that is 417 or 418 bytes.
                at += 144 * kbps[(head.get(2) & 0xff) >> 4] * 1000 / rate + ((head.get(2) >> 1) & 1);
                samples += 1152;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The last frame's rate sets the duration: 100 frames at 44100 Hz give 115200 × 1000 /
        // 44100 = 2612 ms, and no frames give 0.
        return (int) (samples * 1000 / rate);
    }

    private interface Call {
        Object call(Method m, Object[] args) throws Throwable;
    }

    private static Object proxy(Class<?> type, Call call) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> call.call(m, a));
    }

    private static Method find(Class<?> type, String name, int parameters) {
        for (Method m : type.getMethods()) if (m.getName().equals(name) && m.getParameterCount() == parameters) return m;
        return null;
    }

    /** A one-way call, as from another process: it arrives on a later turn of the main loop. */
    private static void later(Method m, Object target, Object... args) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                m.invoke(target, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The media controller as Android has it: the real class, talking to the session through the session service. */
    @Implements(MediaController.class)
    public static class Controller {
    }

    /**
     * The speaker: an AudioTrack plays what it was given at its sample rate on the phone's clock while it plays
     * (Robolectric's counts every written frame as played at once, so a whole file would end at once).
     */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        @RealObject private AudioTrack track;
        private long playedMs;
        private long lastMs = -1;

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.uptimeMillis();
            // Time counts only while playing, from the previous read or play call.
            if (lastMs >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - lastMs;
            lastMs = now;
            // The head is the lesser of the frames written and the frames the elapsed time allows:
            // 500 ms at 44100 Hz allows 22050.
            return (int) Math.min(super.getPlaybackHeadPosition(), playedMs * track.getSampleRate() / 1000);
        }

        @Override
        @Implementation
        protected void play() {
            super.play();
            // Time before play is not counted.
            lastMs = SystemClock.uptimeMillis();
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            // Played time starts over along with the track.
            playedMs = 0;
        }
    }
}
