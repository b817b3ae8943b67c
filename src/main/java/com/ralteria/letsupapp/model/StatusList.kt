/*
 * Response body deserialized by Gson from the keys "offers", "status" and "subscription", each a
 * list of StatusCategoryApi. It is also Parcelable. Each list is written as its size followed by
 * every item's own parcel form, and CREATOR reads the three lists back in that same order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusList(

    @SerializedName("offers")
    var offers: ArrayList<StatusCategoryApi>,

    @SerializedName("status")
    var statusApis: ArrayList<StatusCategoryApi>,

    @SerializedName("subscription")
    var subscriptionStatusList: ArrayList<StatusCategoryApi>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example layout: 2 offers, 0 statuses and 1 subscription produce int 2, two items, int 0, int
     * 1, one item. p1 is passed on to each item.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(offers.size)
        offers.forEach {
            it.writeToParcel(parcel,p1)
        }

        parcel.writeInt(statusApis.size)
        statusApis.forEach {
            it.writeToParcel(parcel,p1)
        }

        parcel.writeInt(subscriptionStatusList.size)
        subscriptionStatusList.forEach {
            it.writeToParcel(parcel,p1)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StatusList> = object : Parcelable.Creator<StatusList> {
            // Reads depend on StatusCategoryApi.CREATOR consuming exactly what its writeToParcel
            // wrote. Otherwise every later count and item is misread. A negative count yields an
            // empty list, because 0 until a negative number is empty.
            override fun createFromParcel(parcel: Parcel): StatusList {

                val offers = ArrayList<StatusCategoryApi>()
                val offersSize = parcel.readInt()
                for ( i in 0 until offersSize) {
                    offers.add(StatusCategoryApi.CREATOR.createFromParcel(parcel))
                }

                val statusList = ArrayList<StatusCategoryApi>()
                val statusSize = parcel.readInt()
                for ( i in 0 until statusSize) {
                    statusList.add(StatusCategoryApi.CREATOR.createFromParcel(parcel))
                }

                val subscriptionList = ArrayList<StatusCategoryApi>()
                val subscriptionSize = parcel.readInt()
                for ( i in 0 until subscriptionSize) {
                    subscriptionList.add(StatusCategoryApi.CREATOR.createFromParcel(parcel))
                }

                // The arguments follow constructor order: offers, then statusApis, then
                // subscriptionStatusList.
                return StatusList(offers,statusList,subscriptionList)
            }

            override fun newArray(size: Int): Array<StatusList?>
                    = arrayOfNulls(size)
        }
    }

}
