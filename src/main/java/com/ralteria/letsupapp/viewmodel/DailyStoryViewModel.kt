/*
 * Fetches daily stories and paginated broadcast messages through the Retrofit API client. Stories
 * arrive by callback and are published through two LiveData fields, one holding the list and one
 * acting as an error flag. Broadcast pages come from a suspend function that runs on the IO
 * dispatcher and returns the page or null.
 */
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

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyStoryViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application

    val storyMutableList = MutableLiveData<List<Story>>()
    val storyDataLoadError = MutableLiveData<Boolean>()

    fun loadStoryDailyData(languageId: String) {
        // If the client is null, the whole chain short-circuits and neither LiveData changes.
        ApiClient.getRetrofitClient(app.applicationContext)?.create(ApiInterface::class.java)
            ?.getDailyStory(languageId)
            ?.enqueue(object : NetworkCallback<SuperResponse<List<Story>>>() {
                override fun onSuccess(response: SuperResponse<List<Story>>?) {
                    // A null response or payload sets nothing, so observers see neither data nor
                    // an error.
                    response?.response?.let {
                        storyMutableList.setValue(it)
                    }
                }

                // Both error paths set the same flag, so observers cannot tell a message failure
                // from a validation failure.
                override fun showErrorMessage(errorMessage: String) {
                    storyDataLoadError.setValue(true)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    storyDataLoadError.setValue(true)
                }
            })
    }

    suspend fun getBrodcastDataById(
        context: Context,
        page: Int,
        brodId: String
    ): PaginatedResponseWithAdvertisement<NewBroadcastMessage>? {
        // Any exception, including the one thrown by !! on a missing language id, is caught and
        // turns into null.
        return withContext(Dispatchers.IO) {
            try {
                val user = SessionManager(context).getUser()
                // The city list is sent as one string joined with ", ", so [a, b] becomes "a, b";
                // a null list sends null.
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getPaginatedBroadcastMessageWithId(page, brodId, user.city?.joinToString(), user.userLanguageId!!)
                    ?.response

            } catch (e: Exception) {
                null
            }
        }
    }


}
