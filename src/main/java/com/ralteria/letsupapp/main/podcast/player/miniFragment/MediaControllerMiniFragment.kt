/*
 * Shows a compact player bar for the audio item that is playing now. The bar mirrors state kept in
 * the host activity's view model and passes button presses to the activity through IMainActivity.
 * onViewCreated sets things up in a fixed order: it gets the activity-scoped WaniViewModel, then
 * binds the seek bar to the activity's media controller, then subscribes to the playing flag, the
 * current song and the favourites LiveData. Each of those subscriptions redraws the title, artwork
 * colours, play icon and heart icon. Sharing first downloads the media file into the app's
 * external files folder and then hands it to an ACTION_SEND intent, asking for storage permission
 * when it is missing.
 */
package com.ralteria.letsupapp.main.podcast.player.miniFragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.interfaces.IMainActivity
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.MediaSeekBar
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import es.dmoral.toasty.Toasty

import java.io.File

/**
 * Player bar fragment that keeps no playback logic of its own: it reads state from
 * NewHomeActivity's view model and sends commands through IMainActivity.
 */
class MediaControllerMiniFragment : BaseFragment() {

    /** ───────── Variables ───────── */
    private val TAG = "MediaControllerFragment"
    /**
     * Set in onAttach by casting the host activity, and that cast throws if the host does not
     * implement IMainActivity. The play, skip and close handlers dereference it with !!.
     */
    private var mIMainActivity: IMainActivity? = null
    /**
     * Taken from the host in setData and handed to the seek bar so the bar can follow playback.
     */
    var mediaController: MediaControllerCompat? = null
    var waniViewModel: WaniViewModel? = null
    /**
     * Metadata that is shown now. Its description supplies the title, subtitle, icon URI, media
     * URI and the mediaId that favourites and sharing match on.
     */
    var mSelectedMedia: MediaMetadataCompat? = null
    var selectedWani: Wani? = null
    /**
     * Last favourites list from the view model. While it is empty, the heart is drawn unfilled and
     * a tap always adds the item.
     */
    var favWaniList: List<Wani> = listOf()
    /**
     * Local copy of the view model's playing flag. setIsPlaying and the observers keep the two in
     * step.
     */
    var mIsPlaying: Boolean = false

    /**
     * Request code matched in onRequestPermissionsResult to retry sharing.
     */
    private val REQUEST_PERMISSION_STORAGE = 4
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localContext: Context

    /**
     * Null when the host is some other activity type. Every use goes through ?., so the features
     * that depend on it do nothing in that case.
     */
    private val newHomeActivity: NewHomeActivity?
        get() = if (activity != null && activity is NewHomeActivity) activity as NewHomeActivity else null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIMainActivity = activity as IMainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as favWaniList
        // survive while the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_media_controller_mini, container, false)
    }

    /**
     * initVariables must run before setData and initListeners, because both of those read
     * waniViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        initViews()
        initVariables()
        setData(savedInstanceState)
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Syncs again from the view model each time the fragment becomes visible.
        setUI()
    }

    private fun initViews() {}

    private fun initVariables() {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its favourites list.
        waniViewModel = activity?.let { ViewModelProvider(it).get(WaniViewModel::class.java) }
    }

    private fun initListeners() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. The try
        // swallows errors from requireView.
        newHomeActivity?.viewModel?.mIsPlaying?.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            try {
                this@MediaControllerMiniFragment.mIsPlaying = b
                val i = if (this@MediaControllerMiniFragment.mIsPlaying) R.drawable.ic_fl_pause else R.drawable.ic_fl_play_button
                requireView().findViewById<ImageView>(R.id.mPlayPause).setImageResource(i)
            } catch (e: Exception) {}
        })

        // Any change of the current song redraws the whole bar through setUI.
        newHomeActivity?.viewModel?.currentPlayingSong?.observe(viewLifecycleOwner, Observer<MediaMetadataCompat?> { compat ->
            this@MediaControllerMiniFragment.mSelectedMedia = compat
            this@MediaControllerMiniFragment.setUI()
        })

        // Null lists are ignored. The current song is read again so the heart reflects the new
        // list.
        waniViewModel?.mutableFavouriteWani?.observe(viewLifecycleOwner, Observer<List<Wani>> { list ->
            if (list != null) {
                this@MediaControllerMiniFragment.favWaniList = list
                this@MediaControllerMiniFragment.mSelectedMedia = newHomeActivity?.viewModel?.currentPlayingSong?.value
                this@MediaControllerMiniFragment.setMediaTitle()
            }
        })

        // Flips the icon straight away instead of waiting for a playback callback. setIsPlaying
        // also writes the new flag to the view model.
        requireView().findViewById<ImageView>(R.id.mPlayPause).setOnClickListener {
            mIMainActivity!!.playPause()
            setIsPlaying(!mIsPlaying)
        }

        requireView().findViewById<RelativeLayout>(R.id.parentView).setOnClickListener {
            newHomeActivity?.openFullPlayer()
        }

        requireView().findViewById<ImageView>(R.id.nextImageView).setOnClickListener {
            mIMainActivity!!.skipToNext()
        }

        requireView().findViewById<ImageView>(R.id.previousImageView).setOnClickListener {
            mIMainActivity!!.skipToPrevious()
        }

        // Stops playback and hides the bar. showMusicControllerView makes it visible again.
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            mIMainActivity!!.onStopMusic()
            requireView().findViewById<RelativeLayout>(R.id.parentView).visibility = View.GONE
        }

        requireView().findViewById<ImageView>(R.id.shareView).setOnClickListener {
            shareWani()
        }

        // Toggles the favourite state. If the list holds an item whose id equals the current
        // mediaId, the heart empties and addToFav(id, false) is called. Otherwise a like is
        // logged, the heart fills and addToFav(id, true) is called.
        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setOnClickListener {
            when {
                favWaniList.isNotEmpty() -> {
                    val wani = favWaniList.find { it.id == mSelectedMedia?.description?.mediaId }
                    if (wani != null && this.favWaniList.contains(wani)) {
                        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
                        mIMainActivity?.addToFav(mSelectedMedia?.description?.mediaId!!, false)
                    } else {
                        mSelectedMedia?.let { FirebaseAnaltyicsUtil.onWaniLike(requireContext(), it) }
                        requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
                        mIMainActivity?.addToFav(mSelectedMedia?.description?.mediaId!!, true)
                    }
                }
                else -> {
                    mSelectedMedia?.let { FirebaseAnaltyicsUtil.onWaniLike(requireContext(), it) }
                    requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
                    mIMainActivity?.addToFav(mSelectedMedia?.description?.mediaId!!, true)
                }
            }
            // favWaniList is not changed here. Writing it back re-triggers the favourites observer
            // above, which redraws through setMediaTitle.
            waniViewModel?.mutableFavouriteWani?.value = favWaniList
            waniViewModel?.mutableFavouriteWani?.postValue(favWaniList)
        }
    }

    private fun setData(savedInstanceState: Bundle?) {
        // Only starts the load. The list arrives later through the mutableFavouriteWani observer.
        waniViewModel?.getFavouriteWaniList()
        requireView().findViewById<MediaSeekBar>(R.id.mSeekBarAudio).setPadding(0, 0, 0, 0)
        mediaController = newHomeActivity?.mediaController
        requireView().findViewById<MediaSeekBar>(R.id.mSeekBarAudio).setMediaController(mediaController)
        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState.
            mSelectedMedia = savedInstanceState.getParcelable("selected_media")
            mIsPlaying = savedInstanceState.getBoolean("is_playing")
        }
        // setUI then replaces both restored values with the view model's current values, which are
        // null and false when the host is not NewHomeActivity.
        setUI()
    }

    /** Sets the title and other content of the Media */
    fun setMediaTitle() {
        // Runs on every redraw, from the song, favourites and resume paths, so this event is sent
        // each time.
        FirebaseAnaltyicsUtil.waniListenStarted(context, "${mSelectedMedia?.description?.title}")
        requireView().findViewById<TextView>(R.id.mSongTitle).text = mSelectedMedia?.description?.title
        requireView().findViewById<TextView>(R.id.mSongTitle).isSelected = true

        mSelectedMedia?.description?.subtitle?.let {
            // The subtitle is passed to DateUtil.getTimeAgoNew, so it is treated as a time string
            // and shown in relative form.
            requireView().findViewById<TextView>(R.id.descriptionTextView).text = DateUtil.getTimeAgoNew(context, "${mSelectedMedia?.description?.subtitle}")
        }

        context?.let { context ->
            try {
                // Loads the icon as a circular bitmap into iconImageView. The listener uses the
                // bitmap to derive the text and button colours.
                Glide.with(context).asBitmap()
                    .apply(RequestOptions().circleCrop())
                    .load("${mSelectedMedia?.description?.iconUri}")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .listener(object : RequestListener<Bitmap?> {
                        // Returning false lets Glide carry on with its own failure handling.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>?, isFirstResource: Boolean): Boolean { return false }
                        // Returning false at the end still lets Glide set the bitmap on the
                        // target; palette work runs alongside.
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (resource != null) {
                                try {
                                    // generate works asynchronously, so the callback can arrive
                                    // after the view is gone. The null check prevents requireView
                                    // from throwing then.
                                    Palette.Builder(resource).generate { palette: Palette? ->
                                        if (view == null) return@generate
                                        // White is the fallback for each swatch the palette cannot
                                        // find.
                                        val darkVibrantColor = palette?.getDarkVibrantColor(ContextCompat.getColor(context, R.color.white))
                                        val mutedColor = palette?.getMutedColor(ContextCompat.getColor(context, R.color.white))
                                        val darkMutedColor = palette?.getDarkMutedColor(ContextCompat.getColor(context, R.color.white))

                                        // Muted colours the title, dark vibrant colours the
                                        // description, and dark muted tints the three transport
                                        // buttons.
                                        mutedColor?.let {
                                            requireView().findViewById<TextView>(R.id.mSongTitle).setTextColor(it)
                                        }

                                        darkVibrantColor?.let {
                                            requireView().findViewById<TextView>(R.id.descriptionTextView).setTextColor(it)
                                        }

                                        darkMutedColor?.let {
                                            requireView().findViewById<ImageView>(R.id.previousImageView).setColorFilter(it, PorterDuff.Mode.SRC_IN)
                                            requireView().findViewById<ImageView>(R.id.nextImageView).setColorFilter(it, PorterDuff.Mode.SRC_IN)
                                            requireView().findViewById<ImageView>(R.id.mPlayPause).setColorFilter(it, PorterDuff.Mode.SRC_IN)
                                        }
                                    }
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                            return false
                        }
                    })
                    .into(requireView().findViewById<ImageView>(R.id.iconImageView))

                // Corner radius in pixels, read from a dimension resource.
                val roundingPixels: Int = resources.getDimensionPixelSize(R.dimen.player_top_round)

                // Background artwork request. The second transforms call supplies
                // GranularRoundedCorners(topLeft 0, topRight r, bottomRight 0, bottomLeft 0),
                // which rounds only the top-right corner.
                Glide.with(context).load( "${mSelectedMedia?.description?.iconUri}")
                    .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(roundingPixels)))
                    .apply(RequestOptions().transforms(CenterCrop(), GranularRoundedCorners(0f, roundingPixels.toFloat(), 0f, 0f)))
                    .into(requireView().findViewById<ImageView>(R.id.backgroundImageView))
            } catch (ex: Exception) {}
        }

        when {
            // The heart is filled only when the current mediaId matches a favourite's id.
            favWaniList.isNotEmpty() -> {
                val wani = favWaniList.find { it.id == mSelectedMedia?.description?.mediaId }
                if (wani?.id != null)
                    requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill))
                else
                    requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.favouriteWaniImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart))
            }
        }
    }

    /** Initializes the Mini Media Controller */
    fun setUI() {
        // Pulls the song and flag from the view model, and the flag falls back to false. When no
        // song is set, the views keep whatever they showed last.
        mSelectedMedia = newHomeActivity?.viewModel?.currentPlayingSong?.value
        mIsPlaying = newHomeActivity?.viewModel?.mIsPlaying?.value ?: false
        when {
            mSelectedMedia != null -> {
                setMediaTitle()
                setIsPlaying(mIsPlaying)
            }
        }
    }

    /**
     * Wraps the file in a FileProvider URI under the authority "<package>.provider" and grants
     * read permission so the receiving app can open it. A literal "\/" in the message is turned
     * into "/".
     */
    override fun sendFileOnWhatsApp(file: File, message: String) {
        val uri = context?.let { FileProvider.getUriForFile(it, "${activity?.packageName}.provider", file) }
        val whatsAppIntent = Intent(Intent.ACTION_SEND)
        whatsAppIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri)
        whatsAppIntent.type = "audio/*"
        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try { startActivity(whatsAppIntent)}
        catch (e: ActivityNotFoundException) {
            val intentShareFile = Intent(Intent.ACTION_SEND)
            intentShareFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intentShareFile.putExtra(Intent.EXTRA_TEXT, message.replace("\\/", "/"))
            intentShareFile.putExtra(Intent.EXTRA_STREAM,  uri)
            intentShareFile.type = "audio/*"
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intentShareFile, "Share Voxly Wani"))
        }
    }

    /**
     * Proceeds only with storage permission. The file name is title + mediaId + ".mp3", inside the
     * app's external files folder.
     */
    private fun shareWani() {
        if (checkStoragePermission()) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync("${mSelectedMedia?.description?.mediaUri}",
                    context?.getExternalFilesDir(null)?.path,
                    "${mSelectedMedia?.description?.title}${mSelectedMedia?.description?.mediaId}" + ".mp3",
                    object : FileDownloadUtil.IDownloadCallback {

                        // Download callbacks are moved onto the UI thread before they touch
                        // dialogs, views or intents.
                        override fun onDownloadSuccess(file: File?) {
                            activity?.runOnUiThread {
                                mSelectedMedia?.let { FirebaseAnaltyicsUtil.waniShare(context, it) }
                                showProgressDialog(false)
                                file?.let { sendFileOnWhatsApp(it,
                                        "*Shared by Voxly App*\n" + "Download Now: https://voxly.example/apps"
                                ) }
                            }
                        }

                        // Hides the progress dialog and shows an error toast, which is skipped if
                        // the fragment has lost its context.
                        override fun onFailure(exception: java.io.IOException?) {
                            activity?.runOnUiThread {
                                showProgressDialog(false)
                                context?.let { Toasty.error(it, "Error downloading wani").show() }
                            }
                        }
                    })
        } else requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_STORAGE)
    }

    fun showMusicControllerView() { requireView().findViewById<RelativeLayout>(R.id.parentView).visibility = View.VISIBLE }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since a single permission was requested.
        if (requestCode == REQUEST_PERMISSION_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            shareWani()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These values are read back in setData.
        outState.putParcelable("selected_media", mSelectedMedia)
        outState.putBoolean("is_playing", mIsPlaying)
    }

    /**
     * Updates the icon, the field and the view model together. If requireView throws because the
     * view is gone, the field and view model stay unchanged.
     */
    fun setIsPlaying(isPlaying: Boolean) {
        val i = if (isPlaying) R.drawable.ic_fl_pause else R.drawable.ic_fl_play_button
        try {
            requireView().findViewById<ImageView?>(R.id.mPlayPause).setImageResource(i)
            this.mIsPlaying = isPlaying
            newHomeActivity?.viewModel?.mIsPlaying?.value = isPlaying
            // Writes the flag twice: value updates observers at once, and postValue queues the
            // same value again.
            newHomeActivity?.viewModel?.mIsPlaying?.postValue(isPlaying)
        } catch (e: Exception) {}
    }

    fun setPlayList(it: MutableList<Wani>) {}

    /**
     * Positions arrive as Long and toInt keeps only the low 32 bits. For example, 3000000000
     * becomes a negative Int.
     */
    fun listenAudioProgress(max: Long, current: Long) {
        requireView().findViewById<MediaSeekBar>(R.id.mSeekBarAudio).setMax(max.toInt())
        requireView().findViewById<MediaSeekBar>(R.id.mSeekBarAudio).setProgress(current.toInt())
    }

    /**
     * Needs a live view; it throws IllegalStateException before onCreateView or after
     * onDestroyView.
     */
    fun getMediaSeekBar(): MediaSeekBar { return requireView().findViewById(R.id.mSeekBarAudio) }

    override fun onDestroyView() { super.onDestroyView() }

    companion object { }
}
