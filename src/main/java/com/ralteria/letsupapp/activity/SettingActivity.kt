/*
 * Runs the settings screen. It shows the stored user's name, status and picture, sends each row
 * tap to another screen or a web page, switches between dark and light mode, and changes the
 * user's language through a server call. A language change goes dialog, then
 * callChangeLanguageApi, then on success: unsubscribe from the old messaging topics, clear status
 * messages, save the new language, resubscribe, and relaunch this screen. Two flags,
 * isLanguageChanged and isDarkModeSettingCHange, decide whether back returns normally or restarts
 * the home screen on a fresh task.
 */
package com.ralteria.letsupapp.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityOptionsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.fragment.dialog.ILanguageSelectCallback
import com.ralteria.letsupapp.fragment.dialog.LanguageSelectDialog
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.ChangeLanguageRequest
import com.ralteria.letsupapp.model.ChangeLanguageResponse
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import java.util.HashSet

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity() {

    // Request code for the profile screen; onActivityResult does not compare against it, so any
    // result is handled the same way.
    private var SECOND_ACTIVITY_REQUEST_CODE = 0

    // Fills the header from LoginManager's stored user. A null first or last name becomes an empty
    // string, so if both are null the name " " trims to empty and the mobile number is shown
    // instead.
    private fun setUi() {
        val user = LoginManager.getUser(this@SettingActivity)
        val firstName = user.userName ?: ""
        val lastName = user.lastName ?: ""
        var name = "$firstName $lastName"
        if (name.trim().isEmpty()) {
            name = user.userMobileNo
        }
        userTextView.text = name
        // A null status falls back to the hi_there string.
        statusTextView.text = user.userStatus ?: getString(R.string.hi_there)
        // Glide crops the picture to a circle, shows the progress drawable while loading and the
        // default picture if loading fails; a null URL sets the default picture directly.
        if (user.userProfilePic != null) {
            Glide.with(this).applyDefaultRequestOptions(
                RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.progress_amimation)
                    .error(R.drawable.user_defualt_pic)
            )
                .load(user.userProfilePic)
                .into(profilePicImageView)
        } else {
            profilePicImageView.setImageResource(R.drawable.user_defualt_pic)
        }
    }

    // True when this screen was relaunched after a successful language change (intent extra) or
    // once the language row is tapped; it makes back restart the home screen.
    private var isLanguageChanged = false

    // Without a connection it only shows a warning toast and sends nothing. The request carries
    // the user id as text, the city, the new code, an empty list and every broadcast id stored in
    // the local database.
    private fun callChangeLanguageApi(languageCode: String) {

        if(InternetUtil.isNetworkConnected(this)){
            val appDatabase = AppDatabase.getDatabase(applicationContext)
            val user = LoginManager.getUser(this)
            val changeLanguageRequest = ChangeLanguageRequest(
                user.id.toString(), user.city,
                languageCode,
                emptyList(),
                appDatabase.broadCastDao().getAllBroadcastIds()
            )
            // The double-bang throws if ApiClient returns no Retrofit client.
            val apiInterface = ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
            apiInterface.changeUserLanguage(changeLanguageRequest)
                .enqueue(object : NetworkCallback<SuperResponse<ChangeLanguageResponse>>() {
                    override fun onSuccess(response: SuperResponse<ChangeLanguageResponse>?) {
                        // Any exception in the success steps is printed and swallowed, so steps
                        // already done stay done and the screen is not relaunched.
                        try {
                            showProgressDialog(false)
                            // Must run before loginUser below, because it reads the stored user
                            // and therefore still sees the old language id, which is what the old
                            // topic names are built from.
                            unsbscribeFormAllNotificationTopic()
                            appDatabase.statusMessageDao().deleteAllStatusMessage()
                            Toasty.success(
                                this@SettingActivity,
                                getString(R.string.language_change_successfully)
                            )
                                .show()
                            // Changes the user object read before the request, then stores it as
                            // the logged-in user.
                            user.userLanguageId = languageCode
                            LoginManager.loginUser(this@SettingActivity, user)
                            var sessionManager =
                                SessionManager(this@SettingActivity)
                            // Resets the video_interest_taken flag and the stored sub-video
                            // categories along with the language.
                            sessionManager.setBooleanValue("video_interest_taken", false)
                            sessionManager.setSubVideCats(null)
                            // Subscribes using the new language id set above.
                            subscribeToNewNotificationTopic(user)
                            // Relaunches this screen with the extra so the new instance knows back
                            // must restart home; finish removes the old instance.
                            var intent = Intent(this@SettingActivity, SettingActivity::class.java)
                            intent.putExtra("isLanguageChanged", true)
                            this@SettingActivity.startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Validation errors and other errors both hide the progress dialog and show
                    // the same try_again toast.
                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                        Toasty.error(
                            this@SettingActivity,
                            getString(R.string.try_again)
                        ).show()
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                        Toasty.error(
                            this@SettingActivity,
                            getString(R.string.try_again)
                        ).show()
                    }

                })
        }else{
            Toasty.warning(this@SettingActivity,  getString(R.string.no_internt_connection)).show()
        }

    }

    // With userLanguageId "en" and city entries "12" and "40", this subscribes to ALL, ALL_en,
    // DISTRICT_en_12 and DISTRICT_en_40, each prefix taken from Constants.
    private fun subscribeToNewNotificationTopic(user: User) {
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL)
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL + "_" + user.userLanguageId)
        user.city?.forEach {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + it)
        }
    }
    // Broadcast and subscription topics are joined with "-", while language and district topics
    // use "_". The plain ALL topic is left subscribed. The stored id sets are then emptied, so
    // those broadcast and subscription topics are not rejoined here.
    private fun unsbscribeFormAllNotificationTopic() {
        val user = LoginManager.getUser(this@SettingActivity)
        val sessionManager =
            SessionManager(this@SettingActivity)
        // Un subscribe form user broadcast
        sessionManager.getUserBroadcastIds()?.let {
            it.forEach {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BROADCAST + "-" + it)
            }
        }
        // Un subscribe from all subscribe broadcast
        sessionManager.getSubscribeSubscriptionIds()?.let {
            it.forEach {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + it)
            }
        }
        // Update subscription and broadcast  ids
        sessionManager.setSubscriptionIds(HashSet<String>())
        sessionManager.setUserBroadcastIds(HashSet<String>())

        // Un subscribe from language wise ALL topic
        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL + "_" + user.userLanguageId)
        // Un subscribe from district wise topic
        user.city?.forEach {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + it)
        }

    }
    // Writes userName at once, then refreshes the whole header (status and picture) only when the
    // profile screen returned RESULT_OK.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val user = LoginManager.getUser(this@SettingActivity)
        userTextView.text = user.userName
        if (resultCode == Activity.RESULT_OK) {
            setUi()
        }

    }

    private var isDarkModeSettingCHange = false
    // With neither flag set, back behaves normally. Otherwise the home screen starts with NEW_TASK
    // and CLEAR_TASK, which drops every screen below, including ones built under the old theme or
    // language.
    override fun onBackPressed() {
        if(isDarkModeSettingCHange == false && isLanguageChanged == false){
            super.onBackPressed()
        }else{
            val intent = Intent(this, NewHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        toolbar.setTitle(getString(R.string.settings))
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        versionTextView.text = "Version 2.1.9"
        setUi()
        // Read on every creation, so a relaunch after a language change keeps back routed to home.
        isLanguageChanged = intent.getBooleanExtra("isLanguageChanged", false)

        // The switch is set from the current configuration before its listener is attached below,
        // so this first setting does not count as a user change.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Any other night-mode value, such as undefined, leaves the switch as it is in the layout.
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                darkModeSwitch.isChecked = false
            } // Night mode is not active, we're using the light theme
            Configuration.UI_MODE_NIGHT_YES -> {
                darkModeSwitch.isChecked = true
            } // Night mode is active, we're using dark theme
        }

        // The fetch interval of 3600 seconds lets cached values be reused for up to an hour.
        howToUseView.setOnClickListener {
            // Read the how-to-use video url from remote config
            var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            // Apply the config settings asynchronously
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
            mFirebaseRemoteConfig.fetchAndActivate()
            // fetchAndActivate runs asynchronously, so this reads whatever values are active right
            // now: last activated, or the defaults from firebase_defualt_config. A newly fetched
            // URL applies on a later tap.
            val howToUser = mFirebaseRemoteConfig.getString("how_to_use")
            val intent = Intent(this, YouTubeActivity::class.java)
            intent.putExtra("url", howToUser)
            startActivity(intent)
        }
        applicationSettingView.setOnClickListener {
            startActivity(Intent(this, ApplicationSettingActivity::class.java))
        }

        val context = applicationContext
        val sessionManager = SessionManager(context)
        // Saves "dark" or "light" in the session and applies the mode app-wide. AppCompat
        // recreates the activity after that, and the change flag survives through
        // onSaveInstanceState.
        darkModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isDarkModeSettingCHange = true
            sessionManager.setApplicationThemeMode(if (isChecked) "dark" else "light")
            // 2 = night mode on, 1 = night mode off
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) 2 else 1
            )
        }


        // The transition name "image" pairs profilePicImageView with a view that has the same
        // transition name in the profile screen.
        myProfileView.setOnClickListener {
            val intent = Intent(this, NewMyProfileActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                profilePicImageView,
                "image"
            )
            startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE, options.toBundle())
        }

        changeLanguageView.setOnClickListener {
            // Set on tap, before any selection, so back restarts home even if the dialog closes
            // without a change.
            isLanguageChanged = true
            val languageSelectDialog = LanguageSelectDialog()
            languageSelectDialog.setLanguageSelectCallback(object : ILanguageSelectCallback {
                override fun onLanguageSelected(languageCode: String) {
                    val user = LoginManager.getUser(this@SettingActivity)
                    // Picking the current language sends no request.
                    if (user.userLanguageId != languageCode) {
                        callChangeLanguageApi(languageCode)
                    }

                }
            })
            languageSelectDialog.show(supportFragmentManager, "ChangeLanguage")
        }
        bookmarkView.setOnClickListener {
            startActivity(Intent(this, NewBookmarkActivity::class.java))
        }
        faqView.setOnClickListener {
            startActivity(Intent(this, FaqActivity::class.java))
        }
        contactUs.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        aboutLetsUp.setOnClickListener {
            startActivity(Intent(this, AboutLetsupActivity::class.java))
        }
        termsAndPolicy.setOnClickListener {
            openWebPage(getString(R.string.terms_and_policy_link))

        }
        referFriendView.setOnClickListener {
            startActivity(Intent(this, ReferAndEarnActivity::class.java))
        }
        advertiseWithUsView.setOnClickListener {
            startActivity(Intent(this, AdvertiseWithUsActivity::class.java))
        }
        helpAndSupportView.setOnClickListener {
            openWebPage("http://www.appmaker.example/contact")
        }
    }

    // Only the dark-mode flag is restored here; the language flag comes back from the intent extra
    // in onCreate.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isDarkModeSettingCHange = savedInstanceState.getBoolean("isDarkModeSettingChange")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onRestoreInstanceState.
        outState.putBoolean("isDarkModeSettingChange", isDarkModeSettingCHange)
    }

    // Hands the URL to whichever app handles ACTION_VIEW for it.
    override fun openWebPage(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
