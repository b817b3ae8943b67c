/*
 * Base screen for a paged, two-column grid of trending clips whose fetching is left to subclasses
 * through loadMoreData. onDataGetLoaded appends each page to the list backing the adapter and
 * records the last page number, and the endless-scroll listener asks for pages only up to that
 * number. Tapping a clip either reports a view and opens YouTubeActivity, or opens
 * VideoPlayerActivity with every non-YouTube clip. YouTube clips are shared as a text link. Other
 * clips are downloaded to app storage and shared as a file, which needs the storage permission and
 * resumes through onRequestPermissionsResult.
 */
package com.ralteria.letsupapp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewTrendingClipAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.model.VideoPlayerData
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.SessionManager
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException
import kotlinx.android.synthetic.main.activity_trending_clip_list.*
import okhttp3.ResponseBody

abstract class AbstractTrendingClipListActivity : BaseActivity() {

    /**
     * Called from onCreate with page 1 and from the scroll listener with later pages, each time
     * with the user's language id.
     */
    abstract fun loadMoreData(page: Int, languageId: String)

    /**
     * Passed as the second constructor argument of the endless-scroll listener.
     */
    private val PAGE_THRESHOLD = 2

    private var adapter: NewTrendingClipAdapter? = null

    /**
     * Starts at 1, so only page 1 is allowed before any response arrives; each load replaces it
     * with the response's lastPage.
     */
    var totalPage = 1

    /**
     * Remembers the clip whose share was waiting for the storage permission, so the grant callback
     * can retry it.
     */
    private var selectedTrendingClip: TrendingClip? = null

    private val REQUEST_PERMISSION_VIDEO_STORAGE_SHARE = 7

    /**
     * The single backing list shared by the adapter and the tap handlers, which index into it by
     * adapter position.
     */
    private val list = arrayListOf<TrendingClip>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trending_clip_list)
        toolbar.title = getString(R.string.trending_clip)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val sessionManager = SessionManager(this.application.applicationContext)
        // The !! throws if the stored user has no language id, so the screen cannot open without
        // one.
        val userLanguageId = sessionManager.getUser().userLanguageId!!

        val gridLayoutManager = GridLayoutManager(this, 2)
        val scrollListener =
            object : EndlessRecyclerViewScrollListener(gridLayoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // With lastPage 3, requests for pages 2 and 3 go through and a request for
                    // page 4 is dropped.
                    if (page <= totalPage) {
                        loadMoreData(page, userLanguageId)
                    }
                }
            }

        trendingClip.layoutManager = gridLayoutManager
        // The share callback receives a clip and picks the text share for YouTube clips or the
        // download-and-share path otherwise; the last callback receives a position and opens the
        // player.
        adapter = NewTrendingClipAdapter(
            list,
            R.layout.adapter_trending_clip, { }, {
            if (it.type == Constants.YOUTUBE)
                shareYoutubeViedo(it)
            else
                shareDownloadVideo(it)
        }) {
            openVideoPlayerPage(it)
        }
        trendingClip.adapter = adapter
        trendingClip.addOnScrollListener(scrollListener)
        // The list is a fresh field on each instance, so page 1 is loaded on every creation.
        if (list.isEmpty())
            loadMoreData(1, userLanguageId)

    }

    fun onDataGetLoaded(response: PaginatedResponse<TrendingClip>) {
        // Pages are appended in arrival order with no de-duplication, so delivering the same page
        // twice shows its clips twice.
        totalPage = response.lastPage
        list.addAll(response.data)
        adapter?.notifyDataSetChanged()
    }

    private fun saveYoutubeVideoViewCount(videoId: String) {
        // Reports a view without acting on the result; if lamdaClient is null no request is made,
        // and failures only show a retry snackbar.
        ApiClient.lamdaClient?.create(ApiInterface::class.java)?.saveTrendingClipViewCount(videoId)
            ?.enqueue(object : NetworkCallback<ResponseBody>() {
                override fun onSuccess(response: ResponseBody?) {
                    //do nothing
                }

                override fun showErrorMessage(errorMessage: String) {
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    //do nothing
                }
            })

    }

    private fun openVideoPlayerPage(position: Int) {
        if (list[position].type == Constants.YOUTUBE) {
            saveYoutubeVideoViewCount(list[position].id)
            // The count is raised locally at once and the row is redrawn, without waiting for the
            // server call to succeed.
            list[position].viewCount++
            adapter?.notifyItemChanged(position)
            val intent = Intent(this, YouTubeActivity::class.java)
            intent.putExtra("url", list[position].videoUrl)
            startActivity(intent)
        } else {
            // Only non-YouTube clips go to the player, so their positions differ from the grid's.
            val list1 = arrayListOf<VideoPlayerData>()
            list.forEach {
                if (it.type != Constants.YOUTUBE) {
                    list1.add(
                        VideoPlayerData(
                            it.id,
                            Constants.TRENDING_CLIP,
                            it.videoUrl,
                            it.title,
                            it.createdAt,
                            getString(R.string.trending_clip)
                        )
                    )
                }
            }
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("video_list", list1)
            // Maps the grid position to the filtered list by id: with the grid [YouTube a, file b,
            // file c], tapping c gives position 1.
            val videoListPosition = list1.indexOfFirst { it.id == list[position].id }
            intent.putExtra("position", videoListPosition)
            startActivity(intent)
        }
    }


    private fun shareDownloadVideo(clip: TrendingClip) {
        if (checkStoragePermission()) {
            showDownloadingProgressDialog(true)
            // A millisecond timestamp keeps each downloaded file name distinct between shares.
            val fileName = "clip" + System.currentTimeMillis() + ".mp4"
            FileDownloadUtil.downloadFileAsync(
                clip.videoUrl,
                getExternalFilesDir(null)?.path,
                fileName,
                object : FileDownloadUtil.IDownloadCallback {
                    override fun onDownloadSuccess(file: File?) {
                        // Download callbacks are moved to the main thread because they touch the
                        // dialog and toasts and start activities.
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            file?.let {
                                shareFile(it, clip.title, "video/*")
                            }
                        }
                    }

                    override fun onFailure(e: IOException?) {
                        runOnUiThread {
                            showDownloadingProgressDialog(false)
                            Toasty.error(this@AbstractTrendingClipListActivity, getString(R.string.error_downloading_video))
                                .show()
                        }
                    }

                })
        } else {
            // Stored so onRequestPermissionsResult can restart this share once the permission is
            // granted.
            selectedTrendingClip = clip
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION_VIDEO_STORAGE_SHARE
            )
        }
    }

    private fun shareFile(file: File, title: String?, mimeType: String?) {
        val fileUri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // The clip title is attached as text only when it is present.
        title?.let {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, it)
        }
        sharingIntent.type = mimeType
        try {
            startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
        } catch (e: Exception) {
            e.printStackTrace()
            // Retries with a freshly built, identical chooser; exceptions from this second attempt
            // are not caught.
            shareOnOtherApp(file, title, mimeType)
        }
    }

    private fun shareOnOtherApp(file: File, title: String?, mimeType: String?) {
        val fileUri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            file
        )
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        title?.let {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, it)
        }
        sharingIntent.type = mimeType
        startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.send_to)))
    }

    private fun shareYoutubeViedo(clip: TrendingClip) {
        val title = clip.title
        val videoUrl = clip.videoUrl
        val shareBody = getString(R.string.share_by_letsup_app)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        val shareLinkContent =
            title + "\n" + videoUrl + "\n" + shareBody
        intent.putExtra(Intent.EXTRA_TEXT, shareLinkContent)
        intent.type = "text/*"
        try {
            startActivity(intent)
        } catch (e: Exception) {
            try {
                intent.setPackage("com.whatsapp.w4b")
            } catch (e: Exception) {
                e.printStackTrace()
                Toasty.error(
                    this,
                    getString(R.string.whatsapp_not_installed)
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, matching the single permission requested; any
        // other request code or a denial ends in the warning toast.
        if (requestCode == REQUEST_PERMISSION_VIDEO_STORAGE_SHARE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Non-null here because shareDownloadVideo stores the clip before requesting this
            // code.
            shareDownloadVideo(selectedTrendingClip!!)

        } else {
            Toasty.warning(
                this,
                getString(R.string.permission_denied)
            ).show()
        }
    }
}
