/*
 * Models one subscription received as JSON through Gson, with mutable properties for its name,
 * icon, last message, read counts and loading state, and makes it Parcelable so it can be passed
 * between Android components. writeToParcel stores the eighteen properties in constructor order,
 * and CREATOR.createFromParcel rebuilds the object by reading them in that same order, so both
 * lists must change together.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The defaults for the read count, the two timestamps and loadOldMessages apply only when a Kotlin
 * caller omits those arguments; createFromParcel always passes every argument.
 */
class Subscription(
    @SerializedName("id") var id: String,
    @SerializedName("subscription_name") var subscriptionName: String?,
    @SerializedName("subscription_icon") var subscriptionIcon: String?,
    @SerializedName("subscription_dowanload_url") var iconDownloadUrl: String?,
    @SerializedName("subscription_language_id") var subscriptionLanguage: String?,
    @SerializedName("subscription_last_msg_time") var lastMessageTime: String?,
    @SerializedName("subscription_last_message") var lastMessageText: String?,
    @SerializedName("subscription_total_msg") var totalMessages: String?,
    @SerializedName("subscription_description") var subscriptionDescription: String?,
    @SerializedName("subscription_tags") var subscriptionTags: String?,
    @SerializedName("welcome_message") var welcomeMessage: String?,
    @SerializedName("total_read_count") var totalReadCount: Int = 0,
    @SerializedName("subscription_last_message_timestamp") var lastMessageTimestamp: Long = 0,
    @SerializedName("load_from_time") var loadFromTime: Long = 0,
    @SerializedName("load_old_message") var loadOldMessages: Boolean = true,

    @SerializedName("is_active") var isActive: String?,

    @SerializedName("is_subscribe_dynamic_link") var isSubscribeDynamicLink: String?,
    @SerializedName("is_message_subscription") var isMessageSubscription: String?

): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id);dest.writeString(subscriptionName);dest.writeString(subscriptionIcon);dest.writeString(iconDownloadUrl)
        dest.writeString(subscriptionLanguage);dest.writeString(lastMessageTime);dest.writeString(lastMessageText);dest.writeString(totalMessages)
        dest.writeString(subscriptionDescription);dest.writeString(subscriptionTags);dest.writeString(welcomeMessage)
        // loadOldMessages is stored as an Int, 1 for true and 0 for false, and the two timestamps
        // as Longs, so the reader must use readInt and readLong at these positions.
        dest.writeInt(totalReadCount);dest.writeLong(lastMessageTimestamp);dest.writeLong(loadFromTime);dest.writeInt(when (loadOldMessages){true ->1 else ->0})
        dest.writeString(isActive)
        dest.writeString(isSubscribeDynamicLink)
        dest.writeString(isMessageSubscription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Subscription> {
        /**
         * id is non-null, so a null string read from the parcel becomes an empty id instead of
         * failing.
         */
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                when(parcel.readInt()){
                   // Any nonzero value restores true, so the 1 written for true comes back as true
                   // and only 0 gives false.
                   0 -> false
                    else ->true
                } ,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }



}
