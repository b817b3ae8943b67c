/*
 * A profile-editing screen: it loads the stored user into form fields, gender toggles, a round
 * photo, state/district/taluka spinners fed from bundled JSON assets, language chips fetched from
 * the server, and stream chips from HomeViewModel. On update, isValidate copies the form into
 * updateUser, and updateUser() sends it. If the language changed since the screen opened,
 * callChangeLanguageApi follows; otherwise the home screen restarts. A photo goes from the picker
 * dialog through camera or gallery, then the cropper, a Firebase Storage upload and
 * saveUserProfile, before it lands in the stored user. Stream taps subscribe or unsubscribe on the
 * server and in FCM topics, then re-sort the chips with selected ones first. The methods share
 * updateUser, the three location ids, newLanguageId and the isSetRecyclerView flag.
 */
package com.ralteria.letsupapp.activity

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.transition.Explode
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.LanguageAdapter
import com.ralteria.letsupapp.adapter.ProfileStreamAdapter
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.dialog.SetImageDialog
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.ChangeLanguageRequest
import com.ralteria.letsupapp.model.ChangeLanguageResponse
import com.ralteria.letsupapp.model.Language
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.TalukaDistric
import com.ralteria.letsupapp.model.UpdateUserRequest
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.CompressImageHelper
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.GlideV4ImageEngine
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.HomeViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_new_my_profile.*

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashSet

import kotlin.math.roundToInt

class NewMyProfileActivity : BaseActivity() {

    /**
     * Working copy of the logged-in user, set in onCreate before anything reads it. isValidate
     * writes the form values into it, updateUser() and callChangeLanguageApi send it, and
     * updateProfilePic changes only its picture URL.
     */
    private lateinit var updateUser: User
    private var gender: String = "Male"
    private lateinit var sessionManager: SessionManager
    lateinit var homeViewModel: HomeViewModel
    /**
     * Stays null until the language list request succeeds; while it is null, isValidate falls back
     * to Constants.MARATHI_LANGUAGE instead of reading languageAdapter.
     */
    private var languageArrayList: List<Language>? = null
    /**
     * Built in setLanguageRecyclerView from the same list, so its selectedPosition can index
     * languageArrayList directly.
     */
    private lateinit var languageAdapter: LanguageAdapter
    lateinit var adapter: ProfileStreamAdapter
    /**
     * The three location ids start with field defaults and are replaced in onCreate from the
     * stored user. The spinner listeners then change them, and isValidate copies them into
     * updateUser, turning null into an empty string.
     */
    private var stateId: String? = "27"
    private var districtId: String? = "0"
    private var talukaId: String? = "0"
    /**
     * Language id captured when the screen opens; after a successful update, a difference from
     * updateUser.userLanguageId decides whether the change-language call runs.
     */
    private var oldLangiageId: String = ""
    /**
     * Language of the currently selected chip; it picks which saved chip order setOrderdItems
     * reads and which language the streams are reloaded for.
     */
    private var newLanguageId: String = ""

    /**
     * Rebuilt on every streams emission: subscribed streams first with selectedSubscription set to
     * true, then unsubscribed ones set to false.
     */
    val subscriptionList = mutableListOf<NewSubscription>()


    /**
     * Set to true after each successful subscribe or unsubscribe.
     */
    var isDatachanged = false
    var isOpen = false

    /**
     * Data given to ProfileStreamAdapter. setOrderdItems replaces it with a fresh list built from
     * the saved order, while setRecyclerViewWithReswap reorders it in place.
     */
    var orderdList = mutableListOf<NewSubscription>()
    private var districtSpinner1: Spinner? = null
    /**
     * Districts of the current state. Spinner listeners index this list by spinner position, so it
     * must always be rebuilt together with the district adapter, using the same filter, dedupe and
     * sort.
     */
    private var districtList: List<TalukaDistric>? = null
    private var talukaSpinner1: Spinner? = null
    /**
     * Talukas of the current district, indexed by taluka spinner position in the same way as
     * districtList.
     */
    private var talukaList: List<TalukaDistric>? = null
    /**
     * Every row of taluka_list.json; each row carries state, district and taluka ids and names, so
     * a district repeats once per taluka. All district and taluka lists are filtered from it.
     */
    private var districTalukaList: List<TalukaDistric>? = null
    /**
     * Count the calls to the state and district listeners. Only a count of 2 or more acts, so the
     * first callback a spinner delivers after its initial layout does not overwrite the lists set
     * up in onCreate.
     */
    private var distCount = 0
    private var talukaCount = 0
    /**
     * Becomes true once the delayed block in setSpinnerDefaultValue has found both a district and
     * a taluka position; later runs of that block then do nothing.
     */
    private var isSpinnerSet = false

    /**
     * Returns a new instance on every call, because a RecyclerView refuses a layout manager
     * already attached to another list; the language and stream lists each take their own.
     */
    private fun getChipsLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(this)
            //set alignment of views in layout manager
            .setChildGravity(Gravity.NO_GRAVITY)
            .setScrollingEnabled(true)
            .setGravityResolver { Gravity.NO_GRAVITY }
            .setOrientation(1)
            .setRowStrategy(1)
            .build()
    }

    /**
     * Sets an explode exit transition and returns RESULT_OK with an empty intent before the
     * default back handling finishes the activity; the back button in the layout calls finish()
     * directly and sets no result.
     */
    override fun onBackPressed() {
        window.exitTransition = Explode()
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    /**
     * Checks the first name, then the last name, and stops at the first failure with an inline
     * error, leaving updateUser untouched. Only when both pass are all form values copied into
     * updateUser, which updateUser() then sends. Only exactly empty text is rejected, so a name
     * made of spaces passes.
     */
    private fun isValidate(): Boolean {

        if (firstNameTextInputLayout.editText?.text == null || firstNameTextInputLayout.editText?.text.toString() == "") {
            firstNameTextInputLayout.isErrorEnabled = true
            firstNameTextInputLayout.error = "Enter first name"
            return false
        } else {
            firstNameTextInputLayout.isErrorEnabled = false
        }
        if (lastNameTextInputLayout.editText?.text == null || lastNameTextInputLayout.editText?.text.toString() == "") {
            lastNameTextInputLayout.isErrorEnabled = true
            lastNameTextInputLayout.error = "Enter last name"
            return false
        } else {
            lastNameTextInputLayout.isErrorEnabled = false
        }

        updateUser.userStatus = statusTextInputLayout.editText?.text.toString()
        // Indexes the fetched list with the chip adapter's selection; both were built from the
        // same list, so the positions line up.
        val langId =
            if (languageArrayList != null) languageArrayList!![languageAdapter.selectedPosition].id else Constants.MARATHI_LANGUAGE
        updateUser.userLanguageId = langId
        updateUser.userName = firstNameTextInputLayout.editText?.text.toString()
        updateUser.lastName = lastNameTextInputLayout.editText?.text.toString()
        updateUser.userEmailId = emailIdTextInputLayout.editText?.text.toString()
        // Takes the value kept by setGender, not the gender field, so it is either "male" or the
        // last toggle chosen.
        updateUser.gender = userGender
        updateUser.userStateId = stateId ?: ""
        updateUser.districtId = districtId ?: ""
        updateUser.talukaId = talukaId ?: ""

        return true

    }



    /**
     * States from state_list.json, in file order; state spinner position i always maps to
     * stateListObj[i].
     */
    private lateinit var stateListObj: List<State>
    /**
     * Reloads the states and preselects a taluka. It then waits 3000 ms and, unless isSpinnerSet
     * is already true, rebuilds the district and taluka adapters from the stored user's ids and
     * selects their saved positions.
     */
    private fun setSpinnerDefaultValue(){

        val stateListTypeToken = object : TypeToken<ArrayList<State?>?>() {
        }.type
        stateListObj =
            Gson().fromJson(loadJSONFromAsset("state_list.json"), stateListTypeToken)
        val spinnerList: ArrayList<String> = ArrayList()
        for (istate in stateListObj) {
            spinnerList.add(istate.name)
        }


        talukaList = districTalukaList?.filter {
            talukaId == it.districtId
        }
        var talukaPosition = 0
        if (talukaList != null) {
            // An id that is not found falls back to the last taluka; a null stored id is searched
            // as "0".
            val talukaObj = talukaList!!.firstOrNull {
                it.talukaId == (updateUser.talukaId ?: "0")
            } ?: talukaList!!.last()

            talukaPosition = talukaList!!.indexOf(talukaObj)
        }

        if(talukaPosition>=0){
            talukaSpinner.setSelection(talukaPosition, false)
        }


        // Handler() posts to the calling thread's looper, so the block runs on that thread after
        // the delay.
        Handler().postDelayed({
                if (!isSpinnerSet) {

                    // Unlike in onCreate, these lists are neither deduplicated nor sorted, so
                    // spinner positions follow file order and a district can appear once per
                    // taluka.
                    districtList =
                        districTalukaList?.filter { updateUser.userStateId==it.stateId }
                    talukaList = districTalukaList?.filter {
                        updateUser.districtId==it.districtId
                    }

                    var districtSpinnerList: ArrayList<String> = ArrayList()
                    districtList?.forEach {
                        districtSpinnerList.add(it.districtName)
                    }


                    val districtArrayAdapter = ArrayAdapter(
                        this@NewMyProfileActivity,
                        R.layout.adapter_spinner_item,
                        districtSpinnerList
                    )
                    districtSpinner.adapter = districtArrayAdapter

                    var talukaSpinnerList: ArrayList<String> = ArrayList()
                    talukaList?.forEach {
                            talukaSpinnerList.add(it.talukaName)
                    }
                    val talukaArrayAdapter = ArrayAdapter(
                        this@NewMyProfileActivity,
                        R.layout.adapter_spinner_item,
                        talukaSpinnerList,
                    )
                    talukaSpinner.adapter = talukaArrayAdapter

                    // last() on an empty list throws; the catch below prints the error and leaves
                    // isSpinnerSet false, so a later run of this method can try again.
                    try {
                        val stateObj = stateListObj.firstOrNull {
                            it.id == (updateUser.userStateId ?: "0")
                        } ?: stateListObj.last()

                        val statePosition = stateListObj.indexOf(stateObj)

                        var districtPosition = 0
                        if (districtList != null) {
                            val districtObj = districtList!!.firstOrNull {
                                it.districtId == (updateUser.districtId ?: "0")
                            } ?: districtList!!.last()

                            districtPosition = districtList!!.indexOf(districtObj)
                        }

                        var talukaPosition = 0
                        if (talukaList != null) {
                            val talukaObj = talukaList!!.firstOrNull {
                                it.talukaId == (updateUser.talukaId ?: "0")
                            } ?: talukaList!!.last()

                            talukaPosition = talukaList!!.indexOf(talukaObj)
                        }

                        stateSpinner.setSelection(statePosition)

                        if (districtPosition >= 0) {
                            districtSpinner.setSelection(districtPosition)
                        }

                        if (talukaPosition >= 0) {
                            talukaSpinner.setSelection(talukaPosition)
                        }

                        // A position is only negative when the object is not in the list. Because
                        // not-found ids fall back to last(), any non-empty list makes both checks
                        // pass and stops further runs.
                        if (districtPosition >= 0 && talukaPosition >= 0) {
                            isSpinnerSet = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            , 3000)
    }

    /**
     * Opens the picker dialog, passing whether the user already has a non-empty picture. Each
     * dialog choice starts its own flow, and the camera and gallery results return through
     * onActivityResult.
     */
    private fun openImagePicker() {
        LoginManager.getUser(applicationContext)
        var isProfilePic = false
        if (updateUser.userProfilePic != null && updateUser.userProfilePic!!.isNotEmpty()) {
            isProfilePic = true
        }
        val setImageDialog = SetImageDialog.getInstance(false, isProfilePic)
        setImageDialog.setCallback(object : SetImageDialog.IImagePickerCallback {
            override fun onGalleryOptionSeleted() {

                // Opens the gallery for a single image, with no numbered selection and thumbnails
                // at 0.85 scale. The result arrives under REQUEST_IMAGE_GALLERY.
                Matisse.from(this@NewMyProfileActivity)
                    .choose(MimeType.ofImage())
                    .countable(false)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(GlideV4ImageEngine())
                    .forResult(REQUEST_IMAGE_GALLERY)

            }

            override fun onCameraOptionSeleted() {
                // No output URI is given, so the camera returns only a small bitmap in the "data"
                // extra, which onActivityResult reads.
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }

            override fun onFileOptionSelected() {

            }

            // The default image appears at once, but updateUser.userProfilePic becomes the empty
            // string only after the server accepts it in updateProfilePic.
            override fun onDeleteImage() {

                profileImage.setImageResource(R.drawable.user_defualt_pic)
                updateProfilePic("")
            }
        })

        setImageDialog.show(
            this@NewMyProfileActivity.supportFragmentManager,
            SetImageDialog::class.java.simpleName
        )
    }

    /**
     * Only the exact lowercase values "male" and "female" change anything. A stored value such as
     * "Male", another value, or null leaves both icons untouched and userGender at its "male"
     * default. The chosen icon turns blue with a selected background and the other turns grey.
     */
    private fun setGender(gender: String?) {
        if (gender != null) {
            if (gender == "male") {
                maleImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@NewMyProfileActivity,
                        R.color.blue
                    )
                )
                maleImageView.background = ContextCompat.getDrawable(
                    this@NewMyProfileActivity,
                    R.drawable.selected_round_bg
                )
                femaleImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@NewMyProfileActivity,
                        R.color.tab_unselected_color
                    )
                )
                femaleImageView.background = ContextCompat.getDrawable(
                    this@NewMyProfileActivity,
                    R.drawable.unselected_round_background
                )
                userGender = "male"
            } else if (gender == "female") {
                maleImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@NewMyProfileActivity,
                        R.color.tab_unselected_color
                    )
                )
                maleImageView.background = ContextCompat.getDrawable(
                    this@NewMyProfileActivity,
                    R.drawable.unselected_round_background
                )
                femaleImageView.setColorFilter(
                    ContextCompat.getColor(
                        this@NewMyProfileActivity,
                        R.color.blue
                    )
                )
                femaleImageView.background = ContextCompat.getDrawable(
                    this@NewMyProfileActivity,
                    R.drawable.selected_round_bg
                )
                userGender = "female"
            }
        }
    }

    /**
     * Gender that isValidate sends; it starts as "male" and only setGender changes it.
     */
    var userGender = "male"

    /**
     * Loads the URL with Glide as a circle crop, showing the default picture while loading and on
     * error; null shows the default picture directly.
     */
    private fun setImageView(imageUrl: String?) {
        if (imageUrl != null) {
            Glide.with(this@NewMyProfileActivity)
                .applyDefaultRequestOptions(
                    RequestOptions().circleCrop().placeholder(R.drawable.user_defualt_pic)
                        .error(R.drawable.user_defualt_pic)
                ).load(imageUrl).into(profileImage)
        } else {
            profileImage.setImageResource(R.drawable.user_defualt_pic)
        }
    }

    /**
     * Request codes that onActivityResult compares, one by one, with the cropper's own request
     * code, so they must stay distinct from it and from each other.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_GALLERY = 2
    private val REQUEST_CODE_EMAIL = 4

    /**
     * The camera and gallery branches both turn the image into a local file URI and start the
     * cropper. The crop branch shows the result and uploads it, and the email branch puts the
     * chosen account name into the email field.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        var resultCropImageGuidelines: CropImageView.Guidelines =
            CropImageView.Guidelines.ON
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            // The thumbnail bitmap from the camera; extras!! throws if the intent arrives without
            // extras.
            val imageBitmap = extras!!["data"] as Bitmap?
            val file = CompressImageHelper.storeBitmap(this@NewMyProfileActivity, imageBitmap)
            val imageUri = Uri.fromFile(file)
            CropImage.activity(imageUri).setGuidelines(resultCropImageGuidelines).start(this@NewMyProfileActivity)

        } else if (requestCode == REQUEST_IMAGE_GALLERY && resultCode == Activity.RESULT_OK) {
            // Only the first URI is used, matching the single selection allowed in the picker.
            val mSelected = Matisse.obtainResult(data)
            if (mSelected != null && !mSelected.isEmpty()) {
                try {
                    val uri = mSelected[0]
                    // The full image is decoded and rewritten as a JPEG in the cache directory,
                    // named after the current time in milliseconds, so the cropper gets a plain
                    // file URI. Any exception is printed and no crop starts.
                    val inputbitmap = getBitmapFromUri(uri)
                    val inputbitmapUri = Uri.fromFile(
                        File(FileUtil.saveBitmapInCacheDirectory(inputbitmap, System.currentTimeMillis().toString() + ".jpeg",
                            cacheDir.path).path)
                    )
                    CropImage.activity(inputbitmapUri).setGuidelines(resultCropImageGuidelines).start(this@NewMyProfileActivity)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A cancelled or failed crop (any result code other than OK) is ignored, and the old
            // picture stays.
            val result: CropImage.ActivityResult? =
                CropImage.getActivityResult(data)
            if (result != null) {
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    // The cropped URI's path is treated as a local file. That file is shown at
                    // once and then handed to uploadProfilePic.
                    val uriFile = File(resultUri.path)

                    Glide.with(this@NewMyProfileActivity)
                        .applyDefaultRequestOptions(
                            RequestOptions().circleCrop().placeholder(R.drawable.user_defualt_pic)
                                .error(R.drawable.user_defualt_pic)
                        )
                        .load(uriFile).into(profileImage)
                    uploadProfilePic(uriFile)
                }
            }
        } else if (requestCode == REQUEST_CODE_EMAIL && resultCode == Activity.RESULT_OK) {
            // data!! throws if the picker returns OK without an intent.
            val accountName = data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            emailIdTextInputLayout.editText?.setText(accountName)
        }
    }

    /**
     * Opens the URI read-only, decodes the bitmap from its descriptor and closes the descriptor. A
     * null from the decoder fails the non-null Bitmap declaration with an exception, which the
     * gallery branch catches.
     */
    @Throws(IOException::class)
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        val parcelFileDescriptor = contentResolver?.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    /**
     * Starts the zoom screen with the URL under "image_url", animating the given view as a shared
     * element named "image".
     */
    private fun openZoomImageActivity(userProfilePic: String, imageView: ImageView) {
        val intent = Intent(this@NewMyProfileActivity, ZoomImageViewActivity::class.java)
        intent.putExtra("image_url", userProfilePic)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this@NewMyProfileActivity,
            imageView,
            "image"
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Order matters here. The user is loaded before any field reads it, and the language fetch
     * starts early because it is asynchronous. The view model observer is registered next, and the
     * spinners are built last: states, then districts with their saved selection, then talukas.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_my_profile)
        backButton.setOnClickListener {
            finish()
        }

        updateUser = LoginManager.getUser(applicationContext)
        // userLanguageId!! throws if the stored user has no language id; both language fields
        // start from that value.
        oldLangiageId = updateUser.userLanguageId!!

        newLanguageId = updateUser.userLanguageId!!

        // Fallback ids used when the stored user lacks a location; they replace the field
        // initializers.
        stateId = updateUser.userStateId ?: "27"
        talukaId = updateUser.talukaId ?: "25"
        districtId = updateUser.districtId ?: "522"

        firstNameTextInputLayout.editText?.setText(updateUser.userName)
        lastNameTextInputLayout.editText?.setText(updateUser.lastName)
        emailIdTextInputLayout.editText?.setText(updateUser.userEmailId)

        statusTextInputLayout.editText?.setText(updateUser.userStatus)

        sessionManager = SessionManager(this@NewMyProfileActivity)

        // Only a lowercase stored gender highlights an icon; see setGender.
        setGender(updateUser.gender)
        val imageUrl = updateUser.userProfilePic
        if (imageUrl != null) {
            setImageView(imageUrl)
        }
        // A placeholder layout manager; setRecyclerView attaches a fresh one when it builds the
        // adapter.
        streamRecyclerView.layoutManager = getChipsLayoutManager()

        // The chips are ready only after this request returns. Until then, an update sends the
        // Marathi fallback language id.
        getLanguage()

        // The progress dialog shown here is hidden in the success callback of updateUser().
        updateButton.setOnClickListener {
            if (isValidate()) {
                showProgressDialog(true)
                updateUser()
            }
        }
        // Zooming is only offered when a non-empty picture URL is stored on updateUser.
        profileImage.setOnClickListener {
            LoginManager.getUser(applicationContext)
            if (updateUser.userProfilePic != null && updateUser.userProfilePic!!.isNotEmpty()) {
                openZoomImageActivity(updateUser.userProfilePic!!, profileImage)
            }
        }
        cameraImage.setOnClickListener {
            openImagePicker()
        }

        maleImageView.setOnClickListener {
            setGender("male")
        }

        femaleImageView.setOnClickListener {
            setGender("female")
        }

        // The view model is scoped to this activity. Each emission of streamsLiveData, whether
        // from this first load or from later getStreamsLiveDataTemp calls, runs the observer
        // below.
        val homeViewModelFactory = ViewModelProvider(this@NewMyProfileActivity)
        homeViewModel = homeViewModelFactory.get(HomeViewModel::class.java)
        homeViewModel.getStreamsLiveData_2()
        homeViewModel.streamsLiveData.observe(this@NewMyProfileActivity) { streams ->

            if (streams != null) {

                // Clearing first keeps repeated emissions from piling up duplicates. The
                // selectedSubscription flag is set again on each received model object.
                subscriptionList.clear()
                if (streams.userSubscription.isNotEmpty()) {
                    for (subscription in streams.userSubscription) {
                        subscription.selectedSubscription = true
                        subscriptionList.add(subscription)
                    }
                }

                if (streams.userNotSubscribeSubscription.isNotEmpty()) {
                    for (subscription in streams.userNotSubscribeSubscription) {
                        subscription.selectedSubscription = false
                        subscriptionList.add(subscription)
                    }
                }
                // Merges the fresh list into the saved order; the adapter is rebuilt only while
                // isSetRecyclerView is true.
                setOrderdItems()
            }
        }

        profileImage.setOnClickListener {
            LoginManager.getUser(applicationContext)
            if (updateUser.userProfilePic != null && updateUser.userProfilePic!!.isNotEmpty()) {
                openZoomImageActivity(updateUser.userProfilePic!!, profileImage)
            }
        }


        // Parsed once; every district and taluka list is filtered from this table.
        val talukaListTypeToken = object : TypeToken<ArrayList<TalukaDistric?>?>() {
        }.type
        districTalukaList =
            Gson().fromJson(loadJSONFromAsset("taluka_list.json"), talukaListTypeToken)



        val stateListTypeToken = object : TypeToken<ArrayList<State?>?>() {
        }.type
        // Loaded again here for the state spinner, so the spinner items and stateListObj share one
        // order.
        stateListObj =
            Gson().fromJson(loadJSONFromAsset("state_list.json"), stateListTypeToken)
        val stateSpinnerList: ArrayList<String> = ArrayList()

        for (istate in stateListObj) {
            stateSpinnerList.add(istate.name)
        }
        val stateArrayAdapter = ArrayAdapter(
            this@NewMyProfileActivity,
            R.layout.adapter_spinner_item,
            stateSpinnerList
        )
        stateSpinner.adapter = stateArrayAdapter
        var statePosition = 0


        // The state id prepared above is matched; if no state matches, the last state is chosen.
        val stateObj = stateListObj.firstOrNull {
            it.id == stateId
        } ?: stateListObj.last()
        statePosition = stateListObj.indexOf(stateObj)


        // The selection is set before the listener is attached; the callback the spinner still
        // delivers after layout is the first one, which distCount skips.
        stateSpinner.setSelection(statePosition)
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Example: the first callback brings distCount to 1 and is ignored; the user's
                // first real pick brings it to 2 and rebuilds the district list. The rebuild
                // filters rows by state, keeps one row per districtId and sorts by name.
                distCount++
                Log.d("district spinner", distCount.toString())
                if (distCount >= 2) {
                    // stateId changes only here, so the value that isValidate sends is the user's
                    // last state pick or the preselected state.
                    stateId = stateListObj[position].id
                    districtList =
                        districTalukaList?.filter { stateListObj[position].id == it.stateId }
                    districtList = districtList?.distinctBy {
                        it.districtId
                    }

                    districtList = districtList?.sortedWith(compareBy { it.districtName })

                    val districtSpinnerList =
                        districtList?.map { it.districtName } ?: emptyList()
                    val districtArrayAdapter = ArrayAdapter(
                        this@NewMyProfileActivity,
                        R.layout.adapter_spinner_item,
                        districtSpinnerList
                    )
                    // Replacing the adapter moves the district selection to its first item, which
                    // reaches the district listener below and refreshes the talukas.
                    districtSpinner.adapter = districtArrayAdapter
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The initial district list is built with the same filter, dedupe and sort as the
        // listener, so listener positions match this adapter.
        stateId = stateListObj[statePosition].id
        districtList = districTalukaList?.filter { stateListObj[statePosition].id == it.stateId }

        districtList = districtList?.distinctBy {
            it.districtId
        }

        districtList = districtList?.sortedWith(compareBy { it.districtName })
        var districtSpinnerList: ArrayList<String> = ArrayList()
        districtList?.forEach {
            districtSpinnerList.add(it.districtName)
        }


        val districtArrayAdapter = ArrayAdapter(
            this@NewMyProfileActivity,
            R.layout.adapter_spinner_item,
            districtSpinnerList
        )
        districtSpinner.adapter = districtArrayAdapter

        // Behaves like the state listener: the first callback is skipped by talukaCount, and later
        // picks set districtId and rebuild the taluka list.
        districtSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                talukaCount++
                Log.d("taluka spinner", talukaCount.toString())
                if (talukaCount >= 2) {
                    // The !! operator throws if districtList is null when a district is picked.
                    districtId = districtList?.get(position)?.districtId!!
                    // Keeps the rows of the picked district, one per talukaId, sorted by taluka
                    // name, so taluka spinner positions index talukaList.
                    talukaList =
                        districTalukaList?.filter { districtList?.get(position)?.districtId == it.districtId }
                            ?.distinctBy {
                                it.talukaId
                            }

                    talukaList = talukaList?.sortedWith(compareBy { it.talukaName })

                    var talukaSpinnerList: ArrayList<String> = ArrayList()
                    talukaList?.forEach {
                        talukaSpinnerList.add(it.talukaName)
                    }

                    val talukaArrayAdapter = ArrayAdapter(
                        this@NewMyProfileActivity,
                        R.layout.adapter_spinner_item,
                        talukaSpinnerList
                    )
                    talukaSpinner.adapter = talukaArrayAdapter
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        // stateId now equals the preselected state's id, so this gives the same list the district
        // adapter was just built from.
        districtList =
            districTalukaList?.filter { stateId == it.stateId }

        districtList = districtList?.distinctBy {
            it.districtId
        }

        districtList = districtList?.sortedWith(compareBy { it.districtName })
        // Preselects the stored district without animation; the match uses updateUser.districtId,
        // not the fallback-filled field, and a null stored id is searched as "0".
        if (districtList != null && (districtList?.isNotEmpty() == true)) {
            var districtPosition = 0
            if (districtList != null) {
                val districtObj = districtList!!.firstOrNull {
                    it.districtId == (updateUser.districtId ?: "0")
                } ?: districtList!!.last()

                districtPosition = districtList!!.indexOf(districtObj)
            }
            if (districtPosition >= 0) {
                districtSpinner.setSelection(districtPosition, false)
            }
        }

        var districtPosition = 0
        if (districtList != null) {
            // As in the block above, an unknown saved district falls back to the last item; only
            // an empty list leaves districtPosition at -1 and skips taluka setup.
            val districtObj = districtList!!.firstOrNull {
                it.districtId == (updateUser.districtId ?: "0")
            } ?: districtList!!.lastOrNull()

            districtPosition = districtList!!.indexOf(districtObj)
        }
        if (districtPosition >= 0) {
            // districtId is overwritten with the matched id, or with the last district's id when
            // the saved one is not found.
            districtId = districtList?.get(districtPosition)?.districtId!!
            // Talukas of the preselected district, filtered, deduplicated and sorted as in the
            // district listener.
            talukaList =
                districTalukaList?.filter { districtList?.get(districtPosition)?.districtId == it.districtId }
                    ?.distinctBy { it.talukaId }

            talukaList = talukaList?.sortedWith(compareBy { it.talukaName })


            var talukaSpinnerList: ArrayList<String> = ArrayList()
            talukaList?.forEach {
                talukaSpinnerList.add(it.talukaName)
            }

            val talukaArrayAdapter = ArrayAdapter(
                this@NewMyProfileActivity,
                R.layout.adapter_spinner_item,
                talukaSpinnerList
            )
            talukaSpinner.adapter = talukaArrayAdapter



            // Preselects the stored taluka, falling back to the last one; last() throws if the
            // district has no talukas.
            var talukaPosition = 0
            if (talukaList != null) {
                val talukaObj = talukaList!!.firstOrNull {
                    it.talukaId == (updateUser.talukaId ?: "0")
                } ?: talukaList!!.last()

                talukaPosition = talukaList!!.indexOf(talukaObj)
            }

            if (talukaPosition >= 0) {
                talukaSpinner.setSelection(talukaPosition)
            }
        }

        // Attached after the preselection and with no skip counter. The first callback therefore
        // reports the preselected taluka, and every pick updates talukaId; the !! operator throws
        // if talukaList is null.
        talukaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                talukaId = talukaList?.get(position)?.talukaId!!
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }



    /**
     * Only runs when a network is connected. The progress dialog is hidden on every outcome. A
     * non-null list is stored and turned into chips; a null body just hides the dialog. Toasty
     * gets duration 0, the value of Toast.LENGTH_SHORT.
     */
    private fun getLanguage() {

        if (InternetUtil.isNetworkConnected(this@NewMyProfileActivity)) {
            showProgressDialog(true)
            ApiClient.getRetrofitClient(this@NewMyProfileActivity)
                ?.create(ApiInterface::class.java)
                ?.getApplicationLanguageList()?.enqueue(object :
                    NetworkCallback<SuperResponse<List<Language>>>() {
                    override fun onSuccess(response: SuperResponse<List<Language>>?) {

                        showProgressDialog(false)
                        if (response != null && response.response != null) {

                            languageArrayList = response.response!!.toList()
                            setLanguageRecyclerView()

                        }
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                        Toasty.error(
                            this@NewMyProfileActivity,
                            getString(R.string.try_again),
                            0,
                            true
                        ).show()
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                        showProgressDialog(false)
                        Toasty.error(
                            this@NewMyProfileActivity,
                            getString(R.string.try_again),
                            0,
                            true
                        ).show()
                    }
                })

        } else {
            Toasty.error(
                this@NewMyProfileActivity,
                getString(R.string.no_internt_connection),
                0,
                true
            ).show()
        }
    }

    /**
     * Builds the language chips with their own layout manager and the initial selected position.
     */
    private fun setLanguageRecyclerView() {
        languageRecyclerView.layoutManager = getChipsLayoutManager()
        // Matches the user's language by id; if ids repeat, lastOrNull picks the last match.
        val selectedLang = languageArrayList!!.filter {
            it.id == updateUser.userLanguageId
        }
        // When the user's language id is not in the fetched list, the first language is selected.
        val selectedLanguage: Language? = selectedLang.lastOrNull()

        val position = if (selectedLanguage != null) languageArrayList!!.indexOf(selectedLanguage) else 0

        languageAdapter =
            LanguageAdapter(languageArrayList!!, position, object :
                LanguageAdapter.LanguageChangeListener {
                // A chip tap shows progress and sets isSetRecyclerView, so the next streams
                // emission rebuilds the adapter, which hides the dialog. It also records
                // newLanguageId and reloads that language's streams. The user's language is saved
                // only when update is pressed.
                override fun onLanguageChange(language: Language) {
                    showProgressDialog(true)

                    isSetRecyclerView = true

                    newLanguageId = language.id
                    homeViewModel.getStreamsLiveDataTemp(language.id)
                }
            })
        languageRecyclerView.adapter = languageAdapter
    }

    /**
     * Merges the latest stream list into the order saved for newLanguageId. Example: saved [B, A];
     * live [A(subscribed), B, C(Deactive), D] gives [B, A] with refreshed names, icons and flags,
     * then D appended; C is skipped. Saved entries missing from the live list stay as they were.
     */
    private fun setOrderdItems() {
        orderdList = SessionManager(this@NewMyProfileActivity).getSubscriptionOrderList(newLanguageId).toMutableList()

        val temp = mutableListOf<NewSubscription>()
        for (subscription in subscriptionList.indices) {
            val isactive = subscriptionList[subscription].isActive

            if (isactive == "Deactive") {
                continue
            }

            val sameItemList = orderdList.filter {
                it.id == subscriptionList[subscription].id
            }

            if (sameItemList.isEmpty()) {
                temp.add(subscriptionList[subscription])
            } else {

                // Every saved entry with a matching id is refreshed, so duplicates in the saved
                // order are all updated.
                for (orderdItem in orderdList.indices) {

                    if (subscriptionList[subscription].id == orderdList[orderdItem].id) {
                        orderdList[orderdItem].subscriptionName =
                            subscriptionList[subscription].subscriptionName
                        orderdList[orderdItem].iconDownloadUrl =
                            subscriptionList[subscription].iconDownloadUrl
                        if (subscriptionList[subscription].selectedSubscription != orderdList[orderdItem].selectedSubscription) {
                            orderdList[orderdItem].selectedSubscription =
                                subscriptionList[subscription].selectedSubscription
                        }
                    }
                }
            }
        }

        orderdList.addAll(temp)
        // True at start and after a language change, false after any rebuild; refreshes caused by
        // subscribe or unsubscribe therefore only update orderdList.
        if (isSetRecyclerView) {
            setRecyclerView()
        }
    }

    /**
     * Gate that lets setOrderdItems rebuild the stream adapter; setRecyclerView and
     * setRecyclerViewWithReswap clear it.
     */
    var isSetRecyclerView = true

    /**
     * Clears the gate first, attaches a new layout manager and an adapter over orderdList whose
     * taps go to the subscribe or unsubscribe calls, then hides the progress dialog.
     */
    private fun setRecyclerView() {
        isSetRecyclerView = false
        streamRecyclerView.invalidate()
        streamRecyclerView.layoutManager = getChipsLayoutManager()
        adapter = ProfileStreamAdapter(
            object : ProfileStreamAdapter.INewStreamItemAdapter {
                override fun onStreamSubscribed(subscription: NewSubscription, position: Int) {
                    subscribeSubscription(subscription, position)
                }

                override fun onStreamUnsubscribed(subscription: NewSubscription, position: Int) {

                    unsubscribeSubscription(subscription, position)
                }
            },
            orderdList
        )

        streamRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        streamRecyclerView.setHasFixedSize(true)
        showProgressDialog(false)
    }

    /**
     * Stable partition: selected streams first, then the rest, each keeping its order. Example:
     * [A(selected), B, C(selected)] becomes [A, C, B]. The list is refilled in place, so the
     * orderdList object stays the same.
     */
    private fun setRecyclerViewWithReswap() {
        val selectedItemList : MutableList<NewSubscription> = mutableListOf()
        val unSelectedItemList : MutableList<NewSubscription> = mutableListOf()
        orderdList.forEach {
            if(it.selectedSubscription){
                selectedItemList.add(it)
            }else{
                unSelectedItemList.add(it)
            }
        }
        val newList : MutableList<NewSubscription> = mutableListOf()
        newList.addAll(selectedItemList)
        newList.addAll(unSelectedItemList)

        orderdList.clear()
        orderdList.addAll(newList)

        // Keeps the streams refresh that subscribe or unsubscribe requests from rebuilding the
        // adapter through setOrderdItems.
        isSetRecyclerView = false
        val itemTouchCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return ItemTouchHelper.Callback.makeFlag(
                    ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                Collections.swap(orderdList, viewHolder.adapterPosition, target.adapterPosition)
                adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

        }

        streamRecyclerView.invalidate()
        // A new adapter over the re-sorted list; the layout manager already attached is reused.
        adapter = ProfileStreamAdapter(
            object : ProfileStreamAdapter.INewStreamItemAdapter {
                override fun onStreamSubscribed(subscription: NewSubscription, position: Int) {
                    subscribeSubscription(subscription, position)
                }

                override fun onStreamUnsubscribed(subscription: NewSubscription, position: Int) {

                    unsubscribeSubscription(subscription, position)
                }
            },
            orderdList
        )

        streamRecyclerView.adapter = adapter
        streamRecyclerView.setHasFixedSize(true)

        streamRecyclerView.visibility = View.GONE
        streamRecyclerView.visibility = View.VISIBLE


    }

    private fun updateUser() {

        val map = LinkedHashMap<String, Any?>()
        map.put("user_email_id", updateUser.userEmailId)
        map.put("user_country_code", updateUser.userCountryCode ?: "91")
        map.put("user_name", updateUser.userName)
        map.put("last_name", updateUser.lastName)
        map.put("user_profile_pic", updateUser.userProfilePic)

        map.put("user_language_id", updateUser.userLanguageId)
        map.put("user_state_id", updateUser.userStateId)
        map.put("country", updateUser.country ?: "India")
        map.put("district_id", updateUser.districtId)
        map.put("taluka_id", updateUser.talukaId)

        map.put("user_gender", updateUser.gender)
        map.put("user_status", updateUser.userStatus)

        map.put("user_id", updateUser.id.toString())


        // Built from updateUser after isValidate has filled it. A null country code or country is
        // sent as "91" and "India".
        val updateUserRequest = UpdateUserRequest(
            updateUser.id,

            updateUser.userEmailId,
            updateUser.userCountryCode ?: "91",

            updateUser.userName,
            updateUser.lastName,

            updateUser.userProfilePic,
            updateUser.userLanguageId,
            updateUser.userStateId,
            updateUser.userStatus,
            updateUser.talukaId,
            updateUser.country ?: "India",
            updateUser.gender,
            updateUser.districtId,
            updateUser.city,

            null,
            null
        )
        // Cleared after the request is built, so the copy that savePercentageProfileComplete later
        // stores carries no subscription or broadcast id lists.
        updateUser.subscriptionIdList = null
        updateUser.broadcastIdList = null

        ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
            .updateUserDetails(updateUserRequest)
            .enqueue(object :
                NetworkCallback<SuperResponse<ChangeLanguageResponse>>(this@NewMyProfileActivity) {
                // Hides progress. A non-null body scores the profile, which also stores the user
                // in the session, and logs the completion event above 95. With 8 fields, 7 of 8
                // rounds to 88, so only all 8 (100) pass.
                override fun onSuccess(response: SuperResponse<ChangeLanguageResponse>?) {
                    showProgressDialog(false)
                    if (response != null && response.response != null) {

                        if (savePercentageProfileComplete(
                                updateUser
                            ) > 95
                        ) {
                            FirebaseAnaltyicsUtil.profileCompleted(this@NewMyProfileActivity)
                        }

                        // A changed language goes through callChangeLanguageApi, which restarts
                        // home itself; otherwise home restarts here on a cleared task.
                        if (oldLangiageId != updateUser.userLanguageId) {
                            callChangeLanguageApi(
                                updateUser.userLanguageId
                            )
                        } else {
                            showProgressDialog(false)
                            showSnackBar(R.string.profile_updated)
                            val intent = Intent(this@NewMyProfileActivity, NewHomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun showErrorMessage(errorMessage: String) {
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
    }

    /**
     * Uploads to profile_pic/<userId>.jpg, so each upload overwrites the user's previous file. The
     * chained task fetches the download URL once the upload ends, and the listener hands that URL
     * to updateProfilePic. Offline, only a snackbar is shown.
     */
    private fun uploadProfilePic(file: File) {

        if (InternetUtil.isNetworkConnected(this@NewMyProfileActivity)) {

            val user = LoginManager.getUser(this@NewMyProfileActivity)
            val firebaseStorage = FirebaseStorage.getInstance()

            //upload file in firebase storage
            showProgressDialog(true)
            val imageRef: StorageReference =
                firebaseStorage.getReference("profile_pic").child(user.id.toString() + ".jpg")
            val uploadTask: UploadTask = imageRef.putFile(Uri.fromFile(file))
            uploadTask.continueWithTask { task: Task<*> ->
                task.isSuccessful
                // request the download url of the uploaded file
                imageRef.downloadUrl
            }.addOnCompleteListener { task: Task<Uri> ->
                showProgressDialog(true)
                // The dialog shown here is hidden again when updateProfilePic completes, or at
                // once when the upload fails.
                if (task.isSuccessful) {

                    FirebaseAnaltyicsUtil.onProfilePictureUploaded(applicationContext)

                    // The download URL, which becomes the picture URL saved on the server and in
                    // the stored user.
                    val downloadUrl = task.result!!.toString()
                    updateProfilePic(downloadUrl)
                } else {
                    showProgressDialog(false)
                    showSnackBar(R.string.try_again)
                }
            }

        } else {
            showSnackBar(R.string.no_internt_connection)
        }
    }

    /**
     * Sends the URL (or the empty string from delete) for the current user. Only a response with
     * isStatus true sets it on updateUser and stores that user through LoginManager, so later
     * reads and the zoom check see it. Offline, a warning toast is shown and the picture already
     * on screen stays.
     */
    private fun updateProfilePic(userProfilePic: String) {
        if (InternetUtil.isNetworkConnected(this@NewMyProfileActivity)) {
            val user = LoginManager.getUser(this@NewMyProfileActivity)
            val call = ApiClient.getRetrofitClient(applicationContext)!!
                .create(ApiInterface::class.java)
                .saveUserProfile(
                    "", user.id.toString(),
                    userProfilePic
                )

            showProgressDialog(true)

            call.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(response: SuperResponse<String>?) {
                    showProgressDialog(false)
                    if (response != null) {
                        if (response.isStatus) {
                            updateUser.userProfilePic = userProfilePic
                            LoginManager.loginUser(
                                this@NewMyProfileActivity,
                                updateUser
                            )
                        }
                    }
                }

                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    showProgressDialog(false)
                }
            })
        } else {
            Toasty.warning(
                this@NewMyProfileActivity,
                getString(R.string.no_internet_access),
                0,
                true
            ).show()
        }
    }

    private fun callChangeLanguageApi(
        userLanguageId: String?
    ) {
        if (InternetUtil.isNetworkConnected(this@NewMyProfileActivity)) {

            val appDatabase = AppDatabase.getDatabase(applicationContext)


            // Sends the user id, cities, new language, an empty list and every broadcast id stored
            // in the Room database.
            val request = ChangeLanguageRequest(
                updateUser.id.toString(),
                updateUser.city,
                userLanguageId,
                emptyList(),
                appDatabase.broadCastDao().getAllBroadcastIds()
            )
            ApiClient.getRetrofitClient(applicationContext)!!.create(
                ApiInterface::class.java
            )
                .changeUserLanguage(request)
                .enqueue(object :
                    NetworkCallback<SuperResponse<ChangeLanguageResponse>>() {
                    // On success, old topics are dropped and the stored status messages deleted.
                    // The topics for the updated user are then subscribed, the session's video
                    // interest flag and categories reset, and home restarts on a cleared task. Any
                    // exception is printed, leaving the screen open.
                    override fun onSuccess(response: SuperResponse<ChangeLanguageResponse>?) {
                        try {
                            showProgressDialog(false)

                            // Runs before subscribing because it also drops ALL_<language> and
                            // district topics; running it afterwards would remove newly added
                            // topics whenever the names coincide.
                            unsbscribeFormAllNotificationTopic()
                            appDatabase.statusMessageDao().deleteAllStatusMessage()
                            subscribeToNewNotificationTopic(updateUser)
                            showProgressDialog(false)
                            showSnackBar(R.string.profile_updated)

                            sessionManager.setBooleanValue(
                                "video_interest_taken", false
                            )
                            sessionManager.setSubVideCats(null)

                            val intent = Intent(this@NewMyProfileActivity, NewHomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent) //Finish this activity

                            finish()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                        Toasty.error(
                            this@NewMyProfileActivity,
                            getString(R.string.try_again)
                        ).show()
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                        showProgressDialog(false)
                        Toasty.error(
                            this@NewMyProfileActivity,
                            getString(R.string.try_again)
                        ).show()
                    }
                })
        } else {
            Toasty.warning(
                this@NewMyProfileActivity,
                getString(R.string.no_internt_connection)
            ).show()
        }
    }

    /**
     * There is no connection check here. A response without isStatus true only shows a snackbar.
     * On success, the stream's FCM topic is dropped and its id removed from the session set (a
     * null set starts empty). The streams for newLanguageId are then reloaded and the chip
     * re-sorted as unselected.
     */
    private fun unsubscribeSubscription(subscription: NewSubscription, position: Int) {
        val user = LoginManager.getUser(this@NewMyProfileActivity)
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            ?.unsubscribeSubscription("", user.id.toString(), subscription.id)?.enqueue(
                object : NetworkCallback<SuperResponse<String>>() {
                    override fun onSuccess(response: SuperResponse<String>?) {
                        if (response?.isStatus != true) {
                            showSnackBar(R.string.try_again)
                            return
                        }
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + subscription.id)

                        //update user session
                        var subscribeList: MutableSet<String>? = sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                        if (subscribeList == null) {
                            subscribeList = HashSet()
                        }
                        subscribeList.remove(subscription.id)
                        sessionManager.setSubscriptionIds(subscribeList)

                        homeViewModel.getStreamsLiveDataTemp(newLanguageId)
                        isDatachanged = true
                        // The stream is found by id, as the adapter position indexes the shown
                        // order; it must be marked before the reswap.
                        orderdList.firstOrNull { it.id == subscription.id }?.selectedSubscription = false

                        setRecyclerViewWithReswap()
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showSnackBar(R.string.try_again)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
    }

    /**
     * Runs only when connected and does nothing otherwise. On a true isStatus, it logs the join
     * with the stream name and language name and subscribes to the stream's FCM topic. It then
     * adds the id to the session set, reloads the streams and re-sorts the chip as selected;
     * response!! throws on a null body.
     */
    private fun subscribeSubscription(subscription: NewSubscription, position:Int) {
        if(InternetUtil.isNetworkConnected(this@NewMyProfileActivity)){
            val  user = LoginManager.getUser(this@NewMyProfileActivity)
            val call =
                ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                    ?.subscribeSubscriptionSingle("", user.id.toString(), subscription.id)
            call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(response: SuperResponse<String>?) {
                    if (response?.isStatus!!) {

                        FirebaseAnaltyicsUtil.joinSubscriptionGroup(
                            applicationContext,
                            subscription.subscriptionName,
                            Constants.getUserLanguageNameById(subscription.subscriptionLanguage)
                        )
                        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)

                        //update user session
                        var subscribeList: MutableSet<String>? =
                            sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                        if (subscribeList == null) {
                            subscribeList = HashSet()
                        }
                        subscribeList.add(subscription.id)
                        sessionManager.setSubscriptionIds(subscribeList)
                        homeViewModel.getStreamsLiveDataTemp(newLanguageId)
                        isDatachanged = true

                        orderdList.firstOrNull { it.id == subscription.id }?.selectedSubscription = true

                        setRecyclerViewWithReswap()

                    }
                }

                override fun showErrorMessage(errorMessage: String) {
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }


    }


    /**
     * Subscribes to Constants.ALL, ALL_<language> and one DISTRICT_<language>_<city> topic per
     * city. Example: language "2" with cities ["5"] gives ALL, ALL_2 and DISTRICT_2_5.
     */
    private fun subscribeToNewNotificationTopic(user: User) {

        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL)
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL + "_" + user.userLanguageId)
        val cities = user.city
        if (cities != null) {
            for (city in cities) {
                FirebaseMessaging.getInstance().subscribeToTopic(
                    Constants.DISTRICT + "_" + user.userLanguageId + "_" + city
                )
            }
        }
    }

    /**
     * Drops every broadcast and stream topic listed in the session, then empties both sets. It
     * also drops the stored user's ALL_<language> and district topics; Constants.ALL itself stays
     * subscribed.
     */
    private fun unsbscribeFormAllNotificationTopic() {
        val user = LoginManager.getUser(this@NewMyProfileActivity)
        val sessionManager = SessionManager(this@NewMyProfileActivity)
        val userBroadcastIds = sessionManager.getUserBroadcastIds()
        if (userBroadcastIds != null) {
            for (broadcast in userBroadcastIds) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(Constants.BROADCAST + "-" + broadcast)
            }
        }
        val subscribeSubscriptionIds = sessionManager.getSubscribeSubscriptionIds()
        if (subscribeSubscriptionIds != null) {
            for (sub in subscribeSubscriptionIds) {
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + sub)
            }
        }

        sessionManager.setSubscriptionIds(HashSet())
        sessionManager.setUserBroadcastIds(HashSet())
        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL + "_" + user.userLanguageId)
        val cities = user.city
        if (cities != null) {
            for (city in cities) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(
                    Constants.DISTRICT + "_" + user.userLanguageId + "_" + city
                )
            }
        }
    }

    /**
     * Scores 8 fields. Mobile number, first name, last name, taluka and district count when
     * non-null, even if empty; email, picture and gender must also be non-empty. The method then
     * fills the display name and status on the given user and stores it through
     * SessionManager.loginUser.
     */
    fun savePercentageProfileComplete(user: User): Int {
        Log.d(
            "user prop: ",
            user.userMobileNo + " " + user.userEmailId + " " + user.firstName
        )
        var prof: Int = 0
        if (user.userMobileNo!= null) prof++
        if (user.userEmailId != null && user.userEmailId != "") prof++
        if (user.userName != null) prof++
        if (user.lastName!= null) prof++
        if (user.userProfilePic != null && user.userProfilePic != "") prof++
        if (user.talukaId != null) prof++
        if (user.districtId != null) prof++
        if (user.gender != null && user.gender != "") prof++

        val userName = user.userName ?: ""
        val lastName = user.lastName ?: ""

        // Gives "First Last", " Last" with a leading space when only the last name is set, or the
        // mobile number when both are empty.
        val visibleUsername = StringBuilder()
        if (userName != "") {
            visibleUsername.append(userName)
        }
        if (lastName != "") {
            visibleUsername.append(" ")
                .append(lastName)
        }
        if (visibleUsername.isEmpty()) {
            // A null mobile number is appended as the text "null".
            visibleUsername.append(user.userMobileNo)
        }
        user.visibleUserIdentity = visibleUsername.toString()

        // A null status becomes the hi_there string.
        user.status = user.userStatus ?: getString(R.string.hi_there)

        // Dividing by 8.0 avoids integer truncation. Example: 5 fields give 5 / 8.0 * 100 = 62.5,
        // which rounds to 63; with integer division it would be 0.
        val profPercent = (prof / 8.0 * 100).roundToInt()
        user.profCompletePercent = profPercent

        SessionManager(this@NewMyProfileActivity).loginUser(user)
        return profPercent
    }
}
