/*
 * Fetches one page of a category's videos from the API for the fragment. getCategoriesDataById
 * switches to the IO dispatcher and builds the category_id and page parameters. It then calls
 * getCategoryWiseVideo through the Retrofit client and returns the parsed response, or null.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary.fragments.categoryVideos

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
import java.util.HashMap

class CategoryVideosViewModel : ViewModel() {


    val TAG = "CategoryVideosViewModel"

    suspend fun getCategoriesDataById(
        context: Context,
        page: String,
        categoryId: String?
    ): SuperResponse<PaginatedResponse<VidCommonData>>? =
        withContext(Dispatchers.IO)
        {

            var response: SuperResponse<PaginatedResponse<VidCommonData>>? = null

            return@withContext try {

                var user = SessionManager(context).getUser()
                var langId = user.userLanguageId
                val params: HashMap<String, String> = HashMap()
                // A null category id is still sent under the category_id key rather than being
                // left out.
                params["category_id"] = categoryId ?: ""
                params["page"] = page


                Log.d(TAG, "getCategoriesDataById:params " + params)
                Log.d(
                    TAG,
                    "getCategoriesDataById:URL " + ApiClient.URL + "api/v2/get_video_category_wise"
                )
                // The safe-call chain gives null without any request when getRetrofitClient
                // returns null.
                response = ApiClient.getRetrofitClient(context)
                    ?.create(ApiInterface::class.java)
                    ?.getCategoryWiseVideo(params)

                response

            } catch (e: Exception) {
                // Any exception while building the parameters or making the call becomes a null
                // result, which the fragment shows as no data.
                e.stackTrace
                null
            }
        }
}
