/*
 * Shows a ranked leaderboard in which the first three positions get a podium-style row and every
 * later position gets a plain row. The plain row is highlighted when it belongs to the current
 * user. getItemViewType sorts positions into type 1 (positions 0 to 2) or type 0.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the holder back
 * by the same type, so these three must agree. Cups and colours follow the list position, not the
 * ranking field.
 */
package com.ralteria.letsupapp.ipl.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.ipl.model.IplLeaderBoard

/**
 * myUserId is compared with each entry's userId to choose the plain row's highlight colour.
 */
class IplLeaderBoardAdapter(private val list: List<IplLeaderBoard>, private val myUserId: String)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // For type 1 rows, the position picks both the cup drawable and the card colour. Position 2
    // takes the else branches, giving the bronze cup and the third colour.
    if (holder.itemViewType == 1) {
      (holder as TopViewHolder).setUI(
          when (position) {
            0 -> R.drawable.gold_cup
            1 -> R.drawable.silver_cup
            else -> R.drawable.bronze_cup
          },
          when (position) {
            0 -> Color.parseColor("#F2C94C")
            1 -> Color.parseColor("#BDBDBD")
            else -> Color.parseColor("#F2994A")
          }, list[position]
      )
    } else {
      (holder as OtherViewHolder).setUI(list[position], myUserId)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 1) {
      TopViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.adapter_ipl_leader_board, parent,
          false)
      )
    } else {
      OtherViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.adapter_ipl_leader_board_other_user,
          parent, false)
      )
    }
  }

  /**
   * A list of five entries gets types 1, 1, 1, 0, 0. A list shorter than three uses only type 1.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position <= 2)
      1
    else 0
  }

  class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val personNameTextView = itemView.findViewById<TextView>(R.id.personNameTextView)
    private val coinTextView = itemView.findViewById<TextView>(R.id.coinTextView)
    private val cupImageView = itemView.findViewById<ImageView>(R.id.cupImageView)
    private val cardBackgroundView = itemView.findViewById<RelativeLayout>(R.id.cardBackgroundView)

    fun setUI(cup: Int, color: Int, leaderBoard: IplLeaderBoard) {
      cupImageView.setImageResource(cup)
      cardBackgroundView.setBackgroundColor(color)
      // A null name shows as "Guest User", so ranking 1 with no name reads "1. Guest User".
      personNameTextView.text = "${leaderBoard.ranking}. ${leaderBoard.name ?: "Guest User"}"
      coinTextView.text = leaderBoard.points.toString()
    }
  }

  class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val personNameTextView = itemView.findViewById<TextView>(R.id.personNameTextView1)
    private val coinTextView: TextView = itemView.findViewById(R.id.coinTextView1)
    private val cardView: RelativeLayout = itemView.findViewById(R.id.cardView)

    fun setUI(leaderBoard: IplLeaderBoard, myUserId: String) {
      personNameTextView.text = "${leaderBoard.ranking}. ${leaderBoard.name ?: "Guest User"}"
      coinTextView.text = leaderBoard.points.toString()
      // The background is set in both cases on every bind, so a reused row that once showed the
      // current user goes back to the card colour.
      cardView.setBackgroundColor(
          ContextCompat.getColor(
              cardView.context,
              if (leaderBoard.userId == myUserId) R.color.colorAccent else R.color.card_color
          )
      )
    }
  }
}
