/*
 * Holds one story record decoded from JSON by Gson, where each SerializedName key maps a
 * snake_case field onto a constructor property, and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens the thirteen properties in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order with matching Int or String reads,
 * so adding, removing or reordering a property needs the same change in both.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Story (
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("home_page_image") val homeImage: String?,
    @SerializedName("list_page_image") val bannerPage: String?
    , @SerializedName("is_notification") val is_notification: Int
    , @SerializedName("is_scheduled") val is_scheduled: Int
    , @SerializedName("images") val statusPage: String?
    , @SerializedName("scheduled_date") val scheduled_date: String?
    , @SerializedName("created_by") val created_by: Int
    , @SerializedName("updated_at") val updated_at: String?
    , @SerializedName("created_at") val created_at: String?
    , @SerializedName("status") val status: String?
    , @SerializedName("language_id") val language_id: Int

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints go through writeInt and the nullable strings through writeString, which also records
     * null, so a missing title comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(homeImage)
        dest.writeString(bannerPage)
        dest.writeInt(is_notification)
        dest.writeInt(is_scheduled)
        dest.writeString(statusPage)
        dest.writeString(scheduled_date)
        dest.writeInt(created_by)
        dest.writeString(updated_at)
        dest.writeString(created_at)
        dest.writeString(status)
        dest.writeInt(language_id)
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        /**
         * Each read must line up with the write above: swapping two readString calls silently
         * exchanges those fields, and a readInt against a string slot misreads every later value.
         */
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),

            )
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }
}
