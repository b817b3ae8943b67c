/*
 * Starts Retrofit calls for the status feed, user streams, subscription suggestions and
 * subscribing, and hands each response to a callback that writes Room tables or posts to LiveData
 * the caller passes in. Each method builds a fresh ApiInterface from ApiClient with the held
 * Context and returns at once, so results arrive later through enqueue. The two DAOs are shared
 * state: StatusListCallback and SubscribeCallback reach back into this repository to use them.
 * After a successful subscribe, SubscribeCallback calls getSubscriptionMessageById.
 */
package com.ralteria.letsupapp.repository

import android.content.Context

import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.StatusRequest
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.model.getStatusCategoryFromSubscription
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil

import androidx.lifecycle.MutableLiveData

class StatusCategoryDbRepository(var statusCategoryDbDao: StatusCategoryDbDao, var statusMessageDao: StatusMessageDao, val context: Context) {


    /**
     * Fetches the statuses of one subscription and stores them as unread, non-offer messages,
     * together with a category row built from the subscription. The error callbacks are empty, so
     * a failed call leaves both tables unchanged.
     */
    internal fun getSubscriptionMessageById(subscription: Subscription) {


        // The !! throws if ApiClient hands back no Retrofit instance.
        val apiClient = ApiClient.getRetrofitClient(context)!!
        val apiService = apiClient.create(ApiInterface::class.java)
        val internetCall =
            apiService.getTheSubscriptionStatusById(
                subscription.id
            )

        internetCall.enqueue(object : NetworkCallback<SuperResponse<List<StatusMessage>>>() {
            override fun onSuccess(response: SuperResponse<List<StatusMessage>>?) {
                // A null response or a null list skips both writes, while an empty list still
                // inserts the category row.
                if (response?.response != null) {
                    statusCategoryDbDao
                        .insertStatusCategoryItem(getStatusCategoryFromSubscription(subscription))
                    for (statusMessage in response.response!!) {
                        if (statusMessage.createdAt != null) {

                            // createdAt is turned into epoch millis so the DAO queries can order
                            // by timestamp; if parsing yields null, timestamp is set to null.
                            val date = DateUtil.getServerTimeStupToDate(statusMessage.createdAt)

                            statusMessage.timestamp = date?.time
                        }
                        // Flags are stored as strings, and the offer queries match isOffer = '1',
                        // so "0" keeps these messages out of them.
                        statusMessage.isRead = "0"
                        statusMessage.isOffer = "0"
                    }
                    statusMessageDao.insertStatusMessageList(response.response!!)
                }

            }

            override fun showErrorMessage(errorMessage: String) {
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
            }
        })


    }

    /**
     * Loads the status feed for the given cities and subscription ids, and StatusListCallback
     * clears dataLoadingLiveData when it finishes. When offline it returns before any call and
     * leaves that flag untouched. s must not be null, because it is forced with !! below.
     */
    fun getStatusList(
        userId: String,
        city: ArrayList<String>,
        s: String?,
        subscriptionIdList: List<String>,
        dataLoadingLiveData: MutableLiveData<Boolean>
    ) {
        if (!InternetUtil.isNetworkConnected(context)) {
            return
        }
        val apiClient = ApiClient.getRetrofitClient(context)!!
        val apiService = apiClient.create(ApiInterface::class.java)
        val statusRequest = StatusRequest(userId, city, subscriptionIdList, s)


        // Joins the ids and then strips every space, so ["12","34"] becomes "12, 34" and then
        // "12,34"; a limit of -1 means nothing is truncated.
        var subIds = subscriptionIdList.joinToString(
            separator = ", ", prefix = "",
            postfix = "", limit = -1, truncated = "...", transform = null
        )

        subIds = subIds.replace(" ", "")


        var cityIds = city.joinToString(
            separator = ", ",
            prefix = "", postfix = "", limit = -1, truncated = "...", transform = null
        )


        cityIds = cityIds.replace(" ", "")

        val internetCall =
            apiService.getStatusList(
                cityIds,
                subIds,
                s!!

            )

        internetCall.enqueue(StatusListCallback(dataLoadingLiveData, this))


    }

    /**
     * Requests the streams for the user and language s and posts the payload, or null, to the
     * LiveData; s must not be null because of the !! below.
     */
    fun getStreamsList(
        userId: String,
        s: String?,
        mutableListLiveDate: MutableLiveData<NewUserStreams>
    ) {
        val apiClient = ApiClient.getRetrofitClient(context)!!

        val apiService = apiClient.create(ApiInterface::class.java)
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["language_id"] = s!!

        val internetCall = apiService.getStreamForUser(userId, s)
        internetCall.enqueue(
            StreamsListCallback(mutableListLiveDate)
        )


    }

    /**
     * s is passed through as given, including null.
     */
    fun getSubscriptionSuggestionList(
        userId: String,
        s: String?,
        mutableListLiveDate: MutableLiveData<List<Subscription>>
    ) {
        val apiClient = ApiClient.getRetrofitClient(context)!!

        val apiService = apiClient.create(ApiInterface::class.java)


        val internetCall = apiService.getStatusSubscriptionSuggestion(userId, s)
        internetCall.enqueue(SubscriptionSuggestionCallback(mutableListLiveDate))
    }

    /**
     * On success, SubscribeCallback stores the subscription, subscribes to its push topic, fetches
     * its statuses and removes it from both LiveData lists.
     */
    fun subscribeToSubscription(
        userId: String,
        subscription: Subscription,
        subscriptionDao: SubscriptionDao,
        mutableListLiveDate: MutableLiveData<List<Subscription>>,
        subscriptionMutableList: MutableLiveData<List<Subscription>>
    ) {


        val apiClient = ApiClient.getRetrofitClient(context)!!

        val apiService = apiClient.create(ApiInterface::class.java)
        val internetCall = apiService.subscribeSubscriptionSingle("", userId, subscription.id)
        internetCall.enqueue(
            SubscribeCallback(
                subscriptionDao,
                subscription,
                this,
                mutableListLiveDate,
                subscriptionMutableList
            )
        )

    }


}
