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

import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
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

import f.g.a.c.d1.d0
import f.g.a.c.d1.q_2
import f.g.a.c.f1.j_2
import f.g.a.c.h1.o_2
import f.g.a.c.h1.s_2
import f.g.a.c.h1.t_2
import f.g.a.c.i0
import f.g.a.c.k0
import f.g.a.c.p_2
import f.g.a.c.s0
import f.g.a.c.x_2
import f.g.a.c.z0.e

import java.io.File
import java.io.IOException

import r.l0

class VideoPlayerActivity : BaseActivity() {

    private var counter: Int = 0
    private lateinit var player: s0
    private lateinit var simpleExoPlayerView: PlayerView
    private var videoPosition: Long = 0
    private var waniList: List<VideoPlayerData>? = null
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    private val REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)


        // The list and the starting index both come from the launching intent; the index defaults
        // to 0 when "position" is absent.
        waniList = intent.getParcelableArrayListExtra("video_list")
        counter = intent.getIntExtra("position", 0)


        val defaultBandwidthMeter = o_2()
        val videoTrackSelectionFactory = f.g.a.c.f1.b.d(defaultBandwidthMeter)
        val trackSelector = f.g.a.c.f1.d(videoTrackSelectionFactory)

        //Initialize the player
        player = x_2.b(this, trackSelector)
        simpleExoPlayerView = PlayerView(this.applicationContext, null)

        //Initialize simpleExoPlayerView
        simpleExoPlayerView = findViewById<PlayerView>(R.id.player_view)
        simpleExoPlayerView.requestFocus()
        simpleExoPlayerView.player = player


        val eventListener = object :k0.a{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // playback states: 2 = buffering, 3 = ready, 4 = ended
                if (playWhenReady && playbackState == 3) {
                    findViewById<LottieAnimationView>(R.id.progressBar).visibility = View.GONE
                } else if (playbackState == 2) {
                    // The progress animation stays visible while buffering and is hidden once
                    // playback is ready and requested.
                    findViewById<LottieAnimationView>(R.id.progressBar).visibility = View.VISIBLE
                    Handler().postDelayed({
                    }, 100)
                } else if (playbackState == 4) {

                    Log.d("video_play_duration","STATE_ENDED watched "+player.E())

                    // The finished item is reported before counter moves, so the analytics event
                    // belongs to the video that just ended, not the next one.
                    waniList?.get(counter)?.let {
                        FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                            player.E(), player.x())
                    }
                    // Advance to the next item and wrap to the start, so with 3 items index 2
                    // moves to 3 and then back to 0.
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

            override fun onPlayerError(error: ExoPlaybackException?) {

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: i0?) {

            }

            override fun onSeekProcessed() {

            }

            override fun onTracksChanged(
                trackGroups: d0?,
                trackSelections: j_2?
            ) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

        }

        // Add the Event Listener
        player.S()
        // addIfAbsent keeps this listener from being registered twice.
        player.c.h_4.addIfAbsent(p_2.a(eventListener))

        findViewById<ImageButton>(R.id.nextImageButton).setOnClickListener {
            FirebaseAnaltyicsUtil.onVideoForwarded(applicationContext)
            Log.d("video_play_duration","nextImageButton watched "+player.E())
            // Report the item being skipped before counter changes, so the event names the video
            // the user was watching.
            waniList?.get(counter)?.let {
                FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                    player.E(), player.x())
            }
            ++counter
            if (counter >= waniList!!.size) {
                counter = 0
            }
            setUpVideo(counter)
        }

        findViewById<ImageButton>(R.id.previousImageButton).setOnClickListener {

            Log.d("video_play_duration","previousImageButton watched "+player.E())
            FirebaseAnaltyicsUtil.onVideoRewind(applicationContext)
            // Report the item being left before counter changes, in the same way as the next
            // button.
            waniList?.get(counter)?.let {
                FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                    player.E(), player.x())
            }
            // Step back and wrap to the end, so with 3 items index 0 moves to -1 and then to 2.
            --counter
            if (counter < 0) {
                counter = waniList!!.size - 1
            }
            setUpVideo(counter)
        }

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


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        waniList =
            intent?.getParcelableArrayListExtra("video_list")
        // A new intent replaces the list and index and reloads straight away, without waiting for
        // onStart.
        counter = intent?.getIntExtra("position", 0)!!
        setUpVideo(counter)
    }

    override fun onStart() {

        super.onStart()
        // Playback only starts here, not in onCreate, so every return to the foreground after
        // onStop loads the item at counter again.
        setUpVideo(counter)

    }

    override fun onStop() {

        Log.d("video_play_duration","onStop watched "+player.E())
        // Report the current item while the player still holds its values; the player call below
        // has to come after this.
        waniList?.get(counter)?.let {
            FirebaseAnaltyicsUtil.playTheInAppVideo(this@VideoPlayerActivity,it.type,it.groupName,it.message,
                player.E(), player.x())
        }
        // With picture-in-picture available, stopping removes the whole task, so the activity is
        // not left in recents after its PiP window closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
        // This runs after the analytics call because that call reads from the player.
        player.a()
        super.onStop()
    }

    private fun saveVideoViewInformation(position: Int){
        if (InternetUtil.isNetworkConnected(this)) {
            waniList!![position].let {videoPlayerData ->
                if (videoPlayerData.type == Constants.TRENDING_CLIP){
                    val apiService = ApiClient.lamdaClient?.b(ApiInterface::class.java)
                    apiService?.saveTrendingClipViewCount(videoPlayerData.id)?.b0(object :
                        NetworkCallback<l0>(){
                        override fun onSuccess(response: l0?) {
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

    private fun setUpVideo(position: Int) {


        val data = waniList?.get(position)

        // The view count is sent before the video is shown. It is sent only for TRENDING_CLIP
        // items and only while a network is connected, and every result is ignored.
        saveVideoViewInformation(position)
        data?.url?.let {
           showVideo(it)
        }
        findViewById<TextView>(R.id.groupName).text = data?.groupName
        findViewById<TextView>(R.id.timeTextView).text = DateUtil.getTimeAgoOnlyDate(data?.createdAt)
    }

    private fun shareDownloadVideo(shareVideo: Boolean) {
        val hasPermission = checkStoragePermission()
        if (hasPermission) {
            pausePlayer()
            showDownloadingProgressDialog(true)
            // A millisecond timestamp in the name keeps repeated downloads from overwriting each
            // other.
            val fileName = "LetsUpp${System.currentTimeMillis()}.mp4"
            val videoUrl = waniList!![counter].url
            FileDownloadUtil.downloadFileAsync(
                videoUrl,
                this.getExternalFilesDir(null)?.path,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(downloadedFile: File?) {
                        // The download callback may arrive off the main thread, and the dialog,
                        // toast and player must be touched on the UI thread.
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            if (downloadedFile != null) {
                                if (shareVideo) {
                                    // counter is read when the download finishes, so if the user
                                    // skips videos during the download, the current item's message
                                    // is attached.
                                    shareFile(downloadedFile, waniList!![counter].message, "video/*")
                                } else {
                                    FileUtil.saveVideoToUserGallery(
                                        downloadedFile.path,
                                        downloadedFile.name,
                                        this@VideoPlayerActivity
                                    )
                                    j.a.a.a.e(
                                        this@VideoPlayerActivity,
                                        getString(R.string.video_downloaded_to_gallery)
                                    ).show()
                                    // The copy in the app folder is removed once it is saved to
                                    // the gallery. The share branch keeps its file because the
                                    // receiving app reads it through the content URI.
                                    downloadedFile.delete()
                                }
                            }
                            // The player resumes even when no file came back.
                            resumePlayer()
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            // On failure the dialog is closed and playback resumes, just as on
                            // success.
                            j.a.a.a.c(
                                this@VideoPlayerActivity,
                                getString(R.string.error_downloading_video)
                            ).show()
                            resumePlayer()
                        }
                    }
                })
        } else {
            // The request code records which action was asked for, so that a grant repeats the
            // same share or download.
            val permissionRequestCode = if (shareVideo) REQUEST_PERMISSION_VIDEO_STORAGE_SHARE else REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD
            h.i.a.b.c(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        }

    }


    private fun shareFile(newFile: File, text: String?, extensionType: String?) {
        val file = newFile
        // The authority must match the provider declared for this package, or no URI is produced.
        val uri = FileProvider.b(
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
        // If launching the chooser throws, the same share is tried once more, this time without a
        // catch.
        try {
            startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
        } catch (e: Exception) {
            e.printStackTrace()
            shareOnOtherApp(newFile, text, extensionType)
        }
    }

    private fun shareOnOtherApp(newFile: File, text: String?, extensionType: String?) {
        val file = newFile
        val uri = FileProvider.b(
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

    private fun showVideo(url: String) {

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = s_2("exoplayer2example", null)
        val loadErrorHandlingPolicy = t_2()

        // The MediaSource represents the media to be played.
        val videoSource = q_2(
            Uri.parse(url), dataSourceFactory, e(), loadErrorHandlingPolicy, null, 1048576, null, null)


        // Prepare the player with the source.
        player.I(videoSource, true, true)
        // Start playback as soon as the player is ready.
        player.o(true)
    }

    override fun onBackPressed() {
       // Where picture-in-picture is supported, back shrinks the video instead of closing the
       // screen.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
           enterPIPMode()
        }else{
           super.onBackPressed()
       }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        // Playback controls are hidden while in picture-in-picture and shown again on return.
        findViewById<PlayerView>(R.id.player_view).useController = !isInPictureInPictureMode
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the app, for example with the home button, also enters picture-in-picture when
        // it is supported.
        enterPIPMode()
    }

    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            // videoPosition keeps player.E() as it was when picture-in-picture began.
            videoPosition = player.E();

            // From API 26 the params form is used; the no-argument form covers API 24 and 25.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // grantResults can be empty when the request is cancelled, so the length is checked
            // before index 0 is read.
            REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareDownloadVideo(false)
            } else {
                j.a.a.a.h(
                    this,
                    getString(R.string.permission_denied)
                ).show()
            }
            REQUEST_PERMISSION_VIDEO_STORAGE_SHARE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               shareDownloadVideo(true)
            } else {
                j.a.a.a.h(
                    this,
                    getString(R.string.permission_denied)
                ).show()
            }
            else -> j.a.a.a.h(
                this,
                getString(R.string.permission_denied)
            ).show()
        }
    }

    fun pausePlayer() {
        player.o(false)
        player.g()
    }

    fun resumePlayer() {
        player.o(true)
        player.g()
    }
}
