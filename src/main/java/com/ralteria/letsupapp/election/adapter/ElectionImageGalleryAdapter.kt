/*
 * Lays out gallery images in a grid of spanCount columns. Each cell's height is scaled from the
 * image's "W*H" aspect ratio string so that it matches the column width. Glide loads each image,
 * showing the same placeholder drawable while loading and on error. A tap passes the item's
 * position, not the image, to the callback.
 */
package com.ralteria.letsupapp.election.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.election.model.ElectionImageGallery

import kotlinx.android.synthetic.main.adapter_election_image_gallery.view.*

class ElectionImageGalleryAdapter(
        private val width: Int, private val spanCount: Int, private val list: List<ElectionImageGallery>,
        private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ElectionImageGalleryAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setup image height
        val optimumWidth = width / spanCount
        // The aspect ratio is split on "*". A string without "*" or with non-numeric parts throws
        // when converted with toInt.
        val aspectRatioComments =
                list[position].aspectRatio.split("*")
        // With a column width of 360 and an aspect ratio of "4*3", this gives 360f / 4 * 3 = 270
        // pixels of height.
        val aspectRatio =
                optimumWidth.toFloat() / aspectRatioComments[0].toInt() * aspectRatioComments[1].toInt()
        // The height is set on every bind, so a recycled holder never keeps the previous item's
        // height.
        holder.squarePosterImageView.layoutParams.height = aspectRatio.toInt()
        Glide.with(holder.squarePosterImageView.context).load(list[position].image)
                .placeholder(R.drawable.chat_image_placeholder)
                .error(R.drawable.chat_image_placeholder).into(holder.squarePosterImageView)
        // The callback receives the bound position as an index into list.
        holder.squarePosterImageView.setOnClickListener {
            callback.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_election_image_gallery, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This view is public so that onBindViewHolder can size it, load its image and attach its
         * click listener.
         */
        val squarePosterImageView: ImageView = itemView.squarePosterImageView

    }
}
