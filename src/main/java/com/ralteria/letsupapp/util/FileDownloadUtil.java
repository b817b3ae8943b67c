package com.ralteria.letsupapp.util;

import android.graphics.Bitmap;

import f.g.d.a0.p_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import r.e0;
import r.f_2;
import r.g0;
import r.g_2;
import r.k0;
import r.p0.g.e;

import s.s_2;
import s.x_2;
import s.z;

/**
 * Callbacks from downloadFileAsync run on the HTTP client's background thread, not the UI thread.
 */
public class FileDownloadUtil {


    public static void downloadFileAsync(String filePath,String folderPath, String fileName, IDownloadCallback iDownloadCallback) {
        e0 client = new e0();
        g0.a requestBuilder = new g0.a();
        requestBuilder.g(filePath);
        f_2 downloadCall = client.a(requestBuilder.a());
        ((e) downloadCall).H(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException error) {
                error.printStackTrace();
                iDownloadCallback.onFailure(error);
            }

            @Override
            public void onResponse(f_2 call, k0 response) {
                if (!response.d()) {
                    iDownloadCallback.onFailure(new IOException("Failed to download File"));
                    return;
                }
                // Files always go into a LetsUp subfolder. The result of mkdirs is ignored, so a
                // failure shows up later as an IOException.
                File out = new File(folderPath+"/LetsUp");
                if (!out.exists()) {
                    out.mkdirs();
                }
                File fileToSave = new File(out, fileName);

                // An existing file with the same name is reported as success without downloading,
                // even if it is partial or stale.
                if (fileToSave.exists()) {
                    iDownloadCallback.onDownloadSuccess(fileToSave);
                } else {
                    try {
                        fileToSave.createNewFile();
                        x_2 sink = p_2.i1(fileToSave, false, 1, null);
                        o.n.b.g_2.g(sink, "$this$buffer");
                        s_2 bufferedFileSink = new s_2(sink);
                        z source = response.p.e();
                        o.n.b.g_2.g(source, "source");
                        // Copies the body in chunks of up to 8192 bytes, emitting buffered data
                        // after each read. The response body is not closed on this path.
                        while (source.F0(bufferedFileSink.i, 8192L) != -1) {
                            bufferedFileSink.V();
                        }
                        bufferedFileSink.close();
                        iDownloadCallback.onDownloadSuccess(fileToSave);
                    } catch (IOException error2) {
                        error2.printStackTrace();
                        iDownloadCallback.onFailure(error2);
                    }
                }
            }
        });
    }

    public static void saveBitmapOnDevice(String folderPath,String fileName, IDownloadCallback iDownloadCallback,
                                          Bitmap bitmapImage) {
        File out = new File(folderPath+"/LetsUp");
        if (!out.exists()) {
            out.mkdirs();
        }
        File fileToSave = new File(out, fileName);

        // As with downloads, an existing file counts as success and the bitmap is not written.
        if (fileToSave.exists()) {
            iDownloadCallback.onDownloadSuccess(fileToSave);
        } else {
            try {
                fileToSave.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(fileToSave)) {
                    // PNG is lossless, so the quality value 100 is ignored.
                    bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Success is reported even if the write inside the try block failed, because that
                // IOException is only printed.
                iDownloadCallback.onDownloadSuccess(fileToSave);

            } catch (IOException error2) {
                error2.printStackTrace();
                iDownloadCallback.onFailure(error2);
            }

        }

    }


    public interface IDownloadCallback {

        void onDownloadSuccess(File downloadedFile);

        void onFailure(IOException exception);
    }

}
