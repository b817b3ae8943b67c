package com.ralteria.letsupapp.util

import android.util.Patterns

/**
 * Input checks for the login and redeem forms.
 */
object Validator {

    /**
     * Keeps the digits only and drops a leading country code, so "+91 98765-43210" becomes
     * "9876543210".
     */
    fun mobileNumberCleaner(mobileNumber: String): String {
        val digits = mobileNumber.filter { it.isDigit() }
        // Keeps the last 10 digits. A shorter number is returned as is, since the length is not
        // checked here.
        return if (digits.length > 10) digits.substring(digits.length - 10) else digits
    }

    fun isValidEmail(email: CharSequence?): Boolean {
        // Null and empty input fail before the pattern is tried.
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
