// Stand-in for the Truecaller SDK's TruecallerSdkScope (not served): the callback that receives
// the sign-in outcome. The stand-in never shows Truecaller's sign-in sheet, so the sheet's look
// and text options are accepted and not kept.
package com.truecaller.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {

    final ITrueCallback callback;

    private TruecallerSdkScope(ITrueCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) { return this; }

        public Builder footerType(int footerType) { return this; }

        public Builder consentTitleOption(int option) { return this; }

        public Builder sdkOptions(int options) { return this; }

        public Builder buttonColor(int color) { return this; }

        public Builder buttonTextColor(int color) { return this; }

        public Builder loginTextPrefix(int prefix) { return this; }

        public Builder loginTextSuffix(int suffix) { return this; }

        public Builder ctaTextPrefix(int prefix) { return this; }

        public Builder buttonShapeOptions(int options) { return this; }

        public Builder privacyPolicyUrl(String url) { return this; }

        public Builder termsOfServiceUrl(String url) { return this; }

        public TruecallerSdkScope build() {
            if (callback == null) throw new IllegalArgumentException("ITrueCallback is required");
            return new TruecallerSdkScope(callback);
        }
    }
}
