// Stand-in for Android Image Cropper's CropImageView (not served). The app only names its
// Guidelines option; the stand-in crop screen keeps the whole image, so it draws no crop window.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
