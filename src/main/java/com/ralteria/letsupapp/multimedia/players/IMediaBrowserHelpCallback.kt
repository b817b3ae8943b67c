/*
 * Receives what MediaBrowserHelper forwards: metadata changes, playback state changes (null when
 * the session is destroyed) and the controller once the browser connects.
 */
package com.ralteria.letsupapp.multimedia.players

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

interface IMediaBrowserHelpCallback {
    fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?)
    fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?)
    fun onMediaControllerConnected(mediaController: MediaControllerCompat?)
}
