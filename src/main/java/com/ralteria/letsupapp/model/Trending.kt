/*
 * Holds one trending post that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. writeToParcel writes the fields in constructor order, and CREATOR rebuilds the
 * object by reading them back in that same order, so the two lists must change together. The two
 * timestamp fields have no JSON key annotation. In the parcel, each timestamp sits behind an int
 * flag that says whether a long follows.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, and createFromParcel asserts it with !!, so a parcel whose first string is
 * null throws a NullPointerException.
 */
data class Trending (
        @field:SerializedName("id")
        var id: String,

        @field:SerializedName("title")
        var title: String?,

        @field:SerializedName("message_text")
        var messageText: String?,

        @field:SerializedName("message_url")
        var messageUrl: String?,

        @field:SerializedName("message_type")
        var messageType: String?,

        @field:SerializedName("message_download_url")
        var downloadUrl: String?,

        @field:SerializedName("created_at")
        var created_at: String?,

        @field:SerializedName("date")
        var endDate: String?,

        @field:SerializedName("is_status")
        var isStatus: String?,

        @field:SerializedName("language_id")
        var languageId: String?,
        var createAtTimeStump: Long?,
        var endTimeStump: Long?,
    @field:SerializedName("is_comman")
    var isCommon: String?,
    @field:SerializedName("is_advertisement")
    var isAdvertisement: String?,
    @field:SerializedName("link_url")
    var linkUrl: String?,
    @field:SerializedName("link_description")
    var linkDescription: String?,
    @field:SerializedName("link_title")
    var linkTitle: String?,
    @field:SerializedName("link_image")
    var linkImage: String?

        ) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(messageText)
        out.writeString(messageUrl)
        out.writeString(messageType)
        out.writeString(downloadUrl)
        out.writeString(created_at)
        out.writeString(endDate)
        out.writeString(isStatus)
        out.writeString(languageId)
        // A presence flag precedes each nullable timestamp
        out.writeInt(if (createAtTimeStump == null) 0 else 1)
            // For a value of 1500 the parcel gets int 1 and then long 1500; for null it gets only
            // int 0, with no long after it.
            createAtTimeStump?.let {
                out.writeLong(
                    it
                )
            }
        out.writeInt(if (endTimeStump == null) 0 else 1)
            endTimeStump?.let {
                out.writeLong(
                    it
                )
            }
        // These strings come after the flags, so the reader must consume each flag and its
        // optional long before it reads isCommon.
        out.writeString(isCommon)
        out.writeString(isAdvertisement)
        out.writeString(linkUrl)
        out.writeString(linkDescription)
        out.writeString(linkTitle)
        out.writeString(linkImage)
    }


    companion object CREATOR : Parcelable.Creator<Trending> {
        /**
         * Each readInt().let reads the flag first and reads a long only when the flag is nonzero,
         * matching the writes so that the strings after it stay aligned.
         */
        override fun createFromParcel(parcel: Parcel): Trending {
            return Trending(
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
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readString(),
                parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Gives the framework an array of the requested size with every slot null, used when a
         * list of Trending is read.
         */
        override fun newArray(size: Int): Array<Trending?> {
            return arrayOfNulls(size)
        }
    }
}
