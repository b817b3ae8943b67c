/*
 * Request body naming a subscription, a starting date-time and a send-last-message flag, all sent
 * as strings.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class SubscriptionMessageRequest(
        @SerializedName("subscription_id")
        var subscriptionId:String,
        @SerializedName("fromedate_time")
        var fromDateTime: String,
        @SerializedName("is_send_last_messsage")
        var isSendLastMessage : String
)
