/*
 * Binds a list of INews items to cards that show a title, a relative time, a tag and an image, and
 * reports taps back by position. The title falls back to the news text when it is null. Items of
 * type TEXT_AND_VIDEO load their preview image and show a video icon, while every other type loads
 * its download URL and hides the icon. The tag text is the same susbName for every row.
 */
package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImagePooler

/**
 * susbName is written into every row's tag view, and onCall receives the adapter position of the
 * card that was tapped.
 */
class RelatedNewsAdapter(
    val susbName: String?,
    val localContext: Context,
    val broadcastMessageList: List<INews>,
    val onCall: (pos: Int) -> Unit
) : RecyclerView.Adapter<RelatedNewsAdapter.RelatedNewsViewHolder>() {
    /**
     * Each view is looked up once, when the holder is created, so rebinding a recycled holder only
     * sets values.
     */
    class RelatedNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewLocal: ImagePooler
        val txtTitle: TextView
        val txtDate: TextView
        val txtSpecialTag: TextView
        val cardIcon: CardView
        val videoIcon: ImageView


        init {
            imageViewLocal = view.findViewById(R.id.imageView_local)
            txtTitle = view.findViewById(R.id.txt_title)
            txtDate = view.findViewById(R.id.txt_date)
            txtSpecialTag = view.findViewById(R.id.txt_special_tag)
            cardIcon = view.findViewById(R.id.card_icon)
            videoIcon = view.findViewById(R.id.videoIcon)
        }
    }

    override fun getItemCount() = broadcastMessageList.size

    override fun onBindViewHolder(holder: RelatedNewsViewHolder, position: Int) {
        val data = broadcastMessageList.get(position)
        when {
            // When newsTitle is null, the newsText is shown in its place.
            data.newsTitle != null -> holder.txtTitle.text = data.newsTitle
            else -> holder.txtTitle.text = data.newsText
        }
        holder.txtDate.text = DateUtil.getTimeAgoNew(localContext, data.newsCreatedTime)
        holder.txtSpecialTag.text = susbName
        holder.imageViewLocal.setImage(when(data.newsType) {
            Constants.TEXT_AND_VIDEO -> data.newsPreviewUrl
            else -> data.newsDownloadUrl
        })
        // Both branches set the icon's visibility because holders are reused, so a VISIBLE state
        // left from a video row must be cleared on a text row.
        if(data.newsType == Constants.TEXT_AND_VIDEO) holder.videoIcon.visibility = View.VISIBLE
        else holder.videoIcon.visibility = View.GONE
        // The listener is replaced on every bind, so it always carries the position of the row's
        // latest bind.
        holder.cardIcon.setOnClickListener {
            onCall.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedNewsViewHolder {
        return RelatedNewsViewHolder(
            LayoutInflater.from(localContext).inflate(R.layout.recyler_itm_related_stories, parent, false)
        )
    }
}
