/*
 * Shows trending news in the shared news-details screen with a fixed caption and group name and no
 * group id, loading more pages from the trending endpoint. onCreate only sets the layout before
 * handing off to the base onCreate. getPaginatedNewsList sends a request only when the device is
 * online and the session is logged in. It passes the user's language id and their cities joined
 * into one string. On success it stores the server's lastPage and appends the page with an empty
 * advertisement list.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.widget.Toast

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

class NewTredingDetailsActivity : NewsDetailsActivity() {
     override val captionMessage: String get() {
        return getString(R.string.to_know_more_click_here)
    }
     override val groupId: String? get() {
        // Trending news belongs to no group, so no id is reported.
        return null
    }

     override val groupName: String? get() {
        return getString(R.string.trending_news)
    }

     override val openFromPage: String? get() {
        return intent.getStringExtra("news_open_from")
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_broadcast_message_details)

        super.onCreate(savedInstanceState)
    }

     override fun getPaginatedNewsList(lastPage: Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            // Set before the login check, so it is already true even when no request follows.
            isDataLoading = true
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            val apiInterface = retrofit?.create(ApiInterface::class.java)
            // A request is sent only for a logged-in session; otherwise the method does nothing
            // further.
            if(SessionManager(this).isLogin){
                val sessionUser: User = SessionManager(this).getUser()
                val call = apiInterface?.getPaginatedTrending(
                    lastPage,
                    sessionUser.userLanguageId!!,
                    sessionUser.city?.joinToString()
                )
                call?.enqueue(object :
                    NetworkCallback<SuperResponse<PaginatedResponse<NewTrending>>>() {
                    override fun onSuccess(response: SuperResponse<PaginatedResponse<NewTrending>>?) {
                        isDataLoading = false
                        if (response != null)
                            if (response.response != null) {
                                // The lastPage parameter shadows the activity's property, so the
                                // label is needed to store the server's value on the activity.
                                this@NewTredingDetailsActivity.lastPage = response.response!!.lastPage
                                addNewPageViewPager(
                                    response.response!!.data,
                                    emptyList()
                                )
                            }
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        isDataLoading = false
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        isDataLoading = false
                    }
                })
            }

        } else {
            Toasty.error(
                this,
                getString(R.string.no_internt_connection),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }
}
