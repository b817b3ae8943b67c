/*
 * Adapts a SimpleExoPlayer to the PlayerAdapter contract. It turns playFromMedia, onPlay, onPause,
 * seekTo and onStop into player calls, and each state change is published to IPlaybackInfoListener
 * as a PlaybackStateCompat carrying the allowed actions and the current position. playFromMedia
 * starts a 100 ms polling loop on a Handler and then calls playFile. playFile either resumes the
 * same item or releases the player, rebuilds it and prepares a progressive source from the
 * metadata's media URI. mState and mCurrentMediaPlayedToCompletion are shared by setNewState,
 * playFile and the player listener, so a stop forces the next playFile to reload. The previous
 * item and the load times are kept for callers.
 */
package com.ralteria.letsupapp.multimedia.players

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.google.android.exoplayer2.ExoPlaybackException

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import java.util.ArrayList

/**
 * The context given here is stored in mContext by the init block and is used only to build the
 * player and its data source factory.
 */
class MediaPlayerAdpter(mApplicationContext: Context, private val mPlaybackInfoListener: IPlaybackInfoListener) : PlayerAdapter(mApplicationContext) {
    private val TAG = "MediaPlayerAdpter"
    private val mContext: Context

    /**
     * Holds a PlaybackStateCompat state constant. It starts at 0, which is STATE_NONE, so
     * getAvailableActions takes its else branch until the first setNewState call.
     */
    private var mState = 0
    /**
     * Set by setNewState whenever the state becomes STOPPED and cleared by playFile, which then
     * reloads even an unchanged media id.
     */
    private var mCurrentMediaPlayedToCompletion = false

    private var mCurrentMedia: MediaMetadataCompat? = null

    /**
     * Wall-clock milliseconds of the latest reload in playFile; previousPlayStartTime receives the
     * old value at each reload.
     */
    private var mediaPlayStartTime:Long = 0
    private var previousPlayStartTime:Long = 0

    private var previousMedia: MediaMetadataCompat? = null

    private var mExoPlayer: SimpleExoPlayer? = null
    private var mTrackSelector: TrackSelector? = null
    private var mRenderersFactory: DefaultRenderersFactory? = null
    private var mDataSourceFactory: DataSource.Factory? = null
    private var mExoPlayerEventListener: ExoPlayerEventListener? = null

    /**
     * Stamped on entering buffering, so the READY log shows how many milliseconds buffering took.
     */
    private var mStartTime: Long = 0

    /**
     * Kept so startTrackingPlayback can remove the pending runnable of an earlier loop before it
     * starts a new one.
     */
    private var mTrackingHandler: Handler? = null
    private var mTrackingRunnable: Runnable? = null

    /**
     * Only onPlayerStateChanged acts; every other callback is a no-op.
     */
    inner class ExoPlayerEventListener: Player.EventListener {
        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onSeekProcessed() {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters
        ) {}

        override fun onPlayerError(error: ExoPlaybackException) {}
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray
        ) {}

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // 2 = buffering, 3 = ready, 4 = ended
            when(playbackState) {
                2 -> {
                    Log.d(TAG, "onPlayerStateChanged: BUFFERING")
                    mStartTime = System.currentTimeMillis()
                }
                3 -> {
                    Log.d(TAG, "onPlayerStateChanged: READY")
                    Log.d(TAG, "onPlayerStateChanged: TIME ELAPSED: ${System.currentTimeMillis() - mStartTime}")
                }
                // Reaching the ended state reports paused rather than stopped, so the completion
                // flag is not set here and the same item is not reloaded by playFile.
                // Play-when-ready is cleared so the ended item counts as not playing.
                4 -> {
                    if (playWhenReady) mExoPlayer?.playWhenReady = false
                    setNewState(PlaybackStateCompat.STATE_PAUSED)
                }
            }
        }
    }

    /**
     * The four base actions are always offered, and mState adds the rest. For example,
     * STATE_PAUSED yields the base actions plus PLAY and STOP, with no PAUSE or SEEK_TO, while
     * STATE_NONE and other states get PLAY, PLAY_PAUSE, STOP and PAUSE.
     */
    private fun getAvailableActions(): Long {
        var actions = (PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
        actions = when (mState) {
            PlaybackStateCompat.STATE_STOPPED -> actions or (PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_PAUSE)
            PlaybackStateCompat.STATE_PLAYING -> actions or (PlaybackStateCompat.ACTION_STOP
                    or PlaybackStateCompat.ACTION_PAUSE
                    or PlaybackStateCompat.ACTION_SEEK_TO)
            PlaybackStateCompat.STATE_PAUSED -> actions or (PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_STOP)
            else -> actions or (PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_STOP
                    or PlaybackStateCompat.ACTION_PAUSE)
        }
        return actions
    }

    /**
     * Builds a player only when none exists. release() nulls mExoPlayer, so each reload gets a new
     * track selector, renderers factory and data source factory, while the same listener instance
     * is reattached.
     */
    private fun initializeExoPlayer() {
        if (mExoPlayer == null) {
            mTrackSelector = DefaultTrackSelector()
            mRenderersFactory = DefaultRenderersFactory(mContext)
            mDataSourceFactory = DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "AudioStreamer"))
            mExoPlayer = SimpleExoPlayer.Builder(mContext, mRenderersFactory!!).setTrackSelector(mTrackSelector!!).setLoadControl(DefaultLoadControl()).build()
            if (mExoPlayerEventListener == null) mExoPlayerEventListener = ExoPlayerEventListener()
            mExoPlayer!!.addListener(mExoPlayerEventListener!!)
        }
    }

    private fun playFile(mediaMetadata: MediaMetadataCompat) {
        val mediaId = mediaMetadata.description.mediaId
        // The item counts as changed when nothing is loaded yet or the media id differs from the
        // current one.
        var mediaChanged = (mCurrentMedia == null || mediaId != mCurrentMedia!!.description.mediaId)
        if (mCurrentMediaPlayedToCompletion) {
            // Last audio file was played to completion, the resourceId hasn't changed, but the
            // player was released, so force a reload of the media file for playback.
            mCurrentMediaPlayedToCompletion = false
            mediaChanged = true
        }
        // For the same item, playback resumes without reloading, and neither the start times nor
        // previousMedia move.
        if (!mediaChanged) {
            if (!isPlaying) {
                play()
            }
            return
        } else {
            // The old player is released before a new one is built, so only one player instance
            // exists at a time.
            release()
        }
        // These shift only on a reload. When the completion flag forces a reload of the same id,
        // previousMedia becomes that same item.
        previousPlayStartTime = mediaPlayStartTime
        mediaPlayStartTime = System.currentTimeMillis()

        previousMedia = mCurrentMedia
        mCurrentMedia = mediaMetadata
        initializeExoPlayer() // ensures that exo player is initialized
        try {
            // Any exception from parsing the URI or building the source is rethrown wrapped with
            // the URI text, so the failure reaches the caller of playFromMedia.
            val mediaUri = Uri.parse(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
            if (mediaUri != null) {
                val mediaSource =
                    ProgressiveMediaSource.Factory(
                        mDataSourceFactory!!,
                        DefaultExtractorsFactory()
                    ).setLoadErrorHandlingPolicy(
                        DefaultLoadErrorHandlingPolicy()
                    ).createMediaSource(MediaItem.fromUri(mediaUri))
                // Passing true for both reset flags starts the new source at position 0 with fresh
                // player state.
                mExoPlayer?.prepare(mediaSource, true, true)
                Log.d(TAG, "onPlayerStateChanged: PREPARE")
            }
        } catch (e: Exception) {
            throw RuntimeException("Failed to play media uri: ${mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)}", e)
        }
        play()
    }

    private fun release() {
        if (mExoPlayer != null) {
            mExoPlayer!!.release()
            mExoPlayer = null
        }
    }

    /**
     * Reflects playWhenReady, so this reads true while the player is still buffering and false
     * once the ended handler clears the flag.
     */
    override val isPlaying: Boolean
        get() = mExoPlayer != null && mExoPlayer!!.playWhenReady

    override fun setVolume(volume: Float) {
        if (mExoPlayer != null) {
            mExoPlayer!!.setVolume(volume)
        }
    }

    /**
     * The tracking loop is started first, but its first tick fires 100 ms later, after playFile
     * has returned.
     */
    override fun playFromMedia(metadata: MediaMetadataCompat) {
        startTrackingPlayback()
        playFile(metadata)
    }

    override fun onPlay() {
        // Does nothing when no player exists, for example after onStop released it; playback then
        // has to come through playFromMedia.
        if (mExoPlayer != null && !isPlaying) {
            // An ended item starts again from the top, and its progress poll with it.
            if (mExoPlayer!!.playbackState == Player.STATE_ENDED) {
                mExoPlayer!!.seekTo(0)
                startTrackingPlayback()
            }
            mExoPlayer!!.setPlayWhenReady(true)
            setNewState(PlaybackStateCompat.STATE_PLAYING)
        }
    }

    override fun onPause() {
        if (mExoPlayer != null && isPlaying) {
            mExoPlayer!!.setPlayWhenReady(false)
            setNewState(PlaybackStateCompat.STATE_PAUSED)
        }
    }

    /**
     * The current window is kept, and the unchanged state is republished so listeners receive the
     * new position.
     */
    override fun seekTo(position: Long) {
        if (mExoPlayer != null) {
            mExoPlayer!!.seekTo(mExoPlayer!!.currentWindowIndex, position)
            setNewState(mState)
        }
    }

    override fun getCurrentMedia(): MediaMetadataCompat? {
        return mCurrentMedia
    }

    /**
     * The state is published before release, so the reported position is still read from the live
     * player rather than reported as 0.
     */
    override fun onStop() {
        Log.d(TAG, "onStop: stopped")
        setNewState(PlaybackStateCompat.STATE_STOPPED)
        release()
    }

    /**
     * Every call publishes, even when the state is unchanged, which is what seekTo relies on.
     */
    private fun setNewState(newPlayerState: Int) {
        mState = newPlayerState
        // A stopped player is released, so the next play must reload the media.
        if (mState == PlaybackStateCompat.STATE_STOPPED) {
            mCurrentMediaPlayedToCompletion = true
        }

        val reportPosition = if (mExoPlayer == null) {
            0L
        } else {
            mExoPlayer!!.currentPosition
        }
        publishStateBuilder(reportPosition)
    }


    /**
     * Replaces the current item without loading it. A later playFile with the same id will then
     * only resume instead of reloading.
     */
    fun setCurrentMedia(mCurrentMedia: MediaMetadataCompat?) {
        this.mCurrentMedia = mCurrentMedia
    }

    fun getPreviousMedia(): MediaMetadataCompat? {
        return previousMedia
    }

    val previousMediaStartTime: Long
        get() = previousPlayStartTime

    fun getCurrentMediaStartTime(): Long {
        return mediaPlayStartTime
    }

    /**
     * Speed 1 and the elapsedRealtime timestamp let clients extrapolate the position between
     * updates. updateUI runs only when the current item has a media id.
     */
    private fun publishStateBuilder(position: Long) {
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(getAvailableActions())
            .setState(mState, position, 1f, SystemClock.elapsedRealtime())
            .build()

        mPlaybackInfoListener.onPlaybackStateChange(
            stateBuilder
        )

        val mediaId = mCurrentMedia?.description?.mediaId
        if (mediaId != null)
            mPlaybackInfoListener.updateUI(mediaId)
    }

    fun startTrackingPlayback() {
        mTrackingRunnable?.let { mTrackingHandler?.removeCallbacks(it) }
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        val handler = Handler()
        mTrackingHandler = handler
        // The poll reschedules itself only while playing, so a pause or release ends the loop;
        // each playFromMedia call cancels the previous loop and starts a new one.
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (isPlaying) {

                        // While playing, reports position and duration every 100 ms.
                        mPlaybackInfoListener.onSeekTo(mExoPlayer!!.currentPosition, mExoPlayer!!.duration)
                        handler.postDelayed(this, 100)
                    }

                    //Detect Track Completed for ExoPlayer
                    if (mExoPlayer != null && mExoPlayer!!.currentPosition >= mExoPlayer!!.duration && mExoPlayer!!.duration > 0) mPlaybackInfoListener.onPlaybackComplete()
                } catch (e: Exception) {
                    // An exception thrown before the reschedule ends the loop, because nothing
                    // posts the runnable again.
                    e.printStackTrace()

                }
            }
        }
        mTrackingRunnable = runnable
        handler.postDelayed(runnable, 100)
    }

    init {
        mContext = mApplicationContext
    }
}
