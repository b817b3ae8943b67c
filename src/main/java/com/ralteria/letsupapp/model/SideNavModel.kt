/*
 * Carries a set of entry fields, including an Intent and a String-to-String function, across a
 * Parcel. writeToParcel writes the fields in declaration order, and the private constructor,
 * reached through CREATOR, reads them back in exactly that order, so a change on one side must be
 * mirrored on the other.
 */
package com.ralteria.letsupapp.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SideNavModel(
    val id:Int? = -1,
    val screenId: String,
    val nwURL: String? = "",
    val resId: Int? = 0,
    val identifyString: String? = "",
    val wantDivider: Boolean = false,
    val navIntent: Intent? = null,
    val getLink: (String) -> String
):Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readParcelable(SideNavModel::class.java.classLoader),
        parcel.readSerializable() as (String) -> String
    )

    /**
     * The flag comes first, so id = 5 is written as 1 then 5, and a null id is written as a single
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(screenId)
        parcel.writeString(nwURL)
        if (resId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resId)
        }
        parcel.writeString(identifyString)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (wantDivider) 1 else 0)
        parcel.writeParcelable(navIntent, flags)
        // The function is cast to Serializable, so whatever is passed as getLink must implement
        // Serializable at runtime.
        parcel.writeSerializable(getLink as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SideNavModel> {
        override fun createFromParcel(parcel: Parcel): SideNavModel {
            return SideNavModel(parcel)
        }

        override fun newArray(size: Int): Array<SideNavModel?> {
            return arrayOfNulls(size)
        }
    }
}
