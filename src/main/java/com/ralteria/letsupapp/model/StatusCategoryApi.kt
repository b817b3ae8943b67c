/*
 * Holds one status entry as decoded from JSON by Gson, with each property bound to a snake_case
 * key, and lets it travel between Android components as a Parcelable. writeToParcel writes all
 * sixteen properties as strings in constructor order, and CREATOR.createFromParcel passes the
 * strings it reads straight back into the constructor by position. Adding, removing or reordering
 * a property therefore means changing the constructor, the writer and the reader together. Every
 * property is a nullable string except id.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusCategoryApi(
    @SerializedName("status_category_id")
    var statusCategoryId: String?,
    @SerializedName("subscription_id")
    var subscriptionId: String?,
    @SerializedName("status_category_thumbnail")
    var statusCategoryThumbnail: String?,
    @SerializedName("status_category_name")
    var statusCategoryName: String?,
    @SerializedName("is_offer")
    var isOffer: String?,
    @SerializedName("last_status_time")
    var lastStatusTime: String?,
    @SerializedName("id")
    var id: String,
    @SerializedName("status_message_url")
    var statusMessageUrl: String?,
    @SerializedName("status_message_file_path")
    var filePath: String?,
    @SerializedName("status_message_text")
    var statusMessageText: String?,
    @SerializedName("status_message_type")
    var statusMessageType: String?,
    @SerializedName("is_visible")
    var isVisible: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updated_at: String?,
    @SerializedName("status_file_size")
    var statusFileSize: String?,
    @SerializedName("status_file_time")
    var fileTime: String?
) :
    Parcelable {

    /**
     * Parcel.writeString accepts null, so absent values round-trip as null; flags is not consulted
     * because every value is a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCategoryId)
        parcel.writeString(subscriptionId)
        parcel.writeString(statusCategoryThumbnail)
        parcel.writeString(statusCategoryName)
        parcel.writeString(isOffer)
        parcel.writeString(lastStatusTime)
        // id is the seventh string written, which is the position the reader treats as non-null.
        parcel.writeString(id)
        parcel.writeString(statusMessageUrl)
        parcel.writeString(filePath)
        parcel.writeString(statusMessageText)
        parcel.writeString(statusMessageType)
        parcel.writeString(isVisible)
        parcel.writeString(createdAt)
        parcel.writeString(updated_at)
        parcel.writeString(statusFileSize)
        parcel.writeString(fileTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusCategoryApi> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): StatusCategoryApi {
            // Arguments map by position, so the seventh read fills id and its !! throws a
            // NullPointerException if that string comes back null.
            return StatusCategoryApi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<StatusCategoryApi?> {
            return arrayOfNulls(size)
        }
    }
}
