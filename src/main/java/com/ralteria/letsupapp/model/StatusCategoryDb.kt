/*
 * Room row for the "status_list" table, keyed by a non-null string id, with every other column a
 * nullable string. It is also Parcelable so a row can be passed through a Parcel. writeToParcel
 * writes the thirteen fields in constructor order, and CREATOR reads them back in that same order.
 * Both must change together whenever a column is added, removed or moved.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "status_list")
data class StatusCategoryDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,
    @ColumnInfo(name = "status_category_thumbnail")
    var statusCategoryThumbnail: String?,
    @ColumnInfo(name = "status_category_name")
    var statusCategoryName: String?,
    @ColumnInfo(name = "status_thumbnail_path")
    var statusThumbnailPath: String?,
    @ColumnInfo(name = "created_at")
    var createdAt: String?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: String?,
    @ColumnInfo(name = "downloaded_path")
    var isActive: String?,
    @ColumnInfo(name = "is_offer")
    var isOffer: String?,
    @ColumnInfo(name = "last_status_time")
    var lastStatusTime: String?,
    @ColumnInfo(name = "language_id")
    var languageId: String?,
    @ColumnInfo(name = "status_category_id")
    var statusCategoryId: String?,
    @ColumnInfo(name = "subscription_id")
    var subscriptionId: String?,
    @ColumnInfo(name = "city_name")
    var statusCategoryCity: String?
) : Parcelable {
    
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each writeString here pairs with the readString in the same position in createFromParcel,
     * since a Parcel is read strictly in sequence. Swapping two lines would silently put values
     * into the wrong fields. The flags argument p1 is not used.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(statusCategoryThumbnail)
        parcel.writeString(statusCategoryName)
        parcel.writeString(statusThumbnailPath)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(isActive)
        parcel.writeString(isOffer)
        parcel.writeString(lastStatusTime)
        parcel.writeString(languageId)
        parcel.writeString(statusCategoryId)
        parcel.writeString(subscriptionId)
        parcel.writeString(statusCategoryCity)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StatusCategoryDb> = object : Parcelable.Creator<StatusCategoryDb> {
            // The first string is forced non-null with !! because id is the primary key, so a
            // parcel whose first string is null throws NullPointerException. The remaining twelve
            // reads accept null.
            override fun createFromParcel(parcel: Parcel) = StatusCategoryDb(
                id = parcel.readString()!!,
                statusCategoryThumbnail = parcel.readString(),
                statusCategoryName = parcel.readString(),
                statusThumbnailPath = parcel.readString(),
                createdAt = parcel.readString(),
                updatedAt = parcel.readString(),
                isActive = parcel.readString(),
                isOffer = parcel.readString(),
                lastStatusTime = parcel.readString(),
                languageId = parcel.readString(),
                statusCategoryId = parcel.readString(),
                subscriptionId = parcel.readString(),
                statusCategoryCity = parcel.readString()
            )
            // The returned array is filled with nulls for the caller to populate.
            override fun newArray(size: Int): Array<StatusCategoryDb?> = arrayOfNulls(size)
        }
    }

}
