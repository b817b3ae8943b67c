/*
 * Keeps the favourite list and the category list of Wani items in SessionManager storage and
 * publishes them through MutableLiveData objects the caller supplies. Favourite changes write to
 * storage first and then re-read the whole list, so observers see what was stored. getWaniList
 * emits the stored categories at once and, when online, replaces them with the server response and
 * saves that. Values are written with setValue, so these methods must be called on the main
 * thread.
 */
package com.ralteria.letsupapp.repository

import android.content.Context
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import androidx.lifecycle.MutableLiveData

class WaniRepository(var context: Context?) {
    /**
     * Set only by the init block when a context is given; while it is null, every method below
     * hands null to the LiveData.
     */
    internal var sessionManager: SessionManager? = null

    /**
     * When isFavourite is false only waniId is used; when it is true, a null wani leaves both
     * storage and the LiveData untouched.
     */
    fun addItemToWani(wani: Wani?, waniId: String?, mutableLiveList: MutableLiveData<List<Wani>>, isFavourite: Boolean) {
        if (isFavourite) {
            wani?.apply {
                sessionManager?.setFavWaniList(this)
                mutableLiveList.setValue(sessionManager?.getFavWani())
            }
        } else {
            removeFavouriteWaniItem(waniId,mutableLiveList)
        }
    }

    private fun removeFavouriteWaniItem(waniId: String?,mutableLiveList: MutableLiveData<List<Wani>>) {
        sessionManager?.removeFavWaniItemFromList(waniId)
        mutableLiveList.setValue(sessionManager?.getFavWani())
    }

    fun getFavouriteWaniList(mutableLiveList:MutableLiveData<List<Wani>>) {
        mutableLiveList.setValue(sessionManager?.getFavWani())
    }

    /**
     * Kotlin runs initializers and init blocks in source order, so this must stay below the
     * sessionManager declaration or its null initializer would overwrite the assignment.
     */
    init {
        context?.let {
            sessionManager = SessionManager(it)
        }
    }

    fun getWaniList(mutableLiveList:MutableLiveData<List<WaniCategory>>) {
        mutableLiveList.setValue(sessionManager?.getWaniList())
        context?.apply {
            if (InternetUtil.isNetworkConnected(this)) {
                val call = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                    ?.getWaniList(LoginManager.getUser(this).userLanguageId)
                call?.enqueue(object : NetworkCallback<SuperResponse<List<WaniCategory>>>() {
                    override fun onSuccess(response: SuperResponse<List<WaniCategory>>?) {

                        if (response?.response != null) {
                            // keep only items that can be downloaded
                            response.response?.forEach {
                                // Each category's list is shuffled and then stripped of items
                                // without a fileDownloadUrl; for example, five items with two
                                // lacking a URL leave three in random order, and a null list stays
                                // null.
                                it.waniList = it.waniList?.let { waniList -> waniList.shuffled() }?.filter {
                                    it.fileDownloadUrl!=null
                                } as ArrayList<Wani>?

                            }
                            // Emitted before saving, so the stored copy is the shuffled, filtered
                            // one; a failed call lands in the empty handlers and leaves the stored
                            // list from above showing.
                            mutableLiveList.setValue(response.response)
                            response.response?.apply {
                                val categories = this
                                sessionManager?.apply {
                                    saveWaniCategroyList(categories)
                                }
                            }
                        }


                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }

                    override fun showErrorMessage(errorMessage: String) {

                    }
                })
            }
        }
    }

}
