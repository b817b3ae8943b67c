/*
 * Shows a two-column grid of Wani items, either loaded page by page for one category or taken
 * whole from a passed-in favorites list, and sends a tapped item to audio playback, a video player
 * screen or a YouTube screen. onViewCreated binds the views, then getExtra reads the arguments and
 * calls setUi, which builds the adapter and, outside favorites mode, adds a scroll listener that
 * fetches more pages through getPaginatedList. Each loaded batch is appended to allWani and also
 * split by prepareLastPlayedMedia into mMediaList for audio and videoList for video, which the
 * selection callback later searches for a play position. The scroll listener and the network
 * callbacks share loading and pageNumber: the listener sets loading and advances the page, while
 * the error, validation-error and offline paths roll the page back and clear loading.
 */
package com.ralteria.letsupapp.main.podcast.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.VideoPlayerActivity
import com.ralteria.letsupapp.activity.YouTubeActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.FragmentAllWaniViewBinding
import com.ralteria.letsupapp.fragment.dialog.NoInternetDialogFragment
import com.ralteria.letsupapp.main.interfaces.IMainActivity
import com.ralteria.letsupapp.main.podcast.adapter.AllWaniAdapter
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.PaginatedWadiResponse
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.fragment_all_wani_view.*

class AllWaniViewFragment : Fragment() {

    lateinit var binding: FragmentAllWaniViewBinding
    lateinit var toolBar: Toolbar
    lateinit var txtHeader: TextView
    lateinit var noDataFoundTextView: TextView
    // When true, the items come from the arguments and no pages are fetched.
    private var isFav: Boolean = false
    private var allWani = arrayListOf<Wani>()
    private var title: String = ""
    private lateinit var categoryId: String
    private lateinit var adapter: AllWaniAdapter
    // Starts true, so the scroll listener stays idle until the first response or failure clears
    // it; it also blocks a second request while one is in flight.
    var loading = true
    // Page to request next; failure paths decrement it so the same page is asked for again on the
    // next scroll.
    var pageNumber = 1
    lateinit var localContext: Context
    // Audio entries in load order; the index found here is what onMediaSelected receives.
    private val mMediaList = arrayListOf<MediaMetadataCompat>()
    private var mSelectedMedia: MediaMetadataCompat? = null
    private lateinit var mIMainActivity: IMainActivity
    // Video entries in load order, handed whole to VideoPlayerActivity with the tapped item's
    // position.
    private val videoList = arrayListOf<VideoPlayerData>()



    companion object {
        @JvmStatic
        fun newInstance(
            categoryId: String?,
            title: String,
            list: ArrayList<Wani>,
            isFav: Boolean
        ): AllWaniViewFragment {
            // Packs the list, category id, title and flag into arguments, which getExtra reads
            // back.
            val fragment = AllWaniViewFragment()
            val extras = Bundle()
            extras.putParcelableArrayList(Constants.WANI_EXTRA, list)
            extras.putString(Constants.CATEGORY_ID, categoryId)
            extras.putString(Constants.TITLE, title)
            extras.putBoolean(Constants.BOOLIAN, isFav)
            fragment.arguments = extras
            return fragment
        }
    }

    // Requests page pageNumber of categoryId; the caller must already have set loading and
    // advanced pageNumber. If the fragment has no context, nothing is requested and loading keeps
    // its current value.
    fun getPaginatedList() {
        context?.let {
           if(InternetUtil.isNetworkConnected(it)){
               ApiClient.getRetrofitClient(it)
                   ?.create(ApiInterface::class.java)
                   ?.getPaginatedWadiList(pageNumber, categoryId)
                   ?.enqueue(object : NetworkCallback<SuperResponse<PaginatedWadiResponse>>() {

                       override fun showErrorMessage(errorMessage: String) {
                           // Undo the advance so the next scroll retries this page.
                           pageNumber -= 1
                           loading = false
                       }

                       override fun validationError(validationErrorResponse: Map<*, *>) {
                           pageNumber -= 1
                           loading = false
                       }

                       override fun onSuccess(response: SuperResponse<PaginatedWadiResponse>?) {
                           try {
                               context?.let {
                                   response?.run {
                                       if (this.response != null) {
                                           // An empty page leaves pageNumber advanced but still
                                           // clears loading, so after an empty page 3 the next
                                           // scroll asks for page 4.
                                           if (this.response?.wanliList?.isNotEmpty()!!) {
                                               allWani.addAll(this.response?.wanliList!!)
                                               // The adapter gets the same allWani list object, now
                                               // holding every page loaded so far.
                                               adapter.list = allWani
                                               adapter.notifyDataSetChanged()
                                               // Only the new batch is converted, so the media
                                               // lists grow in step with allWani without
                                               // duplicates.
                                               prepareLastPlayedMedia(this.response?.wanliList!!)
                                           }
                                       } else {
                                           // A body with no payload is treated like a failure and
                                           // the page is rolled back.
                                           pageNumber -= 1
                                       }
                                   }
                               }
                               loading = false
                               // Re-evaluated after each success, so the empty message reflects
                               // the whole accumulated list, not only the latest page.
                               noDataFoundTextView.visibility =
                                   if (allWani.isEmpty()) View.VISIBLE else View.GONE
                               noDataFoundTextView.text = if (isFav) getString(R.string.no_favorites_wani_found) else getString(R.string.no_data_found)
                           } catch (e: Exception) {
                               e.printStackTrace()
                           }
                       }
                   })

           } else {
               pageNumber -= 1
               loading = false
           }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before getExtra, because getExtra may write to noDataFoundTextView
        // and setUi writes to txtHeader.
        localContext = requireContext()
        binding = FragmentAllWaniViewBinding.bind(view)
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initViews() {
        txtHeader = binding.include3.txtHeader
        noDataFoundTextView = binding.noDataFoundTextView
        toolBar = binding.include3.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolBar)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun initVariables() {}
    private fun initListeners() {}

    private fun setData() {
       getExtra();
    }

    // Needs title, allWani and isFav from getExtra, so it runs only at the end of that method.
    private fun setUi() {
        txtHeader.text = title
        adapter = AllWaniAdapter(
            title,
            allWani, false,
            object :
                AllWaniAdapter.IMediaSelectCallback {
                override fun onWaniSelected(wani: Wani) {
                    if (context != null && InternetUtil.isNetworkConnected(context!!)) {

                        when {
                            wani.fileType == Constants.AUDIO -> {
                                var position = -1
                                // Finds the audio entry whose media id equals the Wani id; if
                                // there is none, position stays -1 and nothing plays.
                                for ((index, item) in mMediaList.withIndex()) {
                                    if (item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == wani.id) {
                                        position = index
                                        break
                                    }
                                }

                                if (position >= 0)
                                    onMediaSelected(position)

                            }

                            wani.fileType == Constants.VIDEO -> {
                                // Audio is paused before the video screen opens, so the two do not
                                // play at once.
                                mIMainActivity.pauseMusic()
                                val videoPlayerData =
                                    VideoPlayerData(wani.id, "wani", wani.fileDownloadUrl, "", wani.createdAt, wani.fileName)
                                // indexOf compares with equals against entries built from the same
                                // fields in prepareLastPlayedMedia; with no match the position is
                                // -1.
                                val position = videoList.indexOf(videoPlayerData)
                                val intent = Intent(context, VideoPlayerActivity::class.java)
                                intent.putExtra("video_list", videoList)
                                intent.putExtra("position", position)
                                startActivity(intent)
                            }


                            wani.fileType == Constants.YOUTUBE -> {
                                val intent = Intent(context, YouTubeActivity::class.java)
                                intent.putExtra("url", wani.fileDownloadUrl)
                                startActivity(intent)
                            }


                        }

                    }else{
                        // With no connection, only the dialog is shown and no playback starts.
                        NoInternetDialogFragment().show(childFragmentManager, "noInternetDialogFragment")

                    }

                }

            })

        val manager = GridLayoutManager(localContext, 2)

        allWaniRecyclerView.layoutManager = manager
        allWaniRecyclerView.adapter = adapter
        // A favorites list is already complete, so it gets no scroll paging.
        if(!isFav){
     allWaniRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
         override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
             val visibleItemCount = manager.childCount
             val totalItemCount = manager.itemCount
             val pastVisibleItems = manager.findFirstVisibleItemPosition()
             // Fires when the rows shown reach the end, e.g. 20 items, first visible 14, 6 visible
             // gives 14 + 6 = 20 >= 20, so page 2 is requested.
             if (loading == false && visibleItemCount + pastVisibleItems >= totalItemCount) {
                 Log.v("...", "Last Item Wow !")
                 //Do pagination.. i.e. fetch new data
                 loading = true
                 pageNumber++
                 getPaginatedList()

             }
         }
     })
            // Fetch page 1 unless pages were already loaded before the view was recreated. loading
            // starts true, so the scroll listener stays idle until this first response returns.
            if (allWani.isEmpty()) getPaginatedList()
        }


    }

    fun getExtra(){

        // Missing title or category default to an empty string; the !! throws only if there are no
        // arguments at all.
        title = arguments?.getString(Constants.TITLE, "")!!
        categoryId = arguments?.getString(Constants.CATEGORY_ID, "")!!
        isFav = arguments?.getBoolean(Constants.BOOLIAN, false)!!
        if(isFav){
            // Favorites replace allWani with the passed list, and both media lists are cleared
            // first so they are rebuilt only from it.
            allWani = arguments?.getParcelableArrayList(Constants.WANI_EXTRA)!!
                mMediaList.clear()
                videoList.clear()
                prepareLastPlayedMedia(allWani)
                // In favorites mode no request runs, so the empty message is set here instead of
                // in onSuccess.
                if(allWani.isEmpty()){

                    noDataFoundTextView.visibility =  if (allWani.isEmpty()) View.VISIBLE else View.GONE
                    noDataFoundTextView.text = if (isFav) getString(R.string.no_favorites_wani_found) else getString(R.string.no_data_found)
                }
        }
        setUi()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_wani_view, container, false)
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IMainActivity; otherwise this cast throws
        // ClassCastException on attach.
        mIMainActivity = activity as IMainActivity
    }

    // Gives the full audio list to the application instance, then passes the chosen entry and its
    // index, so playback can move on to the next entries; an index past the end is ignored.
    fun onMediaSelected(index: Int) {
        if (index < mMediaList.size) {
            mIMainActivity.myApplicationInstance.setMediaItems(mMediaList)
            mSelectedMedia = mMediaList[index]
            val wani = mMediaList[index]
            mIMainActivity.onMediaSelected(null, wani, index)
        }

    }
    // Keeps load order; an item that is neither audio nor video is added to neither list, and
    // audio entries are built with the current title.
    private fun prepareLastPlayedMedia(list: List<Wani>) {


        list.forEach{
            if (it.fileType == Constants.AUDIO) {
                mMediaList.add(
                    Constants.addToMediaList(it, title)
                )
            } else if (it.fileType == Constants.VIDEO) {

                videoList.add(VideoPlayerData(it.id, "wani", it.fileDownloadUrl, "", it.createdAt, it.fileName))
            }
            }

    }

}
