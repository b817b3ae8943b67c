/*
 * Shows the signed-in user's bookmarked items, lets the user open one in a detail screen, and lets
 * them share it. getUserBroadcastMessage fetches three server lists and joins them into one list.
 * That list feeds the adapter, and the adapter's callbacks start each share. Every share callback
 * first sets selectedNews and isShareOnWhatsApp. takePermissionAndStartShareProcess,
 * getShareMessage, saveShareInfoAndReloadItem and onDownloadSuccess all read these two fields, so
 * they must be set before the share flow starts. Text shares are sent at once. A WhatsApp share of
 * media first downloads the file and sends it when the download finishes.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewBookmarkAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.MyBookmarkResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.NewsFormatUtil

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

class NewBookmarkActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback {

    /**
     * Created only after a successful fetch, so it stays null while offline or before the response
     * arrives.
     */
    private var adapter: NewBookmarkAdapter? = null

    /**
     * Holds the joined list. After a share, it is used to find the shared item's index so only
     * that row is redrawn.
     */
    private var list: List<INews>? = null
    /**
     * Request code for the detail screen, checked again in onActivityResult.
     */
    private val MESSAGE_DETAILS = 1002
    var selectedNews: INews? = null
    var isShareOnWhatsApp = false



    /**
     * "image" and TEXT_AND_IMAGE items are saved as .jpg, and TEXT_AND_VIDEO items as .mp4. For
     * any other type, no progress dialog appears and no download starts. The file name holds the
     * current time in milliseconds, so repeated downloads do not share a name. The result comes
     * back through onDownloadSuccess or onFailure.
     */
    private fun downloadFileWithExtention(news: INews) {
        when {
            (news.newsType == "image") || (news.newsType == Constants.TEXT_AND_IMAGE) -> {
                showProgressDialog(true)
                FileDownloadUtil.downloadFileAsync(
                    news.newsDownloadUrl, getExternalFilesDir(null)?.path,
                    "LetsUps${System.currentTimeMillis()}.jpg", this
                )
            }

            news.newsType == Constants.TEXT_AND_VIDEO -> {
                showProgressDialog(true)
                FileDownloadUtil.downloadFileAsync(
                    news.newsDownloadUrl, getExternalFilesDir(null)?.path,
                    "LetsUps${System.currentTimeMillis()}.mp4", this
                )
            }
        }
    }

    /**
     * selectedNews must be non-null here, because the !! calls throw otherwise. Example: title "A"
     * with a deep link, shared to WhatsApp, gives "*A*", a blank line, the description with
     * in-text links removed, a blank line, then the bold "to know more" string and the link on its
     * own line. With no deep link the result is the title followed by the raw newsText.
     */
    private fun getShareMessage(): String {
        return StringBuilder().also {
            if (selectedNews?.newsTitle != null) {
                it.append("*${selectedNews!!.newsTitle}*\n\n")
            }
            if (selectedNews!!.newsDeepLink != null) {
                if (isShareOnWhatsApp) {
                    it.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedNews!!.newsText))
                    it.append("\n\n")
                }
                it.append("*")
                it.append(getString(R.string.to_know_more_click_here))
                it.append("*")
                it.append("\n")
                it.append(selectedNews!!.newsDeepLink)
            } else {
                it.append(selectedNews!!.newsText)
            }
        }.toString()
    }

    /**
     * Offline, it hides the shimmer and shows a warning. list and adapter then stay null, and the
     * screen shows no rows.
     */
    private fun getUserBroadcastMessage() {
        if (InternetUtil.isNetworkConnected(this)) {
            val userId = LoginManager.getUserId(this)
            val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            apiService?.getUserBroadcastMessage(userId)?.enqueue(object : NetworkCallback<SuperResponse<MyBookmarkResponse>>() {
                override fun showErrorMessage(errorMessage: String) {
                    findViewById<View>(R.id.shimmerView).visibility = View.GONE
                    Toasty.warning(
                        this@NewBookmarkActivity,
                        R.string.try_again
                    )
                        .show()
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    findViewById<View>(R.id.shimmerView).visibility = View.GONE
                    Toasty.warning(
                        this@NewBookmarkActivity,
                        R.string.try_again
                    )
                        .show()
                }

                // Builds the adapter only when the response body is non-null.
                override fun onSuccess(response: SuperResponse<MyBookmarkResponse>?) {
                    response?.response?.let { dataList ->
                        val list = ArrayList<INews>()
                        // The order is broadcast, then subscription, then trending. Positions sent
                        // to the detail screen refer to this joined order.
                        list.addAll(dataList.broadcastList)
                        list.addAll(dataList.subscriptionList)
                        list.addAll(dataList.trendingNews)
                        this@NewBookmarkActivity.list = list
                        findViewById<View>(R.id.shimmerView).visibility = View.GONE
                        findViewById<View>(R.id.noBookmarkFoundView).visibility =
                            if (list.isEmpty()) View.VISIBLE else View.GONE

                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                            LinearLayoutManager(this@NewBookmarkActivity)
                        // Callbacks in order: WhatsApp share, general share, and open details at a
                        // position. Each share callback sets the two share fields before starting
                        // the flow.
                        adapter = NewBookmarkAdapter(
                            list,
                            true,
                            { news ->
                                selectedNews = news
                                isShareOnWhatsApp = true
                                takePermissionAndStartShareProcess()
                            }, { news ->
                                selectedNews = news
                                isShareOnWhatsApp = false
                                takePermissionAndStartShareProcess()
                            }, { it ->
                                openBookmarkDetailsActivity(list, it)
                            })
                        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    }
                }

            })
        } else {
            findViewById<View>(R.id.shimmerView).visibility = View.GONE
            Toasty.warning(this, getString(R.string.no_internt_connection), 0, true).show()
        }
    }

    /**
     * Sends the whole list and the tapped position. The detail screen's RESULT_OK triggers a full
     * refresh in onActivityResult.
     */
    internal fun openBookmarkDetailsActivity(list: ArrayList<INews>, it: Int) {
        val intent = Intent(this, NewBroadcastDetailsActivity::class.java)
        intent.putExtra("message_list", list)
        intent.putExtra("position", it)
        intent.putExtra("title", getString(R.string.my_bookmark))
        intent.putExtra("news_open_from", "bookmark")
        startActivityForResult(intent, MESSAGE_DETAILS)
    }

    /**
     * Reports a share action to the server, only when online and when lamdaClient is non-null. All
     * three callbacks are empty, so the outcome is ignored.
     */
    private fun saveLikeShareCountInfo(action: String, actionFor: String, messageId: String, type: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            val map = HashMap<String, String>()
            map["action"] = action
            map["action_for"] = actionFor
            map["message_id"] = messageId
            map["Type"] = type
            ApiClient.lamdaClient?.let {
                val apiService = it.create(ApiInterface::class.java)
                apiService?.saveLikeShareViewCount(map)?.enqueue(object : NetworkCallback<ResponseBody>() {
                    override fun onSuccess(response: ResponseBody?) {
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                    }

                    override fun showErrorMessage(errorMessage: String) {
                    }
                })
            }
        }
    }

    /**
     * Adds one to the cached count and stores it locally under a key of type, channel and id. For
     * example, a WhatsApp count of 4 for type "t" and id "9" stores 5 under "t_whats_app_count_9".
     * The same action is then sent to the server, and that item's row is redrawn.
     */
    private fun saveShareInfoAndReloadItem() {
        var shareCount = if (isShareOnWhatsApp) {
            selectedNews!!.newsWhatsAppShareCount
        } else {
            selectedNews!!.newsShareCount
        }
        shareCount += 1

        if (isShareOnWhatsApp) {
            CountManager.setIntValue(
                applicationContext,
                "${selectedNews!!.type}_whats_app_count_${selectedNews!!.newsId}", shareCount
            )
            saveLikeShareCountInfo(
                "1",
                "whatsapp_share",
                selectedNews!!.newsId,
                selectedNews!!.type
            )
        } else {
            CountManager.setIntValue(
                applicationContext,
                "${selectedNews!!.type}_share_count_${selectedNews!!.newsId}",
                shareCount
            )
            saveLikeShareCountInfo(
                "1",
                "share",
                selectedNews!!.newsId,
                selectedNews!!.type
            )
        }

        list?.let { newsList ->
            adapter?.notifyItemChanged(newsList.indexOf(selectedNews!!))
        }
    }

    /**
     * Text items are shared and counted at once. Items with a download URL shared to WhatsApp need
     * storage permission and are downloaded first. Every other case shares only the text message
     * and counts it.
     */
    internal fun takePermissionAndStartShareProcess() {
        val shareMessage = getShareMessage()
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp) {
                sendWhatsAppTextMessage(shareMessage)
            } else {
                shareMessage(shareMessage)
            }
            saveShareInfoAndReloadItem()
            return
        }

        if (selectedNews?.newsDownloadUrl != null && isShareOnWhatsApp) {
            if (checkStoragePermission()) {
                downloadFileWithExtention(selectedNews!!)
            } else {
                // When the permission result arrives, onRequestPermissionsResult runs this whole
                // method again with the same selected item.
                takeStoragePermission()
            }
        } else {
            shareMessage(shareMessage)
            saveShareInfoAndReloadItem()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == MESSAGE_DETAILS) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The layout is set before getUserBroadcastMessage, because its callbacks look up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_bookmark)
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.my_bookmark)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        getUserBroadcastMessage()
    }

    /**
     * Wrapped in runOnUiThread because the progress dialog and the share intents are UI work. A
     * null file just closes the dialog.
     */
    override fun onDownloadSuccess(file: File?) {
        runOnUiThread {
            showProgressDialog(false)
            file?.let {
                val shareMessage = getShareMessage()
                if (isShareOnWhatsApp) {
                    sendFileOnWhatsApp(it, shareMessage)
                } else {
                    shareFile(it, shareMessage)
                }
            }
        }
    }

    /**
     * Closes the progress dialog and shows a retry toast on the UI thread.
     */
    override fun onFailure(e: IOException) {
        runOnUiThread {
            showProgressDialog(false)
            Toasty.error(
                this,
                getString(R.string.try_again),
                0,
                true
            ).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 with a granted first result restarts the share flow. Any other
        // outcome shows the permission-denied toast.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.warning(this, getString(R.string.permission_denied), 0, true).show()
        }
    }

}
