/*
 * Saves files under a "LetsUp" folder inside a caller-given directory, either by downloading a URL
 * with OkHttp or by writing a Bitmap as PNG, and reports the outcome through IDownloadCallback.
 * Both paths create the folder as needed and skip writing when the target file already exists,
 * reporting success with the existing file. A failed write deletes the partial file before
 * onFailure is called.
 */
package com.ralteria.letsupapp.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileDownloadUtil {


    public static void downloadFileAsync(String filePath,String folderPath, String fileName, IDownloadCallback iDownloadCallback) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(filePath);
        Call downloadCall = client.newCall(requestBuilder.build());
        // enqueue runs the request off the calling thread, and both callbacks below are invoked on
        // an OkHttp worker thread, not the UI thread.
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                error.printStackTrace();
                iDownloadCallback.onFailure(error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    iDownloadCallback.onFailure(new IOException("Failed to download File"));
                    return;
                }
                File out = new File(folderPath+"/LetsUp");
                if (!out.exists()) {
                    out.mkdirs();
                }
                File fileToSave = new File(out, fileName);

                // An existing file is treated as already downloaded; the response body is not read
                // and the file is not compared to it.
                if (fileToSave.exists()) {
                    iDownloadCallback.onDownloadSuccess(fileToSave);
                } else {
                    try {
                        fileToSave.createNewFile();
                        Sink sink = Okio.sink(fileToSave);
                        BufferedSink bufferedFileSink = Okio.buffer(sink);
                        Source source = response.body().source();
                        // Streams the body straight to disk, so large files are never held whole
                        // in memory.
                        bufferedFileSink.writeAll(source);
                        bufferedFileSink.close();
                        iDownloadCallback.onDownloadSuccess(fileToSave);
                    } catch (IOException error2) {
                        error2.printStackTrace();
                        fileToSave.delete();
                        iDownloadCallback.onFailure(error2);
                    }
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread, unlike downloadFileAsync.
     */
    public static void saveBitmapOnDevice(String folderPath,String fileName, IDownloadCallback iDownloadCallback,
                                          Bitmap bitmapImage) {
        File out = new File(folderPath+"/LetsUp");
        if (!out.exists()) {
            out.mkdirs();
        }
        File fileToSave = new File(out, fileName);

        if (fileToSave.exists()) {
            iDownloadCallback.onDownloadSuccess(fileToSave);
        } else {
            try {
                fileToSave.createNewFile();
                try (FileOutputStream fos = new FileOutputStream(fileToSave)) {
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    fileToSave.delete();
                    iDownloadCallback.onFailure(e);
                    return;
                }

                // Success is reported only when the write inside the try block completed.
                iDownloadCallback.onDownloadSuccess(fileToSave);

            } catch (IOException error2) {
                // Reached when createNewFile fails; the file is not deleted on this path.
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
