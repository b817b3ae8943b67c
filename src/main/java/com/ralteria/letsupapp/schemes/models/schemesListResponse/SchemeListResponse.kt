/*
 * Top-level result holding a status flag, a message and an optional Data page. It is parcelled as
 * the Data inline behind a flag, then the message, then the status.
 */
package com.ralteria.letsupapp.schemes.models.schemesListResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchemeListResponse(
	@SerializedName("data") val data: Data? = null, @SerializedName("message") val message: String? = null,
	@SerializedName("status") val status: Boolean? = null
) : Parcelable {
	// Nullable values are preceded by a presence flag (0 = null).
	constructor(parcel: Parcel) : this(
	if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
	parcel.readString(),
	if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Data writes its fields straight into this parcel, so the reader hands the same
			// parcel to Data.CREATOR.
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as a flag plus an int. For example, false writes 1 then 0, and
			// the reader's nested check turns that 0 back into false rather than null.
			parcel.writeInt(if (status) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SchemeListResponse> {
		override fun createFromParcel(parcel: Parcel): SchemeListResponse {
			return SchemeListResponse(parcel)
		}

		override fun newArray(size: Int): Array<SchemeListResponse?> {
			return arrayOfNulls(size)
		}
	}


}
