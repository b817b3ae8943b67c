/*
 * Sends app usage events to Firebase Analytics, and for some events also to the Facebook
 * AppEventsLogger, through one method per event on the companion object. Most methods get the
 * FirebaseAnalytics instance from the passed Context, fill a fresh Bundle with string or int
 * parameters, add the user id via addUserParam and log under a fixed event name. With a null
 * Context nothing reaches Firebase, because every Firebase call is behind a null check or a safe
 * call. Two process-wide collections, a set of zodiac signs and a list of video ids, let
 * horoscopePredicationView and viewVideo skip events already counted. A few methods set Firebase
 * user properties instead of logging an event.
 */
package com.ralteria.letsupapp.app

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.util.Log

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.home.adapter.HomeDialogList
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.LoginManager

import org.json.JSONObject

/**
 * Holds no instance state; every member sits in the companion object, so Kotlin callers use the
 * class name directly and need no instance.
 */
class FirebaseAnaltyicsUtil {

    companion object {
        /**
         * Zodiac signs already reported by horoscopePredicationView during this process; the set
         * lives as long as the class is loaded and is not cleared anywhere in this class, so each
         * sign is logged at most once per process.
         */
        private val horosopeViewItemSet: HashSet<String> = HashSet()
        // keep track about the videos view in current instnace to avoid duplication
        private val videoViewList: ArrayList<Int> = ArrayList()

        /**
         * Returns the live list rather than a copy, so anything a caller adds or removes changes
         * which ids viewVideo treats as already seen; viewVideo itself only calls contains on it
         * and never adds to it.
         */
        fun getVideoViewList() = videoViewList

        /**
         * Returns the live set used by horoscopePredicationView, so removing a sign here lets that
         * sign be logged again on its next view.
         */
        fun getHorosopeViewItemSet() = horosopeViewItemSet

        // attaches the logged in user's id to the event parameters
        private fun Bundle.addUserParam(context: Context) {
            // Writes the string form of the value from LoginManager.getUserId under user_id. Every
            // caller in this class runs it only after confirming the Context is non-null, since
            // getUserId is given that Context.
            putString("user_id", LoginManager.getUserId(context).toString())
        }

        /**
         * Logs content_like with the lower-cased title, news type, category and item id. With a
         * null context the Bundle is still built, but firebaseAnalytics is null and the safe call
         * drops the event; a null title or category is stored as a null value rather than being
         * left out.
         */
        fun onLikeIconClick(
                context: Context?,
                title: String?,
                newsType: String,
                categoryType: String?,
                id: String
        ) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("news_title", title?.toLowerCase())
            bundle.putString("news_type", newsType)
            bundle.putString("item_category", categoryType)
            bundle.putString("item_id", id)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("content_like", bundle)
        }


        /**
         * Builds exactly the same Bundle as onLikeIconClick and differs only in the event name, so
         * any key change here should be mirrored in the like and share methods around it to keep
         * their parameters aligned.
         */
        fun onShareMessageIconClick(
                context: Context?,
                title: String?,
                newsType: String,
                categoryType: String?,
                id: String
        ) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("news_title", title?.toLowerCase())
            bundle.putString("news_type", newsType)
            bundle.putString("item_category", categoryType)
            bundle.putString("item_id", id)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("share_message_icon_click", bundle)
        }

        /**
         * Third method with the identical like/share Bundle layout, logged under whatsapp_share;
         * the null-context behaviour is the same, the Bundle is built and then discarded.
         */
        fun onShareMessageOnWhatsApp(
                context: Context?,
                title: String?,
                newsType: String,
                categoryType: String?,
                id: String
        ) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("news_title", title?.toLowerCase())
            bundle.putString("news_type", newsType)
            bundle.putString("item_category", categoryType)
            bundle.putString("item_id", id)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("whatsapp_share", bundle)
        }

        /**
         * Carries only user_id; when context is null the empty Bundle is built and dropped without
         * logging anything.
         */
        fun onVideoRewind(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("video_rewinded", bundle)
        }

        /**
         * Same shape as onVideoRewind, differing only in the event name video_forwarded.
         */
        fun onVideoForwarded(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("video_forwarded", bundle)
        }

        /**
         * The title argument is stored under status_group_name, so callers pass the group's name
         * here, not a content title.
         */
        fun onStatusDownload(context: Context?, title: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("status_group_name", title)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("download_status", bundle)
        }

        /**
         * Records which status module was shared and its group name; type is non-null, groupName
         * may be null and is then stored as a null value.
         */
        fun onStatusShare(context: Context?, type: String, groupName: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("status_content_module", type)
            bundle.putString("status_group_name", groupName)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("status_share", bundle)
        }

        // type is refer to news type entertainment, finance etc
        // categoryType is sub category example bolywood, marathi, english
        fun onNewsReadFinish(
                context: Context?,
                type: String,
                categoryType: String?,
                id: String,
                title: String?,
                seconds: Int,
                newsOpenFrom: String?
        ) {
            // This debug line runs before any null check, so it is printed even when no event is
            // sent because context is null.
            Log.d("news_read_event", "news read $title Time: $seconds, news_open_from: $newsOpenFrom")

            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("item_category", categoryType)
            bundle.putString("item_id", id)
            bundle.putString("title", title)
            bundle.putString("news_open_from", newsOpenFrom)
            // Stored with putInt, so the reading time arrives as a number that can be summed or
            // averaged, unlike the string parameters used by most events here.
            bundle.putInt("times_spend_in_second", seconds)

            context?.apply {
                bundle.addUserParam(this)
            }

            // The news type becomes part of the event name instead of a parameter: type "sports"
            // produces the event sports_news_read, so each news type shows up as a separate event
            // and type must only contain characters valid in an event name.
            firebaseAnalytics?.logEvent("${type}_news_read", bundle)
        }

        /**
         * Everything runs inside context?.apply, so this is the Context and a null Context skips
         * the whole method. A null videoData still logs video_engagement, with null video_name and
         * item_id; engagement is free text chosen by the caller.
         */
        fun videoEngagement(
                context: Context?,
                videoData: VidCommonData?,
                engagement: String
        ) {
            context?.apply {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                bundle.putString("video_name", videoData?.title)
                bundle.putString("item_id", videoData?.id?.toString())
                bundle.putString("engagement", engagement)

                bundle.addUserParam(this)
                firebaseAnalytics.logEvent("video_engagement", bundle)
            }
        }


        /**
         * The category name is lower-cased with a safe call, so a null name stays null and is
         * stored as a null value.
         */
        fun onNewsViewAllClick(context: Context?, categoryName: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("news_category_name", categoryName?.toLowerCase())

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("news_view_all_click", bundle)
        }

        /**
         * displayLocation is non-null, so toLowerCase is called directly; values differing only in
         * case, such as Home and home, end up as the same parameter value.
         */
        fun onFlashbackViewAllClick(context: Context?, displayLocation: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("display_location", displayLocation.toLowerCase())

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("flash_back_view_all_click", bundle)
        }

        /**
         * Same layout as onFlashbackViewAllClick, logged as photo_view_all_click.
         */
        fun onPhotoViewAllClick(context: Context?, displayLocation: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("display_location", displayLocation.toLowerCase())

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("photo_view_all_click", bundle)
        }

        /**
         * Logs view_video only when context is present and the video id is not already in
         * videoViewList. Because this method does not add the id, whether a second view of the
         * same video is suppressed depends entirely on what has been put into the list through
         * getVideoViewList.
         */
        fun viewVideo(
                context: Context?,
                videoData: VidCommonData
        ) {
            if (context != null && !videoViewList.contains(videoData.id)) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("video_name", videoData.title)
                bundle.putString("video_type", videoData.videoType)
                bundle.putString("item_id", videoData.id?.toString())

                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("view_video", bundle)
            }
        }

        /**
         * Uses context?.let to get the instance, which behaves the same as the if/else form in
         * other methods: null context gives a null instance and no event.
         */
        fun viewStatus(
                context: Context?,
                type: String?,
                content: String?,
                groupName: String?
        ) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("content_type", type)
            bundle.putString("content", content)
            bundle.putString("group_name", groupName)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("view_status", bundle)
        }

        /**
         * The value received as loggedInUserId is sent under category_id, while user_id still
         * comes separately from addUserParam, so both keys appear on save_video_pref.
         */
        fun saveVideoPreference(
                context: Context?,
                type: String?,
                loggedInUserId: String?
        ) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("preference", type)
                bundle.putString("category_id", loggedInUserId)

                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("save_video_pref", bundle)
            }
        }

        /**
         * Only user_id is attached; the whole body is skipped when context is null, so no Bundle
         * is even created.
         */
        fun viewAllCityClick(context: Context?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()

                bundle.addUserParam(context)
                firebaseAnalytics.logEvent("view_all_city_click", bundle)
            }
        }

        /**
         * Same shape as viewAllCityClick, logged as add_city_click.
         */
        fun addCityClick(context: Context?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()

                bundle.addUserParam(context)
                firebaseAnalytics.logEvent("add_city_click", bundle)
            }
        }

        /**
         * Logs every share, with no per-sign deduplication, unlike horoscopePredicationView which
         * reports each sign once per process.
         */
        fun shareZodiacPredication(
                context: Context?,
                zodiacSign: String
        ) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("zodiac_sign", zodiacSign)

                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("share_zodiac_prediction", bundle)
            }
        }

        /**
         * The sign is added to the set before the context check, so a call with a null context
         * still marks it as seen and later calls with a valid context skip it. Example: the first
         * call with Leo logs horoscope_view, a second Leo call does nothing, and an Aries call
         * logs again.
         */
        fun horoscopePredicationView(
                context: Context?,
                zodiacSign: String
        ) {
            if (!horosopeViewItemSet.contains(zodiacSign)) {
                horosopeViewItemSet.add(zodiacSign)
                Log.d("firebase_logs", "horoscope view $zodiacSign")
                if (context != null) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putString("zodiac_sign", zodiacSign)
                    bundle.addUserParam(context)
                    firebaseAnalytics.logEvent("horoscope_view", bundle)
                }
            }
        }

        /**
         * Unlike onNewsReadFinish, the news type is sent as the type parameter here, so all
         * related-news opens share the single event name related_news_open.
         */
        fun relatedNewsOpen(context: Context?, type: String, categoryType: String?, id: String, title: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("item_category", categoryType)
            bundle.putString("item_id", id)
            bundle.putString("title", title)
            bundle.putString("type", type)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("related_news_open", bundle)
        }

        /**
         * The same Bundle goes to Firebase and then to the Facebook logger. The Facebook call sits
         * outside the null check, so it is made whether or not context is null.
         */
        fun messageListOpen(context: Context?, category: String, groupName: String?, groupLanguage: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("group_name", groupName)
            bundle.putString("group_language", groupLanguage)
            bundle.putString("item_category", category)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("message_list_open", bundle)

            AppEventsLogger.newLogger(context).logEvent("message_list_open", bundle)
        }

        /**
         * Mirrors messageListOpen key for key, logged as user_send_message to both Firebase and
         * the Facebook logger.
         */
        fun userSendMessage(context: Context?, category: String, groupName: String?, groupLanguage: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("group_name", groupName)
            bundle.putString("group_language", groupLanguage)
            bundle.putString("item_category", category)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("user_send_message", bundle)

            AppEventsLogger.newLogger(context).logEvent("user_send_message", bundle)
        }

        /**
         * The sign-up method is always the constant mobile_number, and the event is sent to both
         * Firebase and the Facebook logger.
         */
        fun signUp(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

            val bundle = Bundle()
            bundle.putString("method", "mobile_number")

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("sign_up", bundle)
            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("sign_up", bundle)
        }

        /**
         * Unlike most methods, no user_id is added here; only the caller-supplied method string is
         * sent, to Firebase when context exists and always to the Facebook logger.
         */
        fun login(context: Context?, method: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

            val bundle = Bundle()
            bundle.putString("method", method)

            firebaseAnalytics?.logEvent("login", bundle)
            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("login", bundle)
        }

        /**
         * Sends only user_id; nothing is built or logged without a context.
         */
        fun profileCompleted(context: Context?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("profile_completed", bundle)
            }
        }

        /**
         * The wani name and user_id go to both Firebase and the Facebook logger under the same
         * event name wani_listen.
         */
        fun waniListenStarted(context: Context?, waniName: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("wani_name", waniName)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("wani_listen", bundle)

            AppEventsLogger.newLogger(context).logEvent("wani_listen", bundle)
        }

        /**
         * The debug line is skipped when seconds is zero, but the event is still logged with
         * play_time_second 0. Title and media id come from the standard MediaMetadataCompat keys,
         * category_id from a custom key that the metadata builder must have set; a key that was
         * never set yields a null value.
         */
        fun waniListenFinish(context: Context?, mediaCompact: MediaMetadataCompat, seconds: Int) {
            if (context != null) {
                if (seconds != 0) {
                    Log.d("music_analytics", "Name: ${mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE)}, " +
                            "itemId: ${mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}" +
                            ", categoryId: ${mediaCompact.getString("category_id")}" + "Time: $seconds")
                }

                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("wani_name", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE))
                bundle.putString("item_id", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                bundle.putString("category_id", mediaCompact.getString("category_id"))
                bundle.putInt("play_time_second", seconds)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("wani_listen_finish", bundle)
            }
        }

        /**
         * Sends the same three metadata fields as waniListenFinish, without a play time, as
         * wani_share.
         */
        fun waniShare(context: Context?, mediaCompact: MediaMetadataCompat) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("wani_name", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE))
                bundle.putString("item_id", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                bundle.putString("category_id", mediaCompact.getString("category_id"))
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("wani_share", bundle)
            }
        }

        /**
         * Same three metadata fields again, logged as wani_like only when context is non-null.
         */
        fun onWaniLike(context: Context?, mediaCompact: MediaMetadataCompat) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("wani_name", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE))
                bundle.putString("item_id", mediaCompact.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                bundle.putString("category_id", mediaCompact.getString("category_id"))
                bundle.addUserParam(context)
                firebaseAnalytics.logEvent("wani_like", bundle)
            }
        }

        /**
         * The user's language is sent with user_id to both Firebase and the Facebook logger under
         * application_share.
         */
        fun applicationShare(context: Context?, userLanguage: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("user_language", userLanguage)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("application_share", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("application_share", bundle)
        }

        /**
         * The raw search term is sent unchanged, with no lower-casing or trimming, to both
         * Firebase and the Facebook logger.
         */
        fun search(context: Context?, searchTerm: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("search_term", searchTerm)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("search", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("search", bundle)
        }

        /**
         * The state string is whatever the player code passes; the event goes to both Firebase and
         * the Facebook logger as player_state_change.
         */
        fun audioPlayerStateChange(context: Context?, state: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("state", state)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("player_state_change", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("player_state_change", bundle)
        }

        /**
         * Logs a language_change event carrying the new value, whereas languageChangeEvent sets a
         * user property and logs no event; the two are independent.
         */
        fun languageChange(context: Context?, bundleValue: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("language", bundleValue)

                firebaseAnalytics.logEvent("language_change", bundle)
            }
        }

        /**
         * category_name and type are both nullable and stored as null values when absent.
         */
        fun govtSchemeListOpen(context: Context?, categoryName: String?, type: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("category_name", categoryName)
                bundle.putString("type", type)

                firebaseAnalytics.logEvent("govt_scheme_list_view", bundle)
            }
        }

        /**
         * The debug line runs before the context check. When itemData is null only open_from and
         * user_id are sent; otherwise the scheme id is turned into a string, so a scheme with id
         * 12 is reported as the text 12.
         */
        fun govtSchemeOpen(context: Context?, itemData: SchemeListDI?, openFrom: String?) {
            Log.d("firebase_logs", "govt scheme open ${itemData?.title} from: $openFrom")
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("open_from", openFrom)

                itemData?.apply {
                    bundle.putString("scheme_id", id.toString())
                    bundle.putString("scheme_title", title)
                    bundle.putString("govt_type", govType)
                }

                firebaseAnalytics.logEvent("govt_scheme_open", bundle)
            }
        }

        /**
         * The keyword is sent as typed, including a null value when the search text is null.
         */
        fun govtSchemeSearch(context: Context?, searchTerm: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("keyword", searchTerm)

                firebaseAnalytics.logEvent("govt_scheme_search", bundle)
            }
        }

        /**
         * A null tabName leaves the stream_name key out entirely instead of storing null;
         * stream_id and, with a context, user_id are always present.
         */
        fun streamWheelRotate(context: Context?, tabName: String?, streamId: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            if (tabName != null) {
                bundle.putString("stream_name", tabName)
            }
            bundle.putString("stream_id", streamId)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("stream_wheel_rotate", bundle)
        }


        /**
         * Identical Bundle to streamWheelRotate, including the omitted stream_name for a null tab,
         * logged as stream_tab_view.
         */
        fun streamTabsView(context: Context?, tabName: String?, streamId: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            if (tabName != null) {
                bundle.putString("stream_name", tabName)
            }
            bundle.putString("stream_id", streamId)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("stream_tab_view", bundle)
        }

        /**
         * With a null channelData only open_from and user_id are sent; a null channel id yields a
         * null channel_id value because of the safe call before toString.
         */
        fun letsUpChannelOpen(context: Context?, channelData: LetsupSpecialModel?, openFrom: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("open_from", openFrom)

                channelData?.let {
                    bundle.putString("channel_id", it.id?.toString())
                    bundle.putString("channel_name", it.name)
                }

                firebaseAnalytics.logEvent("channel_page_open", bundle)
            }
        }

        /**
         * screen_name holds the screen chosen from the menu; the event is skipped entirely without
         * a context.
         */
        fun letsUpMenuClick(context: Context?, screenName: String) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("screen_name", screenName)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("menu_item_click", bundle)
            }
        }

        /**
         * Sends group_name and user_id under join_group to Firebase when context exists and to the
         * Facebook logger in every case.
         */
        fun joinSubscriptionGroup(context: Context?, groupName: String?, groupLanguage: String?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

            val bundle = Bundle()
            bundle.putString("group_name", groupName)
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("join_group", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("join_group", bundle)
        }

        /**
         * Sets the application_theme user property rather than logging an event, so it attaches to
         * the user and each call replaces the previous value.
         */
        fun setApplicationThemeMode(context: Context?, theme: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            firebaseAnalytics?.setUserProperty("application_theme", theme)
        }

        /**
         * Only user_id is attached to clear_all_data; a null context drops the event.
         */
        fun clearAppDataButtonClick(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("clear_all_data", bundle)
        }

        /**
         * Same shape as clearAppDataButtonClick, logged as flexible_update_complete.
         */
        fun flexibleUpdateComplete(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("flexible_update_complete", bundle)
        }

        /**
         * The value passed as title is stored under the video_id key, so callers should pass the
         * video id here.
         */
        fun onYoutubeVideoPlay(context: Context?, title: String?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("video_id", title)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("youtube_video_play", bundle)
        }

        /**
         * Category name and first image are sent to both Firebase and the Facebook logger under
         * flashback_open.
         */
        fun openFlashbackCategory(context: Context?, categoryName: String?, firstImage: String?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("category_name", categoryName)
            bundle.putString("first_image", firstImage)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("flashback_open", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("flashback_open", bundle)
        }

        @JvmStatic
        fun onPhotoView(context: Context?, photoMessage: String?, type: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("photo_message", photoMessage?.toLowerCase())
            bundle.putString("photo_type", type)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("photo_view", bundle)
        }

        /**
         * Logs content_save with the lower-cased title and news type; a null title stays null.
         */
        fun onNewsAddedToBookmark(context: Context?, newsTitle: String?, newsType: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("news_title", newsTitle?.toLowerCase())
            bundle.putString("news_type", newsType)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("content_save", bundle)
        }

        /**
         * Only user_id is attached, and nothing is logged without a context.
         */
        fun lukeBookDownloaded(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("luke_book_downloaded", bundle)
        }

        /**
         * Only user_id is attached to this quiz-open event.
         */
        fun iplJabraFanQuizOpen(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("ipl_jabra_fan_quiz_open", bundle)
        }

        /**
         * The question text is sent unchanged alongside user_id.
         */
        fun iplJabraFanQuizPlayed(context: Context?, question: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("question", question)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("ipl_jabra_fan_quiz_played", bundle)
        }

        /**
         * Logs no event; it only sets the user_language property after normalising case, for
         * example HINDI or hINDI both become Hindi. A null language passes null through, and the
         * value must not be empty, since substring(0, 1) throws on an empty string.
         */
        fun languageChangeEvent(context: Context?, userLanguage: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val userLanguageUnified = userLanguage?.let { it.substring(0, 1).toUpperCase() + it.substring(1).toLowerCase() }
            Log.d("language_log", "Language: $userLanguageUnified")
            firebaseAnalytics?.setUserProperty("user_language", userLanguageUnified)
        }

        /**
         * Logs true_caller_login with an empty Bundle, so it carries no parameters and no user_id.
         */
        fun trueCallerLoginDone(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            firebaseAnalytics?.logEvent("true_caller_login", bundle)
        }

        /**
         * social_media_name is added after user_id; the order of puts does not matter because the
         * keys differ.
         */
        fun socialMediaClick(context: Context?, name: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)
                bundle.putString("social_media_name", name)

                firebaseAnalytics.logEvent("social_media_click", bundle)
            }
        }

        /**
         * Sends the provider name passed by the caller together with user_id.
         */
        fun socialMediaLogin(context: Context?, provider: String) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("provider", provider)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("social_media_login", bundle)
            }
        }

        /**
         * The poll id is turned into text through a string template, so an id of 7 is sent as the
         * text 7, and a null id would become the text null.
         */
        fun answerPoll(context: Context?, pollObj: PollResponse, userAnswer: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("poll_question", pollObj.question)
                bundle.putString("item_id", "${pollObj.id}")
                bundle.putString("poll_answer", userAnswer)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("answer_poll", bundle)
            }
        }

        /**
         * The platform used for the referral goes out under platform_use together with user_id.
         */
        fun onReferToFriend(context: Context?, platformUse: String) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            bundle.putString("platform_use", platformUse)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("refer_friend", bundle)
        }

        /**
         * No user_id is added; Firebase receives an empty Bundle while the Facebook logger
         * receives null parameters, so both record only the event name.
         */
        fun loginPageOpenEvent(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("login_page_open", bundle)
            appEventsLogger.logEvent("login_page_open", null)
        }

        /**
         * Same pattern as loginPageOpenEvent: an empty Bundle to Firebase and null parameters to
         * the Facebook logger.
         */
        fun autoPickMobileNumber(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("mobile_auto_pick", bundle)
            appEventsLogger.logEvent("mobile_auto_pick", null)
        }

        /**
         * Same empty-parameter pattern, logged as registration_page_open.
         */
        fun registrationPageOpen(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("registration_page_open", bundle)
            appEventsLogger.logEvent("registration_page_open", null)
        }

        /**
         * Same empty-parameter pattern, but the event name sent is pincode_registration_page_open.
         */
        fun newRegistrationPageOpen(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("pincode_registration_page_open", bundle)
            appEventsLogger.logEvent("pincode_registration_page_open", null)
        }

        /**
         * Same empty-parameter pattern, recorded when an OTP is sent.
         */
        fun otpSent(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("otp_sent", bundle)
            appEventsLogger.logEvent("otp_sent", null)
        }

        /**
         * Same empty-parameter pattern, recorded once the OTP is verified.
         */
        fun otpVerified(context: Context?) {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val appEventsLogger = AppEventsLogger.newLogger(context)
            val bundle = Bundle()

            firebaseAnalytics?.logEvent("otp_verified", bundle)
            appEventsLogger.logEvent("otp_verified", null)
        }

        /**
         * Only user_id is attached to this page-open event.
         */
        fun diwaliDonationPageOpen(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("diwali_donation_page_open", bundle)
        }

        /**
         * The amount is turned into a string through a template, so 501 is sent as the text 501
         * rather than as a number.
         */
        fun onDiwaliDonationDone(context: Context?, amount: Int) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("amount", "$amount")

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("diwali_donation_done", bundle)
        }

        /**
         * The election name is lower-cased before sending, so differently cased names are merged
         * into one value.
         */
        fun onElectionCardClick(context: Context?, electionName: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("election_name", electionName.toLowerCase())

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("election_cta_click", bundle)
        }


        /**
         * Only user_id is attached to gps_pincode_used.
         */
        fun onGpsPincodeUsed(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("gps_pincode_used", bundle)
        }

        /**
         * Only user_id is attached to profile_picture_uploaded.
         */
        fun onProfilePictureUploaded(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("profile_picture_uploaded", bundle)
        }

        /**
         * The switch state is sent as the strings Yes or No rather than as a boolean, for example
         * isChecked true gives is_turn_on Yes.
         */
        fun onStatusWaniNotificationSwitchChange(context: Context?, isChecked: Boolean) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("is_turn_on", if (isChecked) "Yes" else "No")

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("status_wani_notification_switch", bundle)
        }

        /**
         * Same Yes/No mapping as the status switch, logged as news_notification_switch.
         */
        fun onNewsNotificationSwitchChange(context: Context?, isChecked: Boolean) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("is_turn_on", if (isChecked) "Yes" else "No")

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("news_notification_switch", bundle)
        }

        /**
         * The wani category is lower-cased when present; a null category stays null.
         */
        fun onWaniViewAllClick(context: Context?, waniCategory: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("wani_category", waniCategory?.toLowerCase())

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("wani_view_all_click", bundle)
        }

        /**
         * Only user_id is attached to this view-all event.
         */
        fun onTrendingClipViewAllClick(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("trending_clip_view_all_click", bundle)
        }

        @JvmStatic
        fun onAdvertisementClick(context: Context?, title: String?, visiblePlace: String, id: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("advertisement_title", title)
            bundle.putString("advertisement_id", id)
            bundle.putString("place_of_advertisement", visiblePlace)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("advertisement_click", bundle)
        }

        /**
         * The keys here, ad_title and place_where_ad_shown, differ from advertisement_title and
         * place_of_advertisement in the click event, so reports joining shown and clicked ads must
         * map them; only advertisement_id is shared.
         */
        fun onAdvertisementShown(context: Context?, title: String?, visiblePlace: String, id: String?) {
            Log.d("advertisement_shown", "ad shown")
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.putString("ad_title", title?.toLowerCase())
            bundle.putString("advertisement_id", id)
            bundle.putString("place_where_ad_shown", visiblePlace)

            context?.apply {
                bundle.addUserParam(this)
            }
            firebaseAnalytics?.logEvent("advertisement_shown", bundle)
        }

        /**
         * Only user_id is attached to qr_code_share.
         */
        fun onQrCodeShare(context: Context?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("qr_code_share", bundle)
        }

        /**
         * category_name is nullable and stored as null when absent; nothing is sent without a
         * context.
         */
        fun currentRateClickEvent(context: Context?, categoryName: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("category_name", categoryName)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("current_rate_click", bundle)
            }
        }

        /**
         * The question text is passed in as pollData and sent under poll_question, together with
         * the item id, content type and the chosen answer.
         */
        fun newsAnswerPoll(context: Context?, pollData: String?, itemId: String, contentType: String, answerText: String) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("poll_question", pollData)
                bundle.putString("item_id", itemId)
                bundle.putString("content_type", contentType)
                bundle.putString("answer_text", answerText)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("news_answer_poll", bundle)
            }
        }

        /**
         * Same keys as newsAnswerPoll except answer_text, logged when a poll is only viewed.
         */
        fun newsViewPoll(context: Context?, pollData: String?, itemId: String, contentType: String) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("poll_question", pollData)
                bundle.putString("item_id", itemId)
                bundle.putString("content_type", contentType)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("news_view_poll", bundle)
            }
        }

        /**
         * All five fields are nullable and stored as null values when missing, unlike
         * notificationOpen which leaves null fields out.
         */
        fun hashTagPageOpen(context: Context?, hashTag: String?, fromPage: String?, fromType: String?, itemTitle: String?, itemId: String?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putString("hash_tag", hashTag)
                bundle.putString("from_page", fromPage)
                bundle.putString("from_type", fromType)
                bundle.putString("item_title", itemTitle)
                bundle.putString("item_id", itemId)
                bundle.addUserParam(context)

                firebaseAnalytics.logEvent("hash_tag_open", bundle)
            }
        }

        /**
         * With a null popupData only user_id is sent; otherwise id and type_title_id are turned
         * into strings with toString.
         */
        fun homePopupClick(context: Context?, popupData: HomeDialogList?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)

                popupData?.let {
                    bundle.putString("popup_id", it.id.toString())
                    bundle.putString("popup_title", it.popup_title)
                    bundle.putString("popup_type", it.news_type)
                    bundle.putString("item_link_id", it.type_title_id.toString())
                }

                firebaseAnalytics.logEvent("home_popup_click", bundle)
            }
        }

        /**
         * Same Bundle as homePopupClick, logged as home_popup_show when the popup is displayed.
         */
        fun homePopupShown(context: Context?, popupData: HomeDialogList?) {
            if (context != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.addUserParam(context)

                popupData?.let {
                    bundle.putString("popup_id", it.id.toString())
                    bundle.putString("popup_title", it.popup_title)
                    bundle.putString("popup_type", it.news_type)
                    bundle.putString("item_link_id", it.type_title_id.toString())
                }

                firebaseAnalytics.logEvent("home_popup_show", bundle)
            }
        }

        /**
         * Each field is added only when non-null, so missing values are absent rather than null;
         * the content id key is camel-case contentId, unlike the snake_case keys used elsewhere.
         */
        fun notificationOpen(context: Context?, title: String?, type: String?, groupName: String?, contentId: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            if (title != null) {
                bundle.putString("title", title)
            }
            if (type != null) {
                bundle.putString("type", type)
            }
            if (groupName != null) {
                bundle.putString("group_name", groupName)
            }
            if (contentId != null) {
                bundle.putString("contentId", contentId)
            }

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("custom_notification_open", bundle)
        }

        /**
         * item_id joins the category and id, for example category news and id 42 give news_42, so
         * ids from different categories stay distinct.
         */
        fun shareContent(context: Context?, category: String, id: String, contentType: String?, title: String?, deepLink: String?, groupName: String?) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            val jsonObj = JSONObject()

            bundle.putString("content_type", contentType)
            bundle.putString("item_category", category)
            bundle.putString("item_id", "${category}_$id")

            // A title shorter than 100 characters makes substring throw, and the catch then stores
            // the full title instead. A 250-character title is cut to its first 100 characters,
            // and a null title gives null with no exception.
            try {
                bundle.putString("content", title?.substring(0, 100))
                jsonObj.put("content", title?.substring(0, 100))
            } catch (e: Exception) {
                e.printStackTrace()
                bundle.putString("content", title)
                jsonObj.put("content", title)
            }

            bundle.putString("group_name", groupName)
            bundle.putString("file_url", deepLink)
            context?.apply {
                bundle.addUserParam(this)
            }
            // The finished Bundle goes to Firebase and then to the Facebook logger under the same
            // event name share.
            firebaseAnalytics?.logEvent("share", bundle)

            val appEventsLogger = AppEventsLogger.newLogger(context)
            appEventsLogger.logEvent("share", bundle)
        }

        /**
         * Uses the same capitalisation as languageChangeEvent, so the language must be non-empty,
         * then sets three user properties at once; no event is logged.
         */
        fun setUserFullProperty(context: Context?, userLanguage: String?, state: String?, district: String?) {
            val userLanguageUnified = userLanguage?.let { it.substring(0, 1).toUpperCase() + it.substring(1).toLowerCase() }
            Log.d("language_log", "Language: $userLanguageUnified")

            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            firebaseAnalytics?.setUserProperty("user_language", userLanguageUnified)
            firebaseAnalytics?.setUserProperty("user_state", state)
            firebaseAnalytics?.setUserProperty("user_district", district)
        }

        /**
         * Stores the zodiac sign as a user property, which replaces any earlier value for that
         * user.
         */
        fun saveUseZodiacProperty(context: Context?, zodiacSign: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            firebaseAnalytics?.setUserProperty("zodiac_sign", zodiacSign)
        }


        /**
         * The page title is sent with user_id to both Firebase and the Facebook logger as
         * web_page_open.
         */
        fun saveWebPageOpen(context: Context?, title: String) {
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null

            val bundle = Bundle()
            bundle.putString("title", title)

            context?.apply {
                bundle.addUserParam(this)
            }

            firebaseAnalytics?.logEvent("web_page_open", bundle)

            AppEventsLogger.newLogger(context).logEvent("web_page_open", bundle)
        }

        /**
         * Times are in milliseconds, and nothing is logged when currentTime is zero or negative.
         * Example: currentTime 45000 and totalTime 180000 give per 25 and time 45 seconds.
         */
        fun playTheInAppVideo(context: Context?, type: String, groupName: String?, message: String?, currentTime: Long, totalTime: Long) {
            if (currentTime > 0) {
                val per = (currentTime * 100) / totalTime
                Log.d("playTheInAppVideo", "Watched: ${(currentTime / 1000).toInt()} " +
                        "Total Time: ${(totalTime / 1000).toInt()}" +
                        " Percentage: $per %")

                val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("group_name", groupName)
                bundle.putInt("time", (currentTime / 1000).toInt())
                // A negative percentage is clamped to 0 before being sent; positive values are
                // sent as computed, with integer division dropping any fraction.
                bundle.putInt("percentage_watched", if (per < 0) 0 else per.toInt())
                // The message is cut to 200 characters when longer, so a 250-character message
                // keeps its first 200; the elvis binds before the comparison, so a null message
                // counts as length 0 and passes through as null.
                bundle.putString("message", if (message?.length ?: 0 > 200) message?.substring(0, 200) else message)

                context?.apply {
                    bundle.addUserParam(this)
                }

                firebaseAnalytics?.logEvent("in_app_video_play", bundle)
            }
        }
    }
}
