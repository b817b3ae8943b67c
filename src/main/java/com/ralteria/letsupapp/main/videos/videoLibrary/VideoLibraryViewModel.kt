/*
 * Builds the category tabs for the video library. getCategories runs on the IO dispatcher, fetches
 * the categories for the user's language and the user's interest categories, and returns them with
 * subscribed ones first. getCategoriesList then turns such a list into pager entries: an "All" tab
 * followed by one tab per category. It keeps that list in viewPagerList, so it is meant to be
 * called once the categories are fetched.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.videoLibrary.fragments.allVideo.AllVideos
import com.ralteria.letsupapp.main.videos.videoLibrary.fragments.categoryVideos.CategoryVideos
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoLibraryViewModel : ViewModel() {

    /**
     * Holds the list built by the latest getCategoriesList call; each call replaces it rather than
     * appending to it.
     */
    var viewPagerList = arrayListOf<ViewPagerModel>()

    suspend fun getCategories(
        context: Context
    ): ArrayList<VideoCatIntrestDataItem> = withContext(Dispatchers.IO) {
        val sessionManager = SessionManager(context)
        val userLanguageId = sessionManager.getUser().userLanguageId
        val userId = sessionManager.getUser().id
        val superResponse = arrayListOf<VideoCatIntrestDataItem>()

        // Throws if the stored user has no language id, because of the !! below; if no Retrofit
        // client is available, both responses are null and an empty list is returned.
        val response = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
            ?.getVideosCategoryTopics(
                language_id = userLanguageId!!
            )
        val subScribedCategoryResponse =
            ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                ?.getUserIntrestCat(user_id = userId.toString())

        val data = response?.response
        val subscribedData = subScribedCategoryResponse?.data

        // Subscribed categories come first, followed by the remaining ones
        val addSubscribeCategory =
            data?.filterNotNull()?.filter { subscribedData?.contains(it) == true }

        // If subscribedData is null, no category counts as subscribed, so every fetched
        // category is added here.
        val addNotSubscribedCategory =
            data?.filterNotNull()?.filter { subscribedData?.contains(it) != true }

        // Both filters keep the fetched order, so fetched [A, B, C] with subscribed [C] gives [C,
        // A, B].
        addSubscribeCategory?.let {
            superResponse.addAll(it)
        }
        addNotSubscribedCategory?.let {
            superResponse.addAll(it)
        }

        return@withContext superResponse
    }

    suspend fun getCategoriesList(
        context: Context,
        data: List<VideoCatIntrestDataItem?>?
    ): ArrayList<ViewPagerModel> =
        withContext(Dispatchers.IO) {
            val list: ArrayList<ViewPagerModel> = ArrayList()
            // The "All" tab is always first, so category i of data ends up at pager position i +
            // 1.
            list.add(ViewPagerModel("1",context.getString(R.string.txt_all),AllVideos()))
            data?.forEach {
                // A null item still gets a tab, with an empty title and a null parcelable
                // argument.
                val catName = it?.getName() ?: ""
                val fragment = CategoryVideos()
                val bundle = Bundle()
                bundle.putParcelable(VideosFragment.CATEGORY_OBJECT, it)
                fragment.arguments = bundle
                list.add(ViewPagerModel("1",catName,fragment))
            }
            viewPagerList = list
            return@withContext viewPagerList
        }
}
