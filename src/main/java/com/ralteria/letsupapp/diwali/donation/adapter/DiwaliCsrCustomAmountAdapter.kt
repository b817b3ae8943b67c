/*
 * Shows a list of preset donation amounts as rupee labels and reports the tapped amount to the
 * callback passed in. The adapter keeps no selection state, so the caller decides what a tap does.
 */
package com.ralteria.letsupapp.diwali.donation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class DiwaliCsrCustomAmountAdapter(
    private val list: List<Int>,
    private val onItemClickCallback: (Int) -> Unit
) : RecyclerView.Adapter<DiwaliCsrCustomAmountAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setUi(list[position])
        // The listener is set on the label, not on the whole row, so only taps on the text report
        // the amount.
        holder.textView.setOnClickListener { onItemClickCallback(list[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_donate_custom_amount, parent, false)
    )

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)

        fun setUi(amount: Int) {
            // Amounts are shown as plain integers with no digit grouping, so 500 becomes "₹ 500".
            textView.text = "₹ ${amount}"
        }
    }
}
