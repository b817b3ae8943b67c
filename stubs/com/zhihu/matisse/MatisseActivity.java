// Stand-in for Matisse's picker screen (not served; declare it in the app's manifest). There is no
// gallery to browse: it picks the image file named by the system property "matisse.pick", else the
// newest image (by the extensions asked for) in the app's external Pictures dir or external files
// dir, and returns it as a file:// Uri in "extra_result_selection" - or cancels when there is none.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;


import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MatisseActivity extends Activity {

    static final String EXTRA_EXTENSIONS = "matisse.extensions";
    static final String EXTRA_MAX_SELECTABLE = "matisse.max_selectable";
    static final String EXTRA_ORIENTATION = "matisse.orientation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, -1);
        if (orientation != -1) setRequestedOrientation(orientation);
        ArrayList<String> extensions = getIntent().getStringArrayListExtra(EXTRA_EXTENSIONS);

        File picked = null;
        String property = System.getProperty("matisse.pick");
        if (property != null && new File(property).isFile()) {
            picked = new File(property);
        } else {
            for (File dir : new File[]{getExternalFilesDir(Environment.DIRECTORY_PICTURES), getExternalFilesDir(null)}) {
                File[] files = dir == null ? null : dir.listFiles();
                if (files == null) continue;
                for (File f : files) {
                    if (f.isFile() && wanted(f, extensions) && (picked == null || f.lastModified() > picked.lastModified())) picked = f;
                }
            }
        }

        // At most one Uri is returned, whatever maxSelectable allows; Matisse lets the user pick
        // up to that many.
        if (picked == null || getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) < 1) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.fromFile(picked));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        }
        finish();
    }

    private static boolean wanted(File file, ArrayList<String> extensions) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        return dot >= 0 && (extensions == null || extensions.contains(name.substring(dot + 1)));
    }
}
