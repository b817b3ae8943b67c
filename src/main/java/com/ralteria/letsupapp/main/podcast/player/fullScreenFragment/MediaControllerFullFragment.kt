/*
 * Shows a full-screen dialog player for the audio item the host activity is currently playing, and
 * lets the user control and share it. State comes from the host activity's view model: the current
 * song, the playing flag and the playlist are read on setup and observed afterwards, so player
 * changes redraw the title, artwork, play icon and list highlight. Buttons forward play, skip and
 * favourite actions to the activity through IMainActivity. Scrolling to the end of the list asks
 * the fragment's own view model for the next page. Sharing downloads the track to app storage and
 * sends it with a send intent.
 */
package com.ralteria.letsupapp.main.podcast.player.fullScreenFragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kaopiz.kprogresshud.KProgressHUD
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.FragmentMediaControllerFullBinding
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.interfaces.IMainActivity
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniAudioPlayerFullLengthApdater
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.MediaSeekBar
import com.ralteria.letsupapp.viewmodel.WaniViewModel
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException

/**
 * The views, view models and the host-activity callback are set in onViewCreated in a fixed order,
 * so members used before that point are either null or throw because a lateinit property is not
 * yet set.
 */
class MediaControllerFullFragment : DialogFragment() {
    /**
     * Set from requireContext() at the start of onViewCreated, so the adapter, Glide and
     * pagination calls all use the context captured when the view was made.
     */
    lateinit var localContext : Context

    val TAG = "WaniAudioPlayerFragment"

    lateinit var mSeekBarAudio: MediaSeekBar

    lateinit var mPlayPause: ImageView

    lateinit var iconImageView: ImageView

    lateinit var nextImageView: ImageView

    lateinit var nestedScrollView: NestedScrollView

    lateinit var previousImageView: ImageView

    lateinit var shareView: ImageView

    lateinit var txtMaxProgress: TextView

    lateinit var txtCurrentProgress: TextView

    lateinit var mSongTitle: TextView

    lateinit var mSongSubText: TextView

    lateinit var favouriteWaniImageView: ImageView

    lateinit var txtHeader: TextView

    /**
     * Stays null until setDataToRecyclerView gets a non-null list, so every use goes through a
     * safe call.
     */
    var adapter: WaniAudioPlayerFullLengthApdater? = null

    /**
     * Metadata of the item being played, refreshed from the activity in setData, setUI and the
     * current-song observer; its media id drives the favourite lookup and the list highlight.
     */
    private var mSelectedMedia: MediaMetadataCompat? = null

    private var progressDialog: KProgressHUD? = null

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set in onAttach by casting the host activity, so the host must implement IMainActivity or
     * the cast throws.
     */
    private var mIMainActivity: IMainActivity? = null

    lateinit var binding: FragmentMediaControllerFullBinding

    lateinit var imgBack: ImageView

    lateinit var recyclerAudios : RecyclerView

    var waniViewModel : WaniViewModel? = null

    lateinit var constrainExpand : ConstraintLayout

    lateinit var imgExpand: ImageView

    lateinit var thisViewModel : MediaControllerFullFragmentVM

     /**
      * Taken from the host activity in setData and handed to the seek bar so seeking acts on that
      * controller.
      */
     var mediaController: MediaControllerCompat? = null

    lateinit var progress: ProgressBar

    /**
     * Request code passed by takeStoragePermission and matched in onRequestPermissionsResult to
     * retry the share.
     */
    private val REQUEST_PERMISSION_STORAGE: Int = 4

    /**
     * Must run after initViews, because it sets the layout manager on recyclerAudios, which
     * initViews assigns.
     */
    private fun initVariables() {
        // Both view models are scoped to this fragment, so their state ends when the dialog is
        // destroyed and is not shared with the activity.
        waniViewModel = ViewModelProvider(this)[WaniViewModel::class.java]
        thisViewModel = ViewModelProvider(this)[MediaControllerFullFragmentVM::class.java]
        progressDialog = KProgressHUD(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.wait_message))

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerAudios.layoutManager = layoutManager
    }

    private fun initViews() {
        recyclerAudios = binding.recyclerAudios
        nestedScrollView = binding.nestedMain
        constrainExpand = binding.constrainExpand
        txtMaxProgress = binding.txtMaxProgress
        txtCurrentProgress = binding.txtCurrentProgress
        imgExpand = binding.imgExpand

        mSeekBarAudio = binding.mSeekBarAudio

        shareView = binding.shareView
        favouriteWaniImageView = binding.favouriteWaniImageView

        nextImageView = binding.nextImageView
        previousImageView = binding.previousImageView
        mPlayPause = binding.mPlayPause

        iconImageView = binding.iconImageView

        imgBack = binding.includeBack.imgBack
        mSongTitle = binding.mSongTitle
        mSongSubText = binding.txtSubtext
        progress = binding.progress
        txtHeader = binding.txtHeader
    }

    /**
     * Copies the activity's current category, favourites, song and controller into this fragment.
     * The first audio list is built here, and later updates come from the playlist observer in
     * initListeners.
     */
    private fun setData() {
        // A missing category becomes the empty string, and the scroll listener treats that as "no
        // paging".
        thisViewModel.stringCategoryId = getNewHomeActivity()?.viewModel?.currentPlayListCatId ?: ""
        thisViewModel.stringCategoryName = getNewHomeActivity()?.viewModel?.currentPlayListCatName ?: ""
        waniViewModel?.getFavouriteWaniList()

        // Takes the favourites only if the LiveData already holds a value; later values reach
        // favWaniList through the observer in initListeners.
        waniViewModel?.mutableFavouriteWani?.value?.let {
            thisViewModel.favWaniList = it
        }

        mSelectedMedia = getNewHomeActivity()?.viewModel?.currentPlayingSong?.value

        mediaController = getNewHomeActivity()?.mediaController

        mSeekBarAudio.setMediaController(mediaController)

        val activityViewModel = getNewHomeActivity()?.viewModel

        var list: ArrayList<Wani>? = null
        activityViewModel?.currentPlaylist?.value?.let {
            list = arrayListOf()
            for (wani in it) {
                // Only items whose fileType is Constants.AUDIO are listed; other types in the
                // playlist are dropped.
                if (wani.fileType == Constants.AUDIO){
                    list!!.add(wani)
                }
            }
            setDataToRecyclerView(list)
        }
    }

    /**
     * A null list does nothing. Otherwise it creates a new adapter whose item clicks go to the
     * activity's onMediaSelected, adds a paging scroll listener and scrolls the outer scroll view
     * back to the top.
     */
    private fun setDataToRecyclerView(list: List<Wani>?) {
        if (list != null) {
            recyclerAudios.removeAllViews()
            thisViewModel.allWani.addAll(list)
            adapter = WaniAudioPlayerFullLengthApdater(
                localContext, list
            ) { mediaId: String?, mediaItem: MediaMetadataCompat, index: Int ->
                mIMainActivity?.onMediaSelected(
                    mediaId, mediaItem, index
                )
            }
            recyclerAudios.adapter = adapter

            recyclerAudios.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // No category id means there is no paged source, so the scroll state is
                    // ignored.
                    if( thisViewModel.stringCategoryId == "" ) return

                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    if (!thisViewModel.loading) {
                        // True when the last visible position reaches the end. For example, 5
                        // visible children with the first visible at 15 and 20 items in total
                        // gives 20 >= 20, so the next page is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {

                            // The loading flag blocks a second request while it is true; this
                            // class sets it but does not clear it.
                            thisViewModel.loading = true
                            thisViewModel.pageNumber = thisViewModel.pageNumber + 1
                            progress.visibility = View.VISIBLE
                            // The callback passes a progress visibility, a done flag and the full
                            // list. When done, the adapter list is replaced with the audio items
                            // from that list, not appended to.
                            thisViewModel.getPaginatedList( localContext ){ visible , isDone , waniList ->
                                if( isDone ){
                                    activity?.runOnUiThread {
                                        adapter?.list = waniList.filter { it.fileType == Constants.AUDIO }
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                                activity?.runOnUiThread {
                                    progress.visibility = visible
                                }
                            }
                        }
                    }
                }
            })

            // Scroll back to the top once the list has been laid out
            val delayedScroll = Runnable {
                // The horizontal delta is always 0 and the vertical delta is minus the current
                // scrollY. For example, at scrollY 600 this scrolls by (0, -600) over 250 ms.
                nestedScrollView.smoothScrollBy(
                    nestedScrollView.scrollX - nestedScrollView.scrollX, 0 - nestedScrollView.scrollY,  250
                )
            }
            // The 300 ms delay gives the new adapter time to lay out before scrolling.
            nestedScrollView.postDelayed( delayedScroll , 300 )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIMainActivity = activity as IMainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the dialog a fullscreen black window with no title bar instead of a floating
        // dialog.
        setHasOptionsMenu(true)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMediaControllerFullBinding.bind(
            inflater.inflate(R.layout.fragment_media_controller_full, container, false)
        )
        return binding.root
    }

    /**
     * Retries the share only for the storage request code when the first result is granted; a
     * denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareWani()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-reads the current song and playing state each time the dialog returns to the
        // foreground, so changes made while it was paused are shown.
        setUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the current metadata and playing flag under the keys "selected_media" and
        // "is_playing".
        outState.putParcelable(
            "selected_media", mSelectedMedia
        )
        outState.putBoolean(
            "is_playing", thisViewModel.mIsPlaying
        )
    }

    private fun initListeners() {
        constrainExpand.setOnClickListener {
            // The view model decides the new list visibility and arrow rotation, and this callback
            // applies both, so tapping the header folds or unfolds the list.
            thisViewModel.collapsingListManager{ visibility , rotation ->
                recyclerAudios.visibility = visibility
                imgExpand.rotation = rotation
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        getNewHomeActivity()?.viewModel?.currentPlaylist?.observe(viewLifecycleOwner) { t ->
            val list: ArrayList<Wani> = arrayListOf()
            for (wani in t) {
                if (wani.fileType == Constants.AUDIO)
                    list.add(wani)
            }
            setDataToRecyclerView(list)
        }

        waniViewModel?.mutableFavouriteWani?.observe(viewLifecycleOwner) { t ->
            if (t != null) {
                thisViewModel.favWaniList = t
            }
        }

        getNewHomeActivity()?.viewModel?.mIsPlaying?.observe(viewLifecycleOwner) { t ->
            try {
                // Loads the play or pause image that the view model picks for the new state. Any
                // error, including a null value hitting the !! operator, is caught and ignored.
                Glide.with(localContext)
                    .load(thisViewModel.playPauseViewVisibilityManager(t!!)).placeholder(localContext.resources.getDrawable(
                            R.drawable.ic_refresh_blue)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mPlayPause)
            } catch (e: Exception) {
            }
        }

        // A track change updates the stored metadata and redraws the whole player through setUI.
        getNewHomeActivity()?.viewModel?.currentPlayingSong?.observe(viewLifecycleOwner) { t ->
            mSelectedMedia = t
            setUI()
        }

        mPlayPause.setOnClickListener {
            // The activity toggles playback, and then the local flag is flipped right away without
            // waiting for the player to report the new state.
            mIMainActivity!!.playPause()
            setIsPlaying(
                !thisViewModel.mIsPlaying
            )
        }
        nextImageView.setOnClickListener {
            mIMainActivity!!.skipToNext()
        }
        previousImageView.setOnClickListener {
            mIMainActivity!!.skipToPrevious()
        }
        imgBack.setOnClickListener {
            dismiss()
        }

        shareView.setOnClickListener {
            shareWani()

        }
        favouriteWaniImageView.setOnClickListener {
            Log.d( TAG , "initListeners: thisViewModel.favWaniList ${thisViewModel.favWaniList.size}" )

            // If the current media id is already a favourite, shows the outline heart and calls
            // addToFav with false; otherwise, or when the list is empty, shows the filled heart
            // and calls addToFav with true. The !! on the media id throws when no item is
            // selected.
            if (thisViewModel.favWaniList.isNotEmpty()) {
                val wani = thisViewModel.favWaniList.find { it.id == mSelectedMedia?.description?.mediaId }

                if (wani != null && thisViewModel.favWaniList.contains(wani)) {
                    favouriteWaniImageView.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart)
                    )
                    mIMainActivity?.addToFav( mSelectedMedia?.description?.mediaId !! , false )
                }else{
                    favouriteWaniImageView.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill)
                    )
                    mIMainActivity?.addToFav( mSelectedMedia?.description?.mediaId !! , true)
                }
            }else{
                favouriteWaniImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill)
                )
                mIMainActivity?.addToFav( mSelectedMedia?.description?.mediaId !! , true )
            }

            waniViewModel?.mutableFavouriteWani?.value = thisViewModel.favWaniList
            waniViewModel?.mutableFavouriteWani?.postValue( thisViewModel.favWaniList )
        }
    }

    /**
     * With permission, shows the spinner and downloads the track's media URI into the app's
     * external files directory. Without it, requests permission, and the share runs again from
     * onRequestPermissionsResult once granted.
     */
    private fun shareWani() {
        if (checkStoragePermission()) {
            showProgressDialog(true)
            val title = mSelectedMedia?.description?.title.toString()
            val fileUrl = mSelectedMedia?.description?.mediaUri.toString()
            val fileParentDirectory = context?.getExternalFilesDir( null )?.path
            // The name joins the title and media id with no separator; title "Morning" with id
            // "42" gives "Morning42.mp3".
            val fileName = "${title}${mSelectedMedia?.description?.mediaId}.mp3"
            FileDownloadUtil.downloadFileAsync(
                fileUrl,
                fileParentDirectory,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(file: File?) {
                        // Both callbacks move to the UI thread before touching the spinner, toasts
                        // or intents, so they do not depend on the thread the download reports on.
                        activity?.runOnUiThread {
                            mSelectedMedia?.let {
                                FirebaseAnaltyicsUtil.waniShare(
                                    context, it
                                )
                            }

                            // The spinner is hidden before the share sheet opens; on success a
                            // null file skips sharing without any message.
                            showProgressDialog(false)
                            file?.let {
                                sendFileOnWhatsApp(
                                    it,
                                    "*Shared by LetsUp App*\n" +
                                            "Download Now: https://download.example/apps"
                                )
                            }
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        activity?.runOnUiThread {
                            showProgressDialog(false)
                            context?.let {
                                Toasty.error(it, "Error downloading wani").show()
                            }
                        }
                    }

                }
            )

        }else{
            takeStoragePermission()
        }
    }

    fun checkStoragePermission(): Boolean {
        // The file is written to the app's own external files directory, which needs no storage
        // permission on these versions, and the legacy write permission is not granted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        // Below Android Q the legacy write permission is checked. requireContext() is used only if
        // context is null, and it throws when the fragment is detached.
        return ContextCompat.checkSelfPermission(
            context ?: requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun getNewHomeActivity(): NewHomeActivity? {
        // A safe cast, so a different host type gives null and every caller then skips its
        // activity view-model work.
        return  activity as? NewHomeActivity
    }

    /**
     * Formatted labels come from the view model, and the seek bar gets the raw values through
     * toInt(). A Long above Int.MAX_VALUE would wrap.
     */
    fun listenAudioProgress(duration: Long, current: Long) {
        thisViewModel.seekBarTime(duration , current){ setMax , setProgress ->
            mSeekBarAudio.max = duration.toInt()
            mSeekBarAudio.progress = current.toInt()
            this.txtMaxProgress.text = setMax
            this.txtCurrentProgress.text = setProgress
        }
    }

    fun showMusicControllerView() {

    }

    val mediaSeekBar: MediaSeekBar
        get() = mSeekBarAudio

    /**
     * Updates the icon, the local flag and the activity's mIsPlaying. It does nothing while
     * detached, and any exception is swallowed.
     */
    fun setIsPlaying(playing: Boolean) {
        try {
            if (context != null) {

                if (activity != null){
                    // Glide rejects loads for a destroyed activity, so the icon update is skipped
                    // then, but the flags below are still written.
                    if (!activity!!.isDestroyed){
                        Glide.with(localContext)
                            .load(thisViewModel.playPauseViewVisibilityManager(playing))
                            .placeholder(localContext.resources.getDrawable(R.drawable.ic_refresh_blue))
                            .into(mPlayPause)
                    }
                }

                thisViewModel.mIsPlaying =  playing
                // The activity LiveData also feeds the mIsPlaying observer in initListeners, so
                // the icon is loaded a second time from there.
                getNewHomeActivity()?.viewModel?.mIsPlaying?.value = playing
                getNewHomeActivity()?.viewModel?.mIsPlaying?.postValue(thisViewModel.mIsPlaying)

            }
        } catch (e: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // localContext must be set before the init steps, because the adapter and Glide calls read
        // it.
        localContext = requireContext()

        Log.d(TAG, "onViewCreated: ${requireActivity()}")

        // The order matters: views are bound first, then view models and layout manager, then
        // listeners, then data that may fill the list.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    fun setPlayList(list: List<Wani>) {

    }

    /**
     * Called from setUI on every resume and track change, so the listen-started analytics event is
     * sent each time, not once per track.
     */
    fun setMediaTitle() {
        FirebaseAnaltyicsUtil.waniListenStarted(context, mSelectedMedia?.description?.title.toString())
        // The header comes from the custom metadata key "wani_category" and is cleared when that
        // key is missing.
        txtHeader.text = mSelectedMedia?.getString("wani_category")

        mSongTitle.text = mSelectedMedia?.description?.title

        if (mSelectedMedia?.description?.subtitle != null) {
            // The subtitle is read as a date string and shown as relative time; without a subtitle
            // the old text stays.
            mSongSubText.text = DateUtil.getTimeAgoNew(
                context, mSelectedMedia!!.description!!.subtitle.toString()
            )
        }

        val context = this.context
        if (context != null) {
            try {
                thisViewModel.channelArt = mSelectedMedia?.description?.iconUri.toString()
                Glide.with(context)
                    .load(mSelectedMedia?.description?.iconUri?.toString())
                    .into(iconImageView)
            } catch (e: Exception) {
            }
        }

        // Shows the filled heart only when the current media id is found in the favourites; an
        // empty list or no match shows the outline heart.
        if (thisViewModel.favWaniList.isNotEmpty()) {
            val wani = thisViewModel.favWaniList.filter {it.id == mSelectedMedia?.description?.mediaId }.firstOrNull()

            if (wani?.id != null) {
                favouriteWaniImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart_fill)
                )
            } else {
                favouriteWaniImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart)
                )
            }
        }else{
            favouriteWaniImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_fi_heart)
            )
        }
    }

    /**
     * Pulls the current song and playing flag from the activity, treating a missing flag as false.
     * Title and play state are redrawn only when a song exists.
     */
    fun setUI() {
        mSelectedMedia = getNewHomeActivity()?.viewModel?.currentPlayingSong?.value

        thisViewModel.mIsPlaying = if (getNewHomeActivity()?.viewModel?.mIsPlaying?.value != null){
            getNewHomeActivity()?.viewModel?.mIsPlaying?.value!!
        } else false

        if (mSelectedMedia != null) {
            setMediaTitle()
            setIsPlaying(
                thisViewModel.mIsPlaying
            )
        }
        // Always updates the adapter highlight, so with no song the id becomes null and no row is
        // marked as playing.
        adapter?.currentPlayingWaniId = mSelectedMedia?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing before initVariables creates the spinner. Show or dismiss failures are only
     * logged, so a closing window cannot crash the share flow.
     */
    fun showProgressDialog(isShow: Boolean) {
        try {
            if (isShow) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            Log.d("showProgressDialog", "showProgressDialog: ${e.localizedMessage}")
        }
    }

    fun takeStoragePermission() {
        // Uses the fragment's requestPermissions, so the result comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_PERMISSION_STORAGE
        )
    }

    /**
     * Shares through a content URI from FileProvider with the authority package name plus
     * ".provider". The authority must match a provider declared for the app, or getUriForFile
     * throws.
     */
    fun sendFileOnWhatsApp(file: File, msg: String) {
        val uri = context?.let { FileProvider.getUriForFile(
            it, activity?.packageName + ".provider", file
        ) }

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Turns escaped slashes (backslash then slash) in the message into plain slashes.
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg.replace("\\/", "/"))
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        sendIntent.type = "audio/*"
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            // If no activity takes the direct send, the same intent is started again wrapped in a
            // chooser titled "Share LetsUp Wani".
            val sendIntent6 = Intent(Intent.ACTION_SEND)
            sendIntent6.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            sendIntent6.putExtra(Intent.EXTRA_TEXT, msg.replace("\\/", "/"))
            sendIntent6.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent6.type = "audio/*"
            sendIntent6.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(sendIntent6, "Share LetsUp Wani"))
        }
    }
}
