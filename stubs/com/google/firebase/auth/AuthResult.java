// Stand-in for Firebase Authentication's AuthResult (not served). The app reads the user from
// FirebaseAuth.getCurrentUser(), so the result itself carries nothing.
package com.google.firebase.auth;

public interface AuthResult {
}
