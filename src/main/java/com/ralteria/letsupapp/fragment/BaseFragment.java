/*
 * Gives fragments that extend it a shared toolkit: fragment transactions into R.id.container,
 * runtime permission checks and requests, and intents for dialing, browsing and sharing files or
 * text. onViewCreated must run first. It finds the homePageView used as the Snackbar anchor and
 * builds the two KProgressHUD dialogs that showProgressDialog and showDownloadingProgressDialog
 * toggle. Permission and camera results come back through the fragment's callbacks with the int
 * request codes declared at the top, so subclasses match on those values. Messages go to a
 * Snackbar when the anchor view exists and to a Toast otherwise.
 */
package com.ralteria.letsupapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralteria.letsupapp.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BaseFragment extends Fragment {
    /**
     * Request codes passed to requestPermissions and startActivityForResult; the matching results
     * arrive in the fragment's callbacks carrying these same values.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 6;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int REQUEST_IMAGE_GALLERY = 2;
    public static final int REQUEST_PERMISSION_CAMERA = 3;
    public static final int REQUEST_PERMISSION_STORAGE = 2;
    public static final int REQUEST_READ_SMS_PERMISSION = 5;
    /**
     * Both HUD fields stay null until onViewCreated builds them; if the show methods are called
     * earlier, they catch the resulting exception.
     */
    private KProgressHUD downloadingProgressDialog;
    /**
     * Snackbar anchor found by R.id.homePageView; it is null when the layout lacks that view, and
     * then messages fall back to Toast.
     */
    private View parentView;
    private KProgressHUD progressDialog;
    public int REQUEST_CODE_PICKER = 2000;

    public void addFragmentToContainer(Fragment fragment, String tag) {
        // Uses the manager that holds this fragment and adds on top of existing fragments without
        // a back-stack entry, so back does not undo it; the tag allows later findFragmentByTag
        // lookups.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment, tag);
        transaction.commit();
    }

    public void addFragmetWithBottomAnimation(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are enter and exit for this transaction, then popEnter and popExit
        // for when back reverses it.
        transaction.setCustomAnimations(R.anim.fragment_enter_bottom, R.anim.fragment_out_bottom, R.anim.pop_enter_bottom, R.anim.pop_exit_bottom);
        transaction.add(R.id.container, fragment);
        // The back-stack entry means pressing back removes the added fragment and shows the one
        // beneath, which add left in place.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public boolean checkCameraPermission() {
        // Only reports the current state; it never asks for the permission.
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkForSMSpermission() {
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts a request and
     * returns false, so the caller should wait for the permission result with
     * PERMISSIONS_REQUEST_LOCATION.
     */
    public boolean checkLocationPermission(String title, String message) {
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // The activity reports true when the user denied the permission before without
            // choosing not to be asked again; in that case the title and message are shown, and
            // the request waits for OK.
            if (getActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Called on the fragment rather than the activity, so the result goes to
                        // this fragment's onRequestPermissionsResult; the dialog has no cancel
                        // button, and dismissing it makes no request.
                        BaseFragment.this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, PERMISSIONS_REQUEST_LOCATION);
                    }
                });
                builder.create().show();
            } else {
                requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        }
        return true;
    }

    public boolean checkStoragePermission() {
        // From API 29 (Q) on it returns true without checking; on API 28, for example, it returns
        // the WRITE_EXTERNAL_STORAGE grant state.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view in the activity
     * holds focus.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    public String loadJSONFromAsset(String fileName) {
        try {
            InputStream inputStream = getActivity().getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8; an IOException from open or read makes the method return null.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Subclasses that override this must call super, or parentView and both progress dialogs stay
     * null.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById searches only this fragment's view, so homePageView must be in the subclass
        // layout for Snackbars to be used.
        this.parentView = view.findViewById(R.id.homePageView);
        Context context = getContext();
        // Both HUDs share the spinning style and differ only in label; they are built here but
        // shown only through the show methods.
        KProgressHUD.Style style = KProgressHUD.Style.SPIN_INDETERMINATE;
        KProgressHUD dialog = new KProgressHUD(context);
        dialog.setStyle(style);
        dialog.setLabel(getString(R.string.wait_message));
        this.progressDialog = dialog;
        KProgressHUD downloadingDialog = new KProgressHUD(getContext());
        downloadingDialog.setStyle(style);
        downloadingDialog.setLabel(getString(R.string.downloading));
        this.downloadingProgressDialog = downloadingDialog;
    }

    public void openCameraIntent() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no app can take the capture intent, nothing happens and no result comes back;
        // otherwise the result arrives with REQUEST_IMAGE_CAPTURE.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    public void openNumberDialer(String number) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // Spaces are removed before the tel: URI is built, so "98 76 54" becomes tel:987654; DIAL
        // only fills in the dialer and places no call.
        intent.setData(Uri.parse("tel:" + number.replace(" ", "").trim()));
        startActivity(intent);
    }

    public void openWebPage(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // Unlike the WhatsApp senders, this catches no ActivityNotFoundException, so a URL that no
        // installed app can open throws to the caller.
        startActivity(intent);
    }

    public void popBackAll() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Pops every back-stack entry, because a null name with the inclusive flag clears the whole stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void removeFragmentFromBackStack(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        // commit and popBackStack are both queued and run in that order: the removal first, then
        // the top back-stack entry is reversed.
        fragmentManager.popBackStack();
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        // replace removes the fragments in container before adding this one; the back-stack entry
        // lets back restore them with the pop animations.
        transaction.replace(R.id.container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void replaceFragmentWIthSlideAnimationWithOutBackStack(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        // Same as the slide variant above but without a back-stack entry, so back cannot return to
        // the replaced fragment.
        transaction.replace(R.id.container, fragment, null);
        transaction.commit();
    }

    public void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void replaceFragmentWithoutBackStack(Fragment fragment) {
        // Uses the child manager, so R.id.container is looked up in this fragment's own view
        // rather than in the activity's.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, null);
        transaction.commit();
    }

    public void sendFileOnWhatsApp(File file, String caption) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app; the file must also sit in a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // setPackage limits the intent to WhatsApp, so when WhatsApp is not installed
        // startActivity throws and a Toast is shown instead.
        intent.setPackage("com.whatsapp");
        if (caption != null) {
            intent.putExtra("android.intent.extra.TEXT", caption.replace("\\/", "/"));
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        // This second setType replaces text/plain, so the intent goes out as image/jpeg.
        intent.setType("image/jpeg");
        // The flag grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getContext(), R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    public void sendWhatsAppTextMessage(String text) {
        Intent intent = new Intent();
        // Unlike the file variants, this needs a non-null text; a null throws NullPointerException.
        String message = text.replace("\\/", "/");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getContext(), R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    public void shareFile(File file, String caption) {
        Uri uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        if (caption != null) {
            intent.putExtra("android.intent.extra.TEXT", caption.replace("\\/", "/"));
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A chooser with no title lets the user pick any app that accepts an image/jpeg stream.
        startActivity(Intent.createChooser(intent, null));
    }

    public void shareMessage(String text) {
        Intent intent = new Intent();
        // Also needs non-null text; it is sent as text/html through a chooser with no target
        // package.
        String message = text.replace("\\/", "/");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/html");
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Toggles the downloading HUD; any exception, such as a null dialog before onViewCreated, is
     * logged and swallowed.
     */
    public void showDownloadingProgressDialog(boolean show) {
        try {
            if (show) {
                this.downloadingProgressDialog.show();
            } else {
                this.downloadingProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("showD", "showDownloadingProgressDialog: " + e.getLocalizedMessage());
        }
    }

    public void showNoInternetMessage() {
        if (this.parentView != null) {
            Snackbar snackbar = Snackbar.make(this.parentView, this.parentView.getResources().getText(R.string.no_internt_connection), Snackbar.LENGTH_LONG);
            View.OnClickListener settingsListener = new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Exceptions from starting the settings screen, for example when no
                        // activity handles that action, are caught and printed.
                        BaseFragment.this.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // An empty action label hides the button, and a non-empty one wires it to open
            // wireless settings.
            snackbar.setAction(R.string.trun_on, settingsListener);
            snackbar.show();
            return;
        }
        // With no anchor, the message is shown as a short Toast without the settings action.
        Toast.makeText(getContext(), R.string.no_internt_connection, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(boolean show) {
        try {
            if (show) {
                this.progressDialog.show();
            } else {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("showProgressDialog", "showProgressDialog: " + e.getLocalizedMessage());
        }
    }

    public void showSnackBar(String message) {
        if (this.parentView != null) {
            // A long Snackbar when an anchor exists, a short Toast otherwise; showSnackBar(int)
            // below does the same with a string resource.
            Snackbar.make(this.parentView, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void startImagePicker() {
    }

    public void takeCameraPermission() {
        // Each take method asks directly, with no rationale dialog; results come back with the
        // request code passed here.
        requestPermissions(new String[]{"android.permission.CAMERA"}, REQUEST_PERMISSION_CAMERA);
    }

    public void takeLocationPermissionWithoutExplanation() {
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, PERMISSIONS_REQUEST_LOCATION);
    }

    public void takeSMSpermission() {
        requestPermissions(new String[]{"android.permission.READ_SMS"}, REQUEST_READ_SMS_PERMISSION);
    }

    public void takeStoragePermission() {
        // REQUEST_PERMISSION_STORAGE has the same value as REQUEST_IMAGE_GALLERY.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_PERMISSION_STORAGE);
    }

    public void showSnackBar(int messageId) {
        if (this.parentView != null) {
            // The resource is resolved through parentView's resources; the Toast path passes the
            // ID straight to makeText.
            Snackbar.make(this.parentView, this.parentView.getResources().getText(messageId), Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
        }
    }

    public void replaceFragmentWithBackStack(Fragment fragment, String tag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Like the single-argument overload, but the tag lets the fragment be found later with
        // findFragmentByTag.
        transaction.replace(R.id.container, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment, String tag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.container, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public boolean checkLocationPermission() {
        // Check-only overload: unlike checkLocationPermission(title, message), it never requests
        // the permission or shows a dialog.
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }
}
