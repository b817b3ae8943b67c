/*
 * Keeps locally stored subscriptions, their broadcast messages and status messages in sync with
 * the server, and also subscribes, unsubscribes and loads suggestions. Each network method builds
 * an ApiInterface from the Retrofit client, enqueues a call and does all of its work inside the
 * callback, so results arrive later and nothing is returned to the caller. Incoming message pages
 * flow through getMessageList into saveBroadcastMessage and saveSubscription, which write through
 * the two DAOs passed in. The subscribe paths share one sequence: fetch status messages, set
 * timestamps and counters, insert the row, join the messaging topic "SUBSCRIPTION-id", then add a
 * local welcome message. Unsubscribing leaves the same topic and deletes the related rows.
 */
package com.ralteria.letsupapp.repository

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.MessageListResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.model.SubscriptionMessage
import com.ralteria.letsupapp.model.getStatusCategoryFromSubscription
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.SubscriptionListViewModel

import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date

/**
 * When context is null, the methods that make network calls do nothing and give no callback,
 * because each call needs context to get the Retrofit client.
 */
class SubscriptionRepository(val dao: SubscriptionDao, val subscriptionMessageDao: ChatMessageSubscriptionDao, val context: Context?) {


    /**
     * Asks for one page of broadcast messages that starts at time. It is skipped when there is no
     * context or no network. Error and validation replies are ignored, and only a reply whose
     * status flag is set is stored.
     */
    private fun getMessageList(subscriptionId: String, time: String, limit: Int) {
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            ApiClient.getRetrofitClient(context)?.let {
                val apiInterface = it.create(ApiInterface::class.java)
                // limit is passed as is_send_last_messsage. fetchMessages sends 1 only when the
                // subscription has never had a loadFromTime, and 0 otherwise.
                val call = apiInterface.getSubscriptionMessage("", subscriptionId, fromedate_time = time, is_send_last_messsage = limit)
                call.enqueue(object : NetworkCallback<SuperResponse<MessageListResponse<SubscriptionMessage>>>() {
                    override fun showErrorMessage(errorMessage: String) {

                    }

                    override fun onSuccess(response: SuperResponse<MessageListResponse<SubscriptionMessage>>?) {
                        if (response?.isStatus!!) {
                            response.response?.let { saveBroadcastMessage(it) }
                        }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
            }
        }
    }


    /**
     * Unlike most calls here, this one does not check connectivity. It writes through the database
     * of applicationContext, not through the repository's DAOs.
     */
    internal fun getSubscriptionStatusMessageById(subscription: Subscription, applicationContext: Context) {
        context?.let { ApiClient.getRetrofitClient(it) }?.let {
            val apiInterface = it.create(ApiInterface::class.java)
            val call = apiInterface.getTheSubscriptionStatusById(subscription.id)
            call.enqueue(object : NetworkCallback<SuperResponse<List<StatusMessage>>>() {
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun onSuccess(response: SuperResponse<List<StatusMessage>>?) {
                    if (response?.response != null) {
                        AppDatabase.getDatabase(applicationContext).run {
                            // The status category row for this subscription is inserted before its
                            // messages, so the category exists before the messages for it are
                            // added.
                            statusCategoryDbDao().insertStatusCategoryItem(getStatusCategoryFromSubscription(subscription))
                            response.response!!.forEach { statusMessage ->
                                statusMessage.createdAt?.run {
                                    // Converts the server's createdAt text to epoch milliseconds.
                                    // A message without createdAt keeps whatever timestamp it
                                    // already had.
                                    val date = DateUtil.getServerTimeStupToDate(this)
                                    statusMessage.timestamp = date?.time
                                }
                                // Every fetched status message is stored as unread and as not an
                                // offer, whatever the server sent.
                                statusMessage.isRead = "0"
                                statusMessage.isOffer = "0"
                            }
                            statusMessageDao().insertStatusMessageList(response.response!!)
                        }
                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }
    }


    /**
     * Stores one page from the server in a fixed order: the subscription, then new messages, then
     * deletions, then edits. Every message gets its subscriptionId and a compositeKey of the form
     * "subscriptionId_messageId", so subscription "12" and message "40" give "12_40". Deletions
     * and updates match stored rows through that same key.
     */
    private fun saveBroadcastMessage(response: MessageListResponse<SubscriptionMessage>) {

        // saveSubscription runs first, so the subscription row is written before its messages are
        // inserted.
        response.subscription?.let { saveSubscription(it) }

        response.newMessageList?.forEach { message ->
            message.subscriptionId = response.subscription?.id
            message.compositeKey = message.subscriptionId + "_" + message.id
            message.created_at?.run { message.createAtTimeStump = DateUtil.getServerTimeStupToDate(this).time }
        }
        // Before the new page overwrites stored rows, the element picked by first() takes over the
        // read flag of the row already stored under its key. Without this step, reinserting it
        // would reset the user's read state.
        if ((response.newMessageList.isNotEmpty())) {
            val messageKey = response.subscription?.id + "_" + response.newMessageList.first().id
            subscriptionMessageDao.getMessageById(messageKey)?.let { response.newMessageList.first().isUserReadMessage = it.isUserReadMessage }
        }
        subscriptionMessageDao.inserChatMessageDao(response.newMessageList)


        // The deletion and update branches each run only when their list holds at least one entry.
        val isNeedToDeleteFromDb = response.deletedList?.isNotEmpty()
        if (isNeedToDeleteFromDb!!) {

            response.deletedList?.forEach { message ->
                message.subscriptionId = response.subscription?.id
                message.compositeKey = message.subscriptionId + "_" + message.id
            }

            // Keys are rebuilt on the deleted entries first, because they are built the same way
            // as at insert time and so point at the rows to remove.
            subscriptionMessageDao.deleteMessageList(response.deletedList!!)
        }


        val isNeedToUpdateInDb = response.updatedList?.isNotEmpty()
        if (isNeedToUpdateInDb!!) {

            response.updatedList?.forEach { message ->
                message.subscriptionId = response.subscription?.id
                message.compositeKey = message.subscriptionId + "_" + message.id
                // Edited messages are always stored as read, so an edit never makes a message show
                // up as unread again.
                message.isUserReadMessage = true
                message.created_at?.run { message.createAtTimeStump = DateUtil.getServerTimeStupToDate(this).time }
            }

            subscriptionMessageDao.inserChatMessageDao(response.updatedList)
        }
    }

    /**
     * Inserts or replaces the subscription and keeps the counters held only on the device.
     */
    private fun saveSubscription(subscription: Subscription) {
        subscription.lastMessageTime?.run {
            val date = DateUtil.getServerTimeStupToDate(this)
            val timeStamp = date.time
            subscription.lastMessageTimestamp = timeStamp
        }
        // If a row is already stored, its totalReadCount and loadOldMessages win over the server's
        // values, so the read progress survives each refresh.
        val dbSubscription = dao.getSubscriptionByIdWithNull(subscription.id)
        if (dbSubscription != null) {
            subscription.totalReadCount = dbSubscription.totalReadCount
            subscription.loadOldMessages = dbSubscription.loadOldMessages
        } else {
            // A subscription seen for the first time starts loading messages from now and joins
            // its topic.
            subscription.loadFromTime = Calendar.getInstance().timeInMillis
            FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
            // All of its existing messages count as read: totalMessages "25" gives totalReadCount
            // 25, and a missing count gives 0. A non-numeric string makes parseInt throw.
            subscription.totalReadCount = subscription.totalMessages?.let { Integer.parseInt(it) } ?: 0
            subscription.loadOldMessages = true
        }
        dao.insertSubscription(subscription)
    }

    /**
     * Adds a local welcome message, already marked as read, that shows the subscription's
     * welcomeMessage and iconDownloadUrl.
     */
    fun addWelcomeMessage(subscription: Subscription) {
        val finalTime = System.currentTimeMillis()
        val currentTime = DateUtil.getServerTimeFromDate(Calendar.getInstance().time)
        // Both identifiers embed the current millisecond, so calls made at different milliseconds
        // make different messages. created_at holds the current time in server format, while
        // createAtTimeStump stays 0.
        val subscriptionMessage = SubscriptionMessage(
                subscription.id + "_u" + finalTime,
                "u_" + finalTime,
                subscription.welcomeMessage, null,
                messageType = Constants.WELCOME_MESSAGE,
                downloadUrl = subscription.iconDownloadUrl,
                created_at = currentTime,
                fileSize = null,
                createAtTimeStump = 0,
                subscriptionId = subscription.id,
                linkTitle = null,
                linkDescription = null,
                linkImage = null,
                linkUrl = null,
                hasLink = null,
        isUserReadMessage = true,
                previewUrl = null)
        subscriptionMessageDao.inserChatMessage(subscriptionMessage)
    }

    /**
     * Uses the DAO passed in rather than subscriptionMessageDao to find where paging should start.
     */
    fun fetchMessages(chatMessageSubscriptionDao: ChatMessageSubscriptionDao, subscription: Subscription) {
        // When no messages are stored yet, paging starts at the subscription's loadFromTime;
        // otherwise it starts from the read time chosen by first().
        val lastMessageReadTime = chatMessageSubscriptionDao.getLastMessageReadTime(subscription.id)
        if (lastMessageReadTime.isEmpty()) {
            val loadFromTime = DateUtil.getServerTimeFromDate(Date(subscription.loadFromTime))
            // A loadFromTime of 0 is sent as the server text for Date(0) along with flag 1. Any
            // other stored start time is sent with flag 0.
            val limit = if (subscription.loadFromTime == 0L) 1 else 0
            getMessageList(subscription.id, loadFromTime, limit)
        } else {
            getMessageList(subscription.id, lastMessageReadTime.first(), 0)
        }
    }

    /**
     * Only when online. The caller's subscribed list and the server's suggestions are joined and
     * then sorted by name. Entries found in both lists are kept twice, and a failed request leaves
     * liveData unchanged.
     */
    fun getAllSubscriptionSuggestion(userId: String, languageId: String, liveData: MutableLiveData<List<Subscription>>, subscribeSUbscriptionList: List<Subscription>) {

        if (context != null && InternetUtil.isNetworkConnected(context)) {
            ApiClient.getRetrofitClient(context)?.let {
                val apiInterface = it.create(ApiInterface::class.java)
                val call = apiInterface.getAllSubscriptionSuggestion(userId, languageId)
                call.enqueue(object : NetworkCallback<SuperResponse<List<Subscription>>>() {
                    override fun showErrorMessage(errorMessage: String) {

                    }

                    override fun onSuccess(response: SuperResponse<List<Subscription>>?) {
                        val list = ArrayList<Subscription>().apply {
                            addAll(subscribeSUbscriptionList)
                            response?.response?.let { addAll(it) }
                        }
                        // sorted by subscription name
                        liveData.setValue(list.sortedWith(Comparator<Subscription> { first, second -> compareValues(first.subscriptionName, second.subscriptionName) }))
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
            }
        }
    }


    /**
     * Posts the cached suggestions at once, so observers get data even when offline. A good reply
     * later replaces both the LiveData value and the cache.
     */
    fun getSubscribeSuggestionList(userId: String, liveData: MutableLiveData<List<Subscription>>, sessionManager: SessionManager) {
        liveData.setValue(sessionManager.getSubscriptionSuggestionList())
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            ApiClient.getRetrofitClient(context)?.let {
                val apiInterface = it.create(ApiInterface::class.java)
                // The language filter comes from the logged-in user, not from a parameter.
                val call = apiInterface.getSubscriptionSuggestion("", userId, subscription_language_id = LoginManager.getUser(context).userLanguageId)
                call.enqueue(object : NetworkCallback<SuperResponse<List<Subscription>>>() {
                    override fun showErrorMessage(errorMessage: String) {

                    }

                    override fun onSuccess(response: SuperResponse<List<Subscription>>?) {
                        if (response?.isStatus!!) {
                            liveData.setValue(response.response)
                            sessionManager.saveSubscriptionSuggestionList(response.response!!)
                        }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
            }
        }
    }


    /**
     * The callback runs only on success with a non-null subscription. Errors and a missing context
     * give no callback at all.
     */
    fun getSubscriptionById(subscriptionId: String, callback: (Subscription) -> Unit) {
        context?.let { ApiClient.getRetrofitClient(it) }?.let {
            val apiInterface = it.create(ApiInterface::class.java)
            val call = apiInterface.getSubscriptionById("", subscriptionId)
            call.enqueue(object : NetworkCallback<SuperResponse<Subscription>>() {
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun onSuccess(response: SuperResponse<Subscription>?) {
                    response?.response?.let {
                        callback.invoke(it)
                    }

                }

                override fun validationError(validationErrorResponse: Map<*, *>) {

                }
            })
        }
    }

    /**
     * Runs the local steps after the server accepts a subscribe made from the suggestions screen.
     * getSubscriptionStatusMessageById is only enqueued here, so status messages may be stored
     * after this method returns.
     */
    fun onSubscribeSubscriptionSuccess(subscription: Subscription, liveData: MutableLiveData<List<Subscription>>, statusSubscriptionMutableList: MutableLiveData<List<Subscription>>, sessionManager: SessionManager, applicationContext: Context) {
        getSubscriptionStatusMessageById(subscription, applicationContext)
        subscription.lastMessageTime?.run {
            val date = DateUtil.getServerTimeStupToDate(this)
            val timeStamp = date.time
            subscription.lastMessageTimestamp = timeStamp
        }
        // Setting loadFromTime to now means fetchMessages pages from the moment of joining, not
        // from the start of the history.
        subscription.loadFromTime = System.currentTimeMillis()
        // Marks the messages already present as read, with the same parsing rule as
        // saveSubscription.
        subscription.totalMessages?.let { subscription.totalReadCount = Integer.parseInt(it) }
        dao.insertSubscription(subscription)

        // The suggestion list is matched by equality, but the status list below is matched by id.
        // If either LiveData has no value, null is posted to it.
        val suggestionList = liveData.value?.let { it.toMutableList() }
        suggestionList?.remove(subscription)
        liveData.setValue(suggestionList)

        val subscriptionList = statusSubscriptionMutableList.value?.let { it.toMutableList() }
        val indexOfItem = subscriptionList?.indexOfFirst { it.id == subscription.id }
        if (indexOfItem != null && indexOfItem != -1) {
            subscriptionList?.remove(subscriptionList[indexOfItem])
        }
        statusSubscriptionMutableList.setValue(subscriptionList)

        FirebaseAnaltyicsUtil.joinSubscriptionGroup(applicationContext, subscription.subscriptionName, Constants.getUserLanguageNameById(subscription.subscriptionLanguage))
        // The topic name must match the one used in unsubscribeSubscription, or leaving will not
        // stop the pushes.
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
        addWelcomeMessage(subscription)
        // The cache is updated only when the suggestion LiveData held a list.
        suggestionList?.run{
            sessionManager.saveSubscriptionSuggestionList(suggestionList)
        }
    }

    /**
     * Has no connectivity check and does the same local steps as onSubscribeSubscriptionSuccess,
     * but without LiveData. The suggestion list removed from is the one cached in SessionManager.
     */
    fun subscribeSubscription(userId: String, subscription: Subscription,applicationContext: Context, callback: SubscriptionListViewModel.SubscriptionCallback) {
        context?.let { ApiClient.getRetrofitClient(it) }?.let {
            val apiInterface = it.create(ApiInterface::class.java)
            val call = apiInterface.subscribeSubscriptionSingle("", userId, subscription.id)
            call.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun showErrorMessage(errorMessage: String) {
                    callback.onFail()
                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    // When the server answers with its status flag unset, neither onSuccess nor
                    // onFail is called.
                    if (response?.isStatus!!) {
                        getSubscriptionStatusMessageById(subscription,applicationContext)
                        subscription.lastMessageTime?.run {
                            val date = DateUtil.getServerTimeStupToDate(this)
                            val timeStamp = date.time
                            subscription.lastMessageTimestamp = timeStamp
                        }
                        subscription.loadFromTime = System.currentTimeMillis()
                        subscription.totalMessages?.let { subscription.totalReadCount = Integer.parseInt(it) }
                        dao.insertSubscription(subscription)
                        FirebaseAnaltyicsUtil.joinSubscriptionGroup(applicationContext, subscription.subscriptionName, Constants.getUserLanguageNameById(subscription.subscriptionLanguage))
                        val sessionManager = SessionManager(applicationContext)
                        // Removing by equality only drops the cached entry if it equals the
                        // subscription passed in.
                        val suggestionList = sessionManager.getSubscriptionSuggestionList().let { it.toMutableList() }
                        suggestionList?.remove(subscription)
                        sessionManager.saveSubscriptionSuggestionList(suggestionList)
                        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
                        addWelcomeMessage(subscription)
                        // onSuccess runs after the row and the welcome message are stored, while
                        // the status-message fetch may still be pending.
                        callback.onSuccess()

                    }
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    callback.onFail()
                }
            })
        }
    }


    /**
     * Only when online. Success hands over to onSubscribeSubscriptionSuccess, and failures are
     * silent.
     */
    fun subscribeSuggestion(userId: String, subscription: Subscription, liveData: MutableLiveData<List<Subscription>>, sessionManager: SessionManager, applicationContext: Context, statusSubscriptionMutableList: MutableLiveData<List<Subscription>>) {
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            ApiClient.getRetrofitClient(context)?.let {
                val apiInterface = it.create(ApiInterface::class.java)
                val call = apiInterface.subscribeSubscriptionSingle("", userId, subscription.id)
                call.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                    override fun showErrorMessage(errorMessage: String) {
                    }

                    override fun onSuccess(response: SuperResponse<String>?) {
                        if (response?.isStatus!!) {
                            onSubscribeSubscriptionSuccess(subscription, liveData, statusSubscriptionMutableList, sessionManager, applicationContext)
                        }
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
            }
        }
    }


    /**
     * Any reply that reaches onSuccess removes the subscription from this device. Error and
     * validation replies report onFail and delete nothing.
     */
    fun unsubscribeSubscription(userId: String, subscription: Subscription, applicationContext: Context, callback: SubscriptionListViewModel.SubscriptionCallback) {
        context?.let { ApiClient.getRetrofitClient(it) }?.let {
            val apiInterface = it.create(ApiInterface::class.java)
            val call = apiInterface.unsubscribeSubscription("", userId, subscription.id)
            call.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun showErrorMessage(errorMessage: String) {
                    callback.onFail()
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    callback.onFail()
                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    // Pushes for this subscription stop before its local data is deleted.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
                    val db = AppDatabase.getDatabase(applicationContext)
                    val subscriptionDao = db.subscriptionDao()
                    // Status messages, the subscription row and every broadcast message of the
                    // subscription are all deleted by subscription id, and then the callback
                    // reports success.
                    AppDatabase.getDatabase(applicationContext).statusMessageDao().deleteStatusForSubscriptionGroup(subscription.id)
                    subscription?.let {
                        subscriptionDao.deleteSubscription(it)
                        AppDatabase.getDatabase(applicationContext).chatMessageSubscriptionDao().deleteAllBroadcastMessageOfSubscription(subscription.id)
                    }
                    callback.onSuccess()
                }
            })
        }
    }
}
