/*
 * Settings screen for notification switches, dark mode, clearing local data and logout. onCreate
 * fills the database and user fields, which the switch listeners and the logout path read later.
 * Each notification switch saves its state in SessionManager and then subscribes or unsubscribes
 * Firebase Messaging topics built from ids in the local database. A dark mode toggle sets a flag
 * that survives recreation through the saved instance state. Back navigation then restarts the
 * home screen as a fresh task.
 */
package com.ralteria.letsupapp.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.DeleteAllTableAsync
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_application_setting.*

import java.io.File

import okhttp3.Cache

class ApplicationSettingActivity : BaseActivity() {
    private lateinit var appDatabase: AppDatabase
    private lateinit var user: User
    /**
     * Set when the dark mode switch is toggled and read by onBackPressed. It is saved and restored
     * because changing the night mode can recreate the activity.
     */
    private var isDarkModeSettingCHange : Boolean = false


    /**
     * Clears Glide's disk cache on a background thread, since Glide does not allow clearDiskCache
     * on the main thread.
     */
    inner class ClearGlideCacheAsync(
        private val context: Context
    ) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            Glide.get(context).clearDiskCache()
            return null
        }

    }


    /**
     * Runs in order: every subscription's loadFromTime is set to now and saved back, files in the
     * LetsUp folder are deleted if storage permission is granted, the OkHttp cache in cacheDir is
     * deleted, and Glide's disk and memory caches are cleared.
     */
    private fun clearAllData() {
        //Clear My Subscription Local Time
        FirebaseAnaltyicsUtil.clearAppDataButtonClick(applicationContext)
        val appDb = AppDatabase.getDatabase(applicationContext)
        val subscriptionList = appDb.subscriptionDao().getAllSubscriptionList()
        for (s in subscriptionList) {
            s.loadFromTime = System.currentTimeMillis()
        }
        appDb.subscriptionDao().insertSubscriptionList(subscriptionList)

        //Clear user all local data and cache
        if (checkStoragePermission()) {
            // If getExternalFilesDir returns null, the path becomes "null/LetsUp", isDirectory is
            // false and nothing is deleted.
            val file = File(getExternalFilesDir(null)?.path + "/LetsUp")
            if (file.isDirectory) {
                // Only direct children are removed, because File.delete does not remove a
                // subdirectory that still has contents.
                val children = file.list()
                for (i in children) File(file, i).delete()
            }
        }

        // Open the HTTP disk cache, log its size, then close it and delete its contents
        val cache = Cache(
            cacheDir,
            (10 * 1024 * 1024).toLong()
        )
        // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes. close and delete remove the
        // cache files, and the two logs show the size before and after.
        Log.d("old_cache_size", "Old cache size ${cache.size()}")
        cache.close()
        cache.delete()
        Log.d("old_cache_size", "New cache size ${cache.size()}")
        //Clear Image Cache
        ClearGlideCacheAsync(applicationContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        Glide.get(this).clearMemory()
        Toasty.success(this, getString(R.string.data_deleted_successfully)).show()
    }

    /**
     * Unsubscribing runs first, before sign-out and before DeleteAllTableAsync starts, so the
     * subscription and broadcast ids it reads are gathered while the user is still loaded.
     */
    private fun logoutUser() {
        //Unsubscribe From All Topic Channel and Topic
        unsbscribeFormAllNotificationTopic()
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        DeleteAllTableAsync(applicationContext, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        LoginManager.logout(applicationContext)
        val intent = Intent(this, IntroActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the intro
        // screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Each channel id for the user's language becomes topic SUBSCRIPTION-id and each broadcast id
     * becomes BROADCAST-id. For example, channel 7 gives Constants.SUBSCRIPTION + "-7". The topics
     * are subscribed when the switch is on and unsubscribed when it is off.
     */
    private fun subscribeUnsubscirbeChat(isChatsNotificationOn: Boolean) {
        if (isChatsNotificationOn) {
            val userSubscriptionChannelIds =
                appDatabase.subscriptionDao().getAllSubscriptionIds(user.userLanguageId!!)
            for (s in userSubscriptionChannelIds) {
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + s)
            }
            val userSubscriptionBroadcastIds = appDatabase.broadCastDao().getAllBroadcastIds()
            for (s in userSubscriptionBroadcastIds) {
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.BROADCAST + "-" + s)
            }

        } else {
            val userSubscriptionChannelIds =
                appDatabase.subscriptionDao().getAllSubscriptionIds(user.userLanguageId!!)
            for (s in userSubscriptionChannelIds) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + s)
            }
            val userSubscriptionBroadcastIds = appDatabase.broadCastDao().getAllBroadcastIds()
            for (s in userSubscriptionBroadcastIds) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BROADCAST + "-" + s)
            }
        }

    }

    /**
     * Channel and broadcast topics use '-' as the separator. The ALL_language and
     * DISTRICT_language_city topics use '_'. Both the language-specific and the plain ALL topic
     * are removed.
     */
    private fun unsbscribeFormAllNotificationTopic() {
        val appDb = AppDatabase.getDatabase(applicationContext)
        val userSubscriptionChannelIds =
            appDb.subscriptionDao().getAllSubscriptionIds(user.userLanguageId!!)
        for (s in userSubscriptionChannelIds) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + s)
        }
        val userSubscriptionBroadcastIds = appDb.broadCastDao().getAllBroadcastIds()
        for (s in userSubscriptionBroadcastIds) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BROADCAST + "-" + s)
        }

        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL + '_' + user.userLanguageId)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL)

        // A null city list skips district topics. With language 2 and cities 5 and 9, this removes
        // Constants.DISTRICT + "_2_5" and Constants.DISTRICT + "_2_9".
        val communitIds = user.city
        if (communitIds != null) {
            for (id in communitIds) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.DISTRICT + '_' + user.userLanguageId + '_' + id)
            }
        }
    }

    override fun onBackPressed() {
        // After a theme change, the back stack is replaced by a new NewHomeActivity instead of
        // simply returning to the previous screen.
        if (isDarkModeSettingCHange){
            val intent = Intent(this, NewHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else{
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_application_setting)
        toolbar.title = getString(R.string.application_settings)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Both lateinit fields are set here, and every listener below depends on them.
        appDatabase = AppDatabase.getDatabase(applicationContext)
        user = LoginManager.getUser(this)

        val sessionManager = SessionManager(applicationContext)
        chatSwitch.isChecked = sessionManager.isChatsNotification()
        statusSwitch.isChecked = sessionManager.isWaniAndStatusNotification()

        //Check current app theme mode
        val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (mode) {
            Configuration.UI_MODE_NIGHT_YES -> {darkModeSwitch.isChecked = true}
            Configuration.UI_MODE_NIGHT_NO -> {darkModeSwitch.isChecked = false}
        }

        // The listener is attached after the initial isChecked is set, so loading the current
        // state does not count as a theme change.
        darkModeSwitch.setOnCheckedChangeListener{_,isChecked->
            isDarkModeSettingCHange = true
            sessionManager.setApplicationThemeMode(if (isChecked) "dark" else "light")
            // Default night mode: 2 = night, 1 = day
            AppCompatDelegate.setDefaultNightMode(if (isChecked) 2 else 1)
        }

        // The chat switch state is likewise loaded before its listener, so topics are only
        // re-synced on a real user toggle.
        chatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sessionManager.setChatsNotification(isChecked)
            subscribeUnsubscirbeChat(isChecked)
            FirebaseAnaltyicsUtil.onNewsNotificationSwitchChange(applicationContext, isChecked)
        }

        // Unlike the chat switch, this uses getAllStatusSubscriptionIds and also toggles the
        // ALL_language and ALL topics. Broadcast topics are left alone.
        statusSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sessionManager.setWaniAndStatusNotification(isChecked)
            FirebaseAnaltyicsUtil.onStatusWaniNotificationSwitchChange(applicationContext,isChecked)
            if (isChecked){
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL+'_'+ user.userLanguageId)
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL)
                val userSubscriptionChannelIds =
                    appDatabase.subscriptionDao().getAllStatusSubscriptionIds(user.userLanguageId!!)
                for (s in userSubscriptionChannelIds) {
                    FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + s)
                }
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL+'_'+ user.userLanguageId)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ALL)
                val userSubscriptionChannelIds =
                    appDatabase.subscriptionDao().getAllStatusSubscriptionIds(user.userLanguageId!!)
                for (s in userSubscriptionChannelIds) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + s)
                }
            }
        }

        clearDataTextView.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            // Message, title and icon of the dialog
            builder.setMessage(getString(R.string.clear_all_alert_description))
            builder.setTitle(getString(R.string.clear_all_data))
            builder.setIcon(R.drawable.ic_delete_icon)
            builder.setNegativeButton(getString(R.string.no)) { _, _ -> }
            builder.setPositiveButton(getString(R.string.yes)) { _, _ -> clearAllData() }
            builder.create().show()
        }

        logoutView.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            // Message of the dialog
            builder.setMessage(getString(R.string.logout_alert_message))
            builder.setNegativeButton(getString(R.string.no)) { _, _ -> }
            builder.setPositiveButton(getString(R.string.yes)) { _, _ -> logoutUser() }
            builder.create().show()
        }
    }




    /**
     * Sends the toolbar up arrow through onBackPressed so the dark mode restart also applies
     * there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The key must match the one used in onSaveInstanceState. getBoolean returns false if the key
     * is absent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isDarkModeSettingCHange = savedInstanceState.getBoolean("isDarkModeSettingChange")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isDarkModeSettingChange",isDarkModeSettingCHange)
    }
}
