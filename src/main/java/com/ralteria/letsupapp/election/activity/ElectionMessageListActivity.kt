/*
 * Shows the messages of one election, taken from the launching intent, as a paged list. Pages are
 * fetched from the API as the scroll listener asks for them, and the user can share a message
 * through WhatsApp or a general share. The adapter callbacks set selectedNews and
 * isShareOnWhatsApp before starting a share, and every later step reads those two fields: the
 * message builder, the count update, the permission result and the download callbacks. A finished
 * share raises a locally stored counter and posts the action to a count endpoint.
 */
package com.ralteria.letsupapp.election.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.adapter.NewBroadcastMessageListAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.activity_new_broadcast_message_list.*
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

class ElectionMessageListActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback{

    private lateinit var election: Election
    private lateinit var adapter: NewBroadcastMessageListAdapter
    private val MESSAGE_DETAILS = 1002
    private val PAGE_THRESHOLD = 2
    /**
     * Starts at PAGE_THRESHOLD so that pages 1 and 2 can be requested before the first response
     * replaces it with the server's lastPage.
     */
    private var totalPage = PAGE_THRESHOLD
    private val list = ArrayList<NewBroadcastMessage>()
    private var selectedNews: INews? = null
    private var isShareOnWhatsApp: Boolean = false
    private var advertisemntList: List<NewAdvertisement>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast_message_list)

        // The `!!` makes the screen crash at once if it was started without an "election" extra.
        election = intent.getParcelableExtra("election")!!
        toolbar.title = election.name
        setSupportActionBar(toolbar)
        FirebaseAnaltyicsUtil.messageListOpen(
            this,
            Constants.BROADCAST,
            election.name ,
            Constants.getUserLanguageNameById(election.languageId)
        )
        val actionbar = supportActionBar
        actionbar!!.setDisplayHomeAsUpEnabled(true)
        actionbar.setHomeButtonEnabled(true)
        val layoutManager = LinearLayoutManager(this)
        // The listener passes the next page number to loadMoreData, which drops pages past
        // totalPage.
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            override fun onLoadMore(page: Int) {
                loadMoreData(page)
            }
        }

        // The three lambdas are, in order, the WhatsApp share action, the general share action and
        // the open-details action; the two share actions differ only in the flag they set.
        adapter = NewBroadcastMessageListAdapter(list, election.name, { news ->
            selectedNews = news
            isShareOnWhatsApp = true
            takePermissionAndStartShareProcess()
        }, { news ->
            selectedNews = news
            isShareOnWhatsApp = false
            takePermissionAndStartShareProcess()
        }, { position, messageList ->
            val intent = Intent(this, NewBroadcastMessageDetailsActivity::class.java)
            // The list is copied into an ArrayList, which is Serializable, so it can travel as an
            // Intent extra; the advertisements are copied only when they have been set.
            intent.putExtra("message_list", ArrayList(messageList))
            advertisemntList?.let {
                intent.putExtra("advertisement_list", ArrayList(it))
            }
            intent.putExtra("broadcast_id", election.id)
            intent.putExtra("broadcast_name", election.name)
            intent.putExtra("caption" , election.caption)
            intent.putExtra("position", position)
            intent.putExtra("news_open_from" , "election_page")
            // The result is handled in onActivityResult under MESSAGE_DETAILS.
            startActivityForResult(intent, MESSAGE_DETAILS)
        })
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        loadMoreData(1)
    }

    private fun loadMoreData(page: Int) {
        // Requests beyond the known last page do nothing; for example, with lastPage 3 a call for
        // page 4 returns without a request or a toast.
        if (page <= totalPage) {
            if (InternetUtil.isNetworkConnected(this)) {
                progressBar.visibility = View.VISIBLE
                var retrofit = ApiClient.getRetrofitClient(applicationContext)
                val apiInterface = retrofit?.create(ApiInterface::class.java)
                apiInterface?.getPaginatedElectionNews(page, election.id)?.enqueue(object :
                    NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
                    override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                        progressBar.visibility = View.GONE
                        // Each successful page is appended to the shared list and the whole
                        // adapter is redrawn; a null response leaves both the list and totalPage
                        // unchanged.
                        response?.response?.let {
                            totalPage = it.lastPage
                            list.addAll(it.data)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // On either kind of error the progress bar is hidden, no message is shown and
                    // totalPage keeps its old value.
                    override fun showErrorMessage(errorMessage: String) {
                        progressBar.visibility = View.GONE
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        progressBar.visibility = View.GONE
                    }
                })
            } else {
                Toasty.error(this, getString(R.string.no_internt_connection)).show()
            }
        }
    }

    /**
     * Posts one like, share or view event through the separate lamda client: the count goes under
     * "action", the action name under "action_for", and the message id and type go along with
     * them. All results are ignored, and when offline nothing is sent.
     */
    private fun saveLikeShareCountInfo(count: String, action: String, messageId: String, type: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            var map = HashMap<String, String>()
            map.put("action", count)
            map.put("action_for", action)
            map.put("message_id", messageId)
            map.put("Type", type)
            ApiClient.lamdaClient?.create(ApiInterface::class.java)?.saveLikeShareViewCount(
                map
            )?.enqueue(object : NetworkCallback<ResponseBody>(){
                override fun onSuccess(response: ResponseBody?) {

                }

                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }
            })
        }
    }

    private fun saveShareInfoAndReloadItem() {
        // The current count comes from the selected item, chosen by channel. It is increased by
        // one and stored under a key built from the type and id; for example, a WhatsApp count of
        // 4 for type "t" and id "9" becomes 5 under "t_whats_app_count_9".
        var shareCount = if (isShareOnWhatsApp) selectedNews!!.newsWhatsAppShareCount else selectedNews!!.newsShareCount
        shareCount++

        if (isShareOnWhatsApp){
            CountManager.setIntValue(applicationContext, selectedNews!!.type + "_whats_app_count_" + selectedNews!!.newsId, shareCount)
            saveLikeShareCountInfo("1" , "whatsapp_share" , selectedNews!!.newsId, selectedNews!!.type)
        }
        else {
            CountManager.setIntValue(applicationContext, selectedNews!!.type + "_share_count_" + selectedNews!!.newsId, shareCount)
            saveLikeShareCountInfo("1" , "share" , selectedNews!!.newsId, selectedNews!!.type)
        }
        // Only the row holding the selected item is redrawn, so the adapter can show the new
        // count.
        adapter.notifyItemChanged(list.indexOf(selectedNews))
    }

    /**
     * Text messages are shared right away. Items with a download URL that are sent to WhatsApp are
     * downloaded first, and their count is saved later in onDownloadSuccess. Every other case
     * shares the built text at once.
     */
    private fun takePermissionAndStartShareProcess() {
        val message = getShareMessage()
        if (selectedNews?.newsType == "text"){
            if (isShareOnWhatsApp)
                sendWhatsAppTextMessage(message)
            else shareMessage(message)
            saveShareInfoAndReloadItem()
        }else if (selectedNews?.newsDownloadUrl != null){
            if (isShareOnWhatsApp){
                if (checkStoragePermission()){
                    downloadFileWithExtention(selectedNews!!)
                } else{
                    // The result arrives in onRequestPermissionsResult, which runs this method
                    // again with the same selectedNews.
                    takeStoragePermission()
                }
            } else{
                shareMessage(message)
                saveShareInfoAndReloadItem()
            }
        }else{
            shareMessage(message)
            saveShareInfoAndReloadItem()
        }
    }
    /**
     * Only image and text-and-image types (.jpg) and text-and-video types (.mp4) are downloaded,
     * and the file name includes the current millisecond. Any other type starts no download, shows
     * no dialog and records no share.
     */
    private fun downloadFileWithExtention(news: INews){
        if ((news.newsType == "image") || (news.newsType == Constants.TEXT_AND_IMAGE)){
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".jpg", this)
        }else if (news.newsType == Constants.TEXT_AND_VIDEO){
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl, getExternalFilesDir(null)?.path, "LetsUps" + System.currentTimeMillis() + ".mp4", this)
        }
    }
    /**
     * Builds the text to share from a bold title, if one exists. When there is a deep link,
     * WhatsApp shares add the description with inline links removed, and both channels then add
     * the bold caption (or a default string) followed by the link. Without a deep link the full
     * text is used. For example, a general share with title "A" and link L gives
     * "*A*\n\n*caption*\nL".
     */
    private fun getShareMessage(): String{
        val builder = StringBuilder()
        if (selectedNews?.newsTitle != null)
            builder.append("*${selectedNews!!.newsTitle}*\n\n")
        if (selectedNews!!.newsDeepLink != null) {
            if (isShareOnWhatsApp)
                builder.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedNews!!.newsText)).append("\n\n")
            builder.append("*").append(if(election.caption != null) election.caption else getString(R.string.to_know_more_click_here)).append("*").append("\n").append(selectedNews!!.newsDeepLink)
        }
        else builder.append(selectedNews!!.newsText)
        return builder.toString()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 with a first result of granted retries the share; any other request
        // code or a denial shows the permission-denied toast.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.info(this, getString(R.string.permission_denied)).show()
        }
    }

    override fun onDownloadSuccess(file: File?) {
        // The download callback is moved onto the UI thread because it touches the dialog, the
        // adapter and the share intents.
        runOnUiThread {
            showProgressDialog(false)

            // The share is counted before the file check, so it is recorded even when the callback
            // gives no file.
            saveShareInfoAndReloadItem()

            if (file != null){
                val shareMessage = getShareMessage()
                if (isShareOnWhatsApp) sendFileOnWhatsApp(file, shareMessage)
                else shareFile(file, shareMessage)
            }
        }
    }

    override fun onFailure(e: IOException?) {
        runOnUiThread{
            // A failed download only closes the dialog and shows a retry toast; no count is saved.
            showProgressDialog(false)
            Toasty.error(this, getString(R.string.try_again)).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The details screen may have changed counts, so a RESULT_OK return from it redraws the
        // whole list.
        if (resultCode == RESULT_OK){
            if (requestCode == MESSAGE_DETAILS){
                adapter.notifyDataSetChanged()
            }
        }
    }
}
