/*
 * Shows a list of broadcast messages as cards, using a layout chosen by the RegularUpdatesTypes
 * value it is given, so every row in one adapter has the same view type. The message list is held
 * by reference: RegularUpdatesAdapter appends later pages to that same list and notifies this
 * adapter, and addAll appends from here. Each card shows an image, a title and a date line.
 * Tapping a card calls onClick with true, the parent broadcast, the row position, the whole
 * message list and the ad list.
 */
package com.ralteria.letsupapp.main.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager

class RegularUpdateStoriesAdapter(
    val localContext: Context,
    val regularUpdatesTypes: RegularUpdatesAdapter.RegularUpdatesTypes,
    val data: ArrayList<NewBroadcastMessage>,
    val advertisementList: List<NewAdvertisement>,
    val onClick: (Boolean, NewBroadcast, Int, ArrayList<NewBroadcastMessage>, List<NewAdvertisement>) -> Unit,
    val modelData: NewBroadcast
) : RecyclerView.Adapter<RegularUpdateStoriesAdapter.RegularStoriesViewHolder>() {

    val TAG = "RegularUpdateStories"

    // stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes whenever rows are inserted or removed before
        // it.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // Only the horizontal-data card type is capped at three rows: 10 messages show 3 and 2
        // messages show 2. Other types show every message.
        return if (regularUpdatesTypes == RegularUpdatesAdapter.RegularUpdatesTypes.smallCardWithHorizontalData && data.size > 3) {
            3
        } else {
            data.count()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The value is the same for every position because one adapter only ever uses one card
        // type.
        return regularUpdatesTypes.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularStoriesViewHolder {
        val layoutResId = when (regularUpdatesTypes) {
            RegularUpdatesAdapter.RegularUpdatesTypes.smallCardWithVericalData -> R.layout.recycler_itm_regular_updates_small
            RegularUpdatesAdapter.RegularUpdatesTypes.wideCardWithVericalData -> R.layout.recycler_itm_regular_updates_wide
            RegularUpdatesAdapter.RegularUpdatesTypes.smallCardWithHorizontalData -> R.layout.recycler_itm_regular_updates_data_prior
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return RegularStoriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RegularStoriesViewHolder, position: Int) {
        val model = data[position]
        Log.d(TAG, "onBindViewHolder: model.previewUrl ${model.previewUrl}")
        Log.d(TAG, "onBindViewHolder:image ${holder.image}")
        Log.d(TAG, "onBindViewHolder: model.title ${model.title}")

        // Text-and-video messages show their preview image. Every other message type shows its
        // download URL.
        holder.image?.setImage(
            if (model.messageType == Constants.TEXT_AND_VIDEO) model.previewUrl else model.downloadUrl
        )
        holder.txtTitle?.text = model.title
        Log.d("message.specialTag","loadNewsWithImage: message.specialTag ${model.specialTag}")
        // The date line is the broadcast time, plus " | tag" only when specialTag is non-empty (a
        // null tag counts as length 0). The layout must contain txt_date, because its context is
        // read with !!.
        val date = (if (((model.specialTag?.length?:0) > 0)) DateUtil.getBroadcastTimeNews(holder.txtDate!!.context, model.created_at) + " | ${model.specialTag}" else DateUtil.getBroadcastTimeNews(holder.txtDate!!.context, model.created_at)) + ""
        holder.txtDate?.text = date

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound and passed to onClick unchanged.
            onClick(true, modelData, position, data, advertisementList)
        }
    }

    inner class RegularStoriesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById gives null when the inflated layout lacks an id, which is why these fields
         * are nullable and set with safe calls.
         */
        val image: ImageManager? = view.findViewById(R.id.img_cover_image)
        val txtTitle: TextView? = view.findViewById(R.id.txt_title)
        val txtDate: TextView? = view.findViewById(R.id.txt_date)

    }

    /**
     * Appends to the same list the caller may also hold, then rebinds every row.
     */
    fun addAll(localData: List<NewBroadcastMessage>) {
        this.data.addAll(localData)
        notifyDataSetChanged()
    }
}
