/*
 * Shows three video sections, latest, trending and bookmarked, each loaded from AllVideosViewModel
 * and rendered in its own RecyclerView. onViewCreated binds the views, then setData starts one
 * coroutine that fetches the sections one after another. Each fetch either fills its list and
 * swaps its shimmer placeholder for the list, or hides the whole section when the call fails or
 * returns nothing. Tapping an item in any section opens PlayListofVideosActivity with that
 * section's full list and the tapped item's position.
 */
package com.ralteria.letsupapp.main.videos.videoLibrary.fragments.allVideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.AllVideosFragmentBinding
import com.ralteria.letsupapp.main.videos.PlayListofVideosActivity
import com.ralteria.letsupapp.main.videos.VideosFragment.Companion.POSITION
import com.ralteria.letsupapp.main.videos.VideosFragment.Companion.VIDEOS_LIST
import com.ralteria.letsupapp.main.videos.adapter.BookmarkVideosAdapter
import com.ralteria.letsupapp.main.videos.adapter.LatestVideosAdapter
import com.ralteria.letsupapp.main.videos.adapter.TrendingVideosAdapter
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AllVideos : Fragment(R.layout.all_videos_fragment) {
    /**
     * The binding and the view fields below are lateinit and set only in onViewCreated, so reading
     * them any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AllVideosFragmentBinding
    /**
     * viewModels() scopes this view model to the fragment, so it lives as long as the fragment
     * rather than the host activity.
     */
    private val viewModel: AllVideosViewModel by viewModels()
    lateinit var localContext: Context
    lateinit var recyclerLatestVid: RecyclerView
    lateinit var recyclerTrending: RecyclerView
    lateinit var recyclerSavedVid: RecyclerView
    lateinit var linearLatestVid: LinearLayout
    lateinit var linearSavedVid: LinearLayout
    lateinit var linearTrending: LinearLayout
    lateinit var shimmerLatest: ShimmerFrameLayout
    lateinit var shimmerSavedVid:ShimmerFrameLayout
    lateinit var shimmerTrending:ShimmerFrameLayout
    lateinit var progress:ProgressBar
    lateinit var endlessRecycleViewScrollListener :RecyclerView.OnScrollListener
    private lateinit var layoutManager: LinearLayoutManager
    companion object {

        fun newInstance() = AllVideos()
    }

    private val PAGE_THRESHOLD = 3
    var totalPages = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment never receives onOptionsItemSelected, so the up-arrow
        // handling below would not run.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is treated like the system back button and handed to the host
            // activity.
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the binding must exist before initViews reads from it, and
        // localContext must be set before initVariables and setData use it.
        binding = AllVideosFragmentBinding.bind(view)
        localContext = requireContext()
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initListeners() {

    }

    private fun initVariables() {


        layoutManager = LinearLayoutManager(localContext)

    }


    private fun initViews() {
        recyclerLatestVid = binding.recyclerLatestVid
        recyclerTrending = binding.recyclerTrending
        recyclerSavedVid = binding.recyclerSaveVid
        linearLatestVid = binding.linearLatestVideos
        linearSavedVid = binding.linearSavedVideos
        linearTrending = binding.linearTrendingVideos
        shimmerLatest = binding.shimmerLatestVid
        shimmerSavedVid = binding.shimmerSavedVid
        shimmerTrending = binding.shimmerTrending
        progress = binding.progress

    }



    private fun setData() {
        // The latest and bookmark sections are put into their shimmer state before any request
        // starts.
        latestLoading()
        bookMarkLoading()
        // Each suspend call finishes before the next one starts, so the sections fill in the order
        // latest, trending, then bookmarks.
        GlobalScope.launch(Dispatchers.Main) {
            getLatestVideos()
            getTrendingVideos()
            getBookmarkVideos()
        }
    }


    private suspend fun getBookmarkVideos() {

        // The UI update is posted through activity; if the fragment has been detached, activity is
        // null and the result is dropped.
        val response = viewModel.getBookmarkedVideos(localContext)
        activity?.runOnUiThread {
            if (response != null && response.isStatus ) {

                // The ?: operator binds tighter than >, so this reads as (size ?: 0) > 0. A null
                // list gives 0 and hides the section, while three items give 3 and show it.
                if((response.response as List<VidCommonData>?)?.size  ?: 0 > 0){
                    setDataForBookmarkList(response.response as ArrayList<VidCommonData>)
                    bookMarkDone()

                } else {
                    linearSavedVid.visibility = View.GONE
                }
            } else {

                linearSavedVid.visibility = View.GONE
            }
        }

    }

    private fun setDataForBookmarkList(list: ArrayList<VidCommonData>) {
        recyclerSavedVid.adapter = BookmarkVideosAdapter(
            localContext,
            list
        ) {

           // The progress bar is shown and then hidden straight away before the playlist activity
           // launches with the whole bookmark list.
           GlobalScope.launch(Dispatchers.Main){
               activity?.runOnUiThread {
                   progress.visibility = View.VISIBLE
               }
               activity?.runOnUiThread {
                   progress.visibility = View.GONE
                   val intent = Intent(localContext, PlayListofVideosActivity::class.java)
                   intent.putParcelableArrayListExtra(VIDEOS_LIST, list)
                   // Whatever value the adapter passes to the click callback is stored under
                   // POSITION next to the list.
                   intent.putExtra(POSITION,it)
                   startActivity(intent)

               }

           }

        }


    }

    private suspend fun getTrendingVideos() {

        // This follows the same rules as the bookmark fetch: a failed status, null response or
        // empty list hides the trending section.
        val response = viewModel.getTrendingVideos(localContext)
        activity?.runOnUiThread {
            if (response != null && response.isStatus) {

                if((response.response as List<VidCommonData>?)?.size  ?: 0 > 0){
                    // The list is cast to ArrayList because the click handler passes it to
                    // putParcelableArrayListExtra.
                    setDataForTrendingList(response.response as ArrayList<VidCommonData>)
                    trendingDone()

                } else {
                    linearTrending.visibility = View.GONE
                }
            } else {
                linearTrending.visibility = View.GONE
            }
        }

    }
    private fun setDataForTrendingList(list: ArrayList<VidCommonData>) {
        recyclerTrending.adapter = TrendingVideosAdapter(
            localContext,
            list
        ) {

            GlobalScope.launch(Dispatchers.Main){
                activity?.runOnUiThread {
                    progress.visibility = View.VISIBLE
                }
                activity?.runOnUiThread {
                    progress.visibility = View.GONE
                    val intent = Intent(localContext, PlayListofVideosActivity::class.java)
                    intent.putParcelableArrayListExtra(VIDEOS_LIST, list)
                    intent.putExtra(POSITION,it)
                    startActivity(intent)

                }

            }

        }


    }

    private suspend fun getLatestVideos() {

        val response = viewModel.getLatestVideos(context = localContext)
        activity?.runOnUiThread {
            if (response != null && response.isStatus) {

                // For latest videos, the items sit one level deeper, under response.data, unlike
                // the other two sections.
                if (response.response?.data?.size ?: 0 > 0) {
                    response.response?.data?.let { setDataForLatestVideoList(it) }
                        latestDone()

                } else {
                    linearLatestVid.visibility = View.GONE
                }


            } else {
                linearLatestVid.visibility = View.GONE
            }
        }

    }
    private fun setDataForLatestVideoList(list: List<VidCommonData>) {

        recyclerLatestVid.adapter = LatestVideosAdapter(
            localContext,
            list
        ) {
            val intent = Intent(localContext, PlayListofVideosActivity::class.java)
            // putParcelableArrayListExtra only accepts an ArrayList, which is why the List is cast
            // here.
            intent.putParcelableArrayListExtra(VIDEOS_LIST, list as ArrayList<VidCommonData>)
            intent.putExtra(POSITION,it)

            startActivity(intent)

        }



    }
    /**
     * Each Done/Loading pair switches one section between its shimmer placeholder and its
     * RecyclerView on the UI thread. If activity is null, nothing changes.
     */
    fun latestDone(){
        activity?.runOnUiThread {
            shimmerLatest.visibility = View.GONE
            recyclerLatestVid.visibility = View.VISIBLE}
    }
    fun latestLoading(){
        activity?.runOnUiThread {
            shimmerLatest.visibility = View.VISIBLE
            recyclerLatestVid.visibility = View.GONE}
    }
    fun bookMarkDone(){
        activity?.runOnUiThread {
            shimmerSavedVid.visibility = View.GONE
            recyclerSavedVid.visibility = View.VISIBLE}
    }
    fun bookMarkLoading(){
        activity?.runOnUiThread {
            shimmerSavedVid.visibility = View.VISIBLE
            recyclerSavedVid.visibility = View.GONE}
    }
    fun trendingDone(){
        activity?.runOnUiThread {
            shimmerTrending.visibility = View.GONE
            recyclerTrending.visibility = View.VISIBLE}
    }

    fun trendingLoading(){
        activity?.runOnUiThread {
            shimmerTrending.visibility = View.VISIBLE
            recyclerTrending.visibility = View.GONE}
    }
}
