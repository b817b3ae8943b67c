/*
 * Declares one callback that receives the languageSize string.
 */
package com.ralteria.letsupapp.fragment.dialog

interface ILanguageSelectCallback {
    fun onLanguageSelected(languageSize: String)
}
