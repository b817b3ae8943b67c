// Stand-in for the Matisse image picker (com.zhihu.android:matisse, not served):
// Matisse.from(activity).choose(...)...forResult(code) starts the picker stand-in
// (com.zhihu.matisse.MatisseActivity), and obtainResult(data) reads the picked Uris from the
// result extra "extra_result_selection".
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Set;

public final class Matisse {

    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * A null Intent gives null here, while Matisse reads the extra straight from it and throws.
     */
    public static List<Uri> obtainResult(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }
}
