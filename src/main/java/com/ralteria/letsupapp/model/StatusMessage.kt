/*
 * Holds one status message as Gson decodes it from JSON, with each annotated property bound to a
 * snake_case key, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the properties in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order. Adding, removing or reordering a property therefore means changing both methods
 * together.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isRead, timestamp and isOffer have no SerializedName, so Gson maps them by their property names;
 * every property is a var and all but id are nullable.
 */
data class StatusMessage(@SerializedName("id") var id : String,
                         @SerializedName("status_message_url") var statusMessageUrl : String?,
                         @SerializedName("status_category_name") var statusCategoryName : String?,
                         @SerializedName("status_message_text") var statusMessageText : String?,
                         @SerializedName("status_message_type") var statusMessageType : String?,
                         @SerializedName("status_category_id") var statusCategoryId : String?,
                         @SerializedName("status_message_file_path") var statusMessageFilePath : String?,
                         @SerializedName("is_visible") var isVisible : String?,
                         @SerializedName("created_at") var createdAt : String?,
                         @SerializedName("updated_at") var updated_at : String?,
                         @SerializedName("status_file_size") var statusFileSize : String?,
                         @SerializedName("status_file_time") var fileTime: String?,
                         var isRead : String?,
                         var timestamp : Long?,
                         var isOffer : String?,
                         @SerializedName("subscription_id") var subscriptionId: String?,
                         @SerializedName("tag") var tag: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StatusMessage> {
        override fun createFromParcel(parcel: Parcel): StatusMessage {
            // Arguments follow the constructor's order and mirror writeToParcel with one read per
            // write; id is the only string forced non-null, matching the non-null value written
            // for it, and timestamp is rebuilt from its presence flag.
            return StatusMessage(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Android uses this to size arrays of parcelled messages; every slot starts null.
         */
        override fun newArray(size: Int): Array<StatusMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(statusMessageUrl)
        parcel.writeString(statusCategoryName)
        parcel.writeString(statusMessageText)
        parcel.writeString(statusMessageType)
        parcel.writeString(statusCategoryId)
        parcel.writeString(statusMessageFilePath)
        parcel.writeString(isVisible)
        parcel.writeString(createdAt)
        parcel.writeString(updated_at)
        parcel.writeString(statusFileSize)
        parcel.writeString(fileTime)
        parcel.writeString(isRead)
        // Parcel has no single write for a nullable Long, so a flag goes first: a timestamp of 42
        // writes 1 then 42, while null writes only 0, and the reader then skips readLong.
        timestamp.apply {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        parcel.writeString(isOffer)
        parcel.writeString(subscriptionId)
        parcel.writeString(tag)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
