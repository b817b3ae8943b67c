package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * A status posted by the user, written to the Realtime Database under USER_STATUS/<date>/<id> to
 * wait for approval. id is the push key of that entry.
 */
data class PostStatusModel(
    @SerializedName("id")
    var id: String?,

    @SerializedName("user_id")
    var userId: String?,

    @SerializedName("user_name")
    var userName: String?,

    @SerializedName("mobile_number")
    var userMobileNumber: String?,

    @SerializedName("image_url")
    var imageUrl: String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("category")
    var category: String?,

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("timestamp")
    var timestamp: Long?,

    @SerializedName("language_id")
    var languageId: String?,

    @SerializedName("language_name")
    var languageName: String?,

    @SerializedName("district_name")
    var districtName: String?
)
