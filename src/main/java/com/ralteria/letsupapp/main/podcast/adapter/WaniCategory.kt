/*
 * Groups Wani items under one category as parsed by Gson from JSON; waniList comes from the key
 * "pod" and may be null, and priority and layout are kept as raw strings.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import com.google.gson.annotations.SerializedName

data class WaniCategory(
    @SerializedName("id")
    var id: String,

    @SerializedName("podcast_category_name")
    var categoryName: String,

    @SerializedName("podcast_language")
    var language: String,

    @SerializedName("priority")
    var priority: String,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("icon_image")
    var iconImage: String?,

    @SerializedName("pod")
    var waniList: List<Wani>?,
    @SerializedName("layout")
    var layout:String?
)
