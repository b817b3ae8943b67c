/*
 * Loads one page of a broadcast's messages with advertisements from the server. The request uses
 * the city list and language of the user stored in SessionManager. The result reaches the caller
 * only through the two lambdas: callback receives the page body, and onDataLoadError is called for
 * both error messages and validation failures.
 */
package com.ralteria.letsupapp.repository

import android.content.Context
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponseWithAdvertisement
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.SessionManager

class NewBroadcastRepository {


    fun getPaginatedBroadcastData(
        context: Context,
        pageNo: Int,
        broadcastId: String,
        callback: (PaginatedResponseWithAdvertisement<NewBroadcastMessage>) -> Unit,
        onDataLoadError: () -> Unit
    ) {
        // A new SessionManager is built on each call, so the request uses whatever user is stored
        // at that moment.
        val sessionManager = SessionManager(context)
        val user = sessionManager.getUser()
        val apiClient = ApiClient.getRetrofitClient(context)
        // The city list is joined with ", ", so ["Pune","Goa"] becomes "Pune, Goa", and a null
        // list passes null. userLanguageId!! throws when it is unset. If the Retrofit client is
        // null, call stays null and neither lambda ever runs.
        val call = apiClient?.create(ApiInterface::class.java)
            ?.getPaginatedBroadcastMessageWithAdvertisement(
                pageNo,
                broadcastId,
                user.city?.joinToString(),
                user.userLanguageId!!
            )

        call?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>>() {
            override
            fun onSuccess(superResponse: SuperResponse<PaginatedResponseWithAdvertisement<NewBroadcastMessage>>?) {
                // A null body calls neither lambda, so the caller gets no signal.
                superResponse?.response
                    ?.let {
                        callback.invoke(it)
                    }
            }

            override
            fun showErrorMessage(message: String) {
                // The message text is discarded, and the caller only learns that loading failed.
                onDataLoadError.invoke()
            }

            override
            fun validationError(error: Map<*, *>) {
                onDataLoadError.invoke()
            }
        })
    }

}
