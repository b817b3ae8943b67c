/*
 * Declares a Serializable callback that takes an optional Bundle.
 */
package com.ralteria.letsupapp.schemes.interfacesAndEnums

import android.os.Bundle

import java.io.Serializable

interface FragmentCommunicator : Serializable {
    fun replaceFragment(data: Bundle?)
}
