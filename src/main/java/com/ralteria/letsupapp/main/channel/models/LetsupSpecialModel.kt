/*
 * Provides the flagged Int? helpers that both channel models use for parcelling, and the category
 * model whose fields are written and read one by one in a fixed order. Strings go through Parcel's
 * own writeString and readString, which carry null on their own, so only the Int? fields need a
 * flag. If a read is added, dropped or reordered without the matching write, every later field is
 * misread.
 */
package com.ralteria.letsupapp.main.channel.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/** Reads an Int written after a presence flag (0 = null). */
internal fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/** Writes a presence flag (0 = null, 1 = present) followed by the value if present. */
internal fun Parcel.writeNullableInt(value: Int?) {
    // For null this writes a single 0. For 5 it writes 1 then 5, so a present value takes two ints
    // and the reader must consume both.
    if (value == null) writeInt(0) else { writeInt(1); writeInt(value) }
}

/**
 * Special category/banner model carried by [LetsupSpecialChannelInfo].
 *
 * All fields are nullable and default to null.
 */
data class LetsupSpecialModel @JvmOverloads constructor(
    @SerializedName("profile_url") val profileUrl: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("language_id") val languageId: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("created_by") val createdBy: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("banner_url") val bannerUrl: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("channel_id") val channelId: Int? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * Arguments are positional and follow the declared constructor order: four strings,
     * languageId, type, createdBy, three strings, then id, channelId and status. This is the same
     * sequence as the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readNullableInt(), parcel.readString(), parcel.readNullableInt(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readNullableInt(), parcel.readNullableInt(),
        parcel.readNullableInt()
    )
    override fun writeToParcel(p: Parcel, f: Int) {
        p.writeString(profileUrl); p.writeString(deeplink)
        p.writeString(description); p.writeString(createdAt)
        p.writeNullableInt(languageId); p.writeString(type); p.writeNullableInt(createdBy)
        p.writeString(updatedAt); p.writeString(name)
        p.writeString(bannerUrl); p.writeNullableInt(id); p.writeNullableInt(channelId); p.writeNullableInt(status)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LetsupSpecialModel> {
            override fun createFromParcel(p: Parcel): LetsupSpecialModel = LetsupSpecialModel(p)
            override fun newArray(s: Int): Array<LetsupSpecialModel?> = arrayOfNulls(s)
        }
    }
}
