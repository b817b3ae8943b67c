/*
 * A process-wide object that stores boolean and int values through one SessionManager. The manager
 * is created lazily from the context of whichever call runs first; contexts passed to later calls
 * are ignored. Each getter and setter only makes sure the manager exists and then hands the key
 * and value to it.
 */
package com.ralteria.letsupapp.app

import android.content.Context

import com.ralteria.letsupapp.util.SessionManager

object CountManager {
    private var sessionManager: SessionManager? = null

    fun setBooleanValue(context: Context, key: String, value: Boolean) {
        if (sessionManager == null) {
            // The first caller's context stays held here for the rest of the process.
            sessionManager = SessionManager(context)
        }
        sessionManager!!.setBooleanValue(key, value)
    }

    fun getBooleanValue(context: Context, key: String): Boolean {
        if (sessionManager == null) {
            sessionManager = SessionManager(context)
        }
        return sessionManager!!.getBooleanValue(key)
    }

    fun setIntValue(context: Context, key: String, value: Int) {
        if (sessionManager == null) {
            sessionManager = SessionManager(context)
        }
        sessionManager!!.setIntValue(key, value)
    }

    fun getIntValue(context: Context, key: String): Int {
        if (sessionManager == null) {
            sessionManager = SessionManager(context)
        }
        return sessionManager!!.getIntValue(key)
    }
}
