/*
 * Shows trending video entries as cards with a title and preview image, and passes the tapped
 * row's position to onClick. Holders look up their three views once at creation. onBindViewHolder
 * reads the matching entry from the nullable data list. For YouTube entries, the v parameter of
 * the link becomes a thumbnail URL, and other entries use previewUrl.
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

class TrendingVideosAdapter(val context: Context, val data: List<VidCommonData>?, val onClick:(pos:Int)->Unit) : RecyclerView.Adapter<TrendingVideosAdapter.HorizotalVideoCategoryViewholder>() {
    val TAG = "TrendingVideosAdapter"
    /**
     * When data is null the adapter reports zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Stable IDs stay on whatever is passed, and getItemId makes each ID the row position.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: HorizotalVideoCategoryViewholder, position: Int) {
        val eachItem = data?.get(position)
        holder.titleTextView.text = eachItem?.title

        if (eachItem?.videoType == "youtube"){
            val uri: Uri = Uri.parse(eachItem.url)
            val videoId = uri.getQueryParameter("v")
            val videoImageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
            holder.imageManager.setImage(videoImageUrl)
        }else {
            holder.imageManager.setImage( eachItem?.previewUrl)
        }

        // The lambda keeps the position from this bind and passes it to onClick.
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
     * The view type equals the position, so a holder made for one row is only recycled into that
     * same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
