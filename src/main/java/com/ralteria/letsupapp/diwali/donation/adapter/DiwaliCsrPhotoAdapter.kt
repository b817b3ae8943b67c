/*
 * Lists images that Glide loads from URL strings. When one is tapped, the adapter hands the caller
 * both the URL and the ImageView that shows it.
 */
package com.ralteria.letsupapp.diwali.donation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R

class DiwaliCsrPhotoAdapter(
    private val list: List<String>,
    private val imageClickCallback: (imageUrl: String, imageView: ImageView) -> Unit
) : RecyclerView.Adapter<DiwaliCsrPhotoAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The URL is read once here and captured by the listener, so a click reports the item that
        // was bound at this point.
        val image = list[position]
        holder.setUI(image)
        holder.imageView.setOnClickListener { imageClickCallback(image, holder.imageView) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_diwali_csr_photos, parent, false)
    )

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun setUI(imageUrl: String) {
            // Glide's into() replaces any earlier request on this view, so a recycled row does not
            // later receive the previous URL's image.
            Glide.with(imageView.context).load(imageUrl).into(imageView)
        }
    }
}
