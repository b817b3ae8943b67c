package com.ralteria.letsupapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * Base class with shared helpers for permissions, fragment transactions, sharing, and progress or
 * message display.
 */
public class BaseFragment extends Fragment {
    public static final int PERMISSIONS_REQUEST_LOCATION = 6;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int REQUEST_IMAGE_GALLERY = 2;
    public static final int REQUEST_PERMISSION_CAMERA = 3;
    /**
     * Shares the value 2 with REQUEST_IMAGE_GALLERY, so one result handler cannot tell those two
     * request codes apart.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 2;
    public static final int REQUEST_READ_SMS_PERMISSION = 5;
    private KProgressHUD downloadingProgressDialog;
    private View parentView;
    private KProgressHUD progressDialog;
    public int REQUEST_CODE_PICKER = 2000;

    public void addFragmentToContainer(Fragment fragment, String str) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Adds the fragment without a back-stack entry, so Back will not remove it.
        transaction.add(R.id.container, fragment, str);
        transaction.commit();
    }

    public void addFragmetWithBottomAnimation(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter_bottom, R.anim.fragment_out_bottom, R.anim.pop_enter_bottom, R.anim.pop_exit_bottom);
        transaction.add(R.id.container, fragment);
        // Recording the transaction lets Back undo it and play the pop animations.
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public boolean checkCameraPermission() {
        // A value of 0 means granted, so this returns true only when the permission is held.
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0;
    }

    public boolean checkForSMSpermission() {
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_SMS") == 0;
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts a request and
     * returns false, so the caller should wait for the permission result with request code 6.
     */
    public boolean checkLocationPermission(String str, String str2) {
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            // If a rationale is due, the dialog is shown first, and the request starts only when
            // its button is pressed.
            if (getActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(str);
                builder.setMessage(str2);
                builder.setPositiveButton(17039370, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        BaseFragment.this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 6);
                    }
                });
                builder.create().show();
            } else {
                requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 6);
            }
            return false;
        }
        return true;
    }

    public boolean checkStoragePermission() {
        return Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    public String loadJSONFromAsset(String str) {
        try {
            InputStream inputStream = getActivity().getAssets().open(str);
            // Reads the whole asset in one read sized by available(). Returns null if the file
            // cannot be opened.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // The asset bytes are decoded as UTF-8.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * parentView and both dialogs exist only after this method runs. Before that, snackbars fall
     * back to toasts and the dialog helpers throw, which those helpers catch and log.
     */
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.parentView = view.findViewById(2131362741);
        Context context = getContext();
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
        // The capture intent starts only if some activity can handle it; otherwise nothing happens
        // and no result arrives.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        }
    }

    public void openNumberDialer(String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // Spaces are removed before the number is built. For example, "98 76 5" becomes
        // "tel:98765".
        intent.setData(Uri.parse("tel:" + str.replace(" ", "").trim()));
        startActivity(intent);
    }

    public void openWebPage(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    public void popBackAll() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Pops every back-stack entry, because a null name with flag 1 clears the whole stack.
        fragmentManager.popBackStack((String) null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void removeFragmentFromBackStack(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        // After the fragment is removed, the top back-stack entry is popped as well.
        fragmentManager.popBackStack();
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public void replaceFragmentWIthSlideAnimationWithOutBackStack(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.commit();
    }

    public void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    /**
     * Uses the child fragment manager, unlike the other helpers, so R.id.container must exist
     * inside this fragment's own view.
     */
    public void replaceFragmentWithoutBackStack(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.commit();
    }

    public void sendFileOnWhatsApp(File file, String str) {
        // The authority is the package name plus ".provider", so a matching FileProvider must be
        // declared for it.
        Uri uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        // A null caption is simply left out. Escaped slashes are turned back into plain slashes,
        // so "a\/b" becomes "a/b".
        if (str != null) {
            intent.putExtra("android.intent.extra.TEXT", str.replace("\\/", "/"));
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        // This overrides the earlier text/plain type, so the intent is sent as image/jpeg.
        intent.setType("image/jpeg");
        // Flag 1 grants the receiving app read access to the content URI.
        intent.addFlags(1);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getContext(), R.string.whatsapp_not_installed, 0).show();
        }
    }

    public void sendWhatsAppTextMessage(String str) {
        Intent intent = new Intent();
        // Unlike the file variants, this needs a non-null str; a null throws NullPointerException.
        String message = str.replace("\\/", "/");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(getContext(), R.string.whatsapp_not_installed, 0).show();
        }
    }

    public void shareFile(File file, String str) {
        Uri uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        if (str != null) {
            intent.putExtra("android.intent.extra.TEXT", str.replace("\\/", "/"));
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The final type is image/jpeg, which replaces text/plain set above.
        intent.setType("image/jpeg");
        intent.addFlags(1);
        startActivity(Intent.createChooser(intent, (CharSequence) null));
    }

    public void shareMessage(String str) {
        Intent intent = new Intent();
        String message = str.replace("\\/", "/");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/html");
        startActivity(Intent.createChooser(intent, (CharSequence) null));
    }

    /**
     * True shows the dialog and false hides it. Failures are logged, not thrown.
     */
    public void showDownloadingProgressDialog(boolean z) {
        try {
            if (z) {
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
            Snackbar snackbar = Snackbar.make(this.parentView, this.parentView.getResources().getText(R.string.no_internt_connection), 0);
            View.OnClickListener settingsListener = new View.OnClickListener() {
                public void onClick(View view) {
                    try {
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
        // Without parentView, a toast is used, which has no settings action.
        Toast.makeText(getContext(), R.string.no_internt_connection, 0).show();
    }

    public void showProgressDialog(boolean z) {
        try {
            if (z) {
                this.progressDialog.show();
            } else {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("showProgressDialog", "showProgressDialog: " + e.getLocalizedMessage());
        }
    }

    public void showSnackBar(String str) {
        if (this.parentView != null) {
            Snackbar.make(this.parentView, str, 0).show();
        } else {
            Toast.makeText(getContext(), str, 0).show();
        }
    }

    public void startImagePicker() {
    }

    public void takeCameraPermission() {
        requestPermissions(new String[]{"android.permission.CAMERA"}, 3);
    }

    public void takeLocationPermissionWithoutExplanation() {
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 6);
    }

    public void takeSMSpermission() {
        requestPermissions(new String[]{"android.permission.READ_SMS"}, 5);
    }

    public void takeStoragePermission() {
        // Uses request code 2, the same as REQUEST_IMAGE_GALLERY.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
    }

    public void showSnackBar(int i) {
        if (this.parentView != null) {
            Snackbar.make(this.parentView, this.parentView.getResources().getText(i), 0).show();
        } else {
            Toast.makeText(getContext(), i, 0).show();
        }
    }

    public void replaceFragmentWithBackStack(Fragment fragment, String str) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, str);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment, String str) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.container, fragment, str);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    /**
     * Only checks the permission. Unlike the two-argument overload, it never starts a request.
     */
    public boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}
