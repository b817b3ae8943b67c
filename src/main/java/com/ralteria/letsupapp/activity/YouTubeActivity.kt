/*
 * Plays a YouTube video in a player view tied to the activity lifecycle. The video id is the "v"
 * query parameter of the "url" extra. When the player is ready, it builds the default controls and
 * adds a picture-in-picture button made earlier. It then loads or cues each video listed in the
 * "youtube_urls" extra, and finally loads the main video. On devices with picture-in-picture,
 * pressing back enters that mode instead of leaving. Entering the mode switches the player to
 * fullscreen and hides the controls and the back and share buttons, and leaving it undoes this.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.NewHomeActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController

class YouTubeActivity : BaseActivity() {
    /**
     * Stays null when the url has no "v" parameter, so the ?. calls in the picture-in-picture and
     * destroy callbacks then do nothing.
     */
    private var youTubePlayerView: YouTubePlayerView? = null
    // The player's own controls. Player 11 no longer builds them itself: they are made once the
    // player is ready, and the picture-in-picture button waits for them.
    private var playerUiController: PlayerUiController? = null
    /**
     * Set only on API 24 and up, so on older devices no button is added to the controls.
     */
    private var pipButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_you_tube)
        val youtubeUrl = intent.getStringExtra("url")
        // For example, ".../watch?v=abc" gives "abc", while a url without a "v" parameter gives
        // null and the player is never initialized.
        val vv = Uri.parse(youtubeUrl).getQueryParameter("v")
        // The analytics call runs even when the id is null.
        FirebaseAnaltyicsUtil.onYoutubeVideoPlay(this, vv)
        if (vv != null) {
            initYouTubePlayerView(vv)
        }
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            // When nothing lies below this activity in its task, the home screen is started first
            // so that finishing does not leave the task empty.
            if (isTaskRoot) {
                startActivity(Intent(this@YouTubeActivity, NewHomeActivity::class.java))
            }
            finish()
        }

        // Shares the full url extra, not just the extracted id.
        findViewById<ImageView>(R.id.shareImageView).setOnClickListener { view: View? ->
            shareMessage(intent.getStringExtra("url"))
        }
    }

    private fun enterPIPMode() {
        // Picture-in-picture needs API 24 and the system feature, and both are checked again here
        // because this method is also reached from the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            this.enterPictureInPictureMode()
        }
    }

    override  fun onBackPressed() {
        // When picture-in-picture is available, back never finishes the activity; it only shrinks
        // it into the small window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPIPMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPictureInPictureModeChanged(inPIP: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(inPIP, newConfig)
        // The overlay buttons and controls are hidden so that only the video fills the small
        // window.
        if (inPIP) {
            youTubePlayerView?.enterFullScreen()
            playerUiController?.showUi(false)
            findViewById<ImageView>(R.id.backButton).visibility = View.GONE
            findViewById<ImageView>(R.id.shareImageView).visibility = View.GONE
        } else {
            youTubePlayerView?.exitFullScreen()
            playerUiController?.showUi(true)
            findViewById<ImageView>(R.id.backButton).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.shareImageView).visibility = View.VISIBLE
        }
    }

    private fun initPictureInPicture(youTubePlayerView: YouTubePlayerView) {
        // The button is only created and stored here; it is attached in onReady, once the controls
        // exist.
        val pipButton = ImageView(this)
        //setting drawable for button
        pipButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_picture_in_picture_24dp))
        //setting on click listener to button
        pipButton.setOnClickListener { this@YouTubeActivity.enterPIPMode() }
        this.pipButton = pipButton
    }
    private fun initYouTubePlayerView(vv: String) {
        val playListUrl = intent.getStringArrayListExtra("youtube_urls")
        this.youTubePlayerView = findViewById(R.id.youTubePlayerView)
        // Registering the view as an observer lets it react to the activity's lifecycle events.
        lifecycle.addObserver(youTubePlayerView!!)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This runs before initialize, so pipButton is already set by the time onReady reads
            // it.
            this.initPictureInPicture(youTubePlayerView!!)
        }
        youTubePlayerView!!.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(@NonNull youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // The controls are built here because they need the ready player instance.
                val uiController = DefaultPlayerUiController(youTubePlayerView!!, youTubePlayer)
                youTubePlayerView!!.setCustomPlayerUi(uiController.rootView)
                pipButton?.let { uiController.addView(it) }
                playerUiController = uiController
                if (playListUrl != null) {
                    for (url in playListUrl) {
                        // Playlist entries without a "v" parameter are skipped.
                        val urlVV = Uri.parse(url).getQueryParameter("v") ?: continue
                        // Every call targets the same single player, and the main video's
                        // loadVideo below is the last call made.
                        youTubePlayer.loadOrCueVideo(
                            this@YouTubeActivity.lifecycle,
                            urlVV,
                            0f
                        )
                    }
                }
                // Starts the main video at 0 seconds.
                youTubePlayer.loadVideo(vv, 0f)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player view after the activity's own teardown.
        youTubePlayerView?.release()
    }
}
