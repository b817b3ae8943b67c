/*
 * Shows a hashtag's short posts in a two-column grid, where each cell is a group of shorts sharing
 * one creation date. onCreate reads the tag from the "hash_tag" extra and loads page 1, and the
 * scroll listener requests later pages through loadMoreData. Each page's items get a timestamp and
 * the tag as their category name, and are grouped into hashMap by date. Only groups for dates not
 * seen before are appended to list. Tapping a cell opens ViewStoryActivity with every group and
 * the tapped group's position.
 */
package com.ralteria.letsupapp.hashtag

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.shorts.adapter.ShortsViewAllAdapter
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import kotlinx.android.synthetic.main.activity_status_image_gallery.*
import retrofit2.Call

class HashTagShortsListActivity : BaseActivity() {
    private val PAGE_THRESHOLD = 2
    /**
     * Highest page allowed. It starts at 1, so only page 1 can be requested until a response
     * supplies lastPage.
     */
    private var totalPage = 1
    /**
     * Last page a request was sent for. A value of 0 means none yet, and a repeat call for the
     * stored page returns early.
     */
    private var currentPage = 0
    /**
     * Date-to-group map kept for the life of the screen, so a group from an earlier page can still
     * grow when a later page has the same date. Its group lists are the very objects held in list.
     */
    private val hashMap = HashMap<String, ArrayList<StatusMessage>>()
    private var list: ArrayList<ArrayList<StatusMessage>> = arrayListOf()
    private lateinit var adapter: ShortsViewAllAdapter
    private var hashTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_image_gallery)

        hashTag = intent.getStringExtra("hash_tag")

        toolbar.title = "#$hashTag"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val mLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = mLayoutManager

        val endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(mLayoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(currentPage: Int) {
                    loadMoreData(currentPage)
                }
            }
        // The click handler copies the groups into a list of lists and wraps it in
        // ListOfListStatus for the intent. It also passes the tapped grid position, which is an
        // index into those groups.
        adapter = ShortsViewAllAdapter(list, itemClick = { position ->
            val saveList = ArrayList<List<StatusMessage>>()
            list.forEach {
                saveList.add(it)
            }
            startActivity(Intent(this, ViewStoryActivity::class.java).apply {
                putExtra("status_array", ListOfListStatus(saveList))
                putExtra("position", position)
            })
        })

        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(endlessRecycleViewScrollListener)

        loadMoreData(1)
    }

    fun loadMoreData(currentPage: Int) {
        // Returns early for a page beyond totalPage or equal to the last requested page, so
        // repeated scroll callbacks for one page send a single request.
        if (currentPage > totalPage || this.currentPage == currentPage) return

        if (InternetUtil.isNetworkConnected(this)) {
            // Set only when a request is actually sent, so an offline call leaves it unchanged and
            // the same page can be asked for again.
            this.currentPage = currentPage
            val apiService =
                ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            val userLanguageId = LoginManager.getUser(this).userLanguageId
            val call: Call<SuperResponse<PaginatedResponse<StatusMessage>>>? =
                apiService?.getPaginatedHashTagShorts(
                    tag = hashTag,
                    language_id = userLanguageId,
                    page = currentPage
                )
            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponse<StatusMessage>>>() {
                override fun onSuccess(response: SuperResponse<PaginatedResponse<StatusMessage>>?) {
                    // Each item with a createdAt gets its timestamp from the .time of DateUtil's
                    // parsed value; items without one keep their current timestamp.
                    response?.response?.data?.forEach {
                        if (it.createdAt != null) {
                            it.timestamp = DateUtil.getServerTimeStupToDate(it.createdAt).time
                        }
                    }

                    response?.response?.let {
                        totalPage = it.lastPage
                    }
                    // group the shorts by their creation date, new dates become new list entries
                    response?.response?.data?.let {
                        // keyList holds only the dates first seen in this page, in order of first
                        // appearance. For example, page dates A, A, B give groups [A(2), B(1)]; a
                        // next page with dates B, C then adds to B's existing group and appends
                        // only C.
                        val keyList = arrayListOf<String?>()
                        it.forEach {
                            it.statusCategoryName = hashTag
                            val date = DateUtil.getIndianDateFromServerDate(it.createdAt)
                            if (hashMap.containsKey(date)) {
                                hashMap[date]!!.add(it)
                            } else {
                                val arrayList = arrayListOf<StatusMessage>()
                                arrayList.add(it)
                                hashMap[date] = arrayList
                                keyList.add(date)
                            }
                        }
                        val arrayList = arrayListOf<ArrayList<StatusMessage>>()
                        keyList.forEach {
                            arrayList.add(hashMap[it]!!)
                        }
                        list.addAll(arrayList)
                    }
                    adapter.notifyDataSetChanged()

                }

                // Errors are ignored: the list stays as it is, and currentPage keeps the page that
                // failed.
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                }

            })

        } else {
            // When offline, a snackbar is the only effect and currentPage is not updated.
            showSnackBar(R.string.no_internt_connection)
        }
    }
}
