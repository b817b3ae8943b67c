package com.ralteria.letsupapp.rest

import f.g.e.c0.a
import java.io.IOException
import u.a0

class ValidationErrorUtil {


    /**
     * Decodes the error body as a map using the main client's converter, which forces that client
     * to exist.
     */
    fun parseError(response: a0<*>): Map<*, *> {
        val type = object : a<Map<String, Any>>() {}.type
        val converter = ApiClient.client!!.e<Map<String, *>>(
            type, arrayOfNulls<Annotation>(0))
        try {
            return converter.a(response.c!!)!! as Map<*, *>

        } catch (e: IOException) {
            // An unreadable body yields an empty map instead of an exception.
            return HashMap<Any, Any>()
        }

    }


    companion object {
        private val TAG =  ValidationErrorUtil::class.java.simpleName
    }
}
