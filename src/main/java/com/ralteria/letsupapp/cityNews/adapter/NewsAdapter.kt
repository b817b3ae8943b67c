/*
 * Supplies ten rows inflated from recycler_itm_news_adapter for the inner lists that
 * CityNewsAdapter attaches to each row. Binding sets no data, so every row shows the layout as
 * inflated.
 */
package com.ralteria.letsupapp.cityNews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_news_adapter,
                parent,
                false
            )
        )

    /**
     * The count is fixed at ten and does not depend on any data.
     */
    override fun getItemCount() = 10

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {

    }

    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
