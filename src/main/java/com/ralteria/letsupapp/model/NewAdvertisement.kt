/*
 * Holds one advertisement parsed by Gson from JSON, plus two local fields for shown count and
 * analytics, and lets Android pass it between components as a Parcel. writeToParcel flattens every
 * field in a fixed order and CREATOR.createFromParcel rebuilds the object by reading the same
 * values in that same order, so the two must always change together.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewAdvertisement(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String?,
    @SerializedName("stream_button_name") var buttonName: String?,
    @SerializedName("type") var type: String,
    @SerializedName("cta_action") var ctaAction: String,
    @SerializedName("number_link") var ctaValue: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("priority") var priority: Int = 0,
    @SerializedName("repeat_count")  var repeatCount: Int = 0,
    var shownCount: Int = 0,
    var isAnalyticsSave: Boolean = false
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(buttonName)
            writeString(type)
            writeString(ctaAction)
            writeString(ctaValue)
            writeString(imageUrl)
            writeInt(priority)
            writeInt(repeatCount)
            writeInt(shownCount)
            // Stored as 1 for true and 0 for false, and the reader treats any nonzero value as
            // true.
            writeInt(if (isAnalyticsSave) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewAdvertisement> {
        override fun createFromParcel(parcel: Parcel): NewAdvertisement {
            // Kotlin evaluates arguments left to right, so each read takes the next value in
            // constructor order; id, type and ctaAction are asserted non-null and throw if a null
            // string was written for them.
            return NewAdvertisement(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewAdvertisement?> {
            return Array(size) { null }
        }
    }
}
