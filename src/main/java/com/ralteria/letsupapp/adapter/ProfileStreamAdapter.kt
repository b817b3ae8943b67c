/*
 * Shows a user's stream subscriptions as chips and passes taps to an INewStreamItemAdapter
 * callback. Each chip's look comes from the item's selectedSubscription flag. The adapter reads
 * that flag but never changes it, so after a tap the chip changes style only if the callback
 * updates that item.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewSubscription

class ProfileStreamAdapter(
    private val callback: INewStreamItemAdapter,
    private val list: List<NewSubscription>
) :
    RecyclerView.Adapter<ProfileStreamAdapter.ViewHolder>() {

    /**
     * Receives the tapped item and its position. Which method is called depends on the item's
     * selectedSubscription flag at the moment of the tap.
     */
    interface INewStreamItemAdapter {
        fun onStreamSubscribed(stream: NewSubscription, position: Int)
        fun onStreamUnsubscribed(stream: NewSubscription, position: Int)
    }

    /**
     * Holds the last tapped position. -1 means no chip has been tapped yet.
     */
    var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTextView = itemView.findViewById<TextView>(R.id.categoryTextView)!!
        /**
         * Both branches set the background and the text colour, so a recycled chip never keeps the
         * style of the item it showed before.
         */
        fun setUI(category: NewSubscription) {
            categoryTextView.text = category.subscriptionName
            if (category.selectedSubscription) {
                categoryTextView.setBackgroundResource(R.drawable.profile_stream_selected)
                categoryTextView.setTextColor(
                    ContextCompat.getColor(
                        categoryTextView.context,
                        R.color.white
                    )
                )
            } else {
                categoryTextView.setBackgroundResource(R.drawable.flashback_category_chip)
                categoryTextView.setTextColor(
                    ContextCompat.getColor(
                        categoryTextView.context,
                        R.color.primary_text
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_profile_stream, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        holder.categoryTextView.setOnClickListener {
            if (list[position].selectedSubscription) {
                callback.onStreamUnsubscribed(list[position], position)
            } else {
                callback.onStreamSubscribed(list[position], position)
            }
            // Every row is rebound so that each chip redraws from its item's flag after the
            // callback has had the chance to change it.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
