/*
 * Lists a subscription's stream as a mix of news messages and advertisements in one RecyclerView.
 * getItemViewType tags each element, onCreateViewHolder turns the tag into a NewStreamViewHolder
 * or an AdvertisementViewHolder, and onBindViewHolder casts the element back by holder type and
 * wires its clicks. A news share click logs an analytics event, calls the caller's share callback
 * and records a share count through the holder, while an advertisement click goes straight to
 * onAdvertisementClick. showDescription is read on each bind, so a change takes effect only when
 * rows are rebound.
 */
package com.ralteria.letsupapp.main.streams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.viewholder.NewStreamViewHolder

class StreamListAdapter(
    val subscriptionName: String?,
    val list: List<Any>,
    private val onWhatsAppShareClick: (INews, Int) -> Unit,
    private val onShareClick: (INews, Int) -> Unit,
    private val onAdvertisementClick: (NewAdvertisement) -> Unit,
    private val itemClickCallback: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var showDescription: Boolean = false
    override fun getItemCount(): Int {
        return list.size
    }
    // 1 = news message, 0 = advertisement
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is NewSubscriptionMessage) {
            1
        } else if (list[position] is NewAdvertisement) {
            0
        } else {
            // Any other element takes its position as its view type, for example 5 at position 5,
            // and onCreateViewHolder gives every type other than 1 the advertisement layout.
            position
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewStreamViewHolder) {
            val newsSubscription = list[position] as NewSubscriptionMessage
            holder.specialTag?.text = subscriptionName
            holder.setUI(newsSubscription, showDescription)
            holder.constraintMain?.setOnClickListener {
                // The position is captured at bind time, not read from the holder when the row is
                // clicked.
                itemClickCallback.invoke(position)
            }
            holder.whatsAppShareView?.setOnClickListener {
                FirebaseAnaltyicsUtil.onShareMessageOnWhatsApp(holder.whatsAppShareView?.context, newsSubscription.newsTitle, newsSubscription.type,subscriptionName,  newsSubscription.newsId)
                onWhatsAppShareClick.invoke(newsSubscription, position)
                // The count is recorded after the caller's share callback runs, with a fixed
                // increment of one.
                holder.saveLikeShareCountInfo("1", "whatsapp_share",newsSubscription.newsId,newsSubscription.type)
            }
            holder.shareView?.setOnClickListener {
                FirebaseAnaltyicsUtil.onShareMessageIconClick(holder.shareView?.context, newsSubscription.newsTitle, newsSubscription.type, subscriptionName, newsSubscription.newsId)
                onShareClick.invoke(newsSubscription, position)
                holder.saveLikeShareCountInfo("1", "share",newsSubscription.newsId,newsSubscription.type)
            }
            holder.bookmarkView?.setOnClickListener {
                // Bookmarking is handled wholly by the holder, with no adapter callback.
                holder.onBookmarkButtonClick(newsSubscription)
            }
        }else if(holder is AdvertisementViewHolder){
            val advertisement = list[position] as NewAdvertisement
            holder.setUI(advertisement)
            holder.itemView.setOnClickListener {
                onAdvertisementClick.invoke(advertisement)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
        // Despite its name, this parameter is the view type from getItemViewType, and only type 1
        // gets the news layout.
        if (pos == 1) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.recyler_itm_category_streams_cell, parent, false)
            return NewStreamViewHolder(
                itemView,
                false
            )
        }
       // Type 0 and every other type fall through to the advertisement layout.
       return AdvertisementViewHolder(
           LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_stream_advertisement, parent, false)
        )
    }

    // Stable ids are always enabled, whatever the caller passes.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }
    override fun getItemId(position: Int): Long {
        // Ids are simply positions, so item 3 has id 3 whatever its content.
        return position.toLong()
    }

    class AdvertisementViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val adImageView: ImageView = itemView.findViewById(R.id.adImageView)
        private val buttonTextView: TextView = itemView.findViewById(R.id.buttonTextView)

        fun setUI(advertisement: NewAdvertisement){
            // Glide loads the image asynchronously into the view, using the view's context.
            Glide.with(adImageView.context)
                .load(advertisement.imageUrl)
                .into(adImageView)
            buttonTextView.text = advertisement.buttonName
        }

    }
}
