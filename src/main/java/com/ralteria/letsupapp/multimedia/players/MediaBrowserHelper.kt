package com.ralteria.letsupapp.multimedia.players

import android.content.ComponentName
import android.content.Context
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil

/**
 * Connects to the given browser service class, keeps one controller, and forwards its events to a
 * single IMediaBrowserHelpCallback.
 */
class MediaBrowserHelper(
    context: Context,
    mediaBrowser: Class<out h.v.a>
) {
    private val TAG: String = "MediaBrowserHelper"
    private var mContext: Context = context
    private var mIMediaBrowserCallback: IMediaBrowserHelpCallback? = null
    private var mMediaBrowser: MediaBrowserCompat? = null
    private var mMediaController: MediaControllerCompat? = null
    private val mMediaBrowserServiceClass: Class<out h.v.a> = mediaBrowser
    private var mWasConfigurationChange = false

    private var mMediaBrowserConnectionCallback = MediaBrowserConnectionCallback()
    private var mMediaBrowserSubscriptionCallback = MediaBrowserSubscriptionCallback()
    private var mMediaControllerCallback = MediaControllerCallback()

    val transportControls: MediaControllerCompat.e?
        get() = mMediaController?.b()

    /**
     * The flag is stored before connecting so onChildrenLoaded can skip re-adding queue items
     * after a configuration change.
     */
    fun onStart(wasConfigurationChange: Boolean) {
        mWasConfigurationChange = wasConfigurationChange
        // While a browser already exists, only the flag is updated and no second connection is
        // made.
        if (mMediaBrowser == null) {
            mMediaBrowser = MediaBrowserCompat(
                mContext,
                ComponentName(mContext, mMediaBrowserServiceClass),
                mMediaBrowserConnectionCallback,
                null
            )
            // Connect the browser to the MediaBrowserService
            Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.")
            (mMediaBrowser!!.a_4 as MediaBrowserCompat.e).b.connect()
        }
        Log.d(TAG, "onStart: CALLED: Creating MediaBrowser, and connecting")
    }

    /**
     * The controller callback is unregistered before the browser disconnects; the browser is
     * released only while it is connected.
     */
    fun onStop() {
        if (mMediaController != null) {
            val controller = mMediaController!!
            val callback: MediaControllerCompat.a = mMediaControllerCallback
            // Unregister the controller callback
            if (controller.c_3.remove(callback) == null) {
                Log.w("MediaControllerCompat", "the callback has never been registered")
            } else {
                try {
                    (controller.a_4 as MediaControllerCompat.MediaControllerImplApi21).b(callback)
                } finally {
                    callback.setHandler(null)
                }
            }
            // Clearing both references lets the next onStart build a fresh connection.
            mMediaController = null
        }
        if (mMediaBrowser != null && (mMediaBrowser!!.a_4 as MediaBrowserCompat.e).b.isConnected) {
            mMediaBrowser!!.a()
            mMediaBrowser = null
        }
        Log.d(TAG, "onStop: CALLED: Releasing MediaController, Disconnecting from MediaBrowser")
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setMediaBrowserHelperCallback(callbackI: IMediaBrowserHelpCallback) {
        mIMediaBrowserCallback = callbackI

    }

    /**
     * This requires a connected browser, and a non-null newPlaylistId unless it is an empty
     * string.
     */
    fun subscribeToNewPlaylist(
        newPlaylistId: String?,
        recentPlaylist: String?
    ) {
        // An empty id skips the unsubscribe step; only then may newPlaylistId be null.
        if (newPlaylistId != "") {
            // Unsubscribe from the given parent id
            mMediaBrowser!!.a_4.e(newPlaylistId!!, null)
        }
        if (recentPlaylist != null) {
            mMediaBrowser!!.c(recentPlaylist, mMediaBrowserSubscriptionCallback)
        }
    }

    // CALLBACK PART
    inner class MediaBrowserSubscriptionCallback : MediaBrowserCompat.k_2() {
        override fun onChildrenLoaded(
            parentId: String,
            children: List<MediaBrowserCompat.MediaItem>
        ) {
            Log.d(TAG, "onChildrenLoaded: CALLED: $parentId, $children")
            // Skipping this after a configuration change avoids adding the same children to the
            // queue a second time.
            if (!mWasConfigurationChange) // Check to make sure we're not coming from a Configuration Change
            {
                // Failures while adding items, including a missing controller, are only printed,
                // so the remaining items are dropped.
                try {
                    for (i in children) {
                        // Add the item's description to the controller queue
                        mMediaController!!.a(
                            i.j
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    inner class MediaControllerCallback : MediaControllerCompat.a() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            // Events are dropped, and no analytics are logged, until a listener has been set.
            if (mIMediaBrowserCallback != null) {
                playbackState?.let {
                    FirebaseAnaltyicsUtil.audioPlayerStateChange(
                        mContext,
                        playbackState.i.toString()
                    )
                }
                mIMediaBrowserCallback!!.onPlaybackStateChanged(playbackState)
            }
        }

        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            if (mIMediaBrowserCallback != null) mIMediaBrowserCallback!!.onMetadataChanged(
                mediaMetadata
            )
        }

        /**
         * A destroyed session is reported to the listener as a null playback state.
         */
        override fun onSessionDestroyed() {
            onPlaybackStateChanged(null)
        }
    }

    inner class MediaBrowserConnectionCallback : MediaBrowserCompat.c() {
        /**
         * The controller is created and its callback registered before subscribing to the root, so
         * loaded children can be queued into it.
         */
        override fun onConnected() {
            Log.d(TAG, "onConnected: CALLED")
            try {
                mMediaController = MediaControllerCompat(
                    mContext,  // Context
                    mMediaBrowser!!.b()
                )
                mMediaController!!.c(mMediaControllerCallback)
            } catch (e: RemoteException) {
                Log.d(TAG, String.format("onConnected: Problem: %s", e.toString()))
                // A controller creation failure is turned into an unchecked crash instead of
                // continuing without a controller.
                throw RuntimeException(e)
            }
            mMediaBrowser!!.c(
                (mMediaBrowser!!.a_4 as MediaBrowserCompat.e).b.root,
                mMediaBrowserSubscriptionCallback
            )
            Log.d(
                TAG,
                "onConnected: CALLED: subscribing to: " + (mMediaBrowser!!.a_4 as MediaBrowserCompat.e).b.root
            )
            // This requires setMediaBrowserHelperCallback to have been called before the
            // connection completes.
            mIMediaBrowserCallback!!.onMediaControllerConnected(mMediaController)
        }
    }

}
