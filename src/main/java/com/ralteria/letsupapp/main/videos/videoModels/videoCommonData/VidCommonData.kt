package com.ralteria.letsupapp.main.videos.videoModels.videoCommonData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One video of the videos tab, the video library, the home top videos, channels and hashtags.
 * videoType is "youtube" for a YouTube watch url in url; otherwise url is a file the app plays
 * itself. The four counts are raised locally by the like, share, WhatsApp and download buttons.
 * tag holds comma-separated hashtags, and may be the text "NULL".
 */
data class VidCommonData(

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("video_id")
    var videoId: String? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("video_url")
    var url: String? = null,

    @field:SerializedName("video_type")
    var videoType: String? = null,

    @field:SerializedName("preview_url")
    var previewUrl: String? = null,

    @field:SerializedName("tag")
    var tag: String? = null,

    @field:SerializedName("deeplink")
    var deeplink: String? = null,

    @field:SerializedName("created_at")
    var createdAt: String? = null,

    @field:SerializedName("like_count")
    var likeCount: Int? = null,

    @field:SerializedName("share_count")
    var shareCount: Int? = null,

    @field:SerializedName("whatsapp_share_count")
    var whatsappShareCount: Int? = null,

    @field:SerializedName("download_count")
    var downloadCount: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VidCommonData> = object : Parcelable.Creator<VidCommonData> {
            override fun createFromParcel(source: Parcel): VidCommonData = VidCommonData(source)
            override fun newArray(size: Int): Array<VidCommonData?> = arrayOfNulls(size)
        }

        // Nullable ints are written as a presence flag followed by the value
        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        /**
         * Any flag other than 0 is followed by a value. The flag must therefore be written exactly
         * as writeNullableInt does, one int before the value.
         */
        private fun Parcel.readNullableInt(): Int? = when (readInt()) {
            0 -> null
            else -> readInt()
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Write order must match the Parcel constructor below exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The order is the id, then eight strings, then the four counts. Two strings written in a
        // different order would swap fields silently rather than fail.
        writeNullableInt(id)
        writeString(videoId)
        writeString(title)
        writeString(url)
        writeString(videoType)
        writeString(previewUrl)
        writeString(tag)
        writeString(deeplink)
        writeString(createdAt)
        writeNullableInt(likeCount)
        writeNullableInt(shareCount)
        writeNullableInt(whatsappShareCount)
        writeNullableInt(downloadCount)
    }

    /**
     * This reads the fields in writeToParcel's order, with each count taking two ints (flag, then
     * value) or one int when the flag is 0.
     */
    protected constructor(p: Parcel) : this(
        p.readNullableInt(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readNullableInt(),
        p.readNullableInt(),
        p.readNullableInt(),
        p.readNullableInt()
    )
}
