/*
 * Shows a list of videos as cards, each with a title, a relative creation time and a thumbnail,
 * and passes taps on a card to the supplied callback. The adapter keeps the given ArrayList and
 * reads it by position each time a row is bound.
 */
package com.ralteria.letsupapp.main.home.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.ImageManager

class TopVideosAdapter(val topVideosList:ArrayList<VidCommonData>,val onClick:((VidCommonData,Int)->Unit)) : RecyclerView.Adapter<TopVideosAdapter.TopViewholder>() {
    override fun getItemCount() = topVideosList.size

    class TopViewholder(val view:View) : RecyclerView.ViewHolder(view)

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: TopViewholder, position: Int) {
        holder.view.findViewById<TextView>(R.id.txt_title).text=topVideosList[position]?.title
        holder.view.findViewById<TextView>(R.id.txt_date).text=DateUtil.getTimeAgoNew(holder.view.context,topVideosList[position]?.createdAt)
        if(topVideosList[position]?.videoType=="youtube"){
            val url=topVideosList[position]?.url
            var uri= Uri.parse(url)
            holder.view.findViewById<ImageManager>(R.id.img_icon).setImage("http://img.youtube.com/vi/"+uri.getQueryParameter("v")+"/0.jpg")
        }else{
            holder.view.findViewById<ImageManager>(R.id.img_icon).setImage(topVideosList[position]?.previewUrl)
        }
        /**
         * The model and position are captured when the row is bound, so a tap reports the values
         * from that bind.
         */
        val model=topVideosList[position]
        holder.view.findViewById<CardView>(R.id.card_icon).setOnClickListener {
            onClick(model,position)
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewholder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return TopViewholder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_itm_channel_video_full,parent,false))
    }


}
