/*
 * Shows the latest video entries as cards in the recycler_horizontal_16_9_fix_video_item_cell
 * layout, and reports taps to the owner through onClick with the tapped position. The holder looks
 * up the title, image and tap-target views once. onBindViewHolder fills them from the possibly
 * null data list. YouTube entries get a thumbnail URL derived from the v query parameter of their
 * link, and others use previewUrl.
 */
package com.ralteria.letsupapp.main.videos.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerHorizontal169FixVideoItemCellBinding
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.ImageManager

class LatestVideosAdapter(val context: Context, val data: List<VidCommonData>?, val onClick:(pos:Int)->Unit) : RecyclerView.Adapter<LatestVideosAdapter.HorizotalVideoCategoryViewholder>() {
    val TAG = "LatestVideosAdapter"
    override fun getItemCount(): Int {
        // A null list counts as empty, so RecyclerView binds no rows and data?.get is only reached
        // with a non-null list.
        return data?.size ?: 0
    }

    /**
     * The argument is ignored and stable IDs are always enabled, and getItemId makes each ID equal
     * to the row position.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: HorizotalVideoCategoryViewholder, position: Int) {
        val eachItem = data?.get(position)
        holder.titleTextView.text = eachItem?.title

        // Comparing with == lets eachItem be smart-cast to non-null inside this branch, so url is
        // read without a safe call.
        if (eachItem?.videoType == "youtube"){
            val uri: Uri = Uri.parse(eachItem.url)
            val videoId = uri.getQueryParameter("v")
            val videoImageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
            holder.imageManager.setImage(videoImageUrl)
        }else {
            holder.imageManager.setImage( eachItem?.previewUrl)
        }

        // onClick receives the position captured at bind time.
        holder.dummyListener.setOnClickListener {
            onClick(position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizotalVideoCategoryViewholder {
        return HorizotalVideoCategoryViewholder(
            RecyclerHorizontal169FixVideoItemCellBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.recycler_horizontal_16_9_fix_video_item_cell,
                    parent,
                    false
                )
            ).root
        )
    }

    class HorizotalVideoCategoryViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: WhatsAppTextView = itemView.findViewById(R.id.titleTextView)
        val imageManager: ImageManager = itemView.findViewById(R.id.imageManager)
        val dummyListener: CardView = itemView.findViewById(R.id.dummyListener)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row a distinct view type, so holders are never shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
