/*
 * Binds one tile per group of status messages in a horizontal category strip. Each tile splits its
 * DashStatusView into one portion per message and loads the first message's image, with a
 * placeholder if loading fails. The label is either the first message's category name or the time
 * since the last message's createdAt, chosen by showCategoryName.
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
 * Every group must be non-empty, because setUI calls first() and last() on it.
 */
class ShortsItemAdapter(
   private val list: List<List<StatusMessage>>,
   private val showCategoryName: Boolean
) :
   RecyclerView.Adapter<ShortsItemAdapter.ViewHolder>() {
   override fun getItemCount(): Int {
      return list.size
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.setUI(list[position], showCategoryName)

   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
         LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_shorts_item, parent, false)
      )
   }

   class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      private val dashStatusView: DashStatusView = view.findViewById(R.id.dashStatusView)
      private val imageView: ImageView = view.findViewById(R.id.imageView)
      private val dateTextView: TextView = view.findViewById(R.id.dateTextView)

      fun setUI(statusMessageList: List<StatusMessage>, showCategoryName: Boolean) {

         // A group of 3 messages gives a DashStatusView with 3 portions.
         dashStatusView.setPortionsCount(statusMessageList.size)
         Glide.with(imageView.context).load(statusMessageList.first().statusMessageUrl)
            .apply(RequestOptions().error(R.drawable.chat_image_placeholder))
            .into(imageView)

         if (showCategoryName) {
            dateTextView.text = statusMessageList.first().statusCategoryName
         } else {
            // The label uses the group's final element; in category rows that is the last message
            // added to that date's group.
            dateTextView.text =
               DateUtil.getTimeAgoNew(dateTextView.context, statusMessageList.last().createdAt)
         }

      }
   }
}
