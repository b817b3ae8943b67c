/*
 * Parcelable response holding a status flag, a message and an optional list of content entries.
 * writeToParcel and the Parcel constructor must mirror each other. They handle the status as an
 * int, then the message string, then a presence int for the list. If the list is present, its size
 * follows, and each element gets its own presence int before that entry's own fields.
 */
package com.ralteria.letsupapp.main.channel.models.contentViewResponseModel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ContentViewResponse(
    val status: Boolean,
    val message: String,
    val list: ArrayList<ChannelContentViewList>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Each element carries its own presence flag, so null entries are kept
            val items = ArrayList<ChannelContentViewList?>(size)
            for (i in 0 until size) {
                items.add(if (parcel.readInt() == 0) null else ChannelContentViewList.CREATOR.createFromParcel(parcel))
            }
            items as ArrayList<ChannelContentViewList>
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0 because the constructor treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
        // Copied to a local so the null check smart-casts it for the loop below.
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item: ChannelContentViewList? in list) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentViewResponse> {
        override fun createFromParcel(parcel: Parcel): ContentViewResponse {
            return ContentViewResponse(parcel)
        }

        override fun newArray(size: Int): Array<ContentViewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
