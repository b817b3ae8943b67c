/*
 * Builds a hashtag landing screen with five horizontal rows: news, stream, shorts, wani and video.
 * Each row is filled page by page from the API using the hashTag and languageId read in
 * onViewCreated. Each setUp method wires four things: a view-all button, an adapter over a backing
 * list field, and an endless scroll listener that requests further pages while the page number
 * does not exceed the row's total-page counter. It then shows the row's shimmer and requests page
 * 1. Each loader appends results to its list, stores the server's lastPage and hides the shimmer,
 * and on page 1 it hides the row if empty. Wani pages also feed audio items to the view model and
 * video items to videoList, and audio plays in a mini player fragment hosted in bottomView that
 * onDestroy removes.
 */
package com.ralteria.letsupapp.hashtag.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.FragmentHashtagHomeBinding
import com.ralteria.letsupapp.election.fragment.AllElectionWaniViewFragment
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.hashtag.HashTagMessageListActivity
import com.ralteria.letsupapp.hashtag.HashTagShortsListActivity
import com.ralteria.letsupapp.hashtag.HashTagStreamListActivity
import com.ralteria.letsupapp.hashtag.HashTagVideoActivity
import com.ralteria.letsupapp.hashtag.adapter.StreamHorizontalAdapter
import com.ralteria.letsupapp.main.podcast.IMediaSelectCallback
import com.ralteria.letsupapp.main.podcast.adapter.NewWaniItemAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.main.podcast.player.miniFragment.MediaControllerMiniFragmentLite
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.adapter.LatestVideosAdapter
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.shorts.adapter.ShortsItemAdapter
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.RecyclerTouchListner
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel

/**
 * Keeps one backing list and one total-page counter per row. Adapters are built over those same
 * list objects, so loaders mutate the lists in place and then notify the adapter instead of
 * handing it a new list. The fragment reads its tag from the "hash_tag" argument.
 */
class HashTagHomeFragment : BaseFragment() {
    /**
     * Passed as the second scroll-listener argument for the news, wani, stream and video rows; the
     * shorts row passes 1 instead.
     */
    private val PAGE_THRESHOLD = 3
    private var mSelectedMedia: MediaMetadataCompat? = null

    //hashtag
    private var hashTag: String? = null
    /**
     * Taken from the stored user in onViewCreated and sent with every paginated request together
     * with hashTag.
     */
    private var languageId: String? = null

    // view
    lateinit var binding: FragmentHashtagHomeBinding

    // Audio player
    private var mediaControllerMiniFragment: MediaControllerMiniFragmentLite?=null

    // News
    private var newsAdapter: NewBroadcastItemAdapter? = null

    // Wani
    private var waniAdapter: NewWaniItemAdapter? = null
    /**
     * Initialised in onViewCreated before setUpWaniView starts the first wani request, because
     * prepareLastPlayedMedia appends every audio item of each page to its waniList.
     */
    private lateinit var waniViewModel: WaniViewModel
    /**
     * Page counters start at 2 so that a scroll asking for page 2 passes the page <= total guard
     * before page 1 has answered. Once any response arrives, the counter becomes the server's
     * lastPage. For example, if lastPage is 1, a later onLoadMore(2) is skipped.
     */
    internal var totalWaniPage = 2
    private val waniList = ArrayList<Wani>()

    /**
     * Receives one media item per audio wani, built by Constants.addToMediaList with the current
     * hashTag.
     */
    private  val mMediaList = ArrayList<MediaMetadataCompat>()

    // Video
    private val videoList = ArrayList<VideoPlayerData>()

    // Shorts
    internal var totalShortPage = 2
    /**
     * Each element is one day's group of shorts, in the order dates were first seen. The adapter
     * and ViewStoryActivity both index this list by group, not by single short.
     */
    private val shortList = ArrayList<List<StatusMessage>>()

    // Video Adapter
    private var videoAdapter: LatestVideosAdapter? = null

    // Stream adapter
    private var streamAdapter: StreamHorizontalAdapter? = null

    // shorts adapter
    private var shortItemAdapter: ShortsItemAdapter? = null
    /**
     * Maps the date string produced by DateUtil to that date's group list. It is kept across pages
     * so a later page can extend a group that already exists.
     */
    val hashMap = HashMap<String, ArrayList<StatusMessage>>()

    /**
     * Works like totalWaniPage but only for broadcast pages; top news responses never change it.
     */
    internal var totalBroadcastMessagePage = 2
    private val newsList = ArrayList<NewBroadcastMessage>()

    /**
     * Overwritten by each stream page's lastPage and read by the stream row's scroll guard.
     */
    private var totalStreamPage = 2
    private val streamList = ArrayList<NewSubscriptionMessage>()

    /**
     * Overwritten by each video page's lastPage and read by the video row's scroll guard.
     */
    internal  var totalVideoPage=2
    private val videoCommonDataList = ArrayList<VidCommonData>()

    /**
     * The news row's view-all opens HashTagMessageListActivity with the tag. The adapter reads
     * newsList directly and starts with an empty advertisement list. A tapped card forwards the
     * adapter's originType, messages and advertisements to the details screen.
     */
    private fun setUpBroadcastMessageView() {
        requireView().findViewById<TextView>(R.id.newsViewAllButton).setOnClickListener {
            val intent = Intent(requireContext(), HashTagMessageListActivity::class.java)
            intent.putExtra("hash_tag", hashTag)
            startActivity(intent)
        }
        newsAdapter = NewBroadcastItemAdapter(
            null,
            newsList,
            emptyList()
        ) { originType, view, message, advertisements ->
            openBroadcastMessageDetailsActivity(
                originType,
                message, advertisements
            )
        }
        // The same manager is given to both the RecyclerView and the scroll listener, so the
        // listener measures positions on the manager that actually lays out the row.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // Pages beyond the last known server page are dropped here rather than in the
                    // loader. For example, with totalBroadcastMessagePage at 3, onLoadMore(4) does
                    // nothing.
                    if (page <= totalBroadcastMessagePage) {
                        loadMoreBroadcastData(page)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).adapter = newsAdapter
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
            .addOnScrollListener(scrollListener)

        // The shimmer is shown before the first request, and both the success and error callbacks
        // of the loader hide it.
        showHideShimmer(true)
        loadMoreBroadcastData(1)
    }

    /**
     * Unlike the other rows, view-all here opens an in-fragment page instead of an activity, and
     * passes waniList itself rather than the tag alone.
     */
    private fun setUpWaniView() {

        requireView().findViewById<TextView>(R.id.waniViewAllButton).setOnClickListener {
            showWaniViewAllPage(waniList)
        }

        // Setup Wani Adapter
        waniAdapter = NewWaniItemAdapter(
            R.layout.adapter_new_wani_item,
            waniList, false, object : IMediaSelectCallback {
                // The category argument is ignored; only the wani goes on to onWaniClick.
                override fun onWaniSelected(wani: Wani, category: WaniCategory?) {
                    onWaniClick(wani)
                }
            }
        )
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    if (page <= totalWaniPage) {
                        loadWaniMoreData(page)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.waniRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.waniRecyclerView).adapter = waniAdapter
        requireView().findViewById<RecyclerView>(R.id.waniRecyclerView)
            .addOnScrollListener(scrollListener)

        // Hidden again by whichever wani callback answers first, success or error.
        requireView().findViewById<ShimmerFrameLayout>(R.id.waniShimmerView).visibility = View.VISIBLE
        loadWaniMoreData(1)
    }

    /**
     * The shorts row groups shorts by day. Its items are day groups, and taps are handled by a
     * touch listener on the RecyclerView instead of an adapter callback.
     */
    private fun setUpShortView() {

        requireView().findViewById<TextView>(R.id.shortViewAllButton).setOnClickListener {
            val intent = Intent(requireContext(),HashTagShortsListActivity::class.java)
            intent.putExtra("hash_tag",hashTag)
            startActivity(intent)
        }

        // Setup shorts adapter
        shortItemAdapter = ShortsItemAdapter(shortList, false)
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // This listener gets 1 as its second argument, not PAGE_THRESHOLD like the other rows.
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager, 1) {
                override fun onLoadMore(page: Int) {
                    if (page <= totalShortPage) {
                        loadShortsMoreData(page)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.shortsRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.shortsRecyclerView).adapter = shortItemAdapter
        requireView().findViewById<RecyclerView>(R.id.shortsRecyclerView)
            .addOnScrollListener(scrollListener)
        requireView().findViewById<RecyclerView>(R.id.shortsRecyclerView).addOnItemTouchListener(
            RecyclerTouchListner(
                context,
                requireView().findViewById(R.id.shortsRecyclerView),
                object : RecyclerTouchListner.ClickListener {
                    // The position received is the index of the tapped day group in shortList.
                    override fun onClick(view: View?, position: Int) {
                        val intent = Intent(requireContext(), ViewStoryActivity::class.java)
                        val temp: MutableList<List<StatusMessage>> =
                            mutableListOf()
                        // Each group is copied with toList into a new ArrayList, so the activity
                        // receives a snapshot wrapped in ListOfListStatus. For example, with three
                        // groups, tapping the second opens the story viewer at position 1.
                        for (mainData in shortList) {
                            temp.add(mainData.toList())
                        }
                        intent.putExtra("status_array", ListOfListStatus(ArrayList(temp)))
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }

                    // Long presses are deliberately left with no action.
                    override fun onLongClick(view: View?, position: Int) {

                    }
                })
        )

        requireView().findViewById<ShimmerFrameLayout>(R.id.shortsShimmerView).visibility = View.VISIBLE
        loadShortsMoreData(1)
    }

    /**
     * The stream row's view-all opens HashTagStreamListActivity with the tag. The row shares the
     * same scroll, shimmer and page-1 pattern as the news row.
     */
    private fun setUpStreamMessageView() {
        requireView().findViewById<TextView>(R.id.streamViewAllButton).setOnClickListener {
            val intent = Intent(requireContext(),HashTagStreamListActivity::class.java)
            intent.putExtra("hash_tag",hashTag)
            startActivity(intent)
        }
        // A tap sends the whole streamList plus the tapped position, with the tag as
        // subscription_name and "hashtag_page" as the origin, so the details screen can page
        // through every loaded stream message.
        streamAdapter = StreamHorizontalAdapter(hashTag,streamList) {position->
            val intent = Intent(context, NewSubscriptionDetailsActivity::class.java)
            intent.putExtra("message_list", streamList)
            intent.putExtra("position", position)
            intent.putExtra("subscription_name", hashTag)
            intent.putExtra("news_open_from","hashtag_page")
            startActivity(intent)
        }
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    if (page <= totalStreamPage) {
                        loadMoreStreamData(page)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.streamRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.streamRecyclerView).adapter = streamAdapter
        requireView().findViewById<RecyclerView>(R.id.streamRecyclerView)
            .addOnScrollListener(scrollListener)

        requireView().findViewById<ShimmerFrameLayout>(R.id.streamShimmerView).visibility=View.VISIBLE
        loadMoreStreamData(1)
    }

    /**
     * The video row's adapter reads videoCommonDataList; a tap opens PlayListofVideosActivity over
     * that list.
     */
    private fun setUpVideoView() {
        requireView().findViewById<TextView>(R.id.videoViewAllButton).setOnClickListener {
            val intent = Intent(requireContext(),HashTagVideoActivity::class.java)
            intent.putExtra("hash_tag",hashTag)
            startActivity(intent)
        }

        // Setup Video Adapter
        videoAdapter = LatestVideosAdapter(
            requireContext(), videoCommonDataList
        ) { position ->
            val intent = Intent(
                requireContext(),
                PlayListofVideosActivity::class.java
            )
            // The full list of loaded videos is sent as a parcelable list, so the position index
            // refers to the same ordering the row displays.
            intent.putParcelableArrayListExtra(
                VideosFragment.VIDEOS_LIST,
                videoCommonDataList
            )
            intent.putExtra(VideosFragment.POSITION, position)
            startActivity(intent)
        }
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(manager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    if (page <= totalVideoPage) {
                        loadVideo(page)
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).adapter = videoAdapter
        requireView().findViewById<RecyclerView>(R.id.videoRecyclerView).addOnScrollListener(scrollListener)

        // Video shimmer uses its own helper, which guards on context and catches lookup failures.
        showHideVideoShimmer(true)
        loadVideo(1)
    }

    // Load more broadcast message data using api call
    internal fun loadMoreBroadcastData(startWith: Int) {
        // A Retrofit service is created on every call from the current context. If the client is
        // null, the safe-call chain skips the request, so no callback runs.
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagBroadcastMessage(
            languageId,hashTag,startWith
        )?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
            // Both failure callbacks only hide the shimmer. newsList and totalBroadcastMessagePage
            // stay as they were, so a later scroll can request the same page again.
            override fun showErrorMessage(errorMessage: String) {
                showHideShimmer(false)

            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                showHideShimmer(false)
            }

            override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                try {
                    // A null context means the fragment is detached, so the response is dropped
                    // without touching views or lists.
                    if (context != null && response != null) {
                        val data = response.response
                        if (data != null) {
                            showHideShimmer(false)
                            // Row visibility is decided only from page 1. An empty later page
                            // never hides a row that is already showing.
                            if(startWith==1) {
                                requireView().findViewById<LinearLayout>(R.id.newsView).visibility =
                                    if (data.data.isEmpty()) View.GONE else View.VISIBLE
                                // Top news is requested only after the first broadcast page
                                // arrives. Both calls append to newsList; only the broadcast
                                // response sets totalBroadcastMessagePage.
                                loadMoreTopNewsData(1)
                            }
                            // Each broadcast response overwrites the counter with the server's
                            // lastPage.
                            totalBroadcastMessagePage = data.lastPage
                            // Items are appended in arrival order. Requests are asynchronous, so
                            // pages in flight together land in whichever order they complete.
                            newsList.addAll(data.data)
                            newsAdapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called only from the first broadcast page's success, always with startWith 1. Its items
     * therefore follow the first broadcast page in newsList, and later broadcast pages append
     * after them.
     */
    private fun loadMoreTopNewsData(startWith: Int) {
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagTopNews(
            languageId,hashTag,startWith
        )?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
            override fun showErrorMessage(errorMessage: String) {
                showHideShimmer(false)

            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                showHideShimmer(false)
            }

            override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                try {
                    if (context != null && response != null) {
                        val data = response.response
                        if (data != null) {
                            showHideShimmer(false)
                            // Top news is appended to the same newsList the broadcast pages use,
                            // so both sources appear in one row.
                            newsList.addAll(data.data)
                            newsAdapter?.notifyDataSetChanged()
                            // Visibility is recomputed from the whole newsList, so the row shows
                            // when either source has items. For example, an empty first broadcast
                            // page hides the row, then three top news items make it visible again.
                            if(startWith==1) {
                                requireView().findViewById<LinearLayout>(R.id.newsView).visibility =
                                    if (newsList.isEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    // Load more shorts data using api call
    internal fun loadShortsMoreData(startWith: Int) {
        // Fetches one page of shorts and merges it into per-day groups before appending new groups
        // to shortList.
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagShorts(
            languageId,hashTag,startWith
        )?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<StatusMessage>>>() {
            override fun showErrorMessage(errorMessage: String) {
                // Each failure callback only hides the shorts shimmer and leaves the lists and
                // page counter unchanged.
                view?.findViewById<ShimmerFrameLayout>(R.id.shortsShimmerView)?.visibility = View.GONE

            }

            override fun validationError(validationErrorResponse: Map<*, *>) {

                requireView().findViewById<ShimmerFrameLayout>(R.id.shortsShimmerView).visibility = View.GONE
            }

            override fun onSuccess(response: SuperResponse<PaginatedResponse<StatusMessage>>?) {
                try {
                    if (context != null && response != null) {
                        val data = response.response
                        if (data != null) {
                           requireView().findViewById<ShimmerFrameLayout>(R.id.shortsShimmerView).visibility = View.GONE
                            // Visibility depends on page 1 alone, counted in single shorts before
                            // any grouping.
                            if(startWith==1) {
                               requireView().findViewById<LinearLayout>(R.id.shortsView).visibility =
                                    if (data.data.isEmpty()) View.GONE else View.VISIBLE
                            }
                            // The counter is set from lastPage before grouping, so it updates even
                            // if grouping then throws and the catch swallows it.
                            totalShortPage = data.lastPage
                            // Collects only dates first seen on this page; each becomes a new row.
                            val stringArrayList = ArrayList<String>()
                            for (message in data.data) {
                                // Every item's statusCategoryName is overwritten with the current
                                // tag before grouping.
                                message.statusCategoryName=hashTag
                                val indianDateFromServerDate =
                                    DateUtil.getIndianDateFromServerDate(message.createdAt)
                                // As an example, page 1 has items dated D1, D1, D2, giving groups
                                // D1 with two items and D2 with one, so two rows. If page 2 holds
                                // D2 and D3, the D2 item is added to the group object already held
                                // in shortList, and only D3 becomes a new row.
                                if (hashMap.containsKey(indianDateFromServerDate)) {
                                    hashMap[indianDateFromServerDate]!!.add(message)
                                    continue
                                }
                                val list: ArrayList<StatusMessage> = ArrayList()
                                list.add(message)
                                hashMap[indianDateFromServerDate] = list
                                stringArrayList.add(indianDateFromServerDate)
                            }
                            // New groups are added in the order their dates first appeared on this
                            // page.
                            val mainDataArrayList = ArrayList<List<StatusMessage>>()
                            for (str in stringArrayList) {
                                mainDataArrayList.add(hashMap[str]!!)
                            }
                            shortList.addAll(mainDataArrayList)
                            shortItemAdapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The parameter named position is the page number sent to the API, not a list index.
     */
    internal fun loadMoreStreamData(position:Int) {
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagSubscriptionMessage(
            languageId, hashTag, position
        )?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponse<NewSubscriptionMessage>>>() {
            override fun showErrorMessage(errorMessage: String) {
                view?.findViewById<ShimmerFrameLayout>(R.id.streamShimmerView)?.visibility =
                    View.GONE
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.streamShimmerView).visibility =
                    View.GONE
            }

            override fun onSuccess(response: SuperResponse<PaginatedResponse<NewSubscriptionMessage>>?) {
                try {
                    if (context != null && response != null) {
                        val data = response.response
                        if (data != null) {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.streamShimmerView).visibility =
                                View.GONE
                            // Only page 1 decides whether the stream row is shown.
                            if (position == 1) {
                                requireView().findViewById<LinearLayout>(R.id.streamView).visibility =
                                    if (data.data.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                            // Each stream response overwrites totalStreamPage with the server's
                            // lastPage.
                            totalStreamPage = data.lastPage

                            streamList.addAll(data.data)
                            streamAdapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Fetches one page of videos for the tag and appends it to videoCommonDataList, the list the
     * video adapter reads.
     */
    internal fun loadVideo(startWith: Int) {
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagVideo(
            languageId, hashTag, startWith
        )?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<VidCommonData>>>() {
            override fun showErrorMessage(errorMessage: String) {
                showHideVideoShimmer(false)
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                showHideVideoShimmer(false)
            }
            override fun onSuccess(response: SuperResponse<PaginatedResponse<VidCommonData>>?) {
                // Unlike the other loaders, this has no context check or try block. A response
                // arriving after the view is gone skips the view lookup.
                response?.response?.let { data ->
                    showHideVideoShimmer(false)
                    if (startWith == 1) {
                        view?.findViewById<LinearLayout>(R.id.videoView)?.visibility =
                            if (data.data.isEmpty()) View.GONE else View.VISIBLE
                    }
                    // Each video response overwrites totalVideoPage with the server's lastPage.
                    totalVideoPage = data.lastPage
                    videoCommonDataList.addAll(data.data)
                    videoAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Fetches one page of wanis, appends it to waniList, then splits the same page into audio and
     * video side lists.
     */
    internal fun loadWaniMoreData(startWith: Int) {
        val apiService = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiService?.getPaginatedHashTagWani(
            languageId,hashTag,startWith)?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<Wani>>>() {
            override fun showErrorMessage(errorMessage: String) {
                    view?.findViewById<ShimmerFrameLayout>(R.id.waniShimmerView)?.visibility = View.GONE

            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.waniShimmerView).visibility = View.GONE
            }

            override fun onSuccess(response: SuperResponse<PaginatedResponse<Wani>>?) {
                // A null response is ignored and leaves the shimmer as it was.
                if (response != null) {
                    try {
                        response.response?.let { data ->
                            requireView().findViewById<ShimmerFrameLayout>(R.id.waniShimmerView).visibility = View.GONE
                            if(startWith==1) {
                                requireView().findViewById<LinearLayout>(R.id.waniView).visibility =
                                    if (data.data.isEmpty()) View.GONE else View.VISIBLE
                            }
                            // Each wani response overwrites totalWaniPage with the server's
                            // lastPage.
                            totalWaniPage = data.lastPage
                            waniList.addAll(data.data)
                            waniAdapter?.notifyDataSetChanged()
                            // Runs after the adapter is notified, on the same page of data, so the
                            // side lists grow in step with waniList.
                            prepareLastPlayedMedia(response.response?.data!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Shows a fragment in the bottom container, or calls onAdded if it is already there. A null
     * fragment returns at once. If the fragment is not yet added, the container is made visible
     * and an add is committed, and onAdded is not called. If it is already added, only onAdded
     * runs.
     */
    private fun addBottomView(
        dialogFragment: Fragment?,
        tag: String,
        onAdded: () -> Unit
    ) {
        if (dialogFragment == null) {
            return
        }
        try {
            if (!dialogFragment.isAdded) {
                binding.bottomView.visibility = View.VISIBLE
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.bottomView, dialogFragment, tag)
                transaction.commit()
            } else {
                onAdded()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Handles a tapped wani by its file type: audio goes to the mini player, video to
     * VideoPlayerActivity, and YouTube to YouTubeActivity. Other types do nothing.
     */
    private fun onWaniClick(wani: Wani) {
        // A null context short-circuits the check, so requireContext is never reached, and the
        // no-internet dialog is shown instead.
        if (context == null || !InternetUtil.isNetworkConnected(requireContext())) {
            NoInternetDialogFragment()
                .show(childFragmentManager, "noInternetDialogFragment")
            return
        }
        if (wani.fileType == Constants.AUDIO) {
            // The position is counted within the audio-only list. For example, if waniList holds
            // video A, audio B and audio C, tapping C gives the list B, C and position 1.
            val waniAudioList = waniList.filter { it.fileType == Constants.AUDIO }
            var position = -1
            for (i in waniAudioList.indices) {
                if (waniAudioList[i].id == wani.id) {
                    position = i
                    break
                }
            }
            if (position > -1) {
                // The mini player is created only once, and the bundle from the first tap stays as
                // its arguments. Later taps, once it is added, go through playMusicWithDataList
                // with the current audio list.
                if (mediaControllerMiniFragment == null) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(MediaControllerMiniFragmentLite.WANI_LIST, ArrayList(waniAudioList))
                    bundle.putInt(MediaControllerMiniFragmentLite.POS, position)
                    mediaControllerMiniFragment = MediaControllerMiniFragmentLite().apply { arguments = bundle }
                }
                // Add our media fragment, or play directly if it is already added
                addBottomView(mediaControllerMiniFragment, "MediaControllerMiniFragmentLite") {
                    mediaControllerMiniFragment?.playMusicWithDataList(position, ArrayList(waniAudioList))
                }
            }
        } else if (wani.fileType == Constants.VIDEO) {
            // Built with the same fields and order as the entries prepareLastPlayedMedia puts into
            // videoList. It is then located with indexOf, which relies on VideoPlayerData's
            // equals; no match gives -1.
            val videoPlayerData = VideoPlayerData(
                wani.id, "wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName
            )
            val position = videoList.indexOf(videoPlayerData)

            val intent = Intent(context, VideoPlayerActivity::class.java)
            // Sends every video wani collected from all pages loaded so far, not just the tapped
            // one.
            intent.putExtra("video_list", videoList)
            intent.putExtra("position", position)
            startActivity(intent)
        } else if (wani.fileType == Constants.YOUTUBE) {
            // For YouTube, only the download URL is passed; no list or position is sent.
            val intent = Intent(context, YouTubeActivity::class.java)
            intent.putExtra("url", wani.fileDownloadUrl)
            startActivity(intent)
        }
    }

    /**
     * The adapter's originType is forwarded as the "position" extra, along with copies of the
     * message and advertisement lists.
     */
    private fun openBroadcastMessageDetailsActivity(
        originType: Int,
        messages: List<NewBroadcastMessage>, advertisements: List<NewAdvertisement>
    ) {
        val intent = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
        intent.putExtra("message_list", ArrayList(messages))
        intent.putExtra("advertisement_list", ArrayList(advertisements))
        intent.putExtra("position", originType)
        intent.putExtra("broadcast_name", hashTag)
        intent.putExtra("news_open_from", "hashtag_page")
        startActivity(intent)
    }

    /**
     * Audio items go to both the view model's waniList and mMediaList. Video items become
     * VideoPlayerData entries in videoList. Other types are skipped.
     */
    private fun prepareLastPlayedMedia(data:List<Wani>){
        for (item in data) {
            if (item.fileType == Constants.AUDIO) {
                waniViewModel.waniList.add(item)
                mMediaList.add(Constants.addToMediaList(item,hashTag))
            }
            if (item.fileType == Constants.VIDEO) {
                videoList.add(
                    VideoPlayerData(
                        item.id,
                        "wani",
                        item.fileDownloadUrl,
                        "",
                        item.createdAt,
                        item.fileName
                    )
                )
            }
        }
    }

    /**
     * requireView sits inside the try, so a call after the view is destroyed is caught and printed
     * rather than thrown.
     */
    private fun showHideShimmer(show: Boolean) {
        try {
            if(context!=null) {
                if (show) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.newsShimmerView).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.newsShimmerView).visibility = View.GONE
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same guard pattern as showHideShimmer, applied to the video shimmer.
     */
    private fun showHideVideoShimmer(show: Boolean) {
        try {
            if(context!=null) {
                val shimmerLayout: ShimmerFrameLayout = requireView().findViewById(R.id.videoShimmerView)
                if (show) {
                    shimmerLayout.visibility = View.VISIBLE
                } else {
                    shimmerLayout.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showWaniViewAllPage(dataList: ArrayList<Wani>) {
        // The analytics event is logged before the try, so it is recorded even if opening the page
        // fails.
        FirebaseAnaltyicsUtil.onWaniViewAllClick(context,hashTag)
        try {
            val hashTagWaniFragment = HashTagWaniFragment.newInstance(hashTag!!, dataList)
            // Pressing back in the page removes it with a separate transaction from this
            // fragment's child manager.
            hashTagWaniFragment.callback = (object : HashTagWaniFragment.IHashTagWaniCallback {
                override fun onBackButtonPressed() {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.remove(hashTagWaniFragment).commit()
                }
            })

            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.waniViewAllPage, hashTagWaniFragment)
            // The back stack entry is named after AllElectionWaniViewFragment, not
            // HashTagWaniFragment.
            transaction.addToBackStack(AllElectionWaniViewFragment::class.java.simpleName)
            transaction.commit()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Public so other code can drop the player. It removes the mini player and clears the
     * reference, so the next audio tap creates a fresh one with the current audio list.
     */
    fun clearPlayerInstances(){
        // player lite object destroy
        try {
            if (mediaControllerMiniFragment!=null){
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(mediaControllerMiniFragment!!)
                transaction.commit()
                mediaControllerMiniFragment=null
            }
        }catch (e:Exception){
            // Any removal failure is only logged, and in that case the reference is not cleared.
            Log.d("clearPlayerInstances", "clearPlayerInstances: ")
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding wraps the inflated layout. Only bottomView is reached through it; the other
        // views are looked up by id.
        binding = FragmentHashtagHomeBinding.bind(
            inflater.inflate(R.layout.fragment_hashtag_home, container, false)
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and removes the mini player through childFragmentManager.
        clearPlayerInstances()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // Read before any setUp call, because every loader sends hashTag with its request.
        hashTag = arguments?.getString("hash_tag")

        //Webservice
        languageId = SessionManager(requireContext()).getUser().userLanguageId

        // wani view model
        waniViewModel = ViewModelProvider(this).get(WaniViewModel::class.java)

        // Hidden until addBottomView first shows the mini player.
        binding.bottomView.visibility = View.GONE

        // Set up news list
        setUpBroadcastMessageView()

        //set up stream list
        setUpStreamMessageView()

        //Set up shorts view
        setUpShortView()

        // Setup wani view
        setUpWaniView()

        // Setup video view
        setUpVideoView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
