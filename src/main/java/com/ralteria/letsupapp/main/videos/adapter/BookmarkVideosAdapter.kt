/*
 * Shows bookmarked video entries as cards with a title and preview image, and reports taps to the
 * owner through onClick with the tapped position. onCreateViewHolder inflates one card layout, and
 * the nested holder looks up the title, image and tap-target views once. onBindViewHolder then
 * fills those views from data[position]. YouTube entries get a thumbnail URL built from their
 * link, and other entries use previewUrl.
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

class BookmarkVideosAdapter(val context: Context, val data: ArrayList<VidCommonData>, val onClick:(pos:Int)->Unit) : RecyclerView.Adapter<BookmarkVideosAdapter.HorizotalVideoCategoryViewholder>() {
    val TAG = "LatestVideosAdapter"
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Stable IDs are switched on whatever value the caller passes. Together with getItemId, each
     * row's ID is its position.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: HorizotalVideoCategoryViewholder, position: Int) {
        val eachItem = data[position]
        holder.titleTextView.text = eachItem.title

        if (eachItem.videoType == "youtube"){
            val uri: Uri = Uri.parse(eachItem.url)
            val videoId = uri.getQueryParameter("v")
            val videoImageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
            holder.imageManager.setImage(videoImageUrl)
        }else {
            holder.imageManager.setImage( eachItem.previewUrl)
        }

        // The listener captures the position this bind received and hands it to onClick.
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
                    R.layout.recycler_horizontal_4_5_fix_video_item_cell,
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
     * Each position reports its own view type, so a holder is only reused for the row it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
