/*
 * Draws a row of tab labels and marks the one at tabSelected with an indicator background.
 * Selection changes either from outside through setSelectedPosition or from a tap, and both redraw
 * every tab so the previous highlight is cleared.
 */
package com.ralteria.letsupapp.main.streams.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.ViewPagerModel

class StreamTabAdapter(
    val localContext: Context, val mFragmentList: ArrayList<ViewPagerModel>,
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<StreamTabAdapter.StreamTabViewHolder>() {
    var tabSelected = 0

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    fun setSelectedPosition(pos: Int) {
        this.tabSelected = pos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StreamTabViewHolder, pos: Int) {
        val data = mFragmentList[pos]
        holder.tab.text = data.title
        // A background of 0 removes any drawable, so a recycled view loses an old highlight.
        holder.tab.setBackgroundResource(if (pos == tabSelected) R.drawable.custom_tab_indicator2 else 0)
        holder.tab.setOnClickListener {
            // The selection is stored before onClick runs, so the callback sees the new
            // tabSelected, and the full refresh then moves the highlight.
            tabSelected = pos
            onClick.invoke(pos)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): StreamTabViewHolder {
        return StreamTabViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_tab_itm, parent, false)
        )
    }


    class StreamTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tab: TextView = view.findViewById(R.id.textView)
    }

}
