/*
 * Lays out a fixed set of rows whose layout depends on one ChannelContentTypes value given at
 * construction. getItemViewType returns that value's ordinal for every row. onCreateViewHolder
 * turns the ordinal into a layout resource and passes the same ordinal to ContentViewHolder. The
 * holder then picks the matching generated binding to find the card, title and image views. The
 * two when blocks must agree on which ordinal means which layout.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.RecyclerItmChannelPodcastBinding
import com.ralteria.letsupapp.databinding.RecyclerItmChannelShortsBinding
import com.ralteria.letsupapp.databinding.RecyclerItmChannelVideoBinding

class ChannelContentViewAdapter(val viewType: ChannelContentTypes) : RecyclerView.Adapter<ChannelContentViewAdapter.ContentViewHolder>() {

    /**
     * viewType here is the raw ordinal from onCreateViewHolder, not the enum. News has no branch,
     * so for News all three fields stay null.
     */
    inner class ContentViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        var cardMain: CardView? = null
        var txtTitle: TextView? = null
        var imgIcon: ImageView? = null

        init {
            when (viewType) {
                ChannelContentTypes.Video.ordinal -> {
                    // bind looks up views by id and throws if the layout lacks them. Each branch
                    // must therefore match the layout inflated for the same ordinal in
                    // onCreateViewHolder.
                    RecyclerItmChannelVideoBinding.bind(view).apply {
                        cardMain = cardIcon
                        this@ContentViewHolder.txtTitle = this.txtTitle
                        this@ContentViewHolder.imgIcon = this.imgIcon
                    }
                }
                ChannelContentTypes.Podcast.ordinal -> {
                    RecyclerItmChannelPodcastBinding.bind(view).apply {
                        cardMain = cardIcon
                        this@ContentViewHolder.txtTitle = this.txtTitle
                        this@ContentViewHolder.imgIcon = this.imgIcon
                    }
                }
                ChannelContentTypes.Short.ordinal -> {
                    RecyclerItmChannelShortsBinding.bind(view).apply {
                        cardMain = cardIcon
                        this@ContentViewHolder.txtTitle = this.txtTitle
                        this@ContentViewHolder.imgIcon = this.imgIcon
                    }
                }
            }
        }

    }
    /**
     * Every position reports the constructor's type. For example, Podcast gives 2 for all ten
     * rows, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {

    }

    /**
     * The ordinal is forwarded to the holder so it binds the same layout it just inflated. Any
     * ordinal not listed falls back to the news layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ContentViewHolder(
            when (viewType) {
                // News is ordinal 0.
                ChannelContentTypes.News.ordinal -> {
                    inflater.inflate(
                        R.layout.recycler_itm_channel_news,
                        parent,
                        false
                    )
                }
                ChannelContentTypes.Video.ordinal -> {
                    inflater.inflate(
                        R.layout.recycler_itm_channel_video,
                        parent,
                        false
                    )
                }
                ChannelContentTypes.Podcast.ordinal -> {
                    inflater.inflate(
                        R.layout.recycler_itm_channel_podcast,
                        parent,
                        false
                    )
                }
                // Short is ordinal 3, the last enum entry.
                ChannelContentTypes.Short.ordinal -> {
                    inflater.inflate(
                        R.layout.recycler_itm_channel_shorts,
                        parent,
                        false
                    )
                }
                else -> inflater.inflate(
                    R.layout.recycler_itm_channel_news,
                    parent,
                    false
                )
            }, viewType
        )
    }

    /**
     * The row count is fixed at 10 and does not depend on any data.
     */
    override fun getItemCount(): Int {
        return 10
    }

    /**
     * The ordinals serve as RecyclerView view type ids: News 0, Video 1, Podcast 2, Short 3.
     */
    enum class ChannelContentTypes {
        News, Video, Podcast, Short
    }
}
