/*
 * Represents one flashback item read from JSON by Gson, with each property bound to the JSON key
 * named in its @SerializedName. It carries the image, text, per-reaction like counts and the
 * category's name and icon, and @Parcelize generates the Parcelable code so the object can travel
 * in a Bundle.
 */
package com.ralteria.letsupapp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The like-count defaults of 0 only cover direct constructor calls, and the counts are nullable,
 * so readers must still handle null.
 */
@Parcelize
data class Flashback(

    @SerializedName("id")
    var id: String,

    @SerializedName("cat_id")
    var categoryid: String,

    @SerializedName("title")
    var title: String?,

    @SerializedName("caption")
    var caption: String?,

    @SerializedName("image_url")
    var imageUrl : String,

    @SerializedName("likes")
    var likes: Int? = 0,

    @SerializedName("insightful_likes")
    var insightfulLikes: Int? = 0,

    @SerializedName("love_likes")
    var loveLikes: Int? = 0,

    @SerializedName("curious_likes")
    var curiousLikes: Int? = 0,

    @SerializedName("created_at")
    var createdAt : String,

    @SerializedName("status")
    var status : String?,

    @SerializedName("name")
    var categoryName : String?,

    @SerializedName("icon")
    var categoryIcon : String?,

    @SerializedName("language")
    var languageId : String?,

    @SerializedName("like_type")
    var likeType : String?
) : Parcelable
