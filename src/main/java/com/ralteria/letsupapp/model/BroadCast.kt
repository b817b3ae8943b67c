/*
 * Holds one broadcast channel record that Gson maps from the JSON keys named in each
 * SerializedName, and makes it Parcelable. writeToParcel writes the twelve properties in
 * declaration order, using strings for most of them, an int for totalReadCount and a long for
 * lastMessageTimestamp. CREATOR.createFromParcel reads them back with the matching typed calls in
 * the same order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BroadCast(
    @SerializedName("id") var id: String,
    @SerializedName("broadcast_name") var broadCastName: String?,
    @SerializedName("broadcast_icon") var broadCastIcon: String?,
    @SerializedName("broadcast_language") var broadCastLanguage: String?,
    @SerializedName("broadcast_last_message_time") var lastMessageTime: String?,
    @SerializedName("broadcast_last_message_text") var lastMessageText: String?,
    @SerializedName("broadcast_total_message") var totalMessages: String?,
    @SerializedName("is_comman") var isCommon: String = "0",
    @SerializedName("broadcast_description") var broadcastDescription: String?,
    @SerializedName("total_read_count") var totalReadCount: Int = 0,
    @SerializedName("broadcast_last_message_timestamp") var lastMessageTimestamp: Long = 0L,
    @SerializedName("is_active") var isActive: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BroadCast> =
            object : Parcelable.Creator<BroadCast> {
                // Reads must match writeToParcel in both order and type. Reading an int where a
                // string was written would shift every later value. Both id and isCommon use !!,
                // so a null in either slot throws.
                override fun createFromParcel(parcel: Parcel): BroadCast {
                    return BroadCast(
                        id = parcel.readString()!!,
                        broadCastName = parcel.readString(),
                        broadCastIcon = parcel.readString(),
                        broadCastLanguage = parcel.readString(),
                        lastMessageTime = parcel.readString(),
                        lastMessageText = parcel.readString(),
                        totalMessages = parcel.readString(),
                        isCommon = parcel.readString()!!,
                        broadcastDescription = parcel.readString(),
                        totalReadCount = parcel.readInt(),
                        lastMessageTimestamp = parcel.readLong(),
                        isActive = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<BroadCast?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Both id and isCommon are non-null here, so the !! reads in createFromParcel find values for
     * them when the data comes from this method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(broadCastName)
        dest.writeString(broadCastIcon)
        dest.writeString(broadCastLanguage)
        dest.writeString(lastMessageTime)
        dest.writeString(lastMessageText)
        dest.writeString(totalMessages)
        dest.writeString(isCommon)
        dest.writeString(broadcastDescription)
        // The only non-string slots are this int and the long on the next line, which readInt and
        // readLong consume in the same position.
        dest.writeInt(totalReadCount)
        dest.writeLong(lastMessageTimestamp)
        dest.writeString(isActive)
    }
}
