package com.ralteria.letsupapp.repository

import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

import h.s.s_2

import o.j.e

class SubscriptionSuggestionCallback(private val mutableListLiveDate: s_2<List<Subscription>>) :
        NetworkCallback<SuperResponse<List<Subscription>>>() {
    override fun showErrorMessage(errorMessage: String) {

    }

    override fun validationError(validationErrorResponse: Map<*, *>) {

    }

    override fun onSuccess(response: SuperResponse<List<Subscription>>?) {
        // Posts null when the response or its list is null.
        mutableListLiveDate.j(response?.response?.t())
    }

}
