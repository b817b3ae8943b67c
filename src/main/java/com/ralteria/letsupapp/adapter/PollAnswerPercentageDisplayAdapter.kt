/*
 * Shows poll results as rows, each with option text, a percentage label and a line progress bar.
 * answerList holds the vote count for each option, and questionList holds the option text at the
 * same index, so questionList needs at least as many entries as answerList. totalCount is the
 * common denominator, and selectedPosition marks the option to highlight.
 */
package com.ralteria.letsupapp.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.util.LineProgressBar
import kotlin.math.roundToInt

class PollAnswerPercentageDisplayAdapter(
    private val answerList: List<Int>, private val questionList: List<String>,
    private val selectedPosition: Int, private val totalCount: Int
) :
    RecyclerView.Adapter<PollAnswerPercentageDisplayAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout that lacks any of these ids fail when the row is created rather
         * than later at bind time.
         */
        val textView = itemView.findViewById<TextView>(R.id.textView)!!
        val lineProgressBar = itemView.findViewById<LineProgressBar>(R.id.lineProgressBar)!!
        val percentageTextView = itemView.findViewById<TextView>(R.id.percentageTextView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_poll_answer_percentage, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("PollAnswer","percentage ${answerList[position]}")
        // The percentage stays 0 when totalCount is 0, which avoids dividing by zero. Otherwise it
        // is rounded to the nearest whole number: for example, 1 vote of 3 gives 33.33, shown as
        // 33%.
        var per = 0
        if(totalCount != 0){
            per = ((answerList[position].toDouble()*100/totalCount)).roundToInt()
        }
        Log.e("PollAnswer","percentage ${(answerList[position])} ${per} ${if (totalCount != 0) (answerList[position])/totalCount else 0}")
        holder.percentageTextView.text = "${per}%"
        holder.textView.text = questionList[position]
        holder.lineProgressBar.setProgressPercentage(per)
        // The bar at selectedPosition gets the highlight colour, and every other bar uses a
        // translucent ARGB colour.
        holder.lineProgressBar.setColor(
            Color.parseColor(if (selectedPosition == position) "#A7BCF9" else "#2B000000"))
    }
}
