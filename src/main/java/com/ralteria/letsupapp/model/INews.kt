package com.ralteria.letsupapp.model

import android.os.Parcelable

//Common interface for news and polls
interface INews : Parcelable {
    val newsId: String
    val newsTitle: String
    val newsText: String
    val newsCreatedTime:String

    //get type from the news object
    val type: String?

    //get tags from the object
    val tags:String?

    val newsType: String

    /**
     * Nullable, unlike groupId, so callers must handle a missing group name.
     */
    fun groupName(): String?

    fun groupId(): String

    fun bannerImage(): String

    val newsUrl: String

    val newsDownloadUrl: String

    // Counts
    var newsLikeCount: Int

    var newsShareCount: Int

    var newsWhatsAppShareCount: Int

    // Deep link
    val newsDeepLink: String

    // Preview link
    val newsPreviewUrl: String

    /**
     * When false, the poll fields below still exist and must return some value.
     */
    val isNewsPoll: Boolean

    // Poll related data
    val pollQuestion: String

    val pollOptionA: String

    /**
     * Each answer count pairs with the option of the same letter.
     */
    val pollAnswerA: Int

    val pollOptionB: String

    val pollAnswerB: Int

    val pollOptionC: String

    val pollAnswerC: Int

    val pollOptionD: String

    val pollAnswerD: Int
}
