// Stand-in for Firebase Authentication's PhoneAuthCredential (not served). A credential whose code
// matched the one sent carries the phone number as its account key; a wrong or expired code
// carries none, so FirebaseAuth.signInWithCredential fails with it.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String smsCode;

    PhoneAuthCredential(String phoneNumber, String smsCode) {
        super("phone", phoneNumber);
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
