/*
 * Holds one broadcast message parsed from JSON by Gson under the SerializedName keys, and exposes
 * it through the INews getters so it can be read like other news items, with getType fixed to
 * Constants.BROADCAST. The same object can also be passed between Android components as a
 * Parcelable. writeToParcel writes every field in constructor order, and CREATOR reads them back
 * in that same order to call the constructor. Only the like, WhatsApp share and share counters
 * have INews setters, so they are the fields that change after parsing. The poll fields carry a
 * question, four options and four Int answer values.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

import com.ralteria.letsupapp.app.Constants

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a var, and the parameter order is also the order in which createFromParcel
 * passes the values it reads. Adding, removing or moving a field therefore means changing the
 * constructor, writeToParcel and createFromParcel together.
 */
class NewBroadcastMessage(

        @field:SerializedName("id") var id: String,
        @field:SerializedName("title") var title: String?,
        @field:SerializedName("message_text") var messageText: String?,
        @field:SerializedName("message_url") var messageUrl: String?,
        @field:SerializedName("message_type") var messageType: String?,
        @field:SerializedName("message_download_url") var downloadUrl: String?,
        @field:SerializedName("preview_url") var previewUrl: String?,


        @field:SerializedName("like_count") var likeCount: Int,
        @field:SerializedName("whatsapp_share_count") var whatsAppShareCount: Int,
        @field:SerializedName("share_count") var shareCount: Int,
        @field:SerializedName("created_at") var created_at: String?,
        @field:SerializedName("deeplink") var deeplink: String?,
        @field:SerializedName("broadcast_name") var broadcastName: String?,
        @field:SerializedName("broadcast_id") var broadcastId: String?,
        @field:SerializedName("special_tag") var specialTag: String? = "Test Tag",
        @field:SerializedName("banner_image") var bannerImage: String?,

        /*poll*/
        @field:SerializedName("question") var quastion: String?,
        @field:SerializedName("optionA") var optionA: String?,
        @field:SerializedName("optionB") var optionB: String?,
        @field:SerializedName("optionC") var optionC: String?,
        @field:SerializedName("optionD") var optionD: String?,
        @field:SerializedName("answerA") var answerA: Int,
        @field:SerializedName("answerB") var answerB: Int,
        @field:SerializedName("answerC") var answerC: Int,
        @field:SerializedName("answerD") var answerD: Int,
        @field:SerializedName("is_poll") var isPoll: Int?,
        @field:SerializedName("tag") var tag: String?


) : Parcelable, INews {


    // This returns the tag field, not specialTag.
    override fun getTags(): String? {
        return tag
    }


    override fun getNewsDeepLink(): String? {
        return deeplink
    }

    override fun groupName(): String? {
        return broadcastName
    }

    override fun groupId(): String? {
        return broadcastId
    }

    override fun bannerImage(): String? {
        return bannerImage
    }


    // Only the exact value 1 counts as a poll. Null, 0 or any other number gives false, so isPoll
    // = 2 returns false.
    override fun isNewsPoll(): Boolean {
        return isPoll == 1
    }

    override fun getNewsLikeCount(): Int = likeCount
    // The count is changed in place, and writeToParcel writes whatever value is current at that
    // time.
    override fun setNewsLikeCount(likeCount: Int) {
        this.likeCount = likeCount
    }

    override fun getNewsWhatsAppShareCount(): Int = whatsAppShareCount
    override fun setNewsWhatsAppShareCount(whatsAppShareCount: Int) {
        this.whatsAppShareCount = whatsAppShareCount
    }

    override fun getNewsShareCount(): Int = shareCount
    override fun setNewsShareCount(shareCount: Int) {
        this.shareCount = shareCount
    }

    override fun getNewsCreatedTime(): String? {
        return created_at
    }

    override fun getNewsDownloadUrl(): String? = downloadUrl
    override fun getNewsPreviewUrl(): String? = previewUrl

    override fun getNewsId(): String {
        return id
    }
    override fun getNewsType(): String? = messageType
    override fun getNewsTitle(): String? = title
    override fun getNewsText(): String? = messageText
    override fun getNewsUrl(): String? = messageUrl

    // This returns the same constant for every instance, whatever messageType holds, while
    // getNewsType returns messageType.
    override fun getType(): String {
        return Constants.BROADCAST
    }


    /*******POLL Methods******/

    override fun getPollQuestion(): String? = quastion
    override fun getPollOptionA(): String? = optionA
    override fun getPollOptionB(): String? = optionB
    override fun getPollOptionC(): String? = optionC
    override fun getPollOptionD(): String? = optionD

    override fun getPollAnswerA(): Int = answerA
    override fun getPollAnswerB(): Int = answerB
    override fun getPollAnswerC(): Int = answerC
    override fun getPollAnswerD(): Int = answerD

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // A Parcel stores no field names, so this write order must match the read order in
    // createFromParcel exactly. Counts and answers are written as ints and everything else as
    // nullable strings.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(messageText)
        out.writeString(messageUrl)
        out.writeString(messageType)
        out.writeString(downloadUrl)
        out.writeString(previewUrl)

        out.writeInt(likeCount)
        out.writeInt(whatsAppShareCount)
        out.writeInt(shareCount)

        out.writeString(created_at)
        out.writeString(deeplink)
        out.writeString(broadcastName)
        out.writeString(broadcastId)
        out.writeString(specialTag)
        out.writeString(bannerImage)

        /*poll*/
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
        val isPoll = this.isPoll
        // Example: isPoll = 1 writes 1 and then 1, while null writes only 0. The reader then takes
        // a second int only when the first one is nonzero.
        if (isPoll == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isPoll)
        }

        // tag comes after the variable-length isPoll block, so it is read from the right position
        // only if both sides handle the flag the same way.
        out.writeString(tag)
    }

    //create companion object
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewBroadcastMessage> = object : Parcelable.Creator<NewBroadcastMessage> {
            override fun createFromParcel(parcel: Parcel): NewBroadcastMessage {
                // The first string becomes the non-null id, and the !! throws a
                // NullPointerException if the parcel holds null there. The remaining reads follow
                // the constructor order.
                return NewBroadcastMessage(parcel.readString()!!,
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
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()

                )

            }

            // The array comes back filled with nulls, at the requested size.
            override fun newArray(size: Int): Array<NewBroadcastMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
