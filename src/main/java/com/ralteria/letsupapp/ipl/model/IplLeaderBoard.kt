/*
 * Holds one leader board row that Gson maps from JSON and that is parcelled by hand so it can
 * travel in fragment arguments. createFromParcel must read fields in exactly the order
 * writeToParcel writes them: id, mobile number, name, points, then the optional ranking.
 */
package com.ralteria.letsupapp.ipl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IplLeaderBoard(
        @SerializedName(value = "id")
        var userId:String,
        @SerializedName(value = "user_mobile_no")
        var mobileNumber:String?,
        @SerializedName(value = "user_name")
        var name:String?,
        @SerializedName(value = "ipl_points")
        var points:Int,
        @SerializedName(value = "ranking")
        var ranking:Int?
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<IplLeaderBoard>{
            override fun createFromParcel(parcel: Parcel): IplLeaderBoard {
                return IplLeaderBoard(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<IplLeaderBoard?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(mobileNumber)
        dest.writeString(name)
        dest.writeInt(points)
        // A presence flag precedes the ranking value
        val ranking = ranking
        // A null ranking writes only the flag 0; a ranking of 5 writes 1 then 5.
        if (ranking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ranking)
        }
    }
}
