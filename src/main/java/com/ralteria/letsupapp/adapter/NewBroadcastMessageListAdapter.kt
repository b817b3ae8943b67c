/*
 * Lists broadcast messages through NewBroadcastMessageViewHolder and wires each row's tap,
 * WhatsApp share, share and bookmark controls. A share tap runs in a fixed order: it logs the
 * event to analytics with the title, type, group name and id, then hands the message to the
 * caller's callback as an INews. Finally it has the holder record a count of "1" under
 * "whatsapp_share" or "share". Row identity is tied to position: stable ids are forced on, each id
 * is the position, and each position is its own view type.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.viewholder.NewBroadcastMessageViewHolder

class NewBroadcastMessageListAdapter(
    private val messageList: List<NewBroadcastMessage>,
    private val groupName: String?,
    private val onWhatsAppShareClick: (INews) -> Unit,
    private val onShareClick: (INews) -> Unit,
    private val broadcastItemClick: (position: Int, messageList: List<NewBroadcastMessage>) -> Unit
) : RecyclerView.Adapter<NewBroadcastMessageViewHolder>() {

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Whatever value the caller passes, stable ids are turned on; getItemId supplies them.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: NewBroadcastMessageViewHolder, position: Int) {
        val item = messageList[position]
        val broadcastMessage = item
        holder.setUI(broadcastMessage, false)
        // Each control on the holder is nullable, and a missing view gets no listener. The row tap
        // hands over the bind-time position and the whole list.
        holder.constraintMain?.setOnClickListener {
            broadcastItemClick(position, messageList)
        }

        holder.whatsAppShareView?.setOnClickListener {
            FirebaseAnaltyicsUtil.onShareMessageOnWhatsApp(
                holder.whatsAppShareView?.context,
                broadcastMessage.newsTitle,
                broadcastMessage.type,
                groupName,
                broadcastMessage.newsId
            )
            onWhatsAppShareClick(broadcastMessage)
            holder.saveLikeShareCountInfo(
                "1",
                "whatsapp_share",
                broadcastMessage.newsId,
                broadcastMessage.type
            )
        }

        holder.shareView?.setOnClickListener {
            FirebaseAnaltyicsUtil.onShareMessageIconClick(
                holder.whatsAppShareView?.context,
                broadcastMessage.newsTitle,
                broadcastMessage.type,
                groupName,
                broadcastMessage.newsId
            )
            onShareClick(broadcastMessage)
            holder.saveLikeShareCountInfo(
                "1",
                "share",
                broadcastMessage.newsId,
                broadcastMessage.type
            )
        }

        holder.bookmarkView?.setOnClickListener {
            // Bookmarking is handled entirely by the holder, with no adapter callback.
            holder.onBookmarkButtonClick(broadcastMessage)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewBroadcastMessageViewHolder {
        return NewBroadcastMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_stream_items, parent, false), true
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Because the position is returned here, no two positions share a view type, so
        // RecyclerView reuses a holder only for the same position. onCreateViewHolder ignores
        // viewType and inflates the same layout every time.
        return position
    }

}
