// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage, not served).
// The bucket is the folder "firebase-storage" in the app's files dir (context from FirebaseApp);
// an object's download URL is its file:// Uri.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseStorage(new File(filesDir, "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference(String location) {
        // Null or empty gives the bucket root here; the real client throws.
        return new StorageReference(bucket, StorageReference.clean(location));
    }
}
