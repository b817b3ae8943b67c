/*
 * Posts the suggestion list in random order on success and ignores errors.
 */
package com.ralteria.letsupapp.repository

import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

import androidx.lifecycle.MutableLiveData

class SubscriptionSuggestionCallback(private val mutableListLiveDate: MutableLiveData<List<Subscription>>) :
        NetworkCallback<SuperResponse<List<Subscription>>>() {
    override fun showErrorMessage(errorMessage: String) {

    }

    override fun validationError(validationErrorResponse: Map<*, *>) {

    }

    override fun onSuccess(response: SuperResponse<List<Subscription>>?) {
        // shuffled returns a new list in a new order on each fetch, and a null payload posts null.
        mutableListLiveDate.setValue(response?.response?.shuffled())
    }

}
