/*
 * Builds the shorts screen: a horizontal flashback strip, a daily-story card and three vertical
 * status lists (recent updates, offers, viewed updates), each fed by LiveData from view models.
 * onViewCreated first sets the layout managers and the post button, then getStatusList and
 * setUpDailyStoryListListener register their observers. Each status observer groups messages by a
 * category key, sorts the groups by the first message's timestamp and splits them on whether every
 * message's isRead contains "1". The three list fields and dataLoading are shared state read by
 * showHideNoDataFound. The recent-updates adapter's callback stores a view in viewOldWeakRef, and
 * showStatusTooltips later points a guide at that view.
 */
package com.ralteria.letsupapp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.AllDailyStoriesActivity
import com.ralteria.letsupapp.activity.DailyStoryStatusActivity
import com.ralteria.letsupapp.activity.FlashbackCategoryList
import com.ralteria.letsupapp.activity.FlashbackListActivity
import com.ralteria.letsupapp.activity.PostStatusActivity
import com.ralteria.letsupapp.activity.StatusImageGalleryActivity
import com.ralteria.letsupapp.adapter.DailyStoryAdapter
import com.ralteria.letsupapp.adapter.HomeFlashbackAdapter
import com.ralteria.letsupapp.adapter.IStatusCallback
import com.ralteria.letsupapp.adapter.StatusAdapter
import com.ralteria.letsupapp.adapter.StatusCategorySuggestionAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.model.StatusCategoryDb
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.DailyStoryViewModel
import com.ralteria.letsupapp.viewmodel.HomeFlashbackViewModel
import com.ralteria.letsupapp.viewmodel.HomeViewModel
import com.ralteria.letsupapp.viewmodel.StatusCategoryViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import es.dmoral.toasty.Toasty
import java.lang.ref.WeakReference
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * Status tab fragment that also receives item clicks from its StatusAdapters (IStatusCallback) and
 * subscribe clicks from subscription suggestions.
 */
class StatusFragmentList : BaseFragment(), IStatusCallback,
    StatusCategorySuggestionAdapter.ISubscriptionSuggestionCallback {

    /**
     * Holds the view passed back by the recent-updates adapter for the tooltip. It is weak so this
     * field does not keep that view from being garbage-collected, and get() can return null.
     */
    private var viewOldWeakRef: WeakReference<View>? = null
    /**
     * Activity-scoped, so subscription requests go through the same instance that other screens of
     * the host activity use.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var statusCategoryViewModel: StatusCategoryViewModel

    /**
     * Stays null until the recent-updates list first emits; onPageSelected uses that null to skip
     * the tooltip.
     */
    private var recentStatusAdapter: StatusAdapter? = null
    private lateinit var homeFlashbackAdapter: HomeFlashbackAdapter



    /**
     * Null means this source has not emitted yet; showHideNoDataFound does nothing else until all
     * three lists are non-null.
     */
    private var statusList: List<StatusMessage>? = null
    private var offerList: List<StatusMessage>? = null

    private var viewedStatusList: List<StatusMessage>? = null

    /**
     * Request code that onActivityResult compares against before reloading subscription
     * suggestions.
     */
    private val SUBSCRIPTION_LIST = 2
    /**
     * Starts true so an all-empty first result shows the progress bar; dataLoadingLiveData
     * overwrites it.
     */
    private var dataLoading = true

    /**
     * Builds the grouping key with a prefix per id kind, so subscription 3 and status category 3
     * stay in separate groups. For example, a null statusCategoryId with subscriptionId 5 gives
     * "subscription5", and statusCategoryId 3 gives "status3".
     */
    private fun getCategoryId(statusItem: StatusMessage): String {
        return if (statusItem.statusCategoryId == null) {
            "subscription" + statusItem.subscriptionId
        } else {
            "status" + statusItem.statusCategoryId
        }
    }

    /**
     * Registers every observer for the flashback strip and the three status lists. It reads
     * statusCategoryViewModel, so it must run after onViewCreated assigns it.
     */
    private fun getStatusList() {
        // This local shadows the homeViewModel field; it is a fragment-scoped
        // HomeFlashbackViewModel, not the activity-scoped HomeViewModel.
        val homeViewModel = ViewModelProvider(this).get(HomeFlashbackViewModel::class.java)

        val layoutManagerrs = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,  false)

        requireView().findViewById<RecyclerView>(R.id.flashbackRecycleView).layoutManager = layoutManagerrs


        // The load starts before observe is attached; LiveData still hands its current value to a
        // newly active observer, so an early result is not lost.
        homeViewModel.getHomePageFlashbackList()

        homeViewModel.flashbackLiveData.observe(viewLifecycleOwner, { flashabkList ->
                if (flashabkList != null && flashabkList.isNotEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                    requireView().findViewById<RecyclerView>(R.id.flashbackRecycleView).visibility =
                    View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.subscriptionTextView).visibility =
                    View.VISIBLE

                    // A new adapter is made on every emission. The first lambda logs the category
                    // and opens FlashbackListActivity with its category_id, and the second opens
                    // the full category list.
                    homeFlashbackAdapter =
                    HomeFlashbackAdapter(flashabkList.toMutableList(),{ news ->
                        FirebaseAnaltyicsUtil.openFlashbackCategory(
                            context,
                            news.categoryName,
                            news.imageUrl
                        )

                        val intent = Intent(context, FlashbackListActivity::class.java)
                        intent.putExtra("category_id", news.categoryid)

                        startActivity(intent)
                    },{
                        startActivity(Intent(context, FlashbackCategoryList::class.java))

                    })

                    requireView().findViewById<RecyclerView>(R.id.flashbackRecycleView).adapter =
                    homeFlashbackAdapter

                } else {
                    requireView().findViewById<RecyclerView>(R.id.flashbackRecycleView).visibility =
                    View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.subscriptionTextView).visibility =
                    View.GONE
                }

        })

        // Only records the loading flag and re-runs the empty-state check; the lists are drawn by
        // the other observers.
        statusCategoryViewModel.dataLoadingLiveData.observe(  viewLifecycleOwner){ aBoolean ->
            dataLoading = aBoolean
            showHideNoDataFound()
        }

        // Recent updates: groups that still have at least one message whose isRead lacks "1".
        statusCategoryViewModel.statusMesagesLiveData.observe(viewLifecycleOwner) { statusList ->
            this.statusList = statusList
            showHideNoDataFound()
            val statusItemHashMap: HashMap<String, ArrayList<StatusMessage>> =
                HashMap()

            // The emitted list must be non-null here; the !! throws otherwise.
            for (statusItem in statusList!!) {
                // Groups by getCategoryId. For example, A(status3), B(subscription5), C(status3)
                // gives {status3: [A, C], subscription5: [B]}, and messages keep their arrival
                // order within a group.
                if (statusItemHashMap.containsKey(getCategoryId(statusItem))) {
                    statusItemHashMap[getCategoryId(statusItem)]?.add(statusItem)
                } else {
                    val list: ArrayList<StatusMessage> = ArrayList()
                    list.add(statusItem)
                    statusItemHashMap[getCategoryId(statusItem)] = list
                }
            }

            // Sorts groups ascending by their first message's timestamp; first() cannot fail
            // because every group is created with one item. The filter keeps a group unless every
            // message passes the isRead test: a group of 3 with 2 marked is kept, a group with all
            // 3 marked is dropped.
            val sortFilter: List<List<StatusMessage>> =
                statusItemHashMap.values.sortedBy { sortState -> sortState.first().timestamp }.filter { filterList ->
                    var unreadCount = 0
                    for (statusMsg in filterList) {
                        // contains is a substring test, and the !! throws on a null isRead.
                        if (statusMsg.isRead!!.contains("1")) {
                            unreadCount++
                        }

                    }

                    unreadCount != filterList.size

                }



            // With no qualifying groups, the heading and card are both hidden rather than leaving
            // an empty section.
            if (sortFilter.isEmpty()) {
                requireView().findViewById<TextView>(R.id.recentUpdatesTextView).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.recentUpdatesCardView).visibility =
                    View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.recentUpdatesTextView).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.recentUpdatesCardView).visibility =
                    View.VISIBLE
            }



            // Each emission replaces the adapter. Its last lambda is the only place viewOldWeakRef
            // is set, which makes the tooltip target come from this list alone.
            recentStatusAdapter = StatusAdapter(requireContext(), ArrayList(sortFilter), this,{view ->
                viewOldWeakRef = WeakReference<View>(view)

            })

            requireView().findViewById<RecyclerView>(R.id.recentUpdatesRecyclerView).adapter =
                recentStatusAdapter
        }

        // Offers use the same grouping, sorting and "not all marked" filter as recent updates,
        // shown in their own section without a view callback.
        statusCategoryViewModel.offerLiveData.observe(viewLifecycleOwner){  statusList ->
                this.offerList = statusList
                showHideNoDataFound()
                val statusItemHashMap: HashMap<String, ArrayList<StatusMessage>> =
                    HashMap()

                // Unlike the recent-updates observer, there is no !! here; the list is iterated
                // directly.
                for (statusItem in statusList) {
                    if (statusItemHashMap.containsKey(getCategoryId(statusItem))) {
                        statusItemHashMap[getCategoryId(statusItem)]?.add(statusItem)
                    } else {
                        val list: ArrayList<StatusMessage> = ArrayList()
                        list.add(statusItem)
                        statusItemHashMap[getCategoryId(statusItem)] = list
                    }
                }

                val sortFilter: List<List<StatusMessage>> =
                    statusItemHashMap.values.sortedBy { sortState -> sortState.first().timestamp }.filter { filterList ->
                        var unreadCount = 0

                        for (statusMsg in filterList) {
                            if (statusMsg.isRead!!.contains("1")) {
                                unreadCount++
                            }

                        }

                        unreadCount != filterList.size

                    }

            if (sortFilter.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.offerCardView).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.offerTextView).visibility =
                    View.GONE

            } else {
                requireView().findViewById<LinearLayout>(R.id.offerCardView).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.offerTextView).visibility =
                    View.VISIBLE
            }

            requireView().findViewById<RecyclerView>(R.id.offerAndPromoRecyclerView).adapter =
                StatusAdapter(requireContext(), ArrayList(sortFilter), this,{})
        }

        // Viewed updates use the same grouping but the opposite filter.
        statusCategoryViewModel.readMessgesLiveData.observe(viewLifecycleOwner) { statusList ->
            this.viewedStatusList = statusList
            showHideNoDataFound()
            val statusItemHashMap: HashMap<String, ArrayList<StatusMessage>> =
                HashMap()

            for (statusItem in statusList) {
                if (statusItemHashMap.containsKey(getCategoryId(statusItem))) {
                    statusItemHashMap[getCategoryId(statusItem)]?.add(statusItem)
                } else {
                    val list: ArrayList<StatusMessage> = ArrayList()
                    list.add(statusItem)
                    statusItemHashMap[getCategoryId(statusItem)] = list
                }
            }

            // The sort is the same as above, so viewed groups also appear oldest first by their
            // first message.
            val sortFilter: List<List<StatusMessage>> =
                statusItemHashMap.values.sortedBy { sortState -> sortState.first().timestamp }
                    .filter { filterList ->
                        var unreadCount = 0

                        for (statusMsg in filterList) {
                            if (statusMsg.isRead!!.contains("1")) {
                                unreadCount++
                            }

                        }

                        // Keeps a group only when every message's isRead contains "1", the exact
                        // complement of the recent and offer filters on the same grouping.
                        unreadCount == filterList.size

                    }

            if (sortFilter.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.viewedUpdateCardView).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.viewedUpdateTextView).visibility =
                    View.GONE

            } else {
                requireView().findViewById<LinearLayout>(R.id.viewedUpdateCardView).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.viewedUpdateTextView).visibility =
                    View.VISIBLE
            }

            requireView().findViewById<RecyclerView>(R.id.viewedUpdateRecyclerView).adapter =
                StatusAdapter(requireContext(), ArrayList(sortFilter), this,{})
        }
    }

    /**
     * Reads a remote boolean flag by key. The settings, defaults and fetchAndActivate calls are
     * asynchronous and not awaited, so getBoolean returns whatever values are active at that
     * moment, which may be the XML defaults or an earlier fetch.
     */
    private fun isShowDynamicBannerCard(key: String): Boolean {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // 3600 s means fetches within one hour reuse the cached config instead of contacting the
        // server.
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
        val configSettings = configSettingsBuilder.build()
        // apply the config settings asynchronously
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        mFirebaseRemoteConfig.fetchAndActivate()

        return mFirebaseRemoteConfig.getBoolean(key)
    }

    /**
     * Same setup as isShowDynamicBannerCard, fixed to the show_post_status_button key; it decides
     * the FAB visibility in onViewCreated.
     */
    private fun isShowPostStatusButton(): Boolean {
        var firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        var configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
        var configSettings = configSettingsBuilder.build()
        // apply the config settings asynchronously
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        firebaseRemoteConfig.fetchAndActivate()

        return firebaseRemoteConfig.getBoolean("show_post_status_button")
    }

    /**
     * Shows the daily-story card only when the remote flag is on and the story list is non-empty;
     * otherwise cardView10 stays hidden.
     */
    private fun setUpDailyStoryListListener(){
        if (isShowDynamicBannerCard(Constants.IS_SHOW_DAILY_STORY_ON_SHORTS)) {
        // Activity-scoped, so the story list and its error state are shared with whatever else in
        // the host activity uses this view model.
        val dailyStoryViewModel =
            ViewModelProvider(requireActivity()).get(DailyStoryViewModel::class.java)

        // A true value shows a retry warning toast; the !! throws on a null emission.
        dailyStoryViewModel.storyDataLoadError.observe(viewLifecycleOwner) { isError ->
            if (isError!!) {
                Toasty.warning(
                    requireContext(), getString(R.string.try_again),
                    Toast.LENGTH_SHORT, true
                ).show()
            }
        }

        // The layout manager, adapter and header click are set again on every non-empty emission,
        // so each click handler uses the latest list.
        dailyStoryViewModel.storyMutableList.observe(viewLifecycleOwner) { dailyList ->
            if (dailyList.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.dailyStoriesRecyclerView).layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                requireView().findViewById<RecyclerView>(R.id.dailyStoriesRecyclerView).adapter =
                    DailyStoryAdapter(dailyList, { position ->
                        val intent =
                            Intent(context, DailyStoryStatusActivity::class.java)
                        // A snapshot of the current stories goes in status_array with the tapped
                        // position, so DailyStoryStatusActivity can open at that story.
                        val arrayList = ArrayList<Story>()
                        arrayList.addAll(dailyList)
                        intent.putExtra("status_array", arrayList)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }, {
                    })

                // The header logs a view-all analytics event and opens the full story list with
                // the same snapshot but no position.
                requireView().findViewById<ConstraintLayout>(R.id.dailyStoryHeader)
                    .setOnClickListener {
                        FirebaseAnaltyicsUtil.onFlashbackViewAllClick(context, "shorts")

                        val intent =
                            Intent(context, AllDailyStoriesActivity::class.java)
                        val arrayList = ArrayList<Story>()
                        arrayList.addAll(dailyList)
                        intent.putExtra("status_array", arrayList)
                        startActivity(intent)
                    }

                requireView().findViewById<CardView>(R.id.cardView10).visibility = View.VISIBLE

            } else {
                requireView().findViewById<CardView>(R.id.cardView10).visibility = View.GONE
            }
        }
    }else {
            // Flag off: no observers are registered and the card stays hidden.
            requireView().findViewById<CardView>(R.id.cardView10).visibility = View.GONE
    }
}


    /**
     * Decides the progress bar and no-data view from the three lists and dataLoading. With all
     * three empty and dataLoading true, the progress bar shows and the method returns. With all
     * empty and loading done, only the progress bar is hidden. If any list has items, both the
     * no-data view and the progress bar are hidden.
     */
    private fun showHideNoDataFound(
    ) {
        // Until all three sources have emitted, only the no-data view is hidden; the progress bar
        // is left as it is.
        if (statusList == null || offerList == null || viewedStatusList == null) {
            requireView().findViewById<RelativeLayout>(R.id.noDataFoundView).visibility = View.GONE
            return
        }

        if (statusList!!.isEmpty() && offerList!!.isEmpty() && viewedStatusList!!.isEmpty()) {
            if (dataLoading) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
                return
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.noDataFoundView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.GONE
        }

    }



    /**
     * Only a successful result for request code 2 reloads the subscription suggestions; any other
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SUBSCRIPTION_LIST) {
            statusCategoryViewModel.getSubscriptionSuggestionList()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_status_list, container, false)
    }

    /**
     * Called from outside when this page becomes visible. The context check skips work while the
     * fragment is detached. The tooltip is posted 500 ms later on the current thread's looper, and
     * only if the session says it was not yet shown and the recent list has loaded.
     */
    fun onPageSelected() {
        if (context != null) {
            val sessionManager = SessionManager(requireContext())
            if (!sessionManager.isOldStatusTooltipsShown() && recentStatusAdapter != null) {
                Handler().postDelayed({
                    recentStatusAdapter?.showTooltipsMessage()
                }, 500)
            }
        }

    }

    /**
     * Shows a guide on the view stored in viewOldWeakRef and does nothing if no view was stored.
     * Dismissing it calls the next tooltip on the host, which requires the host activity to be a
     * NewHomeActivity, since the cast throws otherwise.
     */
    fun showStatusTooltips() {

        // Copied to a local so the null check smart-casts.
        val viewOldWeakRef = viewOldWeakRef
        if (viewOldWeakRef != null) {
            val context = context
            val title = getString(R.string.old_status_tooltips)
            val description = getString(R.string.old_status_tooltips_description)
            // May be null if the referenced view has been collected.
            val targetView = viewOldWeakRef.get()
            val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)

            val guideView = GuideView.Builder(context).setTargetView(targetView)
            guideView.setGravity(Gravity.auto)
            guideView.setDismissType(DismissType.targetView)
            guideView.setTitle(title)
            guideView.setContentText(description)
            guideView.setGuideListener(object : GuideListener {
                override fun onSkipListener() {

                }

                fun onPrevious(view: View?) {

                }

                // Dismissing this guide hands control to the next tooltip in the host's sequence.
                override fun onDismiss(view: View?) {
                    (activity as NewHomeActivity).showWaniPageTooltips()
                }

            })
            // A zero colour would leave the guide's own background unchanged.
            if (accentColor != 0) {
                guideView.setBackgroundColor(accentColor)
            }
            // step counter shown on the tooltip
            guideView.setTooltipsCount(6, 7)
            guideView.build().show()
        }

    }

    /**
     * Order matters here: both view models are assigned and the list layout managers are set
     * before getStatusList and setUpDailyStoryListListener register observers that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.letsup_shorts)

        showBottomAd()

        // Fragment-scoped, so status data lives only as long as this fragment, unlike the
        // activity-scoped homeViewModel below.
        statusCategoryViewModel = ViewModelProvider(this).get(StatusCategoryViewModel::class.java)

        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

        requireView().findViewById<RecyclerView>(R.id.recentUpdatesRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.offerAndPromoRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.viewedUpdateRecyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Remote config decides whether the post button shows; with no value active, getBoolean
        // gives false and the button is hidden.
        requireView().findViewById<FloatingActionButton>(R.id.fab).visibility =
            if (isShowPostStatusButton()) View.VISIBLE else View.GONE

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            startActivity(Intent(context, PostStatusActivity::class.java))
        }



        requireView().findViewById<TextView>(R.id.viewAll).setOnClickListener {
            startActivity(Intent(context, FlashbackCategoryList::class.java))
        }

        // Must follow the statusCategoryViewModel assignment above, since getStatusList reads that
        // lateinit property.
        getStatusList()

        setUpDailyStoryListListener()

    }

    /**
     * Opens the story viewer on the tapped group at the given position.
     */
    override fun onStatusSelected(listOfListStatus: ListOfListStatus, position: Int) {
        val intent = Intent(context, ViewStoryActivity::class.java)
        intent.putExtra("status_array", listOfListStatus)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * Opens the image gallery for one status category.
     */
    override fun onViewOldClick(statusCategory: StatusCategoryDb) {
        val intent = Intent(context, StatusImageGalleryActivity::class.java)
        intent.putExtra("status_category", statusCategory)
        startActivity(intent)
    }

    /**
     * Subscribes only when the device is online, showing a progress dialog while homeViewModel
     * makes the request; offline, it shows a snackbar and sends nothing.
     */
    override fun onSubscribeSubscription(subscription: Subscription) {
        if (InternetUtil.isNetworkConnected(context)) {
            showProgressDialog(true)
            homeViewModel.subscribeToStatusSubscription(subscription)
        } else {
            showSnackBar(R.string.no_internt_connection)
        }
    }

    /**
     * Adds nothing beyond the base teardown; observers registered with viewLifecycleOwner are
     * removed when the view's lifecycle is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showBottomAd() {

    }

    companion object {


    }

}
