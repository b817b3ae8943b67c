/*
 * Binds a list of LetsupSpecialModel items into RecyclerView rows built from a layout resource the
 * caller chooses. Each row shows the model's profile image through ImageManager and its name. A
 * click on the card hands that model back to the onCardClick lambda. The layout passed as resId
 * must contain imageView, name and card_icon views.
 */
package com.ralteria.letsupapp.fragment.letsupSpecialHome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialModel
import com.ralteria.letsupapp.util.ImageManager

class LetsupSpecialRecyclerAdapter(var resId: Int,val channels: List<LetsupSpecialModel>,
val onCardClick: (LetsupSpecialModel) -> Unit):
        RecyclerView.Adapter<LetsupSpecialRecyclerAdapter.LetsupSpecialViewHolder>() {

    class LetsupSpecialViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: LetsupSpecialViewHolder, position: Int) {

        channels[position].also { model ->
            with(holder.view) {
                findViewById<ImageManager>(R.id.imageView).setImage(model.profileUrl)
                findViewById<TextView>(R.id.name).text = model.name
                // The listener is replaced on every bind, so a recycled row always reports the
                // model it currently shows.
                findViewById<CardView>(R.id.card_icon).setOnClickListener { onCardClick(model) }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetsupSpecialViewHolder {
        return LetsupSpecialViewHolder(
                LayoutInflater.from(parent.context)
                .inflate(resId,parent,false)
        )
    }


}
