/*
 * Exposes Room LiveData queries for status messages from the last 24 hours, split by a "0"/"1"
 * argument into status and offer lists, plus a read-message list and a loading flag. Construction
 * also asks StatusCategoryDbRepository to load the status list for the logged-in user. Suggestion
 * loading and subscribing go through the same repository into subscriptionMutableList.
 */
package com.ralteria.letsupapp.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.database.FirebaseDatabase

import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.repository.StatusCategoryDbRepository
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import java.util.Date

class StatusCategoryViewModel(application: Application) : AndroidViewModel(application) {
    private val database: AppDatabase
    val statusCategoryDbRepository: StatusCategoryDbRepository
    var statusMesagesLiveData: LiveData<List<StatusMessage>>
    var offerLiveData:LiveData<List<StatusMessage>>
    var readMessgesLiveData: LiveData<List<StatusMessage>>
    var dataLoadingLiveData: MutableLiveData<Boolean>
    var subscriptionMutableList: MutableLiveData<List<Subscription>>
    private val app: Application


    fun getSubscriptionSuggestionList() {
        val user = LoginManager.getUser(app)
        statusCategoryDbRepository.getSubscriptionSuggestionList(
            user?.id.toString(),
            user?.userLanguageId, subscriptionMutableList
        )
    }

    override fun onCleared() {

        super.onCleared()
    }

    /**
     * The same holder is passed for both list parameters, so any list the repository updates is
     * written into subscriptionMutableList.
     */
    fun subscribeToSubscription(subscription: Subscription) {
        statusCategoryDbRepository.subscribeToSubscription(
            LoginManager.getUserId(getApplication<Application>()).toString(),
            subscription,
            database.subscriptionDao(),
            subscriptionMutableList,
            subscriptionMutableList
        )
    }



    init {
        database = AppDatabase.getDatabase(application)
        app = application
        val statusMessageDao = database.statusMessageDao()
        val statusCategoryDbDao = database.statusCategoryDbDao()
        subscriptionMutableList = MutableLiveData<List<Subscription>>()
        statusCategoryDbRepository = StatusCategoryDbRepository(
            statusCategoryDbDao,
            statusMessageDao,
            application
        )
        // One day is 86,400,000 ms, which fits in Int. With now at 100,000,000, the cutoff passed
        // to the queries is 13,600,000.
        val day = 1000 * 60 * 60 * 24
        val now = Date().time
        statusMesagesLiveData = statusMessageDao.getLatestStatusMessageListLive( "0", now - day)
        offerLiveData = statusMessageDao.getLatestStatusMessageListLive("1",now - day)
        readMessgesLiveData = statusMessageDao.getLatestMessageListLive(now - day)
        dataLoadingLiveData = MutableLiveData<Boolean>()
        // Set to true before the load starts, and the holder is handed to the repository below.
        dataLoadingLiveData.setValue(true)
        val sessionManager = SessionManager(application)
        val database2 = FirebaseDatabase.getInstance()
        val user = LoginManager.getUser(application)
        // The !! on city and userLanguageId throws if there is no logged-in user or either value
        // is missing. The subscription query is evaluated before getStatusList is called.
        statusCategoryDbRepository.getStatusList(
            user?.id.toString(), user?.city!!, user?.userLanguageId,
            database.subscriptionDao().getAllSubscriptionWithStatus(user?.userLanguageId!!),
            dataLoadingLiveData
        )
    }
}
