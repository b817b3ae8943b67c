/*
 * Shows a screen of media items grouped by category, with a poster carousel, a horizontal strip of
 * genres and one vertical list per category, all fed by LiveData from an activity-scoped
 * WaniViewModel. Each emission of the category list is split by file type into an audio list
 * (index-aligned with the view model's waniList), a list of video entries and a list of YouTube
 * URLs. Taps are routed by file type: audio goes to the host activity's player, video to
 * VideoPlayerActivity and YouTube to YouTubeActivity, with a dialog when there is no network.
 * onAttach must run first to set mIMainActivity, then onViewCreated sets localContext and
 * localActivity before setData registers the observers. Scrolling the content hides or reveals the
 * app bar with a slide transition.
 */
package com.ralteria.letsupapp.main.podcast

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.jama.carouselviewjama.CarouselViewJamaJama
import com.jama.carouselviewjama.enums.IndicatorAnimationType
import com.jama.carouselviewjama.enums.OffsetType
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.FragmentNewWaniBinding
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.adapter.NewWaniAdapter
import com.ralteria.letsupapp.main.podcast.adapter.NewWaniGenresAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.model.SampleGenreData
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class PodcastListFragment : BaseFragment() {

    /**
     * Replaced on each category emission with only the categories that hold at least one item;
     * getSampleList, openAllWaniList and onMediaSelected all read it.
     */
    var waniCategoryList: List<WaniCategory> = arrayListOf()
    /**
     * The same list instance is handed to the genres adapter; the favourites entry is always at
     * index 0, followed by one entry per category.
     */
    val genresList = mutableListOf<SampleGenreData>()
    private var waniAdapter: NewWaniAdapter? = null
    /**
     * onDestroyView resets this, so a recreated view builds its own carousel.
     */
    private var isCarouselSet = false //flag for poster carousel set or not
    /**
     * Must be assigned before a genre or "view all" tap, since reading a lateinit property before
     * assignment throws.
     */
    lateinit var callback: IPodcastListFragment
    /**
     * localContext and localActivity are set in onViewCreated; any method that uses them needs
     * that to have run first.
     */
    lateinit var localContext: Context
    lateinit var localActivity: FragmentActivity
    /**
     * Set in onAttach by casting the host activity, so the host must implement
     * GetCategoryListOnClick.
     */
    lateinit var mIMainActivity: GetCategoryListOnClick
    /**
     * One Slide instance from the top edge is reused for both hiding and showing the app bar.
     */
    var transitionTop: Transition = Slide(Gravity.TOP)
    lateinit var newWaniGenresAdapter: NewWaniGenresAdapter
    /**
     * Holds the last media item passed to the player by onMediaSelected.
     */
    private var mSelectedMedia: MediaMetadataCompat? = null
    private val videoList = arrayListOf<VideoPlayerData>()
    private val youTubeVideoList = arrayListOf<String>()
    /**
     * Rebuilt in prepareLastPlayedMedia; index i here is the same item as index i in
     * waniViewModel.waniList.
     */
    private val mMediaList: ArrayList<MediaMetadataCompat> = ArrayList()
    lateinit var waniViewModel: WaniViewModel
    private lateinit var changeLanguage: ImageView
    private lateinit var changeLanguage2: ImageView
    lateinit var appBarLayout: AppBarLayout
    /**
     * Keeps the latest non-null favourites; passed along when the favourites genre is tapped.
     */
    var favWaniList = listOf<Wani>()

    lateinit var binding: FragmentNewWaniBinding


    /*
    *
    *
    * Perform action onPageSelected
    * */

    fun onPageSelected() {
        // localContext must already be set, because only context is checked here. The flag is
        // saved 300 ms later, so a second call inside that window also finds it unset.
        context?.let {

            val sessionManager = SessionManager(context = localContext)

            //Tooltips for new user
            if (!sessionManager.isAudioListenTooltipsShown()) {

                // Handler() without a looper argument binds to the calling thread's looper, so
                // this must be called on a thread that has one, such as the main thread.
                Handler().postDelayed({


                    //mark tooltips as shown so they won't be shown to the user again
                    sessionManager.setAudioListenTooltipsShown(true)


                }, 300)

            }
        }
    }


    /*
    *
    *
    * perform action on wani selected depending on its file type
    * */
    fun onWaniSelected(wani: Wani, categoryName: String?) {
        // Used by carousel poster taps. The network check comes first; with no connection only the
        // dialog is shown and nothing is played or launched.
        if (InternetUtil.isNetworkConnected(localContext)) {
            if (wani.fileType == Constants.AUDIO) {
                // Returns -1 when the item is not in the audio list, and onMediaSelected indexes
                // mMediaList with this value, so the item must come from the latest emission.
                val mediaPosition = waniViewModel.waniList.indexOf(wani)
                onMediaSelected(mediaPosition, wani, categoryName)
            } else if (wani.fileType == Constants.VIDEO) {
                // The audio player is paused before the video screen opens so the two do not play
                // at once.
                mIMainActivity.pauseMusic()
                // The lookup builds a VideoPlayerData from the same six fields
                // prepareLastPlayedMedia used, so the match depends on how VideoPlayerData defines
                // equals; no match gives -1.
                val positionVideo = videoList.indexOf(
                    VideoPlayerData(
                        wani.id,
                        "wani",
                        wani.fileDownloadUrl,
                        "",
                        wani.createdAt,
                        wani.fileName
                    )
                )
                val i = Intent(localContext, VideoPlayerActivity::class.java)
                // The video screen gets the whole list plus a start position, not just the one
                // item.
                i.putExtra("video_list", videoList)
                i.putExtra("position", positionVideo)
                startActivity(i)
            } else if (wani.fileType == Constants.YOUTUBE) {
                // The YouTube screen gets every collected YouTube URL plus the tapped one.
                val i = Intent(localContext, YouTubeActivity::class.java)
                i.putExtra("youtube_urls", youTubeVideoList)
                i.putExtra("url", wani.fileDownloadUrl)
                startActivity(i)
            }
        } else {
            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            val noInternetDialogFragment = NoInternetDialogFragment()
            noInternetDialogFragment.show(
                childFragmentManager,
                "noInternetDialogFragment"
            )
        }
    }

    /**
     * Returns null for any host that is not a NewHomeActivity, which makes the openFullPlayer call
     * in onMediaSelected a no-op there.
     */
    private fun getNewHomeActivity(): NewHomeActivity? {
        return if (activity == null || activity !is NewHomeActivity) {
            null
        } else (activity as NewHomeActivity?)
    }

    /**
     * Rebuilds the genre strip: clear, add the favourites entry with a null id, then one entry per
     * category in list order. With three categories the strip holds four entries.
     */
    private fun getSampleList() {
        genresList.clear()

        genresList.add(
            SampleGenreData(
                null, getString(R.string.my_favorites),
                "https://assets.example/o/language_image%2Fmy_fav_icon.webp?alt=media&token=YOUR_TOKEN"
            )
        )

        // map is used only for its side effect; the list it returns is dropped.
        waniCategoryList.map {

            genresList.add(
                SampleGenreData(it.id, it.categoryName, it.iconImage)
            )

        }

        // Assigns the same instance the adapter already holds and then redraws every row.
        newWaniGenresAdapter.list = genresList
        newWaniGenresAdapter.notifyDataSetChanged()
    }

    /**
     * Receives the unfiltered category list, but empty or null item lists add nothing. Example:
     * category A with [audio a1, video v1] and B with [audio a2, youtube y1] give waniList [a1,
     * a2], mMediaList [a1, a2 as metadata], videoList [v1] and youTubeVideoList [y1's URL].
     */
    private fun prepareLastPlayedMedia(waniCategoryList: List<WaniCategory>) {

        waniViewModel.waniList.clear()
        mMediaList.clear()
        videoList.clear()
        youTubeVideoList.clear()

        for (category in waniCategoryList) {
            // waniViewModel.waniList, mMediaList, videoList and youTubeVideoList are cleared
            // before each emission of the category LiveData is processed, so every item appears
            // once. An item's index is the same in waniViewModel.waniList and mMediaList.
            val waniList: List<Wani> = category.waniList ?: continue

            for (wani in waniList) {
                if (wani.fileType == Constants.AUDIO) {
                    waniViewModel.waniList.add(wani)
                    // Converts the item into the media metadata handed to the player, tagged with
                    // its category name.
                    val audioData = Constants.addToMediaList(wani, category.categoryName)
                    mMediaList.add(audioData)
                } else if (wani.fileType == Constants.VIDEO) {
                    val videoData =
                        VideoPlayerData(
                            wani.id,
                            "wani",
                            wani.fileDownloadUrl,
                            "",
                            wani.createdAt,
                            wani.fileName
                        )
                    videoList.add(videoData)
                } else if (wani.fileType == Constants.YOUTUBE) {
                    // A YouTube item with a null URL is skipped; continue moves to the next item
                    // of the inner loop.
                    val url = wani.fileDownloadUrl ?: continue
                    youTubeVideoList.add(url)
                }
            }
        }

        // Runs after every rebuild, so the progress bar is hidden once each emission is processed.
        updateDataSet()
    }

    /*
    *
    *
    * set data to ui
    * */
    private fun setData() {


        // Needs localContext and localActivity, so it must run after they are set in
        // onViewCreated. The genres adapter is created here, before any observer that calls
        // getSampleList is registered.
        requireView().findViewById<RecyclerView>(R.id.waniRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@PodcastListFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.waniGenresRecyclerView).apply {
            layoutManager = LinearLayoutManager(localContext, RecyclerView.HORIZONTAL, false)
            newWaniGenresAdapter =
                NewWaniGenresAdapter(localContext, genresList, object : NewWaniGenresAdapter.INewWaniGenresAdapter {
                    override fun onGenreSelected(string: String, id: String?) {
                        // The favourites entry is told apart by comparing its label with the
                        // localized string, so a category with the same name would also be treated
                        // as favourites.
                        if (string == getString(R.string.my_favorites)) {
                            callback.onGenreSelected(
                                getString(R.string.my_favorites),
                                id,
                                favWaniList
                            )
                        } else {
                            openAllWaniList(string, id)
                        }
                    }

                })

            adapter = newWaniGenresAdapter
        }

        // Scoping to the activity gives every component that uses the same activity scope one
        // shared WaniViewModel.
        waniViewModel = ViewModelProvider(localActivity).get(WaniViewModel::class.java)

        waniViewModel.favouriteWaniList

        // Both observers skip null. getSampleList does not read favWaniList, so the order in which
        // the two run does not change the strip.
        waniViewModel.mutableFavouriteWani.observe(viewLifecycleOwner) {
            if (it != null) {
                favWaniList = it
            }
        }

        waniViewModel.mutableFavouriteWani.observe(viewLifecycleOwner) {
            if (it != null) {
                getSampleList()
            }
        }

        val waniLiveList = waniViewModel.mutableWaniCategoryLiveList

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for a new view.
        waniLiveList.observe(viewLifecycleOwner) {
            it?.let {

                prepareLastPlayedMedia(it)

                // Drops categories whose item list is null or empty. Example: sizes 2, 0 and null
                // keep only the first category.
                val waniListHavingAtLeastOneWaniItem =
                    it.filter { item -> (item.waniList?.size ?: 0) > 0 }

                waniCategoryList = waniListHavingAtLeastOneWaniItem.toList()

                val posterCarouselList: ArrayList<Wani> = ArrayList()
                // first() cannot fail here because the filter kept only non-empty lists. It writes
                // the category name into the item itself, which the poster tap reads later.
                waniCategoryList.forEach { item ->
                    item.waniList?.first()?.apply {
                        this.waniCategoryName = item.categoryName
                        posterCarouselList.add(this)
                    }

                }

                // Only the first emission for a view builds the carousel; later poster lists are
                // ignored.
                setUpPosterCarousel(posterCarouselList)


                getSampleList()

                // A new list adapter is built on every emission and replaces the previous one.
                waniAdapter =
                    NewWaniAdapter(
                        localContext,
                        waniCategoryList,
                        object : IMediaSelectCallback {

                            override fun onWaniSelected(wani: Wani, category: WaniCategory?) {

                                // Same dispatch as onWaniSelected, with an extra context check
                                // because the tap can arrive while the fragment is detached; the
                                // category name comes from the category object.
                                if (context != null && InternetUtil.isNetworkConnected(localContext)) {
                                    if (wani.fileType == Constants.AUDIO) {

                                        val mediaPosition =
                                            waniViewModel.waniList.indexOf(wani)

                                        onMediaSelected(
                                            mediaPosition,
                                            wani,
                                            category?.categoryName
                                        )


                                    } else if (wani.fileType == Constants.VIDEO) {
                                        mIMainActivity.pauseMusic()
                                        // Same equality-based lookup as in onWaniSelected, giving
                                        // -1 when nothing matches.
                                        val positionVideo = videoList.indexOf(
                                            VideoPlayerData(
                                                wani.id,
                                                "wani",
                                                wani.fileDownloadUrl,
                                                "",
                                                wani.createdAt,
                                                wani.fileName
                                            )
                                        )
                                        val i = Intent(context, VideoPlayerActivity::class.java)
                                        i.putExtra("video_list", videoList)
                                        i.putExtra("position", positionVideo)
                                        startActivity(i)
                                    } else if (wani.fileType == Constants.YOUTUBE) {
                                        val i = Intent(context, YouTubeActivity::class.java)
                                        i.putExtra("url", wani.fileDownloadUrl)
                                        i.putExtra("youtube_urls", youTubeVideoList)
                                        startActivity(i)

                                    }
                                } else {
                                    val noInternetDialogFragment = NoInternetDialogFragment()
                                    noInternetDialogFragment.show(
                                        childFragmentManager,
                                        "noInternetDialogFragment"
                                    )
                                }
                            }

                        },
                        viewAllCallback = object : NewWaniAdapter.INewWaniAdapter {
                            // Logs the analytics event first, then opens the full list for the
                            // tapped category.
                            override fun onWaniView(
                                list: List<Wani>,
                                categoryName: String,
                                categoryId: Any?
                            ) {

                                FirebaseAnaltyicsUtil.onWaniViewAllClick(localContext, categoryName)
                                // categoryId is cast to String?, so an id of any other type throws
                                // ClassCastException here.
                                callback.onGenreSelected(categoryName, categoryId as String?, list)

                            }

                        })
                requireView().findViewById<RecyclerView>(R.id.waniRecyclerView).apply {
                    adapter = waniAdapter
                }

            }

        }

    }


    /*
    *
    *
    * Filter list using category name and fire to open fragment which shows list
    * */
    private fun openAllWaniList(categoryName: String, categoryId: String?) {

        // Collects items from every category whose name matches, so two categories with the same
        // name are merged and an unknown name yields an empty list.
        val list: ArrayList<Wani> = ArrayList()

        for (category in waniCategoryList) {
            if (category.categoryName == categoryName)
                category.waniList?.let {
                    list.addAll(it)
                }
        }


        callback.onGenreSelected(categoryName, categoryId, list)

    }

    /*
    *
    *
    * set up carousel of poster
    * */
    private fun setUpPosterCarousel(posterCarouselList: List<Wani>) {

        // The carousel is built once per fragment view. Later emissions of the category list
        // do not refresh the posters, so the carousel keeps the first list it was given.
        if (!isCarouselSet) {
            //carousel setup and binding data

            requireView().findViewById<CarouselViewJamaJama>(R.id.posterCarousel)
                .findViewById<RecyclerView>(
                    R.id.carouselRecyclerView
                ).onFlingListener = null
            // The carousel gets one page per poster and calls the listener below for each page
            // position.
            requireView().findViewById<CarouselViewJamaJama>(R.id.posterCarousel).apply {

                setSize(posterCarouselList.size)
                setResource(R.layout.wani_poster_carousel)
                setAutoPlay(true)
                setIndicatorAnimationType(IndicatorAnimationType.SCALE)
                setCarouselOffset(OffsetType.CENTER);
                setCarouselViewListener { view, position ->
                    val imageUrl: String? =
                        if (posterCarouselList[position].fileType == "youtube") {
                            val uri =
                                Uri.parse(posterCarouselList[position].fileDownloadUrl)
                            val v = uri.getQueryParameter("v")
                            "http://img.youtube.com/vi/$v/0.jpg"
                        } else {
                            posterCarouselList[position].iconDownloadUrl
                        }


                    val imgPoster = view.findViewById<ImageView>(
                        R.id.imgPoster
                    )

                    val imgSquare = view.findViewById<ImageView>(
                        R.id.squareImageView
                    )

                    val tvTitle = view.findViewById<TextView>(
                        R.id.tvTitle
                    )


                    val tvListenNow = view.findViewById<TextView>(
                        R.id.listenNowButton
                    )


                    //for blurred image
                    Glide.with(context)
                        .load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(imgPoster)


                    // The same image is loaded a second time as a Bitmap so its colours can be
                    // sampled; both listener methods return false, so Glide still handles failure
                    // and display normally.
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {

                                resource?.let {
                                    // Palette generates asynchronously, so the context is checked
                                    // again because the fragment may be detached by the time the
                                    // callback runs.
                                    Palette.Builder(it).generate { palette ->
                                        if (context != null) {
                                            try {

                                                // The black fallback is used when no dominant swatch
                                                // is found, which makes the text white.
                                                palette?.getDominantColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.black
                                                    )
                                                )?.let { color ->
                                                    //update text color accordingly
                                                    val textColor = if (isColorDark(color)) {
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.actual_white
                                                        )
                                                    } else {
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.actual_black
                                                        )
                                                    }


                                                    tvTitle.setTextColor(
                                                        textColor
                                                    )
                                                    tvListenNow.setTextColor(
                                                        textColor
                                                    )
                                                }


                                            } catch (e: Exception) {
                                                // Any failure while picking the colour is printed
                                                // and the text keeps its layout colour.
                                                e.printStackTrace()
                                            }
                                        }

                                    }
                                }


                                return false
                            }
                        })
                        .into(imgSquare)
                    tvTitle.text = posterCarouselList[position].fileName

                    // The tap is on the blurred background image and reuses the category name
                    // stored on the item while the posters were built.
                    imgPoster.setOnClickListener {
                        onWaniSelected(
                            posterCarouselList[position],
                            categoryName = posterCarouselList[position].waniCategoryName
                        )
                    }


                }

                show()

            }

            // Set only after show(), so a second emission skips the whole block.
            isCarouselSet = true
        }
    }


    /*
    *
    * Function to check if a color is dark or not
    * */
    private fun isColorDark(color: Int): Boolean {
        // Uses the 0.299/0.587/0.114 luma weights. Pure red (255, 0, 0) gives 1 - 0.299 = 0.701,
        // so it counts as dark. Grey 128 gives about 0.498, so it counts as light.
        val darkness =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5

    }


    /*
    *
    *
    * update data set on change
    * */

    private fun updateDataSet() {
        // Its only effect is hiding the host's progress bar.
        mIMainActivity.hideProgressBar()
    }

    /*
    *
    * Open full player of wani using position on click
    * */

    fun onMediaSelected(position: Int, wani: Wani, categoryName: String?) {
        // The player gets the full audio list, so next and previous work across all categories;
        // position must be between 0 and size - 1, or the lookup below throws
        // IndexOutOfBoundsException.
        mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
        mSelectedMedia = mMediaList[position]
        mIMainActivity.onMediaSelected(null, mMediaList[position], position)
        // first throws NoSuchElementException when no kept category has the item's categoryId.
        val category = waniCategoryList.first { it.id == wani.categoryId }

        // Sends the category's items and id to the activity along with the caller's category name.
        mIMainActivity.getCategoryList(category.waniList, wani.categoryId, categoryName)

        getNewHomeActivity()?.openFullPlayer()
    }


    fun updateUI(metadata: MediaMetadataCompat?) {

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement
        // GetCategoryListOnClick.
        mIMainActivity = activity as GetCategoryListOnClick
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it, then bound; onViewCreated reads the
        // included layouts through this binding.
        binding = FragmentNewWaniBinding.bind(
            inflater.inflate(
                R.layout.fragment_new_wani,
                container, false
            )
        )
        return binding.root
    }

    /*
    *
    * Functionality:
    * Show tooltips for the wani page.
    *
    * */

    fun showWaniPageTooltips() {


        // Shows the last of six guide steps on the tooltip anchor view; it is dismissed by tapping
        // that view.
        GuideView.Builder(requireContext())
            .setTitle(getString(R.string.podcast_tooltips))
            .setContentText(getString(R.string.podcast_tooltips_description))
            .setGravity(GuideGravity.auto)
            .setTargetView(requireView().findViewById(R.id.waniFirstTooltipsView))
            .setBackgroundColor(ContextCompat.getColor(localContext, R.color.colorAccent))
            .setDismissType(DismissType.targetView)
            .setGuideListener(object : GuideListener {
                override fun onDismiss(view: View?) {
                    // Casts the activity with no type check, so this guide only works inside a
                    // NewHomeActivity, where dismissing it returns to the home page.
                    val activity = activity as NewHomeActivity
                    activity.showHomePage()
                }

                fun onPrevious(view: View?) {}

                override fun onSkipListener() {}
            })
            .setCurrentStep(6)
            .setTotalSteps(6)
            .setNextButtonText("Done")
            .build()
            .show()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fixed and the scrolled header layouts each have a language button; both open the
        // same dialog.
        changeLanguage = binding.includeFixedAction.imgChangeLang
        changeLanguage2 = binding.includeScrolledAction.imgChangeLang
        appBarLayout = binding.includeFixedAction.appBarLayout

        changeLanguage.setOnClickListener {
            if (activity != null && activity is NewHomeActivity) {
                val homeActivity = activity as NewHomeActivity
                homeActivity.openLanguageDialog()
            }
        }

        changeLanguage2.setOnClickListener {
            if (activity != null && activity is NewHomeActivity) {
                val homeActivity = activity as NewHomeActivity
                homeActivity.openLanguageDialog()
            }
        }

        // Scrolling down always hides the app bar. Scrolling up shows it only while scrollY stays
        // above 700 px: 950 to 900 shows it, 550 to 500 leaves it as it was.
        requireView().findViewById<NestedScrollView>(R.id.nestedScroll)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                // if scrollY > oldScrollY user is scrolling down and if scrollY < oldScrollY user is scrolling up
                if (scrollY > oldScrollY) {
                    GlobalScope.launch {
                        // The transition and visibility change are posted to the main thread
                        // because the coroutine runs on a background dispatcher.
                        activity?.runOnUiThread {
                            TransitionManager.beginDelayedTransition(appBarLayout, transitionTop)
                            appBarLayout.visibility = View.GONE
                        }

                    }
                }

                // Near the top, an upward scroll does not reveal the bar this way.
                if ((scrollY < oldScrollY) && (scrollY > 700)) {
                    GlobalScope.launch {

                        activity?.runOnUiThread {
                            TransitionManager.beginDelayedTransition(appBarLayout, transitionTop)
                            appBarLayout.visibility = View.VISIBLE
                        }

                    }
                }
            })
        // Assigned before setData, which needs both; the listeners above do not read them.
        localContext = requireContext()
        localActivity = requireActivity()

        setData()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view build a new carousel; the observers have already been removed along
        // with the old view lifecycle.
        isCarouselSet = false
    }
}
