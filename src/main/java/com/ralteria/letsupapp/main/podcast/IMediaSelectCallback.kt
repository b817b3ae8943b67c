/*
 * Passes a chosen wani to a listener, with an optional category that defaults to null.
 */
package com.ralteria.letsupapp.main.podcast

import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.main.podcast.adapter.WaniCategory

interface IMediaSelectCallback {
    fun onWaniSelected(wani: Wani, category: WaniCategory? = null)
}
