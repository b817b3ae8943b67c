/*
 * Shows four counter rows, one per post category, all read from a single LetsupSpecialChannelInfo.
 * onBindViewHolder picks each row's label and number by position. Row 0 is news, showing the sum
 * of news, stream and topNews. Row 1 is wani, row 2 is video, and row 3 shows status under the
 * shorts label. AddAll swaps in a new info object and redraws all rows, and both item ids and view
 * types equal the position.
 */
package com.ralteria.letsupapp.main.channel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialChannelInfo
import com.ralteria.letsupapp.util.ImagePooler

class ChannelPostAdapter(var info: LetsupSpecialChannelInfo) : RecyclerView.Adapter<ChannelPostAdapter.ChannelPostViewHolder>() {

    /**
     * All three views are looked up by id in recycler_itm_post_counter.
     */
    class ChannelPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val postCounter = itemView.findViewById<TextView>(R.id.txt_post_count)
        val postCategory = itemView.findViewById<TextView>(R.id.txt_post_category)
        val icon = itemView.findViewById<ImagePooler>(R.id.icon)
    }
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Replaces the info object; it does not merge counts.
     */
    fun AddAll(info: LetsupSpecialChannelInfo) {
        this.info = info
        notifyDataSetChanged()

    }

    /**
     * Stable ids are switched on whatever argument is passed. getItemId supplies ids 0 to 3.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ChannelPostViewHolder, position: Int) {
        // Position 0 matches none of the listed cases, so it takes the else branch as the news
        // row.
        when (position) {
            1 -> {
                holder.postCategory.text = (holder.postCategory.context).getString(R.string.wani)
                // When the count is null, the counter text is left as the layout or an earlier
                // bind set it.
                if (info.wani != null) {

                    holder.postCounter.text = info.wani?.toString()

                }
            }
            2 -> {
                holder.postCategory.text = (holder.postCategory.context).getString(R.string.video)
                if (info.video != null) {
                    holder.postCounter.text = info.video?.toString()

                }
            }
            3 -> {
                holder.postCategory.text = (holder.postCategory.context).getString(R.string.shorts)
                if (info.status != null) {
                    holder.postCounter.text = info.status?.toString()
                }
            }
            else -> {
                holder.postCategory.text = (holder.postCategory.context).getString(R.string.news)
                if (info.news != null) {
                    // For example, news 5, stream 2 and topNews 1 show "8".
                    holder.postCounter.text = (info.news!! + info.stream!! + info.topNews!!).toString()
                }
            }
        }
    }

    /**
     * Each of the four positions has its own view type.
     */
    override fun getItemViewType(position: Int): Int {

        return position
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelPostViewHolder {
        return ChannelPostViewHolder(

            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_post_counter,
                parent,
                false
            )


        )
    }
}
