/*
 * Plays one Story as a timed run of images, one for each comma-separated entry in its statusPage,
 * with a StoriesProgressView giving each entry 5 seconds. onViewCreated reads the Story from the
 * arguments and sizes the progress bar. counter then indexes the current entry: onNext and onPrev
 * move it, and setImageOrVideo loads that entry with Glide, holding the bar paused until the image
 * is ready. The host DailyStoryStatusActivity starts or pauses the run through toggleStatus and
 * owns the ExoPlayer that pausePlayer and startPlayer control. Sharing downloads every entry on a
 * background thread into the app's external files folder and passes them all to one multiple-item
 * share intent.
 */
package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.DailyStoryStatusActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.multimedia.players.IMediaBrowserHelpCallback
import com.ralteria.letsupapp.multimedia.players.MediaBrowserHelper
import com.ralteria.letsupapp.multimedia.services.MediaService

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

import es.dmoral.toasty.Toasty

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import jp.shts.android.storiesprogressview.StoriesProgressView

import kotlinx.android.synthetic.main.fragment_view_stories.*

class DailyStoryFragment : BaseFragment(), StoriesProgressView.StoriesListener {

    // Assigned in onViewCreated and used for Glide and toasts, including the error toast posted
    // from the download thread, so it must not be read before the view exists.
    lateinit var localContext: Context
    // Progress dialog, built once in onViewCreated and shown or hidden only through showDialog;
    // touching outside it does not cancel it.
    lateinit var builder: AlertDialog.Builder
    lateinit var dialog: AlertDialog

    private var mMediaBrowserHelper: MediaBrowserHelper? = null
    // Set by onConfigurationChanged and passed to MediaBrowserHelper.onStart when the view is
    // created.
    private var mWasConfigurationChange = false

    // Loaded by getExtra; its statusPage holds the comma-separated entries that make up the
    // segments.
    private var statusMessages: Story? = null
    // Index of the segment being shown. onNext can push it to the entry count after the last
    // segment, so setStatusImage checks the bound before loading.
    private var counter = 0
    // Set when toggleStatus first starts the run and cleared in onComplete; onResume and onPause
    // touch the progress view only while it is true.
    private var isAnimationStarted = false


    // Last value passed to showDialog.
    var isShowDialog = false


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mWasConfigurationChange = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_view_stories, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localContext = requireContext()
        builder = AlertDialog.Builder(localContext)
        builder.setView(R.layout.progress)
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        playerView.useController = false


        // The helper exists only if a context is attached. Its callbacks are empty, so connection,
        // state and metadata changes are ignored here.
        mMediaBrowserHelper = context?.let { MediaBrowserHelper(it, MediaService::class.java) }

        mMediaBrowserHelper?.setMediaBrowserHelperCallback(object : IMediaBrowserHelpCallback {
            override fun onMediaControllerConnected(mediaController: MediaControllerCompat?) {

            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {

            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {

            }
        })

        mMediaBrowserHelper?.onStart(mWasConfigurationChange)

        // Must run before statusPage is read below. It throws if the arguments or the
        // "status_array" parcelable are missing.
        getExtra()

        with(storiesProgressView) {
            // The count is the number of commas plus one, so "a,b,c" gives 3 segments and an empty
            // string still gives 1.
            setStoriesCount(statusMessages?.statusPage?.split(",")!!.size)
            setStoriesListener(this@DailyStoryFragment)
        }

        // One 5000 ms duration per entry, so three entries run 15 seconds in total. This call also
        // sets the segment count.
        val durations = ArrayList<Long>()
        statusMessages?.statusPage?.split(",")!!.forEach { _ ->
            durations.add(5000L)
        }

        storiesProgressView.setStoriesCountWithDurations(durations.toLongArray())

        // A counter left at the entry count by a finished run is reset so the next run starts at
        // the first segment.
        if (counter == statusMessages?.statusPage?.split(",")!!.size)
            counter = 0

        // bind reverse view
        reverse.setOnClickListener {
            storiesProgressView.reverse()
        }

        // The touch listener sees the press before the click listener, so a long press can consume
        // the release and stop reverse from firing.
        reverse.setOnTouchListener(onTouchListener)


        // bind skip view
        skip.setOnClickListener {
            storiesProgressView.skip()

        }

        skip.setOnTouchListener(onTouchListener)

        groupNameTextView.text = statusMessages!!.title

        backButtonImageView.setOnClickListener {

            requireActivity().finish()
        }

        shareView.setOnClickListener { shareAllImages() }
        // The download button only shows an error toast; it saves nothing.
        downloadView.setOnClickListener {
            Toasty.error(
                localContext,
                "Error downloading the video"
            ).show()
        }

    }


    // With storage permission it shows the progress dialog and starts the download. Without it, it
    // asks for permission, and onRequestPermissionsResult calls back here once request code 2 is
    // granted.
    private fun shareAllImages() {

        if (checkStoragePermission()) {
            showDialog(true)
            downloadFile()
        } else {
            takeStoragePermission()
        }

    }

    // Only records the flag and shows or dismisses the dialog; it does not touch the progress bar
    // or the player.
    private fun showDialog(isShowDialog: Boolean) {
        Log.d("isShowDialog", isShowDialog.toString())
        this.isShowDialog = isShowDialog
        if (dialog != null) {
            if (isShowDialog) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        } else {
            builder.setView(R.layout.progress)
            dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            if (isShowDialog) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        }
    }

    // Only request code 2 is handled. A cancelled request gives empty arrays, so nothing happens
    // and the user must tap share again.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 ->  // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareAllImages()
                }
        }
    }

    // Pauses the progress bar first so the story does not move on while downloading. Network and
    // file work run on a new thread because Android forbids network access on the main thread.
    private fun downloadFile() {


        storiesProgressView.pause()
        Thread {
            if (context != null) {

                try {
                    val textURL = statusMessages?.statusPage
                    val path = context?.getExternalFilesDir(null)?.path

                    // Files go into a "LetsUp" folder under the app's external files directory.
                    val path_folder = "$path/" + "LetsUp/"

                    val f = File(path_folder)

                    // mkdirs also creates any missing parent folders.
                    if (!f.exists()) {
                        f.mkdirs()
                    }
                    val uriList = ArrayList<Uri>()
                    // Downloads each entry in turn and saves it as LetsUp<current millis>.jpg.
                    textURL?.split(",")!!.forEach { url ->

                        val output = File(f, "LetsUp" + System.currentTimeMillis() + ".jpg")

                        val downloadUrl = URL(url)
                        // The connection is used only to read the reported length; the bytes come
                        // from a separate openStream call.
                        val conn = downloadUrl.openConnection()
                        val contentLength = conn.contentLength

                        val stream = DataInputStream(downloadUrl.openStream())

                        // When a content length is reported, the buffer is sized from it and
                        // readFully blocks until exactly that many bytes are read. Otherwise the
                        // stream is read to its end.
                        val buffer = if (contentLength >= 0) {
                            ByteArray(contentLength).also { stream.readFully(it) }
                        } else {
                            stream.readBytes()
                        }
                        stream.close()

                        val fos = DataOutputStream(FileOutputStream(output))
                        fos.write(buffer)
                        fos.flush()
                        fos.close()
                        // The authority passed to FileProvider must match a provider declared in
                        // the manifest. The content URI lets the receiving app read a file in this
                        // app's storage.
                        context?.let {
                            uriList.add(
                                FileProvider.getUriForFile(
                                    it,
                                    "com.ralteria.letsupapp.provider",
                                    output
                                )
                            )
                        }


                    }

                    // Runs only after every entry has downloaded. The dialog is left showing here;
                    // onResume dismisses it when the user returns from the share sheet.
                    if (context != null) {
                        FirebaseAnaltyicsUtil.onStatusShare(activity?.applicationContext, "20 ka 10", statusMessages?.title)

                        val shareIntent = Intent()
                        // ACTION_SEND_MULTIPLE with EXTRA_STREAM sends all saved images at once,
                        // and the read-URI flag grants the receiver access to the content URIs.
                        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                        shareIntent.type = "image/*"
                        startActivity(shareIntent)
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    activity?.runOnUiThread {
                        if (context != null) {
                            showDialog(false)
                            storiesProgressView?.resume()
                            Toasty.error(localContext, getString(R.string.error_loading_image)).show()
                        }
                    }
                }

            }
        }.start()
    }


    // counter moves at once, but the next image loads 100 ms later.
    override fun onNext() {
        counter++
        Handler().postDelayed({
            setImageOrVideo()
        }, 100)
    }

    // Does nothing at the first segment, so counter never goes below 0.
    override fun onPrev() {
        if (counter - 1 < 0) return
        --counter

        setImageOrVideo()
    }

    // After 100 ms, marks the run as stopped and asks the host activity to update its page. The
    // cast requires the host to be DailyStoryStatusActivity.
    override fun onComplete() {

        Log.d("adapterOnComp", "Called on complete")

        Handler().postDelayed({
            isAnimationStarted = false

            if (activity != null) {
                (activity as DailyStoryStatusActivity).updatePage()
            }
        }, 100)


    }

    // Stops the media browser helper before the view is torn down.
    final override fun onDestroyView() {
        mMediaBrowserHelper?.onStop()
        super.onDestroyView()


    }

    override fun onDestroy() {
        if (context != null) {
            if (storiesProgressView != null)
                storiesProgressView.destroy()
        }
        super.onDestroy()
    }

    // Resumes the bar only if a run was started. It also hides a dialog left open by the share
    // flow.
    override fun onResume() {
        super.onResume()

        if (isAnimationStarted) {
            storiesProgressView.resume()
            showDialog(false)
        }
    }


    // The shared player is paused on every pause. The progress bar is paused only once a run has
    // started.
    override fun onPause() {
        super.onPause()
        pausePlayer()
        if (isAnimationStarted)
            storiesProgressView.pause()
    }

    // Threshold in ms above which a press counts as a hold rather than a tap.
    internal var limit = 500L

    private fun getExtra() {
        statusMessages = arguments?.getParcelable("status_array")!!
    }

    // Returns the ExoPlayer owned by the host activity, or null while the fragment is detached.
    private fun getPlayer(): SimpleExoPlayer? {
        return if (activity == null) {
            null
        } else (activity as DailyStoryStatusActivity).getExoPlayer()
    }


    // A press held longer than limit pauses the story and swallows the click
    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {

            // Returning false on ACTION_DOWN keeps the view receiving the gesture, so a short
            // press still ends in a click.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressTime = System.currentTimeMillis()
                    storiesProgressView.pause()
                    pausePlayer()
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    storiesProgressView.resume()
                    startPlayer()
                    // A press from 1000 to 1700 ms lasts 700 > 500, so this returns true and the
                    // click is swallowed. One from 1000 to 1300 lasts 300, so it returns false and
                    // skip or reverse fires.
                    return limit < now - pressTime
                }
            }
            return false
        }
    }

    // Stops playback of the shared player while keeping its current media.
    fun pausePlayer() {
        if (getPlayer() != null) {
            getPlayer()!!.setPlayWhenReady(false)
            getPlayer()!!.playbackState
        }
    }


    // Time of the last ACTION_DOWN, read on ACTION_UP to measure the hold.
    internal var pressTime: Long = 0

    fun startPlayer() {
        if (activity == null) {
            return
        } else {
            if (getPlayer() != null) {
                getPlayer()!!.setPlayWhenReady(true)
                getPlayer()!!.playbackState
            }
        }
    }

    // On the first visible call, isAnimationStarted is set at once while the start is delayed 100
    // ms. Any later visible call restarts from segment 0. Each delayed block checks context
    // because the fragment may detach during the delay.
    fun toggleStatus(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {


            if (!isAnimationStarted) {
                Handler().postDelayed({
                    if (context != null) {
                        if (playerView != null) {
                            playerView.requestFocus()
                            playerView.player = getPlayer()
                        }
                        // Paused right after starting so the bar waits until Glide reports the
                        // image ready.
                        storiesProgressView.pause()
                        storiesProgressView.startStories(counter)
                        setImageOrVideo()
                    }
                }, 100)
                isAnimationStarted = true
            } else {

                // Restarting destroys the old progress state and begins again from the first
                // segment right away, before the delayed image load.
                counter = 0
                storiesProgressView.destroy()
                storiesProgressView.startStories(counter)
                Handler().postDelayed({
                    if (context != null) {
                        if (playerView != null) {
                            playerView.requestFocus()
                            playerView.player = getPlayer()
                        }

                        setImageOrVideo()

                        storiesProgressView.pause()

                    }
                }, 100)

            }

        } else {
            if (storiesProgressView != null)
                storiesProgressView.pause()
        }

    }

    // Only images are shown: the player view is hidden and the player paused. Exceptions are
    // logged and swallowed, so a failed load does not crash the run.
    private fun setImageOrVideo() {
        try {

            image.visibility = View.VISIBLE
            playerView.visibility = View.GONE
            pausePlayer()
            setStatusImage()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows the spinner, then after 50 ms pauses the bar and loads the entry at counter. With
    // counter equal to the entry count, nothing loads and the bar stays paused.
    private fun setStatusImage() {

        progressBar.visibility = View.VISIBLE

        Handler().postDelayed({
            if (context != null) {
                storiesProgressView.pause()
                if (counter < statusMessages?.statusPage?.split(",")!!.size) {

                    Glide.with(localContext)
                        .load(statusMessages?.statusPage?.split(",")!![counter])
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load leaves the bar paused, so the run stays on this
                                // segment until the user taps skip or reverse.
                                if (context != null) {
                                    progressBar.visibility = View.GONE
                                    Toasty.error(context!!, getString(R.string.error_loading_image)).show()
                                }
                                // Returning false lets Glide go on with its normal handling of the
                                // failure.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (context != null) {
                                    progressBar.visibility = View.GONE
                                    // The bar is resumed only once the image is ready, so slow
                                    // loads do not use up the segment's 5 seconds.
                                    storiesProgressView.resume()
                                }
                                return false
                            }

                        })

                        .into(image)
                }

            }
        }, 50)

    }


    // Hides the spinner and lets the bar run again.
    fun videoLoaded() {

        progressBar.visibility = View.GONE

        storiesProgressView.resume()
    }

    // Shows the spinner at once, but the bar is paused only 100 ms later.
    fun videoBuffering() {
        progressBar.visibility = View.VISIBLE

        Handler().postDelayed({
            storiesProgressView.pause()

        }, 100)

    }

    // Pauses the media session's playback, then builds a progressive source for the url and plays
    // it on the shared player.
    private fun showVideo(url: String) {
        mMediaBrowserHelper?.transportControls?.pause()

        // These factories are used to construct the media source below
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            "exoplayer2example", null
        )

        val uri = Uri.parse(url)
        val extractorsFactory = DefaultExtractorsFactory()

        // This is the MediaSource representing the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(
            dataSourceFactory, extractorsFactory
        ).createMediaSource(MediaItem.fromUri(uri))

        // Prepare the player with the source.
        getPlayer()?.prepare(videoSource, true, true)
        // prepare resets both position and state, so playback starts from the beginning of the new
        // source.
        getPlayer()?.setPlayWhenReady(true)
    }


}
