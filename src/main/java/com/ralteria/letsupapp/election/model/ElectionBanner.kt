/*
 * Maps one banner entry from JSON through Gson, with the key banner_url filling bannerImage.
 */
package com.ralteria.letsupapp.election.model

import com.google.gson.annotations.SerializedName

data class ElectionBanner(
    @SerializedName("id")
    var id: String,
    @SerializedName("banner_url")
    var bannerImage: String
)
