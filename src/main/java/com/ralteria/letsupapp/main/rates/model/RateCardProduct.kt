/*
 * Describes one product rate, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.ralteria.letsupapp.main.rates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RateCardProduct(
    @SerializedName("id") var id: String,
    @SerializedName("product_name") var productName: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("price") var price: Double,
    @SerializedName("unit") var unit: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws if the parcel
     * holds null for id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(icon)
        parcel.writeDouble(price)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        // Returns 0 because the contents hold no file descriptors, so no flag bits are set.
        return 0
    }

    /**
     * The companion is named CREATOR so the Android Parcelable framework can find it to rebuild
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<RateCardProduct> {
        override fun createFromParcel(parcel: Parcel): RateCardProduct {
            return RateCardProduct(parcel)
        }

        override fun newArray(size: Int): Array<RateCardProduct?> {
            return arrayOfNulls(size)
        }
    }
}
