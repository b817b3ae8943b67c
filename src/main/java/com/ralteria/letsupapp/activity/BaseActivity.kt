package com.ralteria.letsupapp.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.kaopiz.kprogresshud.KProgressHUD
import com.ralteria.letsupapp.R

import java.io.File
import java.io.IOException

/**
 * Base class of the app's activities, with the helpers they share for progress dialogs,
 * snackbars, fragment transactions, sharing, web pages, storage permission and assets. It works
 * like BaseFragment's helpers of the same names.
 */
open class BaseActivity : AppCompatActivity() {

    // Both dialogs are built on first use, so they can be shown or hidden at any point after the
    // activity is attached.
    private val progressDialog: KProgressHUD by lazy {
        KProgressHUD(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel(getString(R.string.wait_message))
        }
    }

    private val downloadingProgressDialog: KProgressHUD by lazy {
        KProgressHUD(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel(getString(R.string.downloading))
        }
    }

    /**
     * True shows the dialog and false hides it. Failures are logged, not thrown.
     */
    fun showProgressDialog(show: Boolean) {
        try {
            if (show) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            Log.d("showProgressDialog", "showProgressDialog: " + e.localizedMessage)
        }
    }

    fun showDownloadingProgressDialog(show: Boolean) {
        try {
            if (show) {
                downloadingProgressDialog.show()
            } else {
                downloadingProgressDialog.dismiss()
            }
        } catch (e: Exception) {
            Log.d("showD", "showDownloadingProgressDialog: " + e.localizedMessage)
        }
    }

    /**
     * The snackbar is anchored to the activity's content view; without one a toast is used.
     */
    fun showSnackBar(@StringRes message: Int) {
        val parentView: View? = findViewById(android.R.id.content)
        if (parentView != null) {
            Snackbar.make(parentView, parentView.resources.getText(message), Snackbar.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The layout must contain R.id.container. commit() runs the transaction later, and it throws
     * IllegalStateException if called after the activity has saved its state.
     */
    fun addFragmentToContainer(fragment: Fragment, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Adds the fragment without a back-stack entry, so Back will not remove it.
        transaction.add(R.id.container, fragment, tag)
        transaction.commit()
    }

    /**
     * If no installed app can view the URL, startActivity throws ActivityNotFoundException to the
     * caller. The WhatsApp helpers below catch that; this one does not.
     */
    open fun openWebPage(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    fun shareMessage(message: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Escaped slashes are turned back into plain slashes, so "a\/b" becomes "a/b".
        intent.putExtra(Intent.EXTRA_TEXT, message?.replace("\\/", "/"))
        intent.type = "text/html"
        // A null title gives the chooser its default title. The chooser is shown every time, even
        // if the user has picked a default app for text/html.
        startActivity(Intent.createChooser(intent, null))
    }

    fun sendWhatsAppTextMessage(message: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, message?.replace("\\/", "/"))
        intent.type = "text/plain"
        // setPackage limits the intent to WhatsApp alone. When WhatsApp is missing, startActivity
        // throws, and a toast is shown instead.
        intent.setPackage("com.whatsapp")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun sendFileOnWhatsApp(file: File, message: String?) {
        // The authority is the package name plus ".provider", so a matching FileProvider must be
        // declared for it.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage("com.whatsapp")
        // A null caption is simply left out.
        if (message != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        // The read grant lets the receiving app open the content URI without holding any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
        }
    }

    fun shareFile(file: File, message: String?) {
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        if (message != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The manifest asks for WRITE_EXTERNAL_STORAGE only up to SDK 28; from SDK 29 none is needed.
     */
    fun checkStoragePermission(): Boolean {
        // VERSION_CODES.Q is SDK 29, so on 29 and up this is true without asking for anything.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses request code 3, which the subclasses' onRequestPermissionsResult handlers check for.
     */
    fun takeStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3)
    }

    /**
     * Reads the whole asset as UTF-8 text. Returns null if the file cannot be read.
     */
    fun loadJSONFromAsset(fileName: String): String? {
        return try {
            // use closes the stream even when reading fails. readBytes keeps the whole asset in
            // memory, so this is meant for small files.
            assets.open(fileName).use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * Height in pixels of the system status bar, or 0 if the platform does not define it.
         */
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when there is no such resource, which is why only ids above
            // 0 are looked up.
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }
    }
}
