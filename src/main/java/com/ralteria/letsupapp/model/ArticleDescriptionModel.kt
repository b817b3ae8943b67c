/*
 * Stores one piece of an article as an int type paired with a string payload, and makes it
 * Parcelable by writing the int and then the string, in the order createFromParcel reads them.
 */
package com.ralteria.letsupapp.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleDescriptionModel(var type: Int, var data: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * These are the values that type is compared against, and payloads can be text, an image
         * or a video.
         */
        const val TEXT_TYPE = 0
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDescriptionModel> =
            object : Parcelable.Creator<ArticleDescriptionModel> {
                override fun createFromParcel(parcel: Parcel): ArticleDescriptionModel {
                    // The int is read first to match writeToParcel, and data uses !! because the
                    // property is non-null.
                    return ArticleDescriptionModel(
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ArticleDescriptionModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
