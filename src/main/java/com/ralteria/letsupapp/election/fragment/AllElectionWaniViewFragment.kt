/*
 * Shows a paged list of election Wani items for one category and starts playback of the item the
 * user taps. onViewCreated binds the views, and getExtra reads the title and category id from the
 * arguments and then calls setUi, which builds the adapter and scroll listener and asks for page
 * 1. Each page that arrives is appended to allWani and split by prepareLastPlayedMedia into the
 * audio list mMediaList (also added to the activity's WaniViewModel) or videoList, and taps look
 * items up in those lists. The host activity must implement GetCategoryListOnClick, which takes
 * over audio playback.
 */
package com.ralteria.letsupapp.election.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.app.Constants.AUDIO
import com.ralteria.letsupapp.app.Constants.CATEGORY_ID
import com.ralteria.letsupapp.app.Constants.TITLE
import com.ralteria.letsupapp.app.Constants.VIDEO
import com.ralteria.letsupapp.app.Constants.WANI_EXTRA
import com.ralteria.letsupapp.app.Constants.YOUTUBE
import com.ralteria.letsupapp.app.Constants.addToMediaList
import com.ralteria.letsupapp.databinding.FragmentAllWaniViewBinding
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.interfaces.GetCategoryListOnClick
import com.ralteria.letsupapp.main.podcast.adapter.AllWaniAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import java.util.ArrayList

class AllElectionWaniViewFragment : Fragment() {
    private lateinit var waniViewModel: WaniViewModel
    lateinit var binding: FragmentAllWaniViewBinding
    lateinit var txtHeader: TextView
    lateinit var noDataFoundTextView: TextView
    lateinit var toolBar: Toolbar
    private lateinit var mIMainActivity: GetCategoryListOnClick
    /**
     * Every item loaded so far across pages, in arrival order; the adapter is pointed at this same
     * list after each page.
     */
    private var allWani = ArrayList<Wani>()
    private var mSelectedMedia: MediaMetadataCompat? = null
    private var title = ""
    /**
     * Audio items only, in the order they arrived; a position in this list is what onMediaSelected
     * and the player receive, not a position in allWani.
     */
    private val mMediaList: ArrayList<MediaMetadataCompat> = ArrayList()
    private val videoList: ArrayList<VideoPlayerData> = ArrayList()
    private lateinit var adapter: AllWaniAdapter
    /**
     * Last page number reported by the server; it starts at 1 so the first request passes, and
     * each non-empty response sets it from lastPage.
     */
    private var totalElectionWaniPage = 1
    private lateinit var categoryId: String

    var callback: IElectionWaniCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(
            categoryId: String,
            title: String,
            list: ArrayList<Wani>
        ): AllElectionWaniViewFragment {
            // Arguments go in a Bundle so they survive the system recreating the fragment;
            // getExtra reads TITLE and CATEGORY_ID back.
            val fragment = AllElectionWaniViewFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(WANI_EXTRA, list)
            bundle.putString(CATEGORY_ID, categoryId)
            bundle.putString(TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_all_wani_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllWaniViewBinding.bind(view)
        // Scoped to the activity, so waniList is shared with other fragments of that activity and
        // outlives this view.
        waniViewModel = ViewModelProvider(requireActivity()).get(WaniViewModel::class.java)
        initViews()
        initVariables()
        initListeners()
        setData()
        // getExtra must run last: it fills title and categoryId, which the header and the first
        // page request need, and it calls setUi itself.
        getExtra()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // GetCategoryListOnClick; it is done once here so the tap handlers can use it.
        mIMainActivity = activity as GetCategoryListOnClick
    }

    private fun initVariables() {}

    private fun initListeners() {}

    private fun setData() {}

    @SuppressLint("SetTextI18n")
    private fun setUi() {
        txtHeader.text = title
        // The same layout manager is also passed to the scroll listener below.
        val mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.allWaniRecyclerView).layoutManager =
            mLayoutManager
        // Taps act only while a network is connected; otherwise a dialog is shown and nothing
        // plays.
        adapter = AllWaniAdapter(title, allWani, false, object : AllWaniAdapter.IMediaSelectCallback {
            override fun onWaniSelected(wani: Wani) {
                val currentContext = context
                if (currentContext != null && InternetUtil.isNetworkConnected(currentContext)) {
                    when (wani.fileType) {
                        AUDIO -> {
                            // Audio items are matched by media id against mMediaList; an item not
                            // found there leaves index at -1 and the tap does nothing.
                            var index = -1
                            for (i in mMediaList.indices) {
                                if (mMediaList[i].getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == wani.id) {
                                    index = i
                                    break
                                }
                            }
                            if (index > -1) {
                                onMediaSelected(index)
                            }
                        }
                        VIDEO -> {
                            mIMainActivity.pauseMusic()
                            // The position is looked up by comparing against a VideoPlayerData
                            // built from the same fields as in prepareLastPlayedMedia; the whole
                            // list and that position go to the player.
                            val index = videoList.indexOf(
                                VideoPlayerData(
                                    wani.id, "wani",
                                    wani.fileDownloadUrl, "", wani.createdAt, wani.fileName
                                )
                            )
                            val intent = Intent(currentContext, VideoPlayerActivity::class.java)
                            intent.putExtra("video_list", videoList)
                            intent.putExtra("position", index)
                            startActivity(intent)
                        }
                        // YouTube items are opened by their fileDownloadUrl alone and are not kept
                        // in any media list.
                        YOUTUBE -> {
                            val intent = Intent(currentContext, YouTubeActivity::class.java)
                            intent.putExtra("url", wani.fileDownloadUrl)
                            startActivity(intent)
                        }
                    }
                } else {
                    NoInternetDialogFragment().show(
                        childFragmentManager, "noInternetDialogFragment"
                    )
                }
            }
        })
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.allWaniRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(mLayoutManager, 3) {
            override fun onLoadMore(page: Int) {
                getPaginatedList(page)
            }
        })
        // The first page is requested directly; later pages come from the scroll listener.
        // Items kept from an earlier view are dropped first, since the list is loaded again.
        waniViewModel.waniList.removeAll { wani -> allWani.any { it === wani } }
        // The identity check in the line above leaves equal items that other screens added to
        // waniList; after it, the three local lists start empty, so page 1 rebuilds them in order.
        allWani.clear()
        mMediaList.clear()
        videoList.clear()
        getPaginatedList(1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getPaginatedList(page: Int) {
        context?.let {
            // Nothing is requested while offline or past the known last page, e.g. with lastPage 4
            // a call for page 5 does nothing; the fragment must also still be attached, since
            // context is null otherwise.
            if (InternetUtil.isNetworkConnected(it) && page <= totalElectionWaniPage)
                ApiClient.getRetrofitClient(it)?.create(ApiInterface::class.java)
                    ?.getPaginatedElectionWani(page, categoryId)?.enqueue(
                        object : NetworkCallback<SuperResponse<PaginatedResponse<Wani>>>() {
                            override fun onSuccess(response: SuperResponse<PaginatedResponse<Wani>>?) {

                                response?.response?.let { result ->
                                    result.data!!.let { data ->
                                        if (data.isNotEmpty()) {
                                            totalElectionWaniPage = result.lastPage
                                            allWani.addAll(data)
                                            // The same list instance is reassigned, so
                                            // notifyDataSetChanged redraws every row, not only the
                                            // appended ones.
                                            adapter.list = allWani
                                            adapter.notifyDataSetChanged()
                                            // Only the new page is passed, so the media lists grow
                                            // by exactly that page and keep the same order as
                                            // allWani.
                                            prepareLastPlayedMedia(data)
                                        }
                                    }
                                }
                                // This runs on every success, including a null or empty response,
                                // so the empty message shows only while nothing has loaded.
                                noDataFoundTextView.visibility =
                                    if (allWani.isEmpty()) View.VISIBLE else View.GONE
                            }

                            // Errors and validation failures leave the list and the empty message
                            // as they were.
                            override fun showErrorMessage(errorMessage: String) {
                            }

                            override fun validationError(validationErrorResponse: Map<*, *>) {}
                        }
                    )

        }
    }

    private fun initViews() {
        txtHeader = binding.include3.txtHeader
        noDataFoundTextView = binding.noDataFoundTextView
        toolBar = binding.include3.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolBar)
        // setSupportActionBar was just called with the toolbar, so supportActionBar is set here;
        // the up button is enabled on it.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
    }

    /**
     * AUDIO items go into the shared waniList and are turned into MediaMetadataCompat with the
     * current title; VIDEO items become VideoPlayerData entries; any other type is not stored.
     */
    private fun prepareLastPlayedMedia(result: List<Wani>) {
        for (wani in result) {
            if (wani.fileType == AUDIO) {
                waniViewModel.waniList.add(wani)
                mMediaList.add(addToMediaList(wani, title))
            } else if (wani.fileType == VIDEO) {
                videoList.add(
                    VideoPlayerData(
                        wani.id,
                        "wani",
                        wani.fileDownloadUrl,
                        "",
                        wani.createdAt,
                        wani.fileName
                    )
                )
            }
        }
    }

    fun getExtra() {
        // A missing key falls back to the empty-string default, so the !! throws only if arguments
        // itself is null.
        title = arguments?.getString(TITLE, "")!!
        categoryId = arguments?.getString(CATEGORY_ID, "")!!
        setUi()
    }

    interface IElectionWaniCallback {
        fun onBackButtonPressed()
    }

    /**
     * The whole audio list is handed to the application before the selected item is played, so the
     * player can move between items; getCategoryList runs even when index is out of range.
     */
    fun onMediaSelected(index: Int) {
        if (index < mMediaList.size) {
            mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
            mSelectedMedia = mMediaList[index]
            mIMainActivity.onMediaSelected(null, mMediaList[index], index)
        }
        mIMainActivity.getCategoryList(allWani, categoryId, title)
    }
}
