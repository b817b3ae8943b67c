/*
 * Backs a home screen with LiveData holders for status subscriptions, suggestions, streams and
 * single subscriptions. Each request passes the right holder to StatusCategoryDbRepository or
 * SubscriptionRepository, which fill it. On construction it reads a stored dynamic-link
 * subscription id and, if one is present, loads that subscription, subscribes to it and clears the
 * id. Subscribing attaches a Firebase value listener on the subscription's total-message node,
 * which fetches messages when the remote count passes the count stored in Room. Listeners are
 * collected in firebaseListeners and detached in onCleared.
 */
package com.ralteria.letsupapp.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.repository.ChatMessageSubscriptionDao
import com.ralteria.letsupapp.repository.StatusCategoryDbRepository
import com.ralteria.letsupapp.repository.SubscriptionDao
import com.ralteria.letsupapp.repository.SubscriptionRepository
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import java.util.Calendar

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    var statusSubscriptionMutableList: MutableLiveData<List<Subscription>>
    val subscriptionMutableLiveData = MutableLiveData<Subscription>()
    val newSubscriptionMutableLiveData = MutableLiveData<Subscription>()
    val app: Application
    var streamsLiveData: MutableLiveData<NewUserStreams>
    private val database: AppDatabase
    val statusCategoryDbRepository: StatusCategoryDbRepository
    private val chatMessageSubscriptionDao: ChatMessageSubscriptionDao
    private val subscriptionRepository: SubscriptionRepository
    private val sessionManager: SessionManager
    /**
     * Holds each registered reference with its listener, because removeEventListener must be
     * called on the same reference that the listener was added to.
     */
    private val firebaseListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()

    /**
     * Takes the language id as an argument, while getStreamsLiveData_2 uses the user's stored
     * language. With no logged-in user, user?.id.toString() passes the text "null" as the id.
     */
    fun getStreamsLiveDataTemp(languageId: String) {
        val user = LoginManager.getUser(app)
        statusCategoryDbRepository.getStreamsList(user?.id.toString(), languageId, streamsLiveData)
    }

    val suggestionListLiveData: MutableLiveData<List<Subscription>>

    /**
     * The repository callback marks the subscription as coming from a dynamic link, subscribes to
     * it and publishes it. It then clears the stored id so that the next construction does not
     * process the link again.
     */
    private fun getSubscriptionInfoBySubscriptionId(subscriptionId: String) {
        subscriptionRepository.getSubscriptionById(subscriptionId) { subscription ->
            subscription.isSubscribeDynamicLink = "1"
            subscribeToSubscription(subscription)
            subscriptionMutableLiveData.value = subscription
            sessionManager.setDynamicLinkSubscriptionId(null)
        }
    }

    /**
     * The repository fills statusSubscriptionMutableList. If there is no user, the language passed
     * is null and the id is "null".
     */
    fun getStatusSubscriptionSuggestionList() {
        val user = LoginManager.getUser(app)
        statusCategoryDbRepository.getSubscriptionSuggestionList(
            user?.id.toString(),
            user?.userLanguageId,
            statusSubscriptionMutableList
        )
    }

    fun getSubscriptionSuggestionList() {
        subscriptionRepository.getSubscribeSuggestionList(
            LoginManager.getUserId(app.applicationContext).toString(),
            suggestionListLiveData,
            sessionManager
        )
    }

    /**
     * After the repository updates both lists, this also attaches a total-message listener, as
     * subscribeToSubscription does.
     */
    fun onSubscribeSubscriptionSuccess(subscription: Subscription) {
        subscriptionRepository.onSubscribeSubscriptionSuccess(
            subscription,
            suggestionListLiveData,
            statusSubscriptionMutableList,
            sessionManager,
            app.applicationContext
        )
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val subscriptionDao = AppDatabase.getDatabase(app).subscriptionDao()
        subscribeFirebaseListener(firebaseDatabase, subscription, subscriptionDao)
    }

    /**
     * Removal uses Subscription's equals, not the id match that removeSubscriptionFromList uses.
     * For example, suggestions [A, B, C] with subscribed [B] become [A, C]. If the holder is null,
     * it stays null.
     */
    fun removeSubscribedListFromSuggestion(subscribedList: MutableList<Subscription>) {
        val streamList = suggestionListLiveData.value?.toMutableList()
        streamList?.removeAll(subscribedList)
        suggestionListLiveData.value = streamList
    }

    /**
     * Passes both holders and the subscription DAO to the repository. No Firebase listener is
     * attached here.
     */
    fun subscribeToStatusSubscription(subscription: Subscription) {
        statusCategoryDbRepository.subscribeToSubscription(
            LoginManager.getUserId(getApplication<Application>()).toString(),
            subscription,
            database.subscriptionDao(),
            statusSubscriptionMutableList,
            suggestionListLiveData
        )
    }

    fun subscribeToSubscription(subscription: Subscription) {
        // Stamps the current epoch millis before the repository call, so the repository sees this
        // value.
        subscription.loadFromTime = Calendar.getInstance().timeInMillis
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val subscriptionDao = AppDatabase.getDatabase(app).subscriptionDao()
        subscribeFirebaseListener(firebaseDatabase, subscription, subscriptionDao)
        subscriptionRepository.subscribeSuggestion(
            "" + LoginManager.getUserId(app.applicationContext),
            subscription, suggestionListLiveData, sessionManager, app.applicationContext,
            statusSubscriptionMutableList
        )
    }

    /**
     * Each list is copied into a new ArrayList and set back, so observers receive a new list. A
     * list whose holder is null is left untouched. Only the first item with a matching id is
     * removed: [id1, id2, id1] with id1 becomes [id2, id1].
     */
    fun removeSubscriptionFromList(subscription: Subscription) {
        var pos: Int
        if (statusSubscriptionMutableList.value != null) {
            //remove subscription from status list
            val list: MutableList<Subscription> = ArrayList(
                statusSubscriptionMutableList.value!!
            )
            pos = list.indexOfFirst { it.id == subscription.id }
            if (pos != -1) {
                val removedSubscription = list.get(pos)
                list.remove(removedSubscription)
            }
            statusSubscriptionMutableList.value = list
        }
        //remove subscription from suggestion list
        if (suggestionListLiveData.value != null) {
            val list: MutableList<Subscription> = ArrayList(
                suggestionListLiveData.value!!
            )
            pos = list.indexOfFirst { it.id == subscription.id }
            if (pos != -1) {
                val removedSubscription = list.get(pos)
                list.remove(removedSubscription)
            }
            suggestionListLiveData.value = list
        }
    }

    /**
     * Each call adds one more listener for the subscription, removed only when the view model is
     * cleared; a second call for the same id fetches twice on every change.
     */
    private fun subscribeFirebaseListener(
        firebaseDatabase: FirebaseDatabase,
        subscription: Subscription,
        subscriptionDao: SubscriptionDao
    ) {
        with(firebaseDatabase) {
            // subscription.id must be non-null, or this throws before any listener is added.
            val reference = getReference(Constants.SUBSCRIPTION_TOTAL_MESSAGE).child(subscription.id!!)
            val listener = reference
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        try {
                            // fetch messages when the remote total exceeds the locally stored one
                            dataSnapshot.getValue(Int::class.java)?.let {
                                // Reads Room synchronously inside the Firebase callback. A null
                                // totalMessages fails at the !! below and is caught. For example,
                                // a remote 12 against a local 10 triggers fetchMessages, while a
                                // remote 10 does not.
                                val dbSubscription = subscriptionDao.getSubscriptionById(subscription.id!!)
                                val totalMsg = dbSubscription.totalMessages
                                if (it > totalMsg!!.toInt()){
                                    subscriptionRepository.fetchMessages(chatMessageSubscriptionDao, subscription)
                                }
                            }

                        } catch (e: Exception) {
                            // Exceptions are only printed, so a failed comparison skips the fetch
                            // for that change and the listener stays attached.
                            e.printStackTrace()
                        }
                    }

                    // Cancellation is ignored, and the pair stays in firebaseListeners until
                    // onCleared.
                    override fun onCancelled(databaseError: DatabaseError) {

                    }
                })
            firebaseListeners.add(reference to listener)
        }
    }

    override fun onCleared() {
        // Detaches every listener before the super call, so no callbacks reach the DAO or
        // repository after the view model is cleared.
        firebaseListeners.forEach { (reference, listener) -> reference.removeEventListener(listener) }
        firebaseListeners.clear()
        super.onCleared()
    }

    fun getStreamsLiveData_2() {
        val user = LoginManager.getUser(app)
        statusCategoryDbRepository.getStreamsList(user?.id.toString(), user?.userLanguageId, streamsLiveData)
    }

    /**
     * Property initializers declared above run before this block, so firebaseListeners and
     * subscriptionMutableLiveData already exist. The repositories, sessionManager and list holders
     * are assigned before the dynamic-link check, because that path uses all of them.
     */
    init {
        database = AppDatabase.getDatabase(application)
        suggestionListLiveData = MutableLiveData<List<Subscription>>()
        app = application
        val statusMessageDao = database.statusMessageDao()
        val statusCategoryDbDao = database.statusCategoryDbDao()
        val dbSubscriptionDao = AppDatabase.getDatabase(application).subscriptionDao()
        statusCategoryDbRepository = StatusCategoryDbRepository(
            statusCategoryDbDao,
            statusMessageDao,
            application
        )
        chatMessageSubscriptionDao =
            AppDatabase.getDatabase(application).chatMessageSubscriptionDao()
        subscriptionRepository = SubscriptionRepository(
            dbSubscriptionDao,
            chatMessageSubscriptionDao,
            application
        )
        sessionManager = SessionManager(application.applicationContext)
        statusSubscriptionMutableList = MutableLiveData<List<Subscription>>()
        streamsLiveData = MutableLiveData<NewUserStreams>()
        // A null value means no dynamic link is pending.
        val dynamicLinkSubscriptionId = sessionManager.getDynamicLinkSubscriptionId()
        if (dynamicLinkSubscriptionId != null) {
            getSubscriptionInfoBySubscriptionId(dynamicLinkSubscriptionId)
        }
    }
}
