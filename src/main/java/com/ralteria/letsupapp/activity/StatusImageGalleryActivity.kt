/*
 * Fetches older statuses page by page from getOldStatusMessage and appends them to one list. The
 * grid adapter and the story viewer both read that list. loadMoreData is first called with page 1
 * in onCreate and later by the endless scroll listener. It uses totalPage and currentPage to drop
 * requests for pages past the last one and for the page already asked for. A tap wraps every
 * loaded status as its own one-item group and opens ViewStoryActivity at the tapped index.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.StatusCategoryDb
import com.ralteria.letsupapp.model.StatusMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.shorts.ViewStoryActivity
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil

/**
 * Older statuses of one status category or subscription (extra status_category, a
 * StatusCategoryDb) as a paged three-column grid. A tap opens the story viewer on that status.
 */
class StatusImageGalleryActivity : BaseActivity() {

    /**
     * Threshold handed to EndlessRecyclerViewScrollListener; that class decides what it means.
     */
    private val PAGE_THRESHOLD = 3
    /**
     * Read once in onCreate. While it is null, loadMoreData returns at once.
     */
    private var statusCategory: StatusCategoryDb? = null
    /**
     * Starts at 1 so the first page can be asked for before any response arrives. Each successful
     * response replaces it with the server's lastPage.
     */
    private var totalPage = 1
    /**
     * The last page asked for. It is set before the request returns, so a second call for the same
     * page while the first is in flight is dropped.
     */
    private var currentPage = 0
    /**
     * The adapter holds this same instance. Items are only ever appended here, in onSuccess.
     */
    private val list = ArrayList<StatusMessage>()
    private lateinit var adapter: StatusGalleryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_image_gallery)
        statusCategory = intent.getParcelableExtra("status_category")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = statusCategory?.statusCategoryName
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val layoutManager = GridLayoutManager(this, 3)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        adapter = StatusGalleryAdapter(list) { position -> openStory(position) }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            override fun onLoadMore(currentPage: Int) {
                loadMoreData(currentPage)
            }
        })
        // The first page is asked for here; later pages come from the scroll listener.
        loadMoreData(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Each status is its own group in the story viewer, so the viewer starts at the tapped one.
    private fun openStory(position: Int) {
        // Example: with three loaded statuses and a tap on index 1, the viewer gets [[s0], [s1],
        // [s2]] and position 1.
        val groups = ArrayList<List<StatusMessage>>()
        list.forEach { groups.add(listOf(it)) }
        val intent = Intent(this, ViewStoryActivity::class.java)
        intent.putExtra("status_array", ListOfListStatus(groups))
        intent.putExtra("position", position)
        startActivity(intent)
    }

    private fun loadMoreData(page: Int) {
        val category = statusCategory ?: return
        // Example: with totalPage 3 and currentPage 2, a call for page 4 or page 2 returns at
        // once, while page 3 goes ahead.
        if (page > totalPage || page == currentPage) return
        if (!InternetUtil.isNetworkConnected(this)) {
            showSnackBar(R.string.no_internt_connection)
            return
        }
        // Set before the request is sent, which is what lets the check above drop duplicate calls.
        currentPage = page
        // A subscription's statuses are asked for by subscription id, a category's by its id.
        val categoryId = if (category.subscriptionId == null) category.id else ""
        val subscriptionId = category.subscriptionId ?: ""
        // If no Retrofit client or call is returned, the safe-call chain stops without any
        // message, and currentPage keeps the new page.
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            ?.getOldStatusMessage(categoryId, subscriptionId, page)
            ?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<StatusMessage>>>() {
                override fun onSuccess(data: SuperResponse<PaginatedResponse<StatusMessage>>?) {
                    data?.response?.let {
                        // The response's lastPage bounds every later call to loadMoreData.
                        totalPage = it.lastPage
                        // Each fetched status is given the name of the category it was loaded for.
                        it.data.forEach { message -> message.statusCategoryName = category.statusCategoryName }
                        list.addAll(it.data)
                        // The whole grid is refreshed after the append.
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun showErrorMessage(message: String) {
                    showSnackBar(R.string.try_again)
                }

                // Validation errors are ignored here.
                override fun validationError(errorMap: Map<*, *>) {
                }
            })
    }

    /**
     * Binds the activity's list and reports taps by adapter position.
     */
    private class StatusGalleryAdapter(
        private val list: List<StatusMessage>,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<StatusGalleryAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_status_image_gallery, parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val status = list[position]
            // Videos show their first frame with a play icon on top.
            holder.iconImageView.visibility =
                if (status.statusMessageType == Constants.VIDEO) View.VISIBLE else View.GONE
            // The play icon is set on every bind, even for images, where it stays hidden.
            holder.iconImageView.setImageResource(R.drawable.ic_fl_play_button)
            Glide.with(holder.itemView.context)
                .load(status.statusMessageUrl)
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.image_placeholder))
                .into(holder.imageView)
            // The position is read when the tap happens, so it matches the item shown then rather
            // than the position at bind time.
            holder.itemView.setOnClickListener { onClick(holder.adapterPosition) }
        }
    }
}
