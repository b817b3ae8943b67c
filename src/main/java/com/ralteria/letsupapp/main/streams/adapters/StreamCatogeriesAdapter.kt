/*
 * Shows one row per subscription, each with a title, a follow toggle and a horizontal two-row grid
 * of that subscription's news cells. Follow state comes from the set of subscribed ids in
 * SessionManager, read on every bind and again on each click. The adapter only reads that set: it
 * reports the requested change through followUnFollow and flips the button text at once. Item
 * clicks inside the nested grid are passed down to StreamsCellsAdapter.
 */
package com.ralteria.letsupapp.main.streams.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.util.SessionManager

class StreamCatogeriesAdapter(
    private val dataList: List<NewSubscription>,
    private val itemClick: (Int, NewSubscription) -> Unit,
    private val followUnFollow: (subs: NewSubscription, isSubs: Boolean) -> Unit
) : RecyclerView.Adapter<StreamCatogeriesAdapter.StreamCategoriesViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: StreamCategoriesViewHolder, pos: Int) {
        holder.setUI(dataList.get(pos),itemClick)
        // A missing id set counts as empty, so every row then shows follow.
        val subscribeIds = SessionManager(holder.itemView.context).getSubscribeSubscriptionIds()?: hashSetOf()
        if(subscribeIds.contains(dataList.get(pos).id)){
            holder.followButton.text = holder.itemView.context.getString(R.string.unfollow)
        }else{
            holder.followButton.text = holder.itemView.context.getString(R.string.follow)
        }
        holder.followButton.setOnClickListener {
            // The set is read again at click time, so a toggle made after binding is taken into
            // account.
            val subscribeIds = SessionManager(holder.itemView.context).getSubscribeSubscriptionIds()?: hashSetOf()
            val isSubscribe = subscribeIds.contains(dataList.get(pos).id)
            // The new state is the opposite of the current one, so a subscribed row passes false,
            // which means unfollow.
            followUnFollow.invoke(dataList.get(pos), !isSubscribe)
            // The label is switched at once from the pre-click state rather than read back from
            // storage.
            holder.followButton.text = if(isSubscribe) holder.itemView.context.getString(R.string.follow) else holder.itemView.context.getString(R.string.unfollow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): StreamCategoriesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_streams_categories, parent, false)
        return StreamCategoriesViewHolder(
            itemView
        )
    }

    class StreamCategoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val streamNewsTitle: TextView = view.findViewById(R.id.txt_stream_news_title)
        private val recycleCategoryData: RecyclerView = view.findViewById(R.id.recycler_category_data)
        val followButton: TextView = view.findViewById(R.id.followButton)

        fun setUI(subscription: NewSubscription, itemClick: (Int,NewSubscription) -> Unit) {
            streamNewsTitle.text = subscription.subscriptionName
            // A new layout manager is set on each bind, giving two rows that scroll sideways.
            recycleCategoryData.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            // With null news the adapter is cleared, so a recycled row shows no cells from
            // another subscription.
            recycleCategoryData.adapter = subscription.news?.let {
                StreamsCellsAdapter(it,subscription,itemClick)
            }

        }
    }
}
