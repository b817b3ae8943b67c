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
import com.ralteria.letsupapp.databinding.RecyclerHorizontal45FixVideoItemCellBinding
import com.ralteria.letsupapp.databinding.RecyclerHorizontal45FullVideoItemCellBinding
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.ImageManager

/**
 * itmType is used as the view type for every row and also decides what bind does. 1 inflates the
 * "fix" cell and any other value inflates the "full" cell. Types 1 and 2 fill in the image and
 * title.
 */
class OtherVideoCategoriesAdapter(val itmType:Int,val context: Context, val listCategories: ArrayList<VidCommonData>, val onClick: (pos: Int) -> Unit) : RecyclerView.Adapter<OtherVideoCategoriesAdapter.HorizotalVideoCategoryViewholder>() {
    override fun getItemCount(): Int {
        return listCategories.size
    }

    /**
     * All rows share one view type, so holders can be recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return itmType
    }

    override fun onBindViewHolder(holder: HorizotalVideoCategoryViewholder, position: Int) {
        // For any itmType other than 1 or 2, only the click listener is set. The image and title are
        // left as the layout defines them, or as a recycled holder last showed them.
        if (itmType == 1 || itmType == 2) {
            val eachItem = listCategories[position]

            // A YouTube thumbnail is built from the "v" query parameter. If that parameter is
            // absent, the URL contains "null".
            if (eachItem.videoType == "youtube") {
                val uri: Uri = Uri.parse(eachItem.url)
                val videoId = uri.getQueryParameter("v")
                val videoImageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
                holder.imageView.setImage(videoImageUrl)
            } else {
                holder.imageView.setImage(eachItem.previewUrl)
            }

            holder.titleTextView.text = eachItem.title
        }
        holder.dummyListener.setOnClickListener {
            onClick(position)
        }
    }

    /**
     * viewType here always equals itmType, so a single adapter instance inflates only one of the
     * two layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizotalVideoCategoryViewholder {
        return if(viewType == 1) HorizotalVideoCategoryViewholder(
                RecyclerHorizontal45FixVideoItemCellBinding.bind(
                        LayoutInflater.from(
                                parent.context
                        ).inflate(
                                R.layout.recycler_horizontal_4_5_fix_video_item_cell,
                                parent,
                                false
                        )
                ).root
        )
        else HorizotalVideoCategoryViewholder(
                RecyclerHorizontal45FullVideoItemCellBinding.bind(
                        LayoutInflater.from(
                                parent.context
                        ).inflate(
                                R.layout.recycler_horizontal_4_5_full_video_item_cell,
                                parent,
                                false
                        )
                ).root
        )
    }

    class HorizotalVideoCategoryViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageManager = itemView.findViewById(R.id.imageManager)
        val titleTextView: WhatsAppTextView = itemView.findViewById(R.id.titleTextView)
        val dummyListener : CardView = itemView.findViewById(R.id.dummyListener)
    }
}
