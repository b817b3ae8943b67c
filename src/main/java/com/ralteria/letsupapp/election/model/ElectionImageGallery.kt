/*
 * Maps one photo entry through Gson; description fills message, and image_size fills aspectRatio,
 * which is kept as a String.
 */
package com.ralteria.letsupapp.election.model

import com.google.gson.annotations.SerializedName

data class ElectionImageGallery (
    @SerializedName("image_url")
    var image: String,

    @SerializedName("description")
    var message: String,

    @SerializedName("image_size")
    var aspectRatio: String
)
