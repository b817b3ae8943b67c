/*
 * Lists cities so the user can choose preferences, and binds each row to a selected or an
 * unselected holder depending on whether the city's name is in selectedArray. Tapping a row adds
 * or removes its name and id in the two selection lists, sends both lists to the callback, and
 * rebinds that row so it changes holder type. The filter narrows the shown list to cities whose
 * name contains the typed text, ignoring case, and always draws from originalList.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.City
import com.ralteria.letsupapp.viewholder.SelectedViewHolder
import com.ralteria.letsupapp.viewholder.UnSelectedViewHolder

class CityPreferenceAdapter(private var list: List<City>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Selection is matched by city name, so two cities with the same name show as selected
     * together.
     */
    val selectedArray = arrayListOf<String>()
    val selectedCityIds = arrayListOf<Int>()
    /**
     * Must be set through setCallback before any row is tapped, because the click handlers
     * dereference it with !!.
     */
    private var callBack: ILoginPreferenceAdapter? = null

    // 1 = selected city, 0 = unselected city
    override fun getItemViewType(position: Int): Int {
        return if (selectedArray.contains(list[position].cityName)) 1 else 0
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder.itemViewType == 1) {
            (holder as SelectedViewHolder).apply {
                list[i].cityName?.let { setUI(it) }
                parentView.setOnClickListener {
                    // Both removals go by value, and each removes only the first matching entry.
                    selectedArray.remove(list[i].cityName)
                    selectedCityIds.remove(list[i].cityId.toInt())
                    callBack!!.onCitiesSelected(selectedCityIds, selectedArray)
                    // Rebinding the row makes getItemViewType return the other type, so the row
                    // switches between the selected and unselected layouts.
                    notifyItemChanged(i)
                }
            }
        } else {
            (holder as UnSelectedViewHolder).apply {
                list[i].cityName?.let { setUI(it) }
                parentView.setOnClickListener {

                    // If the city has no name, only its id is added, so the row keeps the
                    // unselected layout.
                    list[i].cityName?.let { it1 -> selectedArray.add(it1) }
                    selectedCityIds.add(list[i].cityId.toInt())
                    callBack!!.onCitiesSelected(selectedCityIds, selectedArray)
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SelectedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_selected_prefrence, parent, false)
            )
        } else {
            UnSelectedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_unselected_prefrence, parent, false)
            )
        }
    }

    /**
     * The filter reads only this list, never the shown one, so the full city list has to be stored
     * here before filtering.
     */
    var originalList: List<City>? = null
    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList: List<City>?

                if (constraint.isEmpty()) {
                    // Empty text brings back the whole original list.
                    filteredList = originalList
                } else {
                    filteredList = originalList?.filter {
                        // Both sides are lowercased, so for example "DEL" matches "New Delhi".
                        it.cityName?.toLowerCase()?.contains(constraint.toString().toLowerCase()) == true
                    }
                }

                val filterResult = FilterResults()
                filterResult.values = filteredList
                return filterResult
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Replacing the list shifts positions, but selections remain because they are kept
                // by name and id, not by position.
                list = results.values as List<City>
                notifyDataSetChanged()
            }


        }
    }

    fun setCallback(callBack: ILoginPreferenceAdapter) {
        this.callBack = callBack
    }

    interface ILoginPreferenceAdapter {
        fun onCitiesSelected(select: ArrayList<Int>, selectNames: ArrayList<String>)
    }


}
