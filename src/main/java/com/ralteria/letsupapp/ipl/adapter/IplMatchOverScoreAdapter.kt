/*
 * Shows the balls of an over as a row of small badges, one string per ball. The value picks both
 * the badge background and the text colour, and both are reset on every bind.
 */
package com.ralteria.letsupapp.ipl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class IplMatchOverScoreAdapter(private val list: List<String>) :
    RecyclerView.Adapter<IplMatchOverScoreAdapter.ViewHolder>() {
  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.setUI(list[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_ipl_each_over_score, parent,
        false)
    )
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val runTextView = itemView.findViewById<TextView>(R.id.runTextView)
    /**
     * The item is inflated without being attached, so itemView has no parent here and rootView is
     * the item view itself.
     */
    private val rootView = itemView.rootView
    fun setUI(run: String) {
      runTextView.text = run
      // Matching uses exact strings: "4" and "6" share one background, lowercase "w" gets another,
      // and anything else, such as "1" or "W", gets the single-run circle.
      val background = when (run) {
        "4" -> R.drawable.ipl_score_six_circle
        "6" -> R.drawable.ipl_score_six_circle
        "w" -> R.drawable.ipl_score_circle
        else -> R.drawable.ipl_score_single_run_circle
      }
      // The three special values get white text and every other value gets black.
      val color = when (run) {
        "4" -> R.color.actual_white
        "6" -> R.color.actual_white
        "w" -> R.color.actual_white
        else -> R.color.actual_black
      }

      rootView.setBackgroundResource(background)
      runTextView.setTextColor(ContextCompat.getColor(runTextView.context, color))
    }
  }
}
