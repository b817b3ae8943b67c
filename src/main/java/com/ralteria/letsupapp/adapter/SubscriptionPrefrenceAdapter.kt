/*
 * Shows NewSubscription items that the user toggles between a selected and an unselected layout.
 * Selection lives in two lists kept in step, one of objects and one of ids. getItemViewType
 * returns 1 when the row's id is among the selected ids and 0 otherwise, and onCreateViewHolder
 * picks the holder class from that value. A tap updates both lists, passes them to the callback,
 * and calls notifyItemChanged, which makes RecyclerView recompute the type and rebind the row with
 * the other holder.
 */
package com.ralteria.letsupapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.viewholder.SelectedViewHolder
import com.ralteria.letsupapp.viewholder.UnSelectedViewHolder

class SubscriptionPrefrenceAdapter(
    private var list: List<NewSubscription>,
    private val callback: ISubscriptionPrefrenceCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the click handlers change these lists. The callback receives these same list instances,
     * not copies.
     */
    val selectedSubscriptionList = ArrayList<NewSubscription>()
    val selectedSubscriptionIds = ArrayList<String>()

    interface ISubscriptionPrefrenceCallback {
        fun onSubscriptionSelected(selectedSubscription: ArrayList<String>, newSubscriptionList: ArrayList<NewSubscription>)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, if list[2].id is among the selected ids, row 2 gets type 1 and the selected
        // layout.
        return if (selectedSubscriptionIds.contains(list[position].id)) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SelectedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_selected_prefrence,
                    parent,
                    false
                )
            )
        } else {
            UnSelectedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_unselected_prefrence,
                    parent,
                    false
                )
            )

        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType holds the value getItemViewType returned for this row, so the casts below
        // match the holder class created for it.
        if (holder.itemViewType == 1) {
            (holder as SelectedViewHolder).apply {
                // setUI is called only when the subscription name is non-null.
                list[position].subscriptionName?.let {
                    this.setUI(it)
                }
                parentView.setOnClickListener {

                    //unselected preference
                    selectedSubscriptionList.remove(list[position])
                    selectedSubscriptionIds.remove(list[position].id)
                    callback.onSubscriptionSelected(selectedSubscriptionIds, selectedSubscriptionList)
                    // Rebinding the row re-evaluates its view type, so it switches to the
                    // unselected layout.
                    notifyItemChanged(position)
                }
            }
        } else {
            (holder as UnSelectedViewHolder).apply {
                list[position].subscriptionName?.let {
                    this.setUI(it)
                }
                parentView.setOnClickListener {

                    //selected preference
                    selectedSubscriptionList.add(list[position])
                    selectedSubscriptionIds.add(list[position].id)
                    callback.onSubscriptionSelected(selectedSubscriptionIds, selectedSubscriptionList)
                    notifyItemChanged(position)
                }
            }
        }
    }
}
