/*
 * Gson maps the server's snake_case JSON keys onto these fields. The amount stays a decimal
 * string, which the adapters parse and divide by 100 for display.
 */
package com.ralteria.letsupapp.diwali.donation.model

import com.google.gson.annotations.SerializedName

data class DiwaliCsrDonationInfo(
    @SerializedName("id")
    var id: Int,

    @SerializedName("user_id")
    var userId: Int,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("user_name")
    var userName: String?,

    @SerializedName("user_profile_pic")
    var profilePic: String?,

    @SerializedName("created_at")
    var createdAt: String?
)
