package com.ralteria.letsupapp.activity

import f.g.e.a0.b

/**
 * The serialized key names come from the annotations, not the property names, so renaming a
 * property does not change the payload.
 */
data class CityBroadcastSubscription(
    @field:b("user_id") private val userId: String,
    @field:b("user_language_id") private val languageId: String?,
    @field:b("city") private val cityList: List<Int>?
)
