/*
 * Gson payload of a user id, an optional language id and an optional list of city ids.
 */
package com.ralteria.letsupapp.activity

import com.google.gson.annotations.SerializedName

data class CityBroadcastSubscription(
    @field:SerializedName("user_id") private val userId: String,
    @field:SerializedName("user_language_id") private val languageId: String?,
    @field:SerializedName("city") private val cityList: List<Int>?
)
