/*
 * Carries a request body of a user id, a list of cities, a list of subscription ids and an
 * optional language id, serialized by Gson under snake_case keys. It can be passed between Android
 * components as a Parcelable whose write order and read order must stay in step.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StatusRequest(@SerializedName("user_id") var userId: String,
                         @SerializedName("city") var city : ArrayList<String>,
                         @SerializedName("subscription_id") var subscriptionId: List<String>,
                         @SerializedName("language_id") var languageId: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StatusRequest> {
        override fun createFromParcel(parcel: Parcel): StatusRequest {
            // Each createStringArrayList reads what writeStringList wrote; the !! calls hold
            // because writeToParcel takes userId and both lists from non-null properties.
            return StatusRequest(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StatusRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeStringList(city)
        parcel.writeStringList(subscriptionId)
        parcel.writeString(languageId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
