/*
 * Describes one rate category with name, icon, priority and highlight. Gson maps it from JSON, and
 * it travels as a Parcelable, as under the "category" argument the rates fragment reads.
 */
package com.ralteria.letsupapp.main.rates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RateCategory(
    @SerializedName("category_id") var id: String,
    @SerializedName("category_name") var categoryName: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("priority") var priority: Int,
    @SerializedName("highlight") var highlight: Int
) : Parcelable {
    /**
     * Must read in the exact order of writeToParcel: the id, name and icon strings, then the two
     * ints. A null id makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Changing this order without changing the parcel constructor would misread every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryName)
        parcel.writeString(icon)
        parcel.writeInt(priority)
        parcel.writeInt(highlight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can locate it when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<RateCategory> {
        override fun createFromParcel(parcel: Parcel): RateCategory {
            return RateCategory(parcel)
        }

        override fun newArray(size: Int): Array<RateCategory?> {
            return arrayOfNulls(size)
        }
    }
}
