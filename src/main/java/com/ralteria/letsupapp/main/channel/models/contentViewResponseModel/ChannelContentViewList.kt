/*
 * Carries one channel content entry's image, title, date and tag across Android Parcel boundaries.
 * The Parcel constructor reads the four strings in the exact order that writeToParcel writes them,
 * and the framework calls CREATOR to rebuild instances.
 */
package com.ralteria.letsupapp.main.channel.models.contentViewResponseModel

import android.os.Parcel
import android.os.Parcelable

data class ChannelContentViewList(
    val titleImage: String,
    val title: String,
    val date: String,
    val specialTag: String
) : Parcelable {
    /**
     * Every field is non-null, so a null string read back here throws instead of building a
     * half-filled entry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleImage)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(specialTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelContentViewList> {
        override fun createFromParcel(parcel: Parcel): ChannelContentViewList {
            return ChannelContentViewList(parcel)
        }

        override fun newArray(size: Int): Array<ChannelContentViewList?> {
            return arrayOfNulls(size)
        }
    }
}
