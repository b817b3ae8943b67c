/*
 * Holds one postal-code record as decoded by Gson, with the names and numeric ids for state, city,
 * taluka, town and area.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly, so the capitalised "Pincode" key differs from the snake_case keys.
 */
data class Pincode(
    @SerializedName("state_name") val stateName: String,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("taluka_name") val talukaName: String,
    @SerializedName("Pincode") val pincode: Int,
    @SerializedName("town_name") val townName: String,
    @SerializedName("is_broadcast") val isBroadcast: Int,
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("taluka_id") val talukaId: Int,
    @SerializedName("town_id") val townId: Int,
    @SerializedName("state_id") val stateId: Int,
    @SerializedName("area_id") val areaId: Int
)
