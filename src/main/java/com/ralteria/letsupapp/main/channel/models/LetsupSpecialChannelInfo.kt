/*
 * Carries per-channel counts and a status, plus an optional nested category model, so one object
 * can be built from JSON by Gson and passed between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The nested model is
 * written straight into the same parcel, not as a separate parcelled object.
 */
package com.ralteria.letsupapp.main.channel.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Special channel info with its category.
 *
 * All fields are nullable and default to null. In the parcel, each nullable value is
 * preceded by a presence flag (0 = null, 1 = present).
 */
data class LetsupSpecialChannelInfo @JvmOverloads constructor(
    @SerializedName("news") val news: Int? = null,
    @SerializedName("category_info") val categoryInfo: LetsupSpecialModel? = null,
    @SerializedName("wani") val wani: Int? = null,
    @SerializedName("top_news") val topNews: Int? = null,
    @SerializedName("stream") val stream: Int? = null,
    @SerializedName("video") val video: Int? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * Reads news with the same flag check readNullableInt uses. Only when the category flag is 1
     * does the nested model's parcel constructor run, taking its own fields from this same parcel
     * before the remaining five flagged ints.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else LetsupSpecialModel(parcel),
        parcel.readNullableInt(), parcel.readNullableInt(), parcel.readNullableInt(),
        parcel.readNullableInt(), parcel.readNullableInt()
    )
    override fun writeToParcel(p: Parcel, f: Int) {
        if (news == null) p.writeInt(0) else { p.writeInt(1); p.writeInt(news) }
        // The let block evaluates to Unit, never null, so the elvis branch writes the 0 flag only
        // when categoryInfo itself is null.
        categoryInfo?.let { p.writeInt(1); it.writeToParcel(p, f) } ?: p.writeInt(0)
        p.writeNullableInt(wani); p.writeNullableInt(topNews); p.writeNullableInt(stream)
        p.writeNullableInt(video); p.writeNullableInt(status)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LetsupSpecialChannelInfo> {
            override fun createFromParcel(p: Parcel): LetsupSpecialChannelInfo = LetsupSpecialChannelInfo(p)
            override fun newArray(s: Int): Array<LetsupSpecialChannelInfo?> = arrayOfNulls(s)
        }
    }
}
