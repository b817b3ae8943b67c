/*
 * Holds one item that Gson decodes from the JSON keys "icon_url", "resource", "image_url", "name"
 * and "id", with every field nullable, and flattens it into an Android Parcel and back.
 * writeToParcel and the Parcel constructor must use the same field order: icon URL, resource id,
 * image URL, name, id. SchemeResponse calls writeToParcel directly for each list item and rebuilds
 * items through CREATOR.
 */
package com.ralteria.letsupapp.schemes.models.dummyResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchemeRDataItem(
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("resource")
    val resourceId : Int? =null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null

) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        // A null resourceId writes only the 0 flag, so the reader skips the value read. For
        // example, resourceId 7 writes 1 then 7, which is two ints.
        if (resourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchemeRDataItem> {
        override fun createFromParcel(parcel: Parcel): SchemeRDataItem {
            return SchemeRDataItem(parcel)
        }

        override fun newArray(size: Int): Array<SchemeRDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
