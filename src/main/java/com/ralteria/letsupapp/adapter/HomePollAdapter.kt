package com.ralteria.letsupapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.PollResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

/**
 * Home poll list. A poll the user has not answered shows its options; a tap sends the answer
 * (save_poll) and switches the poll to the percentage view. Answers are kept in SessionManager by
 * poll id, so an answered poll opens in the percentage view. Polls whose id is in the closed poll
 * set are not shown.
 */
class HomePollAdapter(
    private val context: Context,
    list: List<PollResponse>
) : RecyclerView.Adapter<HomePollAdapter.ViewHolder>() {

    private val sessionManager = SessionManager(context)

    /**
     * The closed set is read once, when the adapter is built; a poll closed later stays until a
     * new adapter is made. Ids are compared as strings, and a null set hides nothing.
     */
    private val pollList: List<PollResponse> = list.filter {
        sessionManager.getClosePollIdsSet()?.contains(it.id.toString()) != true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pollQuestion: TextView = itemView.findViewById(R.id.pollQuestion)
        val pollOptionRecyclerView: RecyclerView = itemView.findViewById(R.id.pollOptionRecyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_poll, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pollList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poll = pollList[position]
        holder.pollQuestion.text = poll.question

        // Options, their counts and their letters are added together, so the lists line up index
        // for index; the letter (A to D) is what save_poll receives.
        val optionList = ArrayList<String>()
        val answerList = ArrayList<Int>()
        val letterList = ArrayList<String>()
        if (!poll.optionA.isNullOrBlank()) { optionList.add(poll.optionA); answerList.add(poll.answerA); letterList.add("A") }
        if (!poll.optionB.isNullOrBlank()) { optionList.add(poll.optionB); answerList.add(poll.answerB); letterList.add("B") }
        if (!poll.optionC.isNullOrBlank()) { optionList.add(poll.optionC); answerList.add(poll.answerC); letterList.add("C") }
        if (!poll.optionD.isNullOrBlank()) { optionList.add(poll.optionD); answerList.add(poll.answerD); letterList.add("D") }

        // A new layout manager is set on every bind, because the inner list is rebound.
        holder.pollOptionRecyclerView.layoutManager = GridLayoutManager(context, 2)

        val savedPosition = getSavedAnswerPosition(poll.id)
        // Positions index optionList, not letters; with A blank, option B is position 0. A saved
        // position of -1, or one past this poll's options, falls through to the options view.
        if (savedPosition in optionList.indices) {
            // The user's own vote is counted when the server count for it is still 0.
            if (answerList[savedPosition] == 0) {
                answerList[savedPosition] = 1
            }
            holder.pollOptionRecyclerView.adapter =
                PollAnswerPercentageDisplayAdapter(answerList, optionList, savedPosition, answerList.sum())
        } else {
            holder.pollOptionRecyclerView.adapter = PollOptionDisplayAdapter(optionList) { optionPosition: Int ->
                saveAnswer(poll.id, letterList[optionPosition], optionPosition)
                // The local count rises and the percentage view appears at once, whatever the
                // server later answers.
                answerList[optionPosition] = answerList[optionPosition] + 1
                holder.pollOptionRecyclerView.adapter =
                    PollAnswerPercentageDisplayAdapter(answerList, optionList, optionPosition, answerList.sum())
            }
        }
    }

    /**
     * Stored answers are read as text, whatever type the stored JSON gives them; -1 means the
     * poll has not been answered.
     */
    private fun getSavedAnswerPosition(pollId: Int): Int {
        val answers: Map<String, Any?> = sessionManager.getHomePollAnswers()
        // Example: a stored 2 that comes back as "2.0" gives 2; a non-numeric value gives -1.
        return answers[pollId.toString()]?.toString()?.toDoubleOrNull()?.toInt() ?: -1
    }

    private fun saveAnswer(pollId: Int, option: String, optionPosition: Int) {
        val apiInterface = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
        apiInterface?.saveHomePollAnswer(pollId, option, LoginManager.getUserId(context))
            ?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(data: SuperResponse<String>?) {
                    // The answer is kept only after the server accepts it, so after a failure
                    // the poll is offered again next time.
                    val answers = HashMap<String, String>()
                    val saved: Map<String, Any?> = sessionManager.getHomePollAnswers()
                    // Earlier answers are carried over as text, so the saved map keeps every poll
                    // and not just this one.
                    saved.forEach { (id, value) -> answers[id] = value.toString() }
                    answers[pollId.toString()] = optionPosition.toString()
                    // The whole map replaces the stored JSON.
                    sessionManager.saveHomePollAnswers(Gson().toJson(answers))
                }

                override fun showErrorMessage(message: String) {
                }

                override fun validationError(errorMap: Map<*, *>) {
                }
            })
    }
}
