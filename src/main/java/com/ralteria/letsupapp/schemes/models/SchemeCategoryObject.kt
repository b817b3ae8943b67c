/*
 * Holds one category record that Gson fills from the listed JSON keys, and lets it travel inside a
 * Parcel. writeToParcel and createFromParcel must keep the same field order: five strings first,
 * then three nullable ints. Each nullable int is written as a presence flag, followed by the value
 * when it is present.
 */
package com.ralteria.letsupapp.schemes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchemeCategoryObject(

    @field:SerializedName("scheme_icon")
    val schemeIcon: String? = null,

    @field:SerializedName("category_name")
    val categoryName: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("scheme_category_icon")
    val schemeCategoryIcon: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("created_by")
    val createdBy: Int? = null,

    @field:SerializedName("status")
    val status: Int? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeIcon)
        parcel.writeString(categoryName)
        parcel.writeString(updatedAt)
        parcel.writeString(schemeCategoryIcon)
        parcel.writeString(createdAt)
        // A flag of 0 marks null. For example, id = 7 writes 1 and then 7, while a null id writes
        // only 0, so the reader skips the second read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    // No special contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
       return 0
    }

    // Named CREATOR so the Parcelable machinery can find it. Reads must consume values in exactly
    // the order writeToParcel produced them, or later fields shift.
    companion object CREATOR : Parcelable.Creator<SchemeCategoryObject> {
        override fun createFromParcel(parcel: Parcel): SchemeCategoryObject {
            // Each flag read decides whether a second readInt follows, matching the writer's null
            // handling.
            return SchemeCategoryObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<SchemeCategoryObject?> {
            return arrayOfNulls(size)
        }
    }


}
