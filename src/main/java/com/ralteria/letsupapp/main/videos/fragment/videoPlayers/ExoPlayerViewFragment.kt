/*
 * Shows one video in an ExoPlayer view, together with its tag caption, counters and action buttons
 * (like, share, WhatsApp share, download, bookmark). onCreate reads the URL and video object from
 * the arguments. onViewCreated then binds the views, wires the listeners, fills the counters and
 * caption through setData, and finally starts the player. The player is built lazily by the player
 * getter through prepareVideoPlayer, which also creates the cache-backed data source factory that
 * prepareMedia needs, so prepareMedia only works after that getter has run. Play and pause calls
 * keep the public isPlaying flag in step; onPause only pauses, while onDestroy releases the
 * player.
 */
package com.ralteria.letsupapp.main.videos.fragment.videoPlayers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.cooltechworks.views.WhatsAppTextView
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.ui.PlayerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.activityalias.viewModels.NewHomeActivityViewModel
import com.ralteria.letsupapp.app.AppController
import com.ralteria.letsupapp.databinding.FragmentExoPlayerViewBinding
import com.ralteria.letsupapp.hashtag.HashtagActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.SwipeDetector
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.SwipeFunctions
import com.ralteria.letsupapp.main.videos.videoLibrary.VideoLibrary
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

import androidx.lifecycle.MutableLiveData

/**
 * Helpers such as onLike, setupBookmark, getBookmarkIcon and downloadVideo are called here without
 * being defined in this class.
 */
class ExoPlayerViewFragment: BaseVideoClasses(R.layout.fragment_exo_player_view) {
    /**
     * Must run after initViews: the click-listener calls below read the lateinit views when they
     * are attached, so an earlier call throws UninitializedPropertyAccessException.
     */
    private fun initListeners(view: View) {
        // Only the left swipe is overridden; other swipe directions do nothing here.
        view.findViewById<ConstraintLayout>(R.id.parent_container).setOnTouchListener(SwipeDetector(localContext, object : SwipeFunctions {

            override fun onSwipeLeft() {
                // Open the video library.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The class argument is VideoLibrary only while libraryClass is set, which
                    // initVariables does. The result, whatever its code, arrives in
                    // onActivityResult and refreshes the counters.
                    startActivityForResult(Intent(localContext, libraryClass?.let { VideoLibrary::class.java }),0)
                }, 100)
            }
        }))
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.isFragmentChanging.observe(viewLifecycleOwner) {
            if (it) {
                pauseVideo()
                // The flag stays raised for every player on the page; the activity lowers it when
                // the videos tab shows again.
                isPlaying = false
            }
        }
        // Opens the same library as a left swipe, with the same 100 ms delay, but uses the
        // nullable context instead of localContext.
        binding.includeExo.linearBrowseMore.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                startActivityForResult(Intent(context, libraryClass?.let { VideoLibrary::class.java }),0)
            }, 100)
        }
        binding.includeExo.constrainPlayPause.setOnClickListener {
            simplePlayer?.let {
                // state 3 = ready
                if (it.playWhenReady && it.playbackState == 3) {
                    // The play overlay is shown only when pausing from the ready state; playVideo
                    // hides it again. A tap while paused and ready has playWhenReady false, so it
                    // falls to the else branch and plays.
                    requireView().findViewById<ImageView>(R.id.playImageView).visibility=View.VISIBLE
                    pauseVideo()
                } else {
                    playVideo()
                }
            }
        }

        // Each action handler returns data whose icon and count are applied separately and only
        // when non-null; a null result leaves both views unchanged.
        linearWShare.setOnClickListener {
            val shareData=onWhatsAppShare(videoObject,playerModel)
            shareData?.resId?.let { imgWShare.setImageResource(it) }
            shareData?.count?.let { txtWShareCount.text=it }
        }
        linearShare.setOnClickListener {
            val shareData=onShare(videoObject,playerModel)
            shareData?.resId?.let { imgShare.setImageResource(it) }
            shareData?.count?.let { txtShareCount.text=it }
        }
        linearLike.setOnClickListener {
            val likeData=onLike(videoObject,playerModel)
            likeData?.resId?.let { imgLike.setImageResource(it) }
            likeData?.count?.let { txtLikeCount.text=it }
        }
        linearDownloads.setOnClickListener {
            val dowloadData=onDownload(videoObject,playerModel)

            dowloadData?.resId?.let { imgDownloads.setImageResource(it) }
            dowloadData?.count?.let { txtDownloadCount.text=it }
            // The download starts whether or not dowloadData was null; it receives the progress
            // bar and the button for its own UI updates.
            downloadVideo(videoObject,progress,linearDownloads)
        }
        linearBookmark.setOnClickListener {
            val bookmarkData=onBookmark(videoObject,playerModel)
            bookmarkData?.resId?.let { imgBookmark.setImageResource(it) }
            bookmarkData?.count?.let { txtBookmarkCount.text=it }
        }

    }


    /**
     * Reading player builds the player and cache factory on first use. Play-when-ready is cleared
     * first, but prepareMedia sets it back to true, so a present URL starts playing at once. A
     * DecoderInitializationException calls this method again, once per failure.
     */
    private fun initPlayer() {
        try {
            simplePlayer = player
            requireView().findViewById<PlayerView>(R.id.player_view_story).player = simplePlayer
            simplePlayer?.setPlayWhenReady(false)
            videoURL?.let { prepareMedia(it) }
            requireView().findViewById<ConstraintLayout>(R.id.options_container).setOnClickListener {
                simplePlayer?.apply {
                    // state 3 = ready, 2 = buffering
                    setPlayWhenReady(!(playWhenReady && playbackState == 3) && playbackState != 2)
                    this@ExoPlayerViewFragment.isPlaying=true
                }
            }
        } catch (e: MediaCodecRenderer.DecoderInitializationException) {
            // retry if the decoder could not be initialised
            initPlayer()
        }
    }

    /**
     * Runs before the listeners, so the library intent has a class as soon as a swipe or tap can
     * occur.
     */
    private fun initVariables() {
        libraryClass = VideoLibrary()
    }

    /**
     * Caches the views of the included layout in lateinit fields; initListeners and the setup*View
     * methods read these fields.
     */
    private fun initViews() {
        txtBookmarkCount=binding.includeExo.txtBookmark
        txtLikeCount=binding.includeExo.txtLikeUnlike
        txtShareCount=binding.includeExo.txtShareVid
        txtWShareCount=binding.includeExo.txtShareWhatsapp
        txtVidTitle=binding.includeExo.txtVideoName
        txtDownloadCount=binding.includeExo.txtDownload
        linearBookmark= binding.includeExo.bookmark
        linearDownloads= binding.includeExo.download
        linearLike=binding.includeExo.likeUnlike
        linearShare=binding.includeExo.share
        linearWShare=binding.includeExo.wshare
        imgBookmark= binding.includeExo.imgBookmark
        imgDownloads= binding.includeExo.imgDownload
        imgLike=binding.includeExo.imgLikeUnlike
        imgShare= binding.includeExo.imgShareVid
        imgWShare= binding.includeExo.imgShareWhatsapp
        progress= binding.includeExo.progress
    }
    /**
     * The !! on cacheDataSourceFactory throws if prepareVideoPlayer never ran; the catch below
     * only logs the error, so nothing plays in that case.
     */
    private fun prepareMedia(media: String) {
        try {
            val videoUri = Uri.parse(media)
            Log.d(TAG, "prepareMedia: $videoUri")
            val mediaSource = ProgressiveMediaSource.Factory(
                cacheDataSourceFactory!!,
                DefaultExtractorsFactory()
            ).setLoadErrorHandlingPolicy(
                DefaultLoadErrorHandlingPolicy()
            ).createMediaSource(MediaItem.fromUri(videoUri))
            // Insert source to player
            simplePlayer?.prepare(mediaSource, true, true)
            // repeat mode 1 = repeat the current item
            simplePlayer?.setRepeatMode(1)
            simplePlayer?.setPlayWhenReady(true)
            simplePlayer?.addListener(playerCallback)
        } catch (e: Exception) {
            Log.d(TAG, "prepareMedia: error playing player${e.localizedMessage}")
        }
    }
    /**
     * A null or empty URL throws a RuntimeException. initPlayer catches only decoder errors, so
     * this exception escapes out of onViewCreated.
     */
    private fun prepareVideoPlayer() {
        if (videoURL == null || videoURL == "" || videoURL!!.isEmpty()) {
            throw RuntimeException("Video URL not provided")
        }
        // Create a new SimpleExoPlayer
        simplePlayer = SimpleExoPlayer.Builder(
            requireContext()
        ).setTrackSelector(
            DefaultTrackSelector()
        ).build()
        // Reads come from the app cache first and fall back to an HTTP source whose user agent is
        // built from "exo".
        cacheDataSourceFactory = CacheDataSourceFactory(
            // If non-null, the cache to read data from
            AppController.getCache(context, false),
            DefaultHttpDataSourceFactory(
                // User-Agent
                Util.getUserAgent(
                    requireContext(),  // App name
                    "exo"
                ), null
            )
        )
    }
    /**
     * Runs on view creation and again after every activity result, so counters changed in the
     * library show up when the user returns.
     */
    private fun setData() {
        setupBookmarkView()
        setupDownloadsView()
        setupLikesView()
        setupWShareView()
        setupSharesView()
        setMessageCaption()
        txtVidTitle.text=videoObject?.title.toString()
    }

    /**
     * Builds the caption from the comma-separated tags. For example, "fun,dance" becomes "#fun
     * #dance " and then "#fun #dance" once the trailing space is cut. A null tag or the literal
     * "NULL" hides both the caption and the more button.
     */
    private fun setMessageCaption() {
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).setLinkTextColor(Color.parseColor("#3D79E0"))
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
            .apply {
                // The tap callback receives the clicked text and passes it as hash_tag, together
                // with the source page and the video's title and id.
                setTextClickCallback {
                    // open the hashtag page for the clicked tag
                    val intent=Intent(requireContext(),HashtagActivity::class.java).apply {
                        putExtra("hash_tag", it)
                        putExtra("from_page", "video_page")
                        putExtra("from_type", "video")
                        putExtra("item_title", videoObject?.title)
                        putExtra("item_id", videoObject?.id?.toString())
                    }
                    startActivity(intent)
                }
            }
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).isClickable = true
        var caption = ""
        val sb= StringBuilder()
        if (videoObject?.tag!=null && videoObject?.tag!="NULL"){
            videoObject?.tag?.split(",")?.forEach {
                sb.append("#$it ")

            }
            caption=sb.toString().substring(0,sb.toString().length-1)
        }
        val message = caption
        if (caption.isNotEmpty()) {
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).visibility = View.VISIBLE

            // A caption over 100 characters shows its first 100 plus " ..." and reveals the more
            // button; 100 characters or fewer shows in full, with the button hidden.
            if (caption.length > 100) {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text =
                    "${caption.substring(0, 100)} ..."
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text = caption
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            }
            // Linkify runs after every text change, because setting new text drops the earlier
            // link spans.
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )
        } else {
            requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).visibility = View.GONE
        }

        // The button toggles on its current label: read_more expands to the full message, and any
        // other label cuts it back to 100 characters. It is only visible for captions longer than
        // 100, which keeps substring(0, 100) in range.
        requireView().findViewById<TextView>(R.id.moreButtonView).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.moreButtonView).text == getString(R.string.read_more)) {
                requireView().findViewById<TextView>(R.id.moreButtonView).text=getString(R.string.read_less)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text = message
            } else {
                requireView().findViewById<TextView>(R.id.moreButtonView).text=getString(R.string.read_more)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).text = "${
                    message.substring(
                        0,
                        100
                    )
                } ..."
            }
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )
        }
    }

    /**
     * Every setup*View method follows this pattern: use the returned count and icon, or on null
     * show "0" with the inactive icon from the matching get*Icon(false).
     */
    private fun setupBookmarkView(){
        val bookMarkData=setupBookmark(videoObject)
        if (bookMarkData!=null){
            txtBookmarkCount.text=bookMarkData.count
            imgBookmark.setImageResource(bookMarkData.resId)
        }else{
            txtBookmarkCount.text="0"
            imgBookmark.setImageResource(getBookmarkIcon(false))
        }
    }
    private fun setupDownloadsView(){
        val downloadData=setupDownload(videoObject)
        if (downloadData!=null){
            txtDownloadCount.text=downloadData.count
            imgDownloads.setImageResource(downloadData.resId)
        }else{
            txtDownloadCount.text="0"
            imgDownloads.setImageResource(getDownloadIcon(false))
        }
    }
    private fun setupLikesView(){
        val likeData=setupLike(videoObject)
        if (likeData!=null){
            txtLikeCount.text=likeData.count
            imgLike.setImageResource(likeData.resId)
        }else{
            txtLikeCount.text="0"
            imgLike.setImageResource(getLikeIcon(false))
        }
    }
    private fun setupSharesView(){
        val shareData=setupShare(videoObject)
        if (shareData!=null){
            txtShareCount.text=shareData.count
            imgShare.setImageResource(shareData.resId)
        }else{
            txtShareCount.text="0"
            imgShare.setImageResource(getShareIcon(false))
        }
    }
    private fun setupWShareView(){
        val wShareData=setupWShare(videoObject)
        if (wShareData!=null){
            txtWShareCount.text=wShareData.count
            imgWShare.setImageResource(wShareData.resId)

        }else{
            txtWShareCount.text="0"
            imgWShare.setImageResource(getWShareIcon(false))
        }
    }
    /**
     * Lazy accessor: the first read creates the player and cache factory; later reads return the
     * same instance until releasePlayer clears it.
     */
    private val player: SimpleExoPlayer?
        get() {
            if (simplePlayer == null) {
                prepareVideoPlayer()
            }
            return simplePlayer
        }
    /**
     * Any result, whatever its request or result code, reruns setData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setData()
    }
    companion object {
        /**
         * The bundle is expected to hold VideosFragment.VIDEO_URL and VIDEO_OBJECT, which onCreate
         * reads.
         */
        fun getInstance(bundle: Bundle): ExoPlayerViewFragment {
            val caller = ExoPlayerViewFragment()
            caller.arguments = bundle
            return caller
        }
    }

    private val TAG = "ExoPlayerViewFragment"
    lateinit var binding: FragmentExoPlayerViewBinding
    private var videoURL: String? = null
    /**
     * Written by play, pause, restart, release, setIsPlaying and the observer; it is not read
     * anywhere in this class.
     */
    var isPlaying=false
    private val viewModel: NewHomeActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment and passed to every action handler alongside videoObject.
     */
    private val playerModel: playerViewMode by viewModels()
    private var simplePlayer: SimpleExoPlayer? = null
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    var libraryClass: VideoLibrary? = null
    var videoObject: VidCommonData? =null
    lateinit var txtBookmarkCount:TextView
    lateinit var txtLikeCount:TextView
    lateinit var txtShareCount:TextView
    lateinit var txtWShareCount:TextView
    lateinit var txtVidTitle:TextView
    lateinit var txtDownloadCount:TextView
    lateinit var linearBookmark:LinearLayout
    lateinit var linearDownloads:LinearLayout
    lateinit var linearLike:LinearLayout
    lateinit var linearShare:LinearLayout
    lateinit var linearWShare:LinearLayout
    lateinit var imgBookmark:ImageView
    lateinit var imgDownloads:ImageView
    lateinit var imgLike:ImageView
    lateinit var imgShare:ImageView
    lateinit var imgWShare:ImageView
    lateinit var progress:ProgressBar
    /**
     * Set at the start of onViewCreated, before SwipeDetector and the delayed library intent use
     * it.
     */
    lateinit var localContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the field null; a null URL later makes prepareVideoPlayer throw.
        videoURL = arguments?.getString(VideosFragment.VIDEO_URL)
        videoObject = arguments?.getParcelable(VideosFragment.VIDEO_OBJECT)
    }

    /**
     * Order matters: binding before initViews, views before listeners and setData, and the player
     * last, so playback starts after the UI is filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext=requireContext()
        binding = FragmentExoPlayerViewBinding.bind(view)
        initViews()
        initVariables()
        initListeners(view)
        setData()
        initPlayer()
    }
    /**
     * Only pauses; the player and its position stay until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        pauseVideo()
        releasePlayer()
    }
  fun pauseVideo(){
      simplePlayer?.setPlayWhenReady(false)
      isPlaying=false
  }
    /**
     * requireView throws if called after the view is destroyed.
     */
    fun playVideo(){
        requireView().findViewById<ImageView>(R.id.playImageView).visibility=View.GONE
        simplePlayer?.setPlayWhenReady(true)
        isPlaying=true
    }
    /**
     * An existing player seeks to position 0 of its current window and plays; with no player, it
     * only calls prepareMedia with the stored URL.
     */
    fun restartVideo(){

        if (simplePlayer==null){
            videoURL?.let { prepareMedia(it) }
        }else{
            simplePlayer!!.seekTo(simplePlayer!!.currentWindowIndex,0)
            simplePlayer?.setPlayWhenReady(true)
        }
        isPlaying=true
    }
    fun setIsPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }
  /**
   * Stops with a state reset and releases the player. The PlayerView holds the same instance, so
   * it is released again and then detached. Any exception raised on the way is swallowed.
   */
  fun releasePlayer(){
      try {
          simplePlayer?.stop(true)
          simplePlayer?.release()
          isPlaying=false
          requireView().findViewById<PlayerView>(R.id.player_view_story).player?.release()
          requireView().findViewById<PlayerView>(R.id.player_view_story).player = null
          simplePlayer = null
      }catch (e:Exception){
          //intentionally left empty
      }

  }
    private val playerCallback: Player.EventListener = object : Player.EventListener {}
}
