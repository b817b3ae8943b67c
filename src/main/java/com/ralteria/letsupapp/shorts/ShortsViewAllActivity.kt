/*
 * Shows a two-column grid of shorts for the category passed in the intent, fetching pages from the
 * server as the user scrolls. onCreate wires an endless-scroll listener that calls loadMoreData
 * with a page number, binds the adapter to list and requests page 1. Each page's messages get a
 * timestamp and the category name, then are grouped by a date key in hashMap. Groups first seen in
 * a response are appended to list, while messages for a known key go into the group already shown.
 * currentPage and totalPage stop repeat requests and requests past the last page, and tapping an
 * item opens ViewStoryActivity with every group.
 */
package com.ralteria.letsupapp.shorts

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.ShortsCategory
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.shorts.adapter.ShortsViewAllAdapter
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import kotlinx.android.synthetic.main.activity_status_image_gallery.*

class ShortsViewAllActivity : BaseActivity() {

    private val PAGE_THRESHOLD = 2
    // Last page requested; 0 means none yet, so the first loadMoreData(1) passes the check.
    private var currentPage = 0
    // Starts at 1 so page 1 is allowed before the server's lastPage is known.
    private var totalPage = 1
    private var statusCategory: ShortsCategory? = null
    private lateinit var adapter: ShortsViewAllAdapter
    // Date key to group; it is kept across pages so a later page's messages for the same date join
    // the existing group.
    private val hashMap = HashMap<String, ArrayList<StatusMessage>>()
    // Backing list for the adapter: groups in the order their key was first seen.
    private var list = ArrayList<ArrayList<StatusMessage>>()

    // Returns early for pages past totalPage or equal to currentPage; e.g. with totalPage 3 a call
    // for 4 is ignored.
    fun loadMoreData(pageNumber: Int) {
        if (pageNumber > totalPage || currentPage == pageNumber)
            return
        // When offline only a snackbar is shown and currentPage is left alone, so the same page
        // can be requested again.
        if (InternetUtil.isNetworkConnected(this)) {
            // Set before the request so repeat scroll callbacks for this page return early while
            // it is in flight.
            currentPage = pageNumber
            ApiClient.getRetrofitClient(applicationContext)?.let {
                it.create(ApiInterface::class.java)?.getOldStatusMessage(
                    statusCategory?.id,
                    "",
                    pageNumber
                )?.enqueue(
                    object :
                        NetworkCallback<SuperResponse<PaginatedResponse<StatusMessage>>>() {
                        override fun onSuccess(response: SuperResponse<PaginatedResponse<StatusMessage>>?) {
                            // The !! throws if the date parser returns null for a non-null
                            // createdAt.
                            response?.response?.data?.forEach {
                                if (it.createdAt != null)
                                    it.timestamp = DateUtil.getServerTimeStupToDate(
                                        it.createdAt
                                    )!!.time
                            }
                            // Server's lastPage caps later requests.
                            response?.response?.lastPage?.let { totalPage = it }
                            // Shadows the field; holds only groups created by this response.
                            val list = ArrayList<ArrayList<StatusMessage>>()
                            val keyList = ArrayList<String>()
                            response?.response?.data?.apply {
                                forEach { message ->
                                    run {
                                        message.statusCategoryName = statusCategory?.statusCategoryName
                                        val key: String = DateUtil.getIndianDateFromServerDate(message.createdAt)
                                        // The ArrayList stored here is the same object already
                                        // added to the field list, so appending updates the shown
                                        // group without a new entry.
                                        if (hashMap.containsKey(key!!)) {
                                            hashMap[key]!!.add(message)
                                        } else {
                                            val list = ArrayList<StatusMessage>()
                                            list.add(message)
                                            hashMap[key] = list
                                            keyList.add(key)
                                        }
                                    }
                                }
                                // keyList keeps insertion order, so new groups follow the order of
                                // their first message in the response.
                                keyList.forEach {
                                    list.add(hashMap[it]!!)
                                }
                                this@ShortsViewAllActivity.list.addAll(list)
                            }
                            // Full refresh, because existing groups may have grown as well as new
                            // ones being appended.
                            adapter.notifyDataSetChanged()
                        }

                        override fun showErrorMessage(errorMessage: String) {
                            // Rolls back so the page can be retried; e.g. page 3 fails while
                            // currentPage is 3, it becomes 2 and the next onLoadMore(3) passes.
                            // Skipped if a later page has already been requested.
                            if (currentPage == pageNumber) currentPage = pageNumber - 1
                            Toast.makeText(this@ShortsViewAllActivity, errorMessage, Toast.LENGTH_SHORT).show()
                        }

                        // Same rollback as above, without a message.
                        override fun validationError(validationErrorResponse: Map<*, *>) {
                            if (currentPage == pageNumber) currentPage = pageNumber - 1
                        }
                    })
            }
        } else {
            showSnackBar(R.string.no_internt_connection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_image_gallery)
        // If the extra is missing the category is null, so requests send a null id and the title
        // is empty.
        statusCategory = intent.getParcelableExtra("status_category")
        toolbar.title = statusCategory?.statusCategoryName
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            override fun onLoadMore(page: Int) {
                loadMoreData(page)
            }
        }
        // Copies every group into a list of lists so it can be parceled as ListOfListStatus;
        // ViewStoryActivity makes one page per group and opens at "position".
        adapter = ShortsViewAllAdapter(list) { position: Int ->
            val listOfListStatus =
                ArrayList<List<StatusMessage>>()
            list?.forEach {
                listOfListStatus.add(it)
            }
            val intent = Intent(this@ShortsViewAllActivity, ViewStoryActivity::class.java)
            intent.putExtra("status_array", ListOfListStatus(listOfListStatus))
            intent.putExtra("position", position)
            startActivity(intent)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        // Passes the checks because currentPage starts at 0 and totalPage at 1.
        loadMoreData(1)
    }
}
