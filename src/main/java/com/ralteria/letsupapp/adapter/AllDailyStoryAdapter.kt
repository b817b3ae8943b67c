/*
 * Lists Story items as cards with an image and a title, and reports a tap through onClick with the
 * item's position. onBindViewHolder loads each story's bannerPage with Glide, showing a
 * placeholder while the image loads and the launcher icon if it fails. It then sets the title,
 * looking up both views by id on every bind. onCreateViewHolder inflates the same layout for every
 * item.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.model.Story

class AllDailyStoryAdapter(val list: List<Story>, val onClick: (Int) -> Unit, val viewAllClick: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val flashbackview = 1
    val moreView = 2

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The click reports the position captured at bind time, not the story object.
            holder.itemView.setOnClickListener {
                onClick(position)
            }
            // The view's own context is passed to Glide.with, which ties the request to that
            // context's lifecycle.
            Glide.with(holder.itemView.findViewById<ImageView>(R.id.imageView30).context )
                .load(list[position].bannerPage)
                .placeholder(R.drawable.chat_image_placeholder)
                .error(R.mipmap.ic_launcher_foreground)
                .into(holder.itemView.findViewById<ImageView>(R.id.imageView30))

            holder.itemView.findViewById<TextView>(R.id.textView56).text = list[position].title
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_all_daily_stories, parent, false))
    }

    /**
     * Caches the image and title views of one card so they are looked up once per holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewT: ImageView = itemView.findViewById(R.id.imageView30)
        val titleTextView: TextView = itemView.findViewById(R.id.textView56)


        /**
         * Loads flashback.imageUrl, cropping it to fill the view and then rounding its corners
         * with a 16-pixel radius. The crop comes first so the rounding applies to the visible
         * edges.
         */
        fun setUI(flashback: Flashback) {
            Glide.with(imageViewT.context)
                .load(flashback.imageUrl).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(16)
                    ).placeholder(R.drawable.chat_image_placeholder)
                        .error(R.mipmap.ic_launcher_foreground)
                )
                .into(imageViewT)
        }

    }

}
