/*
 * Shows a row of social icons from a list of SideNavModel entries and reports which one was tapped
 * through onFollowClick. onCreateViewHolder inflates one item layout per row, and onBindViewHolder
 * sets the icon from the entry's resource id and attaches a click listener that hands that list
 * entry back to the caller.
 */
package com.ralteria.letsupapp.activity.homeActivity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.SideNavModel
import com.ralteria.letsupapp.util.ImagePooler

class HomeFollowMeOnAdapter(
    val followMeOnList: ArrayList<SideNavModel>,
    val onFollowClick: (SideNavModel) -> Unit
) :
    RecyclerView.Adapter<HomeFollowMeOnAdapter.HomeFollowMeOnViewHolder>() {
    class HomeFollowMeOnViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val socialImage = parent.findViewById<ImagePooler>(R.id.img_social_img)
    }

    override fun getItemCount(): Int {
        return followMeOnList.size
    }

    override fun onBindViewHolder(holder: HomeFollowMeOnViewHolder, position: Int) {
        // Every entry must carry a non-null resId, because it is force-unwrapped here and a null
        // would throw while binding.
        holder.socialImage.setImage(resUrl = followMeOnList[position].resId!!)
        holder.socialImage.setOnClickListener {
            // The listener reads the list at the position captured when the row was bound.
            onFollowClick(followMeOnList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFollowMeOnViewHolder {
        return HomeFollowMeOnViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_itm_follow_me_on, parent, false)
        )
    }
}
