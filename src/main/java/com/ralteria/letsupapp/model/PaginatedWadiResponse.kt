/*
 * Wraps the list of Wani items that the JSON delivers under "data", and parcels that list by hand.
 * Writing puts the element count first, followed by each element's own parcel data in list order.
 * Reading takes the count, then rebuilds that many elements one after another and wraps them in a
 * new instance.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.ralteria.letsupapp.main.podcast.adapter.Wani

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PaginatedWadiResponse(
    @SerializedName("data") var wanliList: List<Wani>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        out.writeInt(wanliList.size)
        for (wani in wanliList) {
            wani.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaginatedWadiResponse> {
        override fun createFromParcel(parcel: Parcel): PaginatedWadiResponse {
            // For example, a count of 3 leads to three consecutive element reads from the same
            // parcel position onward.
            val size = parcel.readInt()
            val list = ArrayList<Wani>(size)
            for (i in 0 until  size) {
                // Each read must consume exactly what that element's writeToParcel wrote, or the
                // elements after it start at the wrong position.
                val wani: Wani = parcelableCreator<Wani>().createFromParcel(parcel)
                list.add(wani)
            }
            return PaginatedWadiResponse(list)
        }

        override fun newArray(size: Int): Array<PaginatedWadiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
