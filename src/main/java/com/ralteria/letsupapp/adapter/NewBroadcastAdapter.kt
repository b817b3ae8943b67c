/*
 * Shows a vertical list of broadcast rows, each with a circular icon, a name, a horizontal list of
 * that broadcast's messages loaded page by page from NewBroadcastRepository, and, on the first row
 * only, an advertisement carousel. Binding a row clears the holder's lists, requests page 1 and
 * builds a NewBroadcastItemAdapter over those same lists. It also attaches an endless scroll
 * listener that asks for later pages up to the holder's totalPages. Repository callbacks append to
 * the holder's lists and refresh the inner adapter, but drop the response if the holder now shows
 * a different broadcast. Clicks are handed back through the constructor lambdas.
 */
package com.ralteria.letsupapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.synnapps.carouselview.CarouselView
import java.util.Timer
import java.util.TimerTask

class NewBroadcastAdapter(private val context: Context,val list: List<NewBroadcast>
                          , private val onFirstViewAllFound:(TextView)->Unit,
                          private val broadcastItemClick: (position: Int,broadcast:NewBroadcast?,
                                                   messageList:List<NewBroadcastMessage>,
                                                   adList:List<NewAdvertisement>)->Unit,
                          private val viewAllClick: (broadcastlist:List<NewBroadcast>,
                                             broadcast:NewBroadcast,
                                             commonBroadcast:Boolean, id: String)->Unit,
                          private val adList: List<NewAdvertisement>,
                          private val onAdvertisementClick: (NewAdvertisement) -> Unit)
                          : RecyclerView.Adapter<NewBroadcastAdapter.ViewHolder>() {


    private val broadcastRepository = NewBroadcastRepository()
    /**
     * Passed as the second argument to every row's EndlessRecyclerViewScrollListener.
     */
    private val PAGE_THRESHOLD = 3

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val broadcastNameTextView: TextView =
            itemView.findViewById(R.id.txt_title_hashtag_type)
        /**
         * Starts at 2 so that page 2 can be requested before page 1's response arrives; after that
         * it holds the server's lastPage. For example, with lastPage 5, onLoadMore asks for pages
         * 2 to 5 and ignores page 6.
         */
        var totalPages = 2

        /**
         * These lists are the same objects the inner NewBroadcastItemAdapter reads, so appending
         * here and notifying is how new pages reach the screen.
         */
        val messageList = ArrayList<NewBroadcastMessage>()
        val advertisementList = ArrayList<NewAdvertisement>()
        var adapter: NewBroadcastItemAdapter? = null
        val broadcastItemRecyclerView: RecyclerView =
            itemView.findViewById(R.id.recycler_hashtagtype)
        val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerView)
        val carouselView: CarouselView = itemView.findViewById(R.id.carouselView)
        val carouselCardView: CardView = itemView.findViewById(R.id.carouselCardView)
        val broadcastTitleLayout: ConstraintLayout =
            itemView.findViewById(R.id.broadcastTitleLayout)
        val viewAll: TextView = itemView.findViewById(R.id.viewAll)

        @SuppressLint("NotifyDataSetChanged")
        fun setData(broadcast: NewBroadcast) {
            Glide.with(imageView.context)
                .load(broadcast.broadCastIcon)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(
                            R.drawable.broadcast_loader_image
                        ) // Loading placeholder
                        .error(
                            R.drawable.ic_defualt_broadcast
                        ) // Error placeholder
                )
                .into(imageView)

            broadcastNameTextView.text = broadcast.broadCastName

        }


    }


    /**
     * Shows the shimmer only for the first page, so later pages load without hiding messages
     * already shown. Both the success and the error path hide it again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getPageWiseData(
        page: Int, broadcastId: String, holder: ViewHolder
    ) {
        if (page == 1) {
            holder.shimmerView.visibility = View.VISIBLE
        }
        broadcastRepository.getPaginatedBroadcastData(
            context,
            page,
            broadcastId,
            callback = cb@{ response->
                val boundPosition = holder.adapterPosition
                // The holder may have been recycled to another row, or detached, while the request
                // was in flight. Comparing the row's current id with the requested broadcastId
                // keeps, for example, row 3's messages from being appended to a holder now showing
                // row 7.
                if (boundPosition == RecyclerView.NO_POSITION || list[boundPosition].id != broadcastId) {
                    return@cb
                }
                holder.shimmerView.visibility = View.GONE
                holder.totalPages = response.paginatedData!!.lastPage
                holder.messageList.addAll(response.paginatedData!!.data)
                // The whole inner list is refreshed, since a page can add any number of items at
                // the end.
                holder.adapter?.notifyDataSetChanged()
                if (response.advertisementList.isNotEmpty()) {
                    // Advertisements also accumulate across pages and are cleared when the
                    // holder is rebound.
                    holder.advertisementList.addAll(response.advertisementList)
                }
            },
            onDataLoadError = {
                holder.shimmerView.visibility = View.GONE
            }
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The first row's viewAll view is handed out each time row 0 is bound, including
            // rebinds.
            if (position == 0) {
                onFirstViewAllFound(holder.viewAll)
            }
            val imagePath = list[position]
            holder.setData(imagePath)
            val mLayoutManager = LinearLayoutManager(
                holder.broadcastItemRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Captures this bind's position and holder, so later pages are requested for the
            // broadcast id at that position.
            val endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    if (page <= holder.totalPages) {
                        getPageWiseData(
                            page, broadcastId = list[position].id, holder
                        )
                    }
                }
            }
            // Holders are recycled between rows, so the previous row's messages and advertisements
            // are dropped before page 1 of this row is requested.
            holder.messageList.clear()
            holder.advertisementList.clear()
            // The new NewBroadcastItemAdapter below is built over the same holder lists. Messages
            // from this page 1 request therefore reach it whether the callback runs before or
            // after it is assigned.
            getPageWiseData(
                page = 1, broadcastId = list[position].id, holder
            )
            // A new LayoutManager is created on every bind, because the scroll listener above is
            // tied to this instance.
            holder.broadcastItemRecyclerView.layoutManager = mLayoutManager
            holder.adapter = NewBroadcastItemAdapter(
                list[position],
                holder.messageList,
                holder.advertisementList,
                broadcastItemClick
            )
            holder.broadcastItemRecyclerView.adapter = holder.adapter
            // Each bind removes the scroll listeners of earlier binds from the recycled
            // RecyclerView before adding its own.
            holder.broadcastItemRecyclerView.clearOnScrollListeners()
            holder.broadcastItemRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
            // Passes the full list together with the tapped row, its commonBroadcast flag and its
            // id.
            holder.broadcastTitleLayout.setOnClickListener {
                viewAllClick(
                    list,
                    list[position],
                    list[position].commonBroadcast, list[position].id
                )
            }
            // The carousel belongs only to row 0. Hiding it in the else branch clears it from a
            // recycled holder that once showed row 0.
            if (adList.isNotEmpty() && position == 0) {
                holder.carouselCardView.visibility = View.VISIBLE
                setAdCarouselView(adList, holder)
            } else {
                holder.carouselCardView.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_new_broadcast_row, parent, false)
        )
    }


    private fun setAdCarouselView(list: List<NewAdvertisement>, holder: ViewHolder) {
        if (list.isEmpty()) {
            holder.carouselView.visibility = View.GONE
        } else {
            holder.carouselView.visibility = View.VISIBLE
            // The carousel asks for each page's image by index. The click handler looks up the
            // advertisement by that same index in the list that was passed in.
            holder.carouselView.setImageListener { position, imageView ->
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(holder.carouselView.context).load(list[position].imageUrl)
                    .centerCrop().into(imageView)
                imageView.setOnClickListener {
                    onAdvertisementClick.invoke(list[position])
                }
            }
            // Setting the page count after the listener lets the carousel draw pages through the
            // listener set above.
            holder.carouselView.pageCount = list.size
        }
    }

    /**
     * Every 4000 ms, starting at once, scrolls the inner list to itemPos and then moves it on.
     * Tasks run on the Timer's own thread. Tracing with 10 items from 0, it scrolls to 0, 1, 2, 3,
     * 4 and 5, then resets to 0 because 5 is past 4. With 5 items it scrolls to 0, 1, 2 and 3,
     * then jumps back to 2 once itemPos reaches itemCount minus 1.
     */
    private fun setTimer(holder: ViewHolder, position: Int): Timer {
        val timer = Timer()
        var itemPos = position
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (holder.broadcastItemRecyclerView.context != null) {
                    holder.broadcastItemRecyclerView.smoothScrollToPosition(itemPos)
                    if (itemPos <= 4) {
                        itemPos++
                        if (holder.adapter != null) {
                            // Wraps to 2 rather than 0, so on short lists the cycle repeats over
                            // the later items.
                            if (itemPos >= holder.adapter?.itemCount!! - 1) {
                                itemPos = 2
                            }
                        }
                    } else {
                        itemPos = 0
                    }
                }
            }
        }, 0, 4000)
        return timer
    }

}
