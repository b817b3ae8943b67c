/*
 * Serializable callback that receives a Fragment through getActiveFragment.
 */
package com.ralteria.letsupapp.main.videos.interfacesAndEnum

import androidx.fragment.app.Fragment
import java.io.Serializable

interface ActiveFragmentProvider : Serializable {
    fun getActiveFragment(fragment: Fragment)
}
