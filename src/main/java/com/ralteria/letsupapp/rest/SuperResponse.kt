package com.ralteria.letsupapp.rest

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for backend replies: the payload under data lands in response, beside status,
 * message and token.
 */
class SuperResponse<T> {
    @SerializedName("status")
    var isStatus: Boolean = false
    @SerializedName("data")
    var response: T? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("token")
    var token: String? = null



}
