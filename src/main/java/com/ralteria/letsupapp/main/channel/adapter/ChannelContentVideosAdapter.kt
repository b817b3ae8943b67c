/*
 * Shows a list of VidCommonData entries as cards, each with a preview image and a title, and
 * passes taps back to the caller. The holder binds the recycler_itm_channel_video layout once, in
 * its init, and keeps the card, title and image views. onBindViewHolder then fills those views
 * from the list entry at that position. The adapter holds the list it was given by reference, and
 * addAll appends to that same list.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmChannelVideoBinding
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.ImageManager

import java.util.ArrayList

/**
 * onClick gets the whole backing list plus the tapped index, not just the tapped item.
 */
class ChannelContentVideosAdapter(
    var arrayList: ArrayList<VidCommonData>,
    val onClick : (arrayList : ArrayList<VidCommonData>, position : Int) ->Unit
) : RecyclerView.Adapter<ChannelContentVideosAdapter.ContentVideosHolder>() {

  inner class ContentVideosHolder(view: View) : RecyclerView.ViewHolder(view) {
    var cardMain: CardView? = null
    var txtTitle: TextView? = null
    var imgIcon: ImageManager? = null

    init {
        RecyclerItmChannelVideoBinding.bind(view)
            .apply {
            cardMain = cardIcon
            // The label is needed because inside apply the bare name txtTitle resolves to the
            // binding's view, and without it the holder field would never be set.
            this@ContentVideosHolder.txtTitle = this.txtTitle
            this@ContentVideosHolder.imgIcon = this.imgIcon
        }
    }

  }
   /**
    * Appends to the current list and then redraws every row. If the adapter's own list is passed
    * in, each entry ends up doubled.
    */
   fun addAll(arrayList: ArrayList<VidCommonData>){
     this.arrayList.addAll(arrayList)
    notifyDataSetChanged()
  }
  /**
   * Each position is its own view type, so a holder is only reused for the same position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun onBindViewHolder(holder: ContentVideosHolder, position: Int) {
    val media = this.arrayList[position]
    holder.imgIcon?.setImage(media.previewUrl)
    holder.txtTitle?.text = media.title
    // The listener keeps the position from bind time, so tapping row 3 calls onClick(arrayList,
    // 3).
    holder.cardMain?.setOnClickListener {
      onClick.invoke(arrayList, position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ContentVideosHolder(
          LayoutInflater.from(parent.context)
              .inflate(
                  R.layout.recycler_itm_channel_video,
                  parent,
                  false,
              )
      )
  override fun getItemCount(): Int {
    return this.arrayList.size
  }
}
