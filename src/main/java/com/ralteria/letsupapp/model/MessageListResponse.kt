/*
 * Generic Gson model of a message sync reply, with optional broadcast or subscription data and
 * lists of T.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

class MessageListResponse<T> {
    @SerializedName("broadcast_data")
    var broadcast: BroadCast? = null

    @SerializedName("subscription_data")
    var subscription: Subscription? = null

    @SerializedName("deleted")
    var deletedList: List<T> = emptyList()

    @SerializedName("updated")
    var updatedList: List<T> = emptyList()

    @SerializedName("new_message")
    var newMessageList: List<T> = emptyList()
}
