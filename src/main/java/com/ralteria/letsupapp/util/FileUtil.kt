/*
 * Writes images and videos to disk: an empty file under the external storage root, a bitmap into a
 * given folder, a bitmap or a copied video into the shared gallery, and a bitmap into a LetsUpp
 * subfolder of a given directory. The gallery methods pick a path by API level. Below Android 10
 * (Q) they write files directly; from Q on they insert a MediaStore row and stream into it.
 * Failures are handled differently per method: printed and ignored, returned as null, shown as a
 * toast, or rethrown as IOException.
 */
package com.ralteria.letsupapp.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    @Throws(IOException::class)
    fun createNewFile(folderName: String, fileName: String?): File {
        val galleryPathPublic =
            Environment.getExternalStorageDirectory().absolutePath + "/$folderName"
        val fPublic = File(galleryPathPublic)
        if (!fPublic.exists()) fPublic.mkdirs()
        val file = File(fPublic, fileName)
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    /**
     * Returns the target File even when writing failed, because an IOException is only printed.
     * Callers cannot tell success from the return value, and PNG ignores the quality argument.
     */
    fun saveBitmapInCacheDirectory(
             bitmap: Bitmap,
             imageName: String,
             path: String,
             imgQuality: Int = 100,
             format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): File {
        val file = File("$path/$imageName")
        val fDir = File(path)
        if (!fDir.exists()) fDir.mkdirs()
        try {
            val fOut = FileOutputStream(file)
            bitmap.compress(format, imgQuality, fOut)
            fOut.flush()
            fOut.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return file
    }

    @Throws(IOException::class)
    fun saveBitmapInPublicDirectory(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        mimeType: String,
        displayName: String
    ) {
        val isBefore29 = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        if (isBefore29) {
            try {
                // Fall back to app-specific storage when the public DCIM folder is unavailable
                val imagesDirPublic = try {
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath, "LetsUpp/")
                } catch (ex: Exception) {
                    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "LetsUpp/")
                }
                if (!imagesDirPublic.exists()) imagesDirPublic.mkdirs()

                //Check if directory has been successfully created
                val collection: File
                // mkdirs can fail without throwing, so existence is checked again, and the cache
                // directory is the last fallback.
                if (imagesDirPublic.exists()) {
                    collection = File(imagesDirPublic, displayName)
                } else {
                    val fPrivate = File(context.cacheDir,"LetsUpp/")
                    fPrivate.mkdirs()
                    collection = File(fPrivate,displayName)
                }
                if (collection.exists()) collection.delete()
                collection.createNewFile()

                val fos = FileOutputStream(collection)
                // This branch always writes JPEG at quality 100. The format and mimeType arguments
                // only take effect on the MediaStore branch.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush();
                fos.close();
            } catch (ex: Exception) {
                // Failures on this branch end in a toast and are not passed to the caller. Only
                // the MediaStore branch rethrows.
                Toast.makeText(context, "Error saving the video file", Toast.LENGTH_LONG).show()
            }
        } else {
            val paths = Environment.DIRECTORY_PICTURES + "/LetsUpp"
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, paths)
            }
            val resolver = context.contentResolver
            var uri: Uri? = null
            var stream: OutputStream? = null
            try {
                // insert and openOutputStream return null on failure, and each null becomes an
                // IOException. The catch below then handles it the same way as a failed write.
                uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                    ?: throw IOException("Failed to create new MediaStore record.")

                stream = resolver.openOutputStream(uri)
                    ?: throw IOException("Failed to get output stream.")
                if (!bitmap.compress(format, 95, stream))
                    throw IOException("Failed to save bitmap.")

            } catch (e: IOException) {
                // Deletes any row created before the failure so the gallery keeps no empty entry,
                // then rethrows the same exception.
                uri?.let { orphanUri ->
                    // Don't leave an orphan entry in the MediaStore
                    resolver.delete(orphanUri, null, null)
                }
                throw e
            } finally {
                stream?.close()
            }
        }
    }


    /**
     * On Q and later, the copy is inserted as Movies/LetsUpp/fileName with IS_PENDING set, so
     * other apps do not see it until the flag is cleared after copying. With a null context,
     * nothing is written on that path.
     */
    fun saveVideoToUserGallery(filePath: String,fileName: String,context: Context?){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/LetsUpp")
            values.put(MediaStore.Video.Media.IS_PENDING, 1)

            val collection: Uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val itemUri: Uri? = context?.contentResolver?.insert(collection, values)

            val parcelFileDescriptor = itemUri?.let { context?.contentResolver?.openFileDescriptor(it, "w") }
            parcelFileDescriptor?.use {
                FileOutputStream(it.fileDescriptor).use { outputStream ->
                    File(filePath).inputStream().use { inputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        // read returns -1 at the end of the stream, which ends the loop. Each
                        // chunk is written with its actual length, which may be shorter than the
                        // buffer.
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }

            if (itemUri != null) {
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                context?.contentResolver?.update(itemUri, values, null, null)
            }
        }else{
            // Before Q, the copy goes to LetsUpp at the external storage root and keeps the source
            // file's own name. fileName is not used on this path.
            val cameraVideoFileDeprecated =
                File(Environment.getExternalStorageDirectory().absolutePath + "/LetsUpp/")
            try {
                if (!cameraVideoFileDeprecated.exists()) cameraVideoFileDeprecated.mkdirs()
                val sourceLocation = File(filePath)
                val targetLocation = File(cameraVideoFileDeprecated, sourceLocation.name)
                val `in`: InputStream = FileInputStream(sourceLocation)
                val out: OutputStream = FileOutputStream(targetLocation)
                // Copy the bits from input stream to output stream
                val buf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
                `in`.close()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Error saving the video file", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun storeImageInFile(
          bitmap: Bitmap,
          imageName: String?,
          file: File?
    ): File? {
        val pic_name = imageName
        val storedPath: String = file.toString() + "/"
        var outputStream: FileOutputStream
        var storedFile: File? = null
        try {
            val cDir = File(storedPath + "LetsUpp/")
            if (!cDir.exists()) cDir.mkdirs()
            val capturedFile = File(cDir, pic_name)
            if (capturedFile.exists()) capturedFile.delete()
            capturedFile.createNewFile()

            outputStream = FileOutputStream(capturedFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            storedFile = capturedFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return storedFile
    }
}
