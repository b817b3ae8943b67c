// Stand-in for Firebase Cloud Storage's StorageReference (not served): a path under the local
// bucket folder of the FirebaseStorage stand-in.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String sub = clean(pathString);
        return new StorageReference(bucket, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** Copies the content behind the Uri (file:// or content://) to this object's file. */
    public UploadTask putFile(Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File target = file();
        File parent = target.getParentFile();
        if (path.isEmpty() || (parent != null && !parent.isDirectory() && !parent.mkdirs())) {
            source.setException(new IOException("cannot store an object at '" + path + "'"));
            return new UploadTask(source.getTask());
        }
        // The copy runs on the calling thread and is finished before the task is returned; the
        // real client uploads in the background.
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new FileNotFoundException(String.valueOf(uri));
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            source.setResult(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            source.setException(e);
        }
        return new UploadTask(source.getTask());
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        // A missing object fails here with FileNotFoundException; the real client fails with a
        // StorageException whose code is ERROR_OBJECT_NOT_FOUND.
        if (!f.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        return Tasks.forResult(Uri.fromFile(f));
    }

    private File file() {
        return new File(bucket, path);
    }

    static String clean(String location) {
        StringBuilder sb = new StringBuilder();
        if (location != null) {
            for (String part : location.split("/")) {
                if (part.isEmpty() || part.equals(".") || part.equals("..")) continue;
                if (sb.length() > 0) sb.append('/');
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
