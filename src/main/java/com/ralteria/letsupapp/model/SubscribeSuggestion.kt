/*
 * Holds a user id and a list of subscription ids, mapped by Gson; both may be null.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class SubscribeSuggestion(@SerializedName("user_id") val userId:String?,
                               @SerializedName("subscription_id") val subscriptionIds:List<String>?)
