/*
 * Gson maps JSON keys subscribe_city and non_subscribe_city into two separate City lists.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.City
import com.google.gson.annotations.SerializedName

data class CitySuggestion(
        @SerializedName("subscribe_city")
        val subscribeCityList: ArrayList<City>,
        @SerializedName("non_subscribe_city")
        val nonSubscribeCity:ArrayList<City>
)
