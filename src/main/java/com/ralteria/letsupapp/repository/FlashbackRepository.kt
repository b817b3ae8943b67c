/*
 * Fetches the home-page flashback list for a language through Retrofit. It replaces missing
 * reaction counts with 0, then publishes the list to the caller's MutableLiveData and saves it
 * through SessionManager. The method returns at once, and both outputs are written only when the
 * enqueued callback runs. Both error handlers are empty, so a failed request leaves the LiveData
 * and the saved list as they were.
 */
package com.ralteria.letsupapp.repository

import android.content.Context
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager
import androidx.lifecycle.MutableLiveData

class FlashbackRepository(private val context: Context) {

    fun getHomePageFlashbackList(
        languageId: String,
        flashbackLiveDataList: MutableLiveData<List<Flashback>>,
        sessionManager: SessionManager
    ) {
        // The !! below throws if ApiClient returns no client.
        val retrofit = ApiClient.getRetrofitClient(context)

        val call = retrofit!!.create(ApiInterface::class.java)
            .getHomeFlashback(languageId)

        call.enqueue(object :
            NetworkCallback<SuperResponse<List<Flashback>>>() {
            override
            fun onSuccess(superResponse: SuperResponse<List<Flashback>>?) {
                superResponse?.response?.let{
                    // A reaction count the server left out is 0 before publishing, so both
                    // observers and the cached copy hold a number; sent counts are kept.
                    for(flashback in it){
                        flashback.likes=flashback.likes ?: 0
                        flashback.curiousLikes=flashback.curiousLikes ?: 0
                        flashback.insightfulLikes=flashback.insightfulLikes ?: 0
                        flashback.loveLikes=flashback.loveLikes ?: 0
                    }
                }


                // A null body sets the LiveData to null and, through the check below, skips
                // saving, so observers must accept null.
                flashbackLiveDataList.setValue(superResponse?.response)

                superResponse?.response?.let {
                    // Saves the list after the defaults are applied, so the stored copy matches
                    // what observers received.
                    sessionManager.saveHomeFlashbackList(it)
                }
            }

            override
            // Empty, so the LiveData keeps its previous value.
            fun showErrorMessage(message: String) {
            }

            override
            fun validationError(error: Map<*, *>) {
            }
        })
    }
}
