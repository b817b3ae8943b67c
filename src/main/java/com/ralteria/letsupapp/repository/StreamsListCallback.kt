/*
 * Posts the streams payload to the given LiveData on success and ignores errors, so the LiveData
 * keeps its previous value when a call fails.
 */
package com.ralteria.letsupapp.repository

import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

import androidx.lifecycle.MutableLiveData

class StreamsListCallback(private val mutableListLiveDate: MutableLiveData<NewUserStreams>) :
        NetworkCallback<SuperResponse<NewUserStreams>>() {
    override fun showErrorMessage(errorMessage: String) {

    }

    override fun validationError(validationErrorResponse: Map<*, *>) {

    }

    override fun onSuccess(response: SuperResponse<NewUserStreams>?) {
        // A null response posts null, so observers receive null.
        mutableListLiveDate.setValue(response?.response)
    }

}
