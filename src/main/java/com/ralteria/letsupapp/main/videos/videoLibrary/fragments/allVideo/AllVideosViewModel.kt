/*
 * Fetches three video feeds for the library's All tab: the latest, the trending and the bookmarked
 * videos. Each suspend method switches to the IO dispatcher, reads the stored user from
 * SessionManager and puts its request fields into a string map. It then logs the endpoint and
 * fields and calls the matching ApiInterface method. The methods share no state besides the log
 * tag, so they can be called in any order.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary.fragments.allVideo

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllVideosViewModel : ViewModel() {

    /**
     * Log tag used by all three fetchers.
     */
    val TAG = "AllVideosViewModel"


    suspend fun getLatestVideos(context: Context): SuperResponse<PaginatedResponse<VidCommonData>>? =
        withContext(Dispatchers.IO) {
            try {
                val userLanguageId = SessionManager(context).getUser().userLanguageId
                Log.d(
                    TAG,
                    "getLatestVideos: URL  " + ApiClient.URL + "api/v2/get_video_paginated"
                )
                val params: HashMap<String, String> = HashMap()

                // A missing language id is sent as an empty string rather than left out of the
                // map.
                params["language_id"] = userLanguageId ?: ""
                params["category_id"] = ""
                // Only the first page is ever requested, because the page number is fixed here.
                params["page"] = "1"
                Log.d(TAG, "getLatestVideos: Params " + params)
                // Returns null when no Retrofit client is available. Any exception thrown while
                // reading the session or sending the request is caught and also yields null, so
                // callers cannot tell the two cases apart.
                return@withContext ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getVideos(
                        params
                    )
            } catch (e: Exception) {
                e.stackTrace
                return@withContext null
            }
        }

    suspend fun getTrendingVideos(context: Context): SuperResponse<List<VidCommonData>>? =
        withContext(Dispatchers.IO) {
            try {
                val userLanguageId = SessionManager(context).getUser().userLanguageId
                val params: HashMap<String, String> = HashMap()

                params["language_id"] = userLanguageId ?: ""
                Log.d(TAG, "getTrendingVideos: params " + params)
                Log.d(
                    TAG,
                    "getTrendingVideos: URL " + ApiClient.URL + "api/v2/get_trending_video"
                )
                // The same null rules apply as in getLatestVideos: a missing client or any
                // exception gives null.
                return@withContext ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getTrendingVideos(params)
            } catch (e: Exception) {
                e.stackTrace
                return@withContext null
            }
        }

    suspend fun getBookmarkedVideos(context: Context): SuperResponse<List<VidCommonData>>? =
        withContext(Dispatchers.IO) {
            try {
                val userId = SessionManager(context).getUser().id
                val params: HashMap<String, String> = HashMap()

                // Bookmarks are looked up by user id only, with no language or page field.
                params["user_id"] = userId.toString()
                Log.d(TAG, "getBookmarkedVideos: params " + params)
                Log.d(
                    TAG,
                    "getBookmarkedVideos: URL " + ApiClient.URL + "api/v2/get_bookmark_video_news"
                )
                return@withContext ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getBookmarkedVideos(params)
            } catch (e: Exception) {
                e.stackTrace
                return@withContext null
            }
        }
}
