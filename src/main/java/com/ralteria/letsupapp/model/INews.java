package com.ralteria.letsupapp.model;

import android.os.Parcelable;

//Common interface for news and polls
public interface INews extends Parcelable {
    /**
     * INews extends Parcelable, so every kind must be writable to a parcel. RealatedStoriesModel
     * writes lists of these by class name.
     */
    String getNewsId();

    String getNewsTitle();

    String getNewsText();

    String getNewsCreatedTime();

    //get type from the news object
    String getType();

    //get tags from the object
    String getTags();

    String getNewsType();

    /**
     * Nullable, unlike groupId, so callers must handle a missing group name.
     */
    String groupName();

    String groupId();

    String bannerImage();

    String getNewsUrl();

    String getNewsDownloadUrl();

    // Counts
    int getNewsLikeCount();

    void setNewsLikeCount(int count);

    int getNewsShareCount();

    void setNewsShareCount(int count);

    int getNewsWhatsAppShareCount();

    void setNewsWhatsAppShareCount(int count);

    // Deep link
    String getNewsDeepLink();

    // Preview link
    String getNewsPreviewUrl();

    /**
     * When false, the poll fields below still exist and must return some value.
     */
    boolean isNewsPoll();

    // Poll related data
    String getPollQuestion();

    /**
     * There are exactly four option slots, A to D. A poll with fewer options still has to answer
     * for the rest.
     */
    String getPollOptionA();

    /**
     * Each answer count pairs with the option of the same letter.
     */
    int getPollAnswerA();

    String getPollOptionB();

    int getPollAnswerB();

    String getPollOptionC();

    int getPollAnswerC();

    String getPollOptionD();

    int getPollAnswerD();
}
