package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.City
import f.g.e.a0.b

/**
 * Response holding two city lists, split by the keys "subscribe_city" and "non_subscribe_city".
 */
data class CitySuggestion(
        @b("subscribe_city")
        val subscribeCityList: ArrayList<City>,
        @b("non_subscribe_city")
        val nonSubscribeCity:ArrayList<City>
)
