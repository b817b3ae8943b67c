// Stand-in for the Truecaller SDK's TrueError (not served): why a profile was not shared.
package com.truecaller.android.sdk;

public class TrueError {

    /** The Truecaller app is not on this phone (the only error the stand-in SDK reports). */
    static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 10;

    private final int errorType;

    TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
