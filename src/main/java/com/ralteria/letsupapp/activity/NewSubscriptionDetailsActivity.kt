/*
 * Shows a subscription's messages in the shared news-details screen, giving the base class the
 * subscription's id, name and caption and loading more pages from the server. getInstance builds
 * the launching Intent from the message list, advertisements, subscription fields, position,
 * common-subscription flag and origin page. onCreate reads those extras back before the base
 * onCreate runs. getPaginatedNewsList picks one of two endpoints by the common-subscription flag
 * and holds isDataLoading true while a request is in flight. On success it stores the server's
 * lastPage and appends the page's messages and advertisements through addNewPageViewPager.
 */
package com.ralteria.letsupapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.streams.activities.NewsDetailsActivity
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

class NewSubscriptionDetailsActivity : NewsDetailsActivity() {

    /**
     * Log tag; its value differs from the class name, so filter logs by this string.
     */
    val TAG = "NewSubscriptionActivity"
    /**
     * Starts as "0", and onCreate sets it again, falling back to "0" when the intent has no
     * subscription_id extra.
     */
    private var subscriptionId: String? = "0"
    private var subscriptionName: String? = null
    private var caption: String? = null
    var news: NewSubscriptionMessage? = null
    var position = 0
    /**
     * Falls back to the to_know_more_click_here string when no caption extra was given, for
     * example when the subscription passed to getInstance had a null caption.
     */
    override val captionMessage: String get() {
        return caption ?: getString(R.string.to_know_more_click_here)
    }

    override val groupId: String? get() {
        return subscriptionId
    }

    override val groupName: String? get() {
        return subscriptionName
    }

    /**
     * Read from the intent on every access instead of being cached in a field.
     */
    override val openFromPage: String? get() {
        return intent.getStringExtra("news_open_from")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_broadcast_message_details)
        // hasExtra separates an absent key, which gives "0", from a key that is present, whose
        // stored value is used as it is.
        subscriptionId = if (intent.hasExtra("subscription_id")) {
            intent.getStringExtra("subscription_id")
        } else {
            "0"
        }
        Log.d(TAG, "onCreate: subscriptionId$subscriptionId")

        if (intent.hasExtra("subscription_name"))
            subscriptionName = intent.getStringExtra("subscription_name")
        if (intent.hasExtra("caption"))
            caption = intent.getStringExtra("caption")
        // Sets the title from the extra; with no subscription_name extra the field stays null and
        // the title shows no text.
        findViewById<TextView>(R.id.titleTextView).text = subscriptionName
        // The base onCreate runs only after the layout, id, name and caption are in place, so any
        // overridden property it reads already returns the intent's values.
        super.onCreate(savedInstanceState)

    }

    /**
     * Loads one page after lastPage; only the common-subscription flag decides which endpoint is
     * called, and the subscription id is sent only on the non-common path.
     */
    override fun getPaginatedNewsList(lastPage: Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            isDataLoading = true

            val sessionUser: User = SessionManager(this).getUser()
            val retrofit = ApiClient.getRetrofitClient(applicationContext)
            val apiInterface = retrofit?.create(ApiInterface::class.java)
            val call = when {
                intent.getBooleanExtra("is_common_subscription", false) -> {
                    apiInterface?.getPaginatedSubscriptionCommonMessageWithAdvertisement(
                        lastPage,
                        sessionUser.userLanguageId
                    )
                }
                else -> {
                    apiInterface?.getPaginatedSubscriptionMessageWithAdvertisement(
                        lastPage,
                        subscriptionId!!,
                        sessionUser.userLanguageId
                    )
                }

            }
            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>>() {
                override fun onSuccess(response: SuperResponse<PaginatedResponseWithAdvertisement<NewSubscriptionMessage>>?) {
                    // Cleared first, so every success response ends the loading state, including
                    // one with an empty body.
                    isDataLoading = false
                    if (response != null) {
                        if (response.response != null) {
                            val paginatedResponse = response.response!!.paginatedData
                            if (paginatedResponse != null) {
                                // The lastPage parameter shadows the activity's property, so the
                                // label is needed to store the server's value on the activity and
                                // not on the parameter.
                                this@NewSubscriptionDetailsActivity.lastPage = paginatedResponse.lastPage
                                addNewPageViewPager(
                                    paginatedResponse.data,
                                    response.response!!.advertisementList
                                )
                            }
                        }
                    }
                }

                // Errors only clear the flag; no message is shown to the user here.
                override fun showErrorMessage(errorMessage: String) {
                    isDataLoading = false
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    isDataLoading = false
                }
            })
        } else {
            // When offline nothing is requested and isDataLoading is left as it was; only a toast
            // is shown.
            Toasty.error(
                this,
                getString(R.string.no_internt_connection),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    companion object {
        /**
         * Builds the Intent this activity reads: the message_list, subscription_id,
         * subscription_name, caption, is_common_subscription and news_open_from keys must match
         * what onCreate and the overrides read.
         */
        fun getInstance(
            localContext: Context,
            newsList: ArrayList<NewSubscriptionMessage>,
            advertisementList: List<NewAdvertisement?>?,
            subscription: NewSubscription?,
            position: Int,
            isCommonSubscription: Boolean,
            newsOpenFrom: String?
        ): Intent {
            val intent = Intent(localContext, NewSubscriptionDetailsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "message_list",
                newsList
            )
            // The list is copied into an ArrayList, which is Serializable, so it can go into the
            // Intent; a null list leaves the advertisement_list extra out entirely.
            if (advertisementList != null) {
                intent.putExtra(
                    "advertisement_list", ArrayList(
                        advertisementList
                    )
                )
            }
            intent.putExtra("subscription_id", subscription?.id)
            intent.putExtra("subscription_name", subscription?.subscriptionName)
            intent.putExtra("position", position)
            intent.putExtra("is_common_subscription", isCommonSubscription)
            intent.putExtra("caption", subscription?.caption)
            intent.putExtra("news_open_from", newsOpenFrom)
            return intent

        }

    }
}
