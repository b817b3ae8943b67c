/*
 * Lets the user reorder, search, subscribe to and unsubscribe from subscriptions in a
 * drag-to-reorder list. Emissions from the HomeViewModel streams LiveData are flattened into
 * subscriptionList and merged with the order saved in SessionManager into orderdList, which the
 * adapter displays and the drag callbacks mutate in place. Every merge, drag step or subscription
 * change writes orderdList back to SessionManager and sets isDatachanged, which back navigation
 * turns into RESULT_OK. Subscribe and unsubscribe go through Retrofit, then update Firebase topic
 * membership and the stored set of subscribed ids, ask the view model to reload, and rebuild the
 * list with subscribed items first.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewStreamItemAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewUserStreams
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.HomeViewModel

import java.util.Collections

import kotlinx.android.synthetic.main.activity_edit_stream.*

import retrofit2.Call

class EditStreamActivity : BaseActivity() {

    /**
     * Created in onCreate; the subscription callbacks read and write the stored set of subscribed
     * ids through it.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Latest server data with subscribed entries first, each entry's selectedSubscription set from
     * the server list it came from; cleared and refilled on every LiveData emission.
     */
    val subscriptionList: MutableList<NewSubscription> = ArrayList()
    /**
     * Display order, handed to the adapter, so clear/addAll and swaps here change what the
     * RecyclerView shows; this is also the list persisted by setNewOrderForTabs.
     */
    var orderdList: MutableList<NewSubscription> = ArrayList()
    /**
     * True until the first setRecyclerView call; afterwards setOrderdItems only notifies the
     * existing adapter.
     */
    var isSetRecyclerView = true
    lateinit var adapter: NewStreamItemAdapter
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set by any merge, reorder or subscription change; onBackPressed turns it into RESULT_OK.
     */
    var isDatachanged = false
    /**
     * Whether the search bar currently replaces the toolbar; toggled by openSearchBar and cleared
     * by back.
     */
    var isOpen = false
    /**
     * Replaced with a new helper every time the list is rebuilt; setRecyclerViewWithReswap
     * detaches the old one first.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Swaps the toolbar and the search bar with a circular reveal from the centre of the view
     * being hidden, sized by that view. The end radius is the half-diagonal: a 400×100 toolbar
     * gives x=200, y=50 and a radius of hypot(200, 50) ≈ 206.
     */
    private fun animateCardView(show: Boolean) {
        if (show) {
            val x = customToolbar.width / 2
            val y = customToolbar.height / 2
            val endRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(
                searchViewLayout, x, y, 0F, endRadius
            )
            searchViewLayout.visibility = View.VISIBLE
            customToolbar.visibility = View.GONE
            anim.start()
        } else {
            val x = searchViewLayout.width / 2
            val y = searchViewLayout.height / 2
            val endRadius = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
            val anim =
                ViewAnimationUtils.createCircularReveal(customToolbar, x, y, 0F, endRadius)
            customToolbar.visibility = View.VISIBLE
            searchViewLayout.visibility = View.GONE
            anim.start()
        }
    }

    /**
     * Persists orderdList as the saved order and marks the screen as changed; runs after every
     * merge, drag step and regrouping.
     */
    private fun setNewOrderForTabs() {
        SessionManager(this).saveSubscriptionOrderList(orderdList)
        isDatachanged = true
    }

    /**
     * Merges fresh server data into the saved order. Saved entries keep their position but take
     * the server's name, icon and subscribed flag; active items absent from the saved list are
     * appended at the end. Example: saved [A, B] and server [C, A, B] give [A, B, C] with
     * refreshed fields.
     */
    private fun setOrderdItems() {
        val savedList = SessionManager(this).getSubscriptionOrderList()
        orderdList.clear()
        orderdList.addAll(savedList)

        val unsubscribedNewList = arrayListOf<NewSubscription>()

        val copySubscriptionList = arrayListOf<NewSubscription>()
        copySubscriptionList.addAll(subscriptionList)

        for (j in copySubscriptionList) {
            if (j.isActive != "Deactive") { // not show deactive subscription
                // An entry with the same id in the saved list means the item already has a
                // position; otherwise it goes to the list appended at the end.
                var isBoolean = savedList.filter { it.id == j.id }
                if (isBoolean.isNullOrEmpty()) {
                    unsubscribedNewList.add(j)
                } else {
                    // Every saved entry with a matching id is refreshed, not only the first.
                    for (i in 0 until orderdList.size) {
                        if (j.id == orderdList[i].id) {
                            orderdList[i].subscriptionName = j.subscriptionName
                            orderdList[i].iconDownloadUrl = j.iconDownloadUrl
                            if (j.selectedSubscription != orderdList[i]
                                    .selectedSubscription
                            ) {
                                orderdList[i].selectedSubscription = j.selectedSubscription
                            }
                        }
                    }
                }
            }
        }
        // New items are appended after all known ones, keeping the user's saved order for
        // everything already placed. Saved entries that are now deactivated are dropped.
        orderdList.removeAll { s -> copySubscriptionList.any { it.id == s.id && it.isActive == "Deactive" } }
        orderdList.addAll(unsubscribedNewList)
        setNewOrderForTabs()
        // The first emission builds the RecyclerView; later ones reuse the adapter, which was
        // given orderdList, so a full notify redraws the merged order.
        if (isSetRecyclerView) setRecyclerView() else adapter.notifyDataSetChanged()
    }

    /**
     * Builds the drag-to-reorder list. The ItemTouchHelper callback swaps neighbouring rows in
     * orderdList as the user drags and saves the order after each swap step. The adapter forwards
     * subscribe and unsubscribe taps with the item and its position.
     */
    private fun setRecyclerView() {
        isSetRecyclerView = false // prevent setting again
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // drag up, down, start and end; no swipe
                return ItemTouchHelper.Callback.makeFlag(2, 51)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The backing list is swapped before the adapter is notified, so the rows are
                // bound from the new order.
                Collections.swap(
                    orderdList,
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )
                adapter!!.notifyItemMoved(
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )
                setNewOrderForTabs()
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

        streamsRecyclerView.invalidate()

        itemTouchHelper = ItemTouchHelper(callback)
        streamsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemTouchHelper.attachToRecyclerView(streamsRecyclerView)
        adapter = NewStreamItemAdapter(this.orderdList,
            object : NewStreamItemAdapter.INewStreamItemAdapter {
                override fun onStreamSubscribed(stream: NewSubscription, position: Int) {
                    subscribeSubscription(stream, position)
                }

                override fun onStreamUnsubscribed(stream: NewSubscription, position: Int) {
                    unsubscribeSubscription(stream, position)
                }
            })
        streamsRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        streamsRecyclerView.setHasFixedSize(true)
    }

    /**
     * Rebuilds the list after a subscription change with subscribed items on top and unsubscribed
     * below, each group keeping its previous relative order. Example: [A(sub), B, C(sub), D]
     * becomes [A, C, B, D]. The new order is saved, then a fresh ItemTouchHelper and adapter
     * replace the old ones.
     */
    private fun setRecyclerViewWithReswap() {
        // Detaches the previous helper so only the new callback handles drags.
        itemTouchHelper?.attachToRecyclerView(null)
        val searchableList = arrayListOf<NewSubscription>()
        val listSubscribed = arrayListOf<NewSubscription>()
        val listNotSubscribed = arrayListOf<NewSubscription>()
        // Snapshot taken because orderdList is cleared below; orderdList is refilled in place
        // rather than reassigned.
        searchableList.addAll(orderdList)

        searchableList.forEach { newSubscription ->
            if (newSubscription.selectedSubscription) {
                listSubscribed.add(newSubscription)
            } else {
                listNotSubscribed.add(newSubscription)
            }
        }

        val tempList = arrayListOf<NewSubscription>()
        tempList.addAll(listSubscribed)
        tempList.addAll(listNotSubscribed)
        orderdList.clear()
        orderdList.addAll(tempList)

        setNewOrderForTabs()
        isSetRecyclerView = false // prevent setting again
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // drag up, down, start and end; no swipe
                return ItemTouchHelper.Callback.makeFlag(2, 51)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                Collections.swap(
                    orderdList,
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )
                adapter!!.notifyItemMoved(
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )
                setNewOrderForTabs()
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

        streamsRecyclerView.invalidate()

        itemTouchHelper = ItemTouchHelper(callback)
        streamsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        itemTouchHelper.attachToRecyclerView(streamsRecyclerView)
        adapter = NewStreamItemAdapter(this.orderdList,
            object : NewStreamItemAdapter.INewStreamItemAdapter {
                override fun onStreamSubscribed(stream: NewSubscription, position: Int) {
                    subscribeSubscription(stream, position)
                }

                override fun onStreamUnsubscribed(stream: NewSubscription, position: Int) {
                    unsubscribeSubscription(stream, position)
                }
            })
        streamsRecyclerView.adapter = adapter
        streamsRecyclerView.setHasFixedSize(true)

        streamsRecyclerView.visibility = View.GONE
        streamsRecyclerView.visibility = View.VISIBLE

    }

    /**
     * Marks the item as subscribed and, when it sits below the first row, invalidates the list so
     * it redraws.
     */
    fun rearangeItemToFirst(itemToMove: NewSubscription) {
        val itemIndex = this.orderdList.indexOf(itemToMove)
        itemToMove.selectedSubscription = true
        if (itemIndex > 0) {
            this.orderdList.first()
            streamsRecyclerView.invalidate()
        }
    }

    /**
     * Marks the item as unsubscribed and swaps it with the last row of the adapter's list. indexOf
     * returns -1 for an item not found, which is treated as index 0. Example: index 1 in a
     * five-item list swaps positions 1 and 4.
     */
    fun rearangeItemToLast(itemToMove: NewSubscription) {
        var itemIndex = this.orderdList.indexOf(itemToMove)
        itemToMove.selectedSubscription = false
        if (itemIndex < 0) {
            itemIndex = 0
        }
        Collections.swap(adapter.list, itemIndex, adapter.list.size - 1)
        adapter.notifyItemMoved(itemIndex, adapter.list.size - 1)
    }

    /**
     * Long Snackbar on rootView, used for every success and failure message on this screen.
     */
    private fun showSnackBar(message: String) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Does nothing when the network check fails. On a true status it records the analytics group,
     * subscribes to the topic, adds the id to the stored set, asks for a reload and regroups the
     * list. position must index orderdList as it stands when the response arrives.
     */
    private fun subscribeSubscription(stream: NewSubscription, position: Int) {
        if (InternetUtil.isNetworkConnected(this)) {
            val user: User = LoginManager.getUser(this)
            val apiInterface: ApiInterface? =
                ApiClient.getRetrofitClient(
                    applicationContext
                )?.create(ApiInterface::class.java)
            val subscribeCall: Call<SuperResponse<String>>? = apiInterface
                ?.subscribeSubscriptionSingle("", user.id.toString(), stream.id)

            subscribeCall?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun onSuccess(superResponse: SuperResponse<String>?) {
                    if (superResponse?.isStatus!!) {
                        FirebaseAnaltyicsUtil.joinSubscriptionGroup(
                            applicationContext,
                            stream.subscriptionName, Constants.getUserLanguageNameById(
                                stream.subscriptionLanguage
                            )
                        )
                        // Topic name is the SUBSCRIPTION constant, a dash and the stream id, the
                        // same form unsubscribeSubscription leaves.
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic(Constants.SUBSCRIPTION + "-" + stream.id)

                        // Copies the stored ids into a mutable set, or starts an empty one when
                        // none are stored; adding an id already present leaves the set unchanged.
                        val subscribeSubscriptionIds = sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                            ?: HashSet()
                        subscribeSubscriptionIds.add(stream.id)
                        sessionManager.setSubscriptionIds(subscribeSubscriptionIds)
                        // The reload comes back through the LiveData observer and so through
                        // setOrderdItems again.
                        homeViewModel.getStreamsLiveData_2()
                        isDatachanged = true
                        // Flag set before regrouping so this row lands in the subscribed group.
                        orderdList[position].selectedSubscription = true
                        setRecyclerViewWithReswap()
                        showSnackBar(
                            stream.subscriptionName + " " + getString(R.string.subscription_subscribe_successfully)
                        )
                    }
                }

                // Validation errors are ignored and show no message.
                override fun validationError(errors: Map<*, *>) {

                }

                override fun showErrorMessage(errorMessage: String) {
                    showSnackBar(getString(R.string.try_again))
                }

            })
        }
    }

    /**
     * Reverses the subscribe path: leaves the topic, removes the id from the stored set, asks for
     * a reload, flips the row to unsubscribed and regroups so it moves below the subscribed items.
     */
    private fun unsubscribeSubscription(stream: NewSubscription, position: Int) {
        val user: User = LoginManager.getUser(this)
        val apiInterface: ApiInterface? =
            ApiClient.getRetrofitClient(
                applicationContext
            )?.create(ApiInterface::class.java)
        val unSubscribeCall: Call<SuperResponse<String>>? = apiInterface
            ?.unsubscribeSubscription("", user.id.toString(), stream.id)
        unSubscribeCall?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
            // Unlike subscribing, this path does not check the network first.
            override fun onSuccess(superResponse: SuperResponse<String>?) {
                // A null response and a null status are handled the same as a false status.
                if (superResponse?.isStatus != true) {
                    showSnackBar(getString(R.string.try_again))
                    return
                }
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + stream.id)

                val subscribeSubscriptionIds = sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                    ?: HashSet()
                // Removing an id that is not stored leaves the set unchanged.
                subscribeSubscriptionIds.remove(stream.id)
                sessionManager.setSubscriptionIds(subscribeSubscriptionIds)

                homeViewModel.getStreamsLiveData_2()
                isDatachanged = true
                orderdList[position].selectedSubscription = false
                setRecyclerViewWithReswap()
                showSnackBar(stream.subscriptionName + " " + getString(R.string.subscription_unsubscribe_successfully))
            }

            override fun validationError(errors: Map<*, *>) {

            }

            override fun showErrorMessage(errorMessage: String) {
                showSnackBar(getString(R.string.try_again))
            }

        })
    }

    /**
     * Back first closes an open search bar without leaving the screen; otherwise, when anything
     * changed, RESULT_OK is set for the calling screen before finishing.
     */
    override fun onBackPressed() {
        if (isOpen) {
            animateCardView(false)
            isOpen = false
        } else {
            if (isDatachanged) {
                setResult(RESULT_OK)
                finish()
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_stream)
        // Created before the observer and listeners are set up, since the subscription callbacks
        // use it.
        sessionManager = SessionManager(this)

        this.backImageView.setOnClickListener { onBackPressed() }
        progressBar.visibility = View.VISIBLE
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // The load starts before observing; the same observer also handles the reloads requested
        // after each subscription change.
        homeViewModel.getStreamsLiveData_2()

        homeViewModel.streamsLiveData.observe(this) { subscription: NewUserStreams? ->
            progressBar.visibility = View.GONE
            // A null emission only hides the progress bar and leaves the list as it was.
            subscription?.let {
                subscriptionList.clear()
                // Subscribed items are added first with the flag forced to true, then unsubscribed
                // ones with false, so the flag comes from which server list holds the item.
                if (!subscription.userSubscription.isEmpty()) {
                    for (i in subscription.userSubscription) {
                        i.selectedSubscription = true
                        subscriptionList.add(i)
                    }
                }
                if (!subscription.userNotSubscribeSubscription.isEmpty()) {
                    for (i in subscription.userNotSubscribeSubscription) {
                        i.selectedSubscription = false
                        subscriptionList.add(i)
                    }
                }
                setOrderdItems()
            }
        }

        searchButtonImageView.setOnClickListener {
            openSearchBar()
        }

        floating_search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text typed before the first emission is ignored because the adapter does not
                // exist yet; returning false leaves the default handling to SearchView.
                if (::adapter.isInitialized)
                    adapter.filter.filter(newText)
                return false
            }

        })
    }

    /**
     * Each call flips between showing the search bar and the toolbar.
     */
    fun openSearchBar() {
        if (!isOpen) {
            animateCardView(true)
            isOpen = true
        } else {
            animateCardView(false)
            isOpen = false
        }
    }
}
