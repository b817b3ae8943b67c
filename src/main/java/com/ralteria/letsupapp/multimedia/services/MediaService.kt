/*
 * Runs a media browser service around one media session. Transport commands reach
 * MediaSessionCallback, which keeps a queue and an index, looks each media id up in
 * AppController's tree map, puts that metadata on the session and asks MediaPlayerAdpter to play
 * it. The player reports back through MediaPlayerListenerI, which sets the session's playback
 * state, logs listening time with FirebaseAnaltyicsUtil, broadcasts UI and seek-bar updates, and
 * hands the state to ServiceManager. ServiceManager loads artwork with Glide on an AsyncTask, then
 * shows the notification and moves the service in or out of the foreground. Every other path reads
 * the session and player with !!, so it depends on onCreate having run first.
 */
package com.ralteria.letsupapp.multimedia.services

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppController
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.multimedia.players.IPlaybackInfoListener
import com.ralteria.letsupapp.multimedia.players.MediaPlayerAdpter
import com.ralteria.letsupapp.multimedia.players.PlayerAdapter
import com.ralteria.letsupapp.util.SessionManager

import java.util.ArrayList
import java.util.concurrent.ExecutionException

@SuppressLint("LogNotTimber")
class MediaService : MediaBrowserServiceCompat() {

    /**
     * Used both as the log tag and as the media session's tag.
     */
    private val TAG = "MediaService"
    private var mPlayback: MediaPlayerAdpter? = null
    private var mSession: MediaSessionCompat? = null
    private var mMediaNotificationManager: MediaNotificationManager? = null
    /**
     * True once startForegroundService has been called for the current playing period.
     * moveServiceOutOfStartedState resets it, so the next PLAYING state starts the service again.
     */
    private var mIsServiceStarted: Boolean = false

    private var mMyPrefManager: SessionManager? = null

    private var appController: AppController? = null

    override fun onCreate() {
        super.onCreate()

        appController = AppController.getInstance(); // this gets us access to the global data store.
        mMyPrefManager = SessionManager(this)

        // Create a new media session
        mSession = MediaSessionCompat(this, TAG)
        // Queue commands are what route the session's add and remove queue calls into
        // onAddQueueItem and onRemoveQueueItem below.
        mSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        mSession!!.setCallback(MediaSessionCallback(), null)
        // Publishing the token lets connected browsers build a controller for this session.
        sessionToken = mSession!!.sessionToken

        // The listener is an inner class, so the player's callbacks can reach mSession, the
        // notification manager and the service itself.
        mPlayback = MediaPlayerAdpter(this, MediaPlayerListenerI())
        mMediaNotificationManager = MediaNotificationManager(this)
    }

    override fun onDestroy() {
        mSession!!.release()
        Log.d(TAG, "onDestroy: MediaPlayerAdpter stopped, and MediaSession released")
    }

    /**
     * Only this app's own package gets the playlist root. Any other caller gets "empty_media",
     * which onLoadChildren answers with no children.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        Log.d(TAG, "onGetRoot: called. ")
        return if (clientPackageName == applicationContext.packageName) {

            // Returns a root ID that clients can use with search() and subscribe() to access the
            // service content.
            BrowserRoot("some_real_playlist", null)
        } else {
            BrowserRoot("empty_media", null)
        }
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        Log.d(TAG, "onLoadChildren: called: $parentId, $result")

        if (TextUtils.equals("empty_media", parentId)) {
            result.sendResult(null)
            return
        }

        // Every non-empty parent id gets the same full item list from the global store. The id
        // itself is not used to filter.
        result.sendResult(appController!!.getMediaItems())
    }


    override fun onTaskRemoved(rootIntent: Intent) {
        Log.d(TAG, "onTaskRemoved: stopped")
        super.onTaskRemoved(rootIntent)
        // Stopping the player and then the service ends playback when the app's task is removed.
        mPlayback!!.stop()
        stopSelf()
    }

    inner class MediaPlayerListenerI : IPlaybackInfoListener {

        /**
         * One ServiceManager for the listener's whole life, so the cached artwork URI and bitmap
         * persist across state changes.
         */
        private val mServiceManager: ServiceManager = ServiceManager()

        override fun onPlaybackStateChange(state: PlaybackStateCompat) {
            // Report the state to the MediaSession.
            mSession!!.setPlaybackState(state)
            Log.d("Media_Test", "State: ${state.state} ${mPlayback!!.getCurrentMedia()?.getString(
                MediaMetadataCompat.METADATA_KEY_TITLE
            )}")
            // Manage the started state of this service.
            when (state.state) {

                // When the player has a previous track, its listening time is reported. The times
                // are in milliseconds and integer division truncates: a start of 1_000_000 and a
                // now of 1_185_400 give 185400 / 1000 = 185 seconds.
                PlaybackStateCompat.STATE_PLAYING -> {
                    if (mPlayback!!.getPreviousMedia() != null) {
                        val timeInSeconds =
                            (System.currentTimeMillis() - mPlayback!!.previousMediaStartTime) / 1000
                        val media = mPlayback!!.getPreviousMedia()!!
                        FirebaseAnaltyicsUtil.waniListenFinish(
                            applicationContext, media, timeInSeconds.toInt()
                        )
                    }
                    // A missing display icon URI is passed as null, which shows the previous
                    // bitmap.
                    mServiceManager.updateNotification(
                        state,
                        mPlayback!!.getCurrentMedia()?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    )
                }

                // Unlike PLAYING, a paused track with no icon URI gets no notification update at
                // all.
                PlaybackStateCompat.STATE_PAUSED ->
                    // User has paused the media
                    // update the notification so the user can resume
                {
                    val mediaImageUrI =
                        mPlayback!!.getCurrentMedia()?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
                    if (mediaImageUrI != null) {
                        mServiceManager.updateNotification(state, mediaImageUrI)
                    }
                }

                // Reports how long the current track was heard. It then clears the current media
                // through the player, so a repeated STOPPED does not report the same track twice.
                PlaybackStateCompat.STATE_STOPPED -> {
                    if (mPlayback!!.getCurrentMedia() != null) {
                        val timeInSeconds =
                            (System.currentTimeMillis() - mPlayback!!.getCurrentMediaStartTime()) / 1000
                        val media = mPlayback!!.getCurrentMedia()!!
                        FirebaseAnaltyicsUtil.waniListenFinish(
                            applicationContext, media, timeInSeconds.toInt()
                        )
                        mPlayback?.setCurrentMedia(null)
                    }

                    // The playback is stopped --> stop the foreground service
                    Log.d(TAG, "onPlaybackStateChange: STOPPED.")
                    // Leaves the foreground, removes the notification and stops the service.
                    mServiceManager.moveServiceOutOfStartedState()
                }

                else -> return

            }
        }

        /**
         * Goes through the session's transport controls, so the skip runs
         * MediaSessionCallback.onSkipToNext and the queue index advances and wraps there.
         */
        override fun onPlaybackComplete() {
            Log.d(TAG, "onPlaybackComplete: SKIPPING TO NEXT.")
            (mSession!!.controller.transportControls as MediaControllerCompat.TransportControls).skipToNext()
        }

        public override fun updateUI(newMediaId: String) {
            Log.d(TAG, "updateUI: CALLED: $newMediaId")
            // broadcast receiver for UI updates
            val newIntent = Intent()
            // The action and extra key come from string resources, so receivers must read them
            // through the same resources.
            newIntent.setAction(getString(R.string.broadcast_update_ui))
            newIntent.putExtra(getString(R.string.broadcast_new_media_id), newMediaId)
            sendBroadcast(newIntent)
        }

        override fun onSeekTo(progress: Long, max: Long) {
            // broadcast receiver for seekBar updates
            val newIntent = Intent()
            // Progress and max travel as Long extras under the Constants keys.
            newIntent.setAction(getString(R.string.broadcast_seekbar_update))
            newIntent.putExtra(Constants.SEEK_BAR_PROGRESS, progress)
            newIntent.putExtra(Constants.SEEK_BAR_MAX, max)
            sendBroadcast(newIntent)
        }

        /**
         * Caches the last artwork URI and bitmap, so repeated state changes for the same track
         * reuse the image instead of reloading it. It implements ICallback to receive the loaded
         * bitmap from GetArtistBitmapAsyncTask.
         */
        inner class ServiceManager : ICallback {

            /**
             * Set when a load starts, not when it finishes.
             */
            private var mDisplayImageUri: String? = null
            private var mState: PlaybackStateCompat? = null
            private var mAsyncTask: GetArtistBitmapAsyncTask? = null
            private var mCurrentArtistBitmap: Bitmap? = null

            fun updateNotification(
                state: PlaybackStateCompat,
                mediaImageUrI: String?
            ) {
                // Stored first because displayNotification reads the state from this field,
                // whether it is called now or later from done(). A state change while artwork is
                // loading is therefore shown with the newest state.
                mState = state

                // update the notification
                if (mediaImageUrI != null && mediaImageUrI != mDisplayImageUri) {

                    // submit() starts the load and returns a future at once. The blocking get()
                    // happens on the AsyncTask's background thread. Both listener methods return
                    // false, so Glide handles success and failure as usual.
                    val futureTarget = Glide.with(this@MediaService)
                        .asBitmap()
                        .load(mediaImageUrI)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        }).submit()

                    // async task
                    mAsyncTask = GetArtistBitmapAsyncTask(futureTarget, this)
                    // Runs the task on the background thread.
                    mAsyncTask!!.execute()
                    // The URI is marked as handled before the bitmap arrives. A second call with
                    // the same URI during the load takes the else branch and shows the older
                    // cached bitmap instead of loading again.
                    mDisplayImageUri = mediaImageUrI

                } else {
                    // update the notification with the previous bitmap
                    displayNotification(mCurrentArtistBitmap)
                }

            }

            /**
             * Runs on the main thread via onPostExecute. A failed load caches null, so later
             * updates for the same URI show no artwork, and this failure itself shows nothing.
             */
            override fun done(bitmap: Bitmap?) {
                mCurrentArtistBitmap = bitmap
                if (bitmap != null) {
                    displayNotification(bitmap)
                }
            }

            /**
             * Only PAUSED and PLAYING produce output. Any other stored state leaves the
             * notification unchanged.
             */
            private fun displayNotification(bmp: Bitmap?) {

                var notification: Notification? = null


                when (mState!!.state) {
                    PlaybackStateCompat.STATE_PAUSED -> {
                        // false keeps the notification visible after leaving the foreground, so
                        // the user can resume from it.
                        stopForeground(false)
                        val mediaMetadata = mPlayback!!.getCurrentMedia()
                        if (mediaMetadata != null) {
                            val description = mediaMetadata.description
                            if (description != null) {
                                notification = mMediaNotificationManager!!.buildNotification(
                                    mState,
                                    sessionToken,
                                    description,
                                    bmp
                                )
                            }
                        }
                        // Posted under the same id that startForeground uses, so it replaces the
                        // foreground notification in place.
                        mMediaNotificationManager!!.notificationManager.notify(
                            Constants.NOTIFICATION_ID,
                            notification
                        )
                    }

                    PlaybackStateCompat.STATE_PLAYING -> {
                        try {
                            val mediaMetadata = mPlayback!!.getCurrentMedia()
                            if (mediaMetadata != null) {
                                val description = mediaMetadata.description
                                if (description != null) {
                                    notification = mMediaNotificationManager!!.buildNotification(
                                        mState,
                                        sessionToken,
                                        description,
                                        bmp
                                    )
                                }
                            }
                            // On the first PLAYING after a start or stop, the service is put into
                            // the started state, so it outlives unbinding clients. The flag keeps
                            // this from being repeated on every PLAYING.
                            if (!mIsServiceStarted) {
                                // The Service was just started, call ContextCompat.startForegroundService()
                                // before calling startForeground()
                                // Helper method for starting a foreground service with the appropriate call.
                                ContextCompat.startForegroundService(
                                    this@MediaService,
                                    Intent(this@MediaService, MediaService::class.java)
                                )
                                mIsServiceStarted = true
                            }
                            // The service needs to continue running even after the bound client (usually
                            // MediaController) disconnects, otherwise the music playback will stop.
                            // Calling startForeground() will keep the Service running, even when it is
                            // no longer bound to a client. It also displays the Notification to the user
                            // while they are interacting with another app.
                            // This function can be called again even if the service is already in the foreground
                            startForeground(Constants.NOTIFICATION_ID, notification)   //Service's startForeground method requires a non-null notification.
                        } catch (e: Exception) {
                            // Any exception here is printed and swallowed, so playback continues
                            // without a notification update.
                            e.printStackTrace()
                        }

                    }
                }
            }

            /**
             * true removes the notification. The flag reset lets the next PLAYING call
             * startForegroundService again.
             */
            fun moveServiceOutOfStartedState() {
                stopForeground(true)
                stopSelf()
                mIsServiceStarted = false
            }
        }
    }

    /**
     * A nested class, not inner, so it holds no implicit reference to the service. It blocks on
     * the Glide future off the main thread and delivers the result to the callback.
     */
    class GetArtistBitmapAsyncTask(
        private val mBitmap: FutureTarget<Bitmap>,
        private val mICallback: ICallback
    )
        : AsyncTask<Void, Void, Bitmap?>() {

        override fun doInBackground(vararg params: Void?): Bitmap? {

            var bit: Bitmap? = null
            try {
                // Blocks until Glide finishes. A failed load surfaces as ExecutionException, and
                // an interrupt as InterruptedException; either way the method returns null.
                bit = mBitmap.get()

            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }

            return bit
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            // onPostExecute runs on the main thread, so done() may update the notification
            // directly.
            mICallback.done(result)
        }
    }

    inner class MediaSessionCallback : MediaSessionCompat.Callback() {

        private val mPlaylist = ArrayList<MediaSessionCompat.QueueItem>()
        /**
         * -1 means no item is selected.
         */
        private var mQueueIndex = -1
        /**
         * Metadata the next onPlay will use. The skip methods set it to null, which makes onPlay
         * resolve it again from the queue index.
         */
        private var mPreparedMedia: MediaMetadataCompat? = null

        override fun onAddQueueItem(description: MediaDescriptionCompat?) {
            Log.d(TAG, "onAddQueueItem: CALLED: position in list: ${mPlaylist.size}")
            // The queue id comes from the description's hash code. Adding the same description
            // twice stores two entries.
            mPlaylist.add(MediaSessionCompat.QueueItem(description!!, description.hashCode().toLong()))
            // The first added item selects index 0. Later additions keep the current selection.
            mQueueIndex = if (mQueueIndex == -1) 0 else mQueueIndex
            mSession!!.setQueue(mPlaylist)
        }

        override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
            // Removal matches the first stored item with the same media id. The
            // index is only reset when the list empties, so removing an item before the current
            // one shifts which track the index points at.
            mPlaylist.firstOrNull { it.description.mediaId == description!!.mediaId }?.let { mPlaylist.remove(it) }
            // Only an emptied list resets the index to -1.
            mQueueIndex = if (mPlaylist.isEmpty()) -1 else mQueueIndex
            mSession!!.setQueue(mPlaylist)
        }

        /**
         * Looks up the selected queue item's media id in the tree map. An id that is not in the
         * map gives null metadata, and onPlay then starts nothing.
         */
        override fun onPrepare() {
            if (mQueueIndex < 0 || mPlaylist.isEmpty()) {
                // Nothing to play
                return
            }

            val mediaId = mPlaylist[mQueueIndex].description.mediaId
            mPreparedMedia = appController!!.getTreeMap()[mediaId]

            mSession!!.setMetadata(mPreparedMedia)

            // Activating the session here and in onPlayFromMediaId undoes the deactivation done by
            // onStop.
            if (!mSession!!.isActive) {
                mSession!!.isActive = true
            }
        }

        /**
         * Plays the requested id straight from the tree map, whether or not it is in the queue.
         * The queue index is then updated afterwards.
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            Log.d(TAG, "onPlayFromMediaId: CALLED.")

            mPreparedMedia = appController!!.getTreeMap()[mediaId]
            mediaId?.let {
                appController!!.setCurrentlyPlayingSongId(it)
            }

            mSession!!.setMetadata(mPreparedMedia)

            if (!mSession!!.isActive) {
                mSession!!.isActive = true
            }

            if (mPreparedMedia != null) {
                mPlayback!!.playFromMedia(mPreparedMedia!!)
            }

            // Without an explicit queue position, advance to the next item
            if ((extras?.getInt(Constants.MEDIA_QUEUE_POSITION, -1) ?: -1) == -1) {
                // With no extras, or a stored position of -1, the index steps forward: 1 becomes
                // 2, and -1 becomes 0.
                mQueueIndex++
            } else {
                mQueueIndex = extras?.getInt(Constants.MEDIA_QUEUE_POSITION)!!
            }

            // The index and last media id are saved after every play request, so they always
            // reflect the most recent choice.
            mMyPrefManager?.saveQueuePosition(mQueueIndex)
            mPreparedMedia?.description?.mediaId?.let { mMyPrefManager?.saveLastPlayedMedia(it) }
        }

        /**
         * An empty queue makes this a no-op. If mPreparedMedia is already set, that same media is
         * played again; otherwise onPrepare resolves it from the current index first.
         */
        override fun onPlay() {

            if (!isReadyToPlay()) {
                return
            }

            if (mPreparedMedia == null) {
                onPrepare()
            }

            if (mPreparedMedia != null) {
                mPlayback!!.playFromMedia(mPreparedMedia!!)
            }

            mMyPrefManager?.saveQueuePosition(mQueueIndex)
            mPreparedMedia?.description?.mediaId?.let { mMyPrefManager?.saveLastPlayedMedia(it) }
        }

        override fun onPause() {
            mPlayback!!.pause()
        }

        /**
         * The session stays inactive until onPrepare or onPlayFromMediaId activates it again.
         */
        override fun onStop() {
            mPlayback!!.stop()
            mSession!!.isActive = false
        }

        override fun onSkipToNext() {
            Log.d(TAG, "onSkipToNext: SKIP TO NEXT")
            if (mPlaylist.size != 0) {
                // Pre-increment, then modulo, wraps at the end: with 3 items, index 2 becomes 3 %
                // 3 = 0.
                mQueueIndex = ++mQueueIndex % mPlaylist.size
                mPreparedMedia = null
                onPlay()
            }
        }

        override fun onSkipToPrevious() {
            Log.d(TAG, "onSkipToPrevious: SKIP TO PREVIOUS")
            if (mPlaylist.size != 0) {
                // Index 0 wraps to the last item: with 3 items, 0 becomes 2.
                mQueueIndex = if (mQueueIndex > 0) mQueueIndex - 1 else mPlaylist.size - 1
                mPreparedMedia = null
                onPlay()
            }
        }

        override fun onSeekTo(position: Long) {
            mPlayback!!.seekTo(position)
        }

        /**
         * The only readiness rule is a non-empty queue.
         */
        private fun isReadyToPlay(): Boolean {
            // You can perform any checks you need
            // to before playback starts.
            return !mPlaylist.isEmpty()
        }

        private fun resetPlaylist() {
            mPlaylist.clear()
            mQueueIndex = -1
        }


    }

}
