/*
 * Shows a paged list of items for one hash tag and sends taps on them to audio playback through
 * the host activity, to a video player screen or to a YouTube screen. Once the view exists, the
 * hash tag is read from the arguments, the list UI is built and page 1 is requested, while the
 * scroll listener requests later pages. Each page that arrives is appended to allWani and split
 * into audio entries (mMediaList and the activity-scoped WaniViewModel) and video entries
 * (videoList), so these lists follow the order of allWani. The host activity must implement
 * GetCategoryListOnClick.
 */
package com.ralteria.letsupapp.hashtag.fragment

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
import com.ralteria.letsupapp.app.Constants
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
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.viewmodel.WaniViewModel

import retrofit2.Retrofit

class HashTagWaniFragment : Fragment() {
    var callback: IHashTagWaniCallback? = null


    /**
     * Every item loaded so far across all pages; the adapter is handed this same list instance.
     */
    private var allWani = ArrayList<Wani>()
    private var title: String = ""

    private lateinit var mIMainActivity: GetCategoryListOnClick
    private lateinit var waniViewModel: WaniViewModel
    /**
     * Highest page that may be requested. It starts at 1 so the first call goes through, then
     * takes lastPage from each non-empty response; with lastPage 3, pages 2 and 3 load and page 4
     * is skipped.
     */
    private var totalElectionWaniPage = 1
    private lateinit var adapter: AllWaniAdapter
    /**
     * Audio entries in allWani order; onMediaSelected indexes into this list.
     */
    private val mMediaList = ArrayList<MediaMetadataCompat>()
    /**
     * Video entries in allWani order, sent whole to the video player screen.
     */
    private val videoList = ArrayList<VideoPlayerData>()
    private var mSelectedMedia: MediaMetadataCompat? = null
    lateinit var noDataFoundTextView: TextView
    lateinit var binding: FragmentAllWaniViewBinding
    lateinit var txtHeader: TextView
    lateinit var toolBar: Toolbar
    /**
     * Holds the same hash tag string as title, and is the key sent with each paginated request.
     */
    private lateinit var categoryId: String

    interface IHashTagWaniCallback {
        fun onBackButtonPressed()
    }

    /**
     * The list is stored under Constants.WANI_EXTRA, but getExtra reads only the hash tag.
     */
    companion object {
        @JvmStatic
        fun newInstance(hashTag: String, list: ArrayList<Wani>) =
            HashTagWaniFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(Constants.WANI_EXTRA, list)
                    putString("hash_tag", hashTag)
                }
            }
    }

    /**
     * Must run after initViews, since setUi writes to txtHeader; when the arguments lack the hash
     * tag key, title and categoryId both become empty strings.
     */
    fun getExtra() {
        title = arguments?.getString("hash_tag", "")!!
        categoryId = arguments?.getString("hash_tag", "")!!
        setUi()
    }

    fun getPaginatedList(page: Int) {
        // Nothing is requested without a context or a network connection.
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            if (page <= totalElectionWaniPage) {
                val bearer = LoginManager.getUser(requireContext()).userLanguageId
                val retrofitClient: Retrofit? = ApiClient.getRetrofitClient(context)
                val apiInterface = retrofitClient?.create(ApiInterface::class.java)
                val wpCall = apiInterface?.getPaginatedHashTagWani(bearer, categoryId, page)
                wpCall?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<Wani>>>() {
                    override fun onSuccess(response: SuperResponse<PaginatedResponse<Wani>>?) {
                        response?.let {
                            val data = response.response
                            if (data != null) {
                                // An empty page leaves the page limit, the adapter and the media
                                // lists unchanged.
                                if (data.data?.isNotEmpty()!!) {
                                    totalElectionWaniPage = data.lastPage
                                    // Pages are appended in arrival order, so allWani positions
                                    // match the adapter rows and its audio items keep the
                                    // order of mMediaList.
                                    allWani.addAll(data.data!!)
                                    adapter.list = allWani
                                    adapter.notifyDataSetChanged()
                                    // Only the new page is split into media lists, so entries from
                                    // earlier pages are not added twice.
                                    prepareLastPlayedMedia(data.data!!)
                                }
                            }
                        }
                        // Runs for any successful response, so an empty first page shows the
                        // no-data text.
                        noDataFoundTextView.visibility = if (allWani.isEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun showErrorMessage(errorMessage: String) {

                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // GetCategoryListOnClick; every later call to the activity goes through this reference.
        mIMainActivity = activity as GetCategoryListOnClick
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_wani_view, container, false)
    }

    /**
     * itemPosition is an index into mMediaList, which holds only audio items in the order they
     * appear in allWani.
     */
    fun onMediaSelected(itemPosition: Int) {
        if (itemPosition < mMediaList.size) {
            // The full audio list is handed over before the selection, so itemPosition refers to
            // the same list the player receives.
            mIMainActivity.getMyApplicationInstance().setMediaItems(mMediaList)
            mSelectedMedia = mMediaList[itemPosition]
            mIMainActivity.onMediaSelected(
                null, mMediaList[itemPosition], itemPosition
            )
        }
        // Runs even when itemPosition is out of range, passing every loaded item with the hash tag
        // as both the id and the title.
        mIMainActivity.getCategoryList(
            allWani, categoryId, title
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllWaniViewBinding.bind(view)
        // Scoped to the activity, so waniList outlives this view and can still hold items added by
        // an earlier view.
        waniViewModel = ViewModelProvider(requireActivity()).get(WaniViewModel::class.java)
        // initViews must run before getExtra, because setUi writes to txtHeader and relies on the
        // bound views.
        initViews()
        initVariables()
        initListeners()
        setData()
        getExtra()
    }

    private fun initViews() {
        txtHeader = binding.include3.txtHeader
        noDataFoundTextView = binding.noDataFoundTextView
        toolBar = binding.include3.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolBar)

        // We are calling this method to display the back button
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun initVariables() {}

    private fun initListeners() {

    }

    /**
     * Splits one page by fileType: audio goes to both the view model and mMediaList, video becomes
     * a VideoPlayerData of type "wani" in videoList, and any other type, such as YouTube, goes to
     * neither list.
     */
    private fun prepareLastPlayedMedia(list: List<Wani>) {
        list.forEach {
            if (it.fileType == Constants.AUDIO) {
                waniViewModel.waniList.add(it)
                mMediaList.add(Constants.addToMediaList(it, title))
            } else if (it.fileType == Constants.VIDEO) {
                videoList.add(
                    VideoPlayerData(
                        it.id,
                        "wani",
                        it.fileDownloadUrl,
                        "",
                        it.createdAt,
                        it.fileName
                    )
                )
            }
        }
    }

    private fun setData() {
    }

    private fun setUi() {
        txtHeader.text = title
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.allWaniRecyclerView).layoutManager =
            layoutManager
        // The adapter gets the same allWani instance, so appended pages show up after
        // notifyDataSetChanged.
        adapter = AllWaniAdapter(title, allWani, false, object : AllWaniAdapter.IMediaSelectCallback {
            override fun onWaniSelected(wani: Wani) {
                // Every tap needs a network connection; without one, the no-internet dialog is
                // shown through the child fragment manager.
                if (context != null && InternetUtil.isNetworkConnected(context!!)) {
                    if (wani.fileType == Constants.AUDIO) {
                        // With allWani holding audio, video, audio, tapping the second audio gives
                        // index 1, which is its slot in mMediaList.
                        val selectedWani = allWani.filter { it.fileType == Constants.AUDIO }
                            .indexOfFirst { it1 ->
                                it1.id == wani.id
                            }
                        // indexOfFirst returns -1 when the id is not among the audio items.
                        if (selectedWani > -1) {
                            onMediaSelected(selectedWani)
                        }
                    } else {
                        if (wani.fileType == Constants.VIDEO) {
                            // Music is paused before the video screen starts.
                            mIMainActivity.pauseMusic()
                            // The lookup rebuilds a VideoPlayerData from the same fields used in
                            // prepareLastPlayedMedia, so it finds the entry only when
                            // VideoPlayerData equality compares those fields.
                            var position = videoList.indexOf(
                                VideoPlayerData(
                                    wani.id,
                                    "wani",
                                    wani.fileDownloadUrl,
                                    "",
                                    wani.createdAt,
                                    wani.fileName
                                )
                            )
                            val intent = Intent(context, VideoPlayerActivity::class.java)
                            // The player receives every loaded video together with the start index
                            // of the tapped one.
                            intent.putExtra("video_list", videoList)
                            intent.putExtra("position", position)
                            startActivity(intent)
                        } else if (wani.fileType == Constants.YOUTUBE) {
                            // YouTube items are kept in no local list; only their download URL is
                            // passed on.
                            val intent = Intent(context, YouTubeActivity::class.java)
                            intent.putExtra("url", wani.fileDownloadUrl)
                            startActivity(intent)
                        }
                    }
                } else {
                    val frag = NoInternetDialogFragment()
                    frag.show(childFragmentManager, "noInternetDialogFragment")
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.allWaniRecyclerView).adapter = adapter
        val endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, 3) {
                override fun onLoadMore(page: Int) {
                    getPaginatedList(page)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.allWaniRecyclerView)
            .addOnScrollListener(endlessRecycleViewScrollListener)
        // The first page is requested explicitly; the scroll listener only asks for later pages.
        // Items kept from an earlier view are dropped first, since the list is loaded again.
        waniViewModel.waniList.removeAll { wani -> allWani.any { it === wani } }
        allWani.clear()
        // The removeAll above matches by identity, so only this fragment's own instances leave the
        // shared model; clearing mMediaList and videoList with allWani keeps their indices aligned
        // with the reloaded list.
        mMediaList.clear()
        videoList.clear()
        getPaginatedList(1)
    }
}
