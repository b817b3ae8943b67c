/*
 * Shows a paginated list of messages for one broadcast, which arrives as a parcelable intent
 * extra. It loads more pages as the list scrolls and opens a detail screen when an item is tapped.
 * Share callbacks from the adapter set selectedNews and isShareOnWhatsApp, then call
 * takePermissionAndStartShareProcess. That method either shares text at once or downloads the
 * media first, and onDownloadSuccess finishes the share. Each finished share raises a locally
 * stored count, reports the action to the server and refreshes that row.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewBroadcastMessageListAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.activity_new_broadcast_message_list.*

import okhttp3.ResponseBody

/**
 * Implements FileDownloadUtil.IDownloadCallback, so downloads started in downloadFileWithExtention
 * report back through onDownloadSuccess or onFailure.
 */
class NewBroadcastMessageListActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback {

    private lateinit var broadcast: NewBroadcast
    private lateinit var adapter: NewBroadcastMessageListAdapter
    /**
     * Item being shared: set by the adapter callbacks and read later by the download and
     * permission callbacks, so it must be set before any share path runs.
     */
    private var selectedNews : INews? = null

    private val MESSAGE_DETAILS = 1002

    /**
     * Picks WhatsApp or generic sharing, and also which count key and which action string
     * saveShareInfoAndReloadItem uses.
     */
    private var isShareOnWhatsApp = false
    private val PAGE_THRESHOLD = 2
    /**
     * Starts at 2 so page 2 can be requested before the first response arrives; afterwards it
     * holds lastPage from the latest response, e.g. lastPage 5 makes a request for page 6 a no-op.
     */
    private var totalPage: Int = 2
    private val broadcastRepository = NewBroadcastRepository()

    private val list: ArrayList<NewBroadcastMessage> = ArrayList()

    /**
     * Kept from the most recent response whose advertisement list was non-empty; an empty list
     * never overwrites it.
     */
    private var advertisemntList : List<NewAdvertisement>? = null

    /**
     * Only "image" and TEXT_AND_IMAGE (saved as .jpg) or TEXT_AND_VIDEO (saved as .mp4) start a
     * download; any other type does nothing, so no progress dialog and no callback follow. The
     * current millisecond time in the name keeps successive files distinct.
     */
    private fun downloadFileWithExtention(news: INews) {
        if (news.newsType == "image" || news.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".jpg",this)
        } else if (news.newsType == Constants.TEXT_AND_VIDEO) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".mp4", this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast_message_list)
        // The !! makes the screen crash if it is started without a "broadcast" extra.
        broadcast = intent.getParcelableExtra("broadcast")!!
        toolbar.title = broadcast.broadCastName
        setSupportActionBar(toolbar)
        FirebaseAnaltyicsUtil.messageListOpen(this,Constants.BROADCAST,broadcast.broadCastName,Constants.getUserLanguageNameById(broadcast.broadCastLanguage))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val linearLayoutManager = LinearLayoutManager(this)
        // The listener calls loadMoreData with the next page number as the user scrolls;
        // PAGE_THRESHOLD is passed as its second argument.
        val scrollListener: EndlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(linearLayoutManager, PAGE_THRESHOLD) {
                    override fun onLoadMore(page: Int) {
                        loadMoreData(page)
                    }
                }
        // The three lambdas handle the WhatsApp share, the generic share and the item click, in
        // that order.
        adapter = NewBroadcastMessageListAdapter(list, broadcast.broadCastName,
                { incomingNews ->
                    selectedNews = incomingNews
                    isShareOnWhatsApp = true
                    takePermissionAndStartShareProcess()
                },
                { incomingNews ->
                    selectedNews = incomingNews
                    isShareOnWhatsApp = false
                    takePermissionAndStartShareProcess()
                },
                { clickedAt, messageList ->
                    val intent = Intent(this, NewBroadcastMessageDetailsActivity::class.java)
                    // Copies into an ArrayList, a concrete type that intent extras accept.
                    intent.putExtra("message_list", ArrayList(messageList))
                    advertisemntList?.let {
                        intent.putExtra("advertisement_list", ArrayList(it))
                    }
                    intent.putExtra("broadcast_id", broadcast.id)
                    intent.putExtra("broadcast_name", broadcast.broadCastName)
                    intent.putExtra("position", clickedAt)
                    intent.putExtra("caption", broadcast.caption)
                    intent.putExtra("news_open_from","city_news_tab_activity")
                    // The result is handled in onActivityResult under MESSAGE_DETAILS.
                    startActivityForResult(intent, MESSAGE_DETAILS)
                }
        )
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView!!.addOnScrollListener(scrollListener)
        // The first page is requested directly; the scroll listener handles later pages.
        loadMoreData(1)
    }

    /**
     * Pages above totalPage are ignored, and when offline only an error toast is shown. On success
     * the page is appended in arrival order and the adapter is refreshed; on failure only the
     * progress bar is hidden.
     */
    fun loadMoreData(page: Int) {

        if (page <= totalPage) {
            if (InternetUtil.isNetworkConnected(this)) {

                progressBar.visibility = View.VISIBLE
                broadcastRepository.getPaginatedBroadcastData(this.applicationContext, page, broadcast.id, { paginatedMessage ->
                    progressBar.visibility = View.GONE
                    // Assumes every successful response carries paginatedData.
                    totalPage = paginatedMessage.paginatedData!!.lastPage

                    this.list.addAll(paginatedMessage.paginatedData!!.data)
                    adapter.notifyDataSetChanged()

                    if(paginatedMessage.advertisementList.isNotEmpty()){
                        advertisemntList = paginatedMessage.advertisementList
                    }

                }) {
                    progressBar.visibility = View.GONE
                }
            } else {
                Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
            }
        }
    }

    /**
     * For a title "Rain", a deep link and a WhatsApp share this gives "*Rain*", a blank line, the
     * text with its inline links removed, a blank line, the caption (or the default string) in
     * asterisks, then the link. Without a deep link it gives the title followed by the raw text.
     * selectedNews must be non-null.
     */
    private fun getShareMessage(): String {
        var shareMessage = ""
        if (selectedNews?.newsTitle != null) {
            shareMessage += "*" + selectedNews!!.newsTitle + "*\n\n"
        }
        if (selectedNews!!.newsDeepLink != null) {
            if (isShareOnWhatsApp) shareMessage += NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedNews!!.newsText) + "\n\n"
            shareMessage += "*"+ (if(broadcast.caption != null) broadcast.caption else getString(R.string.to_know_more_click_here)) +"*" + "\n"
            shareMessage += selectedNews!!.newsDeepLink
        } else {
            shareMessage += selectedNews!!.newsText
        }
        return shareMessage
    }

    /**
     * Sends the four values under the keys action, action_for, message_id and Type. When offline
     * nothing is sent, and only an error message produces a snackbar.
     */
    private fun saveLikeShareCountInfo(like: String?, share: String?, messgaeId: String?, liveVideo: String?) {
        if (InternetUtil.isNetworkConnected(this)) {
            val map: MutableMap<String, String?> = HashMap()
            map["action"] = like
            map["action_for"] = share
            map["message_id"] = messgaeId
            map["Type"] = liveVideo
            val retrofit = ApiClient.lamdaClient
            val apiInterface = retrofit?.create(ApiInterface::class.java)
            apiInterface?.saveLikeShareViewCount(map)?.enqueue(object : NetworkCallback<ResponseBody>() {
                override fun onSuccess(data: ResponseBody?) {}
                override fun validationError(errors: Map<*, *>) {}
                override fun showErrorMessage(message: String) {
                    showSnackBar(R.string.try_again)
                }
            })
        }
    }

    /**
     * Text items are shared at once. Items with a download URL go through a download only for
     * WhatsApp. Every other case shares just the message text, with no file attached.
     */
    private fun takePermissionAndStartShareProcess() {
        val message : String = getShareMessage()
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp) sendWhatsAppTextMessage(message)
            else shareMessage(message)
            saveShareInfoAndReloadItem()
        } else if (selectedNews?.newsDownloadUrl != null && isShareOnWhatsApp) {
            // When permission is missing it is requested, and onRequestPermissionsResult calls
            // this method again once it is granted.
            if (checkStoragePermission()) {
                downloadFileWithExtention(selectedNews!!)
            } else {
                takeStoragePermission()
            }
        } else {
            shareMessage(message)
            saveShareInfoAndReloadItem()
        }
    }

    /**
     * Takes the item's current count plus one and stores it locally, e.g. type "broadcast", id
     * "42" and WhatsApp count 3 store 4 under "broadcast_whats_app_count_42".
     */
    private fun saveShareInfoAndReloadItem() {
        var count = if (isShareOnWhatsApp) {
            selectedNews!!.newsWhatsAppShareCount
        } else {
            selectedNews!!.newsShareCount
        }
        count++
        if (isShareOnWhatsApp) CountManager.setIntValue(applicationContext, selectedNews!!.type + "_whats_app_count_" + selectedNews!!.newsId, count)
        else CountManager.setIntValue(applicationContext, selectedNews!!.type + "_share_count_" + selectedNews!!.newsId, count)

        if (isShareOnWhatsApp) {
            saveLikeShareCountInfo("1", "whatsapp_share", selectedNews!!.newsId, selectedNews!!.type)
        } else {
            saveLikeShareCountInfo("1", "share", selectedNews!!.newsId, selectedNews!!.type)
        }

        // Finds the row by equality with the list entries.
        adapter.notifyItemChanged(list.indexOf(selectedNews))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the detail screen triggers a full refresh.
        if (resultCode == RESULT_OK ) {
            if(requestCode == MESSAGE_DETAILS) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Switches to the UI thread before touching dialogs and views. The share is recorded first,
     * and the file is sent only when it is non-null.
     */
    override fun onDownloadSuccess(file: File?) {
        runOnUiThread {
            showProgressDialog(false)
            saveShareInfoAndReloadItem()
            if (file != null) {
                val shareMessage = getShareMessage()
                if(isShareOnWhatsApp) sendFileOnWhatsApp(file,shareMessage)
                else shareFile(file,shareMessage)
            }
        }
    }

    override fun onFailure(e: IOException?) {
        runOnUiThread {
            showProgressDialog(false)
            Toasty.error(this, getString(R.string.try_again), 0, true).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 with a granted first result restarts the share; every other outcome,
        // including other request codes, shows the permission-denied warning.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.warning(this, getString(R.string.permission_denied), 0, true).show()
        }
    }
}
