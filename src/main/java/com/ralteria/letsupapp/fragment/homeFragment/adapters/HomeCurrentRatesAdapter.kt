/*
 * Shows a list of rate categories as cards, each with a Glide-loaded icon and the category name.
 * Card backgrounds cycle through a fixed palette by position. Tapping a card hands its
 * RateCategory to the callback given to the constructor.
 */
package com.ralteria.letsupapp.fragment.homeFragment.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cooltechworks.views.WhatsAppTextView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.rates.model.RateCategory

class HomeCurrentRatesAdapter(
    private val list: List<RateCategory>,
    private val itemClickCallback: (RateCategory) -> Unit
) :
    RecyclerView.Adapter<HomeCurrentRatesAdapter.HomeCurrentRatesViewHolder>() {
    /**
     * Row colours repeat every three rows; onBindViewHolder picks one by position modulo the size
     * of this list.
     */
    private val colorList = listOf(
        Color.parseColor("#FF5722"),
        Color.parseColor("#A2E3FF"),
        Color.parseColor("#BCFF8B")
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HomeCurrentRatesViewHolder, position: Int) {
        // For example, position 4 gives 4 % 3 = 1, which is the second colour, so rows 1, 4, 7
        // share it.
        holder.cardMain.setCardBackgroundColor(colorList[position % colorList.size])
        Glide.with(holder.imageView.context).load(list[position].icon).into(holder.imageView)
        holder.titleTextView.setText(list[position].categoryName)
        holder.cardMain.setOnClickListener {
            // The position is captured when the row is bound, and the item is looked up from list
            // only when the card is clicked.
            itemClickCallback.invoke(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCurrentRatesViewHolder {
        return HomeCurrentRatesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_home_rate_fix,
                parent,
                false
            )
        )
    }

    /**
     * Views are looked up once per holder and reused every time the holder is bound to a new row.
     */
    class HomeCurrentRatesViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val cardMain = itemView.findViewById<CardView>(R.id.cardView)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        val titleTextView = itemView.findViewById<WhatsAppTextView>(R.id.titleTextView)
    }

}
