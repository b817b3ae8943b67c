/*
 * Runs after the server accepts a subscribe. It stores the subscription, subscribes to its push
 * topic, fetches its statuses through the repository, and removes it from the suggestion and
 * subscription LiveData lists. The error callbacks do nothing.
 */
package com.ralteria.letsupapp.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

import androidx.lifecycle.MutableLiveData

class SubscribeCallback(
    private val subscriptionDao: SubscriptionDao,
    private val subscription: Subscription,
    private val repository: StatusCategoryDbRepository,
    private val mutableListLiveDate: MutableLiveData<List<Subscription>>,
    private val subscriptionMutableList: MutableLiveData<List<Subscription>>
) :
    NetworkCallback<SuperResponse<String>>() {
    override fun showErrorMessage(errorMessage: String) {

    }


    override fun validationError(validationErrorResponse: Map<*, *>) {

    }

    override fun onSuccess(response: SuperResponse<String>?) {


        subscriptionDao.insertSubscription(subscription)
        // The topic is Constants.SUBSCRIPTION, then "-", then the id, so id "42" gives that prefix
        // followed by "-42".
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
        repository.getSubscriptionMessageById(subscription)

        // The second list is updated only when the first one already holds a value.
        mutableListLiveDate.value?.let {
            // The list observers hold is copied rather than changed; remove drops only the first
            // element that equals the subscription.
            val newList = ArrayList(it)
            newList.remove(subscription)
            mutableListLiveDate.setValue(newList)
            subscriptionMutableList.value?.let {
                val newSubscriptionList = ArrayList(it)
                newSubscriptionList.remove(subscription)
                subscriptionMutableList.setValue(newSubscriptionList)
            }
        }

    }

}
