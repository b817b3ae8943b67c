/*
 * Holds one audio item as read from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation; Parcelize makes it Parcelable so it can be put into a Bundle or
 * Intent.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * waniCategoryName has no annotation, so Gson matches it by its own property name; the adapter
 * passes it along with the item when it builds media metadata.
 */
@Parcelize
data class Wani(
    @SerializedName("id")
    var id: String,
    @SerializedName("poadcast_category_id")
    var categoryId: String,
    var waniCategoryName: String?,
    @SerializedName("file_time")
    var fileTime: String?,
    @SerializedName("file_name")
    var fileName: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("created_by")
    var createdBy: String?= "LetsUp Artist",
    @SerializedName("icon_download_url")
    var iconDownloadUrl: String?,
    @SerializedName("file_size")
    var fileSize: String? ,
    @SerializedName("file_type")
    var fileType: String,
    @SerializedName("file_download_url")
    var fileDownloadUrl: String?,
    @SerializedName("banner_url")
    var bannerImage: String?
):Parcelable
