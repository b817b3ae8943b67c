package com.ralteria.letsupapp.viewmodel

import android.app.Application
import android.content.Context

import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

import h.s.a
import h.s.s_2

import kotlinx.coroutines.withContext

import p.a.d0

class DailyStoryViewModel(application: Application) : a(application) {

    private val app = application

    val storyMutableList = s_2<List<Story>>()
    val storyDataLoadError = s_2<Boolean>()

    fun loadStoryDailyData(languageId: String) {
        // If the client or service is null the whole chain is skipped and neither LiveData fires.
        ApiClient.getRetrofitClient(app.applicationContext)?.b(ApiInterface::class.java)
            ?.getDailyStory(languageId)
            ?.b0(object : NetworkCallback<SuperResponse<List<Story>>> {
                override fun onSuccess(response: SuperResponse<List<Story>>?) {
                    // A success with a null body is ignored, so observers see neither data nor an
                    // error.
                    response?.response?.let {
                        storyMutableList.j(it)
                    }
                }

                // Both failure paths only flag true; the message and validation map are discarded.
                override fun showErrorMessage(errorMessage: String) {
                    storyDataLoadError.j(true)
                }

                override fun validationError(validationErrorResponse: MutableMap<Any?, Any?>) {
                    storyDataLoadError.j(true)
                }
            })
    }

    suspend fun getBrodcastDataById(
        context: Context,
        page: Int,
        brodId: String
    ): PaginatedResponseWithAdvertisement<NewBroadcastMessage>? {
        // Runs the blocking call off the caller's thread so it can be invoked from the main scope.
        return withContext(d0.c) {
            try {
                // A missing userLanguageId throws here, and the catch turns that into a null
                // result like any network failure.
                val user = SessionManager(context).user
                ApiClient.getRetrofitClient(context)?.b(ApiInterface::class.java)
                    ?.getPaginatedBroadcastMessageWithId(page, brodId, user.city?.joinToString(), user.userLanguageId!!)
                    ?.response

            } catch (e: Exception) {
                null
            }
        }
    }


}
