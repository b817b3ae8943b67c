/*
 * Models a city that Gson reads from JSON and that Android passes between components as a
 * Parcelable, written and read as three strings in a fixed order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City (@SerializedName("city_id")
                                var cityId:String,
                                @SerializedName("city_name")
                                var cityName:String?,
                                @SerializedName("state_id")var stateId:String?):Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City{
                // Reads cityId, cityName and stateId in the same order writeToParcel writes them;
                // the !! on cityId throws if a null was read.
                return City(parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString())
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because only plain strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes cityId, cityName and stateId in an order that must match createFromParcel; the flags
     * argument p1 is not read.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel){
            writeString(cityId)
            writeString(cityName)
            writeString(stateId)
        }

    }
}
