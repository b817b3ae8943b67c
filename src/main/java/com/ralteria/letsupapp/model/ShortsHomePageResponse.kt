/*
 * Gson maps a JSON object's recent_status and category arrays into these two lists.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class ShortsHomePageResponse(
    @SerializedName("recent_status")
    var recentShots: List<StatusMessage>,

    @SerializedName("category")
    var shortsCategory: List<ShortsCategory>
)
