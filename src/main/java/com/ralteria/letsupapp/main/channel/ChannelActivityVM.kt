/*
 * Fetches a channel's info, its category and channel listings, and paginated feeds of news,
 * shorts, streams, videos and Wani items from the REST API, handing each result to a callback the
 * caller supplies. Every method launches a coroutine in viewModelScope, so requests are cancelled
 * when the ViewModel is cleared and callbacks run on the main dispatcher. Each method builds a
 * fresh ApiInterface from ApiClient.getRetrofitClient, checks the response's isStatus flag and
 * casts its response payload to the expected type. The methods share no state, so they can be
 * called in any order.
 */
package com.ralteria.letsupapp.main.channel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialCategories
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialChannelInfo
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import kotlinx.coroutines.launch

/**
 * Holds no fields; each method returns the launched Job, which callers may cancel or ignore.
 */
class ChannelActivityVM : ViewModel() {

    fun getChannelInfo(
        context: Context?,
        channelId: String?,
        onResponse: ((LetsupSpecialChannelInfo?) -> Unit)
    )  = viewModelScope.launch {
        // If any call or cast in this block throws, the coroutine ends without calling onResponse,
        // so a caller waiting on the callback gets no result at all; the same holds for every
        // method below.
        try {
            // A null Retrofit client makes the whole safe-call chain yield null, which the check
            // below reports as onResponse(null) rather than as an exception.
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getChannelLetsupSpecial(channelId)
            if (response != null && response.isStatus) {
                val list = response.response as LetsupSpecialChannelInfo?
                onResponse(list)
            } else {
                // Null is passed both when isStatus is false and when no client could be built, so
                // callers cannot tell these two cases apart.
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Unlike the other methods, this one requires a non-null Context.
     */
    fun getLetsupSpecialCategories(localContext: Context, languageId: String?, onResponse: ((MutableList<LetsupSpecialCategories>?) -> Unit))
    = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(localContext)?.create(ApiInterface::class.java)
                    ?.getLetsupSpecialCategories(languageId)
            if (response != null && response.isStatus) {
                val list = response.response as MutableList<LetsupSpecialCategories>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    fun getLetsupSpecialChannels(
        context: Context?,
        categoryId: String?,
        languageId: String?,
        onResponse: (List<LetsupSpecialModel>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getLetsupSpecialChannels(categoryId,languageId)
            if (response != null && response.isStatus) {
                val list = response.response as List<LetsupSpecialModel>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Issues three requests one after another for the same page and channelId, and only the first
     * one's isStatus decides whether the result counts as a success.
     */
    fun getNewsList(context: Context?,page: String?,
                    channelId: String?,
                    onResponse: (PaginatedResponse<NewBroadcastMessage>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getNewsForLetsupSpecial(page,channelId)
            // The isStatus flag of this response and of the top news response is not consulted;
            // their data is appended whenever it is present.
            val broadcastResponse =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getStreamBroadcastObjectsForLetsupSpecial(page,channelId)
            val topNewsResponse =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getTopNewsBroadcastObjectsForLetsupSpecial(page, channelId)

            if (response != null && response.isStatus) {

                // merge news, stream broadcasts and top news into the first page
                val list1 = response.response as PaginatedResponse<NewBroadcastMessage>?
                val list = mutableListOf<NewBroadcastMessage>()
                // Items keep request order: news, then stream broadcasts, then top news; for
                // example, 10, 3 and 2 items give a 15-item page.
                list1?.data?.let { it1 -> list.addAll(it1) }
                (broadcastResponse?.response as PaginatedResponse<NewBroadcastMessage>?)?.data?.let { it1 -> list.addAll(it1) }
                (topNewsResponse?.response as PaginatedResponse<NewBroadcastMessage>?)?.data?.let { it1 -> list.addAll(it1) }
                // The merged list replaces data on the first response's object, so that object's
                // pagination fields are kept while the other two responses' are dropped; if that
                // payload is null, this assignment is skipped and onResponse gets null.
                list1?.data = list
                onResponse(list1)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Like getStreamNewsList, getVideoList and getWaniList, this method makes a single request
     * with page and channelId passed through as given and no merging.
     */
    fun getShortsList(context: Context?,page: String?,
                      channelId: String?,
                      onResponse: (PaginatedResponse<StatusMessage>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getShortsForLetsupSpecial(page,channelId)
            if (response != null && response.isStatus) {
                val list = response.response as PaginatedResponse<StatusMessage>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
    fun getStreamNewsList(context: Context?,page: String?,
                          channelId: String?,
                          onResponse: (PaginatedResponse<NewSubscriptionMessage>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getStreamForLetsupSpecial(page,channelId)
            if (response != null && response.isStatus) {
                val list = response.response as PaginatedResponse<NewSubscriptionMessage>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
    /**
     * Nothing here stores the page, so the caller must track which page to request next.
     */
    fun getVideoList(context: Context?,page: String?,
                     channelId: String?,
                     onResponse: (PaginatedResponse<VidCommonData>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getVideosForLetsupSpecial(page, channelId)
            if (response != null && response.isStatus) {
                val list = response.response as PaginatedResponse<VidCommonData>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
    /**
     * The Wani payload reaches the callback exactly as cast, with no items added or reordered,
     * unlike getNewsList.
     */
    fun getWaniList(context: Context?,page: String?,
                    channelId: String?,
                    onResponse: (PaginatedResponse<Wani>?) -> Unit
    )  = viewModelScope.launch {
        try {
            val response =
                ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getWaniForLetsupSpecial(page,channelId)
            if (response != null && response.isStatus) {
                val list = response.response as PaginatedResponse<Wani>?
                onResponse(list)
            } else {
                onResponse(null)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
