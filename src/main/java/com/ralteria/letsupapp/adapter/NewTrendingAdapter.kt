package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.util.ImageManager

/**
 * Trending news row built from the same item view as the home trending carousel. The list is
 * read, not copied, so items added to it show after notifyDataSetChanged. itemClick receives the
 * position of the tapped item.
 */
class NewTrendingAdapter(
    private val list: List<NewTrending>,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<NewTrendingAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageManager = itemView.findViewById(R.id.image)
        val caption: WhatsAppTextView = itemView.findViewById(R.id.txv_custom_caption)
        val playIcon: ImageView = itemView.findViewById(R.id.img_play)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.trending_corosuel_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = list[position]
        // Video news shows its preview image with a play icon; other news shows its download url.
        val isVideo = message.messageType == Constants.TEXT_AND_VIDEO
        holder.playIcon.visibility = if (isVideo) View.VISIBLE else View.GONE
        holder.image.setImage(if (isVideo) message.newsPreviewUrl else message.downloadUrl)
        holder.caption.text = message.title
        holder.itemView.setOnClickListener {
            // The position is read when tapped, so items added after bind do not shift it.
            itemClick(holder.adapterPosition)
        }
    }
}
