/*
 * Renders each Story as a row showing its title and its home image, which Glide loads
 * center-cropped with rounded corners. Taps are reported to the caller by list position. Every row
 * uses the same layout and holder.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Story
import kotlinx.android.synthetic.main.adapter_daily_story.view.*

class DailyStoryAdapter(
    private val list: List<Story>,
    val onClick: (position: Int) -> Unit,
    val viewAllClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val flashbackview = 1
    val moreView = 2

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storyImageView = itemView.imageView
        val titleTextView = itemView.titleTextView
    }

    override fun getItemCount() = list.size

    // viewType is ignored, so every row inflates adapter_daily_story; passing false lets
    // RecyclerView attach the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_daily_story, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The lambda captures this bind's position, and the listener is replaced on every rebind,
        // so a recycled row reports its current position.
        holder.itemView.setOnClickListener {
            onClick.invoke(position)
        }

            // The transforms run in order: the image is cropped to fill the view, then its corners
            // are rounded by 16. The placeholder shows while loading, and the launcher icon shows
            // if loading fails.
            Glide.with(
                holder.itemView.imageView.context
            )
                .load(list[position].homeImage)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(16))
                        .placeholder(R.drawable.chat_image_placeholder)
                        .error(R.mipmap.ic_launcher_foreground)
                ).into(holder.itemView.imageView)

            holder.itemView.titleTextView.text = list[position].title
        
    }


}
