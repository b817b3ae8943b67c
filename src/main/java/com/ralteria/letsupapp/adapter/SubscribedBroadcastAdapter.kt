/*
 * Feeds a RecyclerView of cities from a list that filtering can replace. Every row of one adapter
 * uses the same holder type, chosen once by isSubscribed, and binding sets the city name and a
 * click listener that hands that City to the callback. getFilter matches the search text against
 * originalList, and publishResults swaps the filtered copy into list, so setOriginalList has to be
 * called before filtering has any effect.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.ICityPrefCallback
import com.ralteria.letsupapp.model.City
import com.ralteria.letsupapp.viewholder.SelectedViewHolder
import com.ralteria.letsupapp.viewholder.UnSelectedViewHolder

/**
 * City rows of the city-selection screen: subscribed cities as selected rows, the others as
 * unselected rows. A tap reports the city to the callback. The search box filters the rows by
 * name against the list given to setOriginalList.
 */
class SubscribedBroadcastAdapter(
    private var list: List<City>,
    private val isSubscribed: Boolean,
    private val callback: ICityPrefCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The full set the filter searches; while it is null, performFiltering yields null and
     * publishResults keeps the current rows.
     */
    private var originalList: List<City>? = null

    fun setOriginalList(originalList: List<City>) {
        this.originalList = originalList
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The choice ignores the city, so a single adapter never mixes selected and unselected
        // rows.
        return if (isSubscribed)
            SelectedViewHolder(inflater.inflate(R.layout.adapter_selected_prefrence, parent, false))
        else
            UnSelectedViewHolder(inflater.inflate(R.layout.adapter_unselected_prefrence, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = list[position]
        if (holder is SelectedViewHolder) {
            holder.setUI(city.cityName ?: "")
            holder.parentView.setOnClickListener { callback.onCityClick(city) }
        } else if (holder is UnSelectedViewHolder) {
            holder.setUI(city.cityName ?: "")
            holder.parentView.setOnClickListener { callback.onCityClick(city) }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching is a case-insensitive substring search: the query "pun" keeps a city
                // named "Pune". An empty or null query returns the whole original list, and cities
                // with no name never match.
                val query = constraint?.toString()?.lowercase() ?: ""
                val filteredList = if (query.isEmpty()) originalList else originalList?.filter {
                    it.cityName?.lowercase()?.contains(query) == true
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results?.values as List<City>?)?.let {
                    list = it
                    notifyDataSetChanged()
                }
            }
        }
    }
}
