/*
 * RecyclerView adapter that reports a fixed count of 10 rows and inflates each one from the
 * adapter_unselected_prefrence layout. onBindViewHolder sets nothing, so every row shows the
 * layout exactly as inflated.
 */
package com.ralteria.letsupapp.citySearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class CityListToSubscribeAdapter : RecyclerView.Adapter<CityListToSubscribeAdapter.CityListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityListViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views to the parent itself.
        return CityListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_unselected_prefrence, parent, false))
    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun onBindViewHolder(holder: CityListViewHolder, position: Int) {

    }


    class CityListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
