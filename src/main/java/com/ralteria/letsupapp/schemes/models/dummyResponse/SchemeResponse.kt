/*
 * Wraps a nullable list of SchemeRDataItem entries from the JSON key "data". It parcels the list
 * as a presence flag, then a size, then each item behind its own flag. Items are written through
 * SchemeRDataItem.writeToParcel and read back through its CREATOR, so the two classes must agree
 * on the layout.
 */
package com.ralteria.letsupapp.schemes.models.dummyResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchemeResponse(
	@SerializedName("data")
	val data: ArrayList<SchemeRDataItem?>? = null,

) : Parcelable {
	// The list and each of its items are preceded by a presence flag (0 = null).
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<SchemeRDataItem?>(size)
			for (index in 0 until size) {
				list.add(if (parcel.readInt() == 0) null else SchemeRDataItem.CREATOR.createFromParcel(parcel))
			}
			list
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size goes before the items so the reader can presize the list and loop exactly
			// that many times. For example, [item, null] writes 1, 2, 1, the item's fields, then
			// 0.
			parcel.writeInt(data.size)
			for (item in data) {
				if (item == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					item.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SchemeResponse> {
		override fun createFromParcel(parcel: Parcel): SchemeResponse {
			return SchemeResponse(parcel)
		}

		override fun newArray(size: Int): Array<SchemeResponse?> {
			return arrayOfNulls(size)
		}
	}


}
