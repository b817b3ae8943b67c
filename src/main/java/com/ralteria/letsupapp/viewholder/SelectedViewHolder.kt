/*
 * Holds a list row's text view and parent layout, both looked up once at construction from the
 * textView1 and parentView1 ids, and fills the text through setUI.
 */
package com.ralteria.letsupapp.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val textView: TextView = itemView.findViewById(R.id.textView1)
    /**
     * Public, unlike the text view, so outside code can reach the row's container.
     */
    val parentView: LinearLayout = itemView.findViewById(R.id.parentView1)
    fun setUI(value: String) {
        textView.text = value
    }
}
