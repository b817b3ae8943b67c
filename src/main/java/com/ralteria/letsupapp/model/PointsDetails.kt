/*
 * Wraps a Points object with the invitedUser count and flattens both into one Parcel.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointsDetails(
    @SerializedName("points")
    var userPoints: Points,
    @SerializedName("invited_user")
    var invitedUser: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested Points writes its two ints first, followed by invitedUser; for Points(10, 3)
        // and 5, the parcel holds 10, 3, 5.
        userPoints.writeToParcel(out, flags)
        out.writeInt(invitedUser)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsDetails> {
        override fun createFromParcel(parcel: Parcel): PointsDetails {
            // Reads the nested Points first so its two ints are consumed before invitedUser,
            // matching the write order.
            return PointsDetails(Points.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PointsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
