// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served).
// Signs in locally: a custom token, a provider credential or a verified phone code (see
// PhoneAuthProvider) becomes the current user, with a uid that is stable for the same account.
// When the token is a JWT (custom tokens, Google ID tokens) its claims name the account ("uid"
// or "sub") and give email, name and picture; any other token is its own account key.
// Results come back as completed play-services Tasks.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn("custom", token);
    }

    /** A phone credential carries its number only when its code matched (see PhoneAuthProvider). */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential && credential.token == null) {
            return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
        }
        return signIn(credential.provider, credential.token);
    }

    private Task<AuthResult> signIn(String provider, String token) {
        if (token == null || token.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The " + provider + " token is empty"));
        }
        JsonObject claims = jwtClaims(token);
        String subject = claim(claims, "uid");
        if (subject == null) subject = claim(claims, "sub");
        if (subject == null) subject = token;
        String picture = claim(claims, "picture");
        // Firebase's servers assign uids; here the uid is a hash of provider and subject, so one
        // account always gets the same uid.
        FirebaseUser user = new FirebaseUser(
                uidFor(provider + ":" + subject),
                claim(claims, "email"),
                claim(claims, "name"),
                picture == null ? null : Uri.parse(picture));
        synchronized (this) {
            currentUser = user;
        }
        // Already complete, unlike Firebase, whose task finishes only after the server answers.
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** The payload of a JWT (header.payload.signature), or null when the token is not one. */
    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JsonElement e = JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJwt) {
            return null;
        }
    }

    private static String claim(JsonObject claims, String name) {
        if (claims == null || !claims.has(name) || !claims.get(name).isJsonPrimitive()) return null;
        return claims.get(name).getAsString();
    }

    /** 28 characters, like Firebase uids: the start of the account key's SHA-256 in hex. */
    private static String uidFor(String accountKey) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(accountKey.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
