/*
 * Keeps two lists: list, the screen's full ordered list, and shownList, the rows on screen.
 * shownList starts as list itself, and getFilter replaces it with a filtered copy or with list
 * again. A tap on add/remove finds the stream in shownList by row and reports its index in list.
 * The adapter never changes selectedSubscription itself; the screen's callbacks have to update and
 * notify it.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AdapterStreamItemBinding
import com.ralteria.letsupapp.model.NewSubscription

/**
 * Rows of the edit-streams screen: icon, name, a drag handle (rows are dragged by the screen's
 * ItemTouchHelper) and an add/remove button. The list is the screen's own ordered list, so the
 * screen's swaps show here. The search box filters the shown rows by stream name; an empty query
 * shows the whole list again.
 */
class NewStreamItemAdapter(
    val list: MutableList<NewSubscription>,
    private val callback: INewStreamItemAdapter
) : RecyclerView.Adapter<NewStreamItemAdapter.ViewHolder>(), Filterable {

    /**
     * The same instance as list until a non-empty query is applied, so only then do the screen's
     * swaps show directly.
     */
    private var shownList: List<NewSubscription> = list

    interface INewStreamItemAdapter {
        fun onStreamSubscribed(stream: NewSubscription, position: Int)
        fun onStreamUnsubscribed(stream: NewSubscription, position: Int)
    }

    class ViewHolder(val binding: AdapterStreamItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterStreamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = shownList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stream = shownList[position]
        holder.binding.textView52.text = stream.subscriptionName
        Glide.with(holder.itemView.context)
            .load(stream.iconDownloadUrl)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.broadcast_loader_image).error(R.drawable.ic_defualt_broadcast))
            .into(holder.binding.streamIconImageView)
        // Subscribed streams show the delete icon, and the others show the add icon.
        holder.binding.addRemoveImageView.setImageResource(
            if (stream.selectedSubscription) android.R.drawable.ic_delete else android.R.drawable.ic_input_add
        )
        holder.binding.addRemoveImageView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val clickedStream = shownList[clickedPosition]
            // The screen's callbacks index its own full list.
            val listPosition = list.indexOf(clickedStream)
            if (clickedStream.selectedSubscription) {
                callback.onStreamUnsubscribed(clickedStream, listPosition)
            } else {
                callback.onStreamSubscribed(clickedStream, listPosition)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes an empty query, and matching ignores case.
                val query = constraint?.toString()?.lowercase() ?: ""
                val results = FilterResults()
                // An empty query returns list itself rather than a copy. Streams with a null name
                // never match a non-empty query.
                results.values = if (query.isEmpty()) list else list.filter {
                    it.subscriptionName?.lowercase()?.contains(query) == true
                }
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If no results are given, the full list is shown.
                shownList = (results?.values as List<NewSubscription>?) ?: list
                notifyDataSetChanged()
            }
        }
    }
}
