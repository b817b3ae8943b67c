/*
 * Gson reads the "user" and "broadcast" keys; a missing key leaves null.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class SaveRegistrationResponse(
    @SerializedName("user")
    var user: User?,

    @SerializedName("broadcast")
    var broadcast: List<BroadCast>?
)
