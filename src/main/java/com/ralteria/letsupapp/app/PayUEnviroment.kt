/*
 * Holds PayU payment settings for each environment. Every constant must override all six abstract
 * getters, so adding an environment means supplying each value. SANDBOX is the only constant; it
 * returns fixed merchant id, key and salt text, the success and failure callback URLs, and debug
 * off.
 */
package com.ralteria.letsupapp.app

enum class PayUEnviroment {

    SANDBOX {
        override fun merchant_ID(): String {
            return "YOUR_MERCHANT_ID"
        }

        override fun merchant_Key(): String {
            return "YOUR_MERCHANT_KEY"
        }

        override fun salt(): String {
            return "YOUR_SALT"
        }

        override fun surl(): String {
            return "https://payments.example/payUSuccessApi"
        }

        override fun furl(): String {
            return "https://payments.example/payUFailApi"
        }

        override fun debug(): Boolean {
            return false
        }

    };

    abstract fun merchant_ID(): String
    abstract fun merchant_Key(): String
    abstract fun salt(): String

    abstract fun surl(): String
    abstract fun furl(): String
    abstract fun debug(): Boolean
}
