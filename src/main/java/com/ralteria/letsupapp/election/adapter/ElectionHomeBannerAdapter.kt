/*
 * Shows one banner image per election in a RecyclerView, loading each image from the election's
 * imageUrl with Glide. A tap on a row passes the election at that row to the callback given to the
 * constructor. The list is fixed when the adapter is created, so the item count always equals its
 * size.
 */
package com.ralteria.letsupapp.election.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.election.model.Election

import kotlinx.android.synthetic.main.adapter_home_election_banner.view.*

class ElectionHomeBannerAdapter(
    private val list: List<Election>,
    private val callback: (Election) -> Unit
) :
    RecyclerView.Adapter<ElectionHomeBannerAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUI(list[position])
        // The click lambda captures the position from this bind, so it reports whatever election
        // sits at that index of list when the row is tapped.
        holder.itemView.setOnClickListener {
            callback.invoke(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_home_election_banner, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The image view is looked up once per holder and reused on every bind.
         */
        private val electionCardImageView = itemView.electionCardImageView

        fun setUI(election: Election) {
            Glide.with(electionCardImageView.context).load(election.imageUrl)
                .into(electionCardImageView)
        }
    }
}
