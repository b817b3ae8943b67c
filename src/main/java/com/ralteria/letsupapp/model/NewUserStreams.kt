/*
 * Groups subscriptions into the user's subscribed and not-subscribed lists, read from two JSON
 * keys.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class NewUserStreams(
    @SerializedName("user_subscription") var userSubscription: List<NewSubscription>,
    @SerializedName("user_not_subscribe_subscription") var userNotSubscribeSubscription: List<NewSubscription>
)
