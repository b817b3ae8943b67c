/*
 * Shows a hashtag's broadcast messages as an endlessly scrolling list, and lets each message be
 * shared or opened in a detail screen. onCreate reads the tag from the "hash_tag" extra, builds
 * the adapter over the mutable list and fetches page 1. After that, the scroll listener asks
 * loadMoreData for later pages. Each successful page response is appended to that list and updates
 * totalPage, and page 1 also triggers a top-news fetch whose items go into the same list. Share
 * clicks store the chosen item in inherited state before the inherited share flow starts, and
 * informAdapterDataChange later redraws that item's row.
 */
package com.ralteria.letsupapp.hashtag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.adapter.NewBroadcastMessageListAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.activity_new_broadcast_message_list.*
import retrofit2.Call

class HashTagMessageListActivity : AbstractMessageListActivity() {

    /**
     * Backing list that the adapter reads directly, so each change made here is followed by a
     * notify call on the adapter; this class only ever appends to it.
     */
    private val list = mutableListOf<NewBroadcastMessage>()
    private lateinit var adapter: NewBroadcastMessageListAdapter
    /**
     * Request code that ties the detail screen started from an item click to the refresh in
     * onActivityResult.
     */
    private val MESSAGE_DETAILS = 1002
    private var hashTag: String? = null

    private val PAGE_THRESHOLD = 2
    /**
     * Highest page that may be requested. It starts at 2, so pages 1 and 2 are allowed before any
     * response arrives. After that, each successful page response replaces it with the server's
     * lastPage; for example, lastPage 4 makes a call for page 5 return early.
     */
    private var totalPage = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast_message_list)

        hashTag = intent.getStringExtra("hash_tag")

        toolbar.title = "#$hashTag"
        setSupportActionBar(toolbar)
        val user = LoginManager.getUser(this)

        FirebaseAnaltyicsUtil.messageListOpen(this,Constants.BROADCAST,hashTag,Constants.getUserLanguageNameById(user.userLanguageId))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val layoutManager = LinearLayoutManager(this)
        // The listener decides when the list is near its end and passes the next page number to
        // loadMoreData; PAGE_THRESHOLD is handed to it unchanged.
        val endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(currentPage: Int) {
                    loadMoreData(currentPage)
                }
            }

        // Both share callbacks set the tapped item and the WhatsApp flag in state inherited from
        // AbstractMessageListActivity, and only then start the inherited permission-and-share
        // flow.
        adapter = NewBroadcastMessageListAdapter(list,
            groupName = hashTag,
            onWhatsAppShareClick = {
                selectedNews = it
                isShareOnWhatsApp = true
                takePermissionAndStartShareProcess()
            },
            onShareClick = {
                selectedNews = it
                isShareOnWhatsApp = false
                takePermissionAndStartShareProcess()
            },
            broadcastItemClick = { position, list ->
                startActivityForResult(
                    Intent(this, NewBroadcastMessageDetailsActivity::class.java).apply {
                        // The detail screen receives a copy of the adapter-supplied list, an empty
                        // advertisement list, the tapped position, the tag as the broadcast name
                        // and a fixed source label.
                        putExtra("message_list", ArrayList(list))
                        putExtra("advertisement_list", ArrayList<Any>())
                        putExtra("position", position)
                        putExtra("broadcast_name", hashTag)
                        putExtra("position", position)
                        putExtra("news_open_from", "hashtag_new_list_page")
                    },
                    MESSAGE_DETAILS
                )
            }
        )

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(endlessRecycleViewScrollListener)

        // Loads the first page right away; later pages are requested only through the scroll
        // listener.
        loadMoreData(1)
    }

    fun loadMoreData(currentPage: Int) {
        // Pages past the last known page are ignored.
        if (currentPage > totalPage) return

        // When offline, a toast is the only effect: no request is made and totalPage stays as it
        // was.
        if (InternetUtil.isNetworkConnected(this)) {
            progressBar.visibility = View.VISIBLE

            val user = LoginManager.getUser(this)

            val apiService =
                ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            val call: Call<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>? =
                apiService?.getPaginatedHashTagBroadcastMessage(
                    tag = hashTag,
                    language_id = user.userLanguageId,
                    page = currentPage
                )
            call?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
                override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                    progressBar.visibility = View.GONE
                    // The first page also starts the top-news request for page 1, whose items are
                    // appended to the same list when its own response arrives.
                    if (currentPage == 1) {
                        loadMoreTopNewsData(currentPage)
                    }
                    // A null body or null wrapped response leaves the list and totalPage
                    // unchanged, although the progress bar has already been hidden.
                    response?.response?.let {
                        totalPage = it.lastPage
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }

                // Failures only hide the progress bar, so the list keeps whatever it already held.
                override fun showErrorMessage(errorMessage: String) {
                    progressBar.visibility = View.GONE
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    progressBar.visibility = View.GONE
                }
            })

        } else {
            Toasty.info(this, getString(R.string.no_internt_connection)).show()
        }
    }

    /**
     * Fetches top news for the tag and appends it to the shared list without changing totalPage.
     * It is called only for page 1, and its error callbacks do nothing.
     */
    private fun loadMoreTopNewsData(currentPage: Int) {
        val user = LoginManager.getUser(this)
        val apiService =
            ApiClient.getRetrofitClient(this)?.create(ApiInterface::class.java)
        val call: Call<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>? =
            apiService?.getPaginatedHashTagTopNews(
                tag = hashTag,
                language_id = user.userLanguageId,
                page = currentPage
            )
        call?.enqueue(object :
            NetworkCallback<SuperResponse<PaginatedResponse<NewBroadcastMessage>>>() {
            override fun onSuccess(response: SuperResponse<PaginatedResponse<NewBroadcastMessage>>?) {
                response?.response?.let {
                    list.addAll(it.data)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun showErrorMessage(errorMessage: String) {
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
            }
        })
    }

    /**
     * Redraws only the row holding selectedNews, which is found by an equality lookup in list.
     */
    override fun informAdapterDataChange() {
        adapter.notifyItemChanged(list.indexOf(selectedNews))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the detail screen started with MESSAGE_DETAILS redraws the
        // whole list.
        if (resultCode == Activity.RESULT_OK && requestCode == MESSAGE_DETAILS) {
            adapter.notifyDataSetChanged()
        }
    }
}
