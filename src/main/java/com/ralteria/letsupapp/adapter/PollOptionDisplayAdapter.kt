/*
 * Lists poll option strings as plain text rows and reports a tap on a row to itemClick with that
 * row's adapter position.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class PollOptionDisplayAdapter(
    private val list: List<String>,
    private val itemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<PollOptionDisplayAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.textView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_poll_option_display, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = list[position]
        // The listener captures the position it was bound with. It is replaced on each bind, so a
        // recycled row reports its new position once it has been rebound.
        holder.textView.setOnClickListener {
            itemClick(position)
        }
    }
}
