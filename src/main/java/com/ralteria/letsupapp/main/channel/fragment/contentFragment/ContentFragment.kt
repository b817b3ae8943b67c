/*
 * Shows one kind of a channel's content in a two-column grid, picked by the integer "Counter"
 * argument: 0 news, 1 videos, 2 wani, 3 shorts, 4 streams; any other value shows nothing. Every
 * onResume calls setData, whose setDataFor* method builds a fresh adapter over that kind's list,
 * attaches it to recycler_content with an endless-scroll listener, and requests page 1. Each
 * loadMore* method fetches a page through ChannelActivityVM, clears its list on page 1, appends
 * the results, stores lastPage in the shared totalPager and notifies the adapter.
 */
package com.ralteria.letsupapp.main.channel.fragment.contentFragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.ContentFragmentBinding
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.channel.ChannelActivity
import com.ralteria.letsupapp.main.channel.ChannelActivityVM
import com.ralteria.letsupapp.main.channel.adapter.ChannelContentNewsAdapter
import com.ralteria.letsupapp.main.channel.adapter.ChannelContentStreamAdapter
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.podcast.IMediaSelectCallback
import com.ralteria.letsupapp.main.podcast.adapter.NewWaniItemAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.adapter.OtherVideoCategoriesAdapter
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.shorts.adapter.ShortsViewAllAdapter
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil

class ContentFragment : Fragment() {

    companion object {
        /**
         * onCreate reads "Counter" from the given bundle and, when present, the channel stored
         * under ChannelActivity.CHANNEL_OBJECT.
         */
        fun newInstance(bundle: Bundle): ContentFragment {
            return ContentFragment().apply {
                arguments = bundle
            }
        }
    }

    var count = 0
    /**
     * Its id goes with every page request and its name labels shorts and the detail screens; if
     * the argument is absent it stays null, and a null id string is sent.
     */
    var channelObject: LetsupSpecialModel? = null
    private val channelVM: ChannelActivityVM by viewModels()
    private lateinit var newsAdapter: ChannelContentNewsAdapter
    private lateinit var streamAdapter: ChannelContentStreamAdapter
    private lateinit var videoAdapter: OtherVideoCategoriesAdapter
    private var waniAdapter: NewWaniItemAdapter? = null
    /**
     * Passed to the news, video, wani and stream scroll listeners; the shorts listener passes 1
     * instead.
     */
    private val PAGE_THRESHOLD = 2
    private val broadcastNewsList = ArrayList<NewBroadcastMessage>()
    private val streamList = ArrayList<NewSubscriptionMessage>()
    internal val videoList = ArrayList<VidCommonData>()
    private val waniList = ArrayList<Wani>()
    /**
     * One inner list per day of shorts, in the order the days first arrived; each inner list is
     * the same object stored in hashMap.
     */
    private val shortsList = ArrayList<ArrayList<StatusMessage>>()
    private lateinit var shortsAllAdapter: ShortsViewAllAdapter
    /**
     * Highest shorts page requested so far. It is set before the request is sent, so the shorts
     * listener can skip pages that are loading or already loaded.
     */
    private var shortsLastPage = 0
    /**
     * Shared by all loaders, but one fragment only runs the loader for its count. It starts at 1,
     * so before any response the guarded listeners accept only page 1.
     */
    var totalPager = 1
    lateinit var binding: ContentFragmentBinding
    lateinit var recyclerContentView: RecyclerView
    /**
     * Day string from DateUtil.getIndianDateFromServerDate mapped to that day's shorts. It is kept
     * across shorts pages and cleared only on page 1, so later pages can extend a day shown
     * earlier.
     */
    val hashMap = HashMap<String, ArrayList<StatusMessage>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a bundle without "Counter" shows news; the
        // !! throws only when the fragment has no arguments at all.
        count = arguments?.getInt("Counter")!!

        arguments?.getParcelable<LetsupSpecialModel>(ChannelActivity.CHANNEL_OBJECT)?.let {
            channelObject = it
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment builds a new adapter and reloads from
        // page 1. It depends on onViewCreated having run first, because the setDataFor* methods
        // call requireView.
        setData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before initViews reads recycler_content from it.
        binding = ContentFragmentBinding.bind(view)
        initViews()
        initVariables()
        initListeners()
    }

    private fun initViews() {
        // The setDataFor* methods do not use this field; they look up recycler_content through
        // requireView each time.
        recyclerContentView = binding.recyclerContent

    }

    private fun initVariables() {

    }

    private fun initListeners() {

    }

    internal fun loadMoreBroadcastNews(pageCode: Int) {
        if (pageCode == 1) {
            // Only page 1 shows the spinner, so later pages load silently.
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
        channelVM.getNewsList(context, pageCode.toString(), channelObject?.id?.toString(),
            onResponse = {
                it?.apply {
                    // The spinner is hidden inside the non-null branch here and in the stream
                    // loader. The video, wani and shorts loaders hide it on any callback.
                    view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    if (pageCode == 1) {
                        broadcastNewsList.clear()
                    }
                    totalPager = lastPage
                    broadcastNewsList.addAll(data)
                    // The whole accumulated list is re-sorted by created_at, oldest first, after
                    // every page. For example, page 1 with dates 3 and 5 plus page 2 with date 4
                    // gives 3, 4, 5.
                    broadcastNewsList.sortWith { o1: NewBroadcastMessage, o2: NewBroadcastMessage ->
                        compareValues(
                            DateUtil.getServerTimeStupToDate(o1.created_at),
                            DateUtil.getServerTimeStupToDate(o2.created_at)
                        )
                    }
                    newsAdapter.notifyDataSetChanged()
                }
            })
    }

    internal fun loadMoreShortsData(pageCode: Int) {
        // Recorded before the request, so the listener's max(page, shortsLastPage + 1) already
        // counts this page while it loads.
        shortsLastPage = pageCode
        if (pageCode == 1) {
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
        channelVM.getShortsList(context, pageCode.toString(), channelObject?.id?.toString(),
            onResponse = {

                view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                if (pageCode == 1) {
                    // Both are cleared together, even if the response is null. hashMap's lists are
                    // the very groups in shortsList, so a stale day key would send new shorts into
                    // a group that is no longer shown.
                    shortsList.clear()
                    hashMap.clear()
                }
                it?.apply {
                    totalPager = lastPage

                    // A full first page fetches the second one right away
                    if (pageCode == 1 && it.data.size == 8){
                        // This sets shortsLastPage to 2, so a later scroll callback for page 2
                        // requests page 3 instead.
                        loadMoreShortsData(2)
                    }

                    // Group the shorts by day, keeping the order in which the days first appear
                    val orderList = ArrayList<String>()
                    // Example: page 1 holds days A, A, B and gives groups [a1, a2] and [b1]. Page
                    // 2 holds B, C: b2 joins the existing B group in place and C adds a new group,
                    // giving [a1, a2], [b1, b2], [c1].
                    data.forEach { status ->
                        status.statusCategoryName = channelObject?.name
                        val date = DateUtil.getIndianDateFromServerDate(status.createdAt)
                        if (hashMap.containsKey(date)) {
                            hashMap.get(date)?.add(status)
                        } else {
                            val list = ArrayList<StatusMessage>()
                            list.add(status)
                            hashMap[date] = list
                            // Only days new to hashMap enter orderList, so a day already shown
                            // grows its existing group and is not added to shortsList a second
                            // time.
                            orderList.add(date)
                        }
                    }
                    val orderedList = ArrayList<ArrayList<StatusMessage>>()
                    orderList.forEach { data ->
                        hashMap.get(data)?.let {
                            orderedList.add(it)
                        }
                    }
                    shortsList.addAll(orderedList)
                    // The whole set is notified because earlier groups may have grown, not just
                    // new groups appended.
                    shortsAllAdapter.notifyDataSetChanged()
                }
            })
    }

    internal fun loadMoreStreamList(pageCode: Int) {
        if (pageCode == 1) {
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
        // Same flow as loadMoreBroadcastNews but without sorting: items stay in the order the
        // pages return them.
        channelVM.getStreamNewsList(context, pageCode.toString(), channelObject?.id?.toString(),
            onResponse = {
                it?.apply {
                    view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                    if (pageCode == 1) {
                        streamList.clear()
                    }
                    totalPager = lastPage
                    streamList.addAll(data)
                    streamAdapter.notifyDataSetChanged()
                }
            })
    }

    internal fun loadMoreVideo(pageCode: Int) {
        if (pageCode == 1) {
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
        // Unlike news and stream, the spinner is hidden and page 1 clears the list even when the
        // response is null.
        channelVM.getVideoList(context, pageCode.toString(), channelObject?.id?.toString(),
            onResponse = {
                view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                if (pageCode == 1) {
                    videoList.clear()
                }
                it?.apply {
                    totalPager = lastPage
                    videoList.addAll(data)
                    videoAdapter.notifyDataSetChanged()
                }
            })
    }

    internal fun loadMoreWani(pageCode: Int) {
        if (pageCode == 1) {
            view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
        }
        // Same flow as loadMoreVideo, over waniList and waniAdapter.
        channelVM.getWaniList(context, pageCode.toString(), channelObject?.id?.toString(),
            onResponse = {
                view?.findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                if (pageCode == 1) {
                    waniList.clear()
                }
                it?.apply {
                    totalPager = lastPage
                    waniList.addAll(data)
                    waniAdapter?.notifyDataSetChanged()
                }
            })
    }

    private fun onWaniClick(wani: Wani) {
        // Needs an attached context and a network connection; otherwise a NoInternetDialogFragment
        // is shown. File types other than audio, video and YouTube do nothing.
        if (context != null && InternetUtil.isNetworkConnected(requireContext())) {
            if (wani.fileType == Constants.AUDIO) {
                var audioCount = -1
                // The player gets only the audio items, so the index is the tapped item's place
                // among them, matched by id. For example, waniList = video, audio A, audio B with
                // B tapped gives index 1.
                val songList: ArrayList<Wani> = waniList.filter {
                    it.fileType == Constants.AUDIO
                } as ArrayList<Wani>

                for (i in songList.indices) {
                    if (songList[i].id == wani.id) {
                        audioCount = i
                        break
                    }
                }
                // audioCount stays -1 when no id matches, and then nothing plays. The cast
                // requires the host activity to be ChannelActivity.
                if (audioCount > -1) {
                    (activity as ChannelActivity).playMusic(songList, audioCount)
                }
            } else if (wani.fileType == Constants.VIDEO) {
                val intent = Intent(context, VideoPlayerActivity::class.java)
                // Passes the tapped wani alone, at position 0.
                intent.putExtra("video_list", arrayListOf(VideoPlayerData(wani.id, "wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName)))
                intent.putExtra("position", 0)
                startActivity(intent)
            } else if (wani.fileType == Constants.YOUTUBE) {
                val intent = Intent(context, YouTubeActivity::class.java)
                // YouTubeActivity receives the download URL as "url".
                intent.putExtra("url", wani.fileDownloadUrl)
                startActivity(intent)
            }
        } else {
            val noInternetDialogFragment = NoInternetDialogFragment()
            noInternetDialogFragment.show(childFragmentManager, "noInternetDialogFragment")
        }
    }

    private fun setData() {
        when (count) {
            0 -> setDataForNews()
            1 -> setDataForVideo()
            2 -> setDataForWani()
            3 -> setDataForShorts()
            4 -> setDataForStream()
        }
    }

    private fun setDataForNews() {

        // The click passes the adapter's messageList copied into an ArrayList, an empty
        // advertisement list, the channel name and "channel_page" as the source.
        newsAdapter = ChannelContentNewsAdapter(broadcastNewsList) { position, messageList ->
            val intent = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
            intent.putExtra(
                "message_list",
                ArrayList(messageList)
            )
            intent.putExtra(
                "advertisement_list",
                ArrayList<String>()
            )
            intent.putExtra("position", position)
            intent.putExtra(
                "broadcast_name", channelObject?.name
            )
            intent.putExtra(
                "news_open_from", "channel_page"
            )
            startActivity(intent)
        }
        val layoutManager = GridLayoutManager(requireContext(), 2)
        val scrollListener = object : EndlessRecyclerViewScrollListener(
            layoutManager, PAGE_THRESHOLD
        ) {
            // Unlike the other kinds, news hands every page to the loader without checking
            // totalPager.
            override fun onLoadMore(page: Int) {
                loadMoreBroadcastNews(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_content).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_content).adapter = newsAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_content).addOnScrollListener(
            scrollListener
        )
        // Page 1 clears broadcastNewsList first, so each resume starts the list over.
        loadMoreBroadcastNews(1)
    }

    private fun setDataForShorts() {
        shortsAllAdapter =
            ShortsViewAllAdapter(shortsList) { position ->
                val mainStatusList = ArrayList<List<StatusMessage>>()
                // Each day group is copied to a plain List and wrapped in ListOfListStatus, so the
                // story screen receives every day loaded so far along with the position the
                // adapter reports.
                shortsList.forEach {
                    mainStatusList.add(it.toList())
                }
                val intent = Intent(requireContext(), ViewStoryActivity::class.java)
                intent.putExtra("status_array", ListOfListStatus(mainStatusList))
                intent.putExtra("position", position)
                startActivity(intent)
            }

        val layoutManager = GridLayoutManager(requireContext(), 2)
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, 1) {
            override fun onLoadMore(page: Int) {
                // Pages past totalPager are ignored, so scrolling at the end makes no further
                // requests.
                // A page already fetched is skipped in favour of the next one not yet requested.
                val next = maxOf(page, shortsLastPage + 1)
                if (next <= totalPager) loadMoreShortsData(next)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_content).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_content).adapter = shortsAllAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_content).addOnScrollListener(
            scrollListener
        )
        loadMoreShortsData(1)
    }

    private fun setDataForStream() {
        // Mirrors the news click, but opens NewSubscriptionDetailsActivity and passes the channel
        // name under "subscription_name".
        streamAdapter = ChannelContentStreamAdapter(streamList) { position, messageList ->
            val intent = Intent(context, NewSubscriptionDetailsActivity::class.java)
            intent.putExtra(
                "message_list",
                ArrayList(messageList)

            )
            intent.putExtra(
                "advertisement_list",
                ArrayList<String>()
            )
            intent.putExtra("position", position)
            intent.putExtra(
                "subscription_name", channelObject?.name
            )
            intent.putExtra(
                "news_open_from", "channel_page"
            )
            startActivity(intent)
        }
        val layoutManager = GridLayoutManager(
            requireContext(),
            2
        )
        val scrollListener = object : EndlessRecyclerViewScrollListener(
            layoutManager, PAGE_THRESHOLD
        ) {
            override fun onLoadMore(page: Int) {
                // Pages past the last page of the latest response are dropped.
                if (page <= totalPager) {
                    loadMoreStreamList(page)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_content).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_content).adapter = streamAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_content).addOnScrollListener(
            scrollListener
        )
        loadMoreStreamList(1)
    }

    private fun setDataForVideo() {
        val context = requireContext()
        // The click passes the entire loaded videoList with the tapped position, so the playlist
        // screen gets every video fetched so far.
        videoAdapter = OtherVideoCategoriesAdapter(2, context, videoList,
            { position ->
                val intent = Intent(requireContext(), PlayListofVideosActivity::class.java)
                intent.putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, videoList)
                intent.putExtra(VideosFragment.POSITION, position)
                startActivity(intent)
            })
        val layoutManager = GridLayoutManager(
            context,
            2
        )
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // Out-of-range pages are only logged, under the tag "task_reject".
                    if (page <= totalPager) {
                        loadMoreVideo(page)
                    } else Log.d(
                        "task_reject",
                        "Task rejected for the $page totalPage: $totalPager, list size: ${videoList.size}"
                    )
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler_content).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_content).adapter = videoAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_content).addOnScrollListener(
            scrollListener
        )
        loadMoreVideo(1)
    }

    private fun setDataForWani() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Uses the adapter_wani_grid layout. The callback ignores its category argument and sends
        // every selection to onWaniClick.
        waniAdapter = NewWaniItemAdapter(R.layout.adapter_wani_grid, waniList, false,
            object : IMediaSelectCallback {
                override fun onWaniSelected(wani: Wani, category: WaniCategory?) {
                    onWaniClick(wani)
                }

            })
        val scrollListener = object : EndlessRecyclerViewScrollListener(
            layoutManager, PAGE_THRESHOLD
        ) {
            override fun onLoadMore(page: Int) {
                if (page <= totalPager) loadMoreWani(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_content).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_content).adapter = waniAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_content).addOnScrollListener(
            scrollListener
        )
        loadMoreWani(1)
    }
}
