// Stand-in for the R class of the OtpView library (com.mukesh, not served). Decompiled view
// bindings read two shared view ids through it (R.id.title, R.id.image); in a merged build those
// are the app's own ids, so they are taken from the app's R.
package com.mukesh;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int image = com.ralteria.letsupapp.R.id.image;
        public static final int title = com.ralteria.letsupapp.R.id.title;
    }
}
