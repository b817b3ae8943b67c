package com.ralteria.letsupapp.viewmodel

import android.app.Application

import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.repository.FlashbackRepository
import com.ralteria.letsupapp.util.SessionManager

import h.s.a
import h.s.s_2

class HomeFlashbackViewModel(application: Application) : a(application) {

    val flashbackLiveData = s_2<List<Flashback>>()
    private val sessionManager = SessionManager(application.applicationContext)
    /**
     * Read once at construction, so a later language change needs a new instance; the non-null
     * assertion below throws if it is unset.
     */
    private val languageId = sessionManager.user.userLanguageId
    private val flashbackRepo = FlashbackRepository(application)

    fun getHomePageFlashbackList() {
        // Emits the cached list first so the screen fills before the repository refreshes it.
        flashbackLiveData.j(sessionManager.homeFlashbackList)
        flashbackRepo.getHomePageFlashbackList(languageId!!, flashbackLiveData, sessionManager)
    }

}
