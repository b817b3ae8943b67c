/*
 * Fetches every stream subscription for the user's language, merges it with the ordered
 * subscription list saved on the device, and shows the result in a RecyclerView, with a shimmer
 * placeholder while the request runs. onViewCreated sets the layout manager and calls loadData.
 * loadData copies fresh news onto the saved entries, then merges on a background dispatcher, then
 * filters and binds the adapter on the UI thread. The adapter's callbacks either open the details
 * screen or call subscribeSubscription and unsubscribeSubscription. Those two update the server,
 * the messaging topic and two SessionManager stores: the id set and the ordered list.
 */
package com.ralteria.letsupapp.main.streams.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewSubscriptionDetailsActivity
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.main.streams.adapters.StreamCatogeriesAdapter
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.NewSubscriptionMessage
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Retrofit

class StreamAllCategoriesFragment : BaseFragment() {
    /**
     * Request code passed to startActivityForResult whenever a subscription's details screen is
     * opened from the list.
     */
    val MESSAGE_DETAILS = 1002

    private fun loadData()
    {
        // The shimmer is hidden again by the error callback, the validation callback and the
        // success callback. The success callback hides it only while the fragment still has a
        // context.
        showHideShimmer(true)
        val sessionManager = SessionManager(requireContext())
        val retrofit = ApiClient.getRetrofitClient(requireContext())
        // If no Retrofit client is returned, the whole chain yields null, nothing is enqueued and
        // the shimmer stays visible.
        val apiService = retrofit?.create(ApiInterface::class.java)
        // The user's language id must be non-null here; the !! throws before any request is made.
        val call: Call<SuperResponse<List<NewSubscription>>>? =
            apiService?.getAllStreamNews(
                sessionManager.getUser().userLanguageId!!,
                sessionManager.getUser().id
            )

        call?.enqueue(object : NetworkCallback<SuperResponse<List<NewSubscription>>>()
        {

            override fun showErrorMessage(errorMessage: String) {
                showHideShimmer(false)
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {
                showHideShimmer(false)
            }

            override fun onSuccess(response: SuperResponse<List<NewSubscription>>?) {
                try {
                    // A null context means the fragment was detached before the response arrived,
                    // so all UI and preference work is skipped.
                    if (context != null) {
                        showHideShimmer(false)
                        if (response != null) {
                            val responseData = response.response
                            if (responseData != null)
                            {
                                val sessionManager = SessionManager(requireContext())

                                // Made mutable because the same list object later receives the new
                                // subscriptions through addAll.
                                val userOrderList = sessionManager.getSubscriptionOrderList().toMutableList()

                                // Saved entries take the news of the response item with the same
                                // id. Saved entries missing from the response keep whatever news
                                // they were stored with.
                                for (myItem in userOrderList)
                                {
                                    val responseItem = responseData.find { it.id == myItem.id }
                                    if (responseItem != null) {
                                        myItem.news = responseItem.news
                                    }
                                }

                                // The merge itself runs on Dispatchers.Default inside
                                // alterUserSusbscriptionListByHisSubscription. The launch only
                                // sequences that merge before the UI update.
                                GlobalScope.launch {
                                    // finalList is the same object as userOrderList. The merge
                                    // also renames and re-icons saved entries in this list in
                                    // place, before the new items are appended.
                                    val finalList = userOrderList
                                    val secondList = alterUserSusbscriptionListByHisSubscription(userOrderList,responseData)
                                    // Saved entries keep their user order at the top, and new
                                    // subscriptions follow in API order. Example: saved [A, B] and
                                    // response [B, C] give [A, B, C].
                                    finalList.addAll(secondList)

                                    // If the activity is already gone, the adapter is never built.
                                    // The shimmer was already hidden before the launch.
                                    activity?.runOnUiThread(Runnable {

                                        val mList = finalList
                                        // Drop horoscope and deactivated subscriptions; walk backwards so removals don't shift unchecked items
                                        for (i in mList.size - 1 downTo 0) {
                                            val stream = mList[i]
                                            // Worked case: saved [A, B] with a response of [B
                                            // (Deactive), C, D (horoscope 1)]. The merge adds only
                                            // C, and this loop then drops B, leaving [A, C]. Saved
                                            // entries absent from the response are kept.
                                            if (stream.isHoroscope == 1 || responseData.any { it.id == stream.id && it.isActive == "Deactive" }) {
                                                mList.removeAt(i)
                                            }
                                        }

                                        // The fragment may have been detached, or its page left the
                                        // pager's reach, while the merge ran. This check keeps
                                        // requireView from throwing in that case.
                                        if (view != null)
                                        {
                                            // The first callback receives the clicked position and
                                            // subscription and opens its details. The second
                                            // receives a subscription and whether the user chose
                                            // to subscribe.
                                            var streamCatogeriesAdapter = StreamCatogeriesAdapter(
                                                mList,
                                                { i, streams ->
                                                    val newsList = ArrayList<NewSubscriptionMessage>()
                                                    // Null news becomes an empty list, so the details
                                                    // screen always gets a list extra.
                                                    if (streams.news != null) {
                                                        newsList.addAll(streams.news!!)
                                                    }

                                                    val intent =
                                                        Intent(context, NewSubscriptionDetailsActivity::class.java)
                                                    intent.putExtra("message_list", newsList)
                                                    intent.putExtra("subscription_id", streams.id)
                                                    intent.putExtra(
                                                        "subscription_name",
                                                        streams.subscriptionName
                                                    )
                                                    intent.putExtra("position", i)
                                                    intent.putExtra(
                                                        "is_common_subscription",
                                                        streams.isCommon ?: 0 == 1
                                                    )
                                                    intent.putExtra("caption", streams.caption)
                                                    intent.putExtra(
                                                        "news_open_from",
                                                        "stream_all_fragment"
                                                    )

                                                    startActivityForResult(
                                                        intent,
                                                        MESSAGE_DETAILS
                                                    )
                                                },
                                                { subscription, isSubscribe ->
                                                    if (isSubscribe) {
                                                        subscribeSubscription(subscription)
                                                    } else {
                                                        unsubscribeSubscription(subscription)
                                                    }
                                                }
                                            )
                                            // A new adapter replaces any earlier one each time
                                            // loadData completes.
                                            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = streamCatogeriesAdapter
                                        }
                                    })

                                }
                            }
                        }
                    }
                }
                catch (ex:Exception)
                {
                    ex.printStackTrace()
                }
            }
        })
    }

    /**
     * Toggles the placeholder between VISIBLE and GONE. requireView throws if the view is
     * destroyed while a context remains, and the catch absorbs that.
     */
    private fun showHideShimmer(show:Boolean)
    {
        try {
            if (context != null)
            {
                if (show) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.VISIBLE
                }
                else
                {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerView).visibility = View.GONE
                }
            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * Returns only the active, non-horoscope API subscriptions whose id is not in the saved list.
     * As a side effect, it copies name, icon URL and isActive from each matching active API item
     * onto the saved entries.
     */
    suspend fun alterUserSusbscriptionListByHisSubscription(userSubscription:List<NewSubscription>, apiSubscription:List<NewSubscription>) : List<NewSubscription>
    {
        return withContext(Dispatchers.Default)
        {
            var apiSub = apiSubscription
            var userSub = userSubscription
            var mainArray = ArrayList<NewSubscription>()
            for (aSubscription in apiSub)
            {
                // String?.equals is null-safe, so a null isActive counts as active. The match is
                // exact and case-sensitive.
                if (aSubscription.isActive.equals("Deactive"))
                {
                    continue
                }

                // Any nonzero horoscope flag is skipped here. The UI-thread filter removes saved
                // entries only when the flag is exactly 1.
                if (aSubscription.isHoroscope != 0)
                {
                    continue
                }

                val found = userSub.any { it.id == aSubscription.id }
                if (!found)
                {
                    mainArray.add(aSubscription)
                }
                else
                {
                    // Every saved entry with this id is updated, so duplicates in the saved list
                    // all receive the new name and icon.
                    for (i in userSub.indices) {
                        if (aSubscription.id == userSub[i].id) {
                            userSub[i].subscriptionName = aSubscription.subscriptionName
                            userSub[i].iconDownloadUrl = aSubscription.iconDownloadUrl
                            // This copy is reached only for items that passed the Deactive check.
                            // A saved entry whose API item is deactivated keeps its old isActive,
                            // and the later filter handles that case by checking responseData.
                            userSub[i].isActive = aSubscription.isActive
                        }
                    }
                }
            }

            return@withContext mainArray
        }
    }

    fun subscribeSubscription(subscription: NewSubscription) {
        // When there is no network, nothing is sent and the user gets no message.
        if (InternetUtil.isNetworkConnected(requireContext())) {
            val user = LoginManager.getUser(requireContext())
            // The application context is captured so the callback can still write preferences
            // after the fragment detaches.
            val appContext = requireContext().applicationContext
            val retrofit: Retrofit? = ApiClient.getRetrofitClient(requireContext())
            val apiService: ApiInterface? = retrofit?.create(ApiInterface::class.java)
            val call: Call<SuperResponse<String>>? =
                apiService?.subscribeSubscriptionSingle("", user.id.toString(), subscription.id)
            call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun showErrorMessage(errorMessage: String) {
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {}

                override fun onSuccess(response: SuperResponse<String>?) {
                    // Only a true status triggers the local updates; a false status leaves
                    // everything unchanged.
                    if (response?.isStatus!!) {
                        FirebaseAnaltyicsUtil.joinSubscriptionGroup(
                            appContext,
                            subscription.subscriptionName,
                            Constants.getUserLanguageNameById(subscription.subscriptionLanguage)
                        )
                        // The topic name is built as SUBSCRIPTION, a dash, then the id.
                        // unsubscribeSubscription must build the same string to leave it.
                        FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
                        val sessionManager = SessionManager(context = appContext)
                        // A missing stored set starts empty. Adding an id that is already present
                        // leaves the set unchanged.
                        var set = sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                        if (set == null) {
                            set = HashSet<String>()
                        }
                        set!!.add(subscription.id)
                        sessionManager.setSubscriptionIds(set)

                        val sessionManagerNew = SessionManager(context = appContext)

                        val list = sessionManagerNew.getSubscriptionOrderList().toMutableList()
                        // The stored copy has its news cleared and is inserted at the front, so a
                        // newly joined subscription heads the user's order on the next load.
                        val mySubscription = subscription.copy()
                        mySubscription.news = null
                        list.add(0, mySubscription)
                        sessionManagerNew.saveSubscriptionOrderList(list)

                        // getString and the snackbar need an attached fragment, hence the context
                        // check.
                        if (context != null) showSnackBar(subscription.subscriptionName + " " + getString(R.string.subscription_subscribe_successfully))
                    }
                }
            })
        }
    }

    /**
     * Unlike subscribing, this sends the request without checking connectivity first.
     */
    fun unsubscribeSubscription(subscription: NewSubscription) {
        val user = LoginManager.getUser(requireContext())
        val appContext = requireContext().applicationContext
        val retrofit: Retrofit? = ApiClient.getRetrofitClient(requireContext())
        val apiService: ApiInterface? = retrofit?.create(ApiInterface::class.java)
        val call: Call<SuperResponse<String>>? =
            apiService?.unsubscribeSubscription("", user.id.toString(), subscription.id)
        call?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
            override fun showErrorMessage(errorMessage: String) {
            }

            override fun validationError(validationErrorResponse: Map<*, *>) {}

            // The topic is left and the id removed locally only when the server reports success.
            override fun onSuccess(response: SuperResponse<String>?) {
                // Both a null response and a false status lead here, so the user is asked to try
                // again.
                if (response?.isStatus != true) {
                    if (context != null) showSnackBar(getString(R.string.try_again))
                    return
                }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + subscription.id)
                val sessionManager = SessionManager(context = appContext)
                var set = sessionManager.getSubscribeSubscriptionIds()?.toMutableSet()
                if (set == null) {
                    set = HashSet<String>()
                }
                // Removing an id that is not in the set has no effect.
                set!!.remove(subscription.id)
                sessionManager.setSubscriptionIds(set)


                val sessionManagerNew = SessionManager(context = appContext)
                val list =  sessionManagerNew.getSubscriptionOrderList().toMutableList()
                // Only the first entry with this id is removed. The list is saved only when such
                // an entry exists.
                val subscriptionObject = list.find { it.id == subscription.id }
                if (subscriptionObject != null)
                {
                    list.remove(subscriptionObject)
                    sessionManagerNew.saveSubscriptionOrderList(list)
                }

                if (context != null) showSnackBar(subscription.subscriptionName + " " + getString(R.string.subscription_unsubscribe_successfully))
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_stream_item_all_cat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before loadData, so the adapter that is bound later always has
        // one.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
