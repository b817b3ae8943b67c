/*
 * Renders broadcast names as a single-selection strip. The row at selectedPosition gets the tab
 * indicator background, the header_new colour and bold text, and every other row is reset to no
 * background, black and normal weight. A tap stores the new position, calls citySelectCallback
 * with that broadcast, then rebinds all rows so that the old highlight is cleared.
 */
package com.ralteria.letsupapp.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewBroadcast

class NewHomeCityNameAdapter(
    private val list: List<NewBroadcast>,
    private val citySelectCallback: (NewBroadcast) -> Unit
) : RecyclerView.Adapter<NewHomeCityNameAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder. cityNameTextView.text = list[position].broadCastName

        // Both branches set all three styles because holders are recycled; without the reset, a
        // reused row would keep the highlight from its earlier position.
        if (selectedPosition == position) {
            holder.cityNameTextView.setBackgroundResource(R.drawable.custom_tab_indicator)
            holder.cityNameTextView.setTextColor(
                ContextCompat.getColor(
                    holder.cityNameTextView.context, R.color.header_new
                )
            )
            holder.cityNameTextView.setTypeface(null, Typeface.BOLD)
        } else {
            // Resource id 0 removes the background.
            holder.cityNameTextView.setBackgroundResource(0)
            holder.cityNameTextView.setTextColor(
                ContextCompat.getColor(
                    holder.cityNameTextView.context, R.color.black
                )
            ) // Set other text color
            holder.cityNameTextView.setTypeface(null, Typeface.NORMAL)
        }

        holder.cityNameTextView.setOnClickListener {
            selectedPosition = position
            citySelectCallback(list[position])
            // For example, with three cities, index 2 starts highlighted. Tapping index 0 sets
            // selectedPosition to 0 and reports list[0], and the full refresh then draws row 0
            // highlighted and row 2 plain. The callback runs before the refresh but after the
            // assignment, so it already sees the new selectedPosition.
            notifyDataSetChanged()
        }
    }
    /**
     * Starts at the last city, the one home shows by default before any tap; with an empty list
     * nothing is highlighted.
     */
    var selectedPosition = list.lastIndex
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_home_city_name_display, parent, false)
        return ViewHolder(view)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val cityNameTextView: TextView = itemView.findViewById(R.id.cityNameTextView)

    }

}
