/*
 * Holds one category record that Gson fills from JSON, and lets it travel between Android
 * components as a Parcelable. Gson sets the private fields through their SerializedName keys, and
 * read-only getters expose them. isSelected is the only mutable property and has no
 * SerializedName. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: updatedAt, isCommon, name, createdAt, id, languageId, createdBy, status, isSelected.
 */
package com.ralteria.letsupapp.main.videos.videoModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoCatIntrestDataItem(

    @field:SerializedName("updated_at")
    private val updatedAt: String? = null,

    @field:SerializedName("is_common")
    private val isCommon: Int? = null,

    @field:SerializedName("name")
    private val name: String? = null,

    @field:SerializedName("created_at")
    private val createdAt: String? = null,

    @field:SerializedName("id")
    private val id: Int? = null,

    @field:SerializedName("language_id")
    private val languageId: Int? = null,

    @field:SerializedName("created_by")
    private val createdBy: Int? = null,

    @field:SerializedName("status")
    private val status: Int? = null,
    var isSelected :Boolean =false
) : Parcelable {
    fun getCreatedAt(): String? {
        return createdAt
    }

    fun getCreatedBy(): Int? {
        return createdBy
    }

    fun getId(): Int? {
        return id
    }

    fun getLanguageId(): Int? {
        return languageId
    }

    fun getName(): String? {
        return name
    }

    fun getStatus(): Int? {
        return status
    }

    fun getUpdatedAt(): String? {
        return updatedAt
    }

    fun isCommon(): Int? {
        return isCommon
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCatIntrestDataItem> = object : Parcelable.Creator<VideoCatIntrestDataItem> {
            override fun createFromParcel(source: Parcel): VideoCatIntrestDataItem = VideoCatIntrestDataItem(source)
            override fun newArray(size: Int): Array<VideoCatIntrestDataItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents() = 0

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(updatedAt)
        // A non-null value takes two ints, for example isCommon = 3 writes 1 then 3. A null takes
        // a single 0, so the reader must check the flag before reading a value.
        when (isCommon) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(isCommon)
            }
        }
        writeString(name)
        writeString(createdAt)
        when (id) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(id)
            }
        }
        when (languageId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(languageId)
            }
        }
        when (createdBy) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(createdBy)
            }
        }
        when (status) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(status)
            }
        }
        // The boolean is stored as an int, and the constructor reads any non-zero value back as
        // true.
        writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. If one field is skipped or
     * swapped, every later field is misread.
     */
    protected constructor(p: Parcel): this(
        p.readString(),
        when (p.readInt()) {
            // A 0 flag means null, and no value int follows, so nothing more is consumed.
            0 -> null
            else -> p.readInt()
        },
        p.readString(),
        p.readString(),
        when (p.readInt()) {
            0 -> null
            else -> p.readInt()
        },
        when (p.readInt()) {
            0 -> null
            else -> p.readInt()
        },
        when (p.readInt()) {
            0 -> null
            else -> p.readInt()
        },
        when (p.readInt()) {
            0 -> null
            else -> p.readInt()
        },
        when(p.readInt()){
            // Only 0 means false, so a written 1 comes back as true.
            0 -> false
            else -> true
        }
    )
}
