/*
 * Shows each NewBroadcast as a row with its broadCastName and its broadCastIcon loaded by Glide,
 * and passes the tapped broadcast to cityClick. No selection state is kept; the adapter only reads
 * the list it was given.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewBroadcast

class NewCityNameAdapter(
    private val list: List<NewBroadcast>,
    private val cityClick: (NewBroadcast) -> Unit
) : RecyclerView.Adapter<NewCityNameAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        holder.itemView.setOnClickListener {
            // The list is indexed with the position captured at bind time, so the item reported is
            // the one that was bound to this row.
            cityClick(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_new_city_name, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val cityNameTextView: TextView = itemView.findViewById(R.id.cityNameTextView)
        fun setUI(city: NewBroadcast) {
            cityNameTextView.text = city.broadCastName
            // Glide loads the icon asynchronously and sets it into the view once it is ready; no
            // placeholder or error image is configured.
            Glide.with(imageView.context).load(city.broadCastIcon).into(imageView)
        }
    }
}
