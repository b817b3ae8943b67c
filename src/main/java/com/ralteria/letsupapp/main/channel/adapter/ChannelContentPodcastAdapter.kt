/*
 * Shows a growable list of Wani items as podcast cards, each titled with fileName and showing an
 * icon from iconDownloadUrl. A tap on a card calls onClick with that item. New items are appended
 * through addAll, which redraws all rows.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmChannelPodcastBinding
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.util.ImageManager

import java.util.ArrayList

/**
 * arrayList is the caller's list object itself, not a copy, so addAll mutates that list in place.
 */
class ChannelContentPodcastAdapter(
    var arrayList: ArrayList<Wani>,
    val onClick: (wani: Wani) -> Unit
) : RecyclerView.Adapter<ChannelContentPodcastAdapter.ContentPodcastHolder>() {

    /**
     * Appends without checking for duplicates, then notifyDataSetChanged rebinds every visible
     * row.
     */
    fun addAll(arrayList: ArrayList<Wani>) {
        this.arrayList.addAll(arrayList)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ContentPodcastHolder, position: Int) {
        val wani = arrayList[position]
        holder.txtTitle?.text = wani.fileName
        holder.imgIcon?.setImage(wani.iconDownloadUrl)
        // The listener captures the Wani object rather than the position, so a click reports the
        // item bound to this row.
        holder.cardMain?.setOnClickListener {
            onClick.invoke(wani)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentPodcastHolder {
        return ContentPodcastHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_itm_channel_podcast, parent, false)
        )
    }

    /**
     * Each position becomes its own view type, so RecyclerView pools holders per position and
     * never reuses one row's holder for another. onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Fields are nullable but are set once in init from the view binding of the inflated row.
     */
    inner class ContentPodcastHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardMain: CardView? = null
        var txtTitle: TextView? = null
        var imgIcon: ImageManager? = null

        init {
            val contentView = RecyclerItmChannelPodcastBinding.bind(view)
            cardMain = contentView.cardIcon
            txtTitle = contentView.txtTitle
            imgIcon = contentView.imgIcon
        }
    }
}
