/*
 * Builds the side navigation menu from SideNavModel entries. Each row shows an icon, a label and
 * an optional divider. Tapping a row logs an analytics menu click before acting. The entry whose
 * id equals Constants.logoutId only calls onClick(true), which leaves logging out to the caller.
 * Any other entry starts its navIntent if it has one and then calls onClick(false).
 */
package com.ralteria.letsupapp.activity.homeActivity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.SideNavModel
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.util.ImageManager

class HomeNavAdapter(
    val localContext: Context,
    val list: ArrayList<SideNavModel>,
    val onClick: (isLogOut: Boolean) -> Unit
) : RecyclerView.Adapter<HomeNavAdapter.HomeNavViewHolder>() {

    val TAG = "HomeNavAdapter"

    class HomeNavViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val linearMain = parent.findViewById<LinearLayout>(R.id.linear_main)
        val devider = parent.findViewById<View>(R.id.devider)
        val imgNav = parent.findViewById<ImageManager>(R.id.img_nav)
        val txtNav = parent.findViewById<TextView>(R.id.txt_nav)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeNavViewHolder, position: Int) {
        val homeNavModel = list[position]
        // Both the network URL and the resource id are handed to ImageManager, which decides
        // between them.
        holder.imgNav.setImage(url = homeNavModel.nwURL, resUrl = homeNavModel.resId)
        holder.txtNav.text = homeNavModel.identifyString
        // Both branches set visibility because view holders are recycled. A reused row would
        // otherwise keep the divider state of the item it showed before.
        if (homeNavModel.wantDivider) holder.devider.visibility = View.VISIBLE else holder.devider.visibility = View.GONE
        holder.linearMain.setOnClickListener {
            // The event is logged on every tap, logout included, and before any navigation starts.
            FirebaseAnaltyicsUtil.letsUpMenuClick(localContext, homeNavModel.screenId)
            if (homeNavModel.id == Constants.logoutId) {
                onClick(true)
            } else {
                // addFlags changes the intent object held by the model itself, so the flag stays
                // on it for later taps.
                val navIntent = homeNavModel.navIntent
                navIntent?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)// needed when localContext is not an Activity
                    localContext.startActivity(it)
                }
                // This runs even when the entry has no navIntent, so the caller is told about
                // every non-logout tap.
                onClick(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNavViewHolder {
        return HomeNavViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_itm_nav, parent, false)
        )
    }
}
