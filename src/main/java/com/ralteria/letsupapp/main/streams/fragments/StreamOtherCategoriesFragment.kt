/*
 * Shows a paged feed of messages for one subscription (or the common feed) with advertisements
 * mixed in, and handles sharing, the subscribe switch and ad analytics. onViewCreated wires things
 * in a fixed order: context, views, layout managers, adapter, then listeners, and finally the
 * first page load when the list is empty. loadMoreData fetches a page, mixes it with the cached
 * ads through mixingNewsAndAdvertisement and getNextAdObject, and appends the result to the shared
 * list the adapter reads. Share clicks store the selected item in fields that getShareMessage, the
 * download callbacks and saveShareInfoAndReloadItem read later, so those fields must be set before
 * any of them run.
 */
package com.ralteria.letsupapp.main.streams.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.FragmentStreamItemBinding
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.main.streams.adapters.StreamListAdapter
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

/**
 * Implements the download callback so WhatsApp shares of image or video items can download the
 * media first and finish sharing in onDownloadSuccess or onFailure.
 */
class StreamOtherCategoriesFragment : BaseFragment(), FileDownloadUtil.IDownloadCallback {
    /**
     * Adapter backing list, shared by reference with StreamListAdapter; it holds both INews items
     * and NewAdvertisement objects, so positions include ads.
     */
    private val list = ArrayList<Any>()
    private lateinit var layoutManager: LinearLayoutManager
    private var layoutManagerNew: StaggeredGridLayoutManager? = null
    private var adapter: StreamListAdapter? = null
    /**
     * Request code for the details screen, matched again in onActivityResult to refresh the list
     * on return.
     */
    private val MESSAGE_DETAILS = 1002
    lateinit var recyclerView: RecyclerView
    private var shimmerView: View? = null
    var subscription: NewSubscription? = null
    lateinit var localContext: Context
    lateinit var subscriptionSwitchButton: Switch
    lateinit var subscriptionSwitchTextView: TextView
    private var selectedNews: INews? = null
    private var selectedNewsPosition = 0
    private var isShareOnWhatsApp = false
    private var isDataLoadingStarted = false


    /**
     * Passed to the endless scroll listener as its threshold for asking for the next page.
     */
    private val PAGE_THRESHOLD = 3
    /**
     * Last page known from the server; starts at 1 so the first request is always allowed, then
     * replaced by each response's lastPage.
     */
    private var totalPage = 1
    /**
     * Read from arguments; when true the common-message endpoint is used and the subscription id
     * is not sent.
     */
    private var isCommonSubscription = false

    lateinit var binding: FragmentStreamItemBinding

    lateinit var callback: IStreamItemFragent
    /**
     * Only image, text-and-image and text-and-video items are downloaded; any other type returns
     * without showing the progress dialog or calling back. The file name uses the current time in
     * milliseconds so repeated shares do not reuse a name.
     */
    private fun downloadFileWithExtention(news: INews) {
        if (news.newsType == "image" || news.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                news.newsDownloadUrl,
                localContext.getExternalFilesDir(null)?.getPath(),
                "LetsUps" + System.currentTimeMillis() + ".jpg",
                this
            )
        } else if (news.newsType == Constants.TEXT_AND_VIDEO) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                news.newsDownloadUrl,
                localContext.getExternalFilesDir(null)?.getPath(),
                "LetsUps" + System.currentTimeMillis() + ".mp4",
                this
            )
        }
    }

    /**
     * Number of news items between ads; 4 until onViewCreated replaces it with the remote config
     * value.
     */
    private var adDisplayAfter = 4
    /**
     * Keeps only ads whose type is "stream_page_ad", sorted by ascending priority; a null input
     * gives null, which the mixer treats like an empty list.
     */
    private fun filterAdvertisementAndArrangeAccordingToPriority(list: List<NewAdvertisement>?): List<NewAdvertisement>? {
        if (list != null) {

            val filteredLIst = list.filter { it.type == "stream_page_ad" }
            return filteredLIst.sortedBy { it.priority }
        }
        return null
    }
    /**
     * Sets up Remote Config defaults and starts a fetch, but reads the value straight away, so the
     * result is whatever is active at that moment, a previously activated or default value.
     */
    private fun getNewsShowAfter():Int {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        mFirebaseRemoteConfig.fetchAndActivate()
        return mFirebaseRemoteConfig.getLong("details_page_ad_show_after").toInt()
    }
    /**
     * Round-robin cursor into the filtered ad list, kept across pages so rotation continues where
     * the previous page stopped.
     */
    private var adIndex = 0
    /**
     * Returns the next ad that still has showings left, starting at adIndex and wrapping around
     * once; null when every ad has shownCount at or above repeatCount. The list must be non-empty.
     * Example: ads A, B, C with adIndex 1 and B used up: B fails, adIndex becomes 2, the loop
     * finds C, returns it and leaves adIndex at 0.
     */
    private fun getNextAdObject(list: List<NewAdvertisement>): NewAdvertisement? {
        var startIndex = adIndex
        var adObject = list[adIndex]
        if (adObject.shownCount < adObject.repeatCount) {
            adIndex++
            if (adIndex == list.size)
                adIndex = 0
            return adObject
        } else {
            adIndex++
            if (adIndex == list.size)
                adIndex = 0
        }

        // Stops after a full lap back to the starting position, so an all-exhausted list ends
        // without looping forever.
        while (startIndex != adIndex) {
            if (list[adIndex].shownCount < list[adIndex].repeatCount) {
                adObject = list[adIndex]
                adIndex++
                if (adIndex == list.size)
                    adIndex = 0
                return adObject
            } else {
                adIndex++
                if (adIndex == list.size)
                    adIndex = 0
            }


        }
        return null
    }

    /**
     * Builds the share text from the selected item; selectedNews must already be set by a share
     * click. Titles are wrapped in asterisks followed by a blank line.
     */
    private fun getShareMessage(): String {
        val shareMessage = StringBuilder()
        if (selectedNews?.newsTitle != null) {
            shareMessage.appendLine("*${selectedNews!!.newsTitle}*".plus("\n"))
        }
        // With a deep link, WhatsApp shares also get the description with its inner links removed;
        // every deep-link share ends with the bold "know more" line and the link. Without a deep
        // link, the raw news text is sent.
        if (selectedNews!!.newsDeepLink != null) {
            if (isShareOnWhatsApp) {
                shareMessage.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(
                        selectedNews!!.newsText
                    )
                )
                shareMessage.appendLine()
                shareMessage.appendLine()
            }
            shareMessage.appendLine("*${getString(R.string.to_know_more_click_here)}*")
            shareMessage.append(selectedNews!!.newsDeepLink)
        } else {
            shareMessage.append(selectedNews!!.newsText)
        }
        return shareMessage.toString()
    }

    private fun initListeners() {
        // Only turning the switch on triggers a subscription call; turning it off does nothing
        // here.
        subscriptionSwitchButton.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                subscribeSubscription(subscription!!)

            }
        }
        // Requests the next page as the user nears the end of the list, using the linear layout
        // manager the RecyclerView is given in setData.
        val onScrollListener = object :
            EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            override fun onLoadMore(page: Int) {
                loadMoreData(page, subscription?.id)
            }
        }
        recyclerView.addOnScrollListener(onScrollListener)
        // Logs an ad impression when an ad becomes the last fully visible item; the
        // isAnalyticsSave flag on the ad object makes each ad log at most once, even if scrolled
        // past again.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val finalPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Bounds check because the layout manager returns a negative position when no item
                // is fully visible.
                if (finalPosition >= 0 && finalPosition < list.size && list[finalPosition] is NewAdvertisement) {
                    val advertisement = list[finalPosition] as NewAdvertisement
                    if (!advertisement.isAnalyticsSave) {
                        advertisement.isAnalyticsSave = true
                        Log.d(
                            "recycler_view_scroll",
                            "On recyclerView scroll: $finalPosition Subscription: ${subscription?.subscriptionName}"
                        )
                        FirebaseAnaltyicsUtil.onAdvertisementShown(
                            localContext,
                            advertisement.title,
                            "stream_list_page",
                            advertisement.id
                        )
                    }
                }

            }
        })
    }

    /**
     * Must run before setData and initListeners, which both use layoutManager.
     */
    private fun initVariables() {
        layoutManager = LinearLayoutManager(localContext)
        layoutManagerNew = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
    }

    /**
     * Ads from the first response that had any; kept for later pages and passed to the details
     * screen.
     */
    private var advertisementList: List<NewAdvertisement>? = null
    private fun initViews() {
        recyclerView = binding.recyclerView
        subscriptionSwitchButton = binding.subscriptionSwitchButton
        subscriptionSwitchTextView = binding.subscriptionSwitchTextView
    }

    val TAG = "TAG"

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * On API 24 and above, loads the first page when a default network becomes available and no
     * load has started, covering a start while offline. The callback arrives off the main thread,
     * hence runOnUiThread.
     */
    private fun internetListener() {
        try {
            val cm: ConnectivityManager? =
                localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            if (cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val netCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        activity?.let {
                            it.runOnUiThread {
                                if (!isDataLoadingStarted)
                                    loadMoreData(1, subscription?.id)
                            }
                        }
                    }

                    override fun onLost(network: Network) {
                    }
                }
                networkCallback = netCallback
                cm.registerDefaultNetworkCallback(netCallback)
            }
        } catch (e: Exception) {
            Log.d(TAG, "internetListener: ")
        }
    }

    /**
     * isDataLoadingStarted is set only when connected, so an offline first attempt leaves it false
     * and the network listener can retry. Pages past totalPage are ignored, and the shimmer is
     * shown only for page 1.
     */
    private fun loadMoreData(page: Int, subscription: String?) {
        if (InternetUtil.isNetworkConnected(localContext)) {
            isDataLoadingStarted = true
        }
        if (page <= totalPage) {

            if (page == 1)
                shimmerView?.visibility = View.VISIBLE

            val sessionManager = SessionManager(localContext)
            val apiInterface: ApiInterface? = localContext.applicationContext?.let {
                ApiClient.getRetrofitClient(it)
                    ?.create(ApiInterface::class.java)
            }

            val call =
                if (isCommonSubscription) apiInterface?.getPaginatedSubscriptionCommonMessageWithAdvertisement(
                    page,
                    sessionManager.getUser().userLanguageId
                ) else apiInterface?.getPaginatedSubscriptionMessageWithAdvertisement(
                    page,
                    subscription,
                    sessionManager.getUser().userLanguageId
                )
            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>?>() {
                override fun showErrorMessage(errorMessage: String) {
                    shimmerView?.visibility = View.GONE
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    shimmerView?.visibility = View.GONE
                }

                override fun onSuccess(response: SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>?) {
                    // shimmerView is used as a sign the view was set up; without it the response
                    // is dropped.
                    if (shimmerView != null) {
                        shimmerView?.visibility = View.GONE
                        response?.response?.let {
                            totalPage = it.paginatedData!!.lastPage
                        }
                        response?.response?.paginatedData?.data?.let {
                            // Ads are taken only once; later pages reuse the first non-empty ad
                            // list.
                            if (advertisementList == null && response.response!!.advertisementList.isNotEmpty()) {
                                advertisementList = response.response!!.advertisementList
                            }

                            val mixedList = mixingNewsAndAdvertisement(
                                it,
                                filterAdvertisementAndArrangeAccordingToPriority(advertisementList)
                            )

                            // Appends instead of replacing, so each page extends the list, and ad
                            // counters carry over between pages.
                            list.addAll(mixedList)

                            adapter?.notifyDataSetChanged()
                        }


                    }
                }

            })
        }
    }

    /**
     * Inserts an ad before every item whose index is a non-zero multiple of adDisplayAfter.
     * Example: 10 news with adDisplayAfter 4 give news 0–3, ad, news 4–7, ad, news 8–9, or 12
     * entries if ads are available. Indexes restart at 0 for each page, so a page never begins
     * with an ad.
     */
    private fun mixingNewsAndAdvertisement(
        list: List<INews>,
        advertisementLIst: List<NewAdvertisement>?
    ): List<Any> {
        val mixedList = mutableListOf<Any>()

        if (advertisementLIst.isNullOrEmpty()) {
            mixedList.addAll(list)
        } else {

            list.forEachIndexed { index, news ->
                if (index != 0 && index % adDisplayAfter == 0) {
                    val ad = getNextAdObject(advertisementLIst)
                    // When no ad has showings left, the slot is skipped and the news item is still
                    // added.
                    if (ad != null && ad.shownCount < ad.repeatCount) {
                        ad.shownCount++//increase shown count
                        mixedList.add(ad)
                    }
                }
                mixedList.add(news)
            }

        }

        return mixedList
    }

    /**
     * Reports a share action fire-and-forget; nothing happens on success or error, and nothing is
     * sent when offline.
     */
    private fun saveLikeShareCountInfo(action: String, actionFor: String, messageId: String?, type: String?) {
        if (InternetUtil.isNetworkConnected(context)) {
            val map = HashMap<String, String?>()
            map["action"] = action
            map["action_for"] = actionFor
            map["message_id"] = messageId
            map["Type"] = type
            val apiInterface: ApiInterface? = ApiClient.lamdaClient?.create(ApiInterface::class.java)
            val call = apiInterface?.saveLikeShareViewCount(map)
            call?.enqueue(object : NetworkCallback<ResponseBody?>() {
                override fun onSuccess(response: ResponseBody?) {
                }

                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
        }
    }

    /**
     * Increments the selected item's WhatsApp or normal share count, stores it locally through
     * CountManager, reports it to the server, and redraws only the selected row. Example: a
     * WhatsApp share count of 7 is saved as 8.
     */
    private fun saveShareInfoAndReloadItem() {
        var shareCount =
            if (isShareOnWhatsApp) selectedNews!!.newsWhatsAppShareCount else selectedNews!!.newsShareCount
        shareCount = shareCount.plus(1)
        if (isShareOnWhatsApp) {
            CountManager.setIntValue(
                localContext.applicationContext,
                "${selectedNews?.newsId}_whats_app_count_${selectedNews!!.newsId}",
                shareCount
            )
            saveLikeShareCountInfo(
                "1",
                "whatsapp_share",
                selectedNews!!.newsId,
                selectedNews!!.type
            )
        } else {
            CountManager.setIntValue(
                localContext.applicationContext,
                "${selectedNews?.newsId}_share_count_${selectedNews!!.newsId}",
                shareCount
            )
            saveLikeShareCountInfo(
                "1",
                "share",
                selectedNews!!.newsId,
                selectedNews!!.type
            )
        }
        adapter?.notifyItemChanged(selectedNewsPosition)

    }

    /**
     * Builds the adapter over the shared list. The share lambdas store the item, position and
     * target before starting the share, since the later steps read these fields.
     */
    private fun setData() {
        adapter = StreamListAdapter(subscription?.subscriptionName,
            list,
            onWhatsAppShareClick = { item: INews, position: Int ->
                this@StreamOtherCategoriesFragment.selectedNews = item
                this@StreamOtherCategoriesFragment.selectedNewsPosition = position
                this@StreamOtherCategoriesFragment.isShareOnWhatsApp = true
                takePermissionAndStartShareProcess()
            },
            onShareClick = { item: INews, position: Int ->
                this@StreamOtherCategoriesFragment.selectedNews = item
                this@StreamOtherCategoriesFragment.selectedNewsPosition = position
                this@StreamOtherCategoriesFragment.isShareOnWhatsApp = false
                takePermissionAndStartShareProcess()
            }, onAdvertisementClick = {
                FirebaseAnaltyicsUtil.onAdvertisementClick(
                    localContext,
                    it.title,
                    "stream_page",
                    it.id
                )

                if (it.ctaAction == "link") {
                    this@StreamOtherCategoriesFragment.openWebPage(it.ctaValue)
                } else this@StreamOtherCategoriesFragment.openNumberDialer(it.ctaValue)

            }) {
            // The details screen gets only the message items, without ads, so the adapter position
            // is mapped by newsId to an index in that filtered list. Example: with an ad at
            // position 4, clicking position 5 opens index 4.
            val list = ArrayList<NewSubscriptionMessage>()
            list.addAll(this@StreamOtherCategoriesFragment.list.filterIsInstance(NewSubscriptionMessage::class.java))
            val selectedItem = this@StreamOtherCategoriesFragment.list[it] as INews
            val index = list.indexOfFirst {
                (it as INews).newsId == selectedItem.newsId
            }
            val intent = NewSubscriptionDetailsActivity.getInstance(
                localContext,
                list,
                advertisementList,
                subscription,
                index,
                isCommonSubscription,
                "home_stream_fragment"
            )

            startActivityForResult(intent, MESSAGE_DETAILS)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Needs a connection, else shows a snackbar. On a successful status it subscribes to the
     * "SUBSCRIPTION-id" messaging topic and hides the switch and its label.
     */
    private fun subscribeSubscription(stream: NewSubscription) {
        if (InternetUtil.isNetworkConnected(localContext)) {
            val user = LoginManager.getUser(localContext)
            val apiInterface: ApiInterface? = localContext.applicationContext?.let {
                ApiClient.getRetrofitClient(it)
                    ?.create(ApiInterface::class.java)
            }
            val call =
                apiInterface?.subscribeSubscriptionSingle("", user.id.toString(), stream.id)
            call?.enqueue(object : NetworkCallback<SuperResponse<String>?>() {
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    if (response?.isStatus!!) {
                        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION+"-"+stream.id)
                        subscriptionSwitchButton.visibility = View.GONE
                        subscriptionSwitchTextView.visibility = View.GONE
                    }
                }
            })
        } else showSnackBar(getString(R.string.no_internet_access))
    }

    /**
     * Text items are shared as text at once and counted. Non-text items with a download URL shared
     * to WhatsApp are downloaded first, asking for storage permission if needed. All other cases
     * share the text and count immediately.
     */
    private fun takePermissionAndStartShareProcess() {
        val shareMessage = getShareMessage()
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp) {
                (activity as BaseActivity).sendWhatsAppTextMessage(shareMessage)
            } else
                (activity as BaseActivity).shareMessage(shareMessage)
            saveShareInfoAndReloadItem()
        } else {
            if (selectedNews?.newsDownloadUrl != null && isShareOnWhatsApp) {
                if (checkStoragePermission()) {
                    downloadFileWithExtention(selectedNews!!)
                } else takeStoragePermission()
            } else {
                (activity as BaseActivity).shareMessage(shareMessage)
                saveShareInfoAndReloadItem()
            }
        }
    }

    /**
     * Redraws the whole list after the details screen returns OK, so changes made there to the
     * shared item objects show.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MESSAGE_DETAILS) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The subscription may be null when absent; the common-subscription flag defaults to false,
     * but the !! throws if there are no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscription = arguments?.getParcelable("subscription")
        isCommonSubscription = arguments?.getBoolean("is_common_subscription",false)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentStreamItemBinding.bind(
                inflater.inflate(
                    R.layout.fragment_stream_item,
                    container,
                    false
                )
            )
        return binding.root
    }

    /**
     * Runs on the UI thread because the download calls back from elsewhere. The share is counted
     * before the file is handed to WhatsApp or the general share sheet with the caption; a null
     * file only closes the dialog.
     */
    override fun onDownloadSuccess(file: File?) {
        activity?.let {
            it.runOnUiThread {
                showProgressDialog(false)
                if (file != null) {
                    saveShareInfoAndReloadItem()
                    val shareMessage = getShareMessage()
                    file.let {
                        if (isShareOnWhatsApp)
                            (activity as BaseActivity).sendFileOnWhatsApp(it, shareMessage)
                        else (activity as BaseActivity).shareFile(it, shareMessage)
                    }
                }

            }
        }

    }

    /**
     * A failed download closes the progress dialog and shows a retry toast; nothing is counted.
     */
    override fun onFailure(e: IOException) {
        activity?.let {
            it.runOnUiThread {
                showProgressDialog(false)
                Toasty.error(localContext, R.string.try_again).show()
            }
        }

    }
    /**
     * On a grant for request 3, the share restarts from the beginning using the stored selection;
     * any other result shows a denied toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else Toasty.info(localContext, R.string.permission_denied).show()

    }

    /**
     * localContext must be set first because every later step uses it. The shimmer lookup and
     * views come before setData, which needs recyclerView and layoutManager. If the list already
     * has data, as after the view is recreated, no reload or network listener is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        adDisplayAfter = getNewsShowAfter()
        getData(view)
        initViews()
        initVariables()
        setData()
        initListeners()
        if (list.isEmpty()) {
            loadMoreData(1, subscription?.id)
            internetListener()
        }
    }

    interface IStreamItemFragent {
        fun onSubscriptionStatusChange()
    }

    private fun getData(view: View) {
        shimmerView = view.findViewById(R.id.shimmer_view_container)
    }

    /**
     * Unregisters the network callback so it cannot trigger loads after the view is gone; errors
     * are only logged.
     */
    override fun onDestroyView() {
        networkCallback?.let {
            val cm = localContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            try {
                cm?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                Log.d(TAG, "onDestroyView: ")
            }
            networkCallback = null
        }
        super.onDestroyView()
    }
}
