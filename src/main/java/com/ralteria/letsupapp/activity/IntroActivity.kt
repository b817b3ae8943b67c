/*
 * Shows a three-page animated onboarding carousel with dot indicators and a sign-in button that
 * tries a Truecaller profile share first and falls back to LoginActivity. fragmentList is the
 * shared state: setupViewPager fills it, and the dot builder, the page listener and
 * onPageAnimationFinish then index into it, so it must be filled before the dots are created. A
 * shared profile flows from the SDK callback into loginUserApiCall. That call fetches the Firebase
 * instance token, calls the login API, and signs in to Firebase with the returned custom token. It
 * then stores the user and subscriptions and opens home, or sends the user to the registration
 * page.
 */
package com.ralteria.letsupapp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.IntroFragment
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.LoginResponse
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.Validator
import com.ralteria.letsupapp.util.ViewPagerAdapter
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

/**
 * IntroActivity is used to show the onboarding screen information for the app so that user can
 * get familiarize with the app quickly.
 * IntroActivity has sign in options too on bottom, it takes to login the user.
 *
 *
 * It has true caller integration to auto fill the login details for user and performs the login
 * subsequently.
 *
 *
 * It also asks for the POST_NOTIFICATION permission for android 13+ devices.
 */
class IntroActivity : BaseActivity(), ITrueCallback {
    /**
     * Filled once by setupViewPager; index i is both pager page i and dot textArray[i].
     */
    private val fragmentList: MutableList<IntroFragment> = ArrayList()
    /**
     * Read by setupViewPager to pick animation asset names, so it must be set before that call;
     * stays false when night mode is undefined.
     */
    private var isDarkThemeOn = false

    // Runtime Notification Permission For Android 13+ Devices
    @SuppressLint("InlinedApi")
    private fun askNotificationPermission() {
        // This is only necessary for API Level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is made only when the permission is not already granted, so later
            // launches after granting skip it.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    32
                )
                // Directly ask for the permission
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in user skips the intro and goes to LoginActivity, which forwards logged-in
        // users to NewHomeActivity; finish keeps the intro off the back stack.
        if (LoginManager.isLogin(this)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            setContentView(R.layout.activity_intro)
            askNotificationPermission()
            // The mask keeps only the night-mode bits of uiMode, so other UI mode flags do not
            // affect the comparison.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> isDarkThemeOn = true
                Configuration.UI_MODE_NIGHT_NO -> isDarkThemeOn = false
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
            }
            // This activity is passed as both context and ITrueCallback, so profile results come
            // back through onSuccessProfileShared, onFailureProfileShared or
            // onVerificationRequired.
            val trueCallerScope = TruecallerSdkScope.Builder(this, this)
                .consentMode(128)
                .footerType(64)
                .consentTitleOption(0)
                .sdkOptions(32)
                .buttonColor(ContextCompat.getColor(this, R.color.colorAccent))
                .buttonTextColor(ContextCompat.getColor(this, R.color.actual_white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("http://app.example/legal")
                .termsOfServiceUrl("https://app.example/terms")
                .build()
            // Must run before the sign-in click handler calls TruecallerSDK.getInstance().
            TruecallerSDK.init(trueCallerScope)
            val sessionManager = SessionManager(applicationContext)
            sessionManager.setIntroScreen(true)
            val signInButton = findViewById<AppCompatButton>(R.id.signInButton)
            signInButton.setOnClickListener {
                // When the SDK cannot be used on this device, the ordinary login screen opens
                // instead of the profile request.
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().getUserProfile(this@IntroActivity)
                } else {
                    openLoginPage()
                }
            }
            val introCarousel = findViewById<ViewPager>(R.id.viewPager)
            // Must come before the dot loop, because textArray is sized from fragmentList.size,
            // which is three after this call.
            setupViewPager(introCarousel)
            // Only the first page's animation is started here, after 900 ms; later pages are
            // started by onPageSelected.
            Handler().postDelayed({ fragmentList[0].startAnimation() }, 900)
            val linearLayout = findViewById<LinearLayout>(R.id.linearLayout)
            // Clears any indicator views already in the layout, so the dots below are the only
            // children.
            linearLayout.removeAllViews()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One dot per page. iterator counts from 1, so each element sits at iterator - 1 and
            // gets that count as its view id; with three pages the ids are 1, 2 and 3.
            val textArray = arrayOfNulls<TextView>(fragmentList.size)
            var iterator = 0
            for (textView in textArray) {
                iterator++
                textArray[iterator - 1] = TextView(this)
                textArray[iterator - 1]!!.id = iterator
                textArray[iterator - 1]!!.text = Html.fromHtml("&#8226;")
                textArray[iterator - 1]!!.layoutParams = layoutParams
                textArray[iterator - 1]!!.textSize = resources.getDimension(R.dimen.caurosal_dot_size)
                // Only the first dot starts in the accent colour, matching the pager's initial
                // page 0.
                if (iterator - 1 == 0) {
                    textArray[iterator - 1]!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorAccent
                        )
                    )
                } else {
                    textArray[iterator - 1]!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.primary_light
                        )
                    )
                }
                linearLayout.addView(textArray[iterator - 1])
            }
            introCarousel.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // All dots are reset before the selected one is highlighted. All animations are
                // cancelled before the selected page's one starts, so only the visible page
                // animates.
                override fun onPageSelected(position: Int) {
                    for (coins in fragmentList.indices) {
                        textArray[coins]!!.setTextColor(
                            ContextCompat.getColor(
                                this@IntroActivity,
                                R.color.primary_light
                            )
                        )
                    }
                    textArray[position]!!.setTextColor(ContextCompat.getColor(this@IntroActivity, R.color.colorAccent))
                    for (fragment in fragmentList) {
                        fragment.cancelAnimation()
                    }
                    fragmentList[position].startAnimation()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Each page gets a heading, an optional description (null on the third), an animation asset
     * name and a float value. They are added to the adapter in list order with empty titles.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        fragmentList.add(
            IntroFragment.getInstance(
                getString(R.string.intro_heading_1),
                getString(R.string.intro_description_1),
                if (isDarkThemeOn) "logo_intro.json" else "logo_intro.json",
                1.5f
            )!!
        )
        fragmentList.add(
            IntroFragment.getInstance(
                getString(R.string.intro_heading_2),
                getString(R.string.intro_description_2),
                if (isDarkThemeOn) "dark_multi_format_support.json" else "multi_format_support.json",
                1.5f
            )!!
        )
        fragmentList.add(
            IntroFragment.getInstance(
                getString(R.string.intro_heading_3),
                null,
                if (isDarkThemeOn) "dark_personalized.json" else "personalized.json",
                1.6f
            )!!
        )
        for (fragment in fragmentList) {
            adapter.addFragment(fragment, "")
        }
        viewPager.adapter = adapter
    }

    /**
     * Moves to the next page and wraps around: on page 2 of 3, the next index is 3, which equals
     * the size and so becomes 0. The smooth scroll fires onPageSelected, which starts that page's
     * animation.
     */
    fun onPageAnimationFinish() {
        var nextPageIndex = findViewById<ViewPager>(R.id.viewPager).currentItem + 1
        if (nextPageIndex == fragmentList.size) {
            nextPageIndex = 0
        }
        (findViewById<View>(R.id.viewPager) as ViewPager).setCurrentItem(nextPageIndex, true)
    }

    /**
     * Finishing here removes the intro, so back from LoginActivity does not return to it.
     */
    private fun openLoginPage() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The cleaned phone number and the profile's names and email go to the login call. The country
     * code sent is always "+91", whatever countryCode the profile holds.
     */
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        Log.d(
            "truecaller_log", """
     Name: ${trueProfile.firstName} ${trueProfile.lastName} Email: ${trueProfile.email} avatarUrl: ${trueProfile.avatarUrl}, Gender: ${trueProfile.gender}, CountryCode: ${trueProfile.countryCode},zipcode: ${trueProfile.zipcode}, displayLanguage: ${trueProfile.userLocale.displayLanguage}, street: ${trueProfile.street}
     """.trimIndent()
        )
        val trueCallerPhoneNumber = Validator.mobileNumberCleaner(trueProfile.phoneNumber)
        loginUserApiCall(
            trueCallerPhoneNumber,
            "+91",
            trueProfile.firstName,
            trueProfile.lastName,
            trueProfile.email
        )
    }

    /**
     * Any profile-sharing error falls back to the manual login screen.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        Log.d("truecaller_log", "Error: " + trueError.errorType)
        openLoginPage()
    }

    /**
     * When the SDK asks for verification, the manual login screen opens instead of a verification
     * flow.
     */
    override fun onVerificationRequired(trueError: TrueError?) {
        openLoginPage()
    }

    /**
     * Forwards every activity result to the SDK so it can deliver the profile callbacks above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
    }

    /**
     * The analytics event is logged before the connectivity check, so it is recorded even when no
     * request is sent.
     */
    private fun loginUserApiCall(
        mobileNumber: String,
        countryCode: String,
        firstName: String,
        lastName: String,
        emailId: String
    ) {
        FirebaseAnaltyicsUtil.trueCallerLoginDone(applicationContext)
        if (InternetUtil.isNetworkConnected(this)) {
            // The dialog is hidden when the token fetch fails, when Firebase sign-in completes,
            // and on validation or error callbacks.
            showProgressDialog(true)
            val iid = FirebaseInstanceId.getInstance()
            // The login request needs the Firebase instance token; if fetching it fails, the
            // progress dialog is hidden and the user is asked to try again.
            iid.instanceId.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    showProgressDialog(false)
                    Toast.makeText(this@IntroActivity, R.string.try_again, Toast.LENGTH_LONG).show()
                    return@addOnCompleteListener
                }
                val apiInterface = ApiClient.getRetrofitClient(applicationContext)!!
                    .create(ApiInterface::class.java)
                // The instance token is sent with the login, together with the fixed values
                // "Android" and "true_caller".
                val result = task.result!!
                apiInterface.getUserLogin(
                    mobileNumber,
                    countryCode,
                    result.token,
                    "Android",
                    "true_caller",
                    firstName,
                    lastName,
                    emailId
                )
                    .enqueue(object : NetworkCallback<SuperResponse<LoginResponse>>(this@IntroActivity) {
                        // A null response does nothing. Otherwise the custom token in the response
                        // signs the user in to Firebase, and the next screen is chosen when that
                        // completes.
                        override fun onSuccess(response: SuperResponse<LoginResponse>?) {
                            if (response != null) {
                                FirebaseAuth.getInstance()
                                    .signInWithCustomToken(response.response!!.token!!)
                                    .addOnCompleteListener { task ->
                                        showProgressDialog(false)
                                        // A failed Firebase sign-in only hides the dialog and
                                        // leaves the user on this screen.
                                        if (task.isSuccessful) {
                                            val user = response.response!!.user
                                            // Fields the server left null are filled from the
                                            // Truecaller profile before the user is stored.
                                            if (user!!.userName == null) {
                                                user.userName = firstName
                                            }
                                            if (user.lastName == null) {
                                                user.lastName = lastName
                                            }
                                            if (user.userEmailId == null) {
                                                user.userEmailId = emailId
                                            }
                                            // Only the exact string "1" counts as finished
                                            // registration. A null or any other value falls
                                            // through to the registration path below.
                                            if (user.isRegistrationComplete != null) {
                                                val registrationComplete =
                                                    user.isRegistrationComplete
                                                if (registrationComplete == "1") {
                                                    LoginManager.loginUser(this@IntroActivity, user)
                                                    FirebaseMessaging.getInstance()
                                                        .subscribeToTopic(Constants.ALL)
                                                    FirebaseAnaltyicsUtil.login(
                                                        applicationContext,
                                                        "true_caller"
                                                    )
                                                    // Subscriptions are saved before the user is marked
                                                    // logged in and home is opened.
                                                    saveSubscriptionList(response.response!!.subscriptionList)
                                                    LoginManager.setLogin(this@IntroActivity)
                                                    startActivity(
                                                        Intent(
                                                            this@IntroActivity,
                                                            NewHomeActivity::class.java
                                                        )
                                                    )
                                                    finish()
                                                    return@addOnCompleteListener
                                                }
                                            }
                                            // Incomplete registration: the user is still stored,
                                            // and LoginActivity is opened with show_register_page
                                            // so it shows the pincode page.
                                            LoginManager.loginUser(this@IntroActivity, user)
                                            val intent = Intent(
                                                this@IntroActivity,
                                                LoginActivity::class.java
                                            )
                                            intent.putExtra("show_register_page", true)
                                            startActivity(intent)
                                            finish()
                                        }
                                    }
                            }
                        }

                        // Validation errors and general errors both show the same try-again
                        // message and hide the dialog.
                        @SuppressLint("WrongConstant")
                        override fun validationError(validationErrorResponse: Map<*, *>) {
                            showProgressDialog(false)
                            Toast.makeText(this@IntroActivity, R.string.try_again, Toast.LENGTH_LONG).show()
                        }

                        @SuppressLint("WrongConstant")
                        override fun showErrorMessage(errorMessage: String) {
                            showProgressDialog(false)
                            Toast.makeText(this@IntroActivity, R.string.try_again, Toast.LENGTH_LONG).show()
                        }
                    })
            }
        } else {
            // With no network, only a message is shown and the progress dialog is never opened.
            Toast.makeText(this, R.string.no_internet_access, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Stores the subscriptions received with the login response in the local database and
     * subscribes to the messaging topic of each subscription.
     *
     * @param subscriptionList containing list of subscription for single user to be stored safely.
     */
    fun saveSubscriptionList(subscriptionList: List<Subscription>) {
        // Each subscription with a lastMessageTime gets lastMessageTimestamp set from the parsed
        // value's time. Each one is subscribed to the topic Constants.SUBSCRIPTION + "-" + id, so
        // id 7 gives the suffix "-7".
        for (subscription in subscriptionList) {
            if (subscription.lastMessageTime != null) {
                subscription.lastMessageTimestamp = DateUtil.getServerTimeStupToDate(
                    subscription.lastMessageTime
                )!!.time
            }
            FirebaseMessaging.getInstance()
                .subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
        }
        val appDatabase = AppDatabase.getDatabase(applicationContext)
        // The whole list is inserted after the loop, so the stored items already carry their
        // computed timestamps; an empty list subscribes to nothing.
        appDatabase.subscriptionDao().insertSubscriptionList(subscriptionList)
    }
}
