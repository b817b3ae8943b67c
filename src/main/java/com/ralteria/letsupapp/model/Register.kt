/*
 * Carries a user's registration details between JSON and Android parcels. Gson maps each
 * snake_case key named in a SerializedName annotation onto its property, so the JSON key does not
 * always match the property name, for example user_gender to gender. For parcels, writeToParcel
 * writes all fifteen values as strings in a fixed order, and the Parcel constructor (called by
 * CREATOR) reads them back in that same order.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Register(


    @SerializedName("fcm_token")
    var fcmToken: String?,

    @SerializedName("user_name")
    var userName: String,

    @SerializedName("user_email_id")
    var userEmailId: String,

    @SerializedName("user_state_id")
    var userStateId: String,

    @SerializedName("user_id")
    var userId: String,

    @SerializedName("user_language_id")
    var userLanguageId: String,

    @SerializedName("user_steps")
    var userSteps: String,

    @SerializedName("is_register_complete")
    var isRegisterComplete: String,

    @SerializedName("district_id")
    var districtId: String,

    @SerializedName("taluka_id")
    var talukaId: String,

    @SerializedName("user_gender")
    var gender: String,

    @SerializedName("refer_link")
    var referLink: String,

    @SerializedName("invited_by")
    var invitedBy: String?,

    @SerializedName("event_name")
    var eventName: String?,

    @SerializedName("invited_reporter_id")
    var reporterInvitedId: String?

) : Parcelable {
    /**
     * Reads values by position, so this order must match writeToParcel exactly. Each !! throws a
     * NullPointerException if a null was written for one of the eleven non-nullable fields;
     * fcmToken and the last three may read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each writeString call sets one slot; adding, removing or reordering a line here needs the
     * same change in the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fcmToken)
        parcel.writeString(userName)
        parcel.writeString(userEmailId)
        parcel.writeString(userStateId)
        parcel.writeString(userId)
        parcel.writeString(userLanguageId)
        parcel.writeString(userSteps)
        parcel.writeString(isRegisterComplete)
        parcel.writeString(districtId)
        parcel.writeString(talukaId)
        parcel.writeString(gender)
        parcel.writeString(referLink)
        parcel.writeString(invitedBy)
        parcel.writeString(eventName)
        parcel.writeString(reporterInvitedId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it; createFromParcel hands the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<Register> {
        override fun createFromParcel(parcel: Parcel): Register {
            return Register(parcel)
        }

        override fun newArray(size: Int): Array<Register?> {
            return arrayOfNulls(size)
        }
    }
}
