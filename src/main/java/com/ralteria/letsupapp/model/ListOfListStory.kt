/*
 * Parcels a list of Story lists as counts and items. The writer emits the outer size, then for
 * each inner list its size and each story's parcel data. CREATOR rebuilds the lists by reading
 * that same order, so any change to one side must be matched on the other.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Inner lists read back from a parcel are always ArrayList instances.
 */
data class ListOfListStory (var listOfListStory: ArrayList<List<Story>>): Parcelable {
    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<ListOfListStory> = object : Parcelable.Creator<ListOfListStory> {
            // Reads the outer size, then each inner list's size followed by its items
            override fun createFromParcel(`in`: Parcel) = ListOfListStory(
                    {
                        // Both counts set ArrayList capacities, and a negative value read from a
                        // misaligned parcel throws.
                        val sizeOfList = `in`.readInt()
                        val finalList = ArrayList<List<Story>>(sizeOfList)
                        repeat(sizeOfList) {
                            val size = `in`.readInt()
                            val list = ArrayList<Story>(size)
                            repeat(size) {
                                val story = Story.CREATOR.createFromParcel(`in`)
                                list.add(story)
                            }
                            finalList.add(list)
                        }
                       finalList

                    }()
            )

            override fun newArray(size: Int): Array<ListOfListStory?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents() = 0

    /**
     * For example, [[s1], [s2, s3]] is written as 2, 1, s1, 2, s2, s3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(listOfListStory.size)
        listOfListStory.forEach {
            val length = it.size
            writeInt(length)
            it.forEach {story ->
                story.writeToParcel(out,flags)
            }
        }
    }
}
