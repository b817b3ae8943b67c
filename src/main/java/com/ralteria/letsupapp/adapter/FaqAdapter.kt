/*
 * Shows FAQ entries as expandable rows. The question and answer at the same index of two parallel
 * lists form one row, and the answer stays hidden until the question is tapped. Each tap toggles
 * the answer and swaps the arrow icon. The row count comes from the question list only, so the
 * answer list must be at least as long.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import kotlinx.android.synthetic.main.adapter_faq_question.view.*

class FaqAdapter(private val questionList: List<String>, private val answerList: List<String>) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val questionTitle = itemView.question_title
        val details = itemView.details
        val question = itemView.question
        val answerTextView = itemView.answerTextView
        val arrowRight = itemView.arrowRight

        fun setUI(question: String, answer: String) {
            this.questionTitle.text = question
            this.answerTextView.text = answer
        }
    }

    // An answerList shorter than questionList makes binding the extra rows throw
    // IndexOutOfBoundsException.
    override fun getItemCount(): Int = questionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_faq_question,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(questionList[position], answerList[position])
        // Each bind collapses the details first, so a recycled holder that was expanded for
        // another question starts out closed.
        holder.details.visibility = View.GONE
        // The toggle reads the view's current visibility instead of stored state, so expansion is
        // not remembered per position once a row scrolls away and is rebound.
        holder.question.setOnClickListener {
            if (holder.details.visibility == View.VISIBLE) {
                holder.details.visibility = View.GONE
                holder.arrowRight.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)
            } else {
                holder.details.visibility = View.VISIBLE
                holder.arrowRight.setImageResource(R.drawable.ic_arrow_up)
            }
        }

    }

}
