/*
 * Shows a full-screen, swipeable pager of image paths passed in the launching intent, opening at a
 * chosen index, and lets the user save the current image to the gallery or forward it with its
 * paired message. onCreate reads the intent extras, feeds them to ViewPagerAdapter and wires the
 * buttons. Both buttons record the current path in downloadImagePath and set isSaveToGallery, then
 * pass through the storage permission check. startDownloadFile fetches the file and branches on
 * that flag when the callback arrives. If permission has to be requested first,
 * onRequestPermissionsResult resumes the remembered download for request code 3.
 */
package com.ralteria.letsupapp.activity

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.ImageWithZoomViewFragment
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException
import java.util.ArrayList

class ImageSwitcherActivity : BaseActivity() {
    /**
     * Stored before the permission check so that onRequestPermissionsResult can still find the
     * path after the permission dialog returns.
     */
    private var downloadImagePath: String? = null
    /**
     * Read only when the download finishes, not when it starts. True saves the file to the gallery
     * and deletes the downloaded copy; false hands it to sendFileOnWhatsApp. The button pressed
     * last decides the outcome.
     */
    var isSaveToGallery = false

    /**
     * Intent extra keys read in onCreate; callers must put the start index and the path list under
     * these exact strings.
     */
    val SELCT_IMAGE_POSITION = "select_image_position"
    val IMAGE_LIST = "image_list"

    /**
     * Downloads into getExternalFilesDir(null) under a timestamped name, e.g.
     * LetsUps_<millis>.jpg. Both callbacks wrap their work in runOnUiThread, so the dialog and
     * toasts are touched on the main thread whichever thread calls back.
     */
    private fun startDownloadFile(filePath: String, message: String?) {
        showProgressDialog(true)
        val mediaStorageDir = getExternalFilesDir(null)
        FileDownloadUtil.downloadFileAsync(
                filePath,
                mediaStorageDir?.path,
                "LetsUps_" + System.currentTimeMillis() + ".jpg",
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(mFile: File?) {
                        runOnUiThread {
                            showProgressDialog(false)
                            // A null file is ignored, so the dialog closes with no toast at all.
                            mFile?.apply {
                                if (isSaveToGallery) {
                                    val bitmap = BitmapFactory.decodeFile(mFile.absolutePath)
                                    FileUtil.saveBitmapInPublicDirectory(this@ImageSwitcherActivity, bitmap,
                                            Bitmap.CompressFormat.JPEG, "image/jpeg", mFile.name)
                                    Toasty.success(this@ImageSwitcherActivity, getString(R.string.image_downloaded_to_gallery)).show()
                                    // The private copy is deleted once the bitmap has been handed
                                    // to saveBitmapInPublicDirectory; the forward branch keeps its
                                    // file.
                                    mFile.delete()
                                } else {
                                    sendFileOnWhatsApp(mFile, message)
                                }
                            }
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        runOnUiThread {
                            Toasty.error(this@ImageSwitcherActivity, getString(R.string.error_downloading_image)).show()
                            showProgressDialog(false)
                        }
                    }
                })
    }

    /**
     * Without permission, this only requests it and queues nothing. The later resume drops the
     * message, so a forward started before the grant goes out without its text. With permission
     * granted and a null path, nothing happens.
     */
    private fun takePermissionAndDownloadFile(filePath: String?, message: String?) {
        val readPermissionAllowed = checkStoragePermission()
        if (readPermissionAllowed) {
            filePath?.let {
                startDownloadFile(it, message)
            }
        } else {
            takeStoragePermission()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_switcher)
        findViewById<Toolbar>(R.id.toolbar).title = ""
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val layoutInflater = layoutInflater
        val customView = layoutInflater.inflate(R.layout.zoom_image_toolbar_layout, null)
        actionBar?.customView = customView
        // The cast depends on customView having just been attached to the action bar, whose parent
        // is the Toolbar. Zeroing the padding and content insets lets the custom layout span the
        // full width.
        val parent = customView.parent as Toolbar
        parent.setPadding(0, 0, 0, 0)
        parent.setContentInsetsAbsolute(0, 0)

        val toolbarTitle = customView.findViewById<TextView>(R.id.toolbar_title_text)
        toolbarTitle.text = intent.getStringExtra("toolbar_title")

        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorTransparent))
        // The content is laid out under the now-transparent status bar, so the toolbar is pushed
        // down by the status bar height. The cast there requires the toolbar's parent to be a
        // RelativeLayout.
        window.decorView.systemUiVisibility =   (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        val statusBarHeight = BaseActivity.getStatusBarHeight(this)

        val params = mToolbar.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        mToolbar.layoutParams = params

        val imagesList: ArrayList<String>? = intent.getStringArrayListExtra(IMAGE_LIST)
        val messageList: ArrayList<String>? = intent.getStringArrayListExtra("message_list")
        val photoType = intent.getStringExtra("photo_type")

        // Negative indices are clamped to 0; an index past the end of the list is not clamped
        // here.
        var selectedImagePosition = intent.getIntExtra(SELCT_IMAGE_POSITION, 0)
        if (selectedImagePosition < 0) {
            selectedImagePosition = 0
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // imagesList!! throws if the intent lacks image_list. messageList may be null; when it is
        // present it is indexed with the same positions, so it must be at least as long as the
        // image list.
        val adapter = ViewPagerAdapter(supportFragmentManager, imagesList!!, messageList)
        viewPager.adapter = adapter
        viewPager.setCurrentItem(selectedImagePosition)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Logs a view for each newly selected page when photo_type is given. A missing or
            // short message list is caught and only printed.
            override fun onPageSelected(position: Int) {
                photoType?.also {
                    try {
                        FirebaseAnaltyicsUtil.onPhotoView(this@ImageSwitcherActivity, messageList!![position], it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // The listener is attached after setCurrentItem, so the starting page is logged here
        // instead.
        photoType?.also {
            try {
                FirebaseAnaltyicsUtil.onPhotoView(this,messageList!![selectedImagePosition], it)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener { finish() }

        findViewById<ImageButton>(R.id.downloadButton).setOnClickListener {
            isSaveToGallery = true
            // The path is taken from whichever page is showing at the moment of the tap.
            downloadImagePath = imagesList!![viewPager.currentItem]
            takePermissionAndDownloadFile(downloadImagePath, null)
        }

        findViewById<ImageButton>(R.id.forwardButton).setOnClickListener {
            var message: String? = null
            messageList?.apply {
                message = this[viewPager.currentItem]
            }
            isSaveToGallery = false
            downloadImagePath = imagesList!![viewPager.currentItem]
            takePermissionAndDownloadFile(downloadImagePath, message)
        }

        val sessionManager = SessionManager(this)
        // The flag is saved before the overlay is shown, so the tooltips never reappear, even if
        // the user leaves without dismissing them.
        if (!sessionManager.isImageSwitcherTooltipsShown()) {
            sessionManager.setImageSwitcherTooltipsShown(true)
            findViewById<RelativeLayout>(R.id.tooltipsView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.tooltipsView).setOnClickListener {
                findViewById<RelativeLayout>(R.id.tooltipsView).visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                // Only the first grant result is checked; a denial or an empty result does
                // nothing.
                val readPermissionGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (readPermissionGranted) {
                    downloadImagePath?.let {
                        // Resumes with a null message. isSaveToGallery still reflects the button
                        // that started the request.
                        startDownloadFile(it, null)
                    }
                }
            }
        }
    }

    /**
     * Builds one ImageWithZoomViewFragment per page from the path and, when present, the message
     * at the same index. The page count follows the image list only.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, private val imagesList: List<String>, private val messageList : List<String>?) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val message = messageList?.get(position)
            return ImageWithZoomViewFragment.getInstance(imagesList[position], message)
        }

        override fun getCount(): Int {
            return imagesList.size
        }

    }
}
