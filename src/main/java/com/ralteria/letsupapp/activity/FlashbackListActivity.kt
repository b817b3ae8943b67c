/*
 * Loads flashbacks one page at a time for the current category and appends them to a list that the
 * adapter shares. The scroll listener requests further pages until totalPage, which is the
 * server's last page. The category chips come from a separate request, and picking one resets the
 * list, the page count and the scroll state before page 1 is loaded again. Share, WhatsApp and
 * save all go through the storage-permission check. They download the image into the app's
 * external files directory and then hand the file on. selectedFlashback and selectedAction carry
 * the pending action across the permission request to onRequestPermissionsResult.
 */
package com.ralteria.letsupapp.activity

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.FlashbackCategoryChipAdapter
import com.ralteria.letsupapp.adapter.FlashbackListAdapter
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.Flashback
import com.ralteria.letsupapp.model.FlashbackCategory
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.FileDownloadUtil
import com.ralteria.letsupapp.util.FileUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException

/**
 * Pages of flashback images of one category (extra category_id), with the category chips on top
 * to switch category. Extra flashback_id scrolls to that flashback once its page has loaded.
 * Each image can get a reaction, be shared, shared on WhatsApp or saved to the gallery.
 */
class FlashbackListActivity : BaseActivity(), FlashbackListAdapter.IFlashbackCallback {

    /**
     * Passed to EndlessRecyclerViewScrollListener together with the layout manager.
     */
    private val PAGE_THRESHOLD = 3
    /**
     * Matches request code 3, which BaseActivity.takeStoragePermission uses, so
     * onRequestPermissionsResult can recognise the answer to that request.
     */
    private val REQUEST_STORAGE_PERMISSION = 3

    // What to do with the downloaded image of selectedFlashback
    private val ACTION_SHARE = 0
    /**
     * startImageAction stores one of these values and onImageDownloaded branches on it. Any value
     * other than WhatsApp or download falls through to the share chooser.
     */
    private val ACTION_WHATS_APP = 1
    private val ACTION_DOWNLOAD = 2

    /**
     * Replaced when a chip is picked. loadFlashbackList does nothing while this is null.
     */
    private var categoryId: String? = null
    /**
     * Cleared once its flashback has been scrolled to, or when the category changes, so the jump
     * happens at most once.
     */
    private var flashbackId: String? = null
    /**
     * Starts at 1 so that page 1 can load before the server has reported lastPage.
     */
    private var totalPage = 1
    /**
     * The adapter holds this same list instance, so every change must be followed by a notify
     * call.
     */
    private val list = mutableListOf<Flashback>()
    private lateinit var adapter: FlashbackListAdapter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Kept so that a download interrupted by the permission prompt can resume with the same
     * flashback and action.
     */
    private var selectedFlashback: Flashback? = null
    private var selectedAction = ACTION_SHARE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashback_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Placeholder title. loadCategoryList replaces it with the category name if that category
        // appears in the reply.
        toolbar.title = getString(R.string.jokes_and_memes)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        categoryId = intent.getStringExtra("category_id")
        flashbackId = intent.getStringExtra("flashback_id")

        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        adapter = FlashbackListAdapter(list, this)
        recyclerView.adapter = adapter
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
            // Example: if lastPage is 4, a request for page 5 is skipped and no call is made.
            override fun onLoadMore(currentPage: Int) {
                // Pages past the server's last page are not requested.
                if (currentPage <= totalPage) {
                    loadFlashbackList(currentPage)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        findViewById<RecyclerView>(R.id.categoryRecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The two requests run independently. The chips and title can arrive before or after the
        // first page.
        loadCategoryList()
        loadFlashbackList(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showShimmer(show: Boolean) {
        findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun loadCategoryList() {
        // When offline, the chips are skipped without a message; only the flashback list shows the
        // no-connection snackbar.
        if (!InternetUtil.isNetworkConnected(this)) return
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            ?.getFlashbackAllCategory(LoginManager.getUser(this).userLanguageId!!)
            ?.enqueue(object : NetworkCallback<SuperResponse<List<FlashbackCategory>>>() {
                override fun onSuccess(data: SuperResponse<List<FlashbackCategory>>?) {
                    // The title changes only if the current categoryId is among the returned
                    // categories.
                    data?.response?.let { categories ->
                        categories.firstOrNull { it.id == categoryId }?.let {
                            findViewById<Toolbar>(R.id.toolbar).title = it.name
                        }
                        // On a chip tap, the category id and the first creative's image URL (or
                        // empty text when there are none) are logged, and then the list switches
                        // to that category.
                        findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter =
                            FlashbackCategoryChipAdapter(categories) { category ->
                                FirebaseAnaltyicsUtil.openFlashbackCategory(
                                    this@FlashbackListActivity,
                                    category.id,
                                    if (category.creatives.isNotEmpty()) category.creatives[0].imageUrl else ""
                                )
                                openCategory(category)
                            }
                    }
                }

                // Errors are ignored here, so the chip row simply stays empty.
                override fun showErrorMessage(message: String) {
                }

                override fun validationError(errorMap: Map<*, *>) {
                }
            })
    }

    // Starts the list again from page 1 for the chosen category.
    private fun openCategory(category: FlashbackCategory) {
        // The target flashback is cleared, so a chip switch never scrolls to the flashback from
        // the extra.
        categoryId = category.id
        flashbackId = null
        findViewById<Toolbar>(R.id.toolbar).title = category.name
        // The old items are removed and the adapter notified before the load starts, so the
        // previous category disappears at once.
        list.clear()
        adapter.notifyDataSetChanged()
        // totalPage and the scroll listener state are reset together so that page counting
        // restarts for the new category.
        totalPage = 1
        scrollListener.resetState()
        loadFlashbackList(1)
    }

    private fun loadFlashbackList(page: Int) {
        // The category id is captured at request time so the reply can be checked against it
        // later.
        val id = categoryId ?: return
        if (!InternetUtil.isNetworkConnected(this)) {
            showSnackBar(R.string.no_internt_connection)
            return
        }
        // The shimmer appears only for the first page. Later pages load under the existing items.
        if (page == 1) showShimmer(true)
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            ?.getFlashbackCategoryList(id, page)
            ?.enqueue(object : NetworkCallback<SuperResponse<PaginatedResponse<Flashback>>>() {
                override fun onSuccess(data: SuperResponse<PaginatedResponse<Flashback>>?) {
                    // The shimmer is hidden even for a reply that is about to be dropped.
                    showShimmer(false)
                    // A reply for a category the user has already left is dropped.
                    if (id != categoryId) return
                    data?.response?.let {
                        // Each reply updates the page limit that onLoadMore checks.
                        totalPage = it.lastPage
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                        // Called after every appended page, so a flashback that lies on a later
                        // page is found once that page arrives.
                        scrollToFlashback()
                    }
                    // The no-data view also shows when the response is null and nothing was loaded
                    // before.
                    findViewById<RelativeLayout>(R.id.noDataFoundView).visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun showErrorMessage(message: String) {
                    showShimmer(false)
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(errorMap: Map<*, *>) {
                    showShimmer(false)
                    showSnackBar(R.string.try_again)
                }
            })
    }

    private fun scrollToFlashback() {
        // indexOfFirst returns -1 while the flashback is not in the loaded pages. flashbackId is
        // then kept for the next page.
        val position = list.indexOfFirst { it.id == flashbackId }
        if (position >= 0) {
            // Cleared before scrolling, so later pages do not jump back to this item.
            flashbackId = null
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
        }
    }

    override fun onLikeDislikeFlashback(flashback: Flashback, likeType: String?, likeValue: String) {
        // Nothing is sent offline or without a like type. The server's reply and any errors are
        // ignored.
        if (!InternetUtil.isNetworkConnected(this) || likeType == null) return
        ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            ?.likeTheFlashback(flashback.id, likeType, LoginManager.getUserId(this), likeValue)
            ?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(data: SuperResponse<String>?) {
                }

                override fun showErrorMessage(message: String) {
                }

                override fun validationError(errorMap: Map<*, *>) {
                }
            })
    }

    override fun onShareFlashback(flashback: Flashback) {
        startImageAction(flashback, ACTION_SHARE)
    }

    override fun onDownloadFlashback(flashback: Flashback) {
        startImageAction(flashback, ACTION_DOWNLOAD)
    }

    override fun shareOnWhatsApp(flashback: Flashback) {
        startImageAction(flashback, ACTION_WHATS_APP)
    }

    // Without storage permission the flashback is remembered and the action resumes once the
    // permission is granted.
    private fun startImageAction(flashback: Flashback, action: Int) {
        // The flashback and action are stored before the permission check so that
        // onRequestPermissionsResult can pick them up.
        selectedFlashback = flashback
        selectedAction = action
        if (checkStoragePermission()) {
            downloadImage(flashback, action)
        } else {
            // The download is not started here. It runs only from onRequestPermissionsResult once
            // the permission is granted.
            takeStoragePermission()
        }
    }

    private fun downloadImage(flashback: Flashback, action: Int) {
        showDownloadingProgressDialog(true)
        // The file name carries the current time in milliseconds, so successive downloads get
        // distinct names.
        FileDownloadUtil.downloadFileAsync(
            flashback.imageUrl,
            getExternalFilesDir(null)?.path,
            "flashback_" + System.currentTimeMillis() + ".jpg",
            object : FileDownloadUtil.IDownloadCallback {
                override fun onDownloadSuccess(file: File?) {
                    // The callbacks are moved onto the UI thread before they touch the dialog,
                    // toasts or start activities.
                    runOnUiThread {
                        showDownloadingProgressDialog(false)
                        // A null file hides the dialog and nothing else happens.
                        file?.let { onImageDownloaded(it, flashback, action) }
                    }
                }

                override fun onFailure(e: IOException?) {
                    runOnUiThread {
                        showDownloadingProgressDialog(false)
                        Toasty.error(this@FlashbackListActivity, getString(R.string.error_downloading_image)).show()
                    }
                }
            })
    }

    /**
     * The share and WhatsApp branches keep the downloaded file, because the receiving app reads it
     * through the FileProvider URI.
     */
    private fun onImageDownloaded(file: File, flashback: Flashback, action: Int) {
        when (action) {
            ACTION_WHATS_APP -> sendFileOnWhatsApp(file, flashback.caption)
            ACTION_DOWNLOAD -> {
                // The private file is decoded and then written to the public directory under the
                // same name. After that, the private copy is deleted.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                FileUtil.saveBitmapInPublicDirectory(this, bitmap, Bitmap.CompressFormat.JPEG, "image/jpeg", file.name)
                Toasty.success(this, getString(R.string.image_downloaded_to_gallery)).show()
                // The copy in the public directory is the one kept.
                file.delete()
            }
            else -> shareFile(file, flashback.caption)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because a single permission was requested. A denial
        // leaves the pending action unused.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectedFlashback?.let { downloadImage(it, selectedAction) }
        }
    }
}
