/*
 * Builds an election's home screen from one home-page request. onViewCreated hides the scroll
 * content behind a shimmer, loadElectionHomePageData fetches the data, and its success callback
 * fills a top carousel, an auto-advancing banner pager, and horizontal lists of news, photos,
 * trending clips and wani. The news, trending clip and wani lists each keep an ArrayList owned by
 * the fragment and shared with their adapter; endless scroll listeners fetch further pages, append
 * to that list and notify the adapter. Wani items are also split into audio metadata for the host
 * activity's player and video entries for the video player. Banner auto-scrolling runs through
 * mHandler and mUpdateTimeTask and is stopped in onPause.
 */
package com.ralteria.letsupapp.election.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.ImageSwitcherActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.election.activity.ElectionImageGalleryActivity
import com.ralteria.letsupapp.election.activity.ElectionMessageDetailsActivity
import com.ralteria.letsupapp.election.activity.ElectionMessageListActivity
import com.ralteria.letsupapp.election.activity.ElectionTrendingClipActivity
import com.ralteria.letsupapp.election.adapter.ElectionImageGalleryAdapter
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.election.model.ElectionHomePageResponse
import com.ralteria.letsupapp.election.model.ElectionImageGallery
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.IMediaSelectCallback
import com.ralteria.letsupapp.main.podcast.adapter.NewWaniItemAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.StateViewPagerAdapter
import com.ralteria.letsupapp.viewmodel.WaniViewModel
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException
import kotlin.math.abs

/**
 * Needs an "election" Parcelable in its arguments, as newInstance sets, and a host activity that
 * implements GetCategoryListOnClick; without the election nothing is loaded and the shimmer stays
 * on screen.
 */
class ElectionHomeFragment : BaseFragment() {

    /**
     * Index of the banner page currently shown. The page-change listener writes it and
     * mUpdateTimeTask advances it, so a manual swipe and the auto-advance loop both continue from
     * the same page.
     */
    private var mImageIndex = 0

    /**
     * Scoped to this fragment in onViewCreated; prepareLastPlayedMedia appends every audio wani to
     * its waniList.
     */
    private lateinit var waniViewModel: WaniViewModel

    /**
     * Host activity cast in onAttach. It receives media selections and the wani list, and it also
     * exposes the application instance that holds the player's media items.
     */
    private lateinit var mIMainActivity: GetCategoryListOnClick

    /**
     * Last audio item passed to the host by onMediaSelected.
     */
    private var mSelectedMedia: MediaMetadataCompat? = null



    /* Properties for News View */
    private var newsAdapter: NewBroadcastItemAdapter? = null
    /**
     * Backing list for newsAdapter. setUpNewsView replaces its contents and each paginated fetch
     * appends to it, so the adapter sees new pages after notifyDataSetChanged.
     */
    private val newsList = ArrayList<NewBroadcastMessage>()
    /**
     * Highest news page the server reported. It starts at 2 so the first onLoadMore request passes
     * the guard before any lastPage is known.
     */
    var totalBroadcastMessagePage = 2

    /**
     * Fetches one page of election news and appends it to newsList. An error or validation failure
     * is ignored, so the list simply stays as it was.
     */
    private fun getPaginatedBroadcastMessage(page: Int, election: Election) {
        val retrofit =  ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        retrofit?.getPaginatedElectionNews(page,election.id)?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
            override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                // A null response or a null inner response leaves both the list and the page bound
                // unchanged.
                response?.response?.let{ paginatedResponse ->
                    totalBroadcastMessagePage = paginatedResponse.lastPage
                    newsList.addAll(paginatedResponse.data)
                    newsAdapter?.notifyDataSetChanged()
                }
            }
            override fun showErrorMessage(errorMessage: String) {}
            override fun validationError(validationErrorResponse: Map<*, *>) {}
        })
    }

    /* Properties for TrendingClip View */
    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    /**
     * Backing list shared with trendingClipAdapter and with the click handler that opens the video
     * player.
     */
    private val trendingClipList = ArrayList<TrendingClip>()
    /**
     * Assigned the server's lastPage on every fetch; onLoadMore for clips does not read it.
     */
    private var totalTrendingClipPage = 2
    /**
     * Holds the clip whose share was waiting on the storage permission request.
     */
    private var selectedTrendingClip: TrendingClip? = null

    /**
     * Fetches one page of trending clips for the election, appends it to trendingClipList and
     * redraws the adapter; failures are ignored.
     */
    fun loadMoreTrendingClipData(page: Int, election: Election) {
        val retrofit =  ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        retrofit?.getPaginatedElectionTrendingClip(page, election.id)?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponse<TrendingClip>>>() {
            override fun onSuccess(response: SuperResponse<PaginatedResponse<TrendingClip>>?) {
                response?.response?.let{ paginatedResponse ->
                    totalTrendingClipPage = paginatedResponse.lastPage
                    trendingClipList.addAll(paginatedResponse.data)
                    trendingClipAdapter?.notifyDataSetChanged()
                }
            }
            override fun showErrorMessage(errorMessage: String) {}
            override fun validationError(validationErrorResponse: Map<*, *>) {}
        })
    }

    /* Properties for Wani View */
    private var waniAdapter: NewWaniItemAdapter? = null
    /**
     * Highest wani page the server reported. It starts at 2 so the first extra page can be
     * requested before any response arrives.
     */
    var totalWaniPage = 2
    /**
     * Backing list shared with waniAdapter and handed to the host activity and to the view-all
     * page.
     */
    private val waniList = ArrayList<Wani>()
    /**
     * Audio wani converted to MediaMetadataCompat, in load order. Indexes into this list are
     * player positions, so it is only appended to, through prepareLastPlayedMedia.
     */
    private val mMediaList = ArrayList<MediaMetadataCompat>()
    /**
     * Video wani in load order, passed whole to VideoPlayerActivity together with the tapped
     * item's index.
     */
    private val videoList = ArrayList<VideoPlayerData>()
    /**
     * Set from the arguments in onViewCreated; its name labels media items and the category list
     * sent to the host.
     */
    private var election: Election? = null

    /**
     * Fetches one page of wani, appends it to waniList, then runs the same page through
     * prepareLastPlayedMedia. This keeps the audio and video lists growing in the same order as
     * the visible list.
     */
    fun loadWaniMoreData(page: Int, election: Election) {
        val retrofit =  ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        retrofit?.getPaginatedElectionWani(page,election.id)?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponse<Wani>>>() {
            override fun onSuccess(response: SuperResponse<PaginatedResponse<Wani>>?) {
                response?.response?.let{ paginatedResponse ->
                    totalWaniPage = paginatedResponse.lastPage
                    waniList.addAll(paginatedResponse.data)
                    waniAdapter?.notifyDataSetChanged()
                    // The non-null assertion only runs inside the let, after response.response was
                    // already found non-null.
                    prepareLastPlayedMedia(response.response?.data!!)
                }
            }
            override fun showErrorMessage(errorMessage: String) {}
            override fun validationError(validationErrorResponse: Map<*, *>) {}
        })
    }

    /**
     * Hands the whole audio list and the chosen index to the host's player. The bounds check drops
     * out-of-range positions, but the category list is still sent to the host in either case.
     */
    private fun onMediaSelected(position: Int) {
        if (position < mMediaList.size) {
            mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
            mSelectedMedia = mMediaList[position]
            mIMainActivity.onMediaSelected(null, mMediaList[position], position)
        }
        mIMainActivity.getCategoryList(waniList, "", election?.name)
    }

    /**
     * Routes a tapped wani by file type. Audio is found in mMediaList by matching the media id to
     * the wani id. Video opens the full video list at the matching index. YouTube opens the URL
     * directly. Any other type does nothing. With no context or no network, a no-internet dialog
     * is shown instead.
     */
    private fun onWaniClick(wani: Wani) {
        if(context != null && InternetUtil.isNetworkConnected(requireContext())) {
            when (wani.fileType) {
                Constants.AUDIO -> {
                    val index = mMediaList.indexOfFirst { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == wani.id }
                    // indexOfFirst returns -1 when the wani was never added to mMediaList, and in
                    // that case nothing plays.
                    if (index > -1) {
                        onMediaSelected(index)
                    }
                }
                Constants.VIDEO -> {
                    // Music is paused before the video activity opens.
                    mIMainActivity.pauseMusic()
                    // Builds a VideoPlayerData from the same fields prepareLastPlayedMedia uses,
                    // so the lookup depends on VideoPlayerData equality; if nothing matches, -1 is
                    // passed as the position.
                    val position = videoList.indexOf(VideoPlayerData(wani.id,"wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName))
                    val videoMetadata = Intent(context, VideoPlayerActivity::class.java)
                    videoMetadata.putExtra("video_list", videoList)
                    videoMetadata.putExtra("position", position)
                    startActivity(videoMetadata)
                }
                Constants.YOUTUBE -> {
                    val intent = Intent(context, YouTubeActivity::class.java)
                    intent.putExtra("url", wani.fileDownloadUrl)
                    startActivity(intent)
                }
            }
        } else {
            val noInternetDialog = NoInternetDialogFragment()
            noInternetDialog.show(childFragmentManager, "noInternetDialogFragment")
        }
    }

    /**
     * Opens the details page on the tapped message. The message and advertisement lists are copied
     * into ArrayLists so they can go into the intent as extras, together with the election id,
     * name, caption and the start position.
     */
    private fun openBroadcastMessageDetailsActivity(position: Int,
                                                    election: Election,
                                                    newBroadcastMessageList: List<NewBroadcastMessage>,
                                                    advertisementList: List<NewAdvertisement>){
        val intent = Intent(context, ElectionMessageDetailsActivity::class.java)
        intent.putExtra("message_list", ArrayList(newBroadcastMessageList))
        intent.putExtra("advertisement_list", ArrayList(advertisementList))
        intent.putExtra("election_id", election.id)
        intent.putExtra("election_name", election.name)
        intent.putExtra("caption", election.caption)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * Only non-YouTube clips go into the player list, so the tapped clip's position is mapped by
     * id. For example, with clips [video A, YouTube B, video C], tapping position 2 builds [A, C]
     * and sends position 1. A tapped YouTube clip instead gets its local viewCount raised by one
     * and opens in YouTubeActivity.
     */
    private fun openVideoPlayerPage(position: Int, trendingClipList: List<TrendingClip>) {
        if(trendingClipList[position].type != Constants.YOUTUBE) {
            val videoList = ArrayList<VideoPlayerData>()
            trendingClipList.forEach { clip ->
                if (clip.type != Constants.YOUTUBE) {
                    videoList.add(
                        VideoPlayerData(clip.id, Constants.TRENDING_CLIP, clip.videoUrl, clip.title, clip.createdAt, clip.title)
                    )
                }
            }
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("video_list", videoList)
            val pos = videoList.indexOfFirst {
                it.id == trendingClipList[position].id
            }
            intent.putExtra("position", pos)
            startActivity(intent)
        } else {
            trendingClipList[position].viewCount += 1
            val intent = Intent(context, YouTubeActivity::class.java)
            intent.putExtra("url", trendingClipList[position].videoUrl)
            startActivity(intent)
        }
    }

    /**
     * Splits wani by file type: audio goes into the view model list and, as media metadata tagged
     * with the election name, into mMediaList; video goes into videoList. Both callers pass in
     * order only wani not yet processed, which keeps indexes aligned with load order.
     */
    private fun prepareLastPlayedMedia(waniList: List<Wani>) {
        waniList.forEach { wani ->
            if (wani.fileType == Constants.AUDIO) {
                waniViewModel.waniList.add(wani)
                mMediaList.add(Constants.addToMediaList(wani, election?.name))
            } else if (wani.fileType == Constants.VIDEO) {
                videoList.add(VideoPlayerData(wani.id,"wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName))
            }
        }
    }

    //Top Banner News View
    private fun setUpBannerView(newsList: List<NewBroadcastMessage>, election: Election) {
        // No highlight news hides the whole banner section, and the auto-advance loop is never
        // started.
        if(newsList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.bannerNewsView).visibility = View.GONE
        } else {
            // One ElectionBannerListFragment per highlight item. Each one receives its index, the
            // full list, its own item and the election.
            val stateAdapter = StateViewPagerAdapter(childFragmentManager)
            newsList.forEachIndexed{index, news ->
                val fragment = ElectionBannerListFragment()
                val argumentBundle = Bundle()
                argumentBundle.putInt("position", index)
                argumentBundle.putParcelableArrayList(
                    "news_list",
                    ArrayList(newsList)
                )
                argumentBundle.putParcelable("news", news)
                argumentBundle.putParcelable("election", election)
                fragment.arguments = argumentBundle
                stateAdapter.addFragment(fragment, "")
            }
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = stateAdapter
            requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int) { }
                // The loop leaves mImageIndex equal to the selected page. The pending tick is then
                // cancelled and rescheduled, so after a swipe the next auto-advance waits a full
                // updateTiming interval.
                override fun onPageSelected(position: Int) {
                    for (i in newsList.indices){
                        mImageIndex = position
                    }
                    mHandler.removeCallbacks(mUpdateTimeTask)
                    mHandler.postDelayed(mUpdateTimeTask, updateTiming.toLong())
                }
            })
            // Starts the auto-advance loop right away; the first run moves from page 0 to page 1.
            mHandler.post(mUpdateTimeTask)
        }
    }

    /* Image Gallery View */
    private fun setUpImageGallery(election: Election, photoList: List<ElectionImageGallery>) {
        // An empty photo list hides both the grid and the view-all arrow.
        if(photoList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.imageArrowView).visibility = View.GONE
        } else {

            // Reads the current screen metrics into this object; if there is no activity the
            // metrics stay at their defaults.
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

            // Screen width minus the _18dp dimension; the adapter gets this width together with
            // the span count to size its cells.
            var dimension = metrics.widthPixels - resources.getDimension(R.dimen._18dp)


            // Image URLs and messages are collected in photoList order, so the position the
            // adapter reports picks the matching image and caption in ImageSwitcherActivity.
            val imageArrayList = ArrayList<String>()
            val imageDescriptionArrayList = ArrayList<String>()

            photoList.forEach { photo ->
                imageArrayList.add(photo.image)
            }

            photoList.forEach { photo ->
                imageDescriptionArrayList.add(photo.message)
            }

            requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).apply {
                setHasFixedSize(true)
                val photoSpanCount = 3
                // Three vertical staggered columns.
                val layoutManager = StaggeredGridLayoutManager(photoSpanCount, StaggeredGridLayoutManager.VERTICAL)
                requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).layoutManager = layoutManager
                requireView().findViewById<RecyclerView>(R.id.imageGalleryRecyclerView).adapter =
                    ElectionImageGalleryAdapter(dimension.toInt(), photoSpanCount,photoList, {
                        val intent = Intent(this@ElectionHomeFragment.context, ImageSwitcherActivity::class.java)
                        intent.putExtra("toolbar_title", election.name)
                        intent.putExtra("image_list", imageArrayList)
                        intent.putExtra("message_list", imageDescriptionArrayList)
                        intent.putExtra("select_image_position", it)
                        intent.putExtra("photo_type", "election")
                        startActivity(intent)
                    })
            }
            // The arrow and the view-all button both log the same analytics event and open the
            // full gallery for this election.
            requireView().findViewById<RelativeLayout>(R.id.imageArrowView).setOnClickListener {
                FirebaseAnaltyicsUtil.onPhotoViewAllClick(context, "election")
                val intent = Intent(context, ElectionImageGalleryActivity::class.java)
                intent.putExtra("election", election)
                startActivity(intent)
            }
            requireView().findViewById<RelativeLayout>(R.id.viewImageButton).setOnClickListener {
                FirebaseAnaltyicsUtil.onPhotoViewAllClick(context, "election")
                val intent = Intent(context, ElectionImageGalleryActivity::class.java)
                intent.putExtra("election", election)
                startActivity(intent)
            }
        }

    }

    // News View
    private fun setUpNewsView(election: Election, messageList: List<NewBroadcastMessage>) {
        // An empty message list hides the news list and its arrow.
        if(messageList.isEmpty()){
            requireView().findViewById<RecyclerView>(R.id.recycler_hashtagtype).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.readArrowView).visibility = View.GONE
        } else {
            // Replaces rather than appends, so a second home-page load does not duplicate items.
            newsList.clear()
            newsList.addAll(messageList)
            val newsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val newsScrollListener = object : EndlessRecyclerViewScrollListener(newsLayoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // Pages past the last one the server reported are not requested.
                    if (page <= totalBroadcastMessagePage) {
                        getPaginatedBroadcastMessage(page, election)
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.recycler_hashtagtype).layoutManager = newsLayoutManager
            // Created with an empty advertisement list; the click handler forwards the lists the
            // adapter passes back rather than newsList.
            newsAdapter = NewBroadcastItemAdapter(null, newsList, emptyList(), { position, newBroadcastMessage, newBroadcastMessageList, advertisementList ->
                openBroadcastMessageDetailsActivity(position, election, newBroadcastMessageList, advertisementList)
            })
            requireView().findViewById<RecyclerView>(R.id.recycler_hashtagtype).adapter = newsAdapter
            requireView().findViewById<RecyclerView>(R.id.recycler_hashtagtype).addOnScrollListener(newsScrollListener)
            // Both view-all entries pass the current newsList, including pages loaded so far. This
            // one passes the list object itself and the button below passes a copy.
            requireView().findViewById<RelativeLayout>(R.id.readArrowView).setOnClickListener {
                FirebaseAnaltyicsUtil.onNewsViewAllClick(context, election.name)
                val intent = Intent(context, ElectionMessageListActivity::class.java)
                intent.putExtra("election", election)
                intent.putExtra("message_list", newsList)
                startActivity(intent)
            }
            requireView().findViewById<RelativeLayout>(R.id.readNewsButton).setOnClickListener {
                FirebaseAnaltyicsUtil.onNewsViewAllClick(context, election.name)
                val intent = Intent(context, ElectionMessageListActivity::class.java)
                intent.putExtra("election", election)
                intent.putExtra("message_list", ArrayList(newsList))
                startActivity(intent)
            }
        }
    }

    // Top Carousel View
    private fun setUpTopCarouselView(newsList: List<NewBroadcastMessage>, election: Election) {
        // Loads each page's bannerImage into the carousel's ImageView with Glide, center-cropped.
        val imageListener =
            ImageListener { position, imageView ->
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(requireView().findViewById<CarouselView>(R.id.carouselView).context)
                    .load(newsList[position].bannerImage)
                    .centerCrop()
                    .into(imageView)
            }
        // A tap opens the details page at the tapped index with an empty advertisement list.
        requireView().findViewById<CarouselView>(R.id.carouselView).setImageClickListener{
            val intent = Intent(context, ElectionMessageDetailsActivity::class.java)
            intent.putExtra("message_list", ArrayList(newsList))
            intent.putExtra("advertisement_list", ArrayList<NewAdvertisement>())
            intent.putExtra("election_id", election.id)
            intent.putExtra("election_name", election.name)
            intent.putExtra("caption", election.caption)
            intent.putExtra("position", it)
            startActivity(intent)
        }
        requireView().findViewById<CarouselView>(R.id.carouselView).setImageListener(imageListener)
        // The page count is set last and equals newsList.size, which keeps the positions given to
        // the image listener inside the list; an empty list gives zero pages.
        requireView().findViewById<CarouselView>(R.id.carouselView).pageCount = newsList.size
    }

    // TrendingClip View
    private fun setUpTrendingClipData(trendingClipResponseList: List<TrendingClip>, election: Election) {
        // An empty clip list hides the clip list and its arrow.
        if(trendingClipResponseList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.watchRecyclerView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.trendingClipArrowView).visibility = View.GONE
        } else {
            // Cleared and refilled in place so the adapter created below keeps the same list
            // object that later pages are appended to.
            trendingClipList.clear()
            trendingClipList.addAll(trendingClipResponseList)
            val trendingClipLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val trendingClipScrollListener =
                object : EndlessRecyclerViewScrollListener(trendingClipLayoutManager, PAGE_THRESHOLD) {
                    // Every page the listener asks for is fetched, with no check against
                    // totalTrendingClipPage.
                    override fun onLoadMore(page: Int) {
                        loadMoreTrendingClipData(page, election)
                    }
                }

            requireView().findViewById<RecyclerView>(R.id.watchRecyclerView).layoutManager = trendingClipLayoutManager
            // The adapter shares trendingClipList so paginated clips show up
            trendingClipAdapter = NewTrendingClipAdapter(
                trendingClipList,
                R.layout.adapter_election_play_view, firstTrendingClipItem = {},
                onShareClick = { trendingClip ->
                    if(trendingClip.type == Constants.YOUTUBE) {
                        // YouTube clips are shared as text; other clips are downloaded first and
                        // shared as a file.
                        shareYoutubeViedo(trendingClip)
                    } else {
                        shareDownloadVideo(trendingClip)
                    }
                }, onVideoClick = {
                    openVideoPlayerPage(it, trendingClipList)
                })
            requireView().findViewById<RecyclerView>(R.id.watchRecyclerView).adapter = trendingClipAdapter
            requireView().findViewById<RecyclerView>(R.id.watchRecyclerView).addOnScrollListener(trendingClipScrollListener)
            // The arrow and the watch button both log the same event and open the full clip list
            // for this election.
            requireView().findViewById<RelativeLayout>(R.id.trendingClipArrowView).setOnClickListener {
                FirebaseAnaltyicsUtil.onTrendingClipViewAllClick(context)
                val intent = Intent(context, ElectionTrendingClipActivity::class.java)
                intent.putExtra("election", election)
                startActivity(intent)
            }
            requireView().findViewById<RelativeLayout>(R.id.watchImageButton).setOnClickListener {
                FirebaseAnaltyicsUtil.onTrendingClipViewAllClick(context)
                val intent = Intent(context, ElectionTrendingClipActivity::class.java)
                intent.putExtra("election", election)
                startActivity(intent)
            }
        }
    }

    // Wani View
    private fun setUpWaniView(waniLists: List<Wani>, election: Election) {
        // An empty wani list hides the list and its arrow.
        if(waniLists.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.listenRecyclerView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.waniArrowView).visibility = View.GONE
        } else {
            waniList.clear()
            waniList.addAll(waniLists)
            // The first page is turned into audio and video entries right away, so taps and later
            // pages index into lists built in the same order.
            prepareLastPlayedMedia(waniList)
            val waniLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A tap calls onWaniClick; the category argument is not used here.
            waniAdapter = NewWaniItemAdapter(R.layout.adapter_new_wani_item, waniList,false, object : IMediaSelectCallback {
                override fun onWaniSelected(wani: Wani, waniCategory: WaniCategory?) {
                    onWaniClick(wani)
                }
            })
            val waniScrollListener = object : EndlessRecyclerViewScrollListener(waniLayoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // Requests stop once the page number passes the last page the server reported.
                    if (page <= totalWaniPage) {
                        loadWaniMoreData(page, election)
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.listenRecyclerView).layoutManager = waniLayoutManager
            requireView().findViewById<RecyclerView>(R.id.listenRecyclerView).adapter = waniAdapter
            requireView().findViewById<RecyclerView>(R.id.listenRecyclerView).addOnScrollListener(waniScrollListener)

            // The arrow and the view-all button open the same overlay page with the wani loaded so
            // far.
            requireView().findViewById<RelativeLayout>(R.id.waniArrowView).setOnClickListener {
                showWaniViewAllPage(election, waniList)
            }

            requireView().findViewById<RelativeLayout>(R.id.viewWaniButton).setOnClickListener {
                showWaniViewAllPage(election, waniList)
            }
        }
    }

    /**
     * Adds the view-all fragment into the waniViewAllPage container on the child back stack. Its
     * back callback removes the fragment with a separate transaction. Any exception while building
     * or committing is only printed.
     */
    private fun showWaniViewAllPage(election: Election, waniList: ArrayList<Wani>){
        FirebaseAnaltyicsUtil.onWaniViewAllClick(context, election.name)
        try {
            val fragment = AllElectionWaniViewFragment.newInstance(election.id, election.name, waniList)
            fragment.callback = (object: AllElectionWaniViewFragment.IElectionWaniCallback{
                override fun onBackButtonPressed() {
                    val manager = childFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commit()
                }
            })
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.waniViewAllPage, fragment)
            transaction.addToBackStack(AllElectionWaniViewFragment::class.java.simpleName)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passed to all three endless scroll listeners. As an instance property it is set at
     * construction, before any setup method runs.
     */
    private val PAGE_THRESHOLD = 3

    // Toolbar
    private fun setUpToolbar(election: Election) {
        requireView().findViewById<TextView>(R.id.electionNameTextView).text = election.name
        requireView().findViewById<Toolbar>(R.id.toolbar).title = election.name
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_new_back)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).alpha = 0.0f
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            requireView().findViewById<Toolbar>(R.id.toolbar).alpha = 0.0f + abs(0.0027f * scrollY)
            requireView().findViewById<Toolbar>(R.id.toolbar).isEnabled =
                requireView().findViewById<Toolbar>(R.id.toolbar).alpha == 1.0f
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // GetCategoryListOnClick.
        mIMainActivity = activity as GetCategoryListOnClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_election_news, container, false)
    }


    /**
     * The content is hidden behind the shimmer until loadElectionHomePageData succeeds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.GONE
        requireView().findViewById<View>(R.id.shimmerEffectView).visibility = View.VISIBLE

        // Must be assigned before any load, because prepareLastPlayedMedia writes to it.
        waniViewModel = ViewModelProvider(this).get(WaniViewModel::class.java)
        election = arguments?.getParcelable("election")
        // A missing election argument leaves the screen empty, with the shimmer showing.
        election?.let {
            //Set up Toolbar
            setUpToolbar(it)

            //load Home Page Data
            loadElectionHomePageData(it)
        }
    }

    //REST Network Call for the election home page data
    private fun loadElectionHomePageData(election: Election) {
        val retrofit =  ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        retrofit?.getElectionHomePageData(election.id)?.enqueue(object :
            NetworkCallback<SuperResponse<ElectionHomePageResponse>>() {
            override fun onSuccess(response: SuperResponse<ElectionHomePageResponse>?) {
                // The response can arrive after the view is destroyed; returning here keeps
                // requireView from throwing.
                if (this@ElectionHomeFragment.view == null) return
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shimmerEffectView).visibility = View.GONE
                // The setups run in order and each one hides its own section when its list is
                // empty. The carousel and the banner both use highlightNewsList.
                response?.response?.let {
                    //Set up Top Carousel View
                    setUpTopCarouselView(it.highlightNewsList, election)

                    //Set up Banner Images
                    setUpBannerView(it.highlightNewsList, election)

                    //Set up News List
                    setUpNewsView(election, it.newsList)

                    //Set up Image Gallery
                    setUpImageGallery(election, it.photoList)

                    //Set up Trending Clip Data
                    setUpTrendingClipData(it.trendingClipList, election)

                    //Set up Wani View
                    setUpWaniView(it.waniList, election)
                }
            }

            // Only a toast is shown; the shimmer stays visible and the content stays hidden.
            override fun showErrorMessage(errorMessage: String) {
                context?.let {
                    Toasty.error(it, errorMessage).show()
                }
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {}

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Share Downloaded Video */
    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7
    /**
     * With permission granted, downloads the clip into the app's external files directory as
     * "clip" plus the current milliseconds plus ".mp4", then shares the file. Without permission,
     * it remembers the clip and requests write storage under code 7.
     */
    private fun shareDownloadVideo(trendingClip: TrendingClip) {
        if (checkStoragePermission()) {
            showDownloadingProgressDialog(true)
            val fileName = "clip" + System.currentTimeMillis() + ".mp4"
            val videoLink = trendingClip.videoUrl
            val location = context?.getExternalFilesDir(null)?.path
            FileDownloadUtil.downloadFileAsync(
                videoLink,
                location,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    // Download callbacks post to the UI thread before closing the dialog or
                    // starting the share, and are skipped if the fragment has no activity.
                    override fun onDownloadSuccess(file: File?) {
                        activity?.runOnUiThread {
                            showDownloadingProgressDialog(false)
                            file?.let { it ->
                                shareFile(it, trendingClip.title, "video/*")
                            }
                        }
                    }
                    override fun onFailure(e: IOException) {
                        activity?.runOnUiThread {
                            showDownloadingProgressDialog(false)
                            context?.let {
                                Toasty.error(
                                    it,
                                    getString(R.string.error_downloading_video)
                                ).show()
                            }
                        }
                    }
                })
        } else {
            selectedTrendingClip = trendingClip
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_VIDEO_STORAGE_SHARE
            )
        }
    }

    /**
     * Shares the file through a FileProvider content URI. The authority is the package name plus
     * ".provider", which must match a provider declared for this app, otherwise getUriForFile
     * throws. If the chooser fails to start, shareOnOtherApp is tried.
     */
    private fun shareFile(file: File, message: String?, type: String) {
        val photoURI: Uri = FileProvider.getUriForFile(requireContext(), activity?.packageName + ".provider", file)
        val sharingIntent = Intent()
        with(sharingIntent) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, photoURI)
            message?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
            this.type = type
        }

        try {
            startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
        } catch (ex: Exception) {
            ex.printStackTrace()
            shareOnOtherApp(file, message, type);
        }

    }

    /**
     * Builds the same send intent as shareFile and starts the chooser without catching errors.
     */
    private fun shareOnOtherApp(file: File, message: String?, type: String) {
        val photoURI: Uri = FileProvider.getUriForFile(requireContext(), activity?.packageName + ".provider", file)
        val sharingIntent = Intent()
        with(sharingIntent) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, photoURI)
            message?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
            this.type = type
        }
        startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
    }

    /* Share Youtube Video */
    private fun shareYoutubeViedo(trendingClip: TrendingClip) {
        val videoTitle = trendingClip.title
        val videoUrl = trendingClip.videoUrl
        val appName = getString(R.string.share_by_letsup_app)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$videoTitle\n$videoUrl\n$appName"
        )
        shareIntent.type = "text/*"
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            try {
                shareIntent.setPackage("com.whatsapp.w4b")
            } catch (ex: Exception) {
                ex.printStackTrace()
                context?.let {
                    Toasty.error(it, getString(R.string.whatsapp_not_installed)).show()
                }
            }
        }
    }

    /* Auto-advance loop for the banner view pager */
    val mUpdateTimeTask: Runnable = object : Runnable {
        // Moves to the next banner page, or jumps back to page 0 without animation after the last
        // one. For example, with 3 pages, index 2 becomes 3, which is not below 3, so it resets to
        // 0. Each run schedules the next one after updateTiming ms. requireView throws once the
        // view is gone, so the loop depends on onPause removing it.
        override fun run() {
            mImageIndex += 1
            // The bound comes from the banner ViewPager's adapter, which holds one page per
            // highlight item passed to setUpBannerView.
            if (mImageIndex < (requireView().findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0)) {

                // The move to the next page is animated and is posted rather than run inline.
                Handler().post {
                    requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(mImageIndex, true)
                }
            } else {
                mImageIndex = 0
                requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(
                    mImageIndex,
                    false
                )
            }
            mHandler.postDelayed(this, updateTiming.toLong())
        }
    }

    /**
     * Stops the auto-advance loop; onResume does not start it again, but the next page selection
     * reschedules it.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mUpdateTimeTask)
    }

    override fun onResume() {
        super.onResume()
        // Redraws news items when the fragment comes back to the foreground.
        newsAdapter?.notifyDataSetChanged()
    }


    //Handler for Auto Moving Top Image Views
    val mHandler = Handler()
    /**
     * Delay in milliseconds between banner auto-advances and after a manual page change.
     */
    val updateTiming = 3500

    companion object {
        /**
         * Puts the election under the "election" key that onViewCreated reads.
         */
        @JvmStatic
        fun newInstance(election: Election): ElectionHomeFragment {
            val fragment = ElectionHomeFragment()
            val args = Bundle()
            args.putParcelable("election", election)
            fragment.arguments = args
            return fragment
        }
    }
}
