/*
 * An Application subclass that sets up Firebase, Facebook, Branch, MultiDex and downloadable emoji
 * at startup, and holds app-wide media state. setMediaItems fills two in-memory collections: a
 * list of playable MediaItems and a TreeMap from media id to metadata. The getters read these
 * collections, and playingMediaId exposes the id passed to setCurrentlyPlayingSongId as LiveData.
 * The companion holds a single shared ExoPlayer disk cache and the application instance.
 */
package com.ralteria.letsupapp.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.util.Log

import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.util.SessionManager

import io.branch.referral.Branch

import java.util.ArrayList
import java.util.TreeMap

class AppController : Application() {
    /**
     * Starts as an empty string until setCurrentlyPlayingSongId is called.
     */
    val playingMediaId = MutableLiveData<String>("")
    private val mMediaItems = ArrayList<MediaBrowserCompat.MediaItem>()
    private val mTreeMap = TreeMap<String, MediaMetadataCompat>()
    /**
     * Returns null for any id that no setMediaItems call has stored.
     */
    fun getMediaItem(mediaId: String): MediaMetadataCompat? {
        return mTreeMap[mediaId]
    }

    /**
     * Returns the backing list itself, so a later setMediaItems call changes what earlier callers
     * hold.
     */
    fun getMediaItems(): List<MediaBrowserCompat.MediaItem> {
        return mMediaItems
    }

    fun getTreeMap(): TreeMap<String, MediaMetadataCompat> {
        return mTreeMap
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        // Stored so that getInstance returns the running application object rather than building
        // one.
        mInstance = this
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this, null)
        // Enable offline persistence; only allowed before the database is first used
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)

        // Initialize the Branch object
        Branch.getAutoInstance(this)
        // Enable Branch logging
        Branch.enableLogging()

        // Install MultiDex
        MultiDex.install(this)

        // Asks the Google Play services font provider for the emoji font; the certificate array is
        // used to check the provider's identity.
        val fontRequest2 = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val emojiConfig = FontRequestEmojiCompatConfig(applicationContext, fontRequest2)
        // Emoji support is set up only once
        EmojiCompat.init(emojiConfig)


    }

    fun setCurrentlyPlayingSongId(mediaId: String) {
        // setValue updates at once and must run on the main thread; postValue then queues a second
        // update of the same id, so observers can be told twice.
        playingMediaId.setValue(mediaId)
        playingMediaId.postValue(mediaId)

    }

    /**
     * Replaces the item list wholesale. Each item is also stored in the map under its description's media id.
     */
    fun setMediaItems(mediaItems: List<MediaMetadataCompat>) {
        mMediaItems.clear()
        for (item in mediaItems) {
            Log.d("AppController", "setMediaItems: called: adding media item: " + item.description)
            mMediaItems.add(MediaBrowserCompat.MediaItem(item.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE))
            // The map is never cleared, so ids from earlier calls stay reachable through
            // getMediaItem. A null mediaId makes the !! throw.
            mTreeMap[item.description.mediaId!!] = item
        }
    }

    fun setUpFullPageAds(context: Context) {
        SessionManager(context)
    }

    companion object {
        var simpleCache: Cache? = null
        /**
         * Builds the cache on the first call only; context is needed just then, and forDownload is
         * not read.
         */
        fun getCache(context: Context?, forDownload: Boolean): Cache {
            if (simpleCache == null) {
                // 1024 * 1024 * 1800 = 1,887,436,800 bytes, about 1.8 GB, worked out as a Long;
                // least recently used entries are evicted past that size.
                val evictor = LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1800.toLong())
                val databaseProvider = ExoDatabaseProvider(context!!)
                val downloadDirectory = context.cacheDir
                // SimpleCache permits only one instance per folder, which is why it is kept in
                // this static field and reused.
                simpleCache = SimpleCache(downloadDirectory, evictor, databaseProvider)
            }
            return simpleCache!!
        }

        /**
         * If called before onCreate has run, this builds an AppController with its plain
         * constructor, which Android has not initialised.
         */
        fun getInstance(): AppController {
            if (mInstance == null) {
                mInstance = AppController()
            }
            return mInstance as AppController
        }

        private var mInstance: AppController? = null

    }
}
