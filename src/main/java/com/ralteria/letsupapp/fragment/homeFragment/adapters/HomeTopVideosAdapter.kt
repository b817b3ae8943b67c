/*
 * Inflates a video card layout for a fixed ten rows and binds no data to them, so every row shows
 * the layout exactly as inflated.
 */
package com.ralteria.letsupapp.fragment.homeFragment.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R

class HomeTopVideosAdapter :
    RecyclerView.Adapter<HomeTopVideosAdapter.HomeTopVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopVideoViewHolder {
        return HomeTopVideoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_channel_video_fix,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeTopVideoViewHolder, position: Int) {

    }

    /**
     * The count is a constant and does not depend on any list of data.
     */
    override fun getItemCount() = 10

    class HomeTopVideoViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

}
