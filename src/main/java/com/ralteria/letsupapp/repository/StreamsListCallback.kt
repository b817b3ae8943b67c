package com.ralteria.letsupapp.repository

import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

import h.s.s_2

class StreamsListCallback(private val mutableListLiveDate: s_2<NewUserStreams>) :
        NetworkCallback<SuperResponse<NewUserStreams>>() {
    override fun showErrorMessage(errorMessage: String) {

    }

    override fun validationError(validationErrorResponse: Map<*, *>) {

    }

    override fun onSuccess(response: SuperResponse<NewUserStreams>?) {
        // A null response or body posts null, so observers must handle null.
        mutableListLiveDate.j(response?.response)
    }

}
