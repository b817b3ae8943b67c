/*
 * Declares callbacks that report display text, playback state changes, playback completion and a
 * seek position with its duration.
 */
package com.ralteria.letsupapp.multimedia.players

import android.support.v4.media.session.PlaybackStateCompat

interface IPlaybackInfoListener {
    fun updateUI(text: String)
    fun onPlaybackStateChange(state: PlaybackStateCompat)
    fun onPlaybackComplete()
    fun onSeekTo(time: Long, duration: Long)
}
