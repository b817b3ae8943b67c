/*
 * Shows a list of status messages (images or videos) as a story, one at a time, with a
 * StoriesProgressView setting the pace. The progress view's onNext, onPrev and onComplete
 * callbacks move the shared counter index into statusMessages, and setImageOrVideo renders the
 * item at that index. Images load through Glide into an ImageView. Videos play on the host
 * activity's ExoPlayer inside a PlayerView. Both paths pause the progress bars while loading and
 * mark the item read in the local database. Share and download actions check the storage
 * permission first, and onRequestPermissionsResult uses the request code to restart the same
 * action after a grant. onViewCreated must run before anything else: it reads the arguments,
 * builds the per-item durations and places counter on the first unread item.
 */
package com.ralteria.letsupapp.shorts.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cooltechworks.views.WhatsAppTextView
import com.google.android.exoplayer2.ui.PlayerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.hashtag.HashtagActivity
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.multimedia.players.IMediaBrowserHelpCallback
import com.ralteria.letsupapp.multimedia.players.MediaBrowserHelper
import com.ralteria.letsupapp.multimedia.services.MediaService
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.FileUtil

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import es.dmoral.toasty.Toasty

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import jp.shts.android.storiesprogressview.StoriesProgressView

/**
 * Acts as the StoriesListener of its own StoriesProgressView, so the bar animation decides when
 * onNext, onPrev and onComplete change the shown item.
 */
class ViewStoriesFragment : BaseFragment(), StoriesProgressView.StoriesListener {
    /**
     * Index into statusMessages of the item on screen. Every render, caption, share and download
     * method reads statusMessages[counter]. onNext raises it with no upper check, and onPrev
     * lowers it but stops at 0. setImageOrVideo resets it to 0 when rendering throws, and
     * shareContent resets it to 0 when it is past the last index.
     */
    private var counter = 0;

    /* Permissions Request Codes */

    private val REQUEST_PERMISSION_IMAGE_STORAGE_SHARE = 4
    /**
     * Each request code tells onRequestPermissionsResult which action to restart after
     * WRITE_EXTERNAL_STORAGE is granted. The image-share code goes to
     * shareContentConfirmationDialog, this one to startDownloadImage, and the two video codes to
     * startSharingVideo and downloadVideo.
     */
    private val REQUEST_PERMISSION_IMAGE_STORAGE_DOWNLOAD = 6
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    private val REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD = 8

    /**
     * Created and started in onViewCreated and stopped in onDestroyView. showVideo pauses it
     * through its transport controls before a story video begins.
     */
    private var mMediaBrowserHelper: MediaBrowserHelper? = null

    /*Flag Variable*/
    private var isAnimationStarted: Boolean = false
    /**
     * Set only by onConfigurationChanged and passed to mMediaBrowserHelper.onStart in
     * onViewCreated.
     */
    private var mWasConfigurationChange = false

    /* Object Variables */
    lateinit var localContext: Context;
    /**
     * Filled by getExtra in reversed argument order. It is lateinit, so any method that touches it
     * before getExtra runs in onViewCreated throws.
     */
    private lateinit var statusMessages: ArrayList<StatusMessage>;

    /**
     * Reads the "status_array" parcelable list, and the !! throws if the argument is missing. The
     * list is reversed in place, so arguments [A, B, C] are shown as C, B, A and all indexes refer
     * to the reversed order.
     */
    private fun getExtra() {
        statusMessages = arguments?.getParcelableArrayList<StatusMessage>("status_array")!!
        statusMessages.reverse()
    }

    /**
     * The player belongs to the host activity, not to this fragment, so every story in that
     * activity shares it. Returns null once the fragment is detached, which is why callers use ?.
     * on the result.
     */
    private fun getPlayer(): SimpleExoPlayer? {
        return if (activity == null) null else (requireActivity() as ViewStoryActivity).exoPlayer
    }

    /**
     * Switches the visible surface to match the current item. An image pauses the shared player so
     * a previous video stops. A video attaches the player to the PlayerView before setStatusVideo
     * prepares it. If anything throws, for example when onNext has pushed counter past the last
     * item, it falls back to item 0 and tries once more. The counter != 0 check stops that from
     * recursing again when item 0 fails too.
     */
    private fun setImageOrVideo() {
        try {
            if (statusMessages[counter].statusMessageType == Constants.IMAGE) {
                requireView().findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                requireView().findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
                pausePlayer()
                setStatusImage()
            } else {
                requireView().findViewById<ImageView>(R.id.image).visibility = View.GONE
                requireView().findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
                if (requireView().findViewById<PlayerView>(R.id.playerView) != null) {
                    requireView().findViewById<PlayerView>(R.id.playerView).requestFocus()
                    requireView().findViewById<PlayerView>(R.id.playerView).player = getPlayer()
                }
                setStatusVideo()
            }
            // Logged when rendering is scheduled, not when the media finishes loading:
            // setStatusImage and setStatusVideo only post delayed work.
            FirebaseAnaltyicsUtil.viewStatus(
                activity?.applicationContext,
                statusMessages[counter].statusMessageType,
                statusMessages[counter].statusMessageUrl,
                statusMessages[counter].statusCategoryName
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
            if (counter != 0) {
                counter = 0
                setImageOrVideo()
            }
        }
    }

    /**
     * Builds the caption from the message text followed by each comma-separated tag written as a
     * hashtag. Tapping a hashtag opens HashtagActivity, and the item extras are read from
     * statusMessages[counter] at tap time. This click callback replaces the toast callback set in
     * onViewCreated.
     */
    private fun setMessageCaption() {
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
            .setLinkTextColor(Color.parseColor("#3D79E0"))
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
            .setTextClickCallback { text ->
                val filterIntent = Intent(requireContext(), HashtagActivity::class.java)
                filterIntent.putExtra("hash_tag", text)
                filterIntent.putExtra("from_page", "shorts_page");
                filterIntent.putExtra("from_type", "shorts");
                filterIntent.putExtra("item_title", statusMessages[counter].statusMessageText);
                filterIntent.putExtra("item_id", statusMessages[counter].id);
                startActivity(filterIntent)
            }
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).isClickable = true
        var statusMessage = StringBuilder()
        // Example: text "Hi" with tag "a,b" builds "Hi#a #b ", and the trim below turns it into
        // "Hi#a #b". No space is inserted between the text and the first tag. A tag stored as the
        // literal string "NULL" is treated like no tag.
        if (statusMessages[counter].statusMessageText != null) {
            statusMessage.append(statusMessages[counter].statusMessageText)
        }
        if (statusMessages[counter].tag != null) {
            if (statusMessages[counter].tag != "NULL") {
                val matches: List<String> = statusMessages[counter].tag!!.split((",")).toList()
                matches.forEach { match ->
                    statusMessage.append("#${match}" + " ")
                }
                // Drops the last character, which is the space appended after the final tag.
                // Because it runs only inside the tag branch, text alone is never shortened.
                statusMessage =
                    StringBuilder(statusMessage.toString().substring(0, statusMessage.toString().length - 1))
            }
        }
        val fullString = statusMessage.toString()
        if (fullString.isNotEmpty()) {
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).visibility =
                View.VISIBLE
            // Captions longer than 100 characters show their first 100 characters plus " ..." and
            // reveal the more button. Example: a 130-character caption shows characters 0 to 99.
            if (fullString.length > 100) {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text =
                    "${fullString.substring(0, 100)} ..."
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text = fullString
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            }
            // Turns URLs, email addresses and phone numbers in the shown text into link spans. The
            // LinkMovementMethod set above lets taps reach those spans.
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )
        } else {
            requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).visibility =
                View.GONE
        }
        // The expanded or collapsed state lives only in the button's text. If it reads read_more,
        // the full caption is shown and the label switches to read_less; any other label collapses
        // back to 100 characters. Linkify runs again because setting new text discards the earlier
        // link spans.
        requireView().findViewById<TextView>(R.id.moreButtonView).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.moreButtonView).text == getString(R.string.read_more)) {
                requireView().findViewById<TextView>(R.id.moreButtonView)
                    .text = getString(R.string.read_less)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text =
                    fullString
            } else {
                requireView().findViewById<TextView>(R.id.moreButtonView)
                    .text = getString(R.string.read_more)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text =
                    "${fullString.substring(0, 100)} ..."
            }
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )
        }
    }

    /**
     * Shows the spinner, then after 200 ms (if still attached) pauses the bars, sets the caption
     * and loads the image with Glide. On success it marks the item read, shows the download
     * button, hides the spinner and resumes the bars. On failure it hides the spinner and shows a
     * toast, and the bars stay paused.
     */
    private fun setStatusImage() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // Handler() binds to the calling thread's looper, so the posted block runs on the main
        // thread where views can be touched.
        val handler = Handler()
        handler.postDelayed({
            if (context != null) {
                requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
                // counter can reach statusMessages.size after onNext on the last item. In that
                // case no image is loaded and the spinner stays visible.
                if (counter < statusMessages.size) {
                    setMessageCaption()
                    val imageLoader = Glide.with(requireContext())
                    imageLoader
                        .load(statusMessages[counter].statusMessageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (context != null) {
                                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                        View.GONE
                                    Toasty.error(context!!, getString(R.string.error_loading_image))
                                        .show()
                                }
                                // Returning false lets Glide carry on with its normal handling of
                                // the target, so the result still goes to the ImageView.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                updateStatusMessageReadDb()
                                if (context != null) {
                                    requireView().findViewById<LinearLayout>(R.id.downloadView).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                        View.GONE
                                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                        .resume()
                                }
                                return false
                            }
                        }).into(requireView().findViewById<ImageView>(R.id.image))
                }
            }
        }, 200L)
    }

    /**
     * Sets isRead to "1" on the in-memory item and writes it through the DAO. This is the same
     * flag that onViewCreated checks to choose the starting item. It runs on whatever thread calls
     * it. Any exception is printed and ignored, but the in-memory flag has already changed.
     */
    fun updateStatusMessageReadDb() {
        if (context != null) {
            try {

                val statusMessageDao =
                    AppDatabase.getDatabase(requireContext()).statusMessageDao()
                statusMessages[counter].isRead = "1";
                statusMessageDao
                    .updateStatusMessage(statusMessages[counter])
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * After 500 ms, pauses the bars, prepares the video, sets the caption and marks the item read
     * right away rather than after playback. It leaves the spinner visible: videoLoaded later
     * hides it and resumes the bars. If any step throws, including a null URL in showVideo, it
     * resets counter to 0 and schedules the same work again for the first item.
     */
    private fun setStatusVideo() {
        val handler = Handler()
        handler.postDelayed({
            if (context != null) {
                try {
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
                    showVideo(statusMessages[counter].statusMessageUrl)
                    setMessageCaption()
                    updateStatusMessageReadDb()
                    requireView().findViewById<LinearLayout>(R.id.downloadView).visibility =
                        View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                } catch (ex: Exception) {
                    counter = 0;
                    setStatusVideo()
                }
            }

        }, 500L)
    }

    /* Share Album Logic*/
    private fun shareAlbum() {
        // Downloads every image-type item in the list, not only the current one, on a background
        // thread. It saves them under LetsUp/ in the app's external files directory with
        // time-based names and sends them all in one ACTION_SEND_MULTIPLE intent. Video items are
        // left out of the album.
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        val downloadThread = Thread {
            // The context is checked once here and again before each URI is built, because the
            // fragment can detach while the downloads are running.
            if (context != null)
                try {
                    val path = context?.getExternalFilesDir(null)?.path
                    val root = "$path/"
                    val directory = File("${root}LetsUp/")

                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val uriList = ArrayList<Uri>()
                    statusMessages.filter { it.statusMessageType == Constants.IMAGE }.forEach { item ->
                        val file = File(directory, "LetsUp" + System.currentTimeMillis() + ".jpg")
                        val url = URL(item.statusMessageUrl)
                        val conn = url.openConnection()
                        // use closes both streams even when copyTo throws, and the IOException
                        // then reaches the catch blocks below.
                        DataInputStream(conn.getInputStream()).use { stream ->
                            DataOutputStream(FileOutputStream(file)).use { fos ->
                                stream.copyTo(fos)
                                fos.flush()
                            }
                        }
                        if (context != null) {
                            // FileProvider turns each file into a content URI so the receiving app
                            // can read it without file-path access.
                            val fileUri = FileProvider.getUriForFile(
                                requireContext(),
                                "com.ralteria.letsupapp.provider", file
                            )
                            uriList.add(fileUri)
                        }
                    }
                    // Views can only be changed on the main thread, so hiding the spinner is
                    // posted there from the download thread.
                    activity?.runOnUiThread {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.GONE
                    }
                    if (context != null) {
                        FirebaseAnaltyicsUtil.onStatusShare(
                            activity?.applicationContext,
                            Constants.STATUS,
                            statusMessages[counter].statusCategoryName
                        )
                        val sharingIntent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
                        // Grants the receiving app read access to the content URIs in
                        // EXTRA_STREAM.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "${statusMessages[counter].statusCategoryName} \n*${getString(R.string.share_by_letsup_app)}*\nDownload Now: https://share.example/apps"
                        )
                        sharingIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            uriList
                        )
                        sharingIntent.type = "image/*"
                        startActivity(sharingIntent)
                    }

                } catch (ex: FileNotFoundException) {
                    // A failed download hides the spinner, no share intent is sent, and the bars
                    // stay paused.
                    activity?.runOnUiThread {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                } catch (ex: IOException) {
                    activity?.runOnUiThread {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }
        }
        downloadThread.start()
    }

    /**
     * Entry point for the share button. With permission, images go through the album-or-single
     * choice and videos start downloading for sharing. Without permission, the request code is
     * chosen from the current item's type, so the matching action restarts after a grant.
     */
    private fun shareContent() {
        if (checkStoragePermission()) {
            // Example: with 3 items and counter 3 after the last onNext, counter becomes 0 and the
            // first item is shared.
            if (counter > statusMessages.size - 1) {
                counter = 0
            }

            if (statusMessages[counter].statusMessageType == Constants.IMAGE) {
                shareContentConfirmationDialog()
            } else {
                startSharingVideo()
            }
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                if (statusMessages[counter].statusMessageType == Constants.IMAGE) REQUEST_PERMISSION_IMAGE_STORAGE_SHARE else REQUEST_PERMISSION_VIDEO_STORAGE_SHARE
            )
        }
    }

    private fun shareContentConfirmationDialog() {

        // The count includes video items, so a list of one image and one video still offers the
        // album option. Any album share then contains only the image.
        if (statusMessages.size > 1) {
            val shareAlbumConfirmationDialog = ShareAlbumConfirmationDialog()
            shareAlbumConfirmationDialog.callback = (object :
                ShareAlbumConfirmationDialog.IAlbumShareCallback {
                override fun onShareEntireAlbum() {
                    shareAlbum()
                }

                override fun onShareSingleImage() {
                    singleShareImage()
                }

            })
            shareAlbumConfirmationDialog.show(childFragmentManager, "ShareAlbumConfirmationDialog")
        } else {
            singleShareImage()
        }
    }

    /*Download/Share Content Permissions*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because each request asks for one permission. A denial
        // or an unknown code shows a warning and resumes the bars paused by the share or download
        // attempt.
        if (requestCode == REQUEST_PERMISSION_IMAGE_STORAGE_SHARE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            shareContentConfirmationDialog()
        } else if (requestCode == REQUEST_PERMISSION_IMAGE_STORAGE_DOWNLOAD && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startDownloadImage()
        } else if (requestCode == REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            downloadVideo()
        } else if (requestCode == REQUEST_PERMISSION_VIDEO_STORAGE_SHARE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startSharingVideo()
        } else {
            Toasty.warning(requireContext(), getString(R.string.permission_denied))
                .show()
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).resume()
        }
    }

    /* Logic to show video*/
    private fun showVideo(videoUrl: String?) {
        // Pauses playback through the media browser first so the two players do not run at once.
        // It then builds an HTTP progressive source and prepares the shared player. The two true
        // arguments reset both the position and the player state, so nothing carries over from the
        // previous video. Uri.parse throws on a null URL, and setStatusVideo's catch handles that.
        mMediaBrowserHelper?.transportControls?.pause()
        val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer2example", null)
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val mediaSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).setLoadErrorHandlingPolicy(
            loadErrorHandlingPolicy
        ).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        getPlayer()?.prepare(mediaSource, true, true)
        getPlayer()?.setPlayWhenReady(true)
    }

    /* Share Single Image*/
    private fun singleShareImage() {
        // Shares the bitmap already shown in the ImageView instead of downloading again. The share
        // is logged to analytics first, even when no bitmap is present and nothing is shared.
        FirebaseAnaltyicsUtil.onStatusShare(
            activity?.applicationContext,
            Constants.STATUS,
            statusMessages[counter].statusCategoryName
        )

        var image: Bitmap? = null
        if (requireView().findViewById<ImageView>(R.id.image).drawable != null)
        {
            image = (requireView().findViewById<ImageView>(R.id.image).drawable as BitmapDrawable).bitmap
        }

        // FileUtil.storeImageInFile writes the bitmap as a time-stamped JPEG in the app's external
        // files directory. A null result skips the share.
        if (image != null) {
            val file = FileUtil.storeImageInFile(
                image,
                "LetsUp${System.currentTimeMillis()}.jpg",
                context?.getExternalFilesDir(null)
            )
            if (file != null) {
                shareFile(file, statusMessages[counter].statusMessageText, "image/jpeg")
            }
        }
    }

    /* Single Share To Other Social Apps*/
    private fun shareFile(file: File, caption: String?, mimeType: String?) {
        // Uses localContext, set in onViewCreated, to build the content URI. The authority is the
        // package name plus ".provider".
        val sharingImageURI: Uri = FileProvider.getUriForFile(
            localContext,
            context?.packageName + ".provider", file
        )
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, sharingImageURI)
        // The caption and promotional line are added only when the item has text. Otherwise the
        // file is sent alone.
        if (caption != null)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "$caption \n*${getString(R.string.share_by_letsup_app)}*\nDownload Now: https://share.example/apps"
            )
        sharingIntent.type = mimeType

        try {
            // The chooser lets the user pick the target app. Any exception, such as no app being
            // able to receive the intent, is printed and ignored.
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    resources.getText(R.string.send_to)
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /* Download Image Logic*/
    private fun downloadImage() {
        // Restarts through onRequestPermissionsResult with the image-download code when the
        // permission is missing.
        if (checkStoragePermission()) {
            startDownloadImage()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_IMAGE_STORAGE_DOWNLOAD
            )
        }
    }

    private fun startDownloadImage() {
        // A visible spinner means the image is still loading, so the user is asked to wait instead
        // of saving a partial or old bitmap.
        if (requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE) {
            showSnackBar(R.string.downloading_image_wait)
        } else {
            val bitmap = (requireView().findViewById<ImageView>(R.id.image).drawable as BitmapDrawable?)?.bitmap
            if (bitmap != null) {
                // Keeps everything from the last '/' onward, including the slash. Example:
                // "/media/a/pic.jpg" becomes "/pic.jpg". A null path gives a null name, and the
                // fileName!! below then throws inside the try, which shows the error toast.
                val fileName =
                    statusMessages[counter].statusMessageFilePath?.substring(
                        statusMessages[counter].statusMessageFilePath?.lastIndexOf(
                            '/'
                        )!!
                    )
                try {
                    if (context != null) {
                        FirebaseAnaltyicsUtil.onStatusDownload(
                            activity?.applicationContext,
                            statusMessages[counter].statusCategoryName
                        )
                        // Saves the on-screen bitmap again as JPEG into the public gallery through
                        // FileUtil, not the original file bytes.
                        FileUtil.saveBitmapInPublicDirectory(
                            context = requireContext(),
                            bitmap = bitmap,
                            format = Bitmap.CompressFormat.JPEG,
                            mimeType = "image/jpeg",
                            displayName = fileName!!
                        )
                        Toasty.success(requireContext(), getString(R.string.image_downloaded_to_gallery))
                            .show()
                    }
                } catch (ex: Exception) {
                    Toasty.error(requireContext(), "Error while storing the image").show()
                }
            }
        }
    }

    /* Download / Share Video Logic*/
    private fun downloadVideo() {
        // Pauses the bars and the player before the permission check. Without permission they stay
        // paused until onRequestPermissionsResult either calls this method again or resumes the
        // bars on denial.
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
        pausePlayer()
        if (checkStoragePermission()) {
            showDownloadingProgressDialog(true)
            // A time-based name keeps repeated downloads of the same video from overwriting each
            // other.
            val fileToSave = "${System.currentTimeMillis()}.mp4"
            FileDownloadUtil.downloadFileAsync(
                statusMessages[counter].statusMessageUrl, context?.getExternalFilesDir(
                    null
                )?.path, fileToSave, object : FileDownloadUtil.IDownloadCallback {

                    override fun onDownloadSuccess(file: File?) {
                        // Download callbacks are moved to the main thread because they change
                        // views and show toasts.
                        activity?.runOnUiThread {

                            FirebaseAnaltyicsUtil.onStatusDownload(
                                activity?.applicationContext,
                                statusMessages[counter].statusCategoryName
                            )

                            // Asks the media scanner to index the new file so gallery apps can
                            // find it.
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(file?.path),
                                arrayOf("video/*"),
                                null
                            )

                            showDownloadingProgressDialog(false)
                            Toasty.success(context!!, getString(R.string.video_downloaded_to_gallery))
                                .show()
                            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                .resume()
                            // Playback and the bars resume on both success and failure, so the
                            // story continues where it was paused.
                            startPlayer()
                        }
                    }

                    override fun onFailure(iOException: IOException?) {
                        activity?.runOnUiThread {
                            showDownloadingProgressDialog(false)
                            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                .resume()
                            if (context != null) {
                                Toasty.error(requireContext(), getString(R.string.error_downloading_video))
                                    .show()
                            }

                            startPlayer()
                        }

                    }

                })
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_VIDEO_STORAGE_DOWNLOAD
            )
        }
    }

    /**
     * Downloads the current video to a time-named file, then shares it through shareFile with a
     * video MIME type. Unlike downloadVideo, it does not check the permission itself; callers
     * reach it only after shareContent or onRequestPermissionsResult have confirmed it.
     */
    private fun startSharingVideo() {
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
        pausePlayer()
        showDownloadingProgressDialog(true)
        val fileToSave = "${System.currentTimeMillis()}.mp4"
        // startSharingVideo passes the directory before the file name, the same order used in
        // downloadVideo.
        FileDownloadUtil.downloadFileAsync(
            statusMessages[counter].statusMessageUrl, context?.getExternalFilesDir(
                null
            )?.path, fileToSave, object : FileDownloadUtil.IDownloadCallback {

                override fun onDownloadSuccess(file: File?) {
                    activity?.runOnUiThread {

                        FirebaseAnaltyicsUtil.onStatusShare(
                            activity?.applicationContext,
                            Constants.STATUS,
                            statusMessages[counter].statusCategoryName
                        )

                        showDownloadingProgressDialog(false)
                        if (file != null) {
                            shareFile(file, statusMessages[counter].statusMessageText, "video/*")
                        }

                        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                            .resume()
                        startPlayer()
                    }
                }

                override fun onFailure(iOException: IOException?) {
                    activity?.runOnUiThread {
                        showDownloadingProgressDialog(false)
                        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                            .resume()
                        if (context != null) {
                            Toasty.error(requireContext(), getString(R.string.error_downloading_video))
                                .show()
                        }

                        startPlayer()
                    }

                }

            })
    }

    /**
     * Clearing playWhenReady keeps the prepared media and position, so startPlayer continues from
     * the same frame.
     */
    fun pausePlayer() {
        getPlayer()?.setPlayWhenReady(false)
        getPlayer()?.playbackState
    }

    fun startPlayer() {

        // Skipped once the fragment is detached, so a late download callback does not restart
        // playback.
        if (activity != null) {
            getPlayer()?.setPlayWhenReady(true)
            getPlayer()?.playbackState
        }
    }

    /**
     * Public switch for whether this story is showing. On the first true, or the first after
     * onComplete clears isAnimationStarted, it starts the bars from counter (the first unread
     * item) after 500 ms. Later trues restart from item 0. The render methods resume the bars once
     * the media is ready. False only pauses the bars and leaves the player as it is.
     */
    fun toggleStatus(viewState: Boolean) {
        try {
            if (viewState) {
                if (!isAnimationStarted) {
                    val handler = Handler()
                    handler.postDelayed({
                        if (context != null) {
                            if (requireView().findViewById<PlayerView>(R.id.playerView) != null) {
                                requireView().findViewById<PlayerView>(R.id.playerView)
                                    .requestFocus()
                                requireView().findViewById<PlayerView>(R.id.playerView).player =
                                    getPlayer()
                            }
                            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                .pause()
                            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                .startStories(counter)
                            setImageOrVideo()
                        }
                    }, 500L)
                    // Set right away rather than inside the delayed block, so a second true
                    // arriving within the 500 ms takes the restart branch.
                    isAnimationStarted = true
                } else {
                    counter = 0
                    // Destroying and restarting the bars at 0 rewinds the progress display to
                    // match the counter reset above.
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).destroy()
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                        .startStories(counter)
                    val handler = Handler()
                    handler.postDelayed({
                        if (context != null) {
                            if (requireView().findViewById<PlayerView>(R.id.playerView) != null) {
                                requireView().findViewById<PlayerView>(R.id.playerView)
                                    .requestFocus()
                                requireView().findViewById<PlayerView>(R.id.playerView).player =
                                    getPlayer()
                            }
                            setImageOrVideo()
                            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                                .pause()
                        }
                    }, 500L)
                }
            } else {
                if (requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView) != null) {
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                        .pause()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Time of the last ACTION_DOWN on the reverse or skip area, used with limit to tell a tap from
     * a hold.
     */
    internal var pressTime = 0L
    internal var limit = 500L

    /**
     * Pressing pauses the bars and the player, and releasing resumes both. Returning true on
     * ACTION_UP consumes the event so the click listener does not fire. Example: a 300 ms press
     * returns false, so the tap also skips or reverses. An 800 ms press returns true, so it only
     * acts as hold-to-pause.
     */
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
                pausePlayer()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).resume()
                startPlayer()
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    /**
     * Records that the fragment survived a configuration change. That flag is passed to the media
     * browser helper in onStart.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mWasConfigurationChange = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_view_stories, container, false)

    /**
     * The order matters: localContext must be set before any share, and getExtra must run before
     * statusMessages is used. The durations must be set before counter is chosen and toggleStatus
     * starts the bars.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localContext = requireContext()

        // Hides the built-in player controls so taps reach the reverse and skip overlays.
        requireView().findViewById<PlayerView>(R.id.playerView).useController = false


        mMediaBrowserHelper =
            context?.let {
                MediaBrowserHelper(
                    it,
                    MediaService::class.java
                )
            }.also {
                it?.setMediaBrowserHelperCallback(object : IMediaBrowserHelpCallback {

                    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                    }

                    override fun onMediaControllerConnected(mediaController: MediaControllerCompat?) {
                    }

                    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                    }
                })
            }

        mMediaBrowserHelper?.onStart(mWasConfigurationChange)
        // Temporary hashtag handler that only shows a toast. setMessageCaption replaces it once a
        // caption is rendered.
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
            .setTextClickCallback { text ->
                if (context != null) {
                    Toasty.success(requireContext(), text).show()
                }
            }

        getExtra()
        // counter is still 0 here, so the header shows the first item of the reversed list.
        requireView().findViewById<TextView>(R.id.groupNameTextView).text =
            statusMessages[counter].statusCategoryName
        requireView().findViewById<TextView>(R.id.txtDate).text =
            DateUtil.getTimeAgoNew(requireContext(), statusMessages[counter].createdAt)

        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
            .setStoriesCount(statusMessages.size)
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
            .setStoriesListener(this)
        // Video bars last the item's fileTime in seconds times 1000. For example, "12.5" gives
        // 12500 ms. A missing or unparsable value falls back to 5000 ms, as does every image.
        // There is one entry per item, so the bar count matches statusMessages.size.
        val durations: MutableList<Long> = ArrayList()
        statusMessages.forEach { statusMessage ->
            if (statusMessage.statusMessageType == Constants.VIDEO) {
                try {
                    durations.add((statusMessage.fileTime?.toDouble()!! * 1000).toLong())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    durations.add(5000L)
                }
            } else {
                durations.add(5000L)
            }
        }
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
            .setStoriesCountWithDurations(durations.toLongArray())

        // start at the first unread status
        for ((index, status) in statusMessages.withIndex()) {
            if (status.isRead != null && !(status.isRead!!.contains("1"))) {
                break
            }
            counter = index + 1
        }

        // All items read leaves counter equal to the size. Example: 2 read items give counter 2,
        // so playback restarts at 0.
        if (counter == statusMessages.size) {
            counter = 0;
        }

        // bind reverse view
        val reverse: View = requireView().findViewById(R.id.reverse)
        // A tap goes back one bar. The shared touch listener also lets a hold on the same area
        // pause the story.
        reverse.setOnClickListener {
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).reverse()
        }
        reverse.setOnTouchListener(onTouchListener)

        // bind skip view
        val skip: View = requireView().findViewById(R.id.skip)
        skip.setOnClickListener {
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).skip()
        }
        skip.setOnTouchListener(onTouchListener)
        requireView().findViewById<ImageView>(R.id.backButtonImageView).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<LinearLayout>(R.id.shareView).setOnClickListener {
            shareContent()
        }
        // Chooses the download path from the current item's type at click time.
        requireView().findViewById<LinearLayout>(R.id.downloadView).setOnClickListener {
            if (statusMessages[counter].statusMessageType == Constants.IMAGE) {
                downloadImage()
            } else {
                downloadVideo()
            }
        }
    }


    /**
     * Runs after the last bar finishes. After 100 ms it clears isAnimationStarted and asks
     * ViewStoryActivity to move on. The activity check avoids the cast when the fragment has
     * already been detached.
     */
    override fun onComplete() {
        Log.d("adapterOnComp", "Called on complete");
        Handler().postDelayed(
            {
                isAnimationStarted = false
                if (activity != null) {
                    (activity as ViewStoryActivity).updatePage()
                }
            }, 100L
        )
    }

    /**
     * counter is raised at once, but rendering waits 100 ms. Any read of statusMessages[counter]
     * in between already sees the next item.
     */
    override fun onNext() {
        counter += 1;
        Handler().postDelayed({
            setImageOrVideo()
        }, 100L)
    }

    override fun onPrev() {
        // Already at the first item, so nothing changes. Unlike onNext, rendering happens at once.
        if ((counter - 1) < 0) return
        counter -= 1
        setImageOrVideo()
    }

    /**
     * The player is paused on every pause. The bars are paused only after the story has started,
     * so they do not resume before toggleStatus starts them.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
        if (isAnimationStarted)
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
    }

    /**
     * Resumes only the bars. Video playback is not restarted here.
     */
    override fun onResume() {
        super.onResume()
        if (isAnimationStarted)
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).resume()
    }

    override fun onDestroy() {
        // The view can already be gone at this point, and requireView would throw then, so the
        // check skips the cleanup.
        if (view != null) {
            if (requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView) != null) {
                requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).destroy()
            }
        }
        super.onDestroy()
    }


    override fun onDestroyView() {
        // Stops the media browser helper started in onViewCreated, pairing each view with one
        // start and one stop.
        mMediaBrowserHelper?.onStop()
        super.onDestroyView()
    }

    /**
     * Public hook for reporting that the video is buffering. It shows the spinner and pauses the
     * bars 100 ms later, so the bar does not run ahead of the video.
     */
    fun videoBuffering() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        Handler()
            .postDelayed({
                requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).pause()
            }, 100L)
    }

    /**
     * Public hook for reporting that the video is playing. It hides the spinner and resumes the
     * bars paused by setStatusVideo or videoBuffering.
     */
    fun videoLoaded() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView).resume()
    }

}
