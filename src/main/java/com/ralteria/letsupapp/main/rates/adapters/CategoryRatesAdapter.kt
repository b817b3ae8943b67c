/*
 * Shows a category's products as rows, each with a Glide-loaded icon, a name and a price line. The
 * caller picks the row layout through layoutType. onCreateViewHolder inflates that layout for
 * every row and ignores viewType. Each holder finds its three views by id once, and setUI fills
 * them on every bind.
 */
package com.ralteria.letsupapp.main.rates.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.rates.model.RateCardProduct

class CategoryRatesAdapter(private val list : List<RateCardProduct>,private val layoutType : Int) : RecyclerView.Adapter<CategoryRatesAdapter.CategoryRatesViewHolder>() {

    inner class CategoryRatesViewHolder(view: View):RecyclerView.ViewHolder(view){
        private val imageView = view.findViewById<ImageView>(R.id.imageView)
        private val titleTextView = view.findViewById<WhatsAppTextView>(R.id.titleTextView)
        private val rateTextView = view.findViewById<WhatsAppTextView>(R.id.rateTextView)

        fun setUI(rateCard: RateCardProduct){
            // Glide is keyed to the ImageView's context. Loading into the same ImageView on rebind
            // replaces any earlier request for it.
            Glide.with(imageView.context).load(rateCard.icon).into(imageView)
            titleTextView.text = rateCard.productName
            val rateText = "\u20B9 ${rateCard.price} Per ${rateCard.unit}"
            rateTextView.text = rateText
        }
    }



    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryRatesViewHolder, position: Int) {
        holder.setUI(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRatesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutType,parent,false)
        return CategoryRatesViewHolder(view)
    }

}
