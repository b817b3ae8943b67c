/*
 * Holds a user's total points and points, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("total_points")
    var totalPoints: Int,
    @SerializedName("points")
    var points: Int
) : Parcelable {
    /**
     * Writes totalPoints then points, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalPoints)
        out.writeInt(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when rebuilding Points from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel): Points {
            // Kotlin evaluates arguments left to right, so the first int read becomes totalPoints
            // and the second becomes points.
            return Points(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Points?> {
            return arrayOfNulls(size)
        }
    }
}
