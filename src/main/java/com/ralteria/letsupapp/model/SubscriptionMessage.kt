/*
 * Holds one subscription message as Gson maps it from JSON through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. Fields with no key, such as
 * compositeKey and createAtTimeStump, are matched by their Kotlin names. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so any
 * added or reordered field must be changed in both places.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionMessage(
    var compositeKey: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("message_text")
    var messageText: String?,
    @SerializedName("message_url")
    var messageUrl: String?,
    @SerializedName("message_type")
    var messageType: String?,
    @SerializedName("message_download_url")
    var downloadUrl: String?,
    @SerializedName("created_at")
    var created_at : String?,
    @SerializedName("file_size")
    var fileSize : String?,
    var createAtTimeStump: Long?,
    @SerializedName("subscription_id")
    var subscriptionId: String?,
    @SerializedName("link_title")
    var linkTitle : String?,
    @SerializedName("link_description")
    var linkDescription : String?,
    @SerializedName("link_image")
    var linkImage : String?,
    @SerializedName("link_url")
    var linkUrl : String?,
    @SerializedName("has_link")
    var hasLink : String?,
    var isStarMessage : Boolean = false,
    var isUserSendMessage : Boolean = false,
    var isUserReadMessage : Boolean = false,
    @SerializedName("preview_url")
    var previewUrl : String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first two strings are
     * forced non-null with !!, so a parcel holding null there throws. For the timestamp, a flag of
     * 0 gives null, and any other flag reads the following long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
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
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compositeKey)
        parcel.writeString(id)
        parcel.writeString(messageText)
        parcel.writeString(messageUrl)
        parcel.writeString(messageType)
        parcel.writeString(downloadUrl)
        parcel.writeString(created_at)
        parcel.writeString(fileSize)
        // A presence flag precedes the nullable timestamp
        val timeStump = createAtTimeStump
        // Example: null writes only 0, while 42 writes 1 and then 42, matching the flag check on
        // read.
        if (timeStump == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeStump)
        }
        parcel.writeString(subscriptionId)
        parcel.writeString(linkTitle)
        parcel.writeString(linkDescription)
        parcel.writeString(linkImage)
        parcel.writeString(linkUrl)
        parcel.writeString(hasLink)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isStarMessage) 1 else 0)
        parcel.writeInt(if (isUserSendMessage) 1 else 0)
        parcel.writeInt(if (isUserReadMessage) 1 else 0)
        parcel.writeString(previewUrl)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionMessage> {
        override fun createFromParcel(parcel: Parcel): SubscriptionMessage {
            return SubscriptionMessage(parcel)
        }

        /**
         * Returns a typed array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<SubscriptionMessage?> {
            return arrayOfNulls(size)
        }
    }

}
