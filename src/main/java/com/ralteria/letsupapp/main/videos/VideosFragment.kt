/*
 * Shows videos in a swipeable pager where each page is its own player fragment. Pages come either
 * from a video list passed in the arguments or from server pages fetched through VideosViewModel.
 * onViewCreated binds the views, creates the view model and calls setupVideos, which picks the
 * source; both sources add ViewPagerModel pages to the shared list and then pass it to
 * setViewPagerAdapter on the main thread. The first load builds the adapter and a page-change
 * callback, and later server pages are added with a ranged insert. The callback pauses the
 * previous player and starts the new one, offers an interest dialog on the second item, and
 * requests the next server page every seventh item until totalPages is reached.
 */
package com.ralteria.letsupapp.main.videos

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.databinding.FragmentVideosBinding
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.main.videos.adapter.StoriesPagerAdapter
import com.ralteria.letsupapp.main.videos.fragment.askVideoIntrest.AskVideoIntrestFragment
import com.ralteria.letsupapp.main.videos.fragment.videoPlayers.ExoPlayerViewFragment
import com.ralteria.letsupapp.main.videos.fragment.videoPlayers.YoutubePlayerFragment
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.ActiveFragmentProvider
import com.ralteria.letsupapp.main.videos.videoModels.videoCommonData.VidCommonData
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.ViewPagerModel
import com.ralteria.letsupapp.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideosFragment : Fragment(R.layout.fragment_videos), ActiveFragmentProvider {

    /**
     * VIDEOS_LIST and POSITION are read from this fragment's arguments. VIDEO_URL and VIDEO_OBJECT
     * are written into each player fragment's bundle, and VIDEO_OBJECT is read back when a page
     * view is logged.
     */
    companion object {
        val VIDEO_URL = "VideoURL"
        val VIDEO_OBJECT = "VideoObject"
        val CATEGORY_OBJECT = "CategoryObject"
        val VIDEOS_LIST = "VideoList"
        val POSITION = "position"
        val TAG = "VideosFragment"
    }

    //for binding view accessibility
    var binding: FragmentVideosBinding? = null
    /**
     * These are copied from the binding in initViews and stay null until onViewCreated runs, so
     * the ?. calls in loading, noDataFound and dataFound do nothing before then.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    var txtNoDataFound: TextView? = null
    var viewpager: ViewPager2? = null

    /**
     * Each entry holds one player fragment, and its index is the pager position used by
     * pauseVideo, playVideo, release and the analytics call in onPageSelected.
     */
    private var list: ArrayList<ViewPagerModel> = ArrayList()

    /**
     * initVariables assigns this before setupVideos runs in onViewCreated, so the first fetch in
     * getVideos finds it initialised.
     */
    lateinit var viewmodel: VideosViewModel

    /**
     * page is the 1-based server page last requested. totalPages is taken from lastPage of each
     * response and stays 0 until one arrives, so onPageSelected undoes any paging attempt made
     * before then.
     */
    var page = 1
    var totalPages = 0

    private lateinit var sessionManager: SessionManager

    /**
     * Created on the first load in setViewPagerAdapter and reused for later pages, which are
     * handed over through its dataList.
     */
    private var storiesAdapter: StoriesPagerAdapter? = null
    /**
     * Holds the last player fragment reported through getActiveFragment or touched by stopPlayer,
     * playPlayer or release.
     */
    var fragment: Fragment? = null

    //All Videos data
    var data: ArrayList<VidCommonData> = arrayListOf()
    /**
     * Set once the interest dialog has been triggered, so later scrolls to position 1 don't show
     * it again in this fragment instance.
     */
    var isShowing = false
    /**
     * This second SessionManager is built in initVariables and is read only in the scroll
     * callback, to check the stored sub-categories.
     */
    var session: SessionManager? = null
    /**
     * Index of the player that is currently playing. pauseVideo stops this one, and the dialog
     * callback resumes it.
     */
    var pausablePosition = 0
    /**
     * Pager index to open first, read from the POSITION argument.
     */
    var loadVid = 0
    /**
     * The callback is kept so a rebuilt adapter can unregister the old one. lastScrolledPosition
     * starts at -1 so the first onPageScrolled counts as a change and starts playback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var lastScrolledPosition = -1

    /**
     * Built on first use, which needs sessionManager to be set already. Whatever the user answers,
     * the video at pausablePosition resumes; a positive answer also stores video_interest_taken.
     */
    val dialog: AskVideoIntrestFragment by lazy {
        AskVideoIntrestFragment {
            if (it) {
                sessionManager.setBooleanValue("video_interest_taken", true)
                playVideo(pausablePosition)
            } else {
                playVideo(pausablePosition)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If VIDEOS_LIST is missing, getParcelableArrayList returns null and the non-null cast
        // throws. The empty catch then leaves data empty, so setupVideos falls back to server
        // paging.
        try {
            arguments?.let {
                data =
                    it.getParcelableArrayList<VidCommonData>(VIDEOS_LIST) as ArrayList<VidCommonData>

            }
        } catch (e: Exception) {
        }
        // getInt yields 0 for a missing key, so the pager then opens at the first item.
        loadVid = arguments?.getInt(POSITION) ?: 0

    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: ${viewpager?.currentItem}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentVideosBinding.bind(view)

        //user session manager
        sessionManager = SessionManager(requireContext())

        // Order matters here: the views must exist before setupVideos can call loading() or attach
        // the adapter, and initVariables must create the view model before getVideos uses it in
        // its coroutine.
        initViews()
        initVariables()
        initListeners()

        setupVideos()
    }

    /**
     * Closes the dialog and restarts from page 1 with an empty list. When no videos were passed
     * in, this refetches with the stored categories and setViewPagerAdapter builds a fresh
     * adapter. Any exception is swallowed.
     */
    fun removeUserIntrestUI() {
        try {
            dialog.dismiss()
            page = 1
            list = ArrayList()
            setupVideos()
        } catch (e: Exception) {

        }

    }

    private fun setupVideos() {

        // Videos passed in the arguments take priority; the server is queried only when none were
        // passed.
        if (data.isEmpty()) {
            getVideos()
        } else {
            getListBySentVideos()
        }
    }


    private fun initListeners() {

    }


    //get Videos from server with paging
    private fun getVideos() {
        // Reading context once and checking it skips the whole fetch while the fragment is
        // detached.
        val context = context
        if (context != null) {
            // The adapter keeps its own list; new items go into a copy until it is handed over.
            list = ArrayList(list)
            // Page 1 starts from an empty list and shows the shimmer. Later pages keep the
            // existing items, so the new ones are appended after them.
            if (page == 1) {
                list.clear()
                loading()
            }

            Log.d(TAG, "onResume: ${viewpager?.currentItem}")

            // The request runs in GlobalScope, outside the fragment's lifecycle, so it can finish
            // after the view is gone; activity?. below then skips the UI update when no activity
            // is attached.
            GlobalScope.launch {
                val SUB_VIDEO_CATS = SessionManager(context).getSubVideCats()


                // catIds stays null when no sub-categories are stored, and null is then passed to
                // the view model.
                var catIds: String? = null
                if (SUB_VIDEO_CATS != null && SUB_VIDEO_CATS.data != null) {
                    // Extract category IDs into a comma-separated string
                    catIds = buildString {
                        // Example: stored categories with ids 4, a null entry, then 9 give "4,9".
                        // index counts only the ids actually appended, so there is never a leading
                        // or doubled comma.
                        var index = 0
                        for (cat in SUB_VIDEO_CATS.data) {
                            cat?.getId()?.let { id ->
                                if (index > 0) append(",") // Add a comma except for the first element
                                append(id.toString())
                                index++
                            }
                        }
                    }
                }


                // The response is cast with as?, so a missing or differently typed response
                // becomes null and getPlayingList returns list with no items added.
                val response =
                    viewmodel.getPaginatedVideos(context, page.toString(), catIds)?.response

                //playing list
                list = getPlayingList(response as? PaginatedResponse<VidCommonData>)
                // GlobalScope.launch runs on a background dispatcher, so the pager update is
                // posted to the UI thread.
                activity?.runOnUiThread {
                    //set adapter to view pager
                    setViewPagerAdapter()
                }
            }
        }
    }

    private fun getListBySentVideos() {
        // Wraps each passed video that has a URL in a player page. Items whose url is null are
        // skipped, so pager positions can differ from their indexes in data.
        GlobalScope.launch {
            for (item in data) {
                item.url?.let { addVideosToList(it, item, data.indexOf(item)) }

            }
            activity?.runOnUiThread {
                //set adapter to view pager
                setViewPagerAdapter()
            }
        }
    }

    private fun initVariables() {
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewmodel = ViewModelProvider(this).get(VideosViewModel::class.java)
        context?.let {
            session = SessionManager(it)
        }
    }

    private fun initViews() {
        //view + initialization
        shimmerLayout = binding?.videosShimmerLayout
        txtNoDataFound = binding?.txtNoDataFound
        viewpager = binding?.viewpager
    }



    /**
     * page decides which path runs. Example of an append: the adapter holds 10 items and list now
     * holds 20, so start is 10 and end is 10, and positions 10 to 19 are announced as inserted. On
     * page 1, an empty list shows the no-data text and returns before any adapter is made.
     */
    @SuppressLint("NotifyDataSetChanged")

    fun setViewPagerAdapter() {
        try {

            //working with paging list

            if (page > 1) {


                //get old size of list from pager adapter
                val start = storiesAdapter?.dataList?.size ?: 0

                //get size of new item added from updated list
                val end = list.size - start

                //set updated list to pager
                storiesAdapter?.dataList = list

                //notify adapter about data change
                storiesAdapter?.notifyItemRangeInserted(start, end)

            } else {
                //when list is empty

                if (list.isEmpty()) {
                    noDataFound()
                    return
                }
                dataFound()

                //when pager is called for the first time
                storiesAdapter = StoriesPagerAdapter(this, list)
                viewpager?.adapter = storiesAdapter
                // Smooth-scrolls to loadVid. This happens before the callback below is registered.
                viewpager?.setCurrentItem(loadVid, true)

                //call on page change
                pageChangeCallback?.let { viewpager?.unregisterOnPageChangeCallback(it) }
                // Unregistering first keeps a reload from stacking several callbacks that would
                // each pause and play. Resetting lastScrolledPosition lets the first scroll event
                // on the new adapter start playback.
                lastScrolledPosition = -1
                pageChangeCallback = object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                        // onPageScrolled fires many times during one swipe, so this acts only when
                        // position changes. After settling from item 2 on item 3, list[2] is
                        // paused once and list[3] is played once.
                        if (position != lastScrolledPosition) {
                            lastScrolledPosition = position
                            pauseVideo()

                            pausablePosition = position
                            playVideo()
                        }

                        // The interest dialog is offered only inside NewHomeActivity, on reaching
                        // the second item, when video_interest_taken reads false and no
                        // sub-categories are stored. The current video is paused first, and the
                        // dialog's callback resumes it.
                        if (activity is NewHomeActivity) {
                            if (position == 1) {
                                if (!isShowing && sessionManager.getBooleanValue("video_interest_taken") == false) {
                                    isShowing = true
                                    if (session?.getSubVideCats()?.data.isNullOrEmpty()) {
                                        pausablePosition = position

                                        pauseVideo()
                                        dialog.show(
                                            childFragmentManager,
                                            "AskVideoIntrestFragment"
                                        )
                                    }
                                }
                            }


                        }


                    }

                    @SuppressLint("LogNotTimber")
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        try {
                            // Reads the VidCommonData that getPlayer stored in the page fragment's
                            // arguments. A missing argument or an out-of-range index is caught and
                            // only printed.
                            FirebaseAnaltyicsUtil.viewVideo(requireContext(), list[position].fragment.requireArguments().getParcelable<VidCommonData>(VIDEO_OBJECT)!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Log the current position
                        Log.d("VideosFragment", "onPageSelected:position  $position")

                        // Log the position modulo 7
                        val positionModulo7 = position % 7
                        Log.d("VideosFragment", "onPageSelected:position %7 $positionModulo7")

                        // Check if the position is greater than 0 and divisible by 7
                        if (position > 0 && positionModulo7 == 0) {
                            // Increment the page count

                            page += 1
                            if ( page <= totalPages){

                                Log.d("VideosFragment", "onPageScrolled: Paging ")
                                getVideos()
                            }else{
                                // Undo the increment so page keeps naming the last page requested
                                // when no further page exists.
                                page-=1}


                            Log.d("VideosFragment", "onPageScrolled: pageCount $page")
                            Log.d("VideosFragment", "onPageScrolled: total  $totalPages")


                        }
                    }
                }
                pageChangeCallback?.let { viewpager?.registerOnPageChangeCallback(it) }
                Log.d(TAG, "onViewCreated: ${viewpager?.currentItem}")

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //when paging list is calling
    suspend fun getPlayingList(data: PaginatedResponse<VidCommonData>?): ArrayList<ViewPagerModel> {
        // Runs on Main, so totalPages and list are changed on the UI thread. New items are
        // appended to the current list and that same list is returned; on any exception list is
        // reset to empty and returned instead.
        return withContext(Dispatchers.Main) {
            try {
                data?.let {
                    totalPages = it.lastPage
                    //items added from response
                    for (item in it.data) {
                        // A null url becomes an empty string, which does not contain "youtube", so
                        // getPlayer gives that item an ExoPlayerViewFragment.
                        val videoUrl = item.url ?: ""
                        addVideosToList(
                            videoUrl,
                            item,
                            it.data.indexOf(item)
                        )
                    }
                }
            } catch (e: Exception) {
                list = ArrayList()
            }
            list
        }
    }

    //for adding fragments to view pager dynamically
    fun addVideosToList(videoUrl:String,videoObject:VidCommonData,position:Int){
        // Every page gets the fixed id "1" and an empty title; only its fragment is used in this
        // class.
        Log.d(TAG, "addVideosToList: videoUrl $videoUrl")
        //add fragment to view pager
        list.add(
            ViewPagerModel(
                id = "1",
                title = "",
                fragment = getPlayer(videoUrl, videoObject)
            )
        )
    }

    //fragment for video -> for view pager
    private fun getPlayer(videoUrl: String, videoObject: VidCommonData): Fragment {
        //passing args to fragment
        val bundle = Bundle()

        //url -> url wise load video
        bundle.putString(VIDEO_URL, videoUrl)

        //passing video object
        bundle.putParcelable(VIDEO_OBJECT, videoObject)
        // The player is chosen by substring: any URL containing "youtube" gets the YouTube player,
        // and every other URL gets the ExoPlayer one, both with the same bundle.
        if (videoUrl.contains("youtube"))
            return YoutubePlayerFragment.getInstance(bundle)
        else
            return ExoPlayerViewFragment.getInstance(bundle)
    }

    //for ui changes and state management
    fun loading() {
        //show shimmer
        txtNoDataFound?.visibility = View.GONE
        shimmerLayout?.visibility = View.VISIBLE

        //view pager not visible
        viewpager?.visibility = View.GONE
    }


    /**
     * setViewPagerAdapter shows this when the first page yields no items.
     */
    fun noDataFound() {
        //visible no data found
        txtNoDataFound?.visibility = View.VISIBLE

        //stop shimmer
        shimmerLayout?.visibility = View.GONE

        //view pager not visible
        viewpager?.visibility = View.GONE
    }

    /**
     * Called on page 1 just before the adapter is created.
     */
    fun dataFound() {
        //hide no data found
        txtNoDataFound?.visibility = View.GONE

        //stop shimmer
        shimmerLayout?.visibility = View.GONE

        //view pager visible
        viewpager?.visibility = View.VISIBLE
    }

    //------------------------------------------------------------------------------------

    class TagsAdapter(val listTags: ArrayList<String>, val openHashTag: (String) -> Unit) :
        RecyclerView.Adapter<TagsAdapter.TagsViewholder>() {
        override fun getItemCount(): Int {
            return listTags.size
        }

        /**
         * The click listener and text are set on every bind, so a recycled holder reports the tag
         * at its current position.
         */
        override fun onBindViewHolder(holder: TagsViewholder, position: Int) {
            holder.view.findViewById<TextView>(R.id.txt_tags).setOnClickListener {
               openHashTag.invoke(listTags[position])
            }
            holder.view.findViewById<TextView>(R.id.txt_tags).text = listTags[position]
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewholder {
            var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.tags_ui, parent, false)
            return TagsViewholder(view)
        }

        /**
         * A plain holder; the text view is looked up with findViewById on each bind.
         */
        class TagsViewholder(val view: View) : RecyclerView.ViewHolder(view)

    }

    //------------------------------------------------------------------------------------

    override fun getActiveFragment(fragment: Fragment) {
        // Only records the given fragment; it neither pauses nor plays it.
        this.fragment = fragment

    }

    /**
     * Targets the pager's current item (0 if there is no pager) rather than pausablePosition, and
     * records that page in fragment. It does nothing while list is empty.
     */
    fun stopPlayer() {
        if (list.size > 0) {
            var fragment = list[viewpager?.currentItem ?: 0].fragment
            this.fragment = fragment
            when (fragment) {
                is ExoPlayerViewFragment -> {
                    (fragment as ExoPlayerViewFragment).pauseVideo()
                }

                is YoutubePlayerFragment -> {
                    (fragment as YoutubePlayerFragment).pausePlayer()
                }
            }
        }
    }

    /**
     * Mirrors stopPlayer: an ExoPlayer page restarts its video and a YouTube page resumes playing.
     */
    fun playPlayer() {
        if (list.size > 0) {
            var fragment = list[viewpager?.currentItem ?: 0].fragment
            this.fragment = fragment
            when (fragment) {
                is ExoPlayerViewFragment -> {
                    (fragment as ExoPlayerViewFragment).restartVideo()
                }

                is YoutubePlayerFragment -> {
                    (fragment as YoutubePlayerFragment).playPlayer()
                }
            }

        }
    }

    /**
     * Pauses the player at pausablePosition. In onPageScrolled it runs before pausablePosition
     * moves, which is why it stops the previous page. Index errors are caught and printed.
     */
    fun pauseVideo() {
        try {
            var fragment = list[pausablePosition].fragment
            when (fragment) {
                is ExoPlayerViewFragment -> {
                    (fragment as ExoPlayerViewFragment).pauseVideo()
                }
                is YoutubePlayerFragment -> {
                    (fragment as YoutubePlayerFragment).pausePlayer()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An index past the end of list throws and is caught with no output, so nothing plays.
     */
    fun playVideo(position: Int) {

        try {
            var fragment = list[position].fragment
            when (fragment) {
                is ExoPlayerViewFragment -> {
                    (fragment as ExoPlayerViewFragment).restartVideo()
                }

                is YoutubePlayerFragment -> {
                    (fragment as YoutubePlayerFragment).playPlayer()
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Used after pausablePosition has moved to the newly shown page.
     */
    fun playVideo() {
        playVideo(pausablePosition)

    }

    /**
     * Frees the player at the given position and records it in fragment. Failures only produce a
     * debug log line.
     */
    fun release(position: Int) {
        try {
            var fragment = list[position].fragment
            this.fragment = fragment
            when (fragment) {
                is ExoPlayerViewFragment -> {
                    (fragment as ExoPlayerViewFragment).releasePlayer()
                }
                is YoutubePlayerFragment -> {
                    (fragment as YoutubePlayerFragment).releasePlayer()
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "release: players")
        }
    }
    //------------------------------------------------------------------------------------


}
