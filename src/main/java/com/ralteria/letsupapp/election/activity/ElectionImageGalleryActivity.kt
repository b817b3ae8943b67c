/*
 * Shows an election's photos in a two-column staggered grid and pages them in from the network as
 * the user scrolls. onCreate reads the election from the intent, builds the grid and an endless
 * scroll listener, and then asks for page 1 itself. loadMoreData appends each fetched page to the
 * shared list that both the adapter and the click handler read. Tapping a photo opens
 * ImageSwitcherActivity with every loaded image and message and the tapped position.
 */
package com.ralteria.letsupapp.election.activity

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.activity.ImageSwitcherActivity
import com.ralteria.letsupapp.election.adapter.ElectionImageGalleryAdapter
import com.ralteria.letsupapp.election.model.Election
import com.ralteria.letsupapp.election.model.ElectionImageGallery
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_election_image_gallery.*

class ElectionImageGalleryActivity : BaseActivity() {
    private var adapter: ElectionImageGalleryAdapter? = null
    // Handed to EndlessRecyclerViewScrollListener, which decides from it when to call onLoadMore.
    private val PAGE_THRESHOLD = 4
    // Starts at 1 so the first request for page 1 passes the check before any response arrives.
    // Each response then replaces it with lastPage.
    private var totalPage = 1
    // Only grows: each page is appended and nothing clears it. The adapter and the click handler
    // read this same instance.
    private var list = ArrayList<ElectionImageGallery>()

    fun loadMoreData(page: Int, groupId: String?) {
        // Pages past the last known page are skipped without a request. For example, with lastPage
        // 3, a call for page 4 returns at once.
        if (page <= totalPage) {
            if (InternetUtil.isNetworkConnected(this)) {
                val apiInterface: ApiInterface? = ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                apiInterface?.getPaginatedElectionPhoto(page, groupId)?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<ElectionImageGallery>>>() {
                    override fun onSuccess(response: SuperResponse<PaginatedResponse<ElectionImageGallery>>?) {
                        response?.response?.let {
                            totalPage = it.lastPage
                        }

                        // A response with null data changes nothing, though totalPage may already
                        // have been updated above.
                        response?.response?.data?.let {
                            list.addAll(it)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                    // Server errors and validation errors are dropped: the list stays as it was
                    // and nothing is shown.
                    override fun showErrorMessage(errorMessage: String) {
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                    }
                })
            } else {
                // When offline, only a toast is shown, and that page is not requested again by
                // this method.
                Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_election_image_gallery)
        //get intient
        val election =intent.getParcelableExtra<Election>("election")
        // The intent must carry an "election" parcelable, or this throws.
        toolbar.title = election!!.name
        setSupportActionBar(toolbar)
        //enabling back arrow
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Display for getting the width of the device
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        //getting the usable width of the screen for the adapter
        val width =  (displayMetrics.widthPixels - resources.getDimension(R.dimen._18dp))
        recyclerView.setHasFixedSize(true)
        val spanCount = 2;
        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            override fun onLoadMore(page: Int) {
                loadMoreData(page, election!!.id)
            }
        }

        recyclerView.layoutManager = layoutManager
        // The handler builds parallel image and message lists in list order, so the tapped
        // position indexes both. With three loaded items, tapping index 1 opens on the second
        // image and its message.
        adapter = ElectionImageGalleryAdapter(width.toInt(),spanCount, list) { position ->
            val imageList = ArrayList<Any?>()
            val messageList = ArrayList<Any?>()
            for (item in list)imageList.add(item.image)
            for (item in list)messageList.add(item.message)
            val intent = Intent(this@ElectionImageGalleryActivity, ImageSwitcherActivity::class.java)
            intent.putExtra("toolbar_title",election!!.name)
            intent.putExtra("image_list", imageList)
            intent.putExtra("message_list", messageList)
            intent.putExtra("select_image_position",position)
            startActivity(intent)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener);
        // The scroll listener only fires on scrolling, so the first page is requested here.
        loadMoreData(1, election.id)
    }
}
