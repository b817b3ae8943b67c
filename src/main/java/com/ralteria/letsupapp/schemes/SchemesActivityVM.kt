/*
 * A ViewModel that loads scheme data (search results, paginated lists, categories and a user's
 * bookmarks) and sends bookmark changes through the Retrofit client from ApiClient. Each method
 * launches a coroutine in viewModelScope and returns its Job, so callers can cancel it; clearing
 * the ViewModel also cancels it. Results reach the caller through an onResponse callback, which
 * gets null when the client or service is missing, isStatus is false, a connectivity check fails
 * or any exception is thrown. The calls share no state beyond the log tag, so they can run in any
 * order.
 */
package com.ralteria.letsupapp.schemes

import android.content.Context
import android.util.Log
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.InternetUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.HashMap

class SchemesActivityVM : ViewModel() {

    val TAG = "SchemesActivityVM"

    /**
     * Checks connectivity before any request, so when offline the callback gets null without a
     * call being made. On success the response list is copied into a mutable list, and a null list
     * also becomes null.
     */
    fun getSearchScheme(localContext: Context, searchKeyword: String,
                        onResponse: (MutableList<SchemeListDI>?) -> Unit): Job {

        val MAIN_SCOPE = viewModelScope
        return MAIN_SCOPE.launch {
            try {
                if (InternetUtil.isNetworkConnected(localContext)) {
                    val responseList = ApiClient.getRetrofitClient(localContext)
                            ?.create(ApiInterface::class.java)
                            ?.getSearchedSchemes(searchKeyword)
                    // A null result and a false isStatus both lead to null, so the caller cannot
                    // tell a server failure from an offline state or a missing client.
                    if (responseList != null && responseList.isStatus) {
                        onResponse(responseList?.response?.toMutableList())
                    } else {
                        onResponse(null)
                    }
                } else {
                    onResponse(null)
                }
            } catch (e: Exception) {
                Log.d(TAG, "getSearchScheme: ")
                onResponse(null)
            }
        }
    }

    /**
     * Unlike search and bookmarks, this method does no connectivity check, so an offline request
     * only ends in null if the call fails or throws.
     */
    fun getSchemeList(localContext: Context,
                      schemeId: String? = null,
                      stateId: String? = null,
                      type: String?,
                      page: Int,
                      onResponse: (PaginatedResponse<SchemeListDI>?) -> Unit): Job {

        val MAIN_SCOPE = viewModelScope
        return MAIN_SCOPE.launch {
            try {
                // Only non-null filters are added, so missing ones are left out of the map rather
                // than sent empty, while page is always sent. For example, schemeId null, stateId
                // "5", type null and page 2 give {state_id=5, page=2}.
                var params = HashMap<String, String>()
                schemeId?.let {
                    params["scheme_id"] = it
                }
                stateId?.let {
                    params["state_id"] = it
                }
                type?.let {
                    params["type"] = it
                }
                params["page"] = page.toString()

                val responseList = ApiClient.getRetrofitClient(localContext)
                        ?.create(ApiInterface::class.java)
                        ?.getSchemesList(params)
                if (responseList != null && responseList.isStatus) {
                    // The PaginatedResponse is passed on unchanged, not copied into a mutable list
                    // as the list methods do.
                    onResponse(responseList.response)
                } else {
                    onResponse(null)
                }
            } catch (e: Exception) {
                Log.d(TAG, "getSearchScheme: ")
                onResponse(null)
            }
        }
    }
    /**
     * Takes no filters and does no connectivity check, and a null category list reaches the
     * callback as null.
     */
    fun getSchemeCategories(localContext: Context,
                            onResponse: (MutableList<SchemeCategoryObject>?) -> Unit): Job {

        val MAIN_SCOPE = viewModelScope
        return MAIN_SCOPE.launch {
            try {
                val responseList = ApiClient.getRetrofitClient(localContext)
                        ?.create(ApiInterface::class.java)
                        ?.getSchemeCategories()
                if (responseList != null && responseList.isStatus) {
                    onResponse(responseList.response?.toMutableList())
                } else {
                    onResponse(null)
                }
            } catch (e: Exception) {
                Log.d(TAG, "getSchemeCategories: ")
                onResponse(null)
            }
        }
    }

    /**
     * Fetches the bookmarks for userId with the same offline and failure handling as
     * getSearchScheme.
     */
    fun getBookmarkList(localContext: Context, userId: String,
                         onResponse: (MutableList<SchemeListDI>?) -> Unit): Job {

        val MAIN_SCOPE = viewModelScope
        return MAIN_SCOPE.launch {
            try {
                if (InternetUtil.isNetworkConnected(localContext)) {

                    val responseList = ApiClient.getRetrofitClient(localContext)
                            ?.create(ApiInterface::class.java)
                            ?.getBookmarkedSchemes(userId)
                    if (responseList != null && responseList.isStatus) {
                        onResponse(responseList?.response?.toMutableList())
                    } else {
                        onResponse(null)
                    }
                } else {
                    onResponse(null)
                }
            } catch (e: Exception) {
                Log.d(TAG, "getSearchScheme: ")
                onResponse(null)
            }
        }
    }

    /**
     * There is no callback, so the caller only gets the Job and never learns the outcome, which is
     * only logged. isSave goes as its decimal string, so 1 becomes "1". message_id is left out
     * when id is null, and type is always "gov_scheme_post".
     */
    fun saveBookmark(localContext: Context,userId: String, id: String?, isSave: Int): Job {
        val MAIN_SCOPE = viewModelScope
        return MAIN_SCOPE.launch {
            try {
                // Nothing is sent while offline
                if (InternetUtil.isNetworkConnected(localContext)) {

                    var map = HashMap<String, String>()
                    map["user_id"] = userId
                    id?.let {
                        map["message_id"] = id
                    }
                    map["type"] = "gov_scheme_post"
                    map["is_save"] = isSave.toString()
                    Log.d(TAG, "saveBookmark:map $map")
                    // This URL is only built for the log line and does not decide where
                    // saveBookmark sends its request.
                    Log.d(TAG, "saveBookmark:url ${ApiClient.URL + "api/v2/save_bookmark_message"}")
                    val jsonObject = ApiClient.getRetrofitClient(localContext)
                            ?.create(ApiInterface::class.java)?.saveBookmark(map)
                    Log.d(TAG, "saveBookmark: JSONObject $jsonObject")

                }
            } catch (e: Exception) {
                // The exception is logged and then dropped, so the Job still completes normally
                // and the caller gets no failure signal.
                Log.d(TAG, "getSearchScheme: ")
            }
        }
    }

}
