/*
 * Supplies the network step for AbstractTrendingClipListActivity. loadMoreData asks
 * getPaginatedTrendingClip for one page in the given language. A non-null page goes to the base
 * class's onDataGetLoaded. Without a connection it shows an error toast and sends no request.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import retrofit2.Retrofit

/**
 * Loads pages of the trending clips of the user's language (home "view all" and the
 * trending_clip notification).
 */
class TrendingClipListActivity : AbstractTrendingClipListActivity() {

    override fun loadMoreData(page: Int, languageId: String) {
        if (InternetUtil.isNetworkConnected(this)) {
            // If no client or call is returned, the safe-call chain ends without any request or
            // message.
            val retrofitClient: Retrofit? = ApiClient.getRetrofitClient(applicationContext)
            val apiInterface =
                retrofitClient?.create(ApiInterface::class.java)
            val call = apiInterface?.getPaginatedTrendingClip(page, languageId)

            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponse<TrendingClip>>>() {
                override fun onSuccess(data: SuperResponse<PaginatedResponse<TrendingClip>>?) {
                    val paginatedResponse = data?.response
                    // A response without a page body is dropped without telling the user.
                    if (paginatedResponse != null) {
                        onDataGetLoaded(paginatedResponse)
                    }
                }

                // Validation errors are ignored.
                override fun validationError(errorMap: Map<*, *>) {
                }

                override fun showErrorMessage(message: String) {
                    showSnackBar(R.string.try_again)
                }
            })
        } else {
            // A duration of 0 is the short toast length, and true shows the error icon.
            Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
        }
    }
}
