/*
 * Backs a card stack whose cards show only a "current/total" counter. The spot strings are never
 * displayed, only their count. getSpots and setSpots expose the list. setSpots swaps in a new list
 * without notifying the adapter, so the caller must call a notify method afterwards for the cards
 * to update.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class CardStackAdapter(private var spots: List<String> = emptyList()) :
    RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    override fun getItemCount(): Int = spots.size

    fun getSpots(): List<String> = spots

    fun setSpots(spots: List<String>) {
        this.spots = spots
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions are zero-based, so with five spots the first card reads "1/5" and the last
        // reads "5/5".
        holder.setData(position + 1, spots.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_card_stack, parent, false)
        )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val countTextView = itemView.findViewById<TextView>(R.id.countTextView)

        fun setData(current: Int, total: Int) {
            countTextView.text = "$current/$total"
        }
    }
}
