/*
 * Describes a user's favourite marking of one message for Gson, keyed by user, broadcast and
 * message ids.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class FavouriteMessage(@SerializedName("user_id") var userId:String,
                            @SerializedName("broadcast_id") var broadcastId:String,
                            @SerializedName("message_id") var messageId:String,
                            @SerializedName("isBroadcastMessage") var isBroadcastMessage:String,
                            @SerializedName("isStar") val isStar:String)
