/*
 * Supplies ten rows inflated from recycler_itm_city_news_cell. The holder keeps no view references
 * and binding sets no data, so every row appears exactly as inflated.
 */
package com.ralteria.letsupapp.cityNews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class NewsForCityAdapter() : RecyclerView.Adapter<NewsForCityAdapter.NewsForCityViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsForCityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_city_news_cell,
                parent,
                false
            )
        )

    /**
     * The count is fixed at ten, whatever is shown.
     */
    override fun getItemCount() = 10

    override fun onBindViewHolder(holder: NewsForCityViewHolder, position: Int) {

    }

    class NewsForCityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
