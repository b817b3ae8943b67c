/*
 * Groups Flashback items under one category, mapped by Gson from JSON with id, name, optional
 * icon, language and nested creatives.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class FlashbackCategory(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("icon")
    var icon: String?,

    @SerializedName("language")
    var language: String,

    @SerializedName("creatives")
    var creatives: List<Flashback>
)
