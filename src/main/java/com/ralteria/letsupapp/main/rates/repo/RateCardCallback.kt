/*
 * Turns a network response into a plain list callback: a successful response is unwrapped and
 * handed on, while the error and validation hooks do nothing.
 */
package com.ralteria.letsupapp.main.rates.repo

import com.ralteria.letsupapp.main.rates.model.RateCardProduct
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse

class RateCardCallback(private val callback: (List<RateCardProduct>) -> Unit) :
    NetworkCallback<SuperResponse<List<RateCardProduct>>>() {
    // Errors are ignored; the callback is only invoked on success.
    override fun showErrorMessage(errorMessage: String) {
    }

    override fun validationError(validationErrorResponse: Map<*, *>) {
    }

    override fun onSuccess(response: SuperResponse<List<RateCardProduct>>?) {
        // If the response or its payload is null, the callback is skipped.
        response?.response?.let(callback)
    }
}
