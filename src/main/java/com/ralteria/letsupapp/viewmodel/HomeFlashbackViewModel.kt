/*
 * Supplies the home-page flashback list through a LiveData, first from the session's cached list
 * and then through FlashbackRepository, which receives the same LiveData and session manager.
 */
package com.ralteria.letsupapp.viewmodel

import android.app.Application

import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.repository.FlashbackRepository
import com.ralteria.letsupapp.util.SessionManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class HomeFlashbackViewModel(application: Application) : AndroidViewModel(application) {

    val flashbackLiveData = MutableLiveData<List<Flashback>>()
    private val sessionManager = SessionManager(application.applicationContext)
    /**
     * Read once at construction, so a later language change in the session is not seen here.
     */
    private val languageId = sessionManager.getUser().userLanguageId
    private val flashbackRepo = FlashbackRepository(application)

    fun getHomePageFlashbackList() {
        // The cached list is set before the repository call so that observers get data at once.
        flashbackLiveData.setValue(sessionManager.getHomeFlashbackList())
        flashbackRepo.getHomePageFlashbackList(languageId!!, flashbackLiveData, sessionManager)
    }

}
