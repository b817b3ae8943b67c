/*
 * Shows a paged list of trending clips for the election passed in the intent extra "election", and
 * sets the toolbar title to that election's name. Each page is requested from the paginated
 * election trending clip endpoint through the shared Retrofit client, using the page number and
 * the election's id. A successful page is handed to the inherited onDataGetLoaded. When there is
 * no network connection, no request is made and an error toast is shown instead.
 */
package com.ralteria.letsupapp.election.activity

import androidx.appcompat.widget.Toolbar

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.AbstractTrendingClipListActivity
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import retrofit2.Retrofit

class ElectionTrendingClipActivity : AbstractTrendingClipListActivity() {

    /**
     * Every call re-reads the "election" extra and resets the toolbar title. If the extra is
     * missing, the !! dereference throws before any request is made.
     */
    override fun loadMoreData(nextPage: Int, languageId: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            val election = intent.getParcelableExtra<Election>("election")
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = election!!.name
            // If the client or the created interface is null, the safe calls skip the request, and
            // nothing is loaded or shown.
            val retrofitClient: Retrofit? = ApiClient.getRetrofitClient(applicationContext)
            val apiInterface =
                retrofitClient?.create(ApiInterface::class.java)
            val call = apiInterface?.getPaginatedElectionTrendingClip(nextPage, election.id)

            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponse<TrendingClip>>>() {
                override fun onSuccess(response: SuperResponse<PaginatedResponse<TrendingClip>>?) {
                    // A null response or a null inner page is dropped. The validation and error
                    // callbacks below are empty, so a failed request leaves the list as it was.
                    val paginatedResponse = response?.response
                    if (paginatedResponse != null) {
                        onDataGetLoaded(paginatedResponse)
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }

                override fun showErrorMessage(errorMessage: String) {
                }
            })
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
        }
    }
}
