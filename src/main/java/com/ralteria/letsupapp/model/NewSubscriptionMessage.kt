/*
 * Holds one message record decoded from JSON through Gson keys and exposes it through the INews
 * getters, with three setters for its like and share counts. It also carries the record across
 * Parcel boundaries; NewHomeResponse parcels lists of it through its CREATOR and writeToParcel.
 * writeToParcel writes 26 values, and the private constructor reads them back in exactly the same
 * order: seven strings, three ints, ten strings, four ints, the flagged isPoll, then tag. Any
 * field added or moved must be changed in both places, or every later value is read from the wrong
 * slot.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.ralteria.letsupapp.app.Constants
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by identity; the poll question arrives
 * under the JSON key question and is stored in quastion.
 */
class NewSubscriptionMessage(@SerializedName("id") var id: String,
                             @SerializedName("title") var title: String?,
                             @SerializedName("message_text") var messageText: String?,
                             @SerializedName("message_url") var messageUrl: String?,
                             @SerializedName("message_type") var messageType: String?,
                             @SerializedName("message_download_url") var downloadUrl: String?,
                             @SerializedName("preview_url") var previewUrl: String?,
                             @SerializedName("like_count") var likeCount: Int,
                             @SerializedName("whatsapp_share_count") var whatsAppShareCount: Int,
                             @SerializedName("share_count") var shareCount: Int,
                             @SerializedName("created_at") var created_at: String?,
                             @SerializedName("deeplink") var deeplink: String?,
                             @SerializedName("subscription_id") var subscriptionId: String?,
                             @SerializedName("subscription_name") var subscriptionName: String?,
                             @SerializedName("banner_image") var bannerImage: String?,
                             @SerializedName("question") var quastion: String?,
                             @SerializedName("optionA") var optionA: String?,
                             @SerializedName("optionB") var optionB: String?,
                             @SerializedName("optionC") var optionC: String?,
                             @SerializedName("optionD") var optionD: String?,
                             @SerializedName("answerA") var answerA: Int,
                             @SerializedName("answerB") var answerB: Int,
                             @SerializedName("answerC") var answerC: Int,
                             @SerializedName("answerD") var answerD: Int,
                             @SerializedName("is_poll") var isPoll: Int?,
                             @SerializedName("tag") var tag: String?
) : INews ,Parcelable{

    // id is forced non-null with !!, which holds for parcels produced by writeToParcel because id
    // is a non-null String. The int before tag is read only when the preceding flag is nonzero;
    // otherwise isPoll stays null and no value is consumed.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt()!=0)parcel.readInt()else null,
        parcel.readString()
    )

    // Every instance reports the same type, Constants.SUBSCRIPTION, whatever its field values.
    override fun getType(): String {
        return Constants.SUBSCRIPTION
    }

    override fun getNewsId(): String {
        return id
    }

    override fun getNewsTitle(): String? {
        return title
    }

    override fun getNewsText(): String? {
        return messageText
    }

    override fun getNewsUrl(): String? {
        return messageUrl
    }

    override fun getNewsType(): String? {
        return messageType
    }

    override fun getNewsDownloadUrl(): String? {
        return downloadUrl
    }

    override fun getNewsPreviewUrl(): String? {
        return previewUrl
    }

    override fun getNewsLikeCount(): Int {
        return likeCount
    }

    override fun getNewsWhatsAppShareCount(): Int {
        return whatsAppShareCount
    }

    override fun getNewsShareCount(): Int {
        return shareCount
    }

    override fun getNewsCreatedTime(): String? {
        return created_at
    }

    override fun getNewsDeepLink(): String? {
        return deeplink
    }

    // The group identity reported through INews is the subscription id here and the subscription
    // name in groupName.
    override fun groupId(): String? {
        return subscriptionId
    }

    override fun groupName(): String? {
        return subscriptionName
    }

    override fun getTags(): String? {
        return tag
    }

    // True only when isPoll is exactly 1, so null, 0 or 2 all give false.
    override fun isNewsPoll(): Boolean {
        return isPoll!=null && isPoll==1
    }

    override fun getPollQuestion(): String? {
        return quastion
    }

    override fun getPollOptionA(): String? {
        return optionA
    }

    override fun getPollOptionB(): String? {
        return optionB
    }

    override fun getPollOptionC(): String? {
        return optionC
    }

    override fun getPollOptionD(): String? {
        return optionD
    }

    // Answer values are returned as stored, with no range check.
    override fun getPollAnswerA(): Int {
        return answerA
    }

    override fun getPollAnswerB(): Int {
        return answerB
    }

    override fun getPollAnswerC(): Int {
        return answerC
    }

    override fun getPollAnswerD(): Int {
        return answerD
    }

    // These three setters are the only INews mutators; they change this object in place, and the
    // new counts go into the next writeToParcel.
    override fun setNewsLikeCount(likeCount: Int) {
        this.likeCount = likeCount
    }

    override fun setNewsWhatsAppShareCount(whatsAppShareCount: Int) {
        this.whatsAppShareCount = whatsAppShareCount
    }

    override fun setNewsShareCount(shareCount: Int) {
        this.shareCount = shareCount
    }

    override fun bannerImage(): String? {
        return bannerImage
    }

    // Each write here pairs with the read at the same position in the private constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(messageText)
        parcel.writeString(messageUrl)
        parcel.writeString(messageType)
        parcel.writeString(downloadUrl)
        parcel.writeString(previewUrl)
        // The three counts sit between the first seven strings and the next ten, matching the
        // three readInt calls in the constructor.
        parcel.writeInt(likeCount)
        parcel.writeInt(whatsAppShareCount)
        parcel.writeInt(shareCount)
        parcel.writeString(created_at)
        parcel.writeString(deeplink)
        parcel.writeString(subscriptionId)
        parcel.writeString(subscriptionName)
        parcel.writeString(bannerImage)
        parcel.writeString(quastion)
        parcel.writeString(optionA)
        parcel.writeString(optionB)
        parcel.writeString(optionC)
        parcel.writeString(optionD)
        // The four answer ints follow the four option strings and come before the isPoll flag.
        parcel.writeInt(answerA)
        parcel.writeInt(answerB)
        parcel.writeInt(answerC)
        parcel.writeInt(answerD)
        // A leading 0/1 flag marks whether isPoll is present.
        if (isPoll==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // let always runs here because isPoll was just checked non-null, so the value follows
            // the 1 flag.
            isPoll?.let { parcel.writeInt(it) }
        }

        // tag is written last and read last.
        parcel.writeString(tag)
    }

    // 0 signals that the parcelled content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks this companion up by the name CREATOR to rebuild instances, including the list
    // items inside NewHomeResponse.
    companion object CREATOR : Parcelable.Creator<NewSubscriptionMessage> {
        override fun createFromParcel(parcel: Parcel): NewSubscriptionMessage {
            return NewSubscriptionMessage(parcel)
        }

        override fun newArray(size: Int): Array<NewSubscriptionMessage?> {
            return arrayOfNulls(size)
        }
    }
}
