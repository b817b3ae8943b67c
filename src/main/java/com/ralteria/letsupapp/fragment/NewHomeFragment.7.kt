package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.LoginActivity
import com.ralteria.letsupapp.activity.NewBroadcastActivity
import com.ralteria.letsupapp.adapter.NewBroadcastAdapter
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.adapter.NewHomeCityNameAdapter
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.HomePageNotCacheResponse
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.util.AutoScrollViewPager
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.RecyclerViewScrollListener
import com.ralteria.letsupapp.util.ViewAnimationUtils
import java.lang.ref.WeakReference

class NewHomeFragment : BaseFragment() {
    lateinit var localContext: Context
    var storyProfileViewCount = 0
    private val PAGE_THRESHOLD = 1
    private lateinit var cardAd1: CardView
    private lateinit var cardAd2: CardView
    private lateinit var cardAd3: CardView
    private lateinit var advertiseViewOne: AutoScrollViewPager
    private lateinit var advertiseViewTwo: AutoScrollViewPager
    private lateinit var advertiseViewThree: AutoScrollViewPager
    private lateinit var cityRecyclerView: RecyclerView
    private lateinit var linearAddCity: LinearLayout
    private lateinit var cityNewsRecyclerView: RecyclerView
    var homePageResponse: NewHomeResponse? = null
    private var homePageNotCacheResponse: HomePageNotCacheResponse? = null
    private val TAG = ""
    private var trendingClipAdapter: NewTrendingClipAdapter? = null
    private val trendingClipList= ArrayList<TrendingClip>()
    private val importantCityMessageList= ArrayList<NewBroadcastMessage>()
    private var importantCityMessageAdapter: NewBroadcastItemAdapter? = null
    private var importantCitySelectedBroadcast: NewBroadcast? = null
    private var importantCityAdvertisementList: List<NewAdvertisement> = emptyList()
    private var broadCastViewAllWeakRef: WeakReference<TextView>? = null
    private var trendingClipFirstView: WeakReference<View>? = null

    @JvmField
    var totalImportantCityMessagePage = 0

    private fun setOtherData() {
        // Once the remote config is active, the dependent sections load right away; otherwise a
        // fetch is started instead of using stale values.
        if (sessionManager.isRemoteConfigFetchAndActive) {
            configureDiwaliCsrView()
            loadStoryDailyDataList()
            sessionManager.isRemoteConfigFetchAndActive = true
        } else {
            activeFetchRemoteConfig()
        }

        // Shown only on entry when offline; nothing here collapses it again.
        if (!InternetUtil.isNetworkConnected(localContext)) {
            ViewAnimationUtils.expand(requireView().findViewById<LinearLayout>(R.id.noInternetView))
        }
    }


    private fun setTrendingClipAdapter(newHomeList: List<TrendingClip>) {
        trendingClipList.clear()
        trendingClipList.addAll(newHomeList)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val onLoadMoreListener: RecycleViewLoadMoreScrollListener =
            EndlessRecycleViewScrollListener(layoutManager, this, PAGE_THRESHOLD)
        val trendingClipRecyclerView = requireView().findViewById<RecyclerView>(R.id.trendingClipRecyclerView)
        trendingClipRecyclerView.layoutManager = layoutManager

        // Held weakly so the fragment does not keep a recycled or detached item view alive.
        val onFirstViewCallback: (View) -> Unit = {
            trendingClipFirstView = WeakReference(it)
        }

        val onPlayOrPauseClickCallback: (Int) -> Unit = {
            openVideoPlayerPage(it)
        }

        val onShareButtonClick: (TrendingClip) -> Unit = {
            if(it.type == Constants.YOUTUBE) {
                shareYoutubeViedo(it)
            } else {
                shareDownloadVideo(it)
            }
        }

        trendingClipAdapter = NewTrendingClipAdapter(
            trendingClipList,
            R.layout.adapter_home_tranding_clip,
            onFirstViewCallback,
            onShareButtonClick,
            onPlayOrPauseClickCallback)

        // The title hides together with an empty clip list so no header shows without content.
        requireView().findViewById<ConstraintLayout>(R.id.tendingClipTitleView).visibility =
            if(trendingClipList.isEmpty()) View.GONE else View.VISIBLE
        trendingClipRecyclerView.adapter = trendingClipAdapter


        // Added on every call, so calling this method again stacks extra load-more and autoplay
        // listeners on the same RecyclerView.
        trendingClipRecyclerView.addOnScrollListener(onLoadMoreListener)

        val onScrollListener: RecyclerViewScrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                //play the video first visible item and pause others
                Log.d("visible item index", "$index")
                // -1 means no item is currently the first visible one; nothing is played in that
                // case.
                if(index != -1) {
                    // The adapter is assigned above before this listener is added, so it is
                    // non-null whenever a scroll fires.
                    trendingClipAdapter!!.playIndexThenPausePreviousPlayer(index)
                }
            }
        }
        trendingClipRecyclerView.addOnScrollListener(onScrollListener)
    }

    private fun setUpAdvertisement(
        ad1List: List<NewAdvertisement>?,
        ad2List: List<NewAdvertisement>?,
        ad3List: List<NewAdvertisement>?
    ) {
        Log.d(TAG, "setUpAdvertisement:ad1List ${ad1List?.size}")
        Log.d(TAG, "setUpAdvertisement:ad2List ${ad2List?.size}")
        Log.d(TAG, "setUpAdvertisement:ad3List ${ad3List?.size}")

        // A null list and an empty list are treated alike: the card is hidden.
        if (ad1List?.isNotEmpty() == true) {
            cardAd1.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewOne, ad1List, true)
        } else {
            cardAd1.visibility = View.GONE
        }
        if (ad2List?.isNotEmpty() == true) {
            cardAd2.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewTwo, ad2List, true)
        } else {
            cardAd2.visibility = View.GONE
        }
        if (ad3List?.isNotEmpty() == true) {
            cardAd3.visibility = View.VISIBLE
            setCarouselViewView(advertiseViewThree, ad3List, true)
        } else {
            cardAd3.visibility = View.GONE
        }
    }

    private fun setUpBannerImages() {
        val bannerList: MutableList<INews> = ArrayList()
        // Broadcast highlights come before stream highlights in the banner; either response may be
        // missing and is skipped.
        homePageNotCacheResponse?.broadcastHighlight?.let { bannerList.addAll(it) }
        homePageResponse?.streamHighlight?.let { bannerList.addAll(it) }

        Log.d(TAG, "setUpBannerImages: bannerList.isNotEmpty() ${bannerList.size}")
        if (bannerList.isNotEmpty()) {
            requireView().findViewById<CardView>(R.id.subscriptionNewsBanner).visibility = View.VISIBLE
            initializeKenBurnsView(bannerList)
        } else {
            requireView().findViewById<CardView>(R.id.subscriptionNewsBanner).visibility = View.GONE
        }
    }

    private fun setUpBroadcastData(
        newsSubscribeList: List<NewBroadcast>,
        allBroadcastList: List<NewBroadcast>,
        cityList: List<NewBroadcast>,
        newHomeResponse: NewHomeResponse,
        advertisementList: List<NewAdvertisement>
    ) {
        val allBroadcastListCopy = ArrayList<NewBroadcast>()

        // Marks only the general broadcasts as common before merging, so after the merge and sort
        // the subscribed ones can still be told apart. This mutates the caller's objects.
        for (i in allBroadcastList) {
            i.commonBroadcast = true
        }

        // Subscribed broadcasts go in first; the sort is stable, so on equal priority they stay
        // ahead of the general ones.
        allBroadcastListCopy.addAll(newsSubscribeList)
        allBroadcastListCopy.addAll(allBroadcastList)

        // A broadcast with no priority gets 1000, so it sorts after every broadcast given an
        // explicit priority below 1000. This writes into the shared objects, not copies.
        for (broadcast in allBroadcastListCopy) {
            if (broadcast.priority == null) {
                broadcast.priority = 1000
            }
        }

        // Every priority is non-null here because the loop above fills in 1000, so the !! cannot
        // throw. Subtraction works as a comparator only while priorities stay small; values near
        // Int limits would overflow and flip the order.
        allBroadcastListCopy.sortWith { broadcast1, broadcast2 -> broadcast1.priority!! - broadcast2.priority!! }

        requireView().findViewById<RecyclerView>(R.id.broadcastRecyclerView).layoutManager = LinearLayoutManager(context)

        // Skipped when the fragment is no longer attached, leaving the broadcast list without an
        // adapter.
        activity?.let { activity ->
            requireView().findViewById<RecyclerView>(R.id.broadcastRecyclerView).adapter = NewBroadcastAdapter(
                activity.applicationContext,
                allBroadcastListCopy,
                onBroadcastViewAllCallback = {
                    broadCastViewAllWeakRef = WeakReference(it)
                },
                openBroadcastDetailsFragmentListener = { position, broadcast, broadcastMessage, advertisementList ->
                    broadcast?.let {
                        openBroadcastMessageDetailsActivity(
                            position,
                            it,
                            broadcastMessage,
                            advertisementList,
                            "home_city_broadcast"
                        )
                    }
                },
                openBroadcastMessageFragmentListener = { _, broadcast, isFromNews, itemId ->
                    FirebaseAnaltyicsUtil.onNewsViewAllClick(context, broadcast.broadCastName)
                    val intent = Intent(context, NewBroadcastActivity::class.java)
                    intent.putExtra(Constants.NEW_HOME_RESPONSE, newHomeResponse)
                    intent.putExtra(Constants.BOOLIAN, isFromNews)
                    intent.putExtra(Constants.CLICK_ITEM_ID, itemId)
                    startActivity(intent)
                },
                advertiseList = advertisementList,
                onViewAllListener = BroadcastViewAllListener(activity, this)
            )
        }

        linearAddCity.visibility = if (cityList.isEmpty()) View.GONE else View.VISIBLE
        cityRecyclerView.adapter = NewHomeCityNameAdapter(
            cityList = cityList,
            onItemClick = {
                setUpCityNewsRecyclerView(it)
            }
        )

        // The last city in the list is shown by default; with an empty list the city news section
        // is left untouched.
        if(cityList.isNotEmpty()) {
            setUpCityNewsRecyclerView(cityList.last())
        }
    }

    private fun setUpCityNewsRecyclerView(broadcast: NewBroadcast) {
        importantCitySelectedBroadcast = broadcast
        importantCityMessageList.clear()
        // Reset together with the message list so paging for a newly selected city starts fresh;
        // page 1 is requested directly below.
        totalImportantCityMessagePage = 2

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val onLoadMoreListener = EndlessRecycleViewScrollListener(layoutManager, this, PAGE_THRESHOLD)
        cityNewsRecyclerView.layoutManager = layoutManager

        importantCityMessageAdapter = NewBroadcastItemAdapter(
            broadcast = broadcast,
            newsList = importantCityMessageList,
            advertisementList = importantCityAdvertisementList,
            openBroadcastDetailsFragmentListener = { position, broadcast1, broadcastMessage, advertisementList ->
                broadcast1?.let {
                    openBroadcastMessageDetailsActivity(
                        position,
                        it,
                        broadcastMessage,
                        advertisementList,
                        "explore_city"
                    )
                }
            }
        )
        cityNewsRecyclerView.adapter = importantCityMessageAdapter
        // Each city selection attaches another load-more listener to the same RecyclerView without
        // removing the previous one.
        cityNewsRecyclerView.addOnScrollListener(onLoadMoreListener)
        // The list handed to the adapter is the same instance filled by this request, so results
        // appear without rebuilding the adapter.
        getPaginatedImportantCityMessage(1)
    }


    private fun setUpDailyStoryListListener() {
        dailyStoryViewModel.storyDataLoadError.observe(
            viewLifecycleOwner
        ) { b: Boolean? ->
            if(b!!) {
                Snackbar.make(requireView(), "please login to see story", Snackbar.LENGTH_LONG)
                    .setAction("Log in", View.OnClickListener {
                        startActivity(Intent(context, LoginActivity::class.java))
                    })
                    .show()
            }
        }
        dailyStoryViewModel.storyMutableList
            .observe(viewLifecycleOwner) { stories: List<TrendingClip>? ->
                storyProfileViewCount = stories!!.size
            }
    }

}
