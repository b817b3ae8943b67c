/*
 * Carries a list of subscriptions with a message and a status flag, read from JSON through Gson
 * field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: data, then message, then
 * status.
 */
package com.ralteria.letsupapp.model.streamAllResponse

import android.os.Parcel
import android.os.Parcelable
import com.ralteria.letsupapp.model.NewSubscription
import com.google.gson.annotations.SerializedName

data class StreamAllResponse(
   @field:SerializedName("data")
   val data: List<NewSubscription?>? = null,
   @field:SerializedName("message")
   val message: String? = null,
   @field:SerializedName("status")
   val status: Boolean? = null
) : Parcelable {
   
   /**
    * Before the nullable list it writes a 0/1 presence flag. After that come the size and, for
    * each item, another 0/1 flag followed by the item's own parcel data. Status is written as a
    * presence flag followed by 1 or 0. Any change here must be made in createFromParcel as well.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      if (data == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         out.writeInt(data.size)
         for (item in data) {
            if (item == null) {
               out.writeInt(0)
            } else {
               out.writeInt(1)
               item.writeToParcel(out, flags)
            }
         }
      }
      out.writeString(message)
      if (status == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         out.writeInt(if (status) 1 else 0)
      }
   }
   
   override fun describeContents(): Int {
      return 0
   }
   
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<StreamAllResponse> =
         object : Parcelable.Creator<StreamAllResponse> {
            override fun createFromParcel(parcel: Parcel): StreamAllResponse {
               val data: MutableList<NewSubscription?>?
               if (parcel.readInt() == 0) {
                  data = null
               } else {
                  val size = parcel.readInt()
                  // The ArrayList is given the stored size as its initial capacity. Null entries
                  // are added as null, so each element keeps its position.
                  data = java.util.ArrayList<NewSubscription?>(size)
                  for (i in 0 until size) {
                     if (parcel.readInt() == 0) {
                        data.add(null)
                     } else {
                        data.add(NewSubscription.CREATOR.createFromParcel(parcel))
                     }
                  }
               }
               return StreamAllResponse(
                  data,
                  parcel.readString(),
                  when {
                     // The branches run in order. The first readInt is the presence flag, and the
                     // second readInt runs only when that flag is nonzero. For example, status =
                     // false is written as 1, 0 and read back as false, while a null status is
                     // written as a single 0.
                     parcel.readInt() == 0 -> null
                     else -> parcel.readInt() != 0
                  },
               )
            }
            
            override fun newArray(size: Int): Array<StreamAllResponse?> =
               arrayOfNulls<StreamAllResponse>(size)
         }
   }
}
