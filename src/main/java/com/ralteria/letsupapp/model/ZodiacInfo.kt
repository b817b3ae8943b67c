/*
 * Gson target for one horoscope prediction, mapping snake_case JSON keys to a date, zodiac sign
 * name and language id.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class ZodiacInfo (@SerializedName("id") val id: Int,
					   @SerializedName("date") val date: String,
					   @SerializedName("zodiac_name") val zodiac_name: String,
					   @SerializedName("language_id") val language_id: Int,
					   @SerializedName("horoscope_prediction") val horoscope_prediction: String)
