/*
 * Shows flashback categories for the user's language in two lists. The main vertical list holds
 * only categories that have creatives. A category chip list appears only once the user has
 * scrolled past the first two rows. onCreate fires two independent network requests, one per list,
 * and each callback sets its RecyclerView's adapter when data arrives. Tapping a chip or a
 * main-list entry logs an analytics event and opens FlashbackListActivity with the chosen category
 * id.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.CategroyFlashbackAdapter
import com.ralteria.letsupapp.adapter.FlashbackCategoryChipAdapter
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.FlashbackCategory
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import kotlinx.android.synthetic.main.activity_flashback_category_list.*

class FlashbackCategoryList : BaseActivity() {
    // Kept as a field because the scroll listener reads the first visible position from the same
    // manager attached to recyclerView.
    private lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flashback_category_list)
        toolbar.title = getString(R.string.jokes_and_memes)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        //get data
        loadCategoryList()
        loadCategoryImages()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstVisibleItemPosition counts partly visible rows. It returns
                // RecyclerView.NO_POSITION (-1) when the list is empty, which falls into the GONE
                // branch.
                val firstCompleteItemPosition = layoutManager.findFirstVisibleItemPosition()

                // While position 0 or 1 is the top row the chip list stays hidden; once position 2
                // or later is the first visible row it is shown.
                if (firstCompleteItemPosition > 1) {
                    categoryRecyclerView.visibility = View.VISIBLE
                } else {
                    categoryRecyclerView.visibility = View.GONE
                }
            }
        })
    }

    // Fetches the latest categories for the user's language id into the main list. When offline,
    // no request is made and only a snackbar is shown.
    private fun loadCategoryImages() {
        if (InternetUtil.isNetworkConnected(this))
            ApiClient.getRetrofitClient(applicationContext)
                ?.create(ApiInterface::class.java)
                ?.getLatestCategory(LoginManager.getUser(this).userLanguageId)
                ?.enqueue(object : NetworkCallback<SuperResponse<List<FlashbackCategory>>>() {
                    override fun onSuccess(response: SuperResponse<List<FlashbackCategory>>?) {
                        progressBar.visibility = View.GONE
                        // A null response or null payload leaves the adapter unset, so the list
                        // stays empty.
                        response?.response?.let {
                            // Categories with an empty creatives list are dropped, so only
                            // categories with at least one image reach CategroyFlashbackAdapter.
                            // The click lambda receives the category id and a possibly null
                            // flashback.
                            recyclerView.adapter =
                                CategroyFlashbackAdapter(
                                    it.filter { flashbackCategory ->
                                        flashbackCategory.creatives.isNotEmpty()
                                    }) { categoryId, flashback ->
                                    FirebaseAnaltyicsUtil.openFlashbackCategory(
                                        this@FlashbackCategoryList,
                                        categoryId, flashback?.imageUrl
                                    )
                                    val intent = Intent(
                                        this@FlashbackCategoryList,
                                        FlashbackListActivity::class.java
                                    )
                                    intent.putExtra("category_id", categoryId)
                                    // flashback_id is added only when a specific flashback was
                                    // tapped. Otherwise FlashbackListActivity receives just
                                    // category_id, and the analytics image URL above is null.
                                    if (flashback != null) {
                                        intent.putExtra("flashback_id", flashback.id)
                                    }
                                    startActivity(intent)
                                }
                        }
                    }

                    // Server errors and validation errors both hide the progress bar and show the
                    // try_again snackbar; no request is repeated here.
                    override fun showErrorMessage(errorMessage: String) {
                        progressBar.visibility = View.GONE
                        showSnackBar(R.string.try_again)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        progressBar.visibility = View.GONE
                        showSnackBar(R.string.try_again)
                    }
                })
        else
            showSnackBar(R.string.no_internt_connection)
    }

    // Fetches every category for the chip list. Unlike the main list, categories without creatives
    // are not filtered out, and the progress bar is not touched.
    private fun loadCategoryList() {
        if (InternetUtil.isNetworkConnected(this)) {
            ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
                ?.getFlashbackAllCategory(LoginManager.getUser(this).userLanguageId)
                ?.enqueue(object : NetworkCallback<SuperResponse<List<FlashbackCategory>>>() {
                    override fun onSuccess(response: SuperResponse<List<FlashbackCategory>>?) {
                        // The analytics call passes the first creative's image URL, or an empty
                        // string when creatives is null or empty. The opened list gets only
                        // category_id, never a flashback_id.
                        response?.response?.let { list ->
                            categoryRecyclerView.adapter =
                                FlashbackCategoryChipAdapter(list) { flashbackCategory ->
                                    FirebaseAnaltyicsUtil.openFlashbackCategory(
                                        this@FlashbackCategoryList,
                                        flashbackCategory.id,
                                        if (flashbackCategory.creatives != null && flashbackCategory.creatives.isNotEmpty()) flashbackCategory.creatives[0].imageUrl else ""
                                    )
                                    val intent =
                                        Intent(
                                            this@FlashbackCategoryList,
                                            FlashbackListActivity::class.java
                                        )
                                    intent.putExtra("category_id", flashbackCategory.id)
                                    startActivity(intent)

                                }
                        }
                    }

                    override fun showErrorMessage(errorMessage: String) {
                        showSnackBar(R.string.try_again)
                    }

                    // Validation errors are ignored here, so the chip list keeps no adapter.
                    override fun validationError(validationErrorResponse: Map<*, *>) {

                    }
                })
        } else
            showSnackBar(R.string.no_internt_connection)
    }
}
