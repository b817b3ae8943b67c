/*
 * Streams a playlist of Wani items through one MediaPlayer in a compact player view, showing each
 * item's name, age and artwork, and tinting the text and controls with colours taken from that
 * artwork. onCreate reads the list and start index from the arguments. onViewCreated builds the
 * player, gets the activity-scoped WaniViewModel, wires the buttons and starts playOnlineUrl.
 * playOnlineUrl wraps the index, prepares the stream asynchronously and moves to the next item on
 * completion or error. counter, musicList, failedTries and isPrepared are shared by the buttons,
 * the player callbacks and playMusicWithDataList, and favourites and sharing of the current item
 * go through the view model and a file download.
 */
package com.ralteria.letsupapp.main.podcast.player.miniFragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.hashtag.fragment.HashTagHomeFragment
import com.ralteria.letsupapp.main.channel.ChannelActivity
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.MediaSeekBar
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException
import java.util.ArrayList

/**
 * Because the instance is retained, one object lives across configuration changes while its view
 * is rebuilt, so player and playlist fields outlive any single view.
 */
class MediaControllerMiniFragmentLite: BaseFragment() {

    private val TAG = "MediaControllerFragment"
    /**
     * The item currently loaded into the player, set only by playOnlineUrl; favourite and share
     * actions act on it.
     */
    var selectedWani: Wani? = null
    lateinit var localContext: Context
    /**
     * Mirrors the play/pause icon; it is written only through setIsPlaying.
     */
    var mIsPlaying = false
    private val REQUEST_PERMISSION_STORAGE = 4

    /**
     * Latest favourites from the view model's observable list, used to decide which heart icon to
     * show.
     */
    var favWaniList: List<Wani> = listOf()

    var waniViewModel: WaniViewModel ?= null

    companion object {
        /**
         * Argument keys: a parcelable list of Wani and the index to start playing from.
         */
        val WANI_LIST = "waniList"
        val POS = "Position"

    }

    lateinit var mediaPlayer: MediaPlayer
    /**
     * Index into musicList; buttons and callbacks may push it one past either end, and
     * playOnlineUrl wraps it back into range.
     */
    var counter: Int = 0
    /**
     * Failures in a row; it resets when a track prepares or a new list arrives, and once it
     * reaches the list size the playlist stops advancing.
     */
    private var failedTries = 0
    /**
     * False from reset until the prepared callback fires, so play/pause is ignored for a track
     * that is still buffering.
     */
    private var isPrepared = false
    var musicList : ArrayList<Wani> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so onCreate runs once and musicList
        // and counter survive while onViewCreated runs again.
        setRetainInstance(true)

        // Missing arguments give an empty list and index 0; with an empty list playOnlineUrl does
        // nothing.
        musicList = this.arguments?.getParcelableArrayList(WANI_LIST) ?: ArrayList()
        counter = this.arguments?.getInt(POS) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_media_controller_mini, container, false)
    }


    /**
     * Order matters: the player must exist and the view model be fetched before listeners and
     * playback use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        initViews()
        initVariables()
        setData(savedInstanceState)
        initListeners()

        playOnlineUrl()
    }

    /**
     * Asks the view model to reload favourites; the result arrives through the observer set up in
     * initListeners.
     */
    private fun setData(savedInstanceState: Bundle?) {
        waniViewModel?.getFavouriteWaniList()
        requireView().findViewById<MediaSeekBar>(R.id.mSeekBarAudio).setPadding(0, 0, 0, 0)
        if (savedInstanceState != null) {
            mIsPlaying = savedInstanceState.getBoolean("is_playing")
        }


    }

    private fun initVariables(){
        waniViewModel = activity?.let { ViewModelProvider(it).get(WaniViewModel::class.java) }
    }

    /**
     * On a retained instance the view can be rebuilt while the old player still holds a stream, so
     * that player is released before a new one replaces it.
     */
    private fun initViews() {
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        mediaPlayer = MediaPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_playing", mIsPlaying)
    }


    /**
     * Each time a new favourites list is published, the heart icon is redrawn for the current
     * item.
     */
    private fun initListeners() {
        waniViewModel?.getMutableFavouriteWani()
            ?.observe(viewLifecycleOwner, Observer<List<Wani>> { waniList ->
                waniList?.let { data ->
                    this.favWaniList = data
                    setFevSelected()
                }
            })
        requireView().findViewById<ImageView>(R.id.mPlayPause).setOnClickListener {
            // While the track is still preparing, start and pause would only raise a player error.
            if (!isPrepared) return@setOnClickListener
            // The state flips first, so the branch below starts the player when the new state is
            // playing and pauses it otherwise.
            setIsPlaying(!mIsPlaying)
            if (mIsPlaying) {
                mediaPlayer.start()
            } else {
                mediaPlayer.pause()

            }
        }

        requireView().findViewById<ImageView>(R.id.nextImageView).setOnClickListener {
            // Going past the last item is wrapped to index 0 by playOnlineUrl; previous below
            // going under 0 wraps to the last index.
            counter++
            playOnlineUrl()
        }

        requireView().findViewById<ImageView>(R.id.previousImageView).setOnClickListener {
            counter--
            playOnlineUrl()
        }

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            try{
                // Calls the lifecycle method directly to reset and release the player, then hides
                // the player view and asks the parent fragment or ChannelActivity to drop its
                // player references.
                onDestroy()
                requireView().findViewById<RelativeLayout>(R.id.parentView).visibility = View.GONE
                if (parentFragment != null && parentFragment is HashTagHomeFragment){
                    (parentFragment as HashTagHomeFragment).clearPlayerInstances()
                }else if (this.activity is ChannelActivity){
                    (this.activity as ChannelActivity).clearPlayerInstances()

                }
            }catch (e: Exception){}
        }

        requireView().findViewById<ImageView>(R.id.shareView).setOnClickListener {
            shareWani()
        }

        // The icon is switched at once; the later getFavouriteWaniList call brings back the list,
        // which the observer uses to redraw the icon.
        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
            .setOnClickListener{
                val waniObj = waniViewModel?.getWaniList()?.find { it.id == selectedWani?.id }
                if (favWaniList.isNotEmpty()){
                    val wani = favWaniList.find { it.id == selectedWani?.id}
                    // When the current item is already a favourite, it is removed with false;
                    // otherwise the else branches add it with true.
                    if (wani != null && favWaniList.contains(wani)){
                        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
                        waniViewModel?.addFavItemToWani(selectedWani,false,selectedWani?.id)
                        waniViewModel?.getFavouriteWaniList()
                    }else{
                        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
                        waniViewModel?.addFavItemToWani(selectedWani,true,selectedWani?.id)
                        waniViewModel?.getFavouriteWaniList()
                    }

                }else{
                    requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                        .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
                    waniViewModel?.addFavItemToWani(selectedWani,true,selectedWani?.id)
                    waniViewModel?.getFavouriteWaniList()
                }
        }
    }


    /**
     * Shows a filled heart only when the favourites hold an item with the current id, and that
     * match has a non-null id; an empty list always shows the empty heart.
     */
    private fun setFevSelected(){
        var waniObj: Wani? = null
        if (favWaniList.isNotEmpty()){
            waniObj = favWaniList.find { it.id == selectedWani?.id}
            if (waniObj?.id != null){
                requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
            }else{
                requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
            }
        }else{
            requireView().findViewById<ImageView>(R.id.favouriteWaniImageView)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
        }

    }

    private fun setMediaTitle(wani: Wani) {
        requireView().findViewById<TextView>(R.id.mSongTitle).text = wani.fileName
        // The description shows how long ago the item was created, not its text.
        requireView().findViewById<TextView>(R.id.descriptionTextView).text = DateUtil.getTimeAgoNew(context, wani.createdAt)
        context?.let { context ->
            try {
                // The circle-cropped bitmap goes into the icon view, and its listener gets the
                // bitmap to build a colour palette from.
                Glide.with(context).asBitmap()
                    .apply(RequestOptions().circleCrop())
                    .load(wani.iconDownloadUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Palette.generate with a listener works off the main thread and calls
                            // back later, so the callback reads view again and gives up if the
                            // view is gone.
                            resource?.let { bitmap ->
                                try {
                                    // tint the title, description and controls with colours taken from the artwork
                                    Palette.Builder(bitmap).generate { palette ->
                                        val root = view ?: return@generate
                                        // Each getter returns the given white when the palette has
                                        // no swatch of that kind, so the views always get a
                                        // colour.
                                        val dominantColor = palette?.let { it.getMutedColor(ContextCompat.getColor(context, R.color.white)) }
                                        dominantColor?.let { color ->
                                            root.findViewById<TextView>(R.id.mSongTitle).setTextColor(color)
                                        }
                                        val descriptionColor = palette?.getDarkVibrantColor(ContextCompat.getColor(context,R.color.white))
                                        descriptionColor?.let { color ->
                                            root.findViewById<TextView>(R.id.descriptionTextView).setTextColor(color)
                                        }
                                        val dominantColor1  = palette?.let { it.getDarkMutedColor(ContextCompat.getColor(context, R.color.white)) }
                                        dominantColor1?.let { color ->
                                            root.findViewById<ImageView>(R.id.previousImageView).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                            root.findViewById<ImageView>(R.id.nextImageView).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                            root.findViewById<ImageView>(R.id.mPlayPause).setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                        }
                                    }
                                }catch (e: Exception){e.printStackTrace()}

                            }
                            // Returning false lets Glide still put the bitmap into the icon view;
                            // true would mean this listener did that itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, so the placeholder
                            // set above stays in place.
                            return false
                        }

                    })
                    .into(requireView().findViewById(R.id.iconImageView))

                val cornerRadius = resources.getDimensionPixelSize(R.dimen.player_top_round)
                // The same artwork is loaded again as the background, centre-cropped with rounded
                // corners sized by the player_top_round dimension.
                Glide.with(context).load(wani.iconDownloadUrl)
                    .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(cornerRadius)))
                    .apply(RequestOptions().transforms(CenterCrop(), GranularRoundedCorners(0f, cornerRadius.toFloat(), 0f, 0f)))
                    .into(requireView().findViewById(R.id.backgroundImageView))

            }catch (e: Exception){}
        }
        setFevSelected()
    }

    /**
     * Replaces the playlist from outside and plays from the given index; failedTries is cleared so
     * earlier failures do not shorten the new list's retries.
     */
    fun playMusicWithDataList(counter: Int, list: ArrayList<Wani>) {
        this.counter = counter
        failedTries = 0
        musicList.clear()
        musicList.addAll(list)
        playOnlineUrl()
    }

    /**
     * Called from setup, the next and previous buttons, playMusicWithDataList and the player's own
     * completion and error callbacks.
     */
    private fun playOnlineUrl() {
            if (musicList.isEmpty()) {
                return
            }
            try {
                // Wraps the index both ways: with three items, counter 3 becomes 0 and counter -1
                // becomes 2.
                if (counter > musicList.size - 1) {
                    counter = 0
                }else if(counter < 0){
                    counter = musicList.size - 1
                }

                selectedWani = musicList[counter]

                val mUrl = selectedWani?.fileDownloadUrl

                Log.d(TAG, "PlayOnlineUrl: url $mUrl")

                // reset returns the player to its idle state so that a new data source can be set,
                // even when a track is playing or preparing.
                mediaPlayer.reset()
                isPrepared = false
                mediaPlayer.setDataSource(mUrl)
                // prepareAsync() buffers the stream off the calling thread; playback starts once
                // the player reports it is prepared.
                mediaPlayer.setOnPreparedListener { player ->
                    isPrepared = true
                    failedTries = 0
                    player.start()
                    setIsPlaying(true)
                }
                mediaPlayer.prepareAsync()

                // Title and artwork change as soon as preparing starts, without waiting for the
                // prepared callback.
                setMediaTitle(selectedWani!!)

                // Listeners are set again on every track; after an error the playlist moves on to
                // the next item. Returning true marks the error as handled, so the completion
                // listener is not called as well.
                mediaPlayer.setOnErrorListener { mediaPlayer, i, i1 ->
                    failedTries++
                    if (failedTries < musicList.size) {
                        // With three items, the first and second failures move on, while the third
                        // makes failedTries 3, which is not below 3, so playback stops there.
                        counter++
                        playOnlineUrl()
                    }
                    true
                }

                // When a track ends, the next one plays, and after the last item the wrap brings
                // playback back to the first.
                mediaPlayer.setOnCompletionListener { mediaPlayer ->
                    counter++
                    playOnlineUrl()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "PlayOnlineUrl: ${e.localizedMessage}")
                // A throw from any step above, such as setting the data source, counts as a
                // failure and skips ahead under the same limit as the error listener.
                failedTries++
                if (failedTries < musicList.size) {
                    counter++
                    playOnlineUrl()
                }
            }

    }

    /**
     * Without storage permission it asks for it, and onRequestPermissionsResult calls back here
     * once the permission is granted.
     */
    private fun shareWani(){
        if (checkStoragePermission()){
            showProgressDialog(true)
            // Builds the file name from the item's name and id joined with no separator, e.g.
            // "talk" and "7" give "talk7.mp3"; a null selectedWani puts "null" into the name.
            var fileName = "" + selectedWani?.fileName + selectedWani?.id +".mp3"
            // The file is saved under the app's external files directory; the callbacks switch to
            // the UI thread before they touch views.
            FileDownloadUtil.downloadFileAsync(
                selectedWani?.fileDownloadUrl,
                context?.getExternalFilesDir(null)?.path,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(file: File?) {
                        // Handle successful download
                        activity?.runOnUiThread {
                            showProgressDialog(false)
                            file?.let {
                                // The downloaded file is handed to the share intent together with
                                // a fixed promotional message.
                                sendFileOnWhatsApp(it,"*Shared by Sample App*\\n\" +\n" +
                                        "Download Now: https://app-link.example/apps")
                            }
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        // Handle download failure
                        activity?.runOnUiThread {
                            showProgressDialog(false)
                            context?.let { it1 ->
                                Toasty.error(it1, "Error downloading wani")
                                    .show()}
                        }
                    }
                })
        }else{
            // The result arrives in onRequestPermissionsResult with this request code.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_STORAGE)
        }
    }

    /**
     * The try drops failures when the view is gone, as requireView throws then; because the icon
     * is set first, mIsPlaying is not updated in that case either.
     */
    private fun setIsPlaying(isPlaying: Boolean) = try {
        val resId = if (isPlaying) R.drawable.ic_fl_pause else R.drawable.ic_fl_play_button
        requireView().findViewById<ImageView>(R.id.mPlayPause).setImageResource(resId)
        mIsPlaying = isPlaying
    } catch (e: Exception) {}

    /**
     * Shares the file through a content URI from the FileProvider whose authority is the package
     * name plus ".provider", and grants the receiving app read access to it.
     */
    override fun sendFileOnWhatsApp(file: File, message: String) {
        val uri = context?.let {
            FileProvider.getUriForFile(it, "${activity?.packageName}.provider", file)
        }

        val whatsapp = Intent(Intent.ACTION_SEND)
        whatsapp.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Turns escaped slashes back into plain ones, so "a\/b" becomes "a/b".
        whatsapp.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
        whatsapp.putExtra(Intent.EXTRA_STREAM, uri)
        // The wildcard audio MIME type means any app that accepts audio shares can take the
        // intent.
        whatsapp.type = "audio/*"
        whatsapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(whatsapp)
        } catch (ex: ActivityNotFoundException) {
            // When no activity handles the direct intent, the same intent is built again and
            // wrapped in a chooser.
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            share.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.type = "audio/*"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share Sample Wani"))
        }

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * The try covers a player that is not yet created or that the close button has already
     * released.
     */
    override fun onDestroy() {

        super.onDestroy()
        try {
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: Exception) {}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request made in shareWani is handled, and sharing is retried only if
        // the first result is a grant.
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Check if the permission was granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareWani()
            }
        }
    }
}
