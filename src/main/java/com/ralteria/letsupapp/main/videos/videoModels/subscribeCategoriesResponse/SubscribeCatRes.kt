/*
 * Holds a Gson-parsed response made of a list of VideoCatIntrestDataItem, a message and a nullable
 * status, and makes it Parcelable. The list is written as a presence flag and a size. Each element
 * then gets its own null flag, followed by that item's parcel form. The constructor reads these
 * back in the same order and rebuilds each item through VideoCatIntrestDataItem.CREATOR.
 */
package com.ralteria.letsupapp.main.videos.videoModels.subscribeCategoriesResponse

import android.os.Parcel
import android.os.Parcelable

import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem

import com.google.gson.annotations.SerializedName

data class SubscribeCatRes (
    @field:SerializedName("data")
    val data: MutableList<VideoCatIntrestDataItem?>? = null,
    @field:SerializedName("message")
    val message: String?=null,
    @field:SerializedName("status")
    val status: Boolean?=null
): Parcelable

{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeCatRes> = object : Parcelable.Creator<SubscribeCatRes> {
            override fun createFromParcel(source: Parcel): SubscribeCatRes = SubscribeCatRes(source)
            override fun newArray(size: Int): Array<SubscribeCatRes?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes a single 0. An empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip.
        if (data == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            writeInt(data.size)
            for (e in data) {
                if (e == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Items are written inline with no class name before them, so the reader must
                    // call VideoCatIntrestDataItem.CREATOR directly.
                    e.writeToParcel(this, flags)
                }
            }
        }
        writeString(message)
        when(status) {
            null -> {
                writeInt(0)
            }
            else -> {
                writeInt(1)
                // The status takes two ints: a presence flag, then 1 or 0. For example, false
                // writes 1 then 0.
                writeInt(if(status) 1 else 0)
            }
        }
    }

    protected constructor(p: Parcel): this(
        when(p.readInt()) {
            0 -> null
            else -> {
                val size = p.readInt()
                // The list comes back as an ArrayList sized from the stored count, and null
                // elements are kept in their positions.
                ArrayList<VideoCatIntrestDataItem?>(size).apply {
                    for (i in 0 until size) {
                        add(when(p.readInt()) {
                            0 -> null
                            else -> VideoCatIntrestDataItem.CREATOR.createFromParcel(p)
                        })
                    }
                }
            }

        },
        p.readString(),

            when(p.readInt()) {
                // A 0 flag gives a null status. Otherwise any non-zero value reads as true.
                0 -> null
                else -> p.readInt() != 0
            }
    )
}
