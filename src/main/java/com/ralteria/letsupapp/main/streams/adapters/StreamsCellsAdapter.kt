/*
 * Shows a list of subscription news messages as cells in a staggered grid, where the first cell
 * spans the full width. onCreateViewHolder inflates one cell layout, onBindViewHolder sets the
 * span and passes the message to the holder's setUI, which fills the date, title and image.
 * Clicking any cell calls itemClick with that cell's position and the one NewSubscription given to
 * the constructor, which all cells share.
 */
package com.ralteria.letsupapp.main.streams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.util.DateUtil

class StreamsCellsAdapter(private val list: List<NewSubscriptionMessage>,
                          private val streams: NewSubscription,
                          private val itemClick: (position:Int, streams: NewSubscription) -> Unit
): RecyclerView.Adapter<StreamsCellsAdapter.AllStreamsViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * Holders are recycled, so the non-first branch must clear isFullSpan again; otherwise a
     * holder last bound at position 0 would keep spanning the full width.
     */
    override fun onBindViewHolder(holder: AllStreamsViewHolder, position: Int) {
        // The first cell spans the full width of the staggered grid
        if (position == 0) {
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val layoutParams =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
            layoutParams.isFullSpan = true
        } else {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = false
        }
        holder.setUI(list[position])
        holder.itemView.setOnClickListener {
            // The position is captured when the cell is bound, not read when it is clicked.
            itemClick.invoke(position,streams)
        }
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    class AllStreamsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val dateTextView: TextView = itemView.findViewById(R.id.txt_date)
        private val titleTextView: TextView = itemView.findViewById(R.id.txt_news_desc)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        fun setUI(news: NewSubscriptionMessage) {
            dateTextView.text = DateUtil.getTimeAgoNew(dateTextView.context, news.created_at)
            titleTextView.text = news.title

            // TEXT_AND_VIDEO messages load their preview URL, and all other types load the
            // download URL. The placeholder is shown while loading and also when loading fails.
            Glide.with(imageView.context)
                .load(
                    if (news.newsType == Constants.TEXT_AND_VIDEO) news.newsPreviewUrl else news.newsDownloadUrl
                )
                .apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(16))
                        .placeholder(R.drawable.chat_image_placeholder)
                        .error(R.drawable.chat_image_placeholder)
                )
                .into(imageView)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllStreamsViewHolder {
        return AllStreamsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyler_itm_all_streams_cell, parent, false))
    }
}
