/*
 * Holds three nullable strings that all default to null, and parcels them by writing and reading
 * them in the same order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

data class NewFeature(
        var title: String? = null,
        var description: String? = null,
        var imageUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes it the static creator that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<NewFeature> {
        override fun createFromParcel(parcel: Parcel): NewFeature {
            return NewFeature(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NewFeature?> {
            return arrayOfNulls(size)
        }
    }
}
