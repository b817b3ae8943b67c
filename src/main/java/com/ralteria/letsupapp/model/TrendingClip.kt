package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A short trending video, played in the home row, the election page and the trending clip list.
 * type is Constants.YOUTUBE for a YouTube link (videoUrl is then the watch url); otherwise videoUrl
 * is a file the app plays itself. viewCount is raised locally when a YouTube clip is opened.
 */
data class TrendingClip(
    @SerializedName("id")
    var id: String,

    @SerializedName("title")
    var title: String?,

    @SerializedName("video_url")
    var videoUrl: String?,

    @SerializedName("preview_url")
    var previewUrl: String?,

    @SerializedName("video_type")
    var type: String?,

    @SerializedName("view_count")
    var viewCount: Int,

    @SerializedName("created_at")
    var createdAt: String?
) : Parcelable {

    /**
     * No file descriptors are written, so no special contents flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly; NewHomeResponse writes clips inline with
     * this method and reads them back with CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id is written without complaint, even though the field type is non-null. The
        // failure comes only on reading.
        out.writeString(id)
        out.writeString(title)
        out.writeString(videoUrl)
        out.writeString(previewUrl)
        out.writeString(type)
        // viewCount is a plain int with no presence flag, unlike VidCommonData's counts. The
        // reader takes exactly one readInt here.
        out.writeInt(viewCount)
        out.writeString(createdAt)
    }

    /**
     * The companion is named CREATOR so that it becomes the static field Android uses to unparcel
     * clips.
     */
    companion object CREATOR : Parcelable.Creator<TrendingClip> {
        override fun createFromParcel(parcel: Parcel): TrendingClip {
            // The id is read with !!, so a parcel written with a null id fails here.
            return TrendingClip(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<TrendingClip?> {
            return arrayOfNulls(size)
        }
    }
}
