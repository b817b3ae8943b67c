/*
 * Groups status messages under one shorts category, filled by Gson from JSON and passed around as
 * a Parcelable. The nested list is written by hand: first its size, then each StatusMessage's own
 * parcel data back to back. CREATOR reads the same layout in the same order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShortsCategory(

    @SerializedName("id")
    var id: String,

    @SerializedName("status_category_thumbnail")
    var statusCategoryThumbnail: String?,

    @SerializedName("status_category_name")
    var statusCategoryName: String?,

    @SerializedName("category_status")
    var categoryStatus: List<StatusMessage>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(statusCategoryThumbnail)
        parcel.writeString(statusCategoryName)
        // The count comes first so the reader knows how many messages follow. With two messages
        // this writes 2, then the data of message one and message two; an empty list writes only
        // 0.
        parcel.writeInt(categoryStatus.size)
        categoryStatus.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortsCategory> {
        override fun createFromParcel(parcel: Parcel): ShortsCategory {
            // Throws a NullPointerException if a null id was written.
            val id = parcel.readString()!!
            val thumb = parcel.readString()
            val name = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<StatusMessage>(size)
            // Each StatusMessage must read exactly what its own writeToParcel wrote, or every
            // value after it is read from the wrong position.
            for (i in 0 until size) {
                list.add(StatusMessage.CREATOR.createFromParcel(parcel))
            }

            return ShortsCategory(id, thumb, name, list)
        }

        override fun newArray(size: Int): Array<ShortsCategory?> {
            return arrayOfNulls(size)
        }
    }
}
