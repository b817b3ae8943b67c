/*
 * Shows flashback categories as single-select chips. Tapping a chip passes its category to the
 * caller, records its position as selected and redraws every row. The old chip loses the selected
 * style and the new one gains it. selectedPosition is the state shared by the click listeners and
 * binding.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.FlashbackCategory
import kotlinx.android.synthetic.main.adapter_flashback_category_chip.view.*

class FlashbackCategoryChipAdapter(
    private val list: List<FlashbackCategory>,
    private val onClick: (data: FlashbackCategory) -> Unit
) : RecyclerView.Adapter<FlashbackCategoryChipAdapter.ViewHolder>() {

    // A value of -1 means no chip is selected, since no position equals it. For example, with [A,
    // B, C], tapping B sets it to 1 and only B binds as selected. Callers can preset it, but rows
    // already bound keep their style until they are refreshed.
    var selectedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTextView: TextView = itemView.categoryTextView

        /**
         * Both branches set the background and the text color, so a recycled holder never keeps
         * the style of the chip bound before it.
         */
        fun setUI(category: FlashbackCategory, selected: Boolean) {
            categoryTextView.text = category.name
            if (selected) {
                categoryTextView.setBackgroundResource(R.drawable.flashback_category_selected)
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_flashback_category_chip, parent, false)

    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position], selectedPosition == position)
        holder.categoryTextView.setOnClickListener {
            // onClick runs before selectedPosition changes, so code inside the callback still sees
            // the previous selection through this adapter.
            onClick.invoke(list[position])
            selectedPosition = position
            // A full refresh rebinds both the previously selected row and the new one. Tapping the
            // chip that is already selected leaves it selected.
            notifyDataSetChanged()
        }
    }

}
