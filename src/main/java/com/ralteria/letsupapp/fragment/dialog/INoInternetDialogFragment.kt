/*
 * Declares one callback method, onNoInternetClicked, with no arguments.
 */
package com.ralteria.letsupapp.fragment.dialog

interface INoInternetDialogFragment {
    fun onNoInternetClicked()
}
