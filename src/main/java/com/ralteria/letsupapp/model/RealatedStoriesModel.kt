package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps the related news list so it can be stored in a fragment's arguments as one parcelable.
 * Each item is written with its own class name, so any INews kind can be in the list.
 */
class RealatedStoriesModel(var broadcastMessageList: List<INews>?) : Parcelable {

    /**
     * Each item's class is found by name through INews's class loader. The cast is unchecked, so a
     * wrong item type only fails where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readArrayList(INews::class.java.classLoader) as List<INews>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList writes null as a -1 size, which readArrayList turns back into null.
        parcel.writeList(broadcastMessageList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Android looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<RealatedStoriesModel> {
        override fun createFromParcel(parcel: Parcel): RealatedStoriesModel {
            return RealatedStoriesModel(parcel)
        }

        override fun newArray(size: Int): Array<RealatedStoriesModel?> {
            return arrayOfNulls(size)
        }
    }
}
