/*
 * Holds one broadcast entry parsed by Gson and makes it Parcelable so it can travel between
 * Android components. The writer and the CREATOR reader mirror each other field by field, with the
 * nullable priority stored as a presence flag followed by the value only when present.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewBroadcast(
    @SerializedName("id") var id: String,
    @SerializedName("broadcast_name") var broadCastName: String?,
    @SerializedName("broadcast_icon") var broadCastIcon: String?,
    @SerializedName("broadcast_language") var broadCastLanguage: String?,
    @SerializedName("broadcast_description") var description: String?,
    @SerializedName("state_name") var stateName: String?,
    @SerializedName("is_highlight") var isHighlight: String?,
    @SerializedName("priority") var priority: Int?,
    @SerializedName("caption") var caption: String?,
    @SerializedName("layout") var layout: String? = "l1",
    var commonBroadcast: Boolean = false
) : Parcelable {


    /**
     * Write order defines the parcel layout that createFromParcel reads back, so inserting or
     * moving a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(broadCastName)
        parcel.writeString(broadCastIcon)
        parcel.writeString(broadCastLanguage)
        parcel.writeString(description)
        parcel.writeString(stateName)
        parcel.writeString(isHighlight)
        // A leading flag marks whether a priority value follows
        if (priority == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For example, priority 3 writes 1 then 3, while null writes only 0, so the parcel's
            // length depends on this field.
            parcel.writeInt(priority!!)
        }
        parcel.writeString(caption)
        parcel.writeString(layout)
        parcel.writeInt(if (commonBroadcast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewBroadcast> {
        override fun createFromParcel(parcel: Parcel): NewBroadcast {
            // Arguments are read left to right, and the priority argument reads the flag first,
            // calling readInt again only when the flag is nonzero to match the variable-length
            // write; id throws if a null was stored.
            return NewBroadcast(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewBroadcast?> {
            return Array(size) { null }
        }
    }
}
