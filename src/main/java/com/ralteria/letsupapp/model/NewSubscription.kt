/*
 * Holds one subscription record that Gson fills from JSON keys through the @SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel writes
 * every field in a fixed order, and the Parcel constructor reads them back in exactly that order,
 * so adding, removing or reordering a field means changing both. Nullable list and Int fields are
 * written with a leading presence flag, so that null can be told apart from a real value.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewSubscription(
    @SerializedName("id")
    var id: String,
    @SerializedName("subscription_name")
    var subscriptionName: String? = "",
    @SerializedName("subscription_icon")
    var subscriptionIcon: String? = "",
    @SerializedName("subscription_dowanload_url")
    var iconDownloadUrl: String? = "",
    @SerializedName("subscription_language_id")
    var subscriptionLanguage: String? = "",
    @SerializedName("subscription_last_msg_time")
    var lastMessageTime: String? = "",
    @SerializedName("subscription_last_message")
    var lastMessageText: String? = "",
    @SerializedName("subscription_total_msg")
    var totalMessages: String? = "",
    @SerializedName("subscription_description")
    var subscriptionDescription: String? = "",
    @SerializedName("subscription_tags")
    var subscriptionTags: String? = "",
    @SerializedName("welcome_message")
    var welcomeMessage: String? = "",
    @SerializedName("total_read_count")
    var totalReadCount: Int = 0,

    @SerializedName("subscription_last_message_timestamp")
    var lastMessageTimestamp: Long = 0,

    @SerializedName("load_from_time")
    var loadFromTime: Long = 0,

    @SerializedName("load_old_message")
    var loadOldMessages: Boolean = true,

    @SerializedName("is_active")
    var isActive: String? = "",

    @SerializedName("is_subscribe_dynamic_link")
    var isSubscribeDynamicLink: String? = "",

    @SerializedName("is_message_subscription")
    var isMessageSubscription: String? = "",

    @SerializedName("business_id")
    var businessId: String? = "",

    @SerializedName("subscription_type")
    var subscriptionType: String? = "",

    @SerializedName("state_id")
    var stateId: String? = "",

    @SerializedName("district_id")
    var districtId: String? = "",

    @SerializedName("taluka_id")
    var talukaId: String? = "",
    @SerializedName("caption")
    var caption: String? = "",

    var selectedSubscription: Boolean = false,

    @SerializedName("news")
    var news: List<NewSubscriptionMessage>? = null,
    @SerializedName("is_common")
    var isCommon: Int? = null,
    @SerializedName("is_horoscope")
    var isHoroscope: Int? = 0
) : Parcelable {
    // Each read here must line up with one write in writeToParcel. The id read uses !!, which
    // holds because the non-null id is always written as a string.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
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
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
            // Size followed by the messages, without per-item null markers
            val size = parcel.readInt()
            // The list is sized from the count written after the flag. For example, two messages
            // arrive as 1, 2 and then the two messages' own fields.
            val list = ArrayList<NewSubscriptionMessage>(size)
            for (i in 0 until size) {
                // This relies on NewSubscriptionMessage reading back exactly what its
                // writeToParcel writes, since the messages sit back to back with no separators.
                list.add(NewSubscriptionMessage.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(), // isCommon
        if (parcel.readInt() == 0) null else parcel.readInt()  // isHoroscope
    )

    // The write order below is the contract with the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subscriptionName)
        parcel.writeString(subscriptionIcon)
        parcel.writeString(iconDownloadUrl)
        parcel.writeString(subscriptionLanguage)
        parcel.writeString(lastMessageTime)
        parcel.writeString(lastMessageText)
        parcel.writeString(totalMessages)
        parcel.writeString(subscriptionDescription)
        parcel.writeString(subscriptionTags)
        parcel.writeString(welcomeMessage)
        parcel.writeInt(totalReadCount)
        parcel.writeLong(lastMessageTimestamp)
        parcel.writeLong(loadFromTime)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (loadOldMessages) 1 else 0)
        parcel.writeString(isActive)
        parcel.writeString(isSubscribeDynamicLink)
        parcel.writeString(isMessageSubscription)
        parcel.writeString(businessId)
        parcel.writeString(subscriptionType)
        parcel.writeString(stateId)
        parcel.writeString(districtId)
        parcel.writeString(talukaId)
        parcel.writeString(caption)
        parcel.writeInt(if (selectedSubscription) 1 else 0)
        // The property is copied to a local val so the null check smart-casts, since a var
        // property cannot be smart-cast.
        val news = this.news
        if (news == null) {
            // A 0 flag makes the constructor's takeIf return null for news. An empty list instead
            // writes 1 and then 0, and is read back as an empty list, not null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(news.size)
            for (message in news) {
                message.writeToParcel(parcel, flags)
            }
        }
        // Each nullable Int is written as a flag followed by its value. The default isHoroscope of
        // 0 becomes 1, 0 and reads back as 0, while null becomes a single 0 and reads back as
        // null.
        if (isCommon == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(isCommon!!) }
        if (isHoroscope == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(isHoroscope!!) }
    }

    // Returning 0 declares that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<NewSubscription> {
        override fun createFromParcel(parcel: Parcel): NewSubscription {
            return NewSubscription(parcel)
        }

        /**
         * Gives Android an empty array of the requested size for unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<NewSubscription?> {
            return arrayOfNulls(size)
        }

    }

}
