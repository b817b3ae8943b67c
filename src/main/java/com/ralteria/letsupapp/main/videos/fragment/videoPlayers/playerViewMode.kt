/*
 * Sends two kinds of video engagement requests to the backend. A bookmark toggle runs as a suspend
 * call on the IO dispatcher, and the caller waits for it. A like, share or view count update is
 * queued asynchronously and its callbacks do nothing. Both requests first check connectivity and
 * return silently when offline. Both build a string map of form parameters that marks the item as
 * a video, and both swallow any exception, at most logging it.
 */
package com.ralteria.letsupapp.main.videos.fragment.videoPlayers

import android.content.Context
import android.util.Log
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.InternetUtil
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import okhttp3.ResponseBody
import java.util.HashMap

class playerViewMode : ViewModel() {

    val TAG = "playerViewMode"

    suspend fun saveBookmark(localContext: Context, userId: String, videoId: String, isSave: Int): Any {
        // Runs on the IO dispatcher so the connectivity check and the service call happen off the
        // caller's thread, while the caller suspends until the block finishes.
        return withContext(Dispatchers.IO) {
            try {
                // Check network connectivity
                if (!InternetUtil.isNetworkConnected(localContext)) {
                    return@withContext Unit
                }

                // Prepare parameters for the request
                val param = HashMap<String, String>()
                param["user_id"] = userId
                param["message_id"] = videoId
                param["type"] = "video"
                // The flag is sent as its decimal string, so 1 becomes "1".
                param["is_save"] = isSave.toString()

                Log.d(TAG, "saveBookmark:map $param")
                Log.d(TAG, "saveBookmark:url ${ApiClient.URL}api/v2/save_bookmark_message")

                val apiService = ApiClient.getRetrofitClient(localContext)?.create(ApiInterface::class.java)
                val response = apiService?.saveBookmark(param) as JSONObject?
                Log.d(TAG, "saveBookmark: response $response")

            } catch (e: Exception) {
                Log.d(TAG, "saveBookmark: ${e.localizedMessage}")
            }
        }
    }

    fun saveLikeShareCountInfo(
        localContext: Context,
        action: String,
        actionFor: String,
        messageId: String
    ) {
        try {
            // Check network connectivity
            if (!InternetUtil.isNetworkConnected(localContext)) {
                return
            }

            // Prepare parameters for the request
            val param = HashMap<String, String>()
            param["action"] = action
            param["action_for"] = actionFor
            param["message_id"] = messageId  // Message ID
            param["Type"] = "video"  // Type is fixed as "video"

            Log.d(TAG, "saveLikeShareCountInfo: map $param")

            // If lamdaClient is null, no request is made and the method returns without any
            // notice.
            ApiClient.lamdaClient?.let {
                val apiService = it.create(ApiInterface::class.java)

                // enqueue returns at once, and the outcome arrives later on this callback. Its
                // three handlers ignore both success and the two error kinds, so a failed count
                // update is never surfaced.
                apiService?.saveLikeShareViewCount(param)?.enqueue(object : NetworkCallback<ResponseBody>() {
                    override fun onSuccess(response: ResponseBody?) {
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                    }

                    override fun showErrorMessage(errorMessage: String) {
                    }
                })
            }

        } catch (ignore: Exception) {
        }
    }

}
