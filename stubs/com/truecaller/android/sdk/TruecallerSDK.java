// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk, not served).
// It behaves as on a phone without the Truecaller app: the SDK is not usable, asking for a
// profile fails with the "Truecaller not installed" error, and no activity result is its own.
package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {

    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) throw new IllegalStateException("TruecallerSDK.init() was not called");
        return instance;
    }

    public boolean isUsable() {
        // Always false here; the real SDK checks for the Truecaller app.
        return false;
    }

    /** Reports, on the main thread, that there is no Truecaller app to share a profile. */
    public void getUserProfile(FragmentActivity activity) {
        new Handler(Looper.getMainLooper()).post(() ->
                scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED)));
    }

    /** No Truecaller screen was started, so no result belongs to the SDK. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
