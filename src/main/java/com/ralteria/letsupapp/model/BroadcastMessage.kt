/*
 * Holds one broadcast message as Gson reads it from JSON, using the SerializedName keys and plain
 * field names for the other properties, and lets it pass between Android components as a
 * Parcelable. A parcel carries no field names, so writeToParcel and createFromParcel must handle
 * the fields in the same order. Adding, removing or reordering a field means changing both
 * together.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BroadcastMessage(
    var compositeKey: String ="",
    @SerializedName("id") var id: String,
    @SerializedName("message_text") var messageText: String?,
    @SerializedName("message_url") var messageUrl: String?,
    @SerializedName("message_type") var messageType: String?,
    @SerializedName("message_download_url") var downloadUrl: String?,
    @SerializedName("created_at") var created_at: String?,
    var createAtTimeStump: Long?,
    var broadcastId: String?,
    @SerializedName("link_title") var linkTitle: String?,
    @SerializedName("link_description") var linkDescription: String?,
    @SerializedName("link_image") var linkImage: String?,
    @SerializedName("link_url") var linkUrl: String?,
    @SerializedName("has_link") var hasLink: String?,
    var isStarMessage: Boolean = false,
    var isUserSendMessage: Boolean= false,
    var isUserReadMessage: Boolean= false,
    @SerializedName("preview_url") var previewUrl:String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BroadcastMessage> {
        override fun createFromParcel(parcel: Parcel): BroadcastMessage {
            // Arguments follow constructor order. The two leading !! throw a NullPointerException
            // if compositeKey or id was written as null, and the timestamp's long is read only
            // when the flag before it is non-zero.
            return BroadcastMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Called by the framework to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<BroadcastMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(compositeKey)
        parcel.writeString(id)
        parcel.writeString(messageText)
        parcel.writeString(messageUrl)
        parcel.writeString(messageType)
        parcel.writeString(downloadUrl)
        parcel.writeString(created_at)
        // A null timestamp is encoded as a single 0 int. A value such as 1700 is written as 1
        // followed by the long 1700, so the reader knows whether a long follows.
        if (createAtTimeStump == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(createAtTimeStump!!)
        }
        parcel.writeString(broadcastId)
        parcel.writeString(linkTitle)
        parcel.writeString(linkDescription)
        parcel.writeString(linkImage)
        parcel.writeString(linkUrl)
        parcel.writeString(hasLink)
        // Booleans are written as 1 or 0 and are restored by comparing the int with zero.
        parcel.writeInt(if (isStarMessage) 1 else 0)
        parcel.writeInt(if (isUserSendMessage) 1 else 0)
        parcel.writeInt(if (isUserReadMessage) 1 else 0)
        parcel.writeString(previewUrl)
    }
}
