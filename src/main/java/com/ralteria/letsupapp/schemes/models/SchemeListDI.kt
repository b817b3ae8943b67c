/*
 * Holds one scheme record that Gson parses from the listed JSON keys, and carries it across a
 * Parcel. Strings and nullable ints are interleaved here, so writeToParcel and createFromParcel
 * must stay in matching field order. Each nullable int is written as a presence flag, 0 for null
 * or 1 followed by the value, while strings are written directly and may be null.
 */
package com.ralteria.letsupapp.schemes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SchemeListDI(

	@field:SerializedName("gov_type")
	val govType: String? = null,

	@field:SerializedName("scheme_category_id")
	val schemeCategoryId: Int? = null,

	@field:SerializedName("media_type")
	val mediaType: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("is_notification")
	val isNotification: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state_id")
	val stateId: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("media_url")
	val mediaUrl: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null,

	@field:SerializedName("notification_description")
	val notificationDescription: String? = null,

	@field:SerializedName("deeplink")
	var deeplink: String? = null
):Parcelable
{
	// The write order is govType, schemeCategoryId, mediaType, description, isNotification, id,
	// stateId, title, mediaUrl, priority, notificationDescription, deeplink. A new field must go
	// in at the same position in both methods.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(govType)
		// For example, schemeCategoryId = 3 writes 1 and then 3, while null writes a single 0.
		if (schemeCategoryId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(schemeCategoryId)
		}
		parcel.writeString(mediaType)
		parcel.writeString(description)
		if (isNotification == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isNotification)
		}
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (stateId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(stateId)
		}
		parcel.writeString(title)
		parcel.writeString(mediaUrl)
		if (priority == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(priority)
		}
		parcel.writeString(notificationDescription)
		parcel.writeString(deeplink)
	}

	override fun describeContents(): Int {
	   return 0
	}

	companion object CREATOR : Parcelable.Creator<SchemeListDI> {
		override fun createFromParcel(parcel: Parcel): SchemeListDI {
			// Arguments follow constructor order, which matches the write order. If a flag read
			// falls out of step with the writer, every later field is misaligned.
			return SchemeListDI(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Returns an array of nulls of the requested size for the platform to fill.
		 */
		override fun newArray(size: Int): Array<SchemeListDI?> {
			return arrayOfNulls(size)
		}
	}


}
