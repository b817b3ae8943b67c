/*
 * Immutable pair of an integer resource id and a count held as text.
 */
package com.ralteria.letsupapp.main.videos.fragment.videoPlayers

data class videoIconsClickModel(
    val resId: Int,
    val count: String
)
