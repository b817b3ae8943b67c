/*
 * Wraps SubscriptionRepository for a subscription-list screen. getSubscriptionList asks the
 * repository to fill one LiveData holder and returns that same holder. Subscribing and
 * unsubscribing report their outcome through SubscriptionCallback.
 */
package com.ralteria.letsupapp.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.repository.SubscriptionRepository
import com.ralteria.letsupapp.util.LoginManager

class SubscriptionListViewModel(application: Application) : AndroidViewModel(application) {

    private val app: Application
    private var subscriptionListMutableData: MutableLiveData<List<Subscription>>
    private var subscriptionRepository : SubscriptionRepository

    /**
     * Each call starts a new request but returns the same holder instance, so a caller can observe
     * it once. Without a user and language, the !! throws.
     */
    fun getSubscriptionList(): MutableLiveData<List<Subscription>> {
        val user = LoginManager.getUser(app.applicationContext)
        subscriptionRepository.getAllSubscriptionSuggestion(user?.id.toString(), user?.userLanguageId!!
            ,subscriptionListMutableData, AppDatabase.getDatabase(app.applicationContext).subscriptionDao().getAllSubscriptionList(user?.userLanguageId!!))
        return subscriptionListMutableData
    }

    /**
     * The string template turns a null user id into "null".
     */
    fun subscribeToSubscription(subscription: Subscription, callback : SubscriptionCallback) {
        subscriptionRepository.subscribeSubscription(
            "${LoginManager.getUserId(app.applicationContext)}", subscription, app.applicationContext, callback)
    }

    fun unsubscribeSubscription(subscription: Subscription, callback : SubscriptionCallback) {
        subscriptionRepository.unsubscribeSubscription(
            "${LoginManager.getUserId(app.applicationContext)}", subscription, app.applicationContext, callback)
    }

    init {
        app = application
        val db = AppDatabase.getDatabase(application.applicationContext)
        subscriptionRepository = SubscriptionRepository(db.subscriptionDao(), db.chatMessageSubscriptionDao(), application.applicationContext)
        subscriptionListMutableData = MutableLiveData<List<Subscription>>()
    }

    /**
     * Implemented by callers and invoked by the repository when a subscribe or unsubscribe
     * completes or fails.
     */
    interface SubscriptionCallback {
        fun onSuccess()
        fun onFail()
    }
}
