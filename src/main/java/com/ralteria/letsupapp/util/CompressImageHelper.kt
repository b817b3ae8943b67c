package com.ralteria.letsupapp.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves camera thumbnails to files and turns picker Uris into file paths.
 */
object CompressImageHelper {

    /**
     * Writes the bitmap as a JPEG under the cache directory, named by the current time, and
     * returns the file. A null bitmap gives an empty file.
     */
    fun storeBitmap(context: Context, bitmap: Bitmap?): File {
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpeg")
        try {
            val fOut = FileOutputStream(file)
            // Quality 90 of 100. With a null bitmap nothing is written and the returned file stays
            // empty.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
            fOut.flush()
            fOut.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return file
    }

    /**
     * The file path behind a media Uri, read from the media store's DATA column; a Uri the store
     * does not know (such as a file Uri) gives its own path.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        try {
            context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // The column may be absent or the cursor empty. Both cases, like a null value,
                // fall through to the Uri's own path.
                if (columnIndex != -1 && cursor.moveToFirst()) {
                    val path = cursor.getString(columnIndex)
                    if (path != null) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gives an empty string only when the Uri has no path part.
        return contentUri.path ?: ""
    }
}
