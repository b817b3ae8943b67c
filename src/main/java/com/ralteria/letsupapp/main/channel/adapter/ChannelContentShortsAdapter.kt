/*
 * Shows a growable list of StatusMessage items as cards titled with statusCategoryName and showing
 * the image at statusMessageUrl. Rows take no clicks here. Items are appended through addAll,
 * which redraws all rows.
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
import com.ralteria.letsupapp.databinding.RecyclerItmChannelShortsBinding
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.util.ImageManager

import java.util.ArrayList

/**
 * shortsList is held exactly as passed in, so addAll mutates the caller's list too.
 */
class ChannelContentShortsAdapter(
    var shortsList: ArrayList<StatusMessage>
) : RecyclerView.Adapter<ChannelContentShortsAdapter.ContentShortsHolder>() {

    /**
     * Appends with no duplicate check, then notifyDataSetChanged rebinds every row.
     */
    fun addAll(shortsList: ArrayList<StatusMessage>) {
        this.shortsList.addAll(shortsList)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return shortsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ContentShortsHolder, position: Int) {
        holder.txtTitle?.text = shortsList[position].statusCategoryName
        holder.imgIcon?.setImage(shortsList[position].statusMessageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentShortsHolder {
        return ContentShortsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_itm_channel_shorts, parent, false)
        )
    }

    /**
     * Returning the position makes every row its own view type, so holders are never shared
     * between positions. onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Fields are nullable but are set once in init from the view binding of the inflated row.
     */
    inner class ContentShortsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardMain: CardView? = null
        var txtTitle: TextView? = null
        var imgIcon: ImageManager? = null

        init {
            val contentView = RecyclerItmChannelShortsBinding.bind(view)
            cardMain = contentView.cardIcon
            txtTitle = contentView.txtTitle
            imgIcon = contentView.imgIcon
        }
    }
}
