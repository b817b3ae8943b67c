package com.ralteria.letsupapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ralteria.letsupapp.R;

import f.g.a.f.y.o_2;
import f.i.a.e;

import h.b.a.d;
import h.i.a.b;
import h.p.a.a;
import h.p.a.z;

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
    private e downloadingProgressDialog;
    private View parentView;
    private e progressDialog;
    public int REQUEST_CODE_PICKER = 2000;

    public void addFragmentToContainer(Fragment fragment, String str) {
        a transaction = new a(getFragmentManager());
        // Adds the fragment without a back-stack entry, so Back will not remove it.
        transaction.j(R.id.container, fragment, str, 1);
        transaction.e();
    }

    public void addFragmetWithBottomAnimation(Fragment fragment) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.m(R.anim.fragment_enter_bottom, R.anim.fragment_out_bottom, R.anim.pop_enter_bottom, R.anim.pop_exit_bottom);
        transaction.b(R.id.container, fragment);
        // Recording the transaction lets Back undo it and play the pop animations.
        transaction.d((String) null);
        transaction.e();
    }

    public boolean checkCameraPermission() {
        // A value of 0 means granted, so this returns true only when the permission is held.
        return h.i.b.a.a(getContext(), "android.permission.CAMERA") == 0;
    }

    public boolean checkForSMSpermission() {
        return h.i.b.a.a(getContext(), "android.permission.READ_SMS") == 0;
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it starts a request and
     * returns false, so the caller should wait for the permission result with request code 6.
     */
    public boolean checkLocationPermission(String str, String str2) {
        if (h.i.b.a.a(getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            int i = b.c;
            // If a rationale is due, the dialog is shown first, and the request starts only when
            // its button is pressed.
            if (getActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                d.a builder = new d.a(getContext());
                builder.a.e = str;
                builder.a.g = str2;
                builder.c(17039370, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        BaseFragment.this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 6);
                    }
                });
                builder.a().show();
            } else {
                requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 6);
            }
            return false;
        }
        return true;
    }

    public boolean checkStoragePermission() {
        return h.i.b.a.a(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService("input_method")).toggleSoftInput(1, 0);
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
        e.b style = e.b.SPIN_INDETERMINATE;
        e dialog = new e(context);
        dialog.c(style);
        dialog.b(getString(R.string.wait_message));
        this.progressDialog = dialog;
        e downloadingDialog = new e(getContext());
        downloadingDialog.c(style);
        downloadingDialog.b(getString(R.string.downloading));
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
        z fragmentManager = getActivity().getSupportFragmentManager();
        // Pops every back-stack entry, because a null name with flag 1 clears the whole stack.
        fragmentManager.A(fragmentManager.new n_2((String) null, -1, 1), false);
    }

    public void removeFragmentFromBackStack(Fragment fragment) {
        z fragmentManager = getActivity().getSupportFragmentManager();
        a transaction = new a(fragmentManager);
        transaction.k(fragment);
        transaction.e();
        // After the fragment is removed, the top back-stack entry is popped as well.
        fragmentManager.A(fragmentManager.new n_2((String) null, -1, 0), false);
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.m(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.l(R.id.container, fragment, (String) null);
        transaction.d((String) null);
        transaction.e();
    }

    public void replaceFragmentWIthSlideAnimationWithOutBackStack(Fragment fragment) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.m(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.l(R.id.container, fragment, (String) null);
        transaction.e();
    }

    public void replaceFragmentWithBackStack(Fragment fragment) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.l(R.id.container, fragment, (String) null);
        transaction.d((String) null);
        transaction.e();
    }

    /**
     * Uses the child fragment manager, unlike the other helpers, so R.id.container must exist
     * inside this fragment's own view.
     */
    public void replaceFragmentWithoutBackStack(Fragment fragment) {
        a transaction = new a(getChildFragmentManager());
        transaction.l(R.id.container, fragment, (String) null);
        transaction.e();
    }

    public void sendFileOnWhatsApp(File file, String str) {
        // The authority is the package name plus ".provider", so a matching FileProvider must be
        // declared for it.
        Uri uri = FileProvider.b(getContext(), getActivity().getPackageName() + ".provider", file);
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
        Uri uri = FileProvider.b(getContext(), getActivity().getPackageName() + ".provider", file);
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
                this.downloadingProgressDialog.d();
            } else {
                this.downloadingProgressDialog.a();
            }
        } catch (Exception e) {
            Log.d("showD", "showDownloadingProgressDialog: " + e.getLocalizedMessage());
        }
    }

    public void showNoInternetMessage() {
        if (this.parentView != null) {
            Snackbar snackbar = Snackbar.j(this.parentView, this.parentView.getResources().getText(R.string.no_internt_connection), 0);
            View.OnClickListener settingsListener = new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        BaseFragment.this.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            CharSequence text = snackbar.b.getText(R.string.trun_on);
            // The action view is taken from the snackbar's first child. An empty action label
            // hides the button, and a non-empty one wires it to open wireless settings.
            TextView actionView = ((SnackbarContentLayout) snackbar.c_3.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(text)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener((View.OnClickListener) null);
                snackbar.r = false;
            } else {
                snackbar.r = true;
                actionView.setVisibility(0);
                actionView.setText(text);
                actionView.setOnClickListener(new o_2(snackbar, settingsListener));
            }
            snackbar.k();
            return;
        }
        // Without parentView, a toast is used, which has no settings action.
        Toast.makeText(getContext(), R.string.no_internt_connection, 0).show();
    }

    public void showProgressDialog(boolean z) {
        try {
            if (z) {
                this.progressDialog.d();
            } else {
                this.progressDialog.a();
            }
        } catch (Exception e) {
            Log.d("showProgressDialog", "showProgressDialog: " + e.getLocalizedMessage());
        }
    }

    public void showSnackBar(String str) {
        if (this.parentView != null) {
            Snackbar.j(this.parentView, str, 0).k();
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
            Snackbar.j(this.parentView, this.parentView.getResources().getText(i), 0).k();
        } else {
            Toast.makeText(getContext(), i, 0).show();
        }
    }

    public void replaceFragmentWithBackStack(Fragment fragment, String str) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.l(R.id.container, fragment, str);
        transaction.d((String) null);
        transaction.e();
    }

    public void replaceFragmentWIthSlideAnimation(Fragment fragment, String str) {
        a transaction = new a(getActivity().getSupportFragmentManager());
        transaction.m(R.anim.fragment_enter, R.anim.fragment_out, R.anim.pop_enter, R.anim.pop_exit);
        transaction.l(R.id.container, fragment, str);
        transaction.d((String) null);
        transaction.e();
    }

    /**
     * Only checks the permission. Unlike the two-argument overload, it never starts a request.
     */
    public boolean checkLocationPermission() {
        return h.i.b.a.a(getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}
