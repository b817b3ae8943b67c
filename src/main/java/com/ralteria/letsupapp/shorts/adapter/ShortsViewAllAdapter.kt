/*
 * Binds one tile per group of status messages and reports taps to itemClick with the tile's
 * adapter position. Each tile splits its DashStatusView into one portion per message, shows the
 * time since the first message's createdAt, and loads the first message's image, with a
 * placeholder if loading fails.
 */
package com.ralteria.letsupapp.shorts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.util.DashStatusView
import com.ralteria.letsupapp.util.DateUtil

/**
 * Every group must be non-empty, because setUI calls first() on it.
 */
class ShortsViewAllAdapter(
   private val list: List<ArrayList<StatusMessage>>,
   private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ShortsViewAllAdapter.ViewHolder>() {

   override fun getItemCount(): Int {
      return list.size
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.setUI(list[position])
      // The position captured at bind time is what itemClick receives; each bind replaces the
      // previous listener.
      holder.itemView.setOnClickListener {
         itemClick(position)
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
         LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_view_all_shorts_item, parent, false)
      )
   }

   class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      private val dashStatusView: DashStatusView = view.findViewById(R.id.dashStatusView)
      private val imageView: ImageView = view.findViewById(R.id.imageView)
      private val dateTextView: TextView = view.findViewById(R.id.dateTextView)

      fun setUI(statusMessageList: ArrayList<StatusMessage>) {
         dashStatusView.setPortionsCount(statusMessageList.size)
         // Unlike ShortsItemAdapter, the label comes from the group's first message rather than
         // its last.
         dateTextView.text =
            DateUtil.getTimeAgoNew(dateTextView.context, statusMessageList.first().createdAt)
         Glide.with(imageView.context).load(statusMessageList.first().statusMessageUrl)
            .apply(RequestOptions().error(R.drawable.chat_image_placeholder))
            .into(imageView)
      }
   }
}
