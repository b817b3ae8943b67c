/*
 * Connects a MediaBrowserCompat to the given MediaBrowserServiceCompat class and exposes the
 * service's transport controls. onStart creates the browser and connects it. Once connected, a
 * MediaControllerCompat is built from the session token and a controller callback is registered on
 * it. The browser then subscribes to its root and passes the controller to the helper callback.
 * Children loaded by a subscription are added to the controller queue unless the last onStart
 * flagged a configuration change. Controller events go to the IMediaBrowserHelpCallback, and
 * playback states are also logged to analytics. setMediaBrowserHelperCallback must be called
 * before the connection completes, because onConnected uses that callback without a null check.
 */
package com.ralteria.letsupapp.multimedia.players

import android.content.ComponentName
import android.content.Context
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.media.MediaBrowserServiceCompat
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil

class MediaBrowserHelper(
    context: Context,
    mediaBrowser: Class<out MediaBrowserServiceCompat>
) {
    private val TAG: String = "MediaBrowserHelper"
    private var mContext: Context = context
    private var mIMediaBrowserCallback: IMediaBrowserHelpCallback? = null
    private var mMediaBrowser: MediaBrowserCompat? = null
    private var mMediaController: MediaControllerCompat? = null
    private val mMediaBrowserServiceClass: Class<out MediaBrowserServiceCompat> = mediaBrowser
    /**
     * This flag is set on each onStart. While it is true, onChildrenLoaded does not add loaded
     * children to the queue.
     */
    private var mWasConfigurationChange = false

    private var mMediaBrowserConnectionCallback = MediaBrowserConnectionCallback()
    private var mMediaBrowserSubscriptionCallback = MediaBrowserSubscriptionCallback()
    private var mMediaControllerCallback = MediaControllerCallback()

    /**
     * This is null until onConnected creates the controller, and null again after onStop releases
     * it.
     */
    val transportControls: MediaControllerCompat.TransportControls?
        get() = mMediaController?.transportControls

    fun onStart(wasConfigurationChange: Boolean) {
        mWasConfigurationChange = wasConfigurationChange
        // The browser is created and connected only while the field is null. A repeated onStart
        // with an existing browser only updates the configuration-change flag.
        if (mMediaBrowser == null) {
            mMediaBrowser = MediaBrowserCompat(
                mContext,
                ComponentName(mContext, mMediaBrowserServiceClass),
                mMediaBrowserConnectionCallback,
                null
            )
            // Connect the browser to the MediaBrowserService
            mMediaBrowser!!.connect()
        }
        Log.d(TAG, "onStart: CALLED: Creating MediaBrowser, and connecting")
    }

    /**
     * The controller callback is unregistered first. The browser is disconnected and cleared only
     * if it is connected; otherwise the instance is kept and the next onStart reuses it without
     * connecting again.
     */
    fun onStop() {
        if (mMediaController != null) {
            val controller = mMediaController!!
            // Unregister the controller callback
            controller.unregisterCallback(mMediaControllerCallback)
            mMediaController = null
        }
        if (mMediaBrowser != null && mMediaBrowser!!.isConnected) {
            mMediaBrowser!!.disconnect()
            mMediaBrowser = null
        }
        Log.d(TAG, "onStop: CALLED: Releasing MediaController, Disconnecting from MediaBrowser")
    }

    fun setMediaBrowserHelperCallback(callbackI: IMediaBrowserHelpCallback) {
        mIMediaBrowserCallback = callbackI

    }

    /**
     * This unsubscribes from newPlaylistId unless it is the empty string. It then subscribes to
     * recentPlaylist with the shared subscription callback, so that playlist's children go into
     * the controller queue. The browser must already exist from onStart.
     */
    fun subscribeToNewPlaylist(
        newPlaylistId: String?,
        recentPlaylist: String?
    ) {
        if (newPlaylistId != "") {
            // Unsubscribe from the given parent id
            mMediaBrowser!!.unsubscribe(newPlaylistId!!)
        }
        if (recentPlaylist != null) {
            mMediaBrowser!!.subscribe(recentPlaylist, mMediaBrowserSubscriptionCallback)
        }
    }

    // CALLBACK PART
    inner class MediaBrowserSubscriptionCallback : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
            parentId: String,
            children: List<MediaBrowserCompat.MediaItem>
        ) {
            Log.d(TAG, "onChildrenLoaded: CALLED: $parentId, $children")
            if (!mWasConfigurationChange) // Check to make sure we're not coming from a Configuration Change
            {
                // Each child's description is added to the controller queue in order. Any
                // exception is caught and printed, and the items after the failing one are not
                // added.
                try {
                    for (i in children) {
                        // Add the item's description to the controller queue
                        mMediaController!!.addQueueItem(
                            i.description
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            if (mIMediaBrowserCallback != null) {
                // Analytics is called only for a non-null state, with the numeric state code sent
                // as a string. The listener is called even when the state is null.
                playbackState?.let {
                    FirebaseAnaltyicsUtil.audioPlayerStateChange(
                        mContext,
                        playbackState.state.toString()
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
         * Sends a null playback state down the same path, so the listener is told the state is
         * gone and no analytics event is logged.
         */
        override fun onSessionDestroyed() {
            onPlaybackStateChanged(null)
        }
    }

    inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            Log.d(TAG, "onConnected: CALLED")
            try {
                // The controller has to exist before the root subscription below, because
                // onChildrenLoaded adds items through it. A RemoteException is logged and then
                // rethrown as a RuntimeException.
                mMediaController = MediaControllerCompat(
                    mContext,  // Context
                    mMediaBrowser!!.sessionToken
                )
                mMediaController!!.registerCallback(mMediaControllerCallback)
            } catch (e: RemoteException) {
                Log.d(TAG, String.format("onConnected: Problem: %s", e.toString()))
                throw RuntimeException(e)
            }
            mMediaBrowser!!.subscribe(
                mMediaBrowser!!.root,
                mMediaBrowserSubscriptionCallback
            )
            Log.d(
                TAG,
                "onConnected: CALLED: subscribing to: " + mMediaBrowser!!.root
            )
            // This needs setMediaBrowserHelperCallback to have been called already; the controller
            // passed here is the one just registered.
            mIMediaBrowserCallback!!.onMediaControllerConnected(mMediaController)
        }
    }

}
