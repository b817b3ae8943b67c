/*
 * Broadcast message detail screen, built on NewsDetailsActivity, that pages through one
 * broadcast's messages. onCreate reads the broadcast id, name and caption from the intent and
 * shows the name before the parent's onCreate runs. getPaginatedNewsList then fetches a page for
 * that id and appends its messages and advertisements to the pager. The group and caption
 * properties supply these intent values to the parent.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager
import es.dmoral.toasty.Toasty

class NewBroadcastMessageDetailsActivity : NewsDetailsActivity() {
    private var broadcastId: String? = null
    private var broadcastName: String? = null
    private var caption: String? = null
    
    override fun getPaginatedNewsList(page: Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            // Set before the request and cleared in each of the three callbacks below.
            isDataLoading = true
            val sessionManager = SessionManager(this)
            val user = sessionManager.getUser()
            val apiService = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            if (apiService != null) {
                val call = apiService.getPaginatedBroadcastMessageWithAdvertisement(page,
                    broadcastId!!, user.city?.joinToString(), user.userLanguageId!!)
                call?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>>(){
                    override fun showErrorMessage(errorMessage: String) {
                        isDataLoading = false
                        showSnackBar(R.string.try_again)
                    }

                    override fun onSuccess(response: SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>?) {
                        isDataLoading = false
                        // A response without paginated data is ignored. Otherwise lastPage is
                        // stored, and the page's items and advertisements are handed to the
                        // parent's pager.
                        response?.response?.paginatedData?.let {
                            lastPage = it.lastPage
                            addNewPageViewPager(it.data, response.response!!.advertisementList)
                        }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        isDataLoading = false
                    }

                })
            }
        } else {
            // When offline, no request is made and isDataLoading is left unchanged.
            Toasty.info(this, getString(R.string.no_internt_connection), Toast.LENGTH_SHORT, true).show()

        }




    }

    override val openFromPage: String? get() {
        return intent.getStringExtra("news_open_from")
    }

    override val groupName: String? get() {
        return broadcastName
    }

    override val captionMessage: String get() {
        // Falls back to the default prompt when the intent carried no caption.
        return caption?:getString(R.string.to_know_more_click_here)
    }

    override val groupId: String? get() {
        return broadcastId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_broadcast_message_details)

        // Read before super.onCreate, so the id, name and caption are already set when the
        // parent's onCreate runs.
        broadcastId = intent.getStringExtra("broadcast_id")
        broadcastName = intent.getStringExtra("broadcast_name")
        caption = intent.getStringExtra("caption")

        findViewById<TextView>(R.id.titleTextView).text = broadcastName

        super.onCreate(savedInstanceState)
    }


}
