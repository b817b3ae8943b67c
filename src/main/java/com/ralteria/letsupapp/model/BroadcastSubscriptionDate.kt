/*
 * Wraps a nullable created_at string that Gson reads into createdDate.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class BroadcastSubscriptionDate(
    @SerializedName("created_at")
    val createdDate: String?
)
