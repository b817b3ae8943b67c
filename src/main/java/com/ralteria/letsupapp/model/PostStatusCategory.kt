/*
 * Describes one status category with a title, a description and a thumbnail URL, all read by Gson.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class PostStatusCategory(
    @SerializedName("status_category_name")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("status_category_thumbnail")
    var imageUrl: String? = null
)
