/*
 * Runs the shared news details screen for an election's messages. It supplies the election's name,
 * id, caption and page tag through the base class's overridable properties, and fetches pages of
 * election news. onCreate stores the intent extras and sets the layout before calling
 * super.onCreate, so these properties already hold values if the base reads them during its own
 * onCreate. Each fetched page goes to addNewPageViewPager, and lastPage is updated from the
 * response.
 */
package com.ralteria.letsupapp.election.activity

import android.os.Bundle
import android.util.Log

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_new_broadcast_message_details.*

class ElectionMessageDetailsActivity : NewsDetailsActivity() {

    private var electionName: String? = null
    private var electionId: String? = null
    private var caption: String? = null
    override val groupName: String? get() {
        return electionName
    }

    override val groupId: String? get() {
        return electionId
    }

    // A fixed tag that identifies this screen to the base class.
    override val openFromPage: String get() {
        return "election_page"
    }

    // Sets isDataLoading before the request, and every callback clears it again. Needs electionId
    // from the intent, or this throws.
    override fun getPaginatedNewsList(i: Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            isDataLoading = true
            val apiInterface = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            val observable = apiInterface?.getPaginatedElectionNews(
                    i,
                    electionId!!)
            observable?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
                override fun showErrorMessage(errorMessage: String) {
                    isDataLoading = false
                    Log.d("election_category", "error message $errorMessage")
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    isDataLoading = false
                    Log.d("election_category", "validationError")
                }

                override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                    isDataLoading = false
                    if (response?.response != null) {

                        lastPage = response.response!!.lastPage
                        // Passes the fetched messages, with an empty list as the second argument.
                        addNewPageViewPager(response.response!!.data, emptyList())
                    }
                }

            })

        } else {

            // When offline, isDataLoading is left untouched and no request is made.
            Toasty.warning(this, getString(R.string.no_internt_connection), 0, true).show()
        }

    }

    // The order matters: the extras and titleTextView must be set up before super.onCreate runs.
    // setContentView comes first so that titleTextView exists.
    override fun onCreate(bundle: Bundle?) {
        setContentView(R.layout.activity_new_broadcast_message_details)
        //getting the group id and name of the group
        electionId = intent.getStringExtra("election_id")
        electionName = intent.getStringExtra("election_name")
        caption =intent.getStringExtra("caption")
        titleTextView.setText(electionName)
        super.onCreate(bundle)
    }

    override val captionMessage: String get() {
        // Falls back to the to_know_more_click_here string when the intent carried no caption.
        return caption ?: getString(R.string.to_know_more_click_here)
    }
}
