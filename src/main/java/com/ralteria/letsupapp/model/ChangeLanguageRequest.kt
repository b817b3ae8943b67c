/*
 * Holds the request body Gson builds from a user id plus optional city, language, subscription and
 * broadcast id selections.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId is non-null, so every other selection may be left out as null.
 */
data class ChangeLanguageRequest (@SerializedName("user_id") var userId:String,
                                   @SerializedName("city_id") var cityIds:ArrayList<String>?,
                                   @SerializedName("language_id") var languageId:String?,
                                   @SerializedName("subscription_id") var subscriptionIds:List<String>?,
                                   @SerializedName("broadcast_id") var broadcastIds:List<String>?)
