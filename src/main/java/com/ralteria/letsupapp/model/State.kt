/*
 * Gson fills id and name from the state_id and state_name JSON keys.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

class State (
    @SerializedName("state_id")
    var id: String,

    @SerializedName("state_name")
    var name: String

)
