/*
 * Holds a list row's text view and parent layout, found once at construction by the textView and
 * parentView ids, and fills the text through setUI.
 */
package com.ralteria.letsupapp.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class UnSelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textView: TextView = itemView.findViewById(R.id.textView)
    /**
     * Public, unlike the text view, so outside code can reach the row's container.
     */
    val parentView: LinearLayout = itemView.findViewById(R.id.parentView)
    fun setUI(value: String) {
        textView.text = value
    }
}
