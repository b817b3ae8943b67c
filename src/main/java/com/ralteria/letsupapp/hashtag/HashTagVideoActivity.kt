/*
 * Shows the videos tagged with one hashtag in a two-column grid, loading them page by page and
 * opening a player screen on tap. onCreate wires the grid, an endless scroll listener and the
 * adapter over one shared list, then requests page 1 through loadMoreData, which the scroll
 * listener also calls. Successful replies append to the list and set totalPage, which caps further
 * requests.
 */
package com.ralteria.letsupapp.hashtag

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.adapter.OtherVideoCategoriesAdapter
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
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

class HashTagVideoActivity : AppCompatActivity() {

    private var hashTag: String? = null
    private lateinit var adapter: OtherVideoCategoriesAdapter
    private val PAGE_THRESHOLD = 2
    // Starts at PAGE_THRESHOLD, so pages 1 and 2 are allowed before any reply. Afterwards it holds
    // the server's lastPage: for example, 3 makes a request for page 4 return at once.
    private var totalPage = PAGE_THRESHOLD
    // Backing list shared with the adapter and passed whole to the player screen.
    private val list = ArrayList<VidCommonData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast_message_list)


        hashTag = intent.getStringExtra("hash_tag")

        toolbar.title = "#$hashTag"
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Two columns per row.
        val layoutManager = GridLayoutManager(this, 2)
        val endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    loadMoreData(page)
                }
            }

        adapter = OtherVideoCategoriesAdapter(2, this, list, {
            // Sends the videos loaded at tap time, together with the tapped index as the position.
            startActivity(Intent(this, PlayListofVideosActivity::class.java).apply {
                putParcelableArrayListExtra(VideosFragment.VIDEOS_LIST, list)
                putExtra(VideosFragment.POSITION, it)
            })
        })

        recyclerView.layoutManager  = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(endlessRecycleViewScrollListener)

        // Only the first page is requested here; the rest are requested as the grid is scrolled.
        loadMoreData(1)

    }

    // Follows the same paging rules as the message list. Pages above totalPage are skipped, and
    // when offline only a toast is shown and no request is made.
    fun loadMoreData(page: Int) {
        if (page > totalPage)
            return

        if (InternetUtil.isNetworkConnected(this)) {
            progressBar.visibility = View.VISIBLE
            val user = LoginManager.getUser(this)
            val apiInterface =
                ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            apiInterface?.getPaginatedHashTagVideo(user.userLanguageId, hashTag, page)
                ?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<VidCommonData>>>() {

                    // Failures only hide the progress bar; list and totalPage remain unchanged.
                    override fun showErrorMessage(errorMessage: String) {
                        progressBar.visibility = View.GONE
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        progressBar.visibility = View.GONE
                    }

                    override fun onSuccess(superResponse: SuperResponse<PaginatedResponse<VidCommonData>>?) {
                        progressBar.visibility = View.GONE

                        if (superResponse != null) {
                            val data = superResponse.response
                            if (data != null) {
                                totalPage = data.lastPage
                                // New videos are appended, then the whole grid is redrawn.
                                list.addAll(data.data)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                })
        } else {
            Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
        }

    }
}
