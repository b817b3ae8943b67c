/*
 * Binds a mixed list of broadcast messages, subscription messages and trending items to
 * RecyclerView rows. Each kind has its own view holder, but all three are inflated from the same
 * stream item layout. getItemViewType maps an item's class to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it and wires its card, share and bookmark
 * clicks to the caller's callbacks. The list is shared with the caller and is shrunk in place
 * when, in bookmark mode, an item stops being bookmarked.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.viewholder.NewBroadcastMessageViewHolder
import com.ralteria.letsupapp.viewholder.NewStreamViewHolder
import com.ralteria.letsupapp.viewholder.NewTrendingListViewHolder

/**
 * The list is typed ArrayList<*>, so every element is checked with is or cast with as where it is
 * used. onNewsClick receives the bound position, not the item.
 */
class NewBookmarkAdapter(
    private val list: ArrayList<*>,
    private val isUsedForBookmark: Boolean,
    private val onWhatsAppShareClick: (INews) -> Unit,
    private val onShareClick: (INews) -> Unit,
    private val onNewsClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read on each bind and passed to every holder's setUI, so changing it affects only
     * rows bound afterwards unless the caller triggers a rebind.
     */
    var showDescription = false

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Types 1, 2 and 3 match the three known classes. Any other element gets its own position
        // as its view type.
        return when (list[position]) {
            is NewBroadcastMessage -> 1
            is NewSubscriptionMessage -> 2
            is NewTrending -> 3
            else -> position
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatches on the holder's view type, then casts both the holder and the item to the
        // classes that getItemViewType paired with that type.
        when (holder.itemViewType) {

            1 -> {
                val viewHolder = holder as NewBroadcastMessageViewHolder
                val news = list[position] as NewBroadcastMessage
                viewHolder.setUI(news, showDescription)

                viewHolder.cardView?.let {
                    viewHolder.cardView!!.setOnClickListener {
                        // The position captured at bind time is what gets reported, so it is where
                        // the row sat when it was last bound.
                        onNewsClick.invoke(position)
                    }
                }

                viewHolder.whatsAppShareView?.setOnClickListener {
                    onWhatsAppShareClick.invoke(news)
                    // After the caller's callback runs, the share is recorded with the count "1",
                    // the action label, the news id and the news type.
                    viewHolder.saveLikeShareCountInfo(
                        "1",
                        "whatsapp_share",
                        news.newsId,
                        news.type
                    )
                }

                viewHolder.shareView?.setOnClickListener {
                    onShareClick.invoke(news)
                    viewHolder.saveLikeShareCountInfo("1", "share", news.newsId, news.type)
                }
                viewHolder.bookmarkView?.setOnClickListener {

                    // The holder handles the click first, and only then is the saved flag read.
                    // For example, for type "article" and id "7" the key is "article_bookmark_7".
                    // If that flag is now false and this adapter is showing bookmarks, the row is
                    // removed from the shared list and the whole list is redrawn.
                    viewHolder.onBookmarkButtonClick(news)
                    if(isUsedForBookmark){
                        if(!CountManager.getBooleanValue(viewHolder.bookmarkView!!.context,
                                "${news.type}_bookmark_${news.newsId}")){
                            list.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            2 -> {
                val viewHolder = holder as NewStreamViewHolder
                val news = list[position] as NewSubscriptionMessage
                // Subscription messages use NewStreamViewHolder, but their click wiring matches
                // the broadcast rows, including the bookmark removal below.
                viewHolder.setUI(news, showDescription)

                viewHolder.cardView?.let {
                    viewHolder.cardView!!.setOnClickListener {
                        onNewsClick.invoke(position)
                    }
                }


                viewHolder.whatsAppShareView?.setOnClickListener {
                    onWhatsAppShareClick.invoke(news)
                    viewHolder.saveLikeShareCountInfo(
                        "1",
                        "whatsapp_share",
                        news.newsId,
                        news.type
                    )
                }
                viewHolder.shareView?.setOnClickListener {
                    onShareClick.invoke(news)
                    viewHolder.saveLikeShareCountInfo("1", "share", news.newsId, news.type)
                }
                viewHolder.bookmarkView?.setOnClickListener {

                    viewHolder.onBookmarkButtonClick(news)
                    if(isUsedForBookmark){
                        if(!CountManager.getBooleanValue(viewHolder.bookmarkView!!.context,
                                "${news.type}_bookmark_${news.newsId}")){
                            list.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }
                }

            }

            3 -> {
                val viewHolder = holder as NewTrendingListViewHolder
                val news = list[position] as NewTrending
                // Trending items follow the same binding and click flow as the two cases above.
                viewHolder.setUI(news, showDescription)

                viewHolder.cardView?.let {
                    viewHolder.cardView!!.setOnClickListener {
                        onNewsClick.invoke(position)
                    }
                }

                viewHolder.whatsAppShareView?.setOnClickListener {
                    onWhatsAppShareClick.invoke(news)
                    viewHolder.saveLikeShareCountInfo(
                        "1",
                        "whatsapp_share",
                        news.newsId,
                        news.type
                    )
                }

                viewHolder.shareView?.setOnClickListener {
                    onShareClick.invoke(news)
                    viewHolder.saveLikeShareCountInfo("1", "share", news.newsId, news.type)
                }
                viewHolder.bookmarkView?.setOnClickListener {

                    viewHolder.onBookmarkButtonClick(news)
                    if(isUsedForBookmark){
                        if(!CountManager.getBooleanValue(viewHolder.bookmarkView!!.context,
                                "${news.type}_bookmark_${news.newsId}")){
                            list.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 1 and 2 get their own holders; every other type, 3 included, falls through to the
        // trending holder below.
        when (viewType) {

            1 -> {
                return NewBroadcastMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_stream_items, parent, false),
                    false
                )
            }

            2 -> {
                return NewStreamViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_stream_items, parent, false),
                    false
                )
            }

        }

        return NewTrendingListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_stream_items, parent, false),
            false
        )
    }

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        // Together with getItemId below, this makes each row's id its position.
        super.setHasStableIds(true)

    }

    override fun getItemId(position: Int): Long {

        // Because the id equals the position, after a removal every later row takes the id that
        // the row before it had.
        return position.toLong()
    }

}
