/*
 * Shows the messages tagged with one hashtag as a vertical list, fetched from the server page by
 * page, with WhatsApp and general share actions and a tap-through to a details screen. onCreate
 * builds the list, its endless scroll listener and the adapter, then requests page 1. Both the
 * scroll listener's onLoadMore and that first call go through loadMoreData. Each successful reply
 * appends to the shared list and sets totalPage, which caps later requests.
 */
package com.ralteria.letsupapp.hashtag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.streams.adapters.StreamListAdapter
import com.ralteria.letsupapp.model.NewAdvertisement
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.model.PaginatedResponse
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_new_broadcast_message_list.*

class HashTagStreamListActivity : AbstractMessageListActivity() {

    // Read once from the "hash_tag" extra and reused for the toolbar, the analytics event, the
    // request and the details intent.
    private var hashTag: String? = null
    // Request code that onActivityResult checks before redrawing the list when the details screen
    // returns.
    private val MESSAGE_DETAILS = 1002

    private lateinit var adapter: StreamListAdapter
    private val PAGE_THRESHOLD = 2
    // Highest page loadMoreData will request. It starts at PAGE_THRESHOLD, so pages 1 and 2 may be
    // asked for before any reply arrives. Each successful reply overwrites it with the server's
    // lastPage: for example, lastPage 5 lets pages up to 5 through, while page 6 returns early.
    private var totalPage = PAGE_THRESHOLD
    // Single backing list, shared with the adapter by reference. Pages are appended in the order
    // their replies arrive, so every change here must be followed by a notify call.
    private val list = ArrayList<NewSubscriptionMessage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast_message_list)

        hashTag = intent.getStringExtra("hash_tag")

        toolbar.title = "#$hashTag"
        setSupportActionBar(toolbar)

        val currentUser = LoginManager.getUser(this)

        // Logs the list opening with the user's language name, looked up from the stored user's
        // language id.
        FirebaseAnaltyicsUtil.messageListOpen(this,Constants.BROADCAST,hashTag,Constants.getUserLanguageNameById(currentUser.userLanguageId))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val layoutManager = LinearLayoutManager(this)
        val endlessRecycleViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager, PAGE_THRESHOLD) {
                override fun onLoadMore(page: Int) {
                    loadMoreData(page)
                }
            }

        adapter = StreamListAdapter(hashTag,
            list,
            { message, _ ->
                selectedNews = message
                // Both share callbacks first store the tapped message in selectedNews, so
                // informAdapterDataChange can later find its row. The flag picks WhatsApp sharing
                // (true) or general sharing (false).
                isShareOnWhatsApp = true
                takePermissionAndStartShareProcess()
            },
            { message, _ ->
                selectedNews = message
                isShareOnWhatsApp = false
                takePermissionAndStartShareProcess()
            },
            { },
            { position ->
                val intent = Intent(this, NewSubscriptionDetailsActivity::class.java)
                // Passes a copy of the messages loaded at tap time, so pages appended afterwards
                // are not in it. The advertisement list sent here is always empty.
                intent.putExtra("message_list", ArrayList(list))
                intent.putExtra("advertisement_list", ArrayList<NewAdvertisement>())
                intent.putExtra("position", position)
                intent.putExtra("subscription_name", hashTag)
                intent.putExtra("position", position)
                intent.putExtra("home_stream_fragment", "stream_list_page")
                // Started for a result so that onActivityResult can match MESSAGE_DETAILS and
                // redraw the rows.
                startActivityForResult(intent, MESSAGE_DETAILS)
            }
        )

        recyclerView.layoutManager  = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(endlessRecycleViewScrollListener)

        // The first page is requested directly; later pages come only from the scroll listener.
        loadMoreData(1)

    }

    // Requests one page of hashtag messages asynchronously. Pages above totalPage are ignored.
    // Without a network connection only an error toast is shown, and list and totalPage stay as
    // they were.
    fun loadMoreData(page: Int) {
        if (page > totalPage)
            return

        if (InternetUtil.isNetworkConnected(this)) {
            progressBar.visibility = View.VISIBLE
            val user = LoginManager.getUser(this)
            val apiInterface =
                ApiClient.getRetrofitClient(applicationContext)?.create(ApiInterface::class.java)
            apiInterface?.getPaginatedHashTagSubscriptionMessage(user.userLanguageId, hashTag, page)
                ?.enqueue(object :
                    NetworkCallback<SuperResponse<PaginatedResponse<NewSubscriptionMessage>>>() {

                    // Error and validation replies only hide the progress bar; nothing is appended
                    // and totalPage is kept.
                    override fun showErrorMessage(errorMessage: String) {
                        progressBar.visibility = View.GONE
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        progressBar.visibility = View.GONE
                    }

                    override fun onSuccess(superResponse: SuperResponse<PaginatedResponse<NewSubscriptionMessage>>?) {
                        progressBar.visibility = View.GONE

                        // A null body or a null response only hides the progress bar, like an
                        // empty reply.
                        if (superResponse != null) {
                            val data = superResponse.response
                            if (data != null) {
                                totalPage = data.lastPage
                                // Appends rather than replaces, so the list grows page by page;
                                // notifyDataSetChanged then redraws every row.
                                list.addAll(data.data)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                })
        } else {
            Toasty.error(this, getString(R.string.no_internt_connection), 0, true).show()
        }

    }

    // Redraws only the row of selectedNews, which is found in list by equality.
    override fun informAdapterDataChange() {
        val selectedNews = this.selectedNews
        adapter.notifyItemChanged(list.indexOf(selectedNews))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result from the details screen redraws every row; other result or request codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == MESSAGE_DETAILS)
            adapter.notifyDataSetChanged()
    }
}
