/*
 * Shows news items one per page in a ViewPager, with advertisements placed between them, and a
 * bottom bar for liking, bookmarking, sharing, sharing to WhatsApp and answering a poll about the
 * item on screen. Subclasses supply the group details and fetch pages through
 * getPaginatedNewsList; each loaded batch is added through addNewPageViewPager, which places ads,
 * appends fragments and can jump to a requested message. The shared state is
 * selectedBroadcastMessage: page changes set it, and every bottom-bar, share and poll action reads
 * it. Like, bookmark and share counts are kept on the device through CountManager under keys built
 * from the type and id, and are also sent to the server. Reading time runs from readStartTime to
 * the next page change or onStop.
 */
package com.ralteria.letsupapp.main.streams.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.adapter.PollAnswerPercentageDisplayAdapter
import com.ralteria.letsupapp.adapter.PollOptionDisplayAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.NewsAdvertisementDetailsFragment
import com.ralteria.letsupapp.fragment.NewsDetailsFragment
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.ImageManager
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.NewsFormatUtil
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.StateViewPagerAdapter
import com.ralteria.letsupapp.util.displayFormatNumber

import es.dmoral.toasty.Toasty

import it.sephiroth.android.library.tooltip.Tooltip

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

/**
 * Use in to show all news
 */

abstract class NewsDetailsActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback {

    /**
     * Only read here: while true, onPageSelected requests no further page. Nothing in this class
     * assigns it.
     */
    var isDataLoading = false
    /**
     * When non-null, pagination stops once currentPage reaches this value.
     */
    var lastPage: Int? = null
    /**
     * Page number passed to getPaginatedNewsList. It is increased before each further request.
     */
    private var currentPage = 0
    /**
     * News and ads in pager order. Fragments are added to the adapter in the same order, so a
     * pager position is also an index into this list.
     */
    private var messageList: ArrayList<Any> = ArrayList()
    /**
     * Filtered, priority-sorted ads, cycled round-robin by getNextAdObject. It is null until a
     * non-empty filtered list is available.
     */
    var advertisementList: List<NewAdvertisement>? = null
    /**
     * The news item on the current page. It is null while an ad page is shown, and the bottom bar
     * is then hidden.
     */
    private var selectedBroadcastMessage: INews? = null
    /**
     * Chooses the share target. The click listeners set it before sharing starts, and the
     * permission result and the download callback read it later.
     */
    private var isShareOnWhatsApp = false
    /**
     * Counts the news items placed so far across all batches, so ad spacing carries on from one
     * page load to the next.
     */
    private var newsIndex = 0
    /**
     * Replaced in onCreate with the remote config value before any mixing happens.
     */
    private var adDisplayAfter = 4
    /**
     * Round-robin cursor into advertisementList.
     */
    private var adIndex = 0
    /**
     * Set by likes, bookmarks and shares, so leaving the screen reports RESULT_OK.
     */
    private var isRefreshRequired = false
    private lateinit var adapter: StateViewPagerAdapter
    /**
     * Time at which the current item started to be read, in milliseconds.
     */
    private var readStartTime: Long = 0
    private lateinit var sessionManager: SessionManager
    /**
     * Id of a message to scroll to when the next batch arrives. It is cleared after the first
     * batch that is handled.
     */
    private var openMessageId: String? = null

    /**
     * Loads the given page. The public addNewPageViewPager is the entry point that appends a
     * loaded batch to the pager.
     */
    abstract fun getPaginatedNewsList(page: Int)

    /**
     * groupName and openFromPage go into analytics events. captionMessage is placed in bold above
     * the deep link in shared text.
     */
    abstract val groupId: String?
    abstract val groupName: String?
    abstract val openFromPage: String?
    abstract val captionMessage: String


    /**
     * Builds the pager from the intent extras. It then either selects the tapped item or starts
     * loading from page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        // Must run before mixingNewsAndAdvertisement, which reads adDisplayAfter.
        adDisplayAfter = getNewsShowAfter()
        handleClickListener()
        // Turning clipping off lets neighbouring pages draw outside the pager's padding.
        findViewById<ViewPager>(R.id.viewPager).clipChildren = false
        findViewById<ViewPager>(R.id.viewPager).clipToPadding = false

        // Only the three details-page ad types are kept, sorted by ascending priority. If none
        // remain, advertisementList stays null and no ads are mixed in.
        var list = filterAdvertisementAndArrangeAccordingToPriority(intent.getParcelableArrayListExtra<NewAdvertisement>("advertisement_list"))
        if (list != null && list.isNotEmpty()) {
            advertisementList = list as List<NewAdvertisement>?

        }
        // If the extra is missing, an empty list is used, which leads to a fetch below.
        val newsList: ArrayList<INews>? = if (intent.hasExtra("message_list")) intent.getParcelableArrayListExtra("message_list") else ArrayList()

        val list2 = mixingNewsAndAdvertisement(newsList)
        if (list2.isNotEmpty()) {
            messageList.addAll(list2)
        }

        setupViewPager(findViewById(R.id.viewPager), messageList)
        // Estimated from the mixed list, which includes ads. For example, 20 entries with a
        // PAGE_SIZE of 10 give page 2. The branch below overrides this value when it fetches.
        currentPage = messageList.size / Constants.PAGE_SIZE
        openMessageId = intent.getStringExtra("open_message_id")
        // With nothing passed in, or with a specific message to open, loading restarts at page 1,
        // and addNewPageViewPager later picks the selection.
        if (newsList == null || newsList.isEmpty() || openMessageId != null) {
            currentPage = 1
            getPaginatedNewsList(currentPage)
        } else {
            // "position" indexes the news-only list, but the pager also holds ads, so the page is
            // found by matching id and title. For example, with adDisplayAfter 4, news 5 sits at
            // pager index 6, after the ad placed before news 4.
            val selectedNews = newsList[intent.getIntExtra("position", 0)]
            val foundPosition = messageList.indexOfFirst {
                it is INews && it.newsId == selectedNews.newsId && it.newsTitle == selectedNews.newsTitle
            }

            // The page listener is attached only after this point, so this jump does not fire
            // onPageSelected. The selection, bottom bar, poll analytics and timer are therefore
            // set up by hand here.
            findViewById<ViewPager>(R.id.viewPager).currentItem = foundPosition
            selectedBroadcastMessage = newsList[intent.getIntExtra("position", 0)]
            setBottomBar()
            savePollViewAnalyticsEvent()
            readStartTime = System.currentTimeMillis()
        }

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // First reports the reading time of the item being left, then switches the selection,
            // restarts the timer and may request the next page.
            override fun onPageSelected(position: Int) {
                //Firebase analytics
                if (selectedBroadcastMessage != null) {
                    val readingTimeInSeconds = (System.currentTimeMillis() - readStartTime) / 1000
                    FirebaseAnaltyicsUtil.onNewsReadFinish(this@NewsDetailsActivity, selectedBroadcastMessage!!.type, groupName, selectedBroadcastMessage!!.newsId, selectedBroadcastMessage!!.newsTitle, readingTimeInSeconds.toInt(), openFromPage)
                }
                // The safe cast gives null on ad pages, and setBottomBar then hides the bar.
                selectedBroadcastMessage = messageList[position] as? INews
                savePollViewAnalyticsEvent()
                setBottomBar()

                readStartTime = System.currentTimeMillis()

                if (selectedBroadcastMessage == null && messageList[position] is NewAdvertisement) {
                    //ADVERTISEMENT_ANALYTICS_START
                    val newAdvertisement = messageList[position] as NewAdvertisement
                    FirebaseAnaltyicsUtil.onAdvertisementShown(this@NewsDetailsActivity, newAdvertisement.title, "news_details_page", newAdvertisement.id)
                }

                // Prefetches once the user is within 4 pages of the end. For example, with 30
                // entries, position 26 triggers a request. A list shorter than PAGE_SIZE is taken
                // to mean there are no more pages.
                if (!isDataLoading && position + 4 >= messageList.size) {
                    if (messageList.size < Constants.PAGE_SIZE) {
                        return
                    }
                    // The counter is increased even when the lastPage check below then stops the
                    // request. For example, with lastPage 3, a currentPage of 2 becomes 3 and
                    // nothing is requested.
                    currentPage++
                    if (lastPage != null && (currentPage >= lastPage!!)) {
                        return
                    }
                    getPaginatedNewsList(currentPage)
                }
            }

            // Only logs the state.
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("page_scroll_state", "onPageScrolled $state")
            }

        })


        // The flag is stored at once, so the overlay appears only on the first visit, even if it
        // is never tapped. Tapping it hides the overlay and shows the bottom-bar tooltip.
        val sessionManager = SessionManager(this)
        if (!sessionManager.isNewsDetailsPageTooltipsShown()) {
            sessionManager.setNewsDetailsPageTooltipsShown(true)
            findViewById<RelativeLayout>(R.id.tooltipsView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.tooltipsView).setOnClickListener {
                findViewById<RelativeLayout>(R.id.tooltipsView).visibility = View.GONE
                showBottomBarTooltips()
            }
        }
    }

    /**
     * Sets a one-hour minimum fetch interval and XML defaults, activates, then reads the ad
     * spacing. No fetch happens here, and the async set and activate calls are not awaited, so the
     * value read is whatever config is active at that moment.
     */
    private fun getNewsShowAfter(): Int {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
        firebaseRemoteConfig.activate()


        return firebaseRemoteConfig.getLong("details_page_ad_show_after").toInt()
    }

    /**
     * Adds one fragment per entry, in list order, so pager positions match messageList. Each news
     * fragment also receives every news item in the list.
     */
    private fun setupViewPager(viewPager: ViewPager, messageList: List<Any>) {
        adapter = StateViewPagerAdapter(supportFragmentManager)
        val broadcastList: ArrayList<INews> = ArrayList()
        for (list in messageList) {
            if (list is INews) {
                broadcastList.add(list)
            }
        }
        for (list in messageList) {
            if (list is INews) {
                val fragment: Fragment = NewsDetailsFragment.getInstance(list, broadcastList)
                adapter.addFragment(fragment, "")
            } else if (list is NewAdvertisement) {
                val fragment: Fragment = NewsAdvertisementDetailsFragment()
                val arg = Bundle()
                arg.putParcelable("advertisement", list)
                fragment.arguments = arg
                adapter.addFragment(fragment, "")
            }
        }
        viewPager.adapter = adapter
    }

    /**
     * Wires the close button and the four bottom-bar actions. Each action works on
     * selectedBroadcastMessage and does nothing while an ad page is shown.
     */
    private fun handleClickListener() {

        findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }
        // Analytics and the server share count are sent before the share itself starts. The flag
        // then routes takePermissionAndStartShareProcess to WhatsApp.
        findViewById<LinearLayout>(R.id.shareOnWhatsApp).setOnClickListener {
            val message = selectedBroadcastMessage
            if (message != null) {
                FirebaseAnaltyicsUtil.onShareMessageOnWhatsApp(this, message.newsTitle, message.type, groupName, message.newsId)

                saveLikeShareCountInfo("1", "whatsapp_share", message.newsId, message.type)
                isShareOnWhatsApp = true
                takePermissionAndStartShareProcess()
            }
        }
        findViewById<LinearLayout>(R.id.shareButton).setOnClickListener {
            val message = selectedBroadcastMessage
            if (message != null) {
                FirebaseAnaltyicsUtil.onShareMessageIconClick(this, message.newsTitle, message.type, groupName, message.newsId)
                saveLikeShareCountInfo("1", "share", message.newsId, message.type)
                isShareOnWhatsApp = false
                takePermissionAndStartShareProcess()
            }
        }

        // Likes only when online. The toggle works against the larger of the local and server
        // counts. For example, with a server count of 10 and a stored count of 0, the base is 10,
        // and liking makes it 11.
        findViewById<LinearLayout>(R.id.likeView).setOnClickListener {
            val message = selectedBroadcastMessage
            if (InternetUtil.isNetworkConnected(this) && message != null) {
                //Like code
                val isLiked = CountManager.getBooleanValue(applicationContext, message.type + "_like_" + message.newsId)
                var likeCount = CountManager.getIntValue(applicationContext, message.type + "_like_count_" + message.newsId)
                if (likeCount <= message.newsLikeCount) {
                    likeCount = message.newsLikeCount
                }
                if (isLiked) {
                    likeCount--
                } else {
                    likeCount++
                }

                if (!isLiked) {// If news is liked
                    FirebaseAnaltyicsUtil.onLikeIconClick(this, message.newsTitle, message.type, groupName, message.newsId)
                }
                // Sends "0" for an unlike and "1" for a like.
                saveLikeShareCountInfo(if (isLiked) "0" else "1", "like", message.newsId, message.type)
                findViewById<TextView>(R.id.likeCountTextView).text = displayFormatNumber(likeCount) + " Likes"
                // Writing the new count into the item keeps setBottomBar in step when the user
                // pages back to it.
                message.newsLikeCount = likeCount
                findViewById<ImageView>(R.id.likeImageView).setImageResource(if (!isLiked) R.drawable.ic_new_like_fill else R.drawable.ic_new_like)
                CountManager.setBooleanValue(applicationContext, message.type + "_like_" + message.newsId, !isLiked)
                CountManager.setIntValue(applicationContext, message.type + "_like_count_" + message.newsId, likeCount)
                isRefreshRequired = true
            }

        }

        // When offline, only a toast is shown. Otherwise the icon and the local flag flip at once,
        // and the server call's result is ignored.
        findViewById<LinearLayout>(R.id.bookmarkView).setOnClickListener {
            val message = selectedBroadcastMessage
            if (InternetUtil.isNetworkConnected(this)) {
                if (message != null) {
                    val isBookmark = CountManager.getBooleanValue(applicationContext, message.type + "_bookmark_" + message.newsId)

                    val updateBookmarkStatus = !isBookmark
                    if (updateBookmarkStatus) {
                        FirebaseAnaltyicsUtil.onNewsAddedToBookmark(this, message.newsTitle, message.type)
                    }
                    findViewById<ImageView>(R.id.bookmarkImageView).setImageResource(if (updateBookmarkStatus) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark)
                    CountManager.setBooleanValue(applicationContext, message.type + "_bookmark_" + message.newsId, updateBookmarkStatus)
                    saveBookmarkApiCall(updateBookmarkStatus)
                    isRefreshRequired = true
                }
            } else {
                Toasty.info(this, getString(R.string.no_internt_connection)).show()
            }

        }
    }

    /**
     * Returns the unfiltered ads from the intent. It is not called within this class.
     */
    fun getAdvertisementList(): ArrayList<NewAdvertisement>? {
        return intent.getParcelableArrayListExtra<NewAdvertisement>("advertisement_list")
    }

    /**
     * Keeps only the three details-page ad types and sorts them by ascending priority. A null
     * input gives null.
     */
    private fun filterAdvertisementAndArrangeAccordingToPriority(advetisementList: List<NewAdvertisement>?): List<NewAdvertisement>? {
        return advetisementList?.filter { list ->
            list.type == "broadcast_details_page_ad" || list.type == "stream_details_page_ad" || list.type == "top_news_details_page_ad"
        }?.sortedBy { it.priority }
    }

    /**
     * Places an ad before each news item whose running newsIndex is a nonzero multiple of
     * adDisplayAfter. With a spacing of 4 and a first batch of 6 news, an ad goes before news 4,
     * and the next batch continues counting from 6. When there are no ads, the news is copied as
     * it is and newsIndex does not move.
     */
    private fun mixingNewsAndAdvertisement(broadcastList: List<INews>?): ArrayList<Any> {
        var arrayList: ArrayList<Any> = ArrayList()

        if (broadcastList != null && broadcastList.isNotEmpty()) {
            if (advertisementList == null || advertisementList!!.isEmpty()) {
                arrayList.addAll(broadcastList)
                return arrayList
            }
            for (news in broadcastList) {
                if (newsIndex != 0 && (newsIndex % adDisplayAfter) == 0) {
                    var advertisement = getNextAdObject()
                    // A slot is left without an ad when no ad has repeats left. Placing an ad
                    // raises its shownCount on the shared object, so repeats are counted across
                    // batches.
                    if (advertisement != null && advertisement.shownCount < advertisement.repeatCount) {
                        advertisement.shownCount += 1
                        arrayList.add(advertisement)
                    }
                }
                arrayList.add(news)
                newsIndex++
            }
        }
        return arrayList
    }

    /**
     * Returns the first ad at or after adIndex whose shownCount is still below repeatCount, and
     * moves the cursor one past it, wrapping at the end. For example, with 3 ads, adIndex 1 and ad
     * 1 used up, it returns ad 2 and leaves adIndex at 0. Callers must ensure advertisementList is
     * non-empty.
     */
    private fun getNextAdObject(): NewAdvertisement? {
        val startIndex = adIndex

        val currentAd = advertisementList!![adIndex]

        if (currentAd.shownCount < currentAd.repeatCount) {
            adIndex++
            if (adIndex == advertisementList!!.size) {
                adIndex = 0
            }
            return currentAd
        }

        adIndex++
        if (adIndex == advertisementList!!.size) {
            adIndex = 0
        }

        // Stops when the cursor is back at startIndex, so each ad is checked once per call. If
        // none has repeats left, the result is null.
        while (startIndex != adIndex) {
            if (advertisementList!![adIndex].shownCount < advertisementList!![adIndex].repeatCount) {
                var advertisement = advertisementList!![adIndex]
                adIndex++
                if (adIndex == advertisementList!!.size) {
                    adIndex = 0
                }
                return advertisement
            }
            adIndex++
            if (adIndex == advertisementList!!.size) {
                adIndex = 0

            }
        }

        return null
    }

    /**
     * Sends the bookmark state of the current item. All callbacks are empty, so a failed call
     * leaves the local flag as already changed.
     */
    private fun saveBookmarkApiCall(isBookmark: Boolean) {
        val userId = LoginManager.getUserId(this)
        val retrofit = ApiClient.getRetrofitClient(applicationContext)
        val apiInterface = retrofit?.create(ApiInterface::class.java)
        val call = apiInterface?.saveBookmarkMessage(userId, selectedBroadcastMessage!!.newsId, selectedBroadcastMessage!!.type, if (isBookmark) 1 else 0)

        call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
            override fun onSuccess(response: SuperResponse<String>?) {

            }

            override fun showErrorMessage(errorMessage: String) {

            }

            override fun validationError(validationErrorResponse: Map<*, *>) {

            }
        })
    }

    /**
     * For WhatsApp, text items are shared as text. Items with a download URL need storage
     * permission and are downloaded first, then shared in onDownloadSuccess. Other items send
     * nothing. A normal share always sends text only.
     */
    private fun takePermissionAndStartShareProcess() {
        val shareMessage = getShareMessage()
        if (isShareOnWhatsApp) {
            if (selectedBroadcastMessage?.newsType == "text") {

                saveShareInfoAndReloadBottomBar()
                sendWhatsAppTextMessage(shareMessage)

            } else if (selectedBroadcastMessage?.newsDownloadUrl != null) {
                if (checkStoragePermission()) {
                    downloadFileWithExtention(selectedBroadcastMessage!!)
                } else {
                    takeStoragePermission()
                }
            }
        } else {
            saveShareInfoAndReloadBottomBar()
            shareMessage(shareMessage)
        }
    }

    /**
     * Images and text-with-image items are saved as .jpg, and text-with-video items as .mp4, under
     * timestamped names in the app's external files directory. Other types start no download and
     * show no progress dialog.
     */
    private fun downloadFileWithExtention(broadcastMessage: INews) {
        if (broadcastMessage.newsType == "image" || broadcastMessage.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(broadcastMessage.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".jpg", this)

        } else if (broadcastMessage.newsType == Constants.TEXT_AND_VIDEO) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(broadcastMessage.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".mp4", this)
        }
    }

    /**
     * Only request code 3 with the first permission granted restarts the share. Every other
     * result, including other request codes, shows the permission-denied toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.info(this, getString(R.string.permission_denied)).show()

        }
    }

    /**
     * The stored count is the server count plus one, not the stored count plus one. For example, a
     * server count of 5 stores 6 on every share, and setBottomBar shows the larger of the stored
     * and server counts.
     */
    private fun saveShareInfoAndReloadBottomBar() {
        isRefreshRequired = true
        val count = if (isShareOnWhatsApp) selectedBroadcastMessage!!.newsWhatsAppShareCount + 1 else selectedBroadcastMessage!!.newsShareCount + 1
        if (isShareOnWhatsApp) {
            CountManager.setIntValue(applicationContext, selectedBroadcastMessage!!.type + "_whats_app_count_" + selectedBroadcastMessage!!.newsId, count)
        } else {
            CountManager.setIntValue(applicationContext, selectedBroadcastMessage!!.type + "_share_count_" + selectedBroadcastMessage!!.newsId, count)
        }
        setBottomBar()
    }

    /**
     * Sends nothing while offline, and server results are ignored. "action" is "1" or "0", and
     * "action_for" names the counter.
     */
    private fun saveLikeShareCountInfo(action: String, actionFor: String, messageId: String, type: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            val hashMap = HashMap<String, String>()
            hashMap["action"] = action
            hashMap["action_for"] = actionFor
            hashMap["message_id"] = messageId
            hashMap["Type"] = type
            val retrofit = ApiClient.lamdaClient
            val apiInterface = retrofit?.create(ApiInterface::class.java)
            val call = apiInterface?.saveLikeShareViewCount(hashMap)

            call?.enqueue(object : NetworkCallback<ResponseBody>() {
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
     * The title is wrapped in asterisks for bold. With a deep link, a WhatsApp share adds the
     * description without in-between links, followed by the bold caption and the link. Without a
     * deep link, the full news text is used. This needs a selected item.
     */
    private fun getShareMessage(): String {
        val stringBuilder = StringBuilder()
        if (selectedBroadcastMessage?.newsTitle != null) {
            stringBuilder.append("*" + selectedBroadcastMessage!!.newsTitle + "*\n\n")
        }

        if (selectedBroadcastMessage!!.newsDeepLink != null) {
            if (isShareOnWhatsApp) {
                stringBuilder.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedBroadcastMessage!!.newsText))
                stringBuilder.append("\n\n")
            }
            stringBuilder.append("*")
            stringBuilder.append(captionMessage)
            stringBuilder.append("*")
            stringBuilder.append("\n")
            stringBuilder.append(selectedBroadcastMessage!!.newsDeepLink)
        } else {
            stringBuilder.append(selectedBroadcastMessage!!.newsText)
        }

        return stringBuilder.toString()
    }

    /**
     * Switches to the UI thread before touching views. A null file only closes the progress
     * dialog. The share text comes from the item selected when the download finishes.
     */
    override fun onDownloadSuccess(file: File?) {
        runOnUiThread {
            showProgressDialog(false)
            if (file != null) {
                val shareMessage = getShareMessage()
                saveShareInfoAndReloadBottomBar()
                if (isShareOnWhatsApp) {
                    sendFileOnWhatsApp(file, shareMessage)
                } else {
                    shareFile(file, shareMessage)
                }
            }
        }
    }

    /**
     * Takes ads from this batch only when none are kept yet, so the existing round-robin position
     * and shown counts carry on. Each new news fragment receives only this batch's news list.
     */
    fun addNewPageViewPager(broadcastMessageList: List<INews>, adList: List<NewAdvertisement>) {
        if (advertisementList != null) {
            if (advertisementList!!.isEmpty()) {
                advertisementList = filterAdvertisementAndArrangeAccordingToPriority(adList)
            }
        } else {
            advertisementList = filterAdvertisementAndArrangeAccordingToPriority(adList)
        }
        var newsList = mixingNewsAndAdvertisement(broadcastMessageList)

        messageList.addAll(newsList)
        for (list in newsList) {
            if (list is INews) {
                val fragment: Fragment = NewsDetailsFragment.getInstance(list, broadcastMessageList)
                adapter.addFragment(fragment, "")
            } else if (list is NewAdvertisement) {
                val fragment: Fragment = NewsAdvertisementDetailsFragment()
                val arg = Bundle()
                arg.putParcelable("advertisement", list)
                fragment.arguments = arg
                adapter.addFragment(fragment, "")
            }
        }
        adapter.notifyDataSetChanged()

        // When no news is selected, as after a start that loaded first or while an ad page shows,
        // the entry at the intent's "position" in messageList becomes the selection. An ad entry
        // there leaves it null.
        if (selectedBroadcastMessage == null && messageList.isNotEmpty()) {
            selectedBroadcastMessage = messageList[intent.getIntExtra("position", 0)] as? INews
            setBottomBar()

            readStartTime = System.currentTimeMillis()
        }
        //Moving to open message position
        if (openMessageId != null) {
            // Waits for the next layout so the new pages exist before the smooth scroll. The
            // listener removes itself, so the scroll runs once. The id is cleared even when it is
            // not found, so only the first handled batch is searched.
            val foundPosition = messageList.indexOfFirst { list ->
                list is INews && (list.newsId == openMessageId)
            }

            if (foundPosition >= 0) {
                findViewById<ViewPager>(R.id.viewPager).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        findViewById<ViewPager>(R.id.viewPager).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        readStartTime = System.currentTimeMillis()
                        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(foundPosition, true)
                    }
                })
            }
            openMessageId = null
        }
    }


    /**
     * Download failure: closes the progress dialog and asks the user to try again.
     */
    override fun onFailure(e: IOException?) {
        runOnUiThread {
            showProgressDialog(false)
            Toasty.error(this, getString(R.string.try_again)).show()
        }
    }

    /**
     * Each shown count is the larger of the stored local count and the item's server count. For
     * example, a stored 12 and a server 10 show 12. Ad pages use INVISIBLE, which keeps the bar's
     * space in the layout.
     */
    private fun setBottomBar() {
        if (selectedBroadcastMessage != null) {
            setUpPollView()
            findViewById<CardView>(R.id.bottomBar).visibility = View.VISIBLE
            val broadcastMessage = selectedBroadcastMessage!!
            val isLiked = CountManager.getBooleanValue(applicationContext, broadcastMessage.type + "_like_" + broadcastMessage.newsId)

            var likeCount = CountManager.getIntValue(applicationContext, broadcastMessage.type + "_like_count_" + broadcastMessage.newsId)
            findViewById<ImageView>(R.id.likeImageView).setImageResource(if (isLiked) R.drawable.ic_new_like_fill else R.drawable.ic_new_like)
            if (likeCount <= broadcastMessage.newsLikeCount) {
                likeCount = broadcastMessage.newsLikeCount
            }
            findViewById<TextView>(R.id.likeCountTextView).text = displayFormatNumber(likeCount) + " Likes"


            val isBookmark = CountManager.getBooleanValue(applicationContext, broadcastMessage.type + "_bookmark_" + broadcastMessage.newsId)
            findViewById<ImageView>(R.id.bookmarkImageView)?.setImageResource(if (isBookmark) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark)

            var shareCount = CountManager.getIntValue(applicationContext, broadcastMessage.type + "_share_count_" + broadcastMessage.newsId)
            if (shareCount <= broadcastMessage.newsShareCount) {
                shareCount = broadcastMessage.newsShareCount
            }
            findViewById<TextView>(R.id.shareCountTextView).text = displayFormatNumber(shareCount) + " Share"


            var whatsAppShareCount = CountManager.getIntValue(applicationContext, broadcastMessage.type + "_whats_app_count_" + broadcastMessage.newsId)
            if (whatsAppShareCount <= broadcastMessage.newsWhatsAppShareCount) {
                whatsAppShareCount = broadcastMessage.newsWhatsAppShareCount
            }
            findViewById<TextView>(R.id.whatsAppShareCountTextView).text = displayFormatNumber(whatsAppShareCount) + " Share"


            findViewById<ImageView>(R.id.whatsAppImageView).setImageResource(R.drawable.ic_whats_app)

            findViewById<ImageView>(R.id.shareImageView).setImageResource(R.drawable.ic_new_share)
            findViewById<ImageView>(R.id.whatsAppImageView).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            findViewById<ImageView>(R.id.shareImageView).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

            findViewById<ImageView>(R.id.bookmarkImageView).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            findViewById<ImageView>(R.id.likeImageView).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        } else {
            findViewById<CardView>(R.id.bottomBar).visibility = View.INVISIBLE

        }

    }

    /**
     * The poll shows only for poll items whose "type_id" is not in the closed set. Answer counts
     * are added in step with the non-null options, so list indices line up.
     */
    private fun setUpPollView() {
        val broadcastMessage = selectedBroadcastMessage!!

        findViewById<RelativeLayout>(R.id.pollView).visibility = if (broadcastMessage.isNewsPoll) View.VISIBLE else View.GONE

        if (isAvailable(this)) {
            findViewById<ImageManager>(R.id.pollCloseButton).setImage(null, R.drawable.ic_close_black)
        }

        if (broadcastMessage.isNewsPoll && !sessionManager.getClosePollIdsSet()!!.contains(broadcastMessage.type + "_" + broadcastMessage.newsId)) {
            findViewById<TextView>(R.id.pollQuestion).text = broadcastMessage.pollQuestion
            val optionList: ArrayList<String> = ArrayList()
            broadcastMessage.pollOptionA?.let { optionList.add(it) }
            broadcastMessage.pollOptionB?.let { optionList.add(it) }
            broadcastMessage.pollOptionC?.let { optionList.add(it) }
            broadcastMessage.pollOptionD?.let { optionList.add(it) }
            val answerList: ArrayList<Int> = ArrayList()
            if (broadcastMessage.pollOptionA != null) {
                answerList.add(broadcastMessage.pollAnswerA)
            }
            if (broadcastMessage.pollOptionB != null) {
                answerList.add(broadcastMessage.pollAnswerB)
            }
            if (broadcastMessage.pollOptionC != null) {
                answerList.add(broadcastMessage.pollAnswerC)
            }
            if (broadcastMessage.pollOptionD != null) {
                answerList.add(broadcastMessage.pollAnswerD)
            }
            findViewById<RecyclerView>(R.id.pollOptionRecyclerView).layoutManager = GridLayoutManager(this, 2)

            val pollSelectedAnswerPositionSavedInSession = sessionManager.getPollSelectedAnswerPosition("poll_" + broadcastMessage.type + "_" + broadcastMessage.newsId)

            // A saved position of -1 means no answer yet. Tapping an option submits it, adds one
            // to that option's count locally and switches to percentage view. The position is
            // saved only when the server reports success, so a failed submit leaves the poll
            // answerable on the next visit.
            if (pollSelectedAnswerPositionSavedInSession == -1) {
                findViewById<RecyclerView>(R.id.pollOptionRecyclerView).adapter = PollOptionDisplayAdapter(optionList) { position: Int ->
                    savePollData(position)
                    val answerValue = answerList[position]
                    answerList[position] = answerValue + 1
                    findViewById<RecyclerView>(R.id.pollOptionRecyclerView).adapter = PollAnswerPercentageDisplayAdapter(answerList, optionList, position, answerList.sum())
                    FirebaseAnaltyicsUtil.newsAnswerPoll(this, selectedBroadcastMessage!!.pollQuestion, selectedBroadcastMessage!!.newsId, selectedBroadcastMessage!!.type, optionList[position])
                }
            } else {
                // For an answered poll, a server count of 0 for the saved choice is raised to 1,
                // so the user's own vote appears in the percentages.
                val answerValue = answerList[pollSelectedAnswerPositionSavedInSession]
                if (answerList[pollSelectedAnswerPositionSavedInSession] == 0) {
                    answerList[pollSelectedAnswerPositionSavedInSession] = answerValue + 1
                }

                findViewById<RecyclerView>(R.id.pollOptionRecyclerView).adapter = PollAnswerPercentageDisplayAdapter(answerList, optionList, pollSelectedAnswerPositionSavedInSession, answerList.sum())

            }
            // Builds a new set from the stored ids plus this one, so the stored set is not changed
            // in place, then hides the poll.
            findViewById<ImageManager>(R.id.pollCloseButton).setOnClickListener {
                val set = HashSet<String>()
                val closePollIdsSet = sessionManager.getClosePollIdsSet()
                if (closePollIdsSet != null) {
                    set.addAll(closePollIdsSet)
                }
                set.add(selectedBroadcastMessage!!.type + "_" + selectedBroadcastMessage!!.newsId)
                sessionManager.setClosePollSet(set)

                findViewById<RelativeLayout>(R.id.pollView).visibility = View.GONE

            }
        } else {
            findViewById<RelativeLayout>(R.id.pollView).visibility = View.GONE
        }
    }

    /**
     * Logs a poll view only for open, unclosed polls the user has not answered yet.
     */
    private fun savePollViewAnalyticsEvent() {
        val broadcastMessage = selectedBroadcastMessage
        if (broadcastMessage != null) {
            if (broadcastMessage.isNewsPoll && !sessionManager.getClosePollIdsSet()!!.contains(broadcastMessage.type + "_" + broadcastMessage.newsId)) {
                val pollSelectedAnswerPositionSavedInSession = sessionManager.getPollSelectedAnswerPosition("poll_" + broadcastMessage.type + "_" + broadcastMessage.newsId)
                if (pollSelectedAnswerPositionSavedInSession == -1) {
                    FirebaseAnaltyicsUtil.newsViewPoll(this, broadcastMessage.pollQuestion, broadcastMessage.newsId, broadcastMessage.type)
                }
            }
        }
    }

    /**
     * Maps positions 0 to 2 to A to C, and any higher position to D.
     */
    private fun savePollData(position: Int) {
        val answerString = when (position) {
            0 -> "A"
            1 -> "B"
            2 -> "C"
            else -> "D"
        }
        val userId = LoginManager.getUserId(this).toString()
        val retrofit = ApiClient.getRetrofitClient(this)
        val apiInterface = retrofit?.create(ApiInterface::class.java)

        val message = selectedBroadcastMessage!!
        val call = apiInterface?.savePollData(userId, message.newsId, answerString, message.type)
        call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
            override fun onSuccess(response: SuperResponse<String>?) {
                sessionManager.setPollSelectedAnswerPosition("poll_" + message.type + "_" + message.newsId, position)
            }

            override fun showErrorMessage(errorMessage: String) {
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
            }
        })
    }

    /**
     * Anchors tooltip 101 above the bottom bar. It closes on a touch inside or outside it, or
     * after 15000 ms.
     */
    private fun showBottomBarTooltips() {
        val builder = Tooltip.Builder(101)
                .anchor(findViewById<CardView>(R.id.bottomBar), Tooltip.Gravity.TOP)
                .closePolicy(Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), 15000)
                .activateDelay(800)
                .showDelay(300)
                .text("Like & Share from here with your friends")
                .withStyleId(R.style.ToolTipLayoutCustomStyle)
                .withArrow(true)
                .withOverlay(true)
                .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                .build()
        Tooltip.make(this, builder).show()
    }

    /**
     * Reports the reading time of the current item. readStartTime is not reset here, so leaving
     * again later counts from the last page change.
     */
    override fun onStop() {
        super.onStop()
        if (selectedBroadcastMessage != null) {
            val readingTimeInSeconds = (System.currentTimeMillis() - readStartTime) / 1000
            FirebaseAnaltyicsUtil.onNewsReadFinish(this, selectedBroadcastMessage!!.type, groupName, selectedBroadcastMessage!!.newsId, selectedBroadcastMessage!!.newsTitle, readingTimeInSeconds.toInt(), openFromPage)
        }
    }

    /**
     * When a like, bookmark or share happened, finishes with RESULT_OK so the caller can refresh.
     */
    override fun onBackPressed() {
        if (isRefreshRequired) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns false for null and for a destroyed activity. It returns true for the Application and
     * for any other context.
     */
    fun isAvailable(context: Context?): Boolean {
        if (context == null) return false
        if (context is Application) return true
        if (context is FragmentActivity) {
            return !context.isDestroyed
        }
        return if (context is Activity) {
            !context.isDestroyed
        } else true
    }


}
