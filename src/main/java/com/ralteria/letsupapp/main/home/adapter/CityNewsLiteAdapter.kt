/*
 * Shows at most three broadcast news items as cards in a RecyclerView. onCreateViewHolder inflates
 * the item layout, and the view holder looks up its views once. onBindViewHolder then fills those
 * views from the item at that position and routes card taps to the click callback with the item
 * and its position.
 */
package com.ralteria.letsupapp.main.home.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager

class CityNewsLiteAdapter(
        val data: List<NewBroadcastMessage>,
        val click: (NewBroadcastMessage, Int) -> Unit
) : RecyclerView.Adapter<CityNewsLiteAdapter.CityNewsViewHolder>() {
    private val TAG = "CityNewsLiteAdapter"

    class CityNewsViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {

        val imgBrodcastImage = view.findViewById<ImageManager>(R.id.imageView28)
        val txtDesc = view.findViewById<TextView>(R.id.textView70)
        val txtDateTime = view.findViewById<TextView>(R.id.textView63)
        val cardMain = view.findViewById<CardView>(R.id.main)
        val video_icon = view.findViewById<ImageView>(R.id.video_icon)

    }

    override fun getItemCount(): Int {
        // Caps the rows at three. With ten items, three rows show, and with two items, both show.
        if (data.size <= 3)
            return data.size
        else
            return 3
    }

    override fun onBindViewHolder(holder: CityNewsViewHolder, position: Int) {
        val model = data[position]
        Log.d(TAG, "onBindViewHolder:model.previewUrl " + model.previewUrl)
        // Video items show their preview URL, and all other types show their download URL.
        holder.imgBrodcastImage.setImage(if (model.newsType == Constants.TEXT_AND_VIDEO) model.newsPreviewUrl else model.newsDownloadUrl)
        // The icon is set both ways because a recycled holder may still carry the previous item's
        // visibility.
        if (model.newsType == Constants.TEXT_AND_VIDEO) {
            holder.video_icon.visibility = View.VISIBLE
        } else {
            holder.video_icon.visibility = View.GONE
        }
        holder.txtDesc.text = model.title
        // Relative time text computed from created_at using the row's context.
        holder.txtDateTime.text =
                DateUtil.getTimeAgoNew(holder.txtDateTime.context, model.created_at)

        // The listener is replaced on every bind, so each card reports the item and position it
        // was last bound to.
        holder.cardMain.setOnClickListener {
            click(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityNewsViewHolder {
        return CityNewsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_itm_city_news_lite,
                        parent,
                        false
                )
        )
    }
}
