/*
 * Keeps the app's per-device session and settings in one SharedPreferences file. This covers login
 * state, the signed-in user as Gson JSON, feature flags, tooltip and pop-up markers, notification
 * switches, and cached lists for subscriptions, Wani and flashback content. Each setter opens an
 * editor and writes through apply, which stores in the background, or commit, which writes on the
 * calling thread; either way, later getters in the process see the new value at once. Objects and
 * lists round-trip through Gson, and getters that find no stored JSON return an empty list or
 * null. The Context-taking logout signs out of Firebase and clears local data while carrying the
 * push token, theme mode and language across.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Log

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.activity.IntroActivity
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.DeleteAllTableAsync
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.main.videos.videoModels.subscribeCategoriesResponse.SubscribeCatRes
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.model.FlashbackCategory
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.model.User

import org.json.JSONObject

/**
 * The context is kept for LoginManager.getUser, which supplies the language id used to build the
 * subscription order keys.
 */
class SessionManager(private var context: Context) {

    // Shared pref mode
    private var PRIVATE_MODE = 0
    /**
     * Scratch editor shared by many setters; each one replaces it with a new editor before
     * writing, so no setter relies on what an earlier call left here.
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * Nullable only because init assigns it; after construction it is never null, so the !! uses
     * here never throw on it and the ?. chains always run.
     */
    private var pref: SharedPreferences?
    // Sharedpref file name
    private val PREF_NAME = "SessionDetails"

    /**
     * Runs after PRIVATE_MODE and PREF_NAME are initialised because it sits below them. Every
     * instance opens the same "SessionDetails" file, so separate SessionManager objects share all
     * values.
     */
    init {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
    }

    // All Shared Preferences Keys
    // If TRUE => User is logged in. FALSE => User is not logged in.
    private val ISLOGIN = "is_login"
    /**
     * False until setLogin(true) is saved, and false again once a logout clears the file.
     */
    val isLogin: Boolean
        get() = pref!!.getBoolean(ISLOGIN, false)


    //setuser id
    private fun setUserId(userId: Int) {
        // Called only from loginUser, so this id is written together with the stored user JSON.
        pref!!.edit().putInt("user_id", userId).apply()
    }

    // get user id
    fun getUserId(): Int {
        // Returns 0 when no user has been logged in.
        return pref?.getInt("user_id", 0)!!
    }

    /**
     * Create login session
     */
    fun setLogin(value: Boolean) {
        // apply makes the flag visible to isLogin immediately, while the disk write finishes in
        // the background.
        pref!!.edit().putBoolean(ISLOGIN, value).apply()
    }

    fun getQueuePosition(): Int {
        // Returns -1 when no position has been saved, which callers can tell apart from a saved
        // first item at 0.
        return pref?.getInt(Constants.MEDIA_QUEUE_POSITION, -1)!!
    }

    fun saveLastPlayedMedia(value: String?) {
        val editor = pref?.edit()
        editor?.putString(Constants.NOW_PLAYING, value)
        editor?.apply()
    }

    fun getLastPlayedMedia(): String? {
        // Returns an empty string rather than null when nothing is stored; saving null removes the
        // key, so that case also reads back as "".
        return pref?.getString(Constants.NOW_PLAYING, "")
    }

    fun saveQueuePosition(position: Int) {
        val editor = pref?.edit()
        editor?.putInt(Constants.MEDIA_QUEUE_POSITION, position)
        editor?.apply()
    }

    fun getPlaylistId(): String? {
        // Returns an empty string when no playlist id is stored.
        return pref?.getString(Constants.PLAYLIST_ID, "")
    }


    private val NOTIFICATION_CHANNEL = "notification_channel_new"
    private val ARE_UESR_CONTACTS_SAVED = "are_user_contact_saved"
    private val IS_CONTACT_PERMISSION_ASKED = "is_contact_permission_asked"
    private val APP_INTRO = "app_intro"


    fun isNotificationChannelCreated(): Boolean {
        // Defaults to false, so a fresh install or a cleared file reports the channel as not yet
        // created.
        return pref?.getBoolean(NOTIFICATION_CHANNEL, false)!!
    }

    fun setNotificationChannel(value: Boolean) {
        val editor = pref?.edit()
        editor?.putBoolean(NOTIFICATION_CHANNEL, value)
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor?.commit()
    }

    fun isContactPermissionAsked(): Boolean {
        return pref!!.getBoolean(IS_CONTACT_PERMISSION_ASKED, false)
    }

    fun setContactPermissionAskedFlag(value: Boolean) {
        pref!!.edit().putBoolean(IS_CONTACT_PERMISSION_ASKED, value).apply()
    }


    fun isUserContactSaved(): Boolean {
        return pref!!.getBoolean(ARE_UESR_CONTACTS_SAVED, false)
    }

    /**
     * Only stages the change. The flag reaches storage once the caller calls apply or commit on
     * the returned editor, and isUserContactSaved reads it back from there.
     */
    fun setUserContactSavedFlag(value: Boolean): SharedPreferences.Editor {
        return pref!!.edit().putBoolean(ARE_UESR_CONTACTS_SAVED, value)
    }

    fun setIntroScreen(value: Boolean) {
        pref!!.edit().putBoolean(APP_INTRO, value).apply()
    }

    fun isIntroScreenShown(): Boolean {
        return pref!!.getBoolean(APP_INTRO, false)
    }

    private val TOKEN_ID = "token_id"
    fun getFcmTokenId(): String? {
        // Empty string when no token is saved. The Context-taking logout reads it first and writes
        // it back afterwards, so the token survives sign-out.
        return pref!!.getString(TOKEN_ID, "")
    }

    fun saveFcmTokenId(value: String?) {
        pref!!.edit().putString(TOKEN_ID, value).apply()
    }

    fun getDialogIds(): Set<String>? {
        // Falls back to an empty set when no dialog ids are stored, and logs the set on every
        // call.
        var isLogin = pref!!.getStringSet(DIALOG_ID_SET, emptySet())
        Log.e("popup","reposne saveDialogIds"+isLogin)
        return isLogin
    }

    private val USER = "user"

    /**
     * Expects the JSON written by loginUser or setZodiacSign under USER. Gson yields null for the
     * empty default, so call this only once a user has been stored.
     */
    fun getUser(): User {
        return GsonBuilder().create().fromJson(pref!!.getString(USER, ""), User::class.java)
    }

    fun loginUser(user: User) {
        // The id is also kept under its own key, so getUserId needs no JSON parsing.
        setUserId(user.id)
        val data: String = GsonBuilder().create().toJson(user, User::class.java)
        pref!!.edit().putString(USER, data).apply()
    }

    fun logout() {
        // Removes every key in the file, including the push token, theme and language that the
        // Context-taking logout preserves.
        pref!!.edit().clear().apply()
    }

    /**
     * Removes only the first entry whose id matches, so a Wani added twice by setFavWaniList needs
     * two calls to go away. When nothing matches, nothing is written.
     */
    fun removeFavWaniItemFromList(waniId: String?) {
        var favArtist = getFavWani()
        val fav = favArtist.firstOrNull { it.id == waniId }
        if(fav !=null) {
            favArtist.remove(fav)
            editor = pref!!.edit()
            var json = GsonBuilder().create().toJson(favArtist)
            editor?.putString(Constants.SHP_FAV_WANI, json)
            editor?.apply()

        }
    }

    /**
     * The list is stored as one JSON string and rebuilt on each call, so the caller gets a fresh
     * copy it can change without touching storage.
     */
    fun getFavWani(): ArrayList<Wani> {
        val json = pref?.getString(Constants.SHP_FAV_WANI, null)
        val gson = GsonBuilder().create()
        return if (json == null) {
            ArrayList()
        } else {
            val type = object : TypeToken<List<Wani?>?>() {}.type
            // The cast relies on Gson building an ArrayList for a List type.
            gson.fromJson<List<Wani>>(json, type) as ArrayList<Wani>
        }
    }

    /**
     * Appends without checking for an existing entry with the same id, then rewrites the whole
     * list.
     */
    fun setFavWaniList(waniItem: Wani) {
        var favArtist = getFavWani()
        favArtist.add(waniItem)
        editor = pref!!.edit()
        var json = GsonBuilder().create().toJson(favArtist)
        editor?.putString(Constants.SHP_FAV_WANI, json)
        editor?.apply()
    }


    /**
     * The key carries the language id of the user returned by LoginManager.getUser, so each
     * language keeps its own order; for example, language id 3 writes "subscription_order_list_3".
     */
    fun saveSubscriptionOrderList(list: List<NewSubscription>) {
        val user = LoginManager.getUser(context)
        val json = GsonBuilder().create().toJson(list)
        pref!!.edit().putString("subscription_order_list_" + user.userLanguageId, json).apply()
    }

    /**
     * Builds its key the same way as the one-argument overload, from the user returned by
     * LoginManager.getUser.
     */
    fun saveSubscriptionOrderList(list: List<NewSubscription>, languageId : String) {
        val user = LoginManager.getUser(context)
        val json = GsonBuilder().create().toJson(list)
        pref!!.edit().putString("subscription_order_list_" + user.userLanguageId, json).apply()
    }

    /**
     * Reads the key for the current user's language; if nothing is stored yet, an empty list comes
     * back.
     */
    fun getSubscriptionOrderList(languageId: String): List<NewSubscription> {
        val user = LoginManager.getUser(context)
        val json = pref?.getString("subscription_order_list_" + user.userLanguageId, null)
        val gson = GsonBuilder().create()
        return if (json == null) {
            ArrayList<NewSubscription>()
        } else {
            val type =
                object : TypeToken<List<NewSubscription?>?>() {}.type
            gson.fromJson<List<NewSubscription>>(json, type)
        }
    }


    /**
     * Same lookup as the overload above, keyed on the user from LoginManager.getUser.
     */
    fun getSubscriptionOrderList(): List<NewSubscription> {
        val user = LoginManager.getUser(context)
        val json = pref?.getString("subscription_order_list_" + user.userLanguageId, null)
        val gson = GsonBuilder().create()
        return if (json == null) {
            ArrayList<NewSubscription>()
        } else {
            val type =
                object : TypeToken<List<NewSubscription?>?>() {}.type
            gson.fromJson<List<NewSubscription>>(json, type)
        }
    }

    fun setSubscriptionIds(idsSet: MutableSet<String>) {
        // Replaces the whole stored set in one write.
        pref!!.edit().putStringSet("user_subscription_ids", idsSet).apply()
    }

    fun saveDialogIds(dilaogIdsSet: Set<String>) {
        pref!!.edit().putStringSet(DIALOG_ID_SET, dilaogIdsSet).apply()
    }

    fun getSubscribeSubscriptionIds(): Set<String>? {
        // The returned set must not be modified in place; to change it, copy it and save the copy
        // through setSubscriptionIds.
        return pref?.getStringSet("user_subscription_ids", HashSet())
    }

    fun setUserBroadcastIds(userBroadcastIds: Set<String>?) {

        editor = pref?.edit()
        // A null set removes the key, after which getUserBroadcastIds falls back to an empty set.
        editor?.putStringSet("user_broadcast_ids", userBroadcastIds)
        editor?.apply()
    }

    fun getUserBroadcastIds(): Set<String>? {
        return pref?.getStringSet("user_broadcast_ids", HashSet())
    }

    fun isNotificationSoundOn(): Boolean? {
        // Defaults to true, so sound counts as on until the user turns it off.
        return pref?.getBoolean("notification_sound_on", true)
    }

    fun setNotificationSoundOn(isNotificationSoundOn: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("notification_sound_on", isNotificationSoundOn)

        editor?.commit()
    }


    private val HOME_POLL_ANSWERS = "home_poll_answers"
    private val DIALOG_ID_SET = "dialog_id_set"
    fun saveHomePollAnswers(answers: String?) {
        val editor = pref?.edit()
        // The answers arrive already serialized. getHomePollAnswers expects a JSON object with
        // string keys and integer values, such as {"12":3}.
        editor?.putString(HOME_POLL_ANSWERS, answers)?.apply()
    }

    fun getHomePollAnswers(): MutableMap<String, Int> {
        //id , answerid
        val yourHashMap: HashMap<String, Int> = HashMap<String, Int>()
        try {
            // With no stored answers, the default is "{}", which parses to an empty map instead of
            // failing.
            val answers = pref?.getString(HOME_POLL_ANSWERS, JSONObject().toString())
            // The token describes Int values, matching the declared result, so a non-numeric
            // entry fails inside this try. Missing or unparsable data returns an empty map instead.
            val type = object : TypeToken<HashMap<String, Int>>() {}.type
            return Gson().fromJson<HashMap<String, Int>>(answers, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return yourHashMap
        }
    }

    private val lastQuizId = "last_quiz__played_id"

    fun setLastQuizId(id: String) {
        editor = pref?.edit()
        editor?.putString(lastQuizId, id)
        editor?.commit()
    }

    fun getLastPlayedQuizId(): String? {
        // Returns null until a quiz id has been saved.
        return pref?.getString(lastQuizId, null)
    }

    fun getPollSelectedAnswerPosition(key: String): Int {
        // The caller chooses the key, so each poll needs a distinct one that does not clash with
        // the fixed keys here; -1 means no answer is saved.
        return pref?.getInt(key, -1)!!
    }

    fun setPollSelectedAnswerPosition(key: String, position: Int) {
        editor = pref?.edit()
        editor?.putInt(key, position)
        editor?.commit()
    }

    fun isOldStatusTooltipsShown(): Boolean {
        return pref?.getBoolean("old_status_tooltips", false)!!
    }

    fun setOldStatusTooltipsShown(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("old_status_tooltips", isShown)
        editor?.commit()
    }

    fun isAudioListenTooltipsShown(): Boolean {
        return pref?.getBoolean("audio_listen_tooltips", false)!!
    }

    fun setAudioListenTooltipsShown(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("audio_listen_tooltips", isShown)
        editor?.commit()
    }

    fun isImageSwitcherTooltipsShown(): Boolean {
        return pref?.getBoolean("image_switcher_tooltips", false)!!
    }

    fun setImageSwitcherTooltipsShown(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("image_switcher_tooltips", isShown)
        editor?.commit()
    }

    fun isNewsDetailsPageTooltipsShown(): Boolean {
        return pref?.getBoolean("news_details_page_tooltips", false)!!
    }

    fun setNewsDetailsPageTooltipsShown(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("news_details_page_tooltips", isShown)
        editor?.commit()
    }

    fun isSendMessageTooltipsShown(): Boolean {
        // Reads the "city_select_tooltips" key written by setSendMessageTooltips; the two must
        // keep using the same key.
        return pref?.getBoolean("city_select_tooltips", false)!!
    }

    fun setSendMessageTooltips(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("city_select_tooltips", isShown)
        editor?.commit()
    }


    /**
     * Returns an empty list until saveSubscriptionSuggestionList has cached one; each save
     * replaces the whole list.
     */
    fun getSubscriptionSuggestionList(): List<Subscription> {
        val json = pref?.getString("subscription_list", null)
        val gson = GsonBuilder().create()
        return if (json == null) {
            ArrayList<Subscription>()
        } else {
            val type =
                object : TypeToken<List<Subscription?>?>() {}.type
            gson.fromJson<List<Subscription>>(json, type)
        }
    }

    fun saveSubscriptionSuggestionList(list: List<Subscription>) {
        val json = GsonBuilder().create().toJson(list)
        pref!!.edit().putString("subscription_list", json).apply()
    }

    fun isTourGuideShown(): Boolean {
        return pref?.getBoolean("tour_guide_show", false)!!
    }

    fun setTourGuideShow(show: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("tour_guide_show", show)
        editor?.commit()
    }


    /**
     * Returns an empty list until saveWaniCategroyList has stored categories.
     */
    fun getWaniList(): List<WaniCategory> {

        val json = pref?.getString("wani_category", null)
        val gson = GsonBuilder().create()

        return if (json == null) {
            ArrayList<WaniCategory>()
        } else {
            val type =
                object : TypeToken<List<WaniCategory?>?>() {}.type
            gson.fromJson<List<WaniCategory>>(json, type)
        }
    }

    fun saveWaniCategroyList(list: List<WaniCategory>) {
        val json = GsonBuilder().create().toJson(list)
        pref!!.edit().putString("wani_category", json).apply()
    }


    /**
     * Returns an empty list until saveHomeFlashbackCategoryList has stored categories.
     */
    fun getFlashbackCategoryList(): List<FlashbackCategory> {

        val json = pref?.getString("flashback_category", null)
        val gson = GsonBuilder().create()

        return if (json == null) {
            ArrayList<FlashbackCategory>()
        } else {
            val type =
                object : TypeToken<List<FlashbackCategory?>?>() {}.type
            gson.fromJson<List<FlashbackCategory>>(json, type)
        }
    }

    fun saveHomeFlashbackCategoryList(categoryList: List<FlashbackCategory>) {
        val json = GsonBuilder().create().toJson(categoryList)
        pref!!.edit().putString("flashback_category", json).apply()
    }

    /**
     * Returns an empty list until saveHomeFlashbackList has stored items.
     */
    fun getHomeFlashbackList(): List<Flashback> {

        val json = pref?.getString("home_flashback_list", null)
        val gson = GsonBuilder().create()

        return if (json == null) {
            ArrayList<Flashback>()
        } else {
            val type =
                object : TypeToken<List<Flashback?>?>() {}.type
            gson.fromJson<List<Flashback>>(json, type)
        }
    }

    fun saveHomeFlashbackList(flashbackList: List<Flashback>) {
        val json = GsonBuilder().create().toJson(flashbackList)

        pref!!.edit().putString("home_flashback_list", json).apply()
    }


    /**
     * Stores the opt-in flag under "isIntrested", which isUserWantoSetZodiac reads back.
     */
    fun wantToSetZodiacSign(intrested: Boolean) = pref?.edit()?.putBoolean("isIntrested", intrested)?.apply()

    /**
     * Rewrites the stored user JSON with the new sign. Like getUser, it needs a stored user, and
     * it leaves the separate user id key untouched.
     */
    fun setZodiacSign(zodiacSign: String) {
        var user = getUser()
        user.zodiac = zodiacSign
        val data: String = GsonBuilder().create().toJson(user, User::class.java)
        pref!!.edit().putString(USER, data).apply()
    }

    /**
     * Order matters. The preserved values and the topic list both come from this file, so they are
     * read before the sign-out steps and written back only at the end.
     */
    fun logout(localContext: Context) {

        // values kept across logout
        val tokenId = getFcmTokenId()
        val applicationThemeMode = getApplicationThemeMode()
        val languageId = getLanguageId()

        // Must run while the user JSON is still stored, because it takes the language id from
        // getUser.
        unsbscribeFormAllNotificationTopic(localContext)

        var mAuth = FirebaseAuth.getInstance()
        mAuth.signOut()

        // Table deletion runs on the shared thread pool, so it may still be running when the intro
        // screen starts.
        DeleteAllTableAsync(localContext, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        var apiManager = LoginManager
        apiManager.logout(localContext)

        // Written back last, so these values are present even if the earlier steps removed them.
        saveFcmTokenId(tokenId)
        setApplicationThemeMode(applicationThemeMode)
        // The saved value is the language code from getLanguageId, not the raw language id.
        setLanguage(languageId)

        // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK drops the existing
        // back stack, so back navigation cannot return to signed-in screens.
        val intent = Intent(localContext, IntroActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        localContext.startActivity(intent)
    }


    fun isUserWantoSetZodiac(): Boolean? {
        // Defaults to true, so users count as interested until wantToSetZodiacSign(false) is
        // saved.
        return pref?.getBoolean("isIntrested", true)
    }


    private fun unsbscribeFormAllNotificationTopic(it: Context) {
        // The DAO query runs on the calling thread.
        val subscriptionDao = AppDatabase.getDatabase(it).subscriptionDao()

        var langiageID = getUser().userLanguageId
        // Throws if the stored user has no language id.
        var subscriptionIds = subscriptionDao.getAllSubscriptionIds(langiageID!!)
        for (id in subscriptionIds) {
            // Topic names take the form SUBSCRIPTION + "-" + id. Each unsubscribe is started
            // without waiting for its result.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + id)
        }
    }

    private var NEW_APP_OPEN_COUNT = "new_app_open_count"
    fun setAppOpenCount(count: Int) {
        editor = pref?.edit()
        editor?.putInt(NEW_APP_OPEN_COUNT, count)

        editor?.commit()
    }

    fun getAppOpenCount(): Int {
        // Returns 0 until setAppOpenCount has stored a count.
        return pref?.getInt(NEW_APP_OPEN_COUNT, 0)!!
    }

    // language code of the stored user's language id; an empty id is used when no user is saved
    fun getLanguageId(): String {
        var languageId: String? = ""
        val json = pref!!.getString(USER, "")
        // Skips parsing when no user JSON exists, so the id passed on stays empty.
        if (json != "") {
            val user: User = GsonBuilder().create().fromJson(json, User::class.java)
            languageId = user.userLanguageId
        }

        return Constants.getLanguageCodeById(languageId)
    }

    fun isUserRateApp(): Boolean {
        return pref?.getBoolean("user_rate_app", false)!!
    }

    fun setUserRateApp(isRated: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("user_rate_app", isRated)
        editor?.commit()
    }

    /**
     * Keys are chosen by the caller and share the file with every fixed key here, so a name such
     * as "user_id" would overwrite session data. A missing key reads as 0.
     */
    fun setIntValue(key: String, value: Int) {
        editor = pref?.edit()
        editor?.putInt(key, value)
        editor?.apply()
    }

    fun getIntValue(key: String): Int {
        return pref?.getInt(key, 0) ?: 0
    }

    fun setBooleanValue(key: String, value: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun getBooleanValue(key: String): Boolean {
        // A missing key reads as false.
        return pref?.getBoolean(key, false) ?: false
    }

    fun getUserStateName(): String? {
        return pref?.getString("state_name", null)
    }

    fun setUserStateName(name: String) {
        editor = pref?.edit()
        editor?.putString("state_name", name)
        editor?.commit()
    }

    fun getApplicationThemeMode(): String? {
        // Returns null when no theme mode has been chosen; the Context-taking logout carries this
        // value across.
        return pref?.getString("application_theme_mode", null)
    }

    fun setApplicationThemeMode(mode: String?) {
        editor = pref?.edit()
        editor?.putString("application_theme_mode", mode)
        editor?.commit()
    }

    fun isChatsNotification(): Boolean {
        // Defaults to true, so chat notifications are on until turned off.
        return pref?.getBoolean("chats_notification", true)!!
    }

    fun setChatsNotification(isEnabled: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("chats_notification", isEnabled)

        editor?.commit()
    }


    fun isWaniAndStatusNotification(): Boolean {
        // Defaults to true, like the chats switch.
        return pref?.getBoolean("wani_and_status_notification", true)!!
    }

    fun setWaniAndStatusNotification(isWaniAndStatusNotification: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("wani_and_status_notification", isWaniAndStatusNotification)

        editor?.commit()
    }

    fun getLanguage(): String? {
        // Returns an empty string when no language is stored.
        return pref!!.getString("language", "")
    }

    fun setLanguage(language: String?) {
        editor = pref?.edit()
        editor?.putString("language", language)
        editor?.apply()
    }

    fun isLanguageSaveToSubscription(): Boolean = pref?.getBoolean("is_language_save_subscription", false)!!

    fun setLanguageSaveToSubscription(isSaved: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("is_language_save_subscription", isSaved)
        editor?.commit()
    }

    fun getLastStatusDateTime(): String? {
        return pref?.getString("last_status_time", null)
    }

    fun setLastStatusDateTime(dateTime: String) {
        editor = pref?.edit()
        editor?.putString("last_status_time", dateTime)
        editor?.commit()
    }

    fun getDynamicLinkEventName(): String? {
        return pref?.getString("dynamic_link_event_name", null)
    }


    fun setDynamicLinkEventName(eventName: String?) {
        editor = pref?.edit()
        editor?.putString("dynamic_link_event_name", eventName)
        editor?.commit()
    }

    fun getDynamicLinkInviteById(): String? {
        return pref?.getString("dynamic_link_invite_by_id", null)
    }

    fun setDynamicLinkInviteById(inviteById: String?) {
        editor = pref?.edit()
        editor?.putString("dynamic_link_invite_by_id", inviteById)
        editor?.commit()
    }

    fun getDynamicReporterLinkInviteById(): String? {
        return pref?.getString("dynamic_link_reporter_invite_by_id", null)
    }

    fun setDynamicLinkReporterInviteById(inviteById: String?) {
        editor = pref?.edit()
        editor?.putString("dynamic_link_reporter_invite_by_id", inviteById)
        editor?.commit()
    }


    fun getDynamicLinkSubscriptionId(): String? {
        return pref?.getString("dynamic_link_subscription_id", null)
    }

    fun setDynamicLinkSubscriptionId(subscriptionId: String?) {
        editor = pref?.edit()
        editor?.putString("dynamic_link_subscription_id", subscriptionId)
        editor?.commit()
    }

    fun setWhatsNewShown(position: Int, isShown: Boolean) {
        editor = pref?.edit()
        // Each position gets its own key, so position 2 uses "whats_new2" and flags for different
        // entries never overwrite each other.
        editor?.putBoolean("whats_new$position", isShown)
        editor?.commit()
    }


    fun isWhatsNewShown(position: Int): Boolean? {
        // Returns false for any position that has never been marked.
        return pref?.getBoolean("whats_new$position", false)
    }

    fun isApplicationSharePopUpShown(): Boolean {
        return pref?.getBoolean("application_share_popup_show", false)!!
    }

    fun setApplicationSharePopUpShown(isShown: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("application_share_popup_show", isShown)
        editor?.commit()
    }


    fun getClosePollIdsSet(): Set<String>? {
        // The returned set must not be changed in place; copy it and save the copy through
        // setClosePollSet.
        return pref?.getStringSet("poll_close_set", HashSet())
    }

    fun setClosePollSet(closePollIds: Set<String>?) {
        editor = pref?.edit()
        editor?.putStringSet("poll_close_set", closePollIds)
        editor?.apply()
    }

    fun setSubVideCats(subscribeCatRes: SubscribeCatRes?) {
        var sSubscribeCatRes = ""
        try {
            val gson = Gson()
            // Gson turns a null argument into "null", which getSubVideCats parses back to null. If
            // serialization throws, an empty string is saved instead.
            sSubscribeCatRes = gson.toJson(subscribeCatRes) ?: ""
        } catch (e: Exception) {
        }
        editor = pref?.edit()
        editor?.putString(SUBSCRIBE_VIDEO_CATS, sSubscribeCatRes)
        editor?.apply()
    }

    private val SUBSCRIBE_VIDEO_CATS = "SUBSCRIBE_VIDEO_CATS"
    fun getSubVideCats(): SubscribeCatRes? {
        // A missing key and a stored empty string both lead to a null result.
        val aString = pref?.getString(SUBSCRIBE_VIDEO_CATS, "") ?: ""
        var answer: SubscribeCatRes? = null
        if (aString != null && aString.isNotBlank() && aString.isNotEmpty()) {
            val gson = Gson()
            answer = gson.fromJson<SubscribeCatRes>(aString, SubscribeCatRes::class.java)
        }
        return answer
    }

    fun setFirebaseUserProperty(isSet: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("firebase_user_property_set_new", isSet)
        editor?.commit()
    }

    fun isFirebaseUserPropertySet(): Boolean {
        return pref?.getBoolean("firebase_user_property_set_new", false)!!
    }

    fun setNewFirebaseTopicSubscribe(isSet: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("new_firebase_topic_subscribe", isSet)

        editor?.commit()
    }

    fun isNewFirebaseTopicSubscribe(): Boolean {
        return pref?.getBoolean("new_firebase_topic_subscribe", false)!!
    }

    fun setRemoteConfigFetchAndActive(isActivated: Boolean) {
        editor = pref?.edit()
        editor?.putBoolean("is_remote_config_fetch_activated", isActivated)

        editor?.commit()
    }

    fun isRemoteConfigFetchAndActive(): Boolean {
        // Defaults to false until setRemoteConfigFetchAndActive(true) is saved.
        return pref?.getBoolean("is_remote_config_fetch_activated", false)!!
    }


    fun getLastPlayedArtist(): String? {
        // Returns an empty string when no artist is stored.
        return pref?.getString(Constants.LAST_ARTIST, "")
    }



}
