/*
 * Shows a paged list of messages for one broadcast and lets the user share each message as text,
 * or as a downloaded image or video. onViewCreated reads the broadcast from the arguments, builds
 * the adapter and an endless scroll listener, then requests page 1. Each page that loads is
 * appended to the shared list, and the page ceiling totalPage is taken from the response. A share
 * tap records the item and the channel in selectedNews and isShareOnWhatsApp, and every later step
 * reads them: message building, the download callbacks and the permission result. After a share, a
 * local count is stored and a count update is sent to the server.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewBroadcastMessageDetailsActivity
import com.ralteria.letsupapp.adapter.NewBroadcastMessageListAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.CountManager
import com.ralteria.letsupapp.model.INews
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.repository.NewBroadcastRepository
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.NewsFormatUtil

import es.dmoral.toasty.Toasty

import okhttp3.ResponseBody

import java.io.File
import java.io.IOException

class NewBroadcastFragment : BaseFragment(), FileDownloadUtil.IDownloadCallback {

    /**
     * Request code for the details screen opened from the adapter's item callback.
     */
    private val MESSAGE_DETAILS = 1002
    /**
     * Passed to the scroll listener and used as the starting totalPage, so page 2 can be asked for
     * before any response has given the real last page.
     */
    private val PAGE_THRESHOLD = 2
    private val broadcastRepository = NewBroadcastRepository()
    private val list = ArrayList<NewBroadcastMessage>()
    /**
     * Set by the share callbacks and read later by the download and permission callbacks, so it
     * must still hold the tapped item's channel when those run.
     */
    private var isShareOnWhatsApp: Boolean = false
    private var selectedNews: INews? = null
    /**
     * Starts at 2 so the first pages pass the page <= totalPage check, then is replaced by
     * lastPage on each successful response.
     */
    private var totalPage: Int = PAGE_THRESHOLD
    /**
     * Kept from the last response whose advertisement list was non-empty, and passed on to the
     * details screen.
     */
    private var advertisementList: List<NewAdvertisement>? = null
    private lateinit var broadcast: NewBroadcast
    private lateinit var adapter: NewBroadcastMessageListAdapter

    companion object {
        @JvmStatic
        fun newInstance(broadCast: NewBroadcast): NewBroadcastFragment {
            val fragment = NewBroadcastFragment()
            val args = Bundle()
            args.putParcelable(Constants.BROADCAST, broadCast)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_broadcast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The arguments must hold a broadcast under Constants.BROADCAST, as newInstance sets
            // it. Every later use of broadcast depends on this assignment.
            broadcast = it.getParcelable(Constants.BROADCAST)!!
        }

        val layoutManager = LinearLayoutManager(context)
        val scrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                // The page number goes straight through, and loadMoreData ignores pages past
                // totalPage.
                override fun onLoadMore(page: Int) {
                    /** send query to network */
                    loadMoreData(page)
                }
            }

        /**
         * initialize list adapter
         * implement share functionality
         * implement open message details
         */

        val broadCastName = broadcast.broadCastName

        // The first lambda shares on WhatsApp, the second shares through the general share path,
        // and the third opens the details screen.
        adapter = NewBroadcastMessageListAdapter(
            list,
            broadCastName,
            { news ->
                selectedNews = news
                isShareOnWhatsApp = true
                takePermissionAndStartShareProcess()
            }, { news ->
                selectedNews = news
                isShareOnWhatsApp = false
                takePermissionAndStartShareProcess()
            }, { index, messageList ->
                var list = messageList
                var msgIndex = index

                // Long lists are cut to a window of at most 30 items starting at the tapped item.
                // For example, 80 items with index 60 gives lastIndex 90, which is clamped to 80,
                // so the window is items 60 to 79 and position 0 is the tapped item. Lists of 50
                // or fewer are passed whole with the original index.
                if (list.size > 50) {
                    val start = index
                    var lastIndex = start + 30

                    if (list.size <= lastIndex)
                        lastIndex = list.size

                    list = list.subList(start, lastIndex)
                    msgIndex = 0
                }

                val intent = Intent(context, NewBroadcastMessageDetailsActivity::class.java)
                // The list is copied into an ArrayList so the extra holds a concrete list rather
                // than a subList view.
                intent.putExtra("message_list", ArrayList(list))
                if (advertisementList != null)
                    intent.putExtra("advertisement_list", ArrayList(advertisementList!!))

                intent.putExtra("broadcast_id", broadcast.id)
                intent.putExtra("broadcast_name", broadcast.broadCastName)
                intent.putExtra("position", msgIndex)
                intent.putExtra("caption", broadcast.caption)
                intent.putExtra("news_open_from", "city_news_tab_activity")

                startActivityForResult(intent, MESSAGE_DETAILS)
            })


        val broadcastRecyclerView: RecyclerView? = view.findViewById(R.id.broadcastRecyclerView2)
        broadcastRecyclerView?.layoutManager = layoutManager
        broadcastRecyclerView?.adapter = adapter
        broadcastRecyclerView?.addOnScrollListener(scrollListener)

        // Only the first page is requested here. Later pages come from the scroll listener.
        loadMoreData(1)
    }

    fun loadMoreData(page: Int) {
        // Pages beyond the last page reported so far are skipped without a request.
        if (page <= totalPage) {
            if (InternetUtil.isNetworkConnected(context)) {
                view!!.findViewById<ProgressBar>(R.id.broadcastProgressBar).visibility =
                    View.VISIBLE
                broadcastRepository.getPaginatedBroadcastData(
                    context = activity!!.applicationContext,
                    pageNo = page,
                    broadcastId = broadcast.id,
                    callback = {
                        if (context != null) {
                            view?.findViewById<ProgressBar>(R.id.broadcastProgressBar)?.visibility =
                                View.GONE
                            // lastPage from this response caps all later loadMoreData calls.
                            this@NewBroadcastFragment.totalPage = it.paginatedData!!.lastPage
                            list.addAll(it.paginatedData!!.data)
                            adapter.notifyDataSetChanged()

                            // An empty advertisement list in a response keeps the earlier one.
                            if (it.advertisementList.isNotEmpty()) {
                                advertisementList = it.advertisementList
                            }
                        }
                    },
                    onDataLoadError = {
                        try {
                            // The view may already be gone when the error arrives. The exception
                            // from view!! is caught here, so only the spinner update is skipped.
                            view!!.findViewById<ProgressBar>(R.id.broadcastProgressBar).visibility =
                                View.GONE
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    })

            } else {
                Toasty.error(
                    context!!,
                    getString(R.string.no_internt_connection),
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }

        }
    }

    /**
     * Text messages are shared at once as text. Other messages that have a download URL and are
     * going to WhatsApp first need storage permission and then a download, and their count is
     * saved in onDownloadSuccess. Every remaining case shares only the text. Both text paths save
     * the count right away.
     */
    private fun takePermissionAndStartShareProcess() {
        val shareMessage = getShareMessage()
        if (selectedNews?.newsType == "text") {
            if (isShareOnWhatsApp)
                sendWhatsAppTextMessage(shareMessage)
            else
                shareMessage(shareMessage)
            saveShareInfoAndReloadItem()
        } else if ((selectedNews?.newsDownloadUrl) != null && isShareOnWhatsApp) {
            /** check storage permission */
            if (checkStoragePermission()) {
                // The outcome arrives later in onDownloadSuccess or onFailure on this fragment.
                downloadFileWithExtention(selectedNews!!)
            } else {
                takeStoragePermission()
            }
        } else {
            shareMessage(shareMessage)
            saveShareInfoAndReloadItem()
        }
    }

    /**
     * A message with title A and a deep link, shared on WhatsApp, reads "*A*" plus a blank line,
     * then the description with in-between links removed, a blank line, the caption in asterisks,
     * a newline and the deep link. Without a deep link it is the title followed by the full
     * newsText. selectedNews must already be set.
     */
    private fun getShareMessage(): String {
        val shareMessage = StringBuilder()

        if (selectedNews?.newsTitle != null) {
            shareMessage.append("*${selectedNews!!.newsTitle}*\n\n")
        }

        if (selectedNews!!.newsDeepLink != null) {
            // The description is added only for WhatsApp. Other channels get the title, the
            // caption and the link.
            if (isShareOnWhatsApp) {
                shareMessage.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(
                        selectedNews!!.newsText
                    )
                )
                shareMessage.append("\n\n")
            }

            shareMessage.append("*")
            // When the broadcast has no caption, the call-to-action string resource is used in its
            // place.
            if (broadcast.caption != null) shareMessage.append(broadcast.caption)
            else shareMessage.append(getString(R.string.to_know_more_click_here))
            shareMessage.append("*")

            shareMessage.append("\n")
            shareMessage.append(selectedNews!!.newsDeepLink)
        } else {
            shareMessage.append(selectedNews!!.newsText)
        }

        return shareMessage.toString()
    }

    private fun downloadFileWithExtention(news: INews) {
        // Image and text-and-image items download as .jpg, and text-and-video items as .mp4. Any
        // other type starts no download and shows no progress dialog. The timestamp in the name
        // keeps each download in its own file.
        if (news.newsType == "image" || news.newsType == Constants.TEXT_AND_IMAGE) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                news.newsDownloadUrl,
                context?.getExternalFilesDir(null)?.path,
                "LetsUps${System.currentTimeMillis()}.jpg",
                this
            )
        } else if ((news.newsType == Constants.TEXT_AND_VIDEO)) {
            showProgressDialog(true)
            FileDownloadUtil.downloadFileAsync(
                news.newsDownloadUrl,
                context?.getExternalFilesDir(null)?.path,
                "LetsUps${System.currentTimeMillis()}.mp4",
                this
            )
        }
    }

    /**
     * The work is moved to the UI thread because it touches dialogs and views, and it is skipped
     * if the activity is gone. The count is saved before the null check, so a null file is still
     * counted.
     */
    override fun onDownloadSuccess(file: File?) {
        activity?.runOnUiThread {
            showProgressDialog(false)
            saveShareInfoAndReloadItem()
            if (file != null) {
                val shareMessage = getShareMessage()
                if (isShareOnWhatsApp)
                    sendFileOnWhatsApp(file, shareMessage)
                else
                    shareFile(file, shareMessage)
            }
        }
    }

    /**
     * A failed download hides the dialog and shows a retry toast. No count is saved.
     */
    override fun onFailure(e: IOException?) {
        activity?.runOnUiThread {
            showProgressDialog(false)
            Toasty.error(
                context!!,
                getString(R.string.try_again),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    /**
     * The new count is the item's current WhatsApp or general share count plus one. The key
     * repeats the id, so id 7 gives "7_whats_app_count_7" or "7_share_count_7".
     */
    private fun saveShareInfoAndReloadItem() {
        var shareCount: Int
        if (isShareOnWhatsApp)
            shareCount = selectedNews!!.newsWhatsAppShareCount
        else
            shareCount = selectedNews!!.newsShareCount

        shareCount++

        if (isShareOnWhatsApp) {
            CountManager.setIntValue(
                activity!!.applicationContext,
                "${selectedNews!!.newsId}_whats_app_count_${selectedNews!!.newsId}",
                shareCount
            )
            saveLikeShareCountInfo("1", "whatsapp_share", selectedNews!!.newsId, selectedNews!!.type)
        } else {
            CountManager.setIntValue(
                activity!!.applicationContext,
                "${selectedNews!!.newsId}_share_count_${selectedNews!!.newsId}",
                shareCount
            )
            saveLikeShareCountInfo("1", "share", selectedNews!!.newsId, selectedNews!!.type)
        }

        // The selected item is looked up by equality in the loaded list, so only its row is
        // redrawn with the new count.
        val index = list.indexOf(selectedNews)
        adapter.notifyItemChanged(index)
    }

    private fun saveLikeShareCountInfo(
            action: String,
            actionFor: String,
            messageId: String,
            type: String
    ) {
        // When offline, no server update is sent, although the local count has already been
        // stored.
        if (InternetUtil.isNetworkConnected(context)) {
            val query = HashMap<String, String>()
            query["action"] = action
            query["action_for"] = actionFor
            query["message_id"] = messageId
            query["Type"] = type
            // If lamdaClient is null, the safe calls skip the request. All callbacks are empty, so
            // the outcome is ignored.
            ApiClient.lamdaClient?.create<ApiInterface>(ApiInterface::class.java)
                ?.saveLikeShareViewCount(query)?.enqueue(object : NetworkCallback<ResponseBody>() {
                    override fun onSuccess(t: ResponseBody?) {

                    }

                    override fun showErrorMessage(errorMessage: String) {
                    }
                    override fun validationError(validationErrorResponse: Map<*, *>) {
                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 3 with the first permission granted reruns the share flow with the stored
        // selectedNews and channel. Any other code, an empty result or a denial shows the
        // permission-denied toast.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePermissionAndStartShareProcess()
        } else {
            Toasty.info(
                context!!,
                getString(R.string.permission_denied),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
