/*
 * Holds one election record that Gson fills from JSON by the keys shown and that can pass between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the five
 * fields in the same order.
 */
package com.ralteria.letsupapp.election.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Election(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("language_id")
    var languageId: String?,
    @SerializedName("caption")
    var caption: String?,

    ) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null id or name throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order without also changing the Parcel constructor would put values into the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(languageId)
        out.writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<Election> {
        override fun createFromParcel(parcel: Parcel): Election {
            return Election(parcel)
        }

        override fun newArray(size: Int): Array<Election?> {
            return arrayOfNulls(size)
        }
    }
}
