/*
 * Bundles seven lists decoded from JSON through Gson's SerializedName keys and lets the whole
 * bundle cross Android Parcel boundaries. writeToParcel emits the lists in declaration order, each
 * as an item count followed by the items, which each element writes through its own writeToParcel.
 * CREATOR.createFromParcel hands the Parcel to the private constructor, which reads the lists back
 * in that same order using each element type's CREATOR. A Parcel carries no field names, so
 * adding, removing or reordering a list must be done identically on both sides.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable
import com.ralteria.letsupapp.election.model.Election
import com.google.gson.annotations.SerializedName

data class NewHomeResponse(
    @SerializedName("trending_news") var trendingNews: List<NewTrending>,
    @SerializedName("broadcast") var broadcastList: List<NewBroadcast>,
    @SerializedName("comman_broadcast") var commonBroadcastList: List<NewBroadcast>,
    @SerializedName("trending_clip") var trendingClipList: List<TrendingClip>,
    @SerializedName("state_broadcast") var stateBroadcast: List<NewBroadcast>,
    @SerializedName("stream_is_highlight") var streamHighlight: List<NewSubscriptionMessage>?,
    @SerializedName("election_category") var electionBannerList: List<Election>?
) : Parcelable{
    // Lists are read as a size followed by that many items; nullable lists carry a leading 0/1 presence flag.
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { NewTrending.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NewBroadcast.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NewBroadcast.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { TrendingClip.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NewBroadcast.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt()!=0) List(parcel.readInt()) { NewSubscriptionMessage.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt()!=0) List(parcel.readInt()) { Election.CREATOR.createFromParcel(parcel) } else null
    )

    /**
     * Example: two trending items, empty broadcast, common, clip and state lists, a null
     * streamHighlight and an empty electionBannerList write 2, the two items, 0, 0, 0, 0, then 0
     * for the missing highlights, then 1 and 0 for the present but empty election list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trendingNews.size)
        trendingNews.forEach { trending->
            trending.writeToParcel(parcel,flags)
        }

        parcel.writeInt(broadcastList.size)
        broadcastList.forEach { broadcast->
            broadcast.writeToParcel(parcel,flags)
        }

        parcel.writeInt(commonBroadcastList.size)
        commonBroadcastList.forEach {commonBroadcast->
            commonBroadcast.writeToParcel(parcel,flags)
        }

        parcel.writeInt(trendingClipList.size)
        trendingClipList.forEach { trendingClip->
            trendingClip.writeToParcel(parcel,flags)
        }

        parcel.writeInt(stateBroadcast.size)
        stateBroadcast.forEach { stateBroadcast->
            stateBroadcast.writeToParcel(parcel,flags)
        }

        // A null list is written as a single 0 with no count after it, so the reader yields null
        // rather than an empty list.
        if(streamHighlight==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // The count follows the 1 flag, and the constructor reads the flag and then the count
            // in this order.
            parcel.writeInt(streamHighlight?.size!!)
            streamHighlight?.forEach {newSubscriptionMessage->
                newSubscriptionMessage.writeToParcel(parcel,flags)
            }
        }

        if(electionBannerList==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // The 1 flag followed by a count of 0 is how an empty election list stays distinct
            // from a null one after a round trip.
            parcel.writeInt(electionBannerList?.size!!)
            electionBannerList?.forEach {election->
                election.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR, and it is the only way code outside the
     * class reaches the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<NewHomeResponse> {
        override fun createFromParcel(parcel: Parcel): NewHomeResponse {
            return NewHomeResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewHomeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
