/*
 * Makes a list of StatusMessage lists Parcelable. writeToParcel writes the outer count, then each
 * inner list's count followed by each message's own parcel data, and CREATOR reads that same
 * sequence back in order. The format has no markers, so both sides must stay in step.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * After a read, every inner list is an ArrayList, whatever list type was written.
 */
data class ListOfListStatus (var listOfListStatus: ArrayList<List<StatusMessage>>): Parcelable {
    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<ListOfListStatus> = object : Parcelable.Creator<ListOfListStatus> {
            // Reads the outer size, then each inner list's size followed by its items
            override fun createFromParcel(`in`: Parcel) = ListOfListStatus(
                    {
                        // Counts become ArrayList capacities, so a negative count from a
                        // mismatched parcel makes the constructor throw.
                        val sizeOfList = `in`.readInt()
                        val finalList = ArrayList<List<StatusMessage>>(sizeOfList)
                        repeat(sizeOfList) {
                            val size = `in`.readInt()
                            val list = ArrayList<StatusMessage>(size)
                            repeat(size) {
                                val statusMessage = StatusMessage.CREATOR.createFromParcel(`in`)
                                list.add(statusMessage)
                            }
                            finalList.add(list)
                        }
                        finalList

                    }()
            )

            override fun newArray(size: Int): Array<ListOfListStatus?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents() = 0

    /**
     * For example, [[a, b], []] is written as 2, 2, a, b, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(listOfListStatus.size)
        listOfListStatus.forEach {
            val length = it.size
            writeInt(length)
            it.forEach {status ->
                status.writeToParcel(out,flags)
            }
        }
    }
}
