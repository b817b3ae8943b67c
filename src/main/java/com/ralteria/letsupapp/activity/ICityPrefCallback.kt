/*
 * Callback through which a listener is told which City the user tapped.
 */
package com.ralteria.letsupapp.activity

import com.ralteria.letsupapp.model.City

interface ICityPrefCallback {
    fun onCityClick(city: City)
}
