package com.ralteria.letsupapp.main.interfaces;

import android.support.v4.media.MediaMetadataCompat;

import com.ralteria.letsupapp.app.AppController;

/**
 * What the home activity offers the audio screens: the application's media catalogue and the
 * player controls.
 */
public interface IMainActivity {
    AppController getMyApplicationInstance();

    /**
     * Called when an item of a playlist is chosen; position is taken as its place in that
     * playlist.
     */
    void onMediaSelected(String playlistId, MediaMetadataCompat mediaItem, int position);

    void pauseMusic();

    void playPause();

    void skipToNext();

    void skipToPrevious();

    void onStopMusic();

    void hideProgressBar();

    void addToFav(String mediaId, boolean isFav);
}
