// Stand-in for Firebase Authentication's PhoneAuthProvider (not served). verifyPhoneNumber "sends"
// a random 6-digit code: there is no SMS here, so the code is written to the log (tag
// PhoneAuthProvider) and to standard output, and onCodeSent is called on the main thread with a
// verification id. getCredential(id, code) checks the code against the one sent for that id
// within the timeout given in the options.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Pending> PENDING = new HashMap<>();

    private static final class Pending {
        final String phoneNumber;
        final String code;
        final long expiresAt;

        Pending(String phoneNumber, String code, long expiresAt) {
            this.phoneNumber = phoneNumber;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private PhoneAuthProvider() {
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber.replaceAll("[\\s-]", "");
        if (!phone.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseException("The phone number " + options.phoneNumber + " is not in E.164 format")));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (PENDING) {
            PENDING.put(verificationId, new Pending(phone, code, SystemClock.elapsedRealtime() + options.timeoutMillis));
        }
        // No SMS goes out, unlike Firebase.
        Log.i(TAG, "Verification code for " + phone + ": " + code);
        System.out.println("[" + TAG + "] verification code for " + phone + ": " + code);
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        main.postDelayed(() -> options.callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutMillis);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        Pending pending;
        synchronized (PENDING) {
            pending = PENDING.get(verificationId);
        }
        // Firebase only wraps the id and code here and checks them at sign-in; this stub checks
        // the stored code and expiry now.
        boolean valid = pending != null && pending.code.equals(smsCode)
                && SystemClock.elapsedRealtime() <= pending.expiresAt;
        return new PhoneAuthCredential(valid ? pending.phoneNumber : null, smsCode);
    }
}
