/*
 * Shows genres, each with its name and a Glide-loaded image, and reports the name and category id
 * of a tapped genre to INewWaniGenresAdapter.
 */
package com.ralteria.letsupapp.main.podcast.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.SampleGenreData

class NewWaniGenresAdapter(var context: Context,var list:List<SampleGenreData>,var callback:INewWaniGenresAdapter):RecyclerView.Adapter<NewWaniGenresAdapter.ViewHolder>() {

    interface INewWaniGenresAdapter{
        fun onGenreSelected(genreName:String,categoryId:String?)
    }

    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        val genreImageView = itemView.findViewById<ImageView>(R.id.genreImageView)
        val generNameTextView = itemView.findViewById<TextView>(R.id.generNameTextView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.generNameTextView.text = list[position].genreName
        // broadcast_loader_image shows while the image loads, and ic_defualt_broadcast replaces it
        // if the load fails.
        Glide.with(holder.genreImageView).load(list[position].imageLink).apply(RequestOptions.placeholderOf(R.drawable.broadcast_loader_image)).error(R.drawable.ic_defualt_broadcast).into(holder.genreImageView)
        holder.itemView.setOnClickListener {
            // genreName must not be null for a tapped item, because the !! throws otherwise.
            // categoryId may be null and is passed on as it is.
            callback.onGenreSelected(list[position].genreName!!,list[position].categoryId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item view is inflated without being attached, because RecyclerView attaches it
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_new_wani_genres,parent,false)
        return ViewHolder(view)
    }

}
