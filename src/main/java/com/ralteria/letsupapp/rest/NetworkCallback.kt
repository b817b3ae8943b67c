/*
 * Adapts Retrofit's Callback into three outcomes: onSuccess for 2xx bodies, validationError with a
 * parsed error map for some 4xx codes, and showErrorMessage for 5xx responses and transport
 * failures. Subclasses implement only those three, while onResponse and onFailure route to them.
 */
package com.ralteria.letsupapp.rest

import android.content.Context
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class NetworkCallback<T> : Callback<T> {

    private var validationErrorUtil: ValidationErrorUtil? = null
    private  val TAG = "NetworkCallback"

    override fun onResponse(call: Call<T>, response: Response<T>) {

        validationErrorUtil = ValidationErrorUtil()

        if (response.isSuccessful()) {
            response.body()?.apply {
                Log.d(TAG, this.toString())
            }

            // A 2xx with an empty body still calls onSuccess, passing null.
            onSuccess(response.body())

        } else {


            try {
                val errorCode = response.raw().code
                if (200 <= errorCode && errorCode < 300) {
                    onSuccess(response.body())
                } else if (300 <= errorCode && errorCode < 400) {
                    // 3xx status codes are not handled
                } else if (400 <= errorCode && errorCode < 500) {
                    // Only 400, 401 and 404 reach validationError; other 4xx codes, such as 403,
                    // produce no callback at all.
                    when (errorCode) {
                        400 -> {

                            validationError(validationErrorUtil!!.parseError(response))

                        }
                        401 -> {
                            validationError(validationErrorUtil!!.parseError(response))

                        }
                        404 -> validationError(validationErrorUtil!!.parseError(response))
                    }
                } else if (500 <= errorCode && errorCode < 600) {
                    showErrorMessage("Internal server error. Please try after some time")
                }
            } catch (e: Exception) {
                // Errors thrown while parsing the error body, for instance a null errorBody, are
                // only printed, so no callback runs for that response.
                e.printStackTrace()
            }

        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        showErrorMessage("Network error " + t.message)
    }

    abstract fun onSuccess(data: T?)

    abstract fun showErrorMessage(message: String)

    abstract fun validationError(errorMap: Map<*, *>)


    private fun parseValidationError(response: T?) {
    }

    constructor(context: Context)

    constructor()
}
