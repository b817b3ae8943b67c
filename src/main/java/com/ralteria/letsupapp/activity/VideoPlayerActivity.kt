/*
 * Plays a list of videos passed in through the intent, one at a time in a single ExoPlayer,
 * starting at a given index and moving to the next item when one ends or when the next or previous
 * button is pressed, wrapping at either end. The shared counter field is the index into waniList
 * that every path reads. setUpVideo loads that item, records a view for trending clips and fills
 * the group name and time labels, while the end-of-playback listener, the buttons and onStop
 * report watched position and duration to analytics before counter moves. Share and download both
 * fetch the current item's file into app storage after a storage-permission check, pausing
 * playback meanwhile. A denied check asks for the permission, and the result handler retries the
 * same action, while back and leaving the app switch to picture-in-picture where the device
 * supports it.
 */
package com.ralteria.letsupapp.activity

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

class VideoPlayerActivity : BaseActivity() {

    /**
     * Index of the item being played in waniList, first taken from the "position" extra and then
     * moved by the listener and buttons, which wrap it to stay between 0 and size - 1.
     */
    private var counter: Int = 0
    /**
     * Built in onCreate before any lifecycle callback reads it, stopped in onStop and released in
     * onDestroy.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var simpleExoPlayerView: PlayerView
    private var videoPosition: Long = 0
    /**
     * Null when the intent has no "video_list" extra; setUpVideo then loads no media.
     */
    private var waniList: List<VideoPlayerData>? = null
    /**
     * These request codes let onRequestPermissionsResult tell which action to retry once storage
     * permission is granted: 7 retries sharing and 8 retries downloading.
     */
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    private val REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD = 8

    /**
     * Reads the list and start index, builds the player, attaches it to the layout's player view,
     * and wires the listener and buttons; playback itself starts in onStart through setUpVideo,
     * not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)


        waniList = intent.getParcelableArrayListExtra("video_list")
        counter = intent.getIntExtra("position", 0)


        val defaultBandwidthMeter = DefaultBandwidthMeter()
        // Adaptive selection lets the track selector choose among available variants using the
        // bandwidth meter's estimates.
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        //Initialize the player
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(defaultBandwidthMeter).build()
        simpleExoPlayerView = PlayerView(this.applicationContext, null)

        //Initialize simpleExoPlayerView
        simpleExoPlayerView = findViewById<PlayerView>(R.id.player_view)
        simpleExoPlayerView.requestFocus()
        simpleExoPlayerView.player = player


        // Only onPlayerStateChanged acts; every other callback here has an empty body.
        val eventListener = object : Player.EventListener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // playback states: 2 = buffering, 3 = ready, 4 = ended
                if (playWhenReady && playbackState == 3) {
                    findViewById<LottieAnimationView>(R.id.progressBar).visibility = View.GONE
                } else if (playbackState == 2) {
                    findViewById<LottieAnimationView>(R.id.progressBar).visibility = View.VISIBLE
                    Handler().postDelayed({
                    }, 100)
                } else if (playbackState == 4) {

                    Log.d("video_play_duration","STATE_ENDED watched "+player.getCurrentPosition())

                    // The finished item is reported before counter moves, so the analytics call
                    // sees the item that just ended; with 3 items and counter 2, item 2 is
                    // reported, counter becomes 3, wraps to 0, and item 0 is loaded.
                    waniList?.get(counter)?.let {
                        FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                            player.getCurrentPosition(), player.getDuration())
                    }
                    ++counter
                    if (counter >= waniList!!.size) {
                        counter = 0
                    }
                    setUpVideo(counter)
                }

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

        }

        // Add the Event Listener
        // addIfAbsent keeps this listener from being registered twice.
        player.addListener(eventListener)

        // Logs a forward event, reports the current item's watched position and duration, then
        // steps and wraps counter the same way as the ended path.
        findViewById<ImageButton>(R.id.nextImageButton).setOnClickListener {
            FirebaseAnaltyicsUtil.onVideoForwarded(applicationContext)
            Log.d("video_play_duration","nextImageButton watched "+player.getCurrentPosition())
            waniList?.get(counter)?.let {
                FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                    player.getCurrentPosition(), player.getDuration())
            }
            ++counter
            if (counter >= waniList!!.size) {
                counter = 0
            }
            setUpVideo(counter)
        }

        findViewById<ImageButton>(R.id.previousImageButton).setOnClickListener {

            Log.d("video_play_duration","previousImageButton watched "+player.getCurrentPosition())
            FirebaseAnaltyicsUtil.onVideoRewind(applicationContext)
            waniList?.get(counter)?.let {
                FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                    player.getCurrentPosition(), player.getDuration())
            }
            // Stepping back from the first item wraps to the last; with 4 items, counter 0 becomes
            // -1 and then 3.
            --counter
            if (counter < 0) {
                counter = waniList!!.size - 1
            }
            setUpVideo(counter)
        }

        // Goes through onBackPressed so that the picture-in-picture choice there also applies to
        // this button.
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageButton>(R.id.forwardButton).setOnClickListener {
            shareDownloadVideo(true)
        }

        findViewById<ImageButton>(R.id.downloadButton).setOnClickListener {
            shareDownloadVideo(false)
        }
    }


    /**
     * Replaces the list and index from the new launch intent and loads that item right away rather
     * than waiting for onStart.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        waniList =
            intent?.getParcelableArrayListExtra("video_list")
        counter = intent?.getIntExtra("position", 0)!!
        setUpVideo(counter)
    }

    override fun onStart() {

        super.onStart()
        // Every return to the started state reloads the current item from its start, because
        // onStop stopped the player and showVideo resets position.
        setUpVideo(counter)

    }

    override fun onStop() {

        // Watched position and duration are reported before the player is stopped, while they
        // still describe this viewing.
        Log.d("video_play_duration","onStop watched "+player.getCurrentPosition())
        waniList?.get(counter)?.let {
            FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                player.getCurrentPosition(), player.getDuration())
        }
        // Where picture-in-picture is supported, stopping also finishes the activity and removes
        // its task, so closing the picture-in-picture window ends this screen instead of leaving
        // it in recents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
        player.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // After release the player must not be used again.
        player.release()
        super.onDestroy()
    }

    /**
     * Records a view on the server only for items of type Constants.TRENDING_CLIP and only while a
     * network is connected; the request is fire-and-forget, since every callback is empty, and it
     * is skipped when ApiClient.lamdaClient is null.
     */
    private fun saveVideoViewInformation(position: Int){
        if (InternetUtil.isNetworkConnected(this)) {
            waniList!![position].let {videoPlayerData ->
                if (videoPlayerData.type == Constants.TRENDING_CLIP){
                    val apiService = ApiClient.lamdaClient?.create(ApiInterface::class.java)
                    apiService?.saveTrendingClipViewCount(videoPlayerData.id)?.enqueue(object :
                        NetworkCallback<ResponseBody>(){
                        override fun onSuccess(response: ResponseBody?) {
                        }

                        override fun showErrorMessage(errorMessage: String) {
                        }

                        override fun validationError(validationErrorResponse: Map<*, *>) {
                        }

                    })
                }
            }


        }
    }

    /**
     * Runs on every item change, and position must be a valid index into waniList. An item without
     * a URL leaves the player on whatever it last prepared, while the labels still update.
     */
    private fun setUpVideo(position: Int) {


        val data = waniList?.get(position)

        saveVideoViewInformation(position)
        data?.url?.let {
           showVideo(it)
        }
        findViewById<TextView>(R.id.groupName).text = data?.groupName
        findViewById<TextView>(R.id.timeTextView).text = DateUtil.getTimeAgoOnlyDate(data?.createdAt)
    }

    /**
     * Downloads the current item to a new .mp4 in the app's external files directory, then either
     * shares it or copies it to the gallery. The local copy is deleted only after the gallery
     * copy, and the shared file is not deleted here.
     */
    private fun shareDownloadVideo(shareVideo: Boolean) {
        val hasPermission = checkStoragePermission()
        if (hasPermission) {
            pausePlayer()
            showDownloadingProgressDialog(true)
            // The millisecond timestamp gives each download its own file name.
            val fileName = "LetsUpp${System.currentTimeMillis()}.mp4"
            val videoUrl = waniList!![counter].url
            FileDownloadUtil.downloadFileAsync(
                videoUrl,
                this.getExternalFilesDir(null)?.path,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(downloadedFile: File?) {
                        // The download finishes asynchronously, so dialog, toast and player calls
                        // are posted to the UI thread.
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            if (downloadedFile != null) {
                                if (shareVideo) {
                                    shareFile(downloadedFile, waniList!![counter].message, "video/*")
                                } else {
                                    FileUtil.saveVideoToUserGallery(
                                        downloadedFile.path,
                                        downloadedFile.name,
                                        this@VideoPlayerActivity
                                    )
                                    Toasty.success(
                                        this@VideoPlayerActivity,
                                        getString(R.string.video_downloaded_to_gallery)
                                    ).show()
                                    downloadedFile.delete()
                                }
                            }
                            // Playback resumes whether or not a file came back.
                            resumePlayer()
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            Toasty.error(
                                this@VideoPlayerActivity,
                                getString(R.string.error_downloading_video)
                            ).show()
                            resumePlayer()
                        }
                    }
                })
        } else {
            // The request code records which action to repeat once the permission result arrives.
            val permissionRequestCode = if (shareVideo) REQUEST_PERMISSION_VIDEO_STORAGE_SHARE else REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        }

    }


    /**
     * Wraps the file in a content URI from the FileProvider registered under packageName +
     * ".provider" and offers it, with optional text, through a chooser. If starting the chooser
     * throws, it tries once more through shareOnOtherApp, which builds the same intent with no
     * catch, so a second failure propagates.
     */
    private fun shareFile(newFile: File, text: String?, extensionType: String?) {
        val file = newFile
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (text != null) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        sharingIntent.type = extensionType
        try {
            startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
        } catch (e: Exception) {
            e.printStackTrace()
            shareOnOtherApp(newFile, text, extensionType)
        }
    }

    private fun shareOnOtherApp(newFile: File, text: String?, extensionType: String?) {
        val file = newFile
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (text != null) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        sharingIntent.type = extensionType
        startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
    }

    /**
     * Builds a progressive single-file source over HTTP for the URL and prepares the player with
     * it. The two true flags reset position and state, so each item starts from zero instead of
     * keeping the previous item's position.
     */
    private fun showVideo(url: String) {

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer2example", null)
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        // The MediaSource represents the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).createMediaSource(MediaItem.fromUri(Uri.parse(url)))


        // Prepare the player with the source.
        player.prepare(videoSource, true, true)
        // Start playback as soon as the player is ready.
        player.setPlayWhenReady(true)
    }

    /**
     * Where picture-in-picture is supported, back shrinks the video into a floating window instead
     * of leaving; otherwise default back handling runs.
     */
    override fun onBackPressed() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
           enterPIPMode()
        }else{
           super.onBackPressed()
       }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        // Playback controls are hidden while in picture-in-picture and shown again when
        // full-screen mode returns.
        findViewById<PlayerView>(R.id.player_view).useController = !isInPictureInPictureMode
    }

    /**
     * Called when the user leaves by pressing Home or switching apps, so the video continues in
     * picture-in-picture instead of stopping.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIPMode()
    }

    /**
     * Uses the same feature check as onBackPressed, so a call on an unsupported device does
     * nothing.
     */
    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            // videoPosition keeps player.getCurrentPosition() as it was when picture-in-picture began.
            videoPosition = player.getCurrentPosition();

            // API 26 and later take the params form; API 24 and 25 use the older call with no
            // arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }


    /**
     * Retries the action tied to the request code only if the first result is granted; a denial,
     * an empty result array or an unknown code shows a warning instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareDownloadVideo(false)
            } else {
                Toasty.warning(
                    this,
                    getString(R.string.permission_denied)
                ).show()
            }
            REQUEST_PERMISSION_VIDEO_STORAGE_SHARE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               shareDownloadVideo(true)
            } else {
                Toasty.warning(
                    this,
                    getString(R.string.permission_denied)
                ).show()
            }
            else -> Toasty.warning(
                this,
                getString(R.string.permission_denied)
            ).show()
        }
    }

    /**
     * Pauses by clearing playWhenReady, which keeps the loaded media and position so that
     * resumePlayer continues from the same point.
     */
    fun pausePlayer() {
        player.setPlayWhenReady(false)
        player.getPlaybackState()
    }

    fun resumePlayer() {
        player.setPlayWhenReady(true)
        player.getPlaybackState()
    }
}
