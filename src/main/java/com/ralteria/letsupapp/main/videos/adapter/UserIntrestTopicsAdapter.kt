/*
 * Shows topic items as checkable chips, bound from each item's isSelected flag. Tapping a card
 * flips that flag on the shared list passed in and redraws the row. Whoever holds the list can
 * then read the user's choices from it, as the interest dialog does through adapter.list.
 */
package com.ralteria.letsupapp.main.videos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem

class UserIntrestTopicsAdapter(
    val localContext: Context,
    val list: ArrayList<VideoCatIntrestDataItem>
) : RecyclerView.Adapter<UserIntrestTopicsAdapter.UserIntrestTopicsViewHolder>() {

    class UserIntrestTopicsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Typed as nullable, so a layout without this id leaves the row without a click handler.
         */
        val cardMain: FrameLayout? = view.findViewById(R.id.cardMain)
        val txtTopicName: CheckBox = view.findViewById(R.id.txt_intrest_name)
        val imgCheck: ImageView = view.findViewById(R.id.img_check)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: UserIntrestTopicsViewHolder, position: Int) {
        val topic = list[position]
        holder.txtTopicName.text = topic?.getName()
        // Null items and items whose flag is false or null both render unchecked with the tick
        // hidden. Both branches set both views because a recycled holder still shows the previous
        // row's state.
        if (topic?.isSelected == true) {
            holder.txtTopicName.isChecked = true
            holder.imgCheck.visibility = View.VISIBLE
        } else {
            holder.txtTopicName.isChecked = false
            holder.imgCheck.visibility = View.GONE
        }

        // click
        holder.cardMain?.setOnClickListener {
            val modal = list[position]
            // A missing flag counts as false, so the first tap selects: null or false becomes
            // true, and true becomes false.
            val isSelected = modal?.isSelected ?: false
            modal?.isSelected = !isSelected

            // Removing and reinserting at the same index keeps the list's order and size
            // unchanged. notifyItemChanged then rebinds only this row so the checkbox and tick
            // follow the new flag.
            list.removeAt(position)
            list.add(position, modal)
            notifyItemChanged(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserIntrestTopicsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_user_intrests, parent, false)
        return UserIntrestTopicsViewHolder(v)
    }
}
