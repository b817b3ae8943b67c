package com.ralteria.letsupapp.app

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.firebase.database.DatabaseException
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.util.SessionManager

import f.f.d0.p_2
import f.f.l_2
import f.g.a.c.h1.d0.q_2
import f.g.a.c.w0.b
import f.g.d.c
import f.g.d.o.h_2

import h.i.f.e
import h.s.s_2
import h.w.a

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import k.a.a.a0
import k.a.a.n_2

/**
 * Holds the media catalog (a playable item list plus an id-to-metadata map) and the id currently
 * playing.
 */
class AppController : Application() {
    val playingMediaId = s_2<String>("")
    private val mMediaItems = ArrayList<MediaBrowserCompat.MediaItem>()
    /**
     * Keyed by media id. setMediaItems overwrites matching ids but never clears this map, so ids
     * from earlier lists still resolve.
     */
    private val mTreeMap = TreeMap<String, MediaMetadataCompat>()
    fun getMediaItem(mediaId: String): MediaMetadataCompat? {
        return mTreeMap[mediaId]
    }

    fun getMediaItems(): List<MediaBrowserCompat.MediaItem> {
        // Returns the live list, so callers see later setMediaItems changes.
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
        c.g(this)
        l_2.i(this)
        p_2.a(this, null)
        val firebaseDatabase = h_2.a()
        // Enable offline persistence; only allowed before the database is first used
        synchronized(firebaseDatabase) {
            if (firebaseDatabase.c_3 != null) {
                throw DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.")
            }
            val databaseConfig = firebaseDatabase.b
            synchronized(databaseConfig) {
                if (databaseConfig.i) {
                    throw DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use")
                }
                // Reached only when neither check threw. Both locks are held, so no other thread
                // can start using the instance between the check and this write.
                databaseConfig.g = true
            }
        }


        // Initialize the Branch object
        synchronized(k.a.a.c::class.java) {
            // Assigned only while null and under the class lock, so concurrent callers create it
            // once per process.
            if (k.a.a.c.x == null) {
                n_2.a_4 = n_2.a(this)
                k.a.a.c.x = k.a.a.c.j(this, n_2.b(this))
                f.g.d.a0.p_2.i0(k.a.a.c.x, this)
            }
        }
        // Enable Branch logging
        val branchLogMessage = k.a.a.c.s
        // An empty message is not logged.
        if (!TextUtils.isEmpty(branchLogMessage)) {
            Log.i("BranchSDK", branchLogMessage)
        }
        a0.h = true

        // Install MultiDex
        Log.i("MultiDex", "Installing application")
        // When this flag is set, the whole install block is skipped, as the log says.
        if (a.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            // The labelled run lets return@install leave only this block, so the emoji setup below
            // still runs without ApplicationInfo.
            run install@{
                var info: ApplicationInfo? = null
                try {
                    try {
                        // Reading applicationInfo can throw on a test Context. That case is logged
                        // and treated like a missing ApplicationInfo.
                        info = applicationInfo
                    } catch (ex: RuntimeException) {
                        Log.w(
                            "MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            ex
                        )
                    }
                    if (info == null) {
                        Log.i(
                            "MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                        )
                        return@install
                    }
                    a.c(this, File(info.sourceDir), File(info.dataDir), "secondary-dexes", "", true)
                } catch (ex: Exception) {
                    Log.e("MultiDex", "MultiDex installation failure", ex)
                    // Any other install failure is rethrown and aborts application startup.
                    throw RuntimeException("MultiDex installation failed (" + ex.message + ").")
                }
                Log.i("MultiDex", "install done")
            }
        }

        val fontRequest2 = e(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val emojiConfig = h.n.a.e(applicationContext, fontRequest2)
        // Emoji support is set up only once
        if (h.n.a.a.i == null) {
            synchronized(h.n.a.a.h_4) {
                if (h.n.a.a.i == null) {
                    h.n.a.a.i = h.n.a.a(emojiConfig)
                }
            }
        }


    }

    fun setCurrentlyPlayingSongId(mediaId: String) {
        playingMediaId.j(mediaId)
        playingMediaId.h(mediaId)

    }

    /**
     * Replaces the item list wholesale. Each item is also stored in the map under item.a().i.
     */
    fun setMediaItems(mediaItems: List<MediaMetadataCompat>) {
        mMediaItems.clear()
        for (item in mediaItems) {
            Log.d("AppController", "setMediaItems: called: adding media item: " + item.a())
            mMediaItems.add(MediaBrowserCompat.MediaItem(item.a(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE))
            mTreeMap[item.a().i] = item
        }
    }

    fun setUpFullPageAds(context: Context) {
        // The result is not kept, so only the SessionManager constructor's effects remain.
        SessionManager(context)
    }

    companion object {
        var simpleCache: Cache? = null
        fun getCache(context: Context?, forDownload: Boolean): Cache {
            // Built on the first call and reused. Later calls return the same cache whatever
            // context they pass.
            if (simpleCache == null) {
                // 1800 becomes a Long before multiplying: 1024 * 1024 * 1800 = 1,887,436,800
                // bytes, i.e. 1800 MiB.
                val evictor = q_2(1024 * 1024 * 1800.toLong())
                val databaseProvider = b(context)
                val downloadDirectory = context?.cacheDir
                simpleCache = f.g.a.c.h1.d0.s_2(downloadDirectory, evictor, databaseProvider)
            }
            return simpleCache!!
        }

        fun getInstance(): AppController {
            if (mInstance == null) {
                mInstance = AppController()
            }
            return mInstance as AppController
        }

        private var mInstance: AppController? = null

    }
}
