/*
 * Holds one taluka row with its state, district and pincode, which Gson fills from the short JSON
 * keys named in each annotation.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class TalukaDistric(

    @field:SerializedName("SID")
    var stateId: String,

    @field:SerializedName("CID")
    var districtId: String,
    @field:SerializedName("CN")
    var districtName: String,
    @field:SerializedName("TID")
    var talukaId: String,
    @field:SerializedName("TN")
    var talukaName: String,
    @field:SerializedName("PC")
    var pincode: String

)
