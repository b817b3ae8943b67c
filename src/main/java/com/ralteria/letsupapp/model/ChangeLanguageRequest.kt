package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * cityIds is an ArrayList while subscriptionIds and broadcastIds are plain Lists. The three lists
 * and languageId may be null; only userId is required.
 */
data class ChangeLanguageRequest (@b("user_id") var userId:String,
                                   @b("city_id") var cityIds:ArrayList<String>?,
                                   @b("language_id") var languageId:String?,
                                   @b("subscription_id") var subscriptionIds:List<String>?,
                                   @b("broadcast_id") var broadcastIds:List<String>?)
