/*
 * Decides where the app goes on launch and records deep-link data on the way. onCreate sets up
 * ads, applies the saved theme, then reads the launching intent. If a notification "type" extra is
 * present, the payload is mapped to a target activity and logged to analytics; otherwise a
 * Firebase dynamic link is looked up and its query values are stored in SessionManager. Every
 * route except an external URL ends in startLoadingLibraryInAsync, whose LazyLoadLibrary task does
 * setup work off the main thread, starts the target, and finishes the splash. Separately, onStart
 * and onNewIntent start a Branch session whose callback writes link fields into static Constants
 * fields.
 */
package com.ralteria.letsupapp.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log

import com.ralteria.letsupapp.app.AppController
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.app.NotificationChannelCreator
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

/**
 * Routing-only screen: it never calls setContentView, so it shows only its window theme until it
 * hands off to another activity and finishes itself.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Holds the splash as a plain Context and the already-built destination intent, so the
     * destination is fixed before the background work starts.
     */
    class LazyLoadLibrary(private val context: Context, private val intent: Intent) : AsyncTask<Void, Void, String>() {
        /**
         * Runs on a worker thread, so nothing here may touch views; the returned string is ignored
         * by onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): String {
            val notificationChannelCreator = NotificationChannelCreator(context)
            // The flag check creates the channel only on a launch where it does not exist yet,
            // rather than on every launch.
            if (!notificationChannelCreator.isNotificationChannelCreated) {
                notificationChannelCreator.createNotificationChannel(true)
            }
            val sessionManager = SessionManager(context)
            // Read-increment-write, so a stored count of 4 becomes 5 on this launch.
            val appOpenCount = sessionManager.getAppOpenCount() + 1
            sessionManager.setAppOpenCount(appOpenCount)
            return ""
        }

        /**
         * Runs on the main thread only after doInBackground has returned, so navigation always
         * waits for channel setup and the open-count write.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            // The cast below requires the context to be a SplashActivity;
            // startLoadingLibraryInAsync always passes this activity, and finishing it keeps
            // splash off the back stack.
            context.startActivity(intent)
            (context as SplashActivity).finish()
        }
    }

    /**
     * Overloads Activity.getIntent: the no-argument getIntent() calls inside read the launching
     * notification intent, while this method builds the outgoing one. Each of the 14 named types
     * first logs notificationOpen with title, type, a category and an id, then returns a
     * NewHomeActivity intent carrying "type" and "notification" = true plus type-specific extras.
     */
    private fun getIntent(type: String?): Intent {
        return when (type) {
            "wani_message" -> {
                // For wani_message the category and id come from the wani_category and wani_id
                // extras; only type and the notification flag are forwarded.
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("wani_category"), getIntent().getStringExtra("wani_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                }
            }

            "subscription_message" -> {
                // The analytics category is the subscription name and the id is broadcast_id,
                // while subscription_id is what gets forwarded below.
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("subscription_name"), getIntent().getStringExtra("broadcast_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("message_id", getIntent().getStringExtra("message_id"))
                    putExtra("subscription_name", getIntent().getStringExtra("subscription_name"))
                    putExtra("subscription_id", getIntent().getStringExtra("subscription_id"))
                }
            }

            "points_earned" -> {
                // No category or id is logged; the home screen is instead told to show the points
                // popup through the boolean extra below.
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, null, null)
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra(Constants.SHOW_POINTS_EARN_POP_UP, true)
                }
            }

            "status_message" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("status_category"), getIntent().getStringExtra("status_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                }
            }

            "video" -> {
                // Here and in the trending, Top News and scheme cases the category is a fixed
                // label rather than an extra, so only the id varies per notification.
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, "video", getIntent().getStringExtra("video_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("video_id", getIntent().getStringExtra("video_id"))
                }
            }

            "election_clip" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("election_name"), getIntent().getStringExtra("election_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("election_name", getIntent().getStringExtra("election_name"))
                    putExtra("election_id", getIntent().getStringExtra("election_id"))
                    putExtra("notification", true)
                    // Inside apply this still reads the activity's launching intent, because
                    // Intent has no intent property of its own.
                    Log.d("election_open", "splash election open with ${intent.getStringExtra("election_id")} Name: ${intent.getStringExtra("election_name")}")
                }
            }

            "election_wani" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("election_name"), getIntent().getStringExtra("election_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("election_name", getIntent().getStringExtra("election_name"))
                    putExtra("election_id", getIntent().getStringExtra("election_id"))
                    putExtra("notification", true)
                    Log.d("election_open", "splash election open with ${intent.getStringExtra("election_id")} Name: ${intent.getStringExtra("election_name")}")

                }
            }

            "broadcast_message" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("broadcast_name"), getIntent().getStringExtra("broadcast_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("message_id", getIntent().getStringExtra("message_id"))
                    putExtra("broadcast_name", getIntent().getStringExtra("broadcast_name"))
                    putExtra("broadcast_id", getIntent().getStringExtra("broadcast_id"))
                }
            }

            "trending_clip" -> {
                // The trending_id is logged but not forwarded, so NewHomeActivity gets only the
                // type for this case.
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, "Trending Clip", getIntent().getStringExtra("trending_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                }
            }

            "election_message" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, getIntent().getStringExtra("election_name"), getIntent().getStringExtra("election_id"))
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("election_name", getIntent().getStringExtra("election_name"))
                    putExtra("election_id", getIntent().getStringExtra("election_id"))
                    putExtra("message_id", getIntent().getStringExtra("message_id"))

                }
            }

            "advertisement_notification" -> {
                FirebaseAnaltyicsUtil.notificationOpen(applicationContext ,
                    getIntent().getStringExtra("title"), type,null,null)
                // Ads get a second analytics event with "notification" as the source, and their
                // display fields (title, image, CTA type and value, ad type) are copied through
                // unchanged.
                FirebaseAnaltyicsUtil.onAdvertisementClick(this,getIntent().getStringExtra("title"),"notification","")
                Log.e("Splash activiyt","Here, im in splash activity")
                Intent(this , NewHomeActivity::class.java).apply {
                    Log.e("NotificationService","here are add notifications value")
                    putExtra("type",type)
                    putExtra("notification",true)
                    putExtra("title",getIntent().getStringExtra("title"))
                    putExtra("image",getIntent().getStringExtra("image"))
                    putExtra("cta_type",getIntent().getStringExtra("cta_type"))
                    putExtra("cta_value",getIntent().getStringExtra("cta_value"))
                    putExtra("ad_type",getIntent().getStringExtra("ad_type"))
                }
            }
                "ipl_points" -> {
                    // points_earn is forwarded as a string extra, unlike points_earned above,
                    // which only sets the popup flag.
                    FirebaseAnaltyicsUtil.notificationOpen(applicationContext , getIntent().getStringExtra("title"),type , null, null)
                    Intent(this,NewHomeActivity::class.java).apply {
                        putExtra("type", type)
                        putExtra("points_earn", getIntent().getStringExtra("points_earn"))
                        putExtra("notification", true)
                    }
                }
                "trending_message" -> {
                    FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, "Top News", getIntent().getStringExtra("trending_id"))
                    Intent(this, NewHomeActivity::class.java).apply {
                        putExtra("type", type)
                        putExtra("notification", true)
                        putExtra("trending_id", getIntent().getStringExtra("trending_id"))
                    }
                }

                "government_scheme" -> {
                    FirebaseAnaltyicsUtil.notificationOpen(applicationContext, getIntent().getStringExtra("title"), type, "government_scheme", getIntent().getStringExtra("government_scheme_id"))
                    Intent(this, NewHomeActivity::class.java).apply {
                        putExtra("type", type)
                        putExtra("notification", true)
                        putExtra("government_scheme_id", getIntent().getStringExtra("government_scheme_id"))

                    }
                }
            else -> {
                // Any other type, such as "foo", gets a bare NewHomeActivity intent with no extras
                // and no analytics event.
                Intent(this, NewHomeActivity::class.java)
            }
        }
    }

    /**
     * Branch calls the returned listener with the referring params JSON or an error; the listener
     * forwards both, plus this activity, to the static handler.
     */
    private fun getBranchListener(context: Context): Branch.BranchReferralInitListener {
        return Branch.BranchReferralInitListener { referringParams, error ->
            handleBranchLink(this@SplashActivity, context, referringParams, error)
        }
    }

    /**
     * Routing order: "notify" with msg_type "url" opens the url extra in a viewer and finishes;
     * "notify" with any other or no msg_type goes to IntroActivity; any other type goes through
     * getIntent(type); no type triggers the dynamic-link lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ad setup and theme selection run first on every launch, whichever route is taken
        // afterwards.
        AppController.getInstance().setUpFullPageAds(applicationContext)
        setApplicationThemeMode()
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type") == "notify") {
                if (getIntent().getStringExtra("msg_type") != null) {
                    // Only this branch skips LazyLoadLibrary, so the open count is not incremented
                    // when a URL notification is opened.
                    if (getIntent().getStringExtra("msg_type").toString() == "url") {
                        val urlIntent = Intent(Intent.ACTION_VIEW)
                        urlIntent.data = Uri.parse(getIntent().getStringExtra("url"))
                        startActivity(urlIntent)
                        finish()
                    } else {
                        startLoadingLibraryInAsync(Intent(this, IntroActivity::class.java))
                    }
                } else {
                    startLoadingLibraryInAsync(Intent(this, IntroActivity::class.java))
                }
            } else {
                // Example: type "video" with video_id "55" yields NewHomeActivity with type
                // "video", notification true and video_id "55".
                startLoadingLibraryInAsync(getIntent(getIntent().getStringExtra("type")))
            }
        } else {
            val activity: SplashActivity = this


            // The lookup is asynchronous and the listeners are bound to this activity. Both the
            // success and the failure paths end in gotoLoginPage, so the splash moves on to
            // IntroActivity whether or not a link is found.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this) { pendingDynamicLinkData ->

                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null

                    //TODO App Comes In Dynamic Link Mode
                    if (pendingDynamicLinkData?.link != null) {
                        deepLink = pendingDynamicLinkData?.link

                        // Example: a link with ?event_name=quiz&invitedby=42 stores "quiz" and
                        // "42". A parameter that is absent is not written, which leaves any value
                        // saved earlier in SessionManager untouched.
                        val s = deepLink!!.getQueryParameter("subscription_id")
                        val eventName = deepLink.getQueryParameter("event_name")
                        val invitedBy = deepLink.getQueryParameter("invitedby")
                        val invitedReporterId = deepLink.getQueryParameter("invited_reporter_id")

                        val sessionManager = SessionManager(activity)
                        if(eventName != null){
                            sessionManager.setDynamicLinkEventName(eventName)
                        }
                        //TODO check for invited by
                        if(invitedBy != null){
                            sessionManager.setDynamicLinkInviteById(invitedBy)
                        }
                        if(invitedReporterId != null){
                            sessionManager.setDynamicLinkReporterInviteById(invitedReporterId)
                        }
                        // Both branches lead to the same intro screen; subscription_id does not
                        // change the destination here.
                        if (s != null) {
                            gotoLoginPage()

                        } else {

                            gotoLoginPage()

                        }

                    } else {
                        gotoLoginPage()
                    }
                }
                .addOnFailureListener(this) { e ->
                    Log.w("sfsd", "getDynamicLink:onFailure", e)
                    // A failed lookup is logged and treated the same as having no link.
                    gotoLoginPage()
                }
        }
    }

    /**
     * All non-notification launches, with or without a dynamic link, reach IntroActivity through
     * the same background setup task.
     */
    private fun gotoLoginPage() {
        startLoadingLibraryInAsync(Intent(this, IntroActivity::class.java))
    }


    /**
     * Handles a new launch intent delivered to an existing instance, for example a second link
     * tap.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent() calls see the new link rather than
        // the original launch intent.
        setIntent(intent)
        // reInit restarts the Branch session for the new intent, and the result goes through the
        // same listener as in onStart.
        val referringParams = Branch.sessionBuilder(this)
        referringParams.withCallback(getBranchListener(applicationContext))
        referringParams.reInit()
    }

    /**
     * Runs on every start, not just the first creation, so the Branch callback can fire again
     * after the activity returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        // tells Branch SDK to start the process of retrieving params by passing an Activity reference.
        val _branch = Branch.sessionBuilder(this)
        _branch.withCallback(getBranchListener(applicationContext))
        // Passes the launch URI, if any, so Branch can resolve the link that opened the app.
        _branch.withData(if (intent != null) intent.data else null)
        _branch.init()
    }

    private fun openWebPage(url: String) {
        val openWebIntent = Intent(Intent.ACTION_VIEW)
        openWebIntent.data = Uri.parse(url)
        startActivity(openWebIntent)
    }

    private fun openNumberDialer(phoneNumber: String?) {
        val dialPhone = Intent(Intent.ACTION_DIAL)
        dialPhone.data = Uri.parse("tel:${phoneNumber?.replace(" ", "")?.trim()}")
        startActivity(dialPhone)
    }

    /**
     * Applies the saved theme before any target activity is started, so the next screen opens in
     * the chosen mode.
     */
    private fun setApplicationThemeMode() {
        val sessionManager = SessionManager(this)
        val themeMode = sessionManager.getApplicationThemeMode()
        // A missing preference is reported to analytics as "light".
        FirebaseAnaltyicsUtil.setApplicationThemeMode(this, themeMode ?: "light")
        // With null the night mode is left untouched; "dark" forces night on; any other string,
        // including "light", forces it off.
        when (themeMode) {
            null -> {
            }

            // 2 = night mode on
            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(2)
            }

            // 1 = night mode off
            else -> {
                AppCompatDelegate.setDefaultNightMode(1)
            }
        }

    }

    /**
     * The thread-pool executor runs the task in parallel with other AsyncTasks instead of queueing
     * behind them on the default serial executor.
     */
    private fun startLoadingLibraryInAsync(intent: Intent) {
        LazyLoadLibrary(this, intent).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Keeps the Branch result handling static; it works only through the activity and context
     * passed in and writes shared fields on Constants.
     */
    companion object {
        var count = 0

        @JvmStatic
        fun handleBranchLink(splashActivity: SplashActivity, applicationContext: Context, linkProperties: JSONObject?, error: BranchError?) {
            onBranchLinkResult(splashActivity, applicationContext, linkProperties, error)
        }

        /**
         * Each key read here must exist in the link data with the right type, since org.json's
         * getString, getInt and getBoolean throw JSONException otherwise.
         */
        private fun onBranchLinkResult(splashActivity: SplashActivity, appContext: Context, linkProperties: JSONObject?, error: BranchError?) {
            if (error == null) {
                Log.i("link_info_test", linkProperties.toString())
                if (linkProperties != null) {
                    if (linkProperties.has("type")) {
                        // The raw type is stored before the when, so even an unrecognised type
                        // ends up in branchLinkType with no ids set.
                        Constants.branchLinkType = linkProperties.getString("type")
                        when (linkProperties.getString("type")) {
                            "luke_book_view_show" -> {
                                SessionManager(splashActivity).setDynamicLinkEventName("luke_book_download")
                                // The subscription key is picked by the user's language id: for
                                // example "3" reads luke_hindi_subscription, and a value of 12
                                // becomes branchGroupId "12"; any id outside 1–5 falls back to the
                                // English key.
                                when (LoginManager.getUser(appContext).userLanguageId) {
                                    "1" -> Constants.branchGroupId = linkProperties.getInt("luke_marathi_subscription").toString()
                                    "2" -> Constants.branchGroupId = linkProperties.getInt("luke_english_subscription").toString()
                                    "3" -> Constants.branchGroupId = linkProperties.getInt("luke_hindi_subscription").toString()
                                    "4" -> Constants.branchGroupId = linkProperties.getInt("luke_bangali_subscription").toString()
                                    "5" -> Constants.branchGroupId = linkProperties.getInt("luke_tamil_subscription").toString()
                                    else -> Constants.branchGroupId = linkProperties.getInt("luke_english_subscription").toString()
                                }
                            }
                            "letsup_special" -> Constants.branchMessageId = linkProperties.getInt("channel_id").toString()
                            "government_scheme" -> Constants.branchMessageId = linkProperties.getInt("government_scheme_id").toString()
                            "trending_message" -> Constants.branchMessageId = linkProperties.getInt("trending_id").toString()
                            "subscription_message" -> {
                                // Message-style links set all three fields (group name, group id,
                                // message id) together, and ids are read as integers then stored
                                // as strings.
                                Constants.branchGroupName = linkProperties.getString("subscription_name")
                                Constants.branchGroupId = linkProperties.getInt("subscription_id").toString()
                                Constants.branchMessageId = linkProperties.getInt("message_id").toString()
                            }
                            "broadcast_message" -> {
                                Constants.branchGroupName = linkProperties.getString("broadcast_name")
                                Constants.branchGroupId = linkProperties.getInt("broadcast_id").toString()
                                Constants.branchMessageId = linkProperties.getInt("message_id").toString()
                            }
                            "election_message" -> {
                                Constants.branchGroupName = linkProperties.getString("election_name")
                                Constants.branchGroupId = linkProperties.getInt("election_id").toString()
                                Constants.branchMessageId = linkProperties.getInt("message_id").toString()
                            }

                            "event_name" -> {
                                // The value of the link's election_name key is what gets saved as
                                // the event name.
                                SessionManager(splashActivity).setDynamicLinkEventName(linkProperties.getString("election_name" ))
                            }

                            "app_language_auto_select" ->{
                                // Unlike the other cases, this stores an Int, not a string.
                                Constants.selectedLanguageId = linkProperties.getInt("language_id")
                            }
                            "video" -> {
                                Constants.branchMessageId = linkProperties.getInt("video_id").toString()
                            }


                        }
                    } else if (linkProperties.has("is_subscribable_stream")) {
                        // Checked only when there is no "type" key: true sets the synthetic type
                        // subscribe_subscription with the subscription name and id, and false
                        // changes nothing.
                        if (linkProperties.getBoolean("is_subscribable_stream")) {
                            Constants.branchLinkType = "subscribe_subscription"
                            Constants.branchGroupName = linkProperties.getString("subscription_name")
                            Constants.branchGroupId = linkProperties.getInt("subscription_id").toString()
                        }
                    }
                }
            } else {
                // On a Branch error only the message is logged, and Constants keeps whatever
                // values it already had.
                Log.e("link_info_test", error.message )
            }
        }

    }
}
