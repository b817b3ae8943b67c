package com.ralteria.letsupapp.fragment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.adapter.NewBroadcastItemAdapter
import com.ralteria.letsupapp.adapter.NewTrendingAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.fragment.homeFragment.adapters.StreamAdapter
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.State
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.repository.HomeRepository
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.HomeViewModel
import es.dmoral.toasty.Toasty
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewHomeFragment : BaseFragment() {
    lateinit var localContext: Context
    lateinit var sessionManager: SessionManager
    private lateinit var homeRepository: HomeRepository
    private val broadcastRepository = NewBroadcastRepository()
    private lateinit var cardAd1: CardView
    private lateinit var diwaliCsrCardView: CardView
    private lateinit var iplJabraFanCardView: CardView
    private lateinit var iplScoreContainer: FrameLayout
    private lateinit var recyclerStreams: RecyclerView
    private var trendingList = ArrayList<NewTrending>()
    private var trendingAdapter: NewTrendingAdapter? = null
    private var cityShimmerLayout: ShimmerFrameLayout? = null
    private var importantCityMessageAdapter: NewBroadcastItemAdapter? = null
    private var importantCityMessageList = ArrayList<NewBroadcastMessage>()
    private var importantCityAdvertisementList: List<NewAdvertisement>? = null
    private var importantCitySelectedBroadcast: NewBroadcast? = null
    private var totalTrendingPage = 0
    var totalImportantCityMessagePage = 0

    private val schemesVM: SchemesActivityVM by lazy {
        ViewModelProvider(this)[SchemesActivityVM::class.java]
    }

    fun getPaginatedImportantCityMessage(page: Int) {
        if (context == null) return
        // Without the shimmer view the fragment's views are not set up yet, so no request is made.
        val shimmerLayout = cityShimmerLayout ?: return
        // The shimmer is shown only for the first page; later pages load under the existing list.
        if (page == 1) {
            shimmerLayout.visibility = View.VISIBLE
        }
        activity?.let { acti ->
            broadcastRepository.getPaginatedBroadcastData(
                acti.applicationContext,
                page,
                importantCitySelectedBroadcast!!.id,
                { data ->
                    cityShimmerLayout?.visibility = View.GONE
                    // lastPage from the first response bounds later page requests; a null
                    // paginatedData throws here, after the shimmer is already hidden.
                    totalImportantCityMessagePage = data.paginatedData!!.lastPage
                    // Pages are appended, never replaced, so requesting the same page twice
                    // duplicates its messages in the list.
                    importantCityMessageList.addAll(data.paginatedData!!.data)
                    importantCityMessageAdapter?.notifyDataSetChanged()
                    // An empty advertisement list keeps the previous ads instead of clearing them.
                    if (data.advertisementList.isNotEmpty())
                        importantCityAdvertisementList = data.advertisementList
                },
                {
                    // On failure the list and page count stay as they were, so the same page can
                    // be requested again.
                    cityShimmerLayout?.visibility = View.GONE
                }
            )
        }
    }

    private fun getRemoteConfigBoolean(key: String): Boolean {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Fetched values are reused for an hour before a new fetch is allowed.
            minimumFetchIntervalInSeconds = 3600
        }
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        // Returns the value already active or the XML default; this call does not fetch or wait
        // for the settings above.
        return firebaseRemoteConfig.getBoolean(key)
    }

    private fun getStreamData() {
        val dataList = ArrayList<NewSubscription>()
        val streamsViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        streamsViewModel.streamsLiveData
        streamsViewModel.streamsLiveData.observe(viewLifecycleOwner) { allStreams ->
            allStreams?.let { data ->
                if (context != null) {
                    // The stored id set doubles as a marker: empty means topics were never
                    // subscribed on this device.
                    var subscribeSubscriptionIdsString = sessionManager.subscribeSubscriptionIds

                    if (subscribeSubscriptionIdsString.isNullOrEmpty())
                        subscribeSubscriptionIdsString = HashSet()

                    if (data.userSubscription.isNotEmpty()) {
                        for (subscription in data.userSubscription) {
                            subscription.selectedSubscription = true
                            // dataList is created once outside the observer, so later emissions
                            // add to it; contains prevents the same subscription being listed
                            // twice.
                            if (!dataList.contains(subscription)) {
                                dataList.add(subscription)
                            }
                            // Topics are only subscribed when no ids were stored yet
                            if (subscribeSubscriptionIdsString.isEmpty())
                                FirebaseMessaging.getInstance().subscribeToTopic(
                                    Constants.SUBSCRIPTION + "-" + subscription.id
                                )
                        }
                    }
                    // Ids are saved after the loop, so the emptiness check inside the loop holds
                    // for every subscription of this pass. Later changes to the user's
                    // subscriptions are not written back here.
                    if (subscribeSubscriptionIdsString.isEmpty())
                        sessionManager.setSubscriptionIds(data.userSubscription.map { it.id }
                            .toHashSet())
                    if (data.userNotSubscribeSubscription.isNotEmpty()) {
                        for (subscription in data.userNotSubscribeSubscription) {
                            subscription.selectedSubscription = false
                            if (!dataList.contains(subscription)) {
                                dataList.add(subscription)
                            }
                        }
                    }

                }
            }

            // With no subscriptions the adapter is left untouched, so an earlier list stays
            // visible.
            if (dataList.size > 0) {
                val onlyActiveSubscriptions = ArrayList<NewSubscription>()

                for (newSubscription in dataList) {
                    // Only subscriptions whose isActive equals exactly "Active" are shown, but all
                    // of them stay in dataList.
                    if (newSubscription.isActive == "Active") {
                        onlyActiveSubscriptions.add(newSubscription)
                    }
                }
                recyclerStreams.adapter = StreamAdapter(onlyActiveSubscriptions) { subscription ->
                    val intent = Intent(context, NewSubscriptionDetailsActivity::class.java)
                    intent.putExtra("subscription_id", subscription.id)
                    startActivity(intent)
                }
            }
        }
    }

    fun getTopVideos() {
        // The coroutine is not tied to the fragment; the result is posted to the main thread and
        // showTopVideos can run after the view is gone.
        GlobalScope.launch {
            val response = getAllVideosModel().getTrendingVideos(localContext)
            response?.let {
                // A failed status or a null response leaves the top videos section unchanged.
                if (it.isStatus && it.response != null) {
                    withContext(Dispatchers.Main) {
                        showTopVideos(it)
                    }
                }
            }
        }
    }

    private fun getTrendingData(startingPage: Int) {
        // Trending is loaded for at most 4 pages
        if (startingPage > totalTrendingPage || startingPage > 4) {
            return
        }
        // Offline, no request is made and the page total stays unchanged; only a toast is shown.
        if (InternetUtil.isNetworkConnected(context)) {
            activity?.let {
                homeRepository.getTrendingData(
                    it.applicationContext,
                    startingPage,
                    {
                        // Each response overwrites the page total, so the bound in the check above
                        // follows the latest response.
                        totalTrendingPage = it.lastPage
                        trendingList.addAll(it.data)
                        trendingAdapter?.notifyDataSetChanged()
                    }
                )
            }
        } else {
            context?.let {
                Toasty.error(
                    it,
                    it.getString(R.string.no_internt_connection),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    private fun getUserStateName(): String {
        val sessionManager = SessionManager(localContext)
        if (sessionManager.isLogin) {
            val user: User = sessionManager.user
            Log.d("user_state_info", "User State id: ${user.userStateId}")
            val listType: Type = object : TypeToken<List<State>>() {}.type
            val stateList: List<State> = Gson().fromJson(loadJSONFromAsset("state_list.json"), listType)
            // first throws if no state in the asset matches the user's state id, and !! throws
            // when that id is null.
            val stateName: String = stateList.first { it.id == user.userStateId!! }.name
            Log.d("user_state_info", "User State name: $stateName")
            // The resolved name is cached in the session as a side effect of every lookup.
            sessionManager.setUserStateName(stateName)
            return stateName
        } else {
            // Logged-out users get an empty name and nothing is stored.
            return ""
        }
    }

    private fun handleBannerRedirect(news: INews) {
        // Types other than trending, broadcast and subscription open nothing.
        when (news.type) {
            Constants.TRENDING -> {
                val llNews = Intent(context, NewTredingDetailsActivity::class.java)
                // An empty message list is passed, so the details screen must find the message by
                // open_message_id alone.
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
            Constants.BROADCAST -> {
                val llNews = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("broadcast_id", news.groupId())
                llNews.putExtra("broadcast_name", news.groupName())
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
            Constants.SUBSCRIPTION -> {
                val llNews = Intent(context, NewSubscriptionDetailsActivity::class.java)
                llNews.putExtra("message_list", ArrayList<Any>())
                llNews.putExtra("open_message_id", news.newsId)
                llNews.putExtra("subscription_id", news.groupId())
                llNews.putExtra("subscription_name", news.groupName())
                llNews.putExtra("news_open_from", "banner_click")
                startActivity(llNews)
            }
        }
    }

    private fun hideViews() {
        cardAd1.visibility = View.GONE
        diwaliCsrCardView.visibility = View.GONE
        iplJabraFanCardView.visibility = View.GONE
        iplScoreContainer.visibility = View.GONE
    }

    private fun init(view: View) {
        // localContext must be set before the other init steps, which may read it.
        localContext = requireContext()
        initViews(view)
        initVariables()
        initListeners()
        setData()
        showHideModule()
    }
}
