package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * isBroadcastMessage and isStar are Strings, not Booleans.
 */
data class FavouriteMessage(@b("user_id") var userId:String,
                            @b("broadcast_id") var broadcastId:String,
                            @b("message_id") var messageId:String,
                            @b("isBroadcastMessage") var isBroadcastMessage:String,
                            @b("isStar") val isStar:String)
