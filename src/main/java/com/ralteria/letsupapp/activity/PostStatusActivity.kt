/*
 * Lets the signed-in user post a status made of one image, a trimmed message and a category,
 * storing the image in Firebase Storage and a record in the Realtime Database. The image comes
 * either from the camera, which writes into a file created beforehand, or from a Matisse gallery
 * pick that is decoded and re-saved in the cache directory; both routes end by setting `file`.
 * Categories are loaded from the server when the activity is created, and the initially selected
 * one comes from Remote Config. On done the input is validated and a name may be asked for first.
 * Then the image is uploaded, its download URL fetched, the user record re-fetched through the
 * login call, the status written under today's date node, and a dialog shown that closes the
 * activity.
 */
package com.ralteria.letsupapp.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.PostCategoryAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.fragment.dialog.NameEditDialogFragment
import com.ralteria.letsupapp.fragment.dialog.SetImageDialog
import com.ralteria.letsupapp.model.PostStatusCategory
import com.ralteria.letsupapp.model.PostStatusModel
import com.ralteria.letsupapp.model.TalukaDistric
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.GlideV4ImageEngine
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call

class PostStatusActivity : BaseActivity() {
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_GALLERY = 2
    /**
     * Absolute path of the camera's target file, set by createImageFile before the camera starts.
     * It is saved in onSaveInstanceState and restored in onCreate so it survives the activity
     * being recreated while the camera is open. onActivityResult dereferences it with !! on a
     * camera result.
     */
    private var currentPhotoPath: String? = null
    /**
     * The image to upload. It stays null until a camera or gallery result succeeds, and the done
     * button refuses to continue while it is null.
     */
    private var file: File? = null
    /**
     * Stays null until the category request succeeds with a body; the done button treats null as
     * "no category".
     */
    private var categoryList: List<PostStatusCategory>? = null
    private var postCategoryAdapter: PostCategoryAdapter? = null

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Combined with the random part createTempFile appends, this gives names like
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg, so repeated captures never collide.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external pictures directory. If it is null, createTempFile falls back to
        // the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app can handle image capture, and in that case
        // nothing happens at all.
        takePictureIntent.resolveActivity(packageManager)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            photoFile?.also {
                // The authority must match the FileProvider declared for this app, or
                // getUriForFile throws. Passing the URI as EXTRA_OUTPUT makes the camera write the
                // full-size picture into our file instead of returning a thumbnail.
                val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "${packageName}.provider",
                        it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result comes back in onActivityResult under REQUEST_IMAGE_CAPTURE. If the
                // user cancels, the empty temp file is left behind and `file` is not set.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        // Opens the picked content URI read-only through the content resolver. The whole image is
        // decoded at full size, and the descriptor is closed only after decoding.
        val parcelFileDescriptor: ParcelFileDescriptor? =
                contentResolver?.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    /**
     * Needs a connection; otherwise it only shows a snackbar, and categoryList stays null, which
     * blocks posting. The progress dialog shown here is hidden in every callback branch.
     */
    private fun getCategoryList() {
        if (InternetUtil.isNetworkConnected(this)) {
            showProgressDialog(true)
            val user: User = LoginManager.getUser(this)

            val service: ApiInterface? =
                    ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            val call: Call<SuperResponse<List<PostStatusCategory>>>? =
                    service?.userUploadCategoryList(user.userLanguageId)
            call?.enqueue(object : NetworkCallback<SuperResponse<List<PostStatusCategory>>>() {
                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    showProgressDialog(false)
                    showSnackBar(R.string.try_again)
                }

                override fun onSuccess(response: SuperResponse<List<PostStatusCategory>>?) {
                    showProgressDialog(false)
                    if (response != null) {
                        // With a null body nothing is assigned, so the list stays empty and
                        // posting stays blocked.
                        categoryList =
                                response.response
                        postCategoryAdapter = response.response?.let {
                            PostCategoryAdapter(
                                    it
                            )
                        }
                        // Clamps the Remote Config position to the list. For example, position 5
                        // with 3 categories selects index 0, while position 2 keeps index 2.
                        val selectedPosition = getSelectedPosition()
                        val categoryList = categoryList
                        postCategoryAdapter?.selectedPosition =
                                if (categoryList != null && selectedPosition < categoryList.size) selectedPosition else 0
                        findViewById<RecyclerView>(R.id.statusCategoryRecyclerView).adapter = postCategoryAdapter
                    }
                }
            })
        } else {
            showSnackBar(R.string.no_internt_connection)
        }
    }

    /**
     * fetchAndActivate runs asynchronously and is not awaited, so getLong returns whatever value
     * is active right now. That is a value activated by an earlier fetch, or the XML default, or 0
     * if neither is in place yet. A fresh fetch lands on a later launch, at most once per 3600
     * seconds.
     */
    private fun getSelectedPosition(): Int {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)

        mFirebaseRemoteConfig.fetchAndActivate()
        return mFirebaseRemoteConfig.getLong("user_status_category_position").toInt()
    }

    /**
     * Despite its name, it re-sends the login request with the stored mobile number to get the
     * current user record from the server. It then hands that record and the image URL to
     * saveDataToFirebase. If the stored mobile number is null, no request is sent and nothing is
     * saved.
     */
    private fun getUserMobileNumber(downloadUrl: String?) {
        val user: User = LoginManager.getUser(this)
        // "+91" is used when no country code is stored.
        val countryCode: String = user.userCountryCode ?: "+91"

        val callInterface: ApiInterface =
                ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
        val verifyCall: Call<SuperResponse<User>>? =
                user.userMobileNo?.let { callInterface.loginUser(it, countryCode) }
        verifyCall?.enqueue(object :
                NetworkCallback<SuperResponse<User>>(this) {
            override fun onSuccess(response: SuperResponse<User>?) {
                showProgressDialog(false)

                if (response != null) {
                    response.response?.let { saveDataToFirebase(downloadUrl, it) }
                }
            }

            override fun showErrorMessage(errorMessage: String) {
                showProgressDialog(false)
                showSnackBar(R.string.try_again)
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                showProgressDialog(false)
                showSnackBar(R.string.try_again)
            }

        })
    }

    /**
     * Camera and gallery are the only options acted on here; delete and file selection do nothing.
     * The gallery pick is limited to one image and returns under REQUEST_IMAGE_GALLERY.
     */
    private fun openImagePicker() {
        val setImageDialog =
                SetImageDialog.getInstance(false, false)
        setImageDialog.setCallback(object : SetImageDialog.IImagePickerCallback {
            override fun onCameraOptionSeleted() {
                dispatchTakePictureIntent()
            }

            override fun onGalleryOptionSeleted() {
                Matisse.from(this@PostStatusActivity)
                        .choose(MimeType.ofImage())
                        .countable(false)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(GlideV4ImageEngine())
                        .forResult(REQUEST_IMAGE_GALLERY)
            }

            override fun onDeleteImage() {}

            override fun onFileOptionSelected() {
            }

        })
        setImageDialog.show(supportFragmentManager, SetImageDialog::class.java.simpleName)
    }

    /**
     * Writes the status to USER_STATUS/<date string>/<push key>, using the user record returned by
     * the login call.
     */
    private fun saveDataToFirebase(downloadUrl: String?, user: User) {
        val currentDatePost: DatabaseReference =
                FirebaseDatabase.getInstance().getReference(Constants.USER_STATUS)
                        .child(DateUtil.getDateWithDashStream(Date()))
        val listType: Type? = object : TypeToken<List<TalukaDistric>>() {}.type
        val gson = Gson()
        // District names come from the bundled taluka_list.json asset, which is parsed on every
        // post.
        val talukaDistrictList: List<TalukaDistric> =
                gson.fromJson(loadJSONFromAsset("taluka_list.json"), listType)
        var distric: TalukaDistric? =
                null
        // Scans from the end backwards and stops at the first match, so if several entries share a
        // districtId, the one nearest the end of the file wins. When nothing matches, the district
        // name stored is null.
        val iterator = talukaDistrictList.listIterator(talukaDistrictList.size)
        while (iterator.hasPrevious()) {
            val dt = iterator.previous()
            if (dt.districtId == user.districtId) {
                distric = dt
                break
            }
        }
        // push() generates a unique, time-ordered key on the client without contacting the server.
        // The same key is also stored inside the model.
        val key: String? = currentDatePost.push().key
        val userId = user.id.toString()
        // A missing name is stored as an empty string rather than null.
        val userName = if (user.userName == null) {
            ""
        } else {
            user.userName
        }
        val userMobileNumber = user.userMobileNo
        val message: String = findViewById<EditText>(R.id.messageEditText).text.toString().trim()
        // The title comes from the adapter's current selection. It is null if the adapter was
        // never built.
        val categoryTitle =
                postCategoryAdapter?.selectedPosition?.let { categoryList?.get(it)?.title }
        val postStatusModel =
                PostStatusModel(
                        key, userId, userName, userMobileNumber, downloadUrl, message,
                        categoryTitle, DateUtil.getServerTimeFromDate(
                        Date()
                ), System.currentTimeMillis(), user.userLanguageId,
                        Constants.getUserLanguageNameById(
                                user.userLanguageId
                        ),
                        distric?.districtName
                )
        // The write is not awaited, so the confirmation appears without knowing whether it
        // succeeded.
        if (key != null) {
            currentDatePost.child(key).setValue(postStatusModel)
        }
        showConfirmationAlert()
    }

    /**
     * The dialog cannot be cancelled, so back does not close it, and OK finishes the activity.
     */
    private fun showConfirmationAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertButtonTheme)
        builder.setMessage(getString(R.string.post_sent_for_approval))
                .setPositiveButton(getString(R.string.ok)) { dialog, which -> finish() }
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so a camera result delivered after recreation can still
        // find its file.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath")
        setContentView(R.layout.activity_post_status)
        findViewById<ImageButton>(R.id.arrowBack).setOnClickListener { finish() }
        // Checks run in this order: image chosen, non-blank message, categories loaded. Only then
        // is the user's name checked.
        findViewById<FloatingActionButton>(R.id.doneButton).setOnClickListener {
            if (file == null) {
                Toasty.error(this, getString(R.string.error_select_image)).show()
            } else if (findViewById<EditText>(R.id.messageEditText).text.toString().trim().isEmpty()) {
                Toasty.error(this, getString(R.string.error_enter_message)).show()
            } else if (categoryList == null) {
                Toasty.error(this, getString(R.string.error_select_category)).show()
            } else {
                val user: User = LoginManager.getUser(this)
                // Users without a name are asked for one first, and the upload then starts from
                // the dialog's callback instead of here.
                if (user.userName == null || user.userName == "") {
                    val nameEditDialogFragment = NameEditDialogFragment()
                    nameEditDialogFragment.setCallback(object :
                            NameEditDialogFragment.INameEditCallback {
                        override fun onNameChange(name: String) {
                            uploadImageToFirebase()
                        }
                    })
                    val args = Bundle()
                    args.putString("title", getString(R.string.post_status_enter_name))
                    nameEditDialogFragment.setArguments(args)
                    nameEditDialogFragment.show(supportFragmentManager, "Custom Name Edit")
                } else {
                    uploadImageToFirebase()
                }
            }
        }
        findViewById<LinearLayout>(R.id.imagePickerView).setOnClickListener {
            openImagePicker()
        }
        findViewById<ImageView>(R.id.selectedImageView).setOnClickListener {
            openImagePicker()
        }
        getCategoryList()
    }

    /**
     * Called only after the done button has checked that `file` is set. The image is stored at
     * USER_STATUS/<date string>/<millis>.jpg.
     */
    internal fun uploadImageToFirebase() {
        if (InternetUtil.isNetworkConnected(this)) {
            // uploading the image
            showProgressDialog(true)
            val firebaseStorage = FirebaseStorage.getInstance()
            //adding the file to reference
            showProgressDialog(true)
            val storageReference: StorageReference =
                    firebaseStorage.getReference(Constants.USER_STATUS)
                            .child(DateUtil.getDateWithDashStream(Date()))
            val imageFileRef: StorageReference =
                    storageReference.child(System.currentTimeMillis().toString() + ".jpg")
            // The continuation asks for the download URL whatever the upload's outcome. If the
            // upload failed, the URL lookup fails as well, so failures end in the else branch
            // below.
            imageFileRef.putFile(Uri.fromFile(file))
                    .continueWithTask { task ->
                        task.isSuccessful
                        // Continue with the task to get the download URL
                        imageFileRef.downloadUrl
                    }
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val downloadUri: String? =
                                    task.result?.toString()
                            // Passes the public download URL on; the record is written only after
                            // the login call returns.
                            getUserMobileNumber(downloadUri)
                        } else {
                            // Handle failures
                            showProgressDialog(false)
                            showSnackBar(R.string.try_again)
                        }
                    }
        } else {
            Toasty.warning(this, getString(R.string.no_internt_connection)).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the photo path is saved. `file` and the category list are rebuilt by a new result
        // and a new request.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera wrote straight into currentPhotoPath, so that file is used as-is. The preview
        // replaces the picker and timeline views.
        if (requestCode == REQUEST_IMAGE_CAPTURE &&
                resultCode == Activity.RESULT_OK
        ) {
            file = File(currentPhotoPath!!)
            findViewById<ImageView>(R.id.selectedImageView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.imagePickerView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.timeLineView).visibility = View.GONE
            Glide.with(this)
                    .applyDefaultRequestOptions(
                            RequestOptions()
                                    .placeholder(R.drawable.user_defualt_pic)
                                    .error(R.drawable.user_defualt_pic)
                    )
                    .load(file)
                    .into(findViewById<ImageView>(R.id.selectedImageView))
        } else if (requestCode == REQUEST_IMAGE_GALLERY &&
                resultCode == Activity.RESULT_OK
        ) {
            // The picker and timeline views are hidden even if the returned list turns out to be
            // empty.
            val mSelected: List<Uri>? = Matisse.obtainResult(data)
            findViewById<ImageView>(R.id.selectedImageView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.imagePickerView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.timeLineView).visibility = View.GONE
            mSelected?.let {
                if (it.isNotEmpty()) {
                    // Only the first selection is used. It is decoded and re-saved as a JPEG in
                    // the cache directory, named by the current time in milliseconds, so the
                    // upload always works from a local File.
                    val bitmap: Bitmap = getBitmapFromUri(it[0])
                    file =
                            File(
                                    FileUtil.saveBitmapInCacheDirectory(
                                            bitmap,
                                            "${System.currentTimeMillis()}.jpeg",
                                            cacheDir.path
                                    ).path
                            )
                    Glide.with(this)
                            .applyDefaultRequestOptions(
                                    RequestOptions()
                                            .placeholder(R.drawable.user_defualt_pic)
                                            .error(R.drawable.user_defualt_pic)
                            )
                            .load(file)
                            .into(findViewById<ImageView>(R.id.selectedImageView))
                }
            }
        }
    }
}
