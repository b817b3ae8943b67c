/*
 * Holds one advertisement record whose properties Gson fills from the JSON keys named in each
 * SerializedName, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes all nine properties as strings in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so both lists must change together.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Advertisement(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String?,
    @SerializedName("message_text") var messageText: String?,
    @SerializedName("message_url") var messageUrl: String?,
    @SerializedName("message_type") var messageType: String?,
    @SerializedName("message_download_url") var downloadUrl: String?,
    @SerializedName("link_url") var linkUrl: String?,
    @SerializedName("created_at") var created_at: String?,
    @SerializedName("language_id") var languageId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertisement> =
            object : Parcelable.Creator<Advertisement> {

                override fun createFromParcel(parcel: Parcel): Advertisement {
                    // Each readString call takes the next slot, so this order must match
                    // writeToParcel exactly. The id slot uses !!, so a null there throws instead
                    // of building an object with a null id.
                    return Advertisement(
                        id = parcel.readString()!!,
                        title = parcel.readString(),
                        messageText = parcel.readString(),
                        messageUrl = parcel.readString(),
                        messageType = parcel.readString(),
                        downloadUrl = parcel.readString(),
                        linkUrl = parcel.readString(),
                        created_at = parcel.readString(),
                        languageId = parcel.readString()
                    )
                }

                // The Parcelable framework fills the array this returns.
                override fun newArray(size: Int): Array<Advertisement?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero states that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format that createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(messageText)
        dest.writeString(messageUrl)
        dest.writeString(messageType)
        dest.writeString(downloadUrl)
        dest.writeString(linkUrl)
        dest.writeString(created_at)
        dest.writeString(languageId)
    }
}
