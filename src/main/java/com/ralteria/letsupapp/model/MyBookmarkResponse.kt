/*
 * Gson target for a bookmarks reply, holding three mutable lists keyed by the JSON names trending,
 * broadcast and subscription.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class MyBookmarkResponse (
    @SerializedName("trending") var trendingNews: MutableList<NewTrending>,
    @SerializedName("broadcast") var broadcastList: MutableList<NewBroadcastMessage>,
    @SerializedName("subscription") var subscriptionList: MutableList<NewSubscriptionMessage>)
