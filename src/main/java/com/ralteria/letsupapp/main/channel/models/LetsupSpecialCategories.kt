/*
 * Holds one category record that Gson parses from the JSON keys named in @SerializedName. The
 * record is passed around as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order as the constructor parameters. Adding or moving a field means changing
 * both methods together.
 */
package com.ralteria.letsupapp.main.channel.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LetsupSpecialCategories(
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("is_common")
    val isCommon: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("language_id")
    val languageId: String? = null,
    @SerializedName("created_by")
    val createdBy: Int? = null,
    @SerializedName("status")
    val status: Int? = null,

) : Parcelable {

    // Nullable Ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly, because writeString accepts null.
        parcel.writeString(iconUrl)
        parcel.writeString(updatedAt)
        // For example, isCommon = 5 writes 1 and then 5, while null writes only 0.
        if (isCommon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCommon)
        }
        parcel.writeString(name)
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(languageId)
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy)
        }
        // status is written last, so it must also be the last value read.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LetsupSpecialCategories> {
        override fun createFromParcel(parcel: Parcel): LetsupSpecialCategories {
            // The arguments are positional and Kotlin evaluates them left to right. Each value
            // readInt runs only when its flag is nonzero, which keeps the reads aligned with the
            // writes.
            return LetsupSpecialCategories(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The array starts with every slot null, ready to be filled.
         */
        override fun newArray(size: Int): Array<LetsupSpecialCategories?> {
            return arrayOfNulls(size)
        }
    }
}
