/*
 * Wraps the leader board payload, which holds the top users, the current user's own entry and
 * their rank. It is parcelled by nesting each IplLeaderBoard's own parcel format.
 */
package com.ralteria.letsupapp.ipl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class IplLeaderBoardResponse(
        @SerializedName("top_user")
        var topUserList:List<IplLeaderBoard>,
        @SerializedName("user_pints")
        var myPosition: IplLeaderBoard,
        @SerializedName("rank")
        var rank:Int

):Parcelable{

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<IplLeaderBoardResponse>{
            override fun createFromParcel(parcel: Parcel): IplLeaderBoardResponse {
                // The layout read back is the list size, that many entries, the user's own entry,
                // then the rank. It mirrors writeToParcel, so any change must be made on both
                // sides.
                val size = parcel.readInt()
                val leaderBoardList =  ArrayList<IplLeaderBoard>(size)
                repeat(size){
                    leaderBoardList.add(IplLeaderBoard.CREATOR.createFromParcel(parcel))
                }
                return IplLeaderBoardResponse(leaderBoardList,
                        IplLeaderBoard.CREATOR.createFromParcel(parcel),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<IplLeaderBoardResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The size prefix tells createFromParcel how many entries to read; an empty list writes
        // just 0.
        dest.writeInt(topUserList.size)
        topUserList.forEach {
            it.writeToParcel(dest, flags)
        }

        myPosition.writeToParcel(dest, flags)
        dest.writeInt(rank)
    }
}
