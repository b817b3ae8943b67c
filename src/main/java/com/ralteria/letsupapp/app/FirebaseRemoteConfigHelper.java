/*
 * Fetches two update version codes from Firebase Realtime Database, the children force and skip
 * under android_update_version_code, and passes each one to an ICurrentVersion callback. Each
 * child is read once by its own single-value listener, so the two reads run on their own and their
 * callbacks can arrive in either order, or only one of them may fail.
 */
package com.ralteria.letsupapp.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FirebaseRemoteConfigHelper {
    private static final String TAG = FirebaseRemoteConfigHelper.class.getSimpleName();

    /**
     * Returns as soon as both listeners are registered, and results arrive later. If both reads
     * fail, onErrorFetchingLatestVersion is called twice.
     */
    public static void featchLatestVersion(final ICurrentVersion iCurrentVersion) {
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("android_update_version_code").child("force").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A node with no value gives null here, so the callback must accept a null Long.
                Long latestUpdateVersionCode = snapshot.getValue(Long.class);
                iCurrentVersion.fourceUpdateVersionCode(latestUpdateVersionCode);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                iCurrentVersion.onErrorFetchingLatestVersion();
            }
        });
        database.getReference("android_update_version_code").child("skip").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Long latestUpdateVersionCode = snapshot.getValue(Long.class);
                iCurrentVersion.skipableVersionCode(latestUpdateVersionCode);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                iCurrentVersion.onErrorFetchingLatestVersion();
            }
        });


    }

    public interface ICurrentVersion {
        void skipableVersionCode(Long skipVersionCode);

        void fourceUpdateVersionCode(Long latestUpdateVersionCode);

        void onErrorFetchingLatestVersion();
    }
}
