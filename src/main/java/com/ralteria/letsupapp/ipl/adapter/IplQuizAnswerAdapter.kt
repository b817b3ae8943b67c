/*
 * Shows four fixed answer slots and highlights the one the user last tapped.
 */
package com.ralteria.letsupapp.ipl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class IplQuizAnswerAdapter : RecyclerView.Adapter<IplQuizAnswerAdapter.ViewHolder>() {

  /**
   * -1 means nothing is chosen yet. Otherwise it holds the tapped position, from 0 to 3.
   */
  var selectedIndex = -1

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.setUI(selectedIndex == position)
    // A tap stores the position and rebinds every row, so the previously chosen row is redrawn
    // without its highlight.
    holder.rootView.setOnClickListener {
      selectedIndex = position
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_ipl_quiz_answer, parent, false)
    )
  }

  override fun getItemCount() = 4
  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rootView = itemView.rootView
    fun setUI(selected: Boolean) {
      // Resource id 0 removes the background from unselected rows.
      rootView.setBackgroundResource(if (selected) R.drawable.ipl_orange_rect_gradient else 0)
    }
  }
}
