// Stand-in for Firebase Realtime Database's DatabaseError (not served). The in-memory database
// has no permissions or network, so it never cancels a listener and never makes one of these.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
