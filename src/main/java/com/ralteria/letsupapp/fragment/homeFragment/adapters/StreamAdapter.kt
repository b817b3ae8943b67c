/*
 * Binds each NewSubscription to a row of recycler_itm_streams_home, showing its subscriptionName
 * beside a color block and passing taps to onClick. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it, picking the block's color by position from a fixed palette built by
 * getColors.
 */
package com.ralteria.letsupapp.fragment.homeFragment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewSubscription

class StreamAdapter(
    val listFromApi: List<NewSubscription>,
    val onClick: (NewSubscription) -> Unit
) : RecyclerView.Adapter<StreamAdapter.StreamVH>() {

    class StreamVH(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * The order of the colors added here sets the order in which rows cycle through them.
     */
    private fun getColors(context: Context): ArrayList<Int> {
        val colorsList = ArrayList<Int>()
        colorsList.add(context.resources.getColor(R.color.notification_bg))
        colorsList.add(context.resources.getColor(R.color.status_text))
        colorsList.add(context.resources.getColor(R.color.like_curious))
        colorsList.add(context.resources.getColor(R.color.logo_blue_color))
        colorsList.add(context.resources.getColor(R.color.like_insightful))

        return colorsList
    }

    override fun getItemCount(): Int {
        return listFromApi.size
    }

    override fun onBindViewHolder(holder: StreamVH, position: Int) {
        val currentItem = listFromApi[position]
        // Any view in the row supplies a context that can resolve the color resources.
        val mcontext = holder.view.findViewById<LinearLayout>(R.id.img_color).context
        // With five colors, position 7 gives index 7 % 5 = 2 (like_curious), so every sixth row
        // repeats a color.
        val colorsList = getColors(mcontext)
        // Cycle through the palette by item position
        val finalColor = colorsList[position % colorsList.size]
        holder.view.findViewById<TextView>(R.id.txt_stream).text = currentItem.subscriptionName
        holder.view.findViewById<LinearLayout>(R.id.img_color).setBackgroundColor(finalColor)
        // The listener captures the item bound at this moment, and rebinding the holder replaces
        // it.
        holder.view.findViewById<LinearLayout>(R.id.linear_main).setOnClickListener {
            onClick.invoke(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamVH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_itm_streams_home,
                parent, false
            )
        return StreamVH(itemView)
    }
}
