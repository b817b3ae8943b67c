/*
 * Gson target for a broadcast reply that keeps user broadcasts separate from those under the
 * "comman_broadcast" key.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class UserBroadcastListResponse(

        @SerializedName("broadcast")
        var usersBroadcastList: List<BroadCast>,

        @SerializedName("comman_broadcast")
        var commonBroadcastList: List<BroadCast>
)
