/*
 * Draws one checkbox per trending item as a progress indicator, checking every item up to the
 * current progress index.
 */
package com.ralteria.letsupapp.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewTrending

class corosuelIndicatorAdapter(val trendingList:ArrayList<NewTrending>) : RecyclerView.Adapter<corosuelIndicatorAdapter.corosuelViewHolder>() {
    inner class corosuelViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    /**
     * Index of the last checked item. Because it starts at 0, the first item shows as checked
     * before any update.
     */
    var newProgress=0
    override fun getItemCount()=trendingList.size


    fun setProgressToBe(newProgress:Int){
        this.newProgress=newProgress
        // Rebinds every row because any checkbox may change when the index moves.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: corosuelViewHolder, position: Int) {
        // With newProgress 2 and five items, positions 0, 1 and 2 are checked and 3 and 4 are not.
        holder.view.findViewById<CheckBox>(R.id.progress_check).isChecked=position<=newProgress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): corosuelViewHolder {
        return corosuelViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_itm_progress,parent,false)
        )
    }
}
