/*
 * Maps a contact's name, mobile number and user id to Gson JSON keys.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

data class Contact(@SerializedName("name") var name:String, @SerializedName("mobile_number") var mobileNumber:String, @SerializedName("user_id") var userId:String)
