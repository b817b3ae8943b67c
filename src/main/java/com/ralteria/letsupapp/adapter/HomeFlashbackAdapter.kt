/*
 * Builds the strip from the list plus one extra position. getItemCount adds one, and
 * getItemViewType gives TYPE_MORE to the position equal to list.size. onCreateViewHolder and
 * onBindViewHolder then choose the card by that type. Taps are handed back through the two
 * lambdas. With an empty list, only the more card is shown.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AdapterHomeFlashBackBinding
import com.ralteria.letsupapp.databinding.AdapterHomeFlashbackMoreBinding
import com.ralteria.letsupapp.model.Flashback

/**
 * Horizontal flashback strip: one card per flashback (image and category name), then a last
 * "more" card that opens all categories.
 */
class HomeFlashbackAdapter(
    private val list: MutableList<Flashback>,
    private val onFlashbackClick: (Flashback) -> Unit,
    private val onMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val TYPE_FLASHBACK = 0
    private val TYPE_MORE = 1

    class FlashbackViewHolder(val binding: AdapterHomeFlashBackBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(val binding: AdapterHomeFlashbackMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Example: 4 flashbacks give 5 items, with positions 0 to 3 as flashbacks and 4 as the more
     * card.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == list.size) TYPE_MORE else TYPE_FLASHBACK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_MORE)
            MoreViewHolder(AdapterHomeFlashbackMoreBinding.inflate(inflater, parent, false))
        else
            FlashbackViewHolder(AdapterHomeFlashBackBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only flashback holders index into list, so list[list.size] is never read.
        if (holder is FlashbackViewHolder) {
            val flashback = list[position]
            holder.binding.titleTextView.text = flashback.categoryName
            Glide.with(holder.itemView.context)
                .load(flashback.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.broadcast_loader_image))
                .into(holder.binding.imageView)
            // The listener captures the flashback bound here and is replaced on each rebind.
            holder.itemView.setOnClickListener { onFlashbackClick(flashback) }
        } else {
            // The more card has no data to bind, only its tap.
            holder.itemView.setOnClickListener { onMoreClick() }
        }
    }
}
