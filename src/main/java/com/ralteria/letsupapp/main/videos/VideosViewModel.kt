/*
 * Fetches one page of videos from the API, off the main thread on Dispatchers.Default. It builds
 * the query parameters from the stored user's language, the category and the page number. The
 * result is kept in videosListResponse and also returned, and any exception yields null.
 */
package com.ralteria.letsupapp.main.videos

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideosViewModel : ViewModel() {

    /**
     * Holds the latest page result; it is overwritten on every call, including with null on
     * failure.
     */
    var videosListResponse: SuperResponse<PaginatedResponse<VidCommonData>>? = null
    val TAG: String = "VideosViewModel"



    suspend fun getPaginatedVideos(
        context: Context,
        page: String?,
        categoryId: String?,
    ): SuperResponse<PaginatedResponse<VidCommonData>>? {
        return withContext(Dispatchers.Default) {
            try {
                val languageId = SessionManager(context).getUser().userLanguageId
                val params = HashMap<String, String>()
                // Null inputs become empty strings, so all three keys are always sent.
                params["language_id"] = languageId?:""
                params["category_id"] = categoryId?:""
                params["page"] = page?:""
                Log.d(TAG, "getPaginatedVideos: Params $params")
                // The safe-call chain assigns null when getRetrofitClient returns null.
                videosListResponse = ApiClient.getRetrofitClient(context)?.create(
                    ApiInterface::class.java
                )
                    ?.getVideos(params)
            } catch (e: Exception) {
                Log.d(TAG, "getPaginatedVideos: ${e.localizedMessage}")
                // Resetting to null on failure means callers never get an earlier page back as if
                // it were the new one.
                videosListResponse = null
            }
            return@withContext videosListResponse
        }
    }
}
