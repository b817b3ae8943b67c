/*
 * Gson model of a login reply holding the user, a token and a subscription list.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(@SerializedName("user") val user: User,
@SerializedName("token") val token:String,
@SerializedName("subscription") val subscriptionList: List<Subscription>)
