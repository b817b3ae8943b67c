/*
 * Parsed by Gson from a response carrying two BroadCast lists, under the JSON keys broadcast and
 * comman_broadcast.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class ChangeLanguageResponse(@SerializedName("broadcast") val broadcastIds: List<BroadCast>,
                                  @SerializedName("comman_broadcast") val commonBroadcast:List<BroadCast>)
