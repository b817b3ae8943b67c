/*
 * Models one page of a paged list result: page size, total, current and last page, from and to
 * bounds, the previous page URL and the page's DataItem entries. All fields are nullable because
 * Gson may leave any of them unset. writeToParcel and the Parcel constructor mirror each other
 * field by field in declaration order. Each nullable Int is a 0/1 flag plus its value, the list is
 * a flag, a size and flagged items, and prevPageUrl is a plain string. SchemeListResponse embeds
 * this layout inline, so a reorder must be made in both methods at once.
 */
package com.ralteria.letsupapp.schemes.models.schemesListResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("data") val data: List<DataItem?>? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("from") val from: Int? = null,
    @SerializedName("to") val to: Int? = null,
    @SerializedName("prev_page_url") val prevPageUrl: String? = null,
    @SerializedName("current_page") val currentPage: Int? = null
) : Parcelable {
    // Nullable numbers, the list and its items are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // This size must equal the data.size written in writeToParcel, because exactly that
            // many item flags follow.
            val size = parcel.readInt()
            val list = ArrayList<DataItem?>(size)
            for (index in 0 until size) {
                // Each item carries its own flag, so null entries come back as nulls in the
                // rebuilt list.
                list.add(if (parcel.readInt() == 0) null else DataItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Items are written inline through DataItem.writeToParcel, so the reader must
                    // rebuild them with DataItem.CREATOR directly.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
        // prevPageUrl has no presence flag because Parcel.writeString records null by itself,
        // unlike the Int fields.
        parcel.writeString(prevPageUrl)
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
