/*
 * Shows one YouTube video inside a fragment, with a row of bookmark, download, like, share and
 * WhatsApp share counters and a hashtag caption underneath. onCreate reads the video URL and the
 * video object from the arguments. onViewCreated then binds the views, wires the click and swipe
 * handlers, fills the counters through setData and only then initializes the player. The isPlaying
 * flag is shared by the player callbacks, the lifecycle methods and an activity-wide
 * fragment-change signal. pausePlayer and playPlayer go through the view's ready-player callback,
 * so they still act when called before the player is ready. Returning from the library activity
 * resumes playback and refreshes every counter.
 */
package com.ralteria.letsupapp.main.videos.fragment.videoPlayers

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.activityalias.viewModels.NewHomeActivityViewModel
import com.ralteria.letsupapp.databinding.FragmentYoutubePlayerBinding
import com.ralteria.letsupapp.hashtag.HashtagActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.SwipeDetector
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.SwipeFunctions
import com.ralteria.letsupapp.main.videos.videoLibrary.VideoLibrary
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class YoutubePlayerFragment :
    BaseVideoClasses(R.layout.fragment_youtube_player) {

    val TAG: String = "YoutubePlayerFragment"

    lateinit var binding: FragmentYoutubePlayerBinding
    /**
     * This model is shared with the host activity and supplies the fragment-change signal;
     * playerModel below is scoped to this fragment and is passed to the base counter actions.
     */
    val viewModel by activityViewModels<NewHomeActivityViewModel>()

    lateinit var progress: ProgressBar

    lateinit var linearBookmark: LinearLayout
    lateinit var linearDownloads: LinearLayout
    lateinit var linearLike: LinearLayout
    lateinit var linearShare: LinearLayout
    lateinit var linearWShare: LinearLayout

    lateinit var imgBookmark: ImageView
    lateinit var imgDownloads: ImageView
    lateinit var imgLike: ImageView
    lateinit var imgShare: ImageView
    lateinit var imgWShare: ImageView

    lateinit var txtBookmarkCount: TextView
    lateinit var txtDownloadCount: TextView
    lateinit var txtLikeCount: TextView
    lateinit var txtShareCount: TextView
    lateinit var txtWShareCount: TextView

    lateinit var txtVidTitle: TextView
    lateinit var youTubePlayerView: YouTubePlayerView
    private var videoID: String? = null
    var videoObject: VidCommonData? = null

    /**
     * Starts true, but onViewStateRestored overwrites it right after onViewCreated, so the value
     * the ready listener reads comes from the lifecycle, the play/pause button or the
     * fragment-change signal.
     */
    var isPlaying: Boolean = true

    val playerModel by viewModels<playerViewMode>()

    /**
     * Null until pausePlayer or resumePlayer has received the player at least once; the play/pause
     * button uses it to act at once instead of waiting for a callback.
     */
    var globalYouTubePlayer: YouTubePlayer? = null

    /**
     * Runs once the player is ready; it loads nothing itself and only pauses when the flag was
     * already lowered, for example by a fragment switch while the player was loading.
     */
    val listener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            if (!isPlaying) {
                youTubePlayer.pause()
            }
        }
    }

    /**
     * Stores the player for later direct use and pauses it; pausePlayer has already cleared the
     * flag before this runs.
     */
    val pausePlayer = object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            globalYouTubePlayer = youTubePlayer
            youTubePlayer.pause()
            isPlaying = false
        }
    }

    /**
     * Reloads the video from the start (0 seconds) rather than resuming at the last position.
     */
    val resumePlayer = object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            globalYouTubePlayer = youTubePlayer
            // the video id is the part after "=" in the video URL
            val id = videoID?.split("=")
            // For a URL ending in "watch?v=abc", the split gives two parts and "abc" is loaded;
            // only the second part is used even when more "=" follow. Without any "=", nothing is
            // loaded and the flag stays as it was.
            if ((id?.size ?: 0) > 1) {
                youTubePlayer.loadVideo(id!![1], 0f)
                youTubePlayer.play()
                isPlaying = true
            }
        }
    }

    var libraryClass: VideoLibrary? = null

    companion object {
        /**
         * The bundle must carry the VideosFragment.VIDEO_URL and VIDEO_OBJECT entries that
         * onCreate reads, or initYouTubePlayerView throws when the view is created.
         */
        fun getInstance(bundle: Bundle): YoutubePlayerFragment {
            val fragment = YoutubePlayerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Needs initViews and initVariables to have run first, because the handlers below read the
     * lateinit views and libraryClass.
     */
    private fun initListeners(view: View) {
        view.findViewById<ConstraintLayout>(R.id.mainConstraint).setOnTouchListener(
            SwipeDetector(
                localContext = context,
                object : SwipeFunctions {
                    // Opens the video library after a 100 ms delay with request code 0, so the
                    // result comes back through onActivityResult; libraryClass is set in
                    // initVariables before this listener is attached.
                    override fun onSwipeLeft() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            startActivityForResult(
                                Intent(
                                    context,
                                    if (libraryClass == null) null else VideoLibrary::class.java
                                ), 0
                            )
                        }, 100)
                    }
                })
        )


        // Observed with the view's lifecycle owner, so the observer goes away with the view and a
        // new one is attached each time the view is recreated.
        viewModel.isFragmentChanging.observe(viewLifecycleOwner, {
            if (it) {
                pausePlayer()
                // The flag stays raised for every player on the page; the activity lowers it when
                // the videos tab shows again.
                isPlaying = false
            }
        })


        binding.constrainPlayPause.setOnClickListener {
            // Pausing clears isPlaying both here and inside pausePlayer; resuming calls the
            // stored player, or loads the video through playPlayer if no callback has run yet.
            if (isPlaying) {
                // The direct pause takes effect at once if a player is stored; the following
                // pausePlayer call also captures the player when none is stored yet.
                globalYouTubePlayer?.pause()
                isPlaying = false
                pausePlayer()
            } else {
                // globalYouTubePlayer is null until pausePlayer or resumePlayer has run once, and
                // then the tap goes through playPlayer instead.
                globalYouTubePlayer?.play() ?: playPlayer()
                isPlaying = true

            }
        }

        // Same library launch as the left swipe, but skipped when the fragment is no longer
        // attached to a context at the moment the delayed task runs.
        binding.linearBrowseMore.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                context?.let { it1 ->
                    startActivityForResult(
                        Intent(
                            it1,
                            if (libraryClass == null) null else VideoLibrary::class.java
                        ), 0
                    )
                }
            }, 100)
        }

        // Each counter handler below follows one pattern: the base action returns a model or null,
        // and only the non-null icon resource and count from it replace what is shown.
        linearWShare.setOnClickListener {
            val model = onWhatsAppShare(videoObject, playerModel)
            model?.let { it1 ->
                it1.resId?.let {
                    imgWShare.setImageResource(
                        it
                    )
                }
            }
            model?.let { it1 ->
                it1.count?.let {
                    txtWShareCount.text = it
                }
            }
        }
        linearShare.setOnClickListener {
            val model = onShare(videoObject, playerModel)
            model?.let { it1 ->
                it1.resId?.let {
                    imgShare.setImageResource(
                        it
                    )
                }
            }
            model?.let { it1 ->
                it1.count?.let {
                    txtShareCount.text = it
                }
            }
        }
        linearLike.setOnClickListener {
            val model = onLike(videoObject, playerModel)
            model?.let { it1 ->
                it1.resId?.let {
                    imgLike.setImageResource(
                        it
                    )
                }
            }
            model?.let { it1 ->
                it1.count?.let {
                    txtLikeCount.text = it
                }
            }
        }
        linearDownloads.setOnClickListener {
            val model = onDownload(videoObject, playerModel)
            model?.let { it1 ->
                it1.resId?.let {
                    imgDownloads.setImageResource(
                        it
                    )
                }
            }
            model?.let { it1 ->
                it1.count?.let {
                    txtDownloadCount.text = it
                }
            }

            // The download runs after the counter is updated; the progress bar and the download
            // row are handed over so the base method can show download progress on them.
            downloadVideo(
                data = videoObject,
                progressDownloading = progress,
                linearDownloads = linearDownloads
            )
        }


        linearBookmark.setOnClickListener {
            val model = onBookmark(videoObject, playerModel)
            model?.let { it1 ->
                it1.resId?.let {
                    imgBookmark.setImageResource(
                        it
                    )
                }
            }
            model?.let { it1 ->
                it1.count?.let {
                    txtBookmarkCount.text = it
                }
            }
        }
    }

    /**
     * The instance is only checked against null when choosing the activity class to launch.
     */
    private fun initVariables() {
        libraryClass = VideoLibrary()
    }

    /**
     * Has to run before anything touches the lateinit view fields, so onViewCreated calls it
     * first.
     */
    private fun initViews() {
        youTubePlayerView = binding.youTubePlayerView
        txtBookmarkCount = binding.txtBookmark
        txtLikeCount = binding.txtLikeUnlike
        txtShareCount = binding.txtShareVid
        txtWShareCount = binding.txtShareWhatsapp
        txtVidTitle = binding.txtVideoName

        txtDownloadCount = binding.txtDownload

        linearBookmark = binding.bookmark
        linearDownloads = binding.download
        linearLike = binding.likeUnlike
        linearShare = binding.share
        linearWShare = binding.wshare

        imgBookmark = binding.imgBookmark
        imgDownloads = binding.imgDownload
        imgLike = binding.imgLikeUnlike
        imgShare = binding.imgShareVid
        imgWShare = binding.imgShareWhatsapp

        progress = binding.progress

    }

    private fun initYouTubePlayerView() {
        // A missing or empty URL argument crashes the fragment here, during onViewCreated.
        if (videoID.isNullOrEmpty() || videoID?.isEmpty() == true) {
            throw RuntimeException("Video URL not provided")
        } else {
            // Automatic initialization must be off before calling initialize by hand, otherwise
            // the view would set the player up itself.
            youTubePlayerView.enableAutomaticInitialization = false
            youTubePlayerView.initialize(listener)
        }
    }

    /**
     * Runs for any request or result code, so coming back from the library always restarts the
     * video from 0 seconds and rereads every counter from videoObject.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isPlaying = true
        playPlayer()
        setData()
    }

    /**
     * Counters come first and the caption last; every step reads videoObject, so a null object
     * leaves the counters at their fallback values and hides the caption.
     */
    private fun setData() {

        setupBookmarkView()
        setupDownloadsView()
        setupLikesView()
        setupWShareView()
        setupSharesView()

        setMessageCaption()

    }


    private fun setMessageCaption() {

        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
            .setLinkTextColor(Color.parseColor("#3D79E0"))

        // Tapping a hashtag opens the hashtag screen with the tapped tag and this video's title
        // and id; the id is sent as a string, or null when there is no video.
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).setTextClickCallback {
            val intent = Intent(requireContext(), HashtagActivity::class.java)
            intent.putExtra("hash_tag", it)
            intent.putExtra("from_page", "video_page")
            intent.putExtra("from_type", "video")
            intent.putExtra("item_title", videoObject?.title)
            intent.putExtra("item_id", videoObject?.id?.toString())
            startActivity(intent)
        }

        // The movement method and clickability let taps on the linkified parts of the caption
        // reach the text.
        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).movementMethod =
            LinkMovementMethod.getInstance()

        requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).isClickable = true

        var msg = ""
        val builder = StringBuilder()
        // The literal text "NULL" is treated the same as a missing tag.
        if (videoObject?.tag != null && videoObject?.tag != "NULL") {

            // Tags "a,b" become "#a #b " and the trailing space is cut to give "#a #b"; spaces
            // around a tag are kept. An empty tag string still yields "#", so the caption is
            // shown.
            val str: List<String> = videoObject?.tag!!.split(",")
            for (element in str) {
                builder.append("#$element ")
            }
            msg = builder.toString().substring(0, builder.toString().length - 1)
        }

        if (msg.isNotEmpty()) {
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).visibility =
                View.VISIBLE
            // Past 100 characters, the caption shows the first 100 followed by " ..." and the more
            // button appears; the full text is only reachable through that button.
            if (msg.length > 100) {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
                    .setText(msg.substring(0, 100) + " ...")
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).setText(msg)
                requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            }
            // Linkify runs after setText because setting new text drops the links that had been
            // added before.
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )

        } else {
            requireView().findViewById<TextView>(R.id.moreButtonView).visibility = View.GONE
            requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)?.visibility =
                View.GONE
        }


        // The toggle decides by comparing the button's current label with the read-more string. It
        // captures msg as built in this call, and each setData call attaches a new listener with a
        // freshly built text.
        requireView().findViewById<TextView>(R.id.moreButtonView).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.moreButtonView).text == getString(R.string.read_more)) {
                requireView().findViewById<TextView>(R.id.moreButtonView)
                    .setText(R.string.read_less)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView).setText(msg)

            } else {
                requireView().findViewById<TextView>(R.id.moreButtonView)
                    .setText(R.string.read_more)
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView)
                    .setText(msg.substring(0, 100) + " ...")
            }
            Linkify.addLinks(
                requireView().findViewById<WhatsAppTextView>(R.id.captionTextView),
                Linkify.ALL
            )

        }

    }


    /**
     * Each of the five setup methods below works the same way: when the base method returns a
     * model, its count and icon are shown; when it returns null, the label shows "0" and the icon
     * is the unselected one (false).
     */
    private fun setupBookmarkView() {
        setupBookmark(videoObject).let {
            if (it != null) {
                txtBookmarkCount.text = it.count
                imgBookmark.setImageResource(it.resId)
            } else {
                txtBookmarkCount.text = "0"
                imgBookmark.setImageResource(getBookmarkIcon(false))
            }
        }
    }

    private fun setupDownloadsView() {

        setupDownload(videoObject).let {
            if (it != null) {
                txtDownloadCount.text = it.count
                imgDownloads.setImageResource(it.resId)
            } else {
                txtDownloadCount.text = "0"
                imgDownloads.setImageResource(getDownloadIcon(false))
            }
        }
    }

    private fun setupLikesView() {
        setupLike(videoObject).let {
            if (it != null) {
                txtLikeCount.text = it.count
                imgLike.setImageResource(it.resId)
            } else {
                txtLikeCount.text = "0"
                imgLike.setImageResource(getLikeIcon(false))
            }
        }
    }

    private fun setupSharesView() {

        setupShare(videoObject).let {
            if (it != null) {
                txtShareCount.text = it.count
                imgShare.setImageResource(it.resId)
            } else {
                txtShareCount.text = "0"
                imgShare.setImageResource(getShareIcon(false))
            }
        }
    }

    private fun setupWShareView() {

        setupWShare(videoObject).let {
            if (it != null) {
                txtWShareCount.text = it.count
                imgWShare.setImageResource(it.resId)
            } else {
                txtWShareCount.text = "0"
                imgWShare.setImageResource(getWShareIcon(false))
            }
        }

    }


    /**
     * Leaving the screen lowers the flag at once and pauses the player whenever it is ready.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Releases before the superclass tears down the view, while the player view is still attached.
     */
    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when each view is destroyed and again in onDestroy.
        releasePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding = FragmentYoutubePlayerBinding.bind(view)

        initViews()
        initVariables()
        initListeners(view)
        setData()
        initYouTubePlayerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoID = arguments?.getString(VideosFragment.VIDEO_URL)
        videoObject = arguments?.getParcelable(VideosFragment.VIDEO_OBJECT)


    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation the bundle is null and the flag becomes false, so a player that gets
        // ready afterwards is paused by the ready listener.
        isPlaying = savedInstanceState?.getBoolean("isPlaying") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is forced to false before saving, so any restored state always comes back as
        // paused.
        isPlaying = false
        outState.putBoolean("isPlaying", isPlaying)
        super.onSaveInstanceState(outState)
    }


    /**
     * Lets a caller outside this fragment set the flag without touching the player; the flag only
     * takes effect on the next ready or play/pause event.
     */
    fun setIsPlaying(value: Boolean) {
        isPlaying = value
    }

    /**
     * The flag is lowered before the player is reached. If the view is not bound yet (lateinit not
     * set), the exception is caught and only printed, and the flag stays lowered.
     */
    fun pausePlayer() {
        try {
            isPlaying = false
            youTubePlayerView.getYouTubePlayerWhenReady(pausePlayer)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike pausePlayer, this leaves the flag alone; resumePlayer sets it only after it actually
     * loads a video.
     */
    fun playPlayer() {
        try {
            youTubePlayerView.getYouTubePlayerWhenReady(resumePlayer)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called from both onDestroyView and onDestroy. Any failure, such as the view never having
     * been bound, is caught silently, so a second release cannot crash the fragment.
     */
    fun releasePlayer() {
        try {
            youTubePlayerView.removeYouTubePlayerListener(listener)
            youTubePlayerView.removeCallbacks {

            }
            youTubePlayerView.release()
            isPlaying = false
        } catch (e: Exception) {

        }

    }
}
