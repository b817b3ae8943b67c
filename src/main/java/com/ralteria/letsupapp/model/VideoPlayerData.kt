/*
 * Carries one video's id, type, URL, message, creation time and group name between Android
 * components as a hand-written Parcelable.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerData(
		var id: String,
		var type: String,
		var url: String?,
		var message: String?,
		var createdAt: String?,
		var groupName: String?
) : Parcelable {

	override fun describeContents(): Int =0

	/**
	 * The write order must match the read order in createFromParcel, or values land in the wrong
	 * properties.
	 */
	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeString(id)
		out.writeString(type)
		out.writeString(url)
		out.writeString(message)
		out.writeString(createdAt)
		out.writeString(groupName)
	}

	companion object {

		@JvmField val CREATOR: Parcelable.Creator<VideoPlayerData> = object : Parcelable.Creator<VideoPlayerData> {
			// Only id and type are non-null properties, so only their reads are asserted with !!.
			override fun createFromParcel(parcel: Parcel) = VideoPlayerData(parcel.readString()!!, parcel.readString()!!,
					parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
			override fun newArray(i: Int): Array<VideoPlayerData?> = arrayOfNulls(i)
		}
	}
}
