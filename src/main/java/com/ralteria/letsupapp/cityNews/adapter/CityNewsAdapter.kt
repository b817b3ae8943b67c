/*
 * Shows a fixed ten rows inflated from recycler_itm_city_news, each holding a nested RecyclerView.
 * Binding a row gives that inner list a new NewsAdapter, so every row shows its own inner list of
 * ten items.
 */
package com.ralteria.letsupapp.cityNews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

class CityNewsAdapter() : RecyclerView.Adapter<CityNewsAdapter.CityNewsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CityNewsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_itm_city_news, parent, false)
        )

    override fun getItemCount() = 10

    override fun onBindViewHolder(holder: CityNewsViewHolder, position: Int) {
        // A fresh adapter is made on each bind, so a recycled row's inner list is replaced rather
        // than reused from its previous position.
        holder.recyclerNews.adapter = NewsAdapter()
    }

    class CityNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created, not again on each bind.
         */
        val recyclerNews = view.findViewById<RecyclerView>(R.id.recycler_news)
    }
}
