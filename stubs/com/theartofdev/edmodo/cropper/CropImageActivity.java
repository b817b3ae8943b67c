// Stand-in for Android Image Cropper's CropImageActivity (not served; declare it in the app's
// manifest). It crops nothing: it copies the source image unchanged to a new file in the cache
// dir and hands that file back as the crop result, or an error result when it cannot be read.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    /** The crop screen's own "error" result code. */
    static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        CropImage.ActivityResult result;
        int resultCode;
        try (InputStream in = source == null ? null : getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new FileNotFoundException("no image to crop: " + source);
            byte[] buffer = new byte[8192];
            // Bytes are copied as they are, so the file keeps the source's format despite the .jpg
            // name.
            for (int n; (n = in.read(buffer)) != -1; ) os.write(buffer, 0, n);
            result = new CropImage.ActivityResult(Uri.fromFile(out), null);
            resultCode = RESULT_OK;
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            out.delete();
            result = new CropImage.ActivityResult(null, e);
            resultCode = CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
        }
        setResult(resultCode, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }
}
