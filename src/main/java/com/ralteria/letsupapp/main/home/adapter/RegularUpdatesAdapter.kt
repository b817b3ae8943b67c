/*
 * Shows one row per NewBroadcast, each with a title, a "view all" link and a nested list of that
 * broadcast's messages. On every bind the view holder clears its message and ad lists and requests
 * page 1 from NewBroadcastRepository. It then builds a RegularUpdateStoriesAdapter over those same
 * lists, so later pages appear by appending to the lists and notifying the nested adapter. The
 * broadcast's layout code chooses both the card type and the nested list's orientation. For codes
 * other than "l1", an endless-scroll listener asks for more pages up to totalPages. Cards call the
 * shared onClick with true, and "view all" calls it with false and empty lists.
 */
package com.ralteria.letsupapp.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.viewmodel.DailyStoryViewModel

class RegularUpdatesAdapter(
    val activity: FragmentActivity,
    val localContext: Context,
    val list: List<NewBroadcast>,
    val dailyStoryViewModel: DailyStoryViewModel,
    val onClick: (Boolean, NewBroadcast, Int, ArrayList<NewBroadcastMessage>, List<NewAdvertisement>) -> Unit
) : RecyclerView.Adapter<RegularUpdatesAdapter.RegularUpdatesViewHolder>() {

    private val broadcastRepository = NewBroadcastRepository()
    /**
     * The threshold handed to each EndlessRecyclerViewScrollListener this adapter creates.
     */
    private val PAGE_THRESHOLD = 3

    // stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    private fun getLayoutEnum(broadcast: NewBroadcast): RegularUpdatesTypes {
        // "l2" and any unrecognised or missing code both fall back to small vertical cards.
        return when (broadcast.layout) {
            "l1" -> RegularUpdatesTypes.smallCardWithHorizontalData
            "l2" -> RegularUpdatesTypes.smallCardWithVericalData
            "l3" -> RegularUpdatesTypes.wideCardWithVericalData
            else -> RegularUpdatesTypes.smallCardWithVericalData
        }
    }

    private fun getLayoutManager(broadcast: NewBroadcast): LinearLayoutManager {
        // Only "l1" stacks its cards vertically, which matches the three-card cap for that type in
        // the nested adapter. Every other code scrolls horizontally.
        return when (broadcast.layout) {
            "l1" -> LinearLayoutManager(localContext, LinearLayoutManager.VERTICAL, false)
            "l2" -> LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)
            "l3" -> LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)
            else -> LinearLayoutManager(localContext, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type means a holder is only reused for the same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularUpdatesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_itm_home_regular_updates, parent, false)

        return RegularUpdatesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RegularUpdatesViewHolder, position: Int) {
        val model = list[position]

        // Child views are looked up again on each bind rather than cached in the holder.
        val txtTitle = holder.view.findViewById<TextView>(R.id.txt_title)
        txtTitle.text = model.broadCastName

        val recyclerViewIfItem = holder.view.findViewById<RecyclerView>(R.id.recycler_stories)
        val shimmerViewContainer =
            holder.view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)

        // Each bind starts a fresh page-1 load and replaces the nested adapter.
        holder.getBrodcastData(recyclerViewIfItem, shimmerViewContainer, position, model, onClick)

        // view all click listener
        val viewAll = holder.view.findViewById<TextView>(R.id.txt_view_all)
        viewAll.setOnClickListener {
            // A false flag with empty lists marks the "view all" case for the callback.
            onClick(false, model, position, arrayListOf(), listOf())
        }
    }

    private fun getPageWiseData(page: Int, broadcastId: String,
                        holder: RegularUpdatesViewHolder,
                        layout: ShimmerFrameLayout) {
        // The shimmer placeholder appears only for the first page. Later pages load without it.
        if(page == 1) {
            layout.visibility = View.VISIBLE
        }
        broadcastRepository.getPaginatedBroadcastData(holder.view.context,
            page,
            broadcastId,
            {
                // On success the shimmer is hidden, lastPage becomes the page limit and the new
                // messages are appended. The nested adapter is then notified. paginatedData must
                // be non-null because it is read with !!.
                layout.visibility = View.GONE
                holder.totalPages = it.paginatedData!!.lastPage
                holder.messageList.addAll(it.paginatedData!!.data)
               holder.adapter?.notifyDataSetChanged()
                // Ads are only read by the nested adapter when a card is tapped, so adding them
                // after the notify has no visible effect.
                if(it.advertisementList.isNotEmpty()) {
                    holder.advertisementList.addAll(it.advertisementList)
                }
            }, {
                // On failure only the shimmer is hidden; totalPages and both lists stay as they
                // were.
                layout.visibility = View.GONE
            }
        )
    }

    inner class RegularUpdatesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var adapter: RegularUpdateStoriesAdapter? = null
        /**
         * Starting at 2 lets a page-2 request pass the check in onLoadMore before the first
         * response sets the real last page.
         */
        var totalPages = 2
        /**
         * These two lists are passed by reference to the nested adapter, so appending here changes
         * what it displays.
         */
        val messageList = arrayListOf<NewBroadcastMessage>()
        val advertisementList = arrayListOf<NewAdvertisement>()
        /**
         * The listener is kept so the next bind can detach it.
         */
        private var pagingListener: RecyclerView.OnScrollListener? = null

        fun getBrodcastData(
            recyclerView: RecyclerView,
            shimmerFrameLayout: ShimmerFrameLayout,
            position: Int,
            modelData: NewBroadcast,
            onClick: (Boolean, NewBroadcast, Int, ArrayList<NewBroadcastMessage>, List<NewAdvertisement>) -> Unit
        ) {
            // broadcast message
            val manager = getLayoutManager(modelData)
            val scrollListener = object : EndlessRecyclerViewScrollListener(manager, PAGE_THRESHOLD){
                override fun onLoadMore(page: Int) {
                    // Pages past the last one are ignored: with lastPage 4, a request for page 5
                    // does nothing.
                    if(page <= totalPages) {
                        getPageWiseData(page, list[position].id, this@RegularUpdatesViewHolder, shimmerFrameLayout)
                    }
                }
            }

            // Clearing before the page 1 request keeps a rebind from doubling messages and ads.
            messageList.clear()
            advertisementList.clear()
            // The success callback notifies whatever holder.adapter refers to when it runs. The
            // new adapter is assigned just below.
            getPageWiseData(1, list[position].id, this, shimmerFrameLayout)

            recyclerView.layoutManager = manager
            adapter = RegularUpdateStoriesAdapter(
                recyclerView.context,
                regularUpdatesTypes = getLayoutEnum(modelData),
                data = messageList,
                advertisementList = advertisementList,
                onClick = onClick,
                modelData = modelData
            )
            recyclerView.adapter = adapter

            // Removing the old listener first keeps one holder from stacking listeners from
            // earlier binds on the same RecyclerView.
            pagingListener?.let { recyclerView.removeOnScrollListener(it) }
            pagingListener = null
            // "l1" rows get no paging, so they only ever show page-1 data.
            if(modelData.layout != "l1") {
                // Each bind replaces the paging listener added by the previous bind.
                recyclerView.addOnScrollListener(scrollListener)
                pagingListener = scrollListener
            }
        }
    }

    /**
     * The nested adapter uses these ordinals as its view type, so reordering the constants changes
     * those values.
     */
    enum class RegularUpdatesTypes {
        smallCardWithVericalData,
        wideCardWithVericalData,
        smallCardWithHorizontalData
    }

}
