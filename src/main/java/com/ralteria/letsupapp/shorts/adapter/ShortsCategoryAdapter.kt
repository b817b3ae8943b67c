/*
 * Shows one row per shorts category, each with a horizontal strip of status groups loaded page by
 * page from the server. onBindViewHolder resets the holder's per-bind state, fetches page 1
 * through getPageWiseData and adds an endless-scroll listener that fetches later pages up to the
 * holder's totalPages. Each response keeps only statuses older than a day, buckets them by display
 * date in the holder's hashMap and appends newly seen date buckets to holder.list, which the row's
 * ShortsItemAdapter reads directly. Each request captures the holder's bindGeneration, so a
 * response that arrives after the holder has been rebound is dropped.
 */
package com.ralteria.letsupapp.shorts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.ShortsCategory
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.RecyclerTouchListner

class ShortsCategoryAdapter(
   private val statusCategoryList: List<ShortsCategory>,
   private val callback: IShortsCallback
) :
   RecyclerView.Adapter<ShortsCategoryAdapter.ViewHolder>() {

   /**
    * Passed to every row's EndlessRecyclerViewScrollListener as its second constructor argument.
    */
   private val PAGE_THRESHOLD: Int = 3

   override fun getItemCount(): Int {
      return statusCategoryList.size
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Only the first category row's viewAll view is handed to the host through
      // oldStatusViewFind.
      if (position == 0) {
         callback.oldStatusViewFind(holder.viewAll)
      }
      holder.setUI(statusCategoryList[position])

      holder.viewAll.setOnClickListener {
         callback.onViewAllClick(statusCategoryList[position])
      }

      // A fresh layout manager and scroll listener are built on every bind; the listeners from a
      // holder's previous bind are removed below before the new ones are added.
      val layoutManager =
         LinearLayoutManager(holder.recyclerView.context, RecyclerView.HORIZONTAL, false)
      val scrollListener =
         object :
            EndlessRecyclerViewScrollListener(
               layoutManager,
               PAGE_THRESHOLD
            ) {
            override fun onLoadMore(page: Int) {
               // Pages past totalPages are not requested; totalPages starts at 2 and each
               // successful response sets it from lastPage, so lastPage 4 lets pages 2 to 4 load
               // and page 5 is skipped.
               if (page <= holder.totalPages) {
                  getPageWiseData(
                     page,
                     statusCategoryList[position].id,
                     statusCategoryList[position].statusCategoryName,
                     holder
                  )
               }
            }
         }
      // Bumping the generation before the page-1 request makes any pending response from this
      // holder's earlier bind fail the check in onSuccess; clearing list and hashMap stops a
      // recycled holder from showing or merging into the previous category's groups.
      holder.bindGeneration++
      holder.list.clear()
      holder.hashMap.clear()
      getPageWiseData(
         1,
         statusCategoryList[position].id,
         statusCategoryList[position].statusCategoryName,
         holder
      )

      holder.recyclerView.layoutManager = layoutManager
      holder.adapter = ShortsItemAdapter(holder.list, showCategoryName = false)
      holder.recyclerView.adapter = holder.adapter
      holder.scrollListener?.let { holder.recyclerView.removeOnScrollListener(it) }
      // Kept on the holder so the next bind can find and remove it.
      holder.scrollListener = scrollListener
      holder.recyclerView.addOnScrollListener(scrollListener)
      holder.touchListener?.let { holder.recyclerView.removeOnItemTouchListener(it) }
      holder.recyclerView.addOnItemTouchListener(
         RecyclerTouchListner(
            holder.recyclerView.context,
            holder.recyclerView,
            object : RecyclerTouchListner.ClickListener {
               override fun onClick(view: View?, clickPosition: Int) {
                  // The host gets a new outer list, but the inner date groups are the same objects
                  // the holder keeps filling as later pages arrive.
                  val list = ArrayList<List<StatusMessage>>()
                  for (e in holder.list)
                     list.add(e)
                  callback.onStatusClick(list, clickPosition)
               }

               override fun onLongClick(view: View?, clickPosition: Int) {
               }
            }).also { holder.touchListener = it }
      )
   }

   private fun getPageWiseData(
      page: Int,
      categoryId: String,
      categoryName: String?,
      holder: ViewHolder
   ) {
      // Only the first page shows the shimmer; later pages load while the strip stays visible.
      if (page == 1)
         holder.shimmerView.visibility = View.VISIBLE
      val retro = ApiClient.getRetrofitClient(holder.itemView.context)
         ?.create(ApiInterface::class.java)
      // If no Retrofit client is returned, call is null and no request is made.
      val call = retro?.getOldStatusMessage(categoryId, "", page)
      // Captured at request time and compared in onSuccess with the holder's generation at that
      // moment.
      val generation = holder.bindGeneration


      call?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<StatusMessage>>>() {
         // Error paths only hide the shimmer and leave list, hashMap and totalPages as they were.
         override fun validationError(validationErrorResponse: Map<*, *>) {
            holder.shimmerView.visibility = View.GONE
         }

         override fun showErrorMessage(errorMessage: String) {
            holder.shimmerView.visibility = View.GONE
         }

         override fun onSuccess(response: SuperResponse<PaginatedResponse<StatusMessage>>?) {
            if (generation != holder.bindGeneration) return
            if (response != null) {
               val data = response.response
               if (data != null) {
                  holder.shimmerView.visibility = View.GONE
                  holder.totalPages = data.lastPage
                  val filteredDateList = ArrayList<String>()
                  for (e in data.data) {
                     val createdDate = DateUtil.getServerTimeStupToDate(e.createdAt)
                     // only statuses older than one day, grouped by date
                     if (System.currentTimeMillis() - createdDate.time > 86400000) {
                        e.statusCategoryName = categoryName
                        val storyDate = DateUtil.getIndianDateFromServerDate(e.createdAt)
                        // A date already in hashMap, possibly from an earlier page, gets the
                        // message added to its existing group; that group object is already in
                        // holder.list, so it must not be added again.
                        if (holder.hashMap.containsKey(storyDate)) {

                           val li = holder.hashMap[storyDate]
                           li!!.add(e)
                        } else {
                           val statusMessageList = ArrayList<StatusMessage>()
                           statusMessageList.add(e)
                           holder.hashMap[storyDate] = statusMessageList
                           // Only dates first seen in this response are recorded, in order of
                           // first appearance: page 1 with dates A and B, then page 2 with B and
                           // C, appends only C to holder.list.
                           filteredDateList.add(storyDate)
                        }
                     }
                  }

                  val filteredList = ArrayList<ArrayList<StatusMessage>>()
                  for (e in filteredDateList) {
                     filteredList.add(holder.hashMap[e]!!)
                  }
                  holder.list.addAll(filteredList)
                  // A full refresh is used because existing groups may have grown in place as well
                  // as new ones being appended.
                  holder.adapter?.notifyDataSetChanged()
               }
            }
         }
      })

   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
         LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_short_category_row, parent, false)
      )
   }

   /**
    * Holds per-row paging and grouping state that lasts across scrolling until onBindViewHolder
    * resets it.
    */
   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
      private val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
      val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerView)
      val viewAll: TextView = itemView.findViewById(R.id.viewAll)
      var totalPages = 2
      var bindGeneration = 0
      var scrollListener: RecyclerView.OnScrollListener? = null
      var touchListener: RecyclerTouchListner? = null

      /**
       * Maps a display date string to its group; the group objects are shared with list.
       */
      val hashMap = HashMap<String, ArrayList<StatusMessage>>()
      var list: ArrayList<ArrayList<StatusMessage>> = ArrayList()
      var adapter: ShortsItemAdapter? = null
      /**
       * Installs an initial horizontal layout manager and adapter over list; onBindViewHolder then
       * replaces both with its own instances.
       */
      fun setUI(shortsCategory: ShortsCategory) {
         categoryNameTextView.text = shortsCategory.statusCategoryName
         recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
         recyclerView.adapter = ShortsItemAdapter(list, showCategoryName = false)
      }
   }

   /**
    * onStatusClick receives a copy of the row's date groups and the tapped strip position,
    * onViewAllClick the row's category, and oldStatusViewFind the first row's viewAll view.
    */
   interface IShortsCallback {
      fun onStatusClick(filteredList: ArrayList<List<StatusMessage>>, pos: Int)
      fun onViewAllClick(shortsCategory: ShortsCategory)
      fun oldStatusViewFind(itemView: View)
   }
}
