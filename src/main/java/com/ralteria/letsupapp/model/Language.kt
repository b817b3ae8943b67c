/*
 * Gson model of a language, where the JSON key language_name fills name and image may be null.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class Language(@SerializedName("language_name") val name: String,
                    @SerializedName("id") val id: String,
                    @SerializedName("image") val image:String?)
