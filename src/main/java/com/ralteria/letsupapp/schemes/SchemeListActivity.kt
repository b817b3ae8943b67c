/*
 * Shows a paged list of schemes for the scheme_id, optional state_id and type in the launching
 * Intent. Page 1 is loaded in onCreate and later pages are loaded as the user scrolls. Each
 * response is appended to dataList, which the adapter holds by reference, so notifyDataSetChanged
 * is enough to show the new rows. totalPage is taken from each response's lastPage and limits
 * which pages the scroll listener may request. Tapping a row opens SchemeDetailsActivity with the
 * item parcelled in a Bundle, and the share action sends text built by getShareMessage.
 */
package com.ralteria.letsupapp.schemes

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.schemes.adapters.SchemeMiniDetailsAdapter
import com.ralteria.letsupapp.schemes.models.SchemeListDI
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.NewsFormatUtil

import kotlinx.android.synthetic.main.activity_scheme_list.*

class SchemeListActivity : BaseActivity() {

    private var adapter: SchemeMiniDetailsAdapter? = null
    private val PAGE_THRESHOLD = 3
    // Stays 0 until the first page arrives, so onLoadMore refuses every positive page number until
    // then.
    var totalPage = 0
    // Only appended to, never cleared, so rows from all fetched pages build up in order.
    private val dataList: ArrayList<SchemeListDI> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme_list)
        val title = intent.getStringExtra("title")
        toolbar.setTitle(title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        FirebaseAnaltyicsUtil.govtSchemeListOpen(this, intent.getStringExtra("title"), intent.getStringExtra("type"))
        adapter = SchemeMiniDetailsAdapter(dataList, {
            val bundle = Bundle()
            bundle.putParcelable(SchemesActivity.SCHEME_CLICKED, it)
            // Tags the origin as scheme_list; the search screen puts "search" under the same key.
            bundle.putString("open_from", "scheme_list")
            val intent = Intent(this, SchemeDetailsActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }, {
            shareMessage(getShareMessage(it))
        })
        val layoutManager = LinearLayoutManager(this)
        val scrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    // For example, with lastPage 4, pages 2 to 4 are fetched and a request for
                    // page 5 is skipped.
                    if (page <= totalPage) {
                        getPaginatedData(page)
                    }
                }
            }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        getPaginatedData(1)
    }


    fun getPaginatedData(page: Int) {
        val map: HashMap<String, String> = HashMap()
        map["scheme_id"] = intent.getStringExtra("scheme_id")
        // state_id goes into the query only when the Intent carries it; the other keys are always
        // set.
        intent.getStringExtra("state_id")?.let {
            map["state_id"] = it
        }
        map["type"] = intent.getStringExtra("type")
        map["page"] = "$page"
        ApiClient.getRetrofitClient(this)?.create(ApiInterface::class.java)
            ?.getPaginatedSchemesList(map)?.enqueue(object :
                NetworkCallback<SuperResponse<PaginatedResponse<SchemeListDI>>>() {
                override fun onSuccess(response: SuperResponse<PaginatedResponse<SchemeListDI>>?) {
                    response?.let {
                        val data = response.response
                        data?.let {
                            // The shimmer is hidden only when a non-null payload arrives; a failed
                            // call leaves it showing.
                            shimmerView.visibility = View.GONE
                            // Overwritten on every response, so the newest lastPage always sets
                            // the scroll limit.
                            totalPage = it.lastPage
                            dataList.addAll(it.data)
                            adapter?.notifyDataSetChanged()
                            // Shown only when no page so far has returned any rows, because it
                            // checks the accumulated list rather than this page.
                            noDataFound.visibility =
                                if (dataList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }

                // Both error callbacks do nothing, so the views keep whatever state they had
                // before the call.
                override fun validationError(validationErrorResponse: Map<*, *>) {
                }

                override fun showErrorMessage(errorMessage: String) {
                }
            })
    }

    // For example, title "A", description "D" and a non-null deeplink give "*A*", a blank line,
    // the processed description, a blank line and the deeplink. Without a deeplink, the plain
    // title follows the bold one. A null item gives an empty string.
    private fun getShareMessage(di: SchemeListDI?): String {
        var shareMessage = StringBuilder()
        di?.let { it ->
            it.title?.let {
                shareMessage.append("*$it*\n\n")
            }
            if (di.deeplink != null) {
                shareMessage.append(
                    NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(it.description)
                )
                shareMessage.append("\n\n")
                shareMessage.append(it.deeplink)
            } else {
                shareMessage.append(it.title)
            }
        }
        return shareMessage.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The search menu item opens SchemeSearchActivity with no extras.
            R.id.search -> {
                startActivity(Intent(this, SchemeSearchActivity::class.java))
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
