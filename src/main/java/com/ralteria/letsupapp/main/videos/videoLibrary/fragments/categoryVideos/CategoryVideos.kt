/*
 * Shows one video category as a two-column grid that loads more pages as the user scrolls, and
 * opens the player when an item is tapped. onCreate reads the category from the arguments.
 * onViewCreated binds the views, sets up the layout and scroll listener, and then requests page 1.
 * Each request runs the view model's suspend call in a coroutine, then posts to the UI thread to
 * append items and switch visibility. listCategories, totalPages and pages are shared by the
 * scroll callback, the fetch and the tap handler.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary.fragments.categoryVideos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.CategoryVideosFragmentBinding
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment
import com.ralteria.letsupapp.main.videos.adapter.OtherVideoCategoriesAdapter
import com.ralteria.letsupapp.main.videos.videoModels.VideoCatIntrestDataItem
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryVideos : Fragment(R.layout.category_videos_fragment) {

    private val PAGE_THRESHOLD = 3
    val viewModel: CategoryVideosViewModel by viewModels()
    lateinit var endlessRecycleViewScrollListener: RecyclerView.OnScrollListener
    lateinit var localContext: Context
    lateinit var binding: CategoryVideosFragmentBinding
    lateinit var recyclerCategoryVids: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var txtNoDataFound: TextView
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Holds every loaded page in order. The adapter and the player intent both use this same list
     * instance, so it must be cleared in place rather than reassigned.
     */
    var listCategories: ArrayList<VidCommonData> = arrayListOf()
    var categoryObject: VideoCatIntrestDataItem? = null
    /**
     * Upper page bound checked by onLoadMore. It starts at 1 and is replaced by lastPage from each
     * successful response, or by 2 when lastPage is missing.
     */
    var totalPages = 1
    var pages = 1

    companion object {
        fun newInstance(): CategoryVideos = CategoryVideos()
    }

    /**
     * Fetches one page for categoryObject and merges it into the grid. The network call runs off
     * the main thread, and every list or view change is posted to the UI thread.
     */
    private fun getCategoryData(page: Int) {
        GlobalScope.launch {
            val response =
                viewModel.getCategoriesDataById(localContext, page.toString(), categoryObject?.getId()?.toString())

            if (response != null && response.isStatus) {
                // Example: a lastPage of 3 sets totalPages to 3, so onLoadMore requests pages 2
                // and 3 and ignores 4.
                totalPages = response.response?.lastPage ?: 2

                // The new page is appended to the list; the adapter is set once and then notified,
                // so the grid keeps every loaded page.
                val newItems =
                    (response.response?.data ?: ArrayList<VidCommonData>()) as ArrayList<VidCommonData>
                activity?.runOnUiThread {
                    listCategories.addAll(newItems)
                    if (listCategories.isNotEmpty()) {
                        // The first non-empty result creates the adapter around listCategories.
                        // Later pages only notify, because the adapter already sees the appended
                        // items through the shared list.
                        if (recyclerCategoryVids.adapter != null) recyclerCategoryVids.adapter?.notifyDataSetChanged()
                        else recyclerCategoryVids.adapter =
                            OtherVideoCategoriesAdapter(
                                2, localContext, listCategories
                            ) {
                                val intent =
                                    Intent(
                                        localContext,
                                        PlayListofVideosActivity::class.java
                                    )

                                // The whole loaded list goes to the player, and the tapped index
                                // is passed so playback starts at that item.
                                intent.putParcelableArrayListExtra(
                                    VideosFragment.VIDEOS_LIST,
                                    listCategories
                                )

                                intent.putExtra(VideosFragment.POSITION, it)
                                startActivity(intent)
                            }
                        // Both helpers are called so that both the shimmer from the first load and
                        // the progress bar from a page load end up hidden.
                        doneLoading()
                        doneLoadingPage()
                    } else {
                        // Reached only when no loaded page has returned any item.
                        noDataFound()
                    }
                }
            } else {
                // A null response or a false status, on any page, shows the empty message.
                activity?.runOnUiThread { noDataFound() }
            }
        }
    }

    private fun initListeners() {
        endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(i: Int) {
                    // Pages past the last known page are not requested; with totalPages 2, i = 3
                    // does nothing.
                    if ((i <= totalPages)) {
                        pages = i
                        loadingPage()
                        getCategoryData(i)
                    }
                }
            }
        // This must run after initVariables, because the listener is built on layoutManager.
        recyclerCategoryVids.setOnScrollListener(endlessRecycleViewScrollListener)
    }

    private fun initVariables() {
        layoutManager =
            GridLayoutManager(localContext, 2)
        recyclerCategoryVids.layoutManager = layoutManager
    }

    private fun initViews() {
        recyclerCategoryVids = binding.recyclerVideo
        progress = binding.progress
        txtNoDataFound = binding.noDataFound
        shimmerFrameLayout = binding.shimmerView
    }

    private fun setData() {
        // Clearing in place keeps the list instance the adapter holds, and pages restarts at 1 for
        // the first request.
        listCategories.clear()
        pages = 1
        // The first page uses the full-screen shimmer, while loadingPage uses the progress bar for
        // later pages.
        loading()
        getCategoryData(pages)
    }

    fun doneLoading() {
        recyclerCategoryVids.visibility = View.VISIBLE
        shimmerFrameLayout.visibility = View.GONE
        txtNoDataFound.visibility = View.GONE
    }

    fun doneLoadingPage() {
        recyclerCategoryVids.visibility = View.VISIBLE
        progress.visibility = View.GONE
        txtNoDataFound.visibility = View.GONE
    }

    fun loading() {
        recyclerCategoryVids.visibility = View.GONE
        shimmerFrameLayout.visibility = View.VISIBLE
        txtNoDataFound.visibility = View.GONE
    }

    fun loadingPage() {
        recyclerCategoryVids.visibility = View.GONE
        progress.visibility = View.VISIBLE
        txtNoDataFound.visibility = View.GONE
    }

    fun noDataFound() {
        recyclerCategoryVids.visibility = View.GONE
        progress.visibility = View.GONE
        txtNoDataFound.visibility = View.VISIBLE
        shimmerFrameLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments, categoryObject stays null and the request carries a null category id.
        arguments?.let {
            categoryObject =
                it.getParcelable(VideosFragment.CATEGORY_OBJECT)
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        binding = CategoryVideosFragmentBinding.bind(view)
        // Order matters: initViews fills the lateinit views, initVariables needs
        // recyclerCategoryVids, initListeners needs layoutManager, and setData needs all of them.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

}
