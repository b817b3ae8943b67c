// Stand-in for Firebase Authentication's AuthCredential (not served): a provider name and the
// token that provider gave.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
