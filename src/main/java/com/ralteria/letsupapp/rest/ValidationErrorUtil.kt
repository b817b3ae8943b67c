/*
 * Turns an HTTP error body into a map with the Gson converter of the main Retrofit instance.
 */
package com.ralteria.letsupapp.rest

import com.google.gson.reflect.TypeToken
import java.io.IOException
import retrofit2.Response

class ValidationErrorUtil {


    /**
     * Returns an empty map only on IOException; a null errorBody or any other failure throws to
     * the caller, which NetworkCallback catches.
     */
    fun parseError(response: Response<*>): Map<*, *> {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val converter = ApiClient.client!!.responseBodyConverter<Map<String, *>>(
            type, arrayOfNulls<Annotation>(0))
        try {
            return converter.convert(response.errorBody()!!)!! as Map<*, *>

        } catch (e: IOException) {
            return HashMap<Any, Any>()
        }

    }


    companion object {
        private val TAG =  ValidationErrorUtil::class.java.simpleName
    }
}
