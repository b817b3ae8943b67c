/*
 * Supplies the tag list of SearchNewsByCityNameActivity with ten rows inflated from
 * recycler_itm_search_tag. Binding sets no data, so every tag row looks the same.
 */
package com.ralteria.letsupapp.cityNews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class SearchTagsAdapter : RecyclerView.Adapter<SearchTagsAdapter.SearchTagsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchTagsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_search_tag,
                parent,
                false
            )
        )

    /**
     * The count is fixed at ten no matter what is typed into the search field.
     */
    override fun getItemCount() = 10

    override fun onBindViewHolder(holder: SearchTagsViewHolder, position: Int) {

    }

    class SearchTagsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
