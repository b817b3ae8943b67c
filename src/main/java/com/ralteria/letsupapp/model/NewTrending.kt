/*
 * Holds one trending item that Gson builds from the JSON keys named on each property. It presents
 * the item through INews: getType always returns Constants.TRENDING, and groupId, groupName and
 * bannerImage always return null. The like and share counts can be updated in place. writeToParcel
 * and CREATOR.createFromParcel flatten and rebuild every property in the same fixed order, so
 * Android can pass the item between components. isPoll is the only nullable Int, so it travels as
 * a presence flag followed by the value when present.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.ralteria.letsupapp.app.Constants

import com.google.gson.annotations.SerializedName

class NewTrending(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String?,
    @SerializedName("message_text") var messageText: String?,
    @SerializedName("message_url") var messageUrl: String?,
    @SerializedName("message_type") var messageType: String?,
    @SerializedName("message_download_url") var downloadUrl: String?,
    @SerializedName("preview_url") var previewImageUrl: String?,
    @SerializedName("created_at") var created_at: String?,
    @SerializedName("date") var endDate: String?,
    @SerializedName("is_status") var isStatus: String?,
    @SerializedName("language_id") var languageId: String?,
    @SerializedName("like_count") var likeCount: Int,
    @SerializedName("whatsapp_share_count") var whatsAppShareCount: Int,
    @SerializedName("share_count") var shareCount: Int,
    @SerializedName("deeplink") var deeplink: String?,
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
) : INews {

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them.
     * Adding, removing or moving a property needs the same change in both places, or every later
     * read picks up the wrong value.
     */
    companion object CREATOR : Parcelable.Creator<NewTrending> {
        /**
         * The 25th read is isPoll's presence flag: 0 gives null, and any other flag makes the next
         * int the value. For example, the ints 1, 1 give isPoll = 1, after which tag is read.
         */
        override fun createFromParcel(parcel: Parcel) = NewTrending(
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
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        /**
         * Gives the framework a sized array of nulls that it fills as it unparcels elements.
         */
        override fun newArray(size: Int) = arrayOfNulls<NewTrending>(size)
    }

    /**
     * The fixed tag lets INews consumers tell this kind of item apart without inspecting its
     * fields.
     */
    override fun getType(): String {
        return Constants.TRENDING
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

    override fun getNewsPreviewUrl(): String? {
        return previewImageUrl
    }

    override fun getNewsUrl(): String? {
        return messageUrl
    }

    override fun getNewsDownloadUrl(): String? {
        return downloadUrl
    }

    override fun getNewsType(): String? {
        return messageType
    }

    override fun getNewsCreatedTime(): String? {
        return created_at
    }

    /**
     * groupId, groupName and bannerImage all return null because this type carries no group or
     * banner data.
     */
    override fun groupId(): String? {
        return null
    }

    override fun groupName(): String? {
        return null
    }

    override fun bannerImage(): String? {
        return null
    }

    override fun getNewsLikeCount(): Int {
        return likeCount
    }

    override fun getNewsShareCount(): Int {
        return shareCount
    }

    override fun getNewsWhatsAppShareCount(): Int {
        return whatsAppShareCount
    }

    /**
     * These setters change the counts in place, so a later writeToParcel carries the updated
     * values rather than the ones from the JSON.
     */
    override fun setNewsLikeCount(count: Int) {
        likeCount = count
    }

    override fun setNewsWhatsAppShareCount(count: Int) {
        whatsAppShareCount = count
    }

    override fun setNewsShareCount(count: Int) {
        shareCount = count
    }

    override fun getNewsDeepLink(): String? {
        return deeplink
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

    /**
     * True only when isPoll is exactly 1, so null, 0 or any other value give false.
     */
    override fun isNewsPoll(): Boolean {
        return isPoll == 1
    }

    override fun getTags(): String? {
        return tag
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * endDate, isStatus and languageId have no INews getter, but they are still written here, so
     * they survive a round trip through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(messageText)
        out.writeString(messageUrl)
        out.writeString(messageType)
        out.writeString(downloadUrl)
        out.writeString(previewImageUrl)
        out.writeString(created_at)
        out.writeString(endDate)
        out.writeString(isStatus)
        out.writeString(languageId)
        out.writeInt(likeCount)
        out.writeInt(whatsAppShareCount)
        out.writeInt(shareCount)
        out.writeString(deeplink)
        out.writeString(quastion)
        out.writeString(optionA)
        out.writeString(optionB)
        out.writeString(optionC)
        out.writeString(optionD)
        out.writeInt(answerA)
        out.writeInt(answerB)
        out.writeInt(answerC)
        out.writeInt(answerD)
        // presence flag, then the value when present
        if (isPoll == null) {
            // A null isPoll costs one int, the 0 flag. A value costs two: isPoll = 1 writes 1 then
            // 1.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isPoll!!)
        }
        // tag comes after the one- or two-int isPoll block, so the reader reaches it only after
        // handling that flag correctly.
        out.writeString(tag)
    }
}
