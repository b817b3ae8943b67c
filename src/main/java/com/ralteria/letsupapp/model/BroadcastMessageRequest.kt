/*
 * Request payload with three string properties, which Gson serializes under their SerializedName
 * keys.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class BroadcastMessageRequest(
    @SerializedName("broadcast_id") var boradcastId:String,
    @SerializedName("fromedate_time") var fromDateTime:String,
    @SerializedName("is_send_last_messsage") var isSendLastMessage:String
)
