/*
 * Holds the title and description of one list entry, decoded by Gson and parcelled as two strings
 * with no presence flags. Data writes each non-null item by calling writeToParcel and reads it
 * back through CREATOR.
 */
package com.ralteria.letsupapp.schemes.models.schemesListResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

    data class DataItem(
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Description must come before title to match the order of the constructor's reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataItem> {
            override fun createFromParcel(parcel: Parcel): DataItem {
                return DataItem(parcel)
            }

            override fun newArray(size: Int): Array<DataItem?> {
                return arrayOfNulls(size)
            }
        }
    }
