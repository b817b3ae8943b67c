/*
 * Provides a news search screen. Typed text is debounced and sent to the search API, and the
 * broadcast, subscription and trending results are merged into one list shown by a
 * NewBookmarkAdapter. Each row can be shared to WhatsApp, shared generically or opened in a
 * details screen. Row callbacks first set selectedNews and isShareOnWhatsApp, and the later share
 * steps read both fields, including after a permission prompt or an asynchronous file download.
 * Every completed share is counted locally through CountManager, reported to a separate API
 * client, and the row is then redrawn.
 */
package com.ralteria.letsupapp.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewBookmarkAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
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
import com.ralteria.letsupapp.util.RxSearchObservable

import es.dmoral.toasty.Toasty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_new_search.*

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Call

class NewSearchActivity : BaseActivity(), FileDownloadUtil.IDownloadCallback {

    /**
     * Request code for the details screen; onActivityResult refreshes rows only when this code
     * returns with RESULT_OK.
     */
    private val MESSAGE_DETAILS = 1002

    private var languageId: String? = null
    /**
     * Replaced with a new merged list on each successful search; saveShareInfoAndReloadItem looks
     * up the shared item's row in it.
     */
    private var list: List<INews>? = null
    private var adapter: NewBookmarkAdapter? = null
    /**
     * Set by the row share callbacks before takePermissionAndStartShareProcess runs;
     * getShareMessage and saveShareInfoAndReloadItem dereference it with !!, so it must be set
     * before either is reached.
     */
    var selectedNews: INews? = null
    var isShareOnWhatsApp: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_search)
        toolbar.title = getString(R.string.search)
        setSupportActionBar(toolbar)
        searchEditText.requestFocus()

        backArraow.setOnClickListener { finish() }

        closeButton.setOnClickListener {
            // The close button works in two steps: the first tap clears non-empty text, and a tap
            // on an empty field closes the screen.
            if (searchEditText.text.isEmpty()) finish()
            else searchEditText.setText("")

        }

        // Read once here and sent with every search request.
        languageId = LoginManager.getUser(this).userLanguageId
        setRxObservable()
    }

    // debounced search while the user types; searches start at 3 characters
    private fun setRxObservable() {
        RxSearchObservable.fromView(searchEditText)
            .debounce(400, TimeUnit.MILLISECONDS)
            .filter { text -> text.isNotEmpty() }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->

                if (s.length >= 3) {
                    FirebaseAnaltyicsUtil.search(this, s)
                    checkInternetAndCallSearchApi(s)

                }
            }
    }

    private fun checkInternetAndCallSearchApi(searchText: String) {
        if (InternetUtil.isNetworkConnected(this@NewSearchActivity)) {
            // While the request is pending, the shimmer placeholder is the only visible content.
            shimmerView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            noBookmarkFoundView.visibility = View.GONE
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            val apiService: ApiInterface? =
                retrofit?.create(ApiInterface::class.java)
            val call = apiService?.searchNews(languageId, searchText)
            call?.enqueue(object : NetworkCallback<SuperResponse<MyBookmarkResponse>>() {
                // Both error callbacks hide the shimmer and show a toast, which leaves the list
                // and the empty view hidden.
                override fun showErrorMessage(errorMessage: String) {
                    shimmerView.visibility = View.GONE
                    Toasty.warning(this@NewSearchActivity, R.string.try_again).show()
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    shimmerView.visibility = View.GONE
                    Toasty.warning(this@NewSearchActivity, R.string.try_again).show()
                }

                override fun onSuccess(superResponse: SuperResponse<MyBookmarkResponse>?) {
                    val myBookmarksResponse = superResponse?.response
                    myBookmarksResponse?.let { response ->
                        recyclerView.visibility = View.VISIBLE
                        // Positions in this list follow the order broadcast, then subscription,
                        // then trending, and the details screen receives positions into this
                        // combined list.
                        list = ArrayList<INews>()
                        (list as ArrayList<INews>).addAll(response.broadcastList)
                        (list as ArrayList<INews>).addAll(response.subscriptionList)
                        (list as ArrayList<INews>).addAll(response.trendingNews)
                        shimmerView.visibility = View.GONE
                        // The empty view appears only when all three result lists are empty.
                        noBookmarkFoundView.visibility =
                            if (list!!.isEmpty()) View.VISIBLE else View.GONE
                        recyclerView.layoutManager = LinearLayoutManager(this@NewSearchActivity)
                        // The three lambdas handle a WhatsApp share, a generic share and opening
                        // details, in that order; each share lambda records which kind of share
                        // was chosen.
                        adapter = NewBookmarkAdapter(list as ArrayList<INews>,false, { news ->

                            selectedNews=news
                            isShareOnWhatsApp=true
                            takePermissionAndStartShareProcess()

                        }, { news ->
                            selectedNews=news
                            isShareOnWhatsApp=false
                            takePermissionAndStartShareProcess()

                        }, { newsPosition ->
                            openBookmarkDetailsActivity(list as ArrayList<INews>, newsPosition)
                        })
                        recyclerView.adapter = adapter

                    }
                }
            })

        } else {
            shimmerView.visibility = View.GONE

            Toasty.warning(this, getString(R.string.no_internt_connection), 0, true).show()
        }
    }

    private fun downloadFileWithExtention(news: INews) {
        // The file extension follows the news type: "image" and TEXT_AND_IMAGE give .jpg,
        // TEXT_AND_VIDEO gives .mp4, and any other type starts no download. The millisecond
        // timestamp gives each download its own file name, and the result arrives in
        // onDownloadSuccess or onFailure.
        if (news.newsType == "image" || news.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl,getExternalFilesDir(null)?.path,
                "LetsUps" + System.currentTimeMillis() + ".jpg",
                this )

        }else if(news.newsType == Constants.TEXT_AND_VIDEO){
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(news.newsDownloadUrl,getExternalFilesDir(null)?.path,
                "LetsUps" + System.currentTimeMillis() + ".mp4",
                this )
        }
    }

    /**
     * Asterisks mark bold text in WhatsApp. For a WhatsApp share of news titled T with a deep
     * link, the result is "*T*\n\n<description>\n\n*<know more text>*\n<link>". A generic share
     * leaves out the description. Without a deep link, the title is followed by the full newsText.
     */
    private fun getShareMessage(): String {
        val shareData = StringBuilder()
        if (selectedNews?.newsTitle != null) {
            shareData.append("*${selectedNews!!.newsTitle}*\n\n")
        }
        if (selectedNews!!.newsDeepLink != null) {
            if (isShareOnWhatsApp) {
                shareData.append(NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(selectedNews!!.newsText))
                shareData.append("\n\n")
            }
            shareData.append("*")
            shareData.append(getString(R.string.to_know_more_click_here))
            shareData.append("*")
            shareData.append("\n")
            shareData.append(selectedNews!!.newsDeepLink)
        } else {
            shareData.append(selectedNews!!.newsText)
        }
        return shareData.toString()
    }

    /**
     * The whole merged list and the tapped position are passed, so the details screen can page
     * through the search results; starting it for a result lets this screen redraw rows on return.
     */
    fun openBookmarkDetailsActivity(list: ArrayList<INews>, newsPosition: Int) {
        val intent = Intent(this, NewBroadcastDetailsActivity::class.java)
        intent.putExtra("message_list", list)
        intent.putExtra("position", newsPosition)
        intent.putExtra("title", getString(R.string.app_name))
        intent.putExtra("news_open_from", "search")
        startActivityForResult(intent, MESSAGE_DETAILS)
    }

    /**
     * Reports an action through ApiClient.lamdaClient and is skipped silently when offline. Only
     * showErrorMessage gives feedback; a validation error or a successful response produces no
     * visible effect.
     */
    private fun saveLikeShareCountInfo(
        action: String,
        actionFor: String,
        messageId: String,
        type: String
    ) {


        if (InternetUtil.isNetworkConnected(this)) {
            val map =
                HashMap<String, String>()
            map["action"] = action
            map["action_for"] = actionFor
            map["message_id"] = messageId
            map["Type"] = type
            val apiService: ApiInterface? = ApiClient.lamdaClient?.create(ApiInterface::class.java)
            val call: Call<ResponseBody>? = apiService?.saveLikeShareViewCount(map)
            call?.enqueue(object : NetworkCallback<ResponseBody>() {

                override fun showErrorMessage(errorMessage: String) {
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }

                override fun onSuccess(response: ResponseBody?) {

                }
            })


        }
    }
    /**
     * The new count is the value carried by the news object plus one. For example, a
     * newsShareCount of 4 stores 5 under "<type>_share_count_<id>"; WhatsApp shares use
     * newsWhatsAppShareCount and the "_whats_app_count_" key instead.
     */
    private fun saveShareInfoAndReloadItem() {
        var selectedNewsShareCount: Int

        if (isShareOnWhatsApp) {
           selectedNewsShareCount = selectedNews!!.newsWhatsAppShareCount

        } else {
            selectedNewsShareCount = selectedNews!!.newsShareCount
        }
            selectedNewsShareCount += 1

        if (isShareOnWhatsApp) {
            CountManager.setIntValue(
                applicationContext,
                "${selectedNews!!.type}_whats_app_count_${selectedNews!!.newsId}",
                selectedNewsShareCount
            )

            saveLikeShareCountInfo(
                "1",
                "whatsapp_share",
                selectedNews!!.newsId,
                selectedNews!!.type
            )
        } else
            {
            CountManager.setIntValue(
                applicationContext,
                "${selectedNews!!.type}_share_count_${selectedNews!!.newsId}",
                selectedNewsShareCount
            )
            saveLikeShareCountInfo("1", "share", selectedNews!!.newsId, selectedNews!!.type)
        }
        if (list != null) {
            if (adapter != null) {
                // indexOf finds the row by equality with selectedNews, and only that row is
                // rebound.
                adapter!!.notifyItemChanged(
                    list!!.indexOf(
                        selectedNews!!
                    )
                )
            }
        }
    }

    /**
     * Text news is shared at once and counted right away. Media with a download URL must be
     * downloaded before a WhatsApp share, which needs storage permission, and the count is then
     * recorded in onDownloadSuccess. A generic share of media, or media without a URL, sends only
     * the message text.
     */
    fun takePermissionAndStartShareProcess() {
        val shareData = getShareMessage()
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp) {
                sendWhatsAppTextMessage(shareData)
            } else {
                shareMessage(shareData)
            }
            saveShareInfoAndReloadItem()
        } else {
            if (selectedNews?.newsDownloadUrl != null) {
                if (isShareOnWhatsApp) {
                    if (checkStoragePermission()) {
                        downloadFileWithExtention(selectedNews!!)
                    } else
                        takeStoragePermission()
                } else {
                    shareMessage(shareData)
                    saveShareInfoAndReloadItem()
                }
            } else {
                shareMessage(shareData)
                saveShareInfoAndReloadItem()
            }
        }

    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 with a granted first result reruns the share for the same
        // selectedNews; any other code or a denial shows the permission-denied toast.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.warning(this, getString(R.string.permission_denied), 0, true).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Redraws every row after the details screen returns successfully.
        if (resultCode == Activity.RESULT_OK && requestCode == MESSAGE_DETAILS) {
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * The download callback may arrive off the main thread, so the dialog and view work runs in
     * runOnUiThread. The share is counted before the null check, so it is recorded even when no
     * file is delivered.
     */
    override fun onDownloadSuccess(file: File?) {
        runOnUiThread {
            showProgressDialog(false)

            saveShareInfoAndReloadItem()

            if (file != null) {
                val shareData = getShareMessage()
                if (isShareOnWhatsApp) {
                    sendFileOnWhatsApp(file, shareData)
                } else {
                    shareFile(file, shareData)
                }
            }
        }
    }

    /**
     * A failed download hides the progress dialog and shows an error toast; no share is counted.
     */
    override fun onFailure(e: IOException?) {
        runOnUiThread {
            showProgressDialog(false)
            Toasty.error(this, getString(R.string.try_again), 0, true).show()
        }
    }

}
