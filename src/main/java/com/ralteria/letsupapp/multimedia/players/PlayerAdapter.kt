/*
 * Shared playback control for audio players. Subclasses do the actual playing through onPlay,
 * onPause, onStop, seekTo and setVolume. The public play, pause and stop wrap those calls with
 * audio-focus handling and headphone-unplug handling. play reaches onPlay only once focus is
 * granted. The noisy receiver stays registered from a successful play until the next pause or
 * stop. mPlayOnAudioFocus links pause and the focus listener: a transient focus loss sets it,
 * pause then keeps focus, and the next gain resumes playback.
 */
package com.ralteria.letsupapp.multimedia.players

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.MediaMetadataCompat

/**
 * Base of the audio players used by MediaService. play/pause/stop handle audio focus and the
 * "becoming noisy" broadcast (headphones unplugged), then hand over to the player's
 * onPlay/onPause/onStop.
 */
abstract class PlayerAdapter(context: Context) {

    /**
     * Receiver registration and the audio service go through the application context, so they do
     * not depend on the lifetime of the context passed in.
     */
    private val mApplicationContext: Context = context.applicationContext
    private val mAudioManager: AudioManager =
        mApplicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mAudioFocusHelper = AudioFocusHelper()
    private var mPlayOnAudioFocus = false

    /**
     * Guards both register and unregister, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var mAudioNoisyReceiverRegistered = false
    private val mAudioNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                if (isPlaying) {
                    pause()
                }
            }
        }
    }

    abstract fun playFromMedia(metadata: MediaMetadataCompat)

    abstract fun getCurrentMedia(): MediaMetadataCompat?

    abstract val isPlaying: Boolean

    fun play() {
        // If focus is refused, no receiver is registered and onPlay is not called.
        if (mAudioFocusHelper.requestAudioFocus()) {
            registerAudioNoisyReceiver()
            onPlay()
        }
    }

    protected abstract fun onPlay()

    fun pause() {
        // Focus is kept when the pause came from a transient loss. That way the system can still
        // send AUDIOFOCUS_GAIN and playback resumes.
        if (!mPlayOnAudioFocus) {
            mAudioFocusHelper.abandonAudioFocus()
        }
        unregisterAudioNoisyReceiver()
        onPause()
    }

    protected abstract fun onPause()

    fun stop() {
        // Unlike pause, stop gives up focus whatever mPlayOnAudioFocus holds.
        mAudioFocusHelper.abandonAudioFocus()
        unregisterAudioNoisyReceiver()
        onStop()
    }

    protected abstract fun onStop()

    abstract fun seekTo(position: Long)

    abstract fun setVolume(volume: Float)

    private fun registerAudioNoisyReceiver() {
        if (!mAudioNoisyReceiverRegistered) {
            mApplicationContext.registerReceiver(mAudioNoisyReceiver, AUDIO_NOISY_INTENT_FILTER)
            mAudioNoisyReceiverRegistered = true
        }
    }

    private fun unregisterAudioNoisyReceiver() {
        if (mAudioNoisyReceiverRegistered) {
            mApplicationContext.unregisterReceiver(mAudioNoisyReceiver)
            mAudioNoisyReceiverRegistered = false
        }
    }

    /**
     * Gains audio focus before playing, lowers the volume or pauses when another app takes it.
     */
    private inner class AudioFocusHelper : AudioManager.OnAudioFocusChangeListener {

        fun requestAudioFocus(): Boolean {
            @Suppress("DEPRECATION")
            val result = mAudioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        fun abandonAudioFocus() {
            @Suppress("DEPRECATION")
            mAudioManager.abandonAudioFocus(this)
        }

        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // A player paused by a transient loss resumes here. Otherwise a player that is
                    // still playing was only ducked, so its volume goes back from 0.2 to 1.0.
                    if (mPlayOnAudioFocus && !isPlaying) {
                        play()
                    } else if (isPlaying) {
                        setVolume(MEDIA_VOLUME_DEFAULT)
                    }
                    mPlayOnAudioFocus = false
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> setVolume(MEDIA_VOLUME_DUCK)
                // Only a playing player is paused. The flag is set before pause() so that pause
                // keeps focus.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (isPlaying) {
                    mPlayOnAudioFocus = true
                    pause()
                }
                // Permanent loss clears the resume flag so a later gain does not restart playback,
                // then stops fully.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    mAudioManager.abandonAudioFocus(this)
                    mPlayOnAudioFocus = false
                    stop()
                }
            }
        }
    }

    companion object {
        private const val MEDIA_VOLUME_DEFAULT = 1.0f
        /**
         * Ducked playback runs at one fifth of full volume while another app holds transient
         * focus.
         */
        private const val MEDIA_VOLUME_DUCK = 0.2f
        private val AUDIO_NOISY_INTENT_FILTER = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    }
}
