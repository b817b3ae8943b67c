/*
 * Carries the fields of a user-profile update for Gson to turn into JSON, with each property
 * written under the snake_case key named in its @SerializedName. Parcelize lets the same object
 * travel between Android components inside a Bundle or Intent.
 */
package com.ralteria.letsupapp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the user id is required. Every other field is nullable, and Gson leaves out null fields
 * unless its serializeNulls option is on. Every property is a var, so callers can change the
 * request after building it.
 */
@Parcelize
data class UpdateUserRequest(
    @SerializedName("user_id")
    var id: Int,

    @SerializedName("user_email_id")
    var userEmailId: String?,

    @SerializedName("user_country_code")
    var userCountryCode: String?,

    @SerializedName("user_name")
    var userName: String?,

    @SerializedName("last_name")
    var lastName: String?,

    @SerializedName("user_profile_pic")
    var userProfilePic: String?,

    @SerializedName("user_language_id")
    var userLanguageId: String?,

    @SerializedName("user_state_id")
    var userStateId: String?,

    @SerializedName("user_status")
    var userStatus: String?,

    @SerializedName("taluka_id")
    var talukaId: String?,

    @SerializedName("country")
    var country: String?,

    @SerializedName("user_gender")
    var gender: String?,

    @SerializedName("district_id")
    var districtId: String?,

    @SerializedName("city_id")
    var city: ArrayList<String>?,

    @SerializedName("subscription_id")
    var subscriptionIdList: List<String>?,

    @SerializedName("broadcast_id")
    var broadcastIdList: List<String>?,


    ) : Parcelable
