/*
 * Builds a square poster and shares it as an image. setUI sizes the poster, loads its background
 * from a Remote Config URL and puts the user's profile photo in a circular view. The camera area
 * opens a picker whose camera or gallery result replaces that photo on screen. The share button
 * hides the camera area and checks storage permission. It then renders the poster layout to a
 * bitmap, writes it to a JPEG in the app's external files directory and sends it through a
 * FileProvider URI with ACTION_SEND. A permission grant re-enters the share click handler.
 */
package com.ralteria.letsupapp.diwali.donation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.fragment.dialog.SetImageDialog
import com.ralteria.letsupapp.util.CompressImageHelper
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.GlideV4ImageEngine
import com.ralteria.letsupapp.util.LoginManager

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File

class DiwaliCsrShareWithFriendActivity : BaseActivity() {
    /**
     * These two request codes let onActivityResult tell a camera result apart from a gallery
     * result.
     */
    private val REQUEST_IMAGE_CAPTURE: Int = 1
    private val REQUEST_IMAGE_GALLERY = 2

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap. It must run after layout,
     * because a width or height of 0 makes createBitmap throw.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        }
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /**
     * Camera and gallery choices start activities whose results arrive in onActivityResult. The
     * file and delete choices do nothing here.
     */
    private fun openImagePicker() {
        val setImageDialog = SetImageDialog.getInstance(false, false)
        setImageDialog.setCallback(object : SetImageDialog.IImagePickerCallback {
            override fun onCameraOptionSeleted() {
                // resolveActivity returns null when no app can take a picture, and then the tap
                // does nothing. Without EXTRA_OUTPUT the camera returns only a small thumbnail in
                // the result extras.
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                    takePictureIntent.resolveActivity(packageManager)?.also {
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                    }
                }
            }

            override fun onFileOptionSelected() {

            }

            override fun onGalleryOptionSeleted() {
                val selectionCreator = Matisse.from(this@DiwaliCsrShareWithFriendActivity).choose(MimeType.ofImage())
                // shared selection spec used by the picker
                selectionCreator.countable(false)
                // Only one image can be chosen, which matches onActivityResult reading just the
                // first selected URI.
                selectionCreator.maxSelectable(1)
                selectionCreator.restrictOrientation(-1)
                selectionCreator.thumbnailScale(0.85f)
                selectionCreator.imageEngine(GlideV4ImageEngine())
                selectionCreator.forResult(REQUEST_IMAGE_GALLERY)


            }

            override fun onDeleteImage() {

            }

        })
        setImageDialog.show(supportFragmentManager, SetImageDialog::class.java.simpleName)
    }

    private fun setUI() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The poster is made square at the screen width, so a 1080 px wide display gives a 1080 by
        // 1080 layout and a bitmap of the same size.
        var width = metrics.widthPixels

        findViewById<RelativeLayout>(R.id.main_rel).layoutParams.width = width
        findViewById<RelativeLayout>(R.id.main_rel).layoutParams.height = width
        findViewById<RelativeLayout>(R.id.main_rel).postInvalidate()
        findViewById<RelativeLayout>(R.id.main_rel).requestLayout()

        // No fetch is started here, so the poster URL comes from values already activated or from
        // the XML defaults.
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600

        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        val umeedonLadiUrl = mFirebaseRemoteConfig.getString("umeedon_laddi_share_poster")
        // The full-size bitmap becomes the layout's background, so it is part of what
        // getBitmapFromView draws when sharing.
        Glide.with(this).asBitmap().load(umeedonLadiUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(object :CustomTarget<Bitmap>(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL){
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val b: Drawable = BitmapDrawable(resources, resource)
                findViewById<RelativeLayout>(R.id.main_rel).background = b

            }
        })

        val user = LoginManager.getUser(this)
        // The profile picture loads only when it is non-null and non-empty. Otherwise the image
        // view keeps whatever the layout gives it.
        if(user.userProfilePic!=null) {
            if (user.userProfilePic!!.isNotEmpty()) {
                Glide.with(this)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.user_defualt_pic)
                            .error(R.drawable.user_defualt_pic)
                    )
                    .load(user.userProfilePic)
                    .into(findViewById<ImageView>(R.id.personImageView))
            }
        }

    }


    private fun shareWithFriendButtonClick() {
        // Hidden before the capture so the camera area does not appear in the shared image.
        // Nothing in this class shows it again.
        findViewById<RelativeLayout>(R.id.cameraImage).visibility = View.GONE
        if (checkStoragePermission()) {
            startImageShare()
        } else {
            // The request code 3 must match the check in onRequestPermissionsResult, which repeats
            // this click once permission is granted.
            ActivityCompat.requestPermissions(
                this@DiwaliCsrShareWithFriendActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3
            )
        }

    }

    private fun startImageShare() {
        val rel = findViewById<RelativeLayout>(R.id.main_rel)
        val bitmap = getBitmapFromView(rel)
        // When no file comes back, the method ends without sharing and without any message.
        val s = FileUtil.storeImageInFile(bitmap, "LetsUp Diwali donation.jpeg", getExternalFilesDir(null))
            if (s != null) {
                // The authority must match a FileProvider declared in the manifest, otherwise
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    s
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.umeedon_laddi_share_message))
                shareIntent.type = "image/*"
                // Grants the receiving app read access to the content URI. Without it, the target
                // could not open the image.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(shareIntent)
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // The thumbnail is read from the "data" extra. The !! throws if the result carries no
            // extras.
            val imageBitmap = data?.extras!!["data"] as Bitmap?
            val storeBitmap =
                CompressImageHelper.storeBitmap(this@DiwaliCsrShareWithFriendActivity, imageBitmap)
            Glide.with(this)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.user_defualt_pic)
                        .error(R.drawable.user_defualt_pic)
                )
                .load(storeBitmap)
                .into(findViewById<ImageView>(R.id.personImageView))
        }else if (requestCode == REQUEST_IMAGE_GALLERY && resultCode == RESULT_OK) {
            // The !! assumes a successful gallery result always carries an Intent. A null or empty
            // selection list leaves the current photo in place.
            val mSelected: List<Uri>? = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")
            if (mSelected != null) {
                if (mSelected.isNotEmpty()) {
                    val imagePath =
                        CompressImageHelper.getRealPathFromURI(
                            this@DiwaliCsrShareWithFriendActivity,
                            mSelected[0]
                        )
                    // The picked image replaces the photo only in this view; it is drawn into the
                    // poster when sharing.
                    val f = File(imagePath)
                    Glide.with(this)
                        .applyDefaultRequestOptions(
                            RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.user_defualt_pic)
                                .error(R.drawable.user_defualt_pic)
                        )
                        .load(f)
                        .into(findViewById<ImageView>(R.id.personImageView))




                }
            }
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diwali_csr_share_with_friend)
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.umeedon_ki_laddi)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        // Both listeners are set after setContentView so findViewById can find the views inside
        // them.
        findViewById<MaterialButton>(R.id.shareButton).setOnClickListener {
              shareWithFriendButtonClick()
        }
        findViewById<RelativeLayout>(R.id.cameraImage).setOnClickListener {
             openImagePicker()
        }

        // setUI runs last, after the toolbar and listeners are ready.
        setUI()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // On a grant, the share click handler runs again, now passes the permission check and
            // shares. A denial or an empty result array does nothing.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareWithFriendButtonClick()
            }
        }
    }
}
