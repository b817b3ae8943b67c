/*
 * A dialog that lists subscriptions the user has not joined yet, lets them pick some as chips, and
 * saves the choice. onViewCreated sets up the progress HUD and the chip list, then observes the
 * activity-scoped HomeViewModel; each emission rebuilds the adapter. The adapter's callback writes
 * the chosen ids and objects into two shared fields. The save button reads those fields and calls
 * callSubscribeSubscription. On server success, that method subscribes each chosen item's
 * messaging topic, logs analytics, stores the ids in the session and closes the dialog.
 */
package com.ralteria.letsupapp.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.SubscriptionPrefrenceAdapter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.model.NewSubscription
import com.ralteria.letsupapp.model.SubscribeSuggestion
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.viewmodel.HomeViewModel

import com.kaopiz.kprogresshud.KProgressHUD

import es.dmoral.toasty.Toasty

import java.util.ArrayList

class SubscriptionPreferencesFragment : DialogFragment() {

    private lateinit var recyclerView1: ShimmerRecyclerView
    private lateinit var homeViewModel: HomeViewModel
    private var progressDialog: KProgressHUD? = null
    /**
     * Replaced as a whole by the adapter callback. Read only after a successful save, to subscribe
     * topics and log analytics for each chosen subscription.
     */
    var selectedSubscriptionList: MutableList<NewSubscription> = ArrayList()
    /**
     * Stays null until the adapter reports a selection. Null or empty blocks saving; otherwise it
     * is sent in the request and stored in the session.
     */
    var selectedSubscriptionIds: List<String>? = null

    private fun loadSubscriptionList() {
    }

    /**
     * Builds a Retrofit client from the application context and posts the user id together with
     * the selected ids. The call runs asynchronously, so the result is handled in the callback
     * below rather than returned.
     */
    private fun callSubscribeSubscription() {
        if (InternetUtil.isNetworkConnected(context)) {
            showProgressDialog(true)
            val mainActivity = activity
            val appContext = mainActivity?.applicationContext
            // The client is null when the fragment has no activity; the safe calls below then skip
            // the request entirely.
            val client = if (mainActivity != null && appContext != null) {
                ApiClient.getRetrofitClient(appContext)?.create(ApiInterface::class.java)
            } else null
            val request = SubscribeSuggestion(
                context?.let { LoginManager.getUserId(it).toString() },
                selectedSubscriptionIds
            )
            // The progress HUD shown above is hidden first in every callback branch.
            client?.subscribeSubscriptionMultiple("", request)?.enqueue(object : NetworkCallback<SuperResponse<String>>() {
                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    showProgressDialog(false)

                }

                override fun onSuccess(response: SuperResponse<String>?) {
                    showProgressDialog(false)
                    // Each selected item subscribes to a topic made of Constants.SUBSCRIPTION, a
                    // dash and its id; for example, id 7 gives the topic SUBSCRIPTION value plus
                    // "-7".
                    if (response?.isStatus!!) {
                        selectedSubscriptionList.forEach {
                            FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION + "-" + it.id)
                            FirebaseAnaltyicsUtil.joinSubscriptionGroup(
                                context,
                                it.subscriptionName,
                                Constants.getUserLanguageNameById(it.subscriptionLanguage)
                            )
                        }
                        val sessionManager =
                            context?.let { it1 -> SessionManager(it1) }
                        // Converting the ids to a set drops any duplicate ids before they are
                        // saved.
                        sessionManager?.setSubscriptionIds(selectedSubscriptionIds!!.toMutableSet())
                        // The response may arrive after the fragment has detached, so the dialog
                        // is dismissed only while a context is still present.
                        if (context != null) {
                            dismiss()
                        }
                    } else {
                        // When the server reports failure, its message is shown as an error toast
                        // and the dialog stays open so the user can retry.
                        context?.let {
                            Toasty.error(
                                it,
                                response?.message.toString()
                            ).show()
                        }
                    }
                }
            })
        } else {
            showNoInternetMessage()
        }
    }

    private fun showNoInternetMessage() {
        // requireContext and getString throw when the fragment is detached, so the toast is shown
        // only while a context exists.
        if (context != null) {

            Toasty.warning(
                requireContext(),
                getString(R.string.no_internt_connection),
                Toast.LENGTH_SHORT,
                true
            ).show()
        }
    }

    private fun showProgressDialog(isShow: Boolean) {
        // progressDialog is null until onViewCreated runs; before that, both branches do nothing.
        if (isShow) progressDialog?.show() else progressDialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_prefrence, container, false)
    }

    override fun onResume() {
        // Full-width, wrap-height dialog with a transparent background
        val window = dialog?.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A new HUD is created every time the view is created and stored in the field used by
        // showProgressDialog.
        val progressDialog = KProgressHUD(context)
        progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        progressDialog.setLabel(getString(R.string.wait_message))
        this.progressDialog = progressDialog

        var layoutManager = ChipsLayoutManager.newBuilder(requireContext())
            .setChildGravity(0)
            .setScrollingEnabled(true)
            .setGravityResolver { 0 }
            .setOrientation(1)
            .setRowStrategy(1)
            .build()
        val recyclerView = requireView().findViewById<ShimmerRecyclerView>(R.id.recycleView2)
        recyclerView.setLayoutManager(layoutManager);

        // This field holds the same list view and is the one the observer below fills.
        recyclerView1 = view.findViewById(R.id.recycleView2)

        /////SAVE SELECTED ITEMS
        requireView().findViewById<RelativeLayout>(R.id.fabButton).setOnClickListener {
            // Saving needs at least one selected id; otherwise an error toast is shown and no
            // request is made.
            if (selectedSubscriptionIds.isNullOrEmpty()) {
                this.context?.let {
                    Toasty.error(
                        it,
                        this.getString(R.string.error_subscription)
                    ).show()
                }
            } else {
                callSubscribeSubscription()
            }
        }

        // The ViewModel is scoped to the hosting activity, not to this fragment, so its LiveData
        // outlives the dialog's view.
        homeViewModel = ViewModelProvider(activity!!).get(
            HomeViewModel::class.java
        )
        // This triggers the load; its results arrive through streamsLiveData rather than a return
        // value.
        homeViewModel.getStreamsLiveData_2()

        // Each emission installs a fresh adapter over the not-yet-joined list. The selection
        // fields keep their last values until the new adapter reports again.
        homeViewModel.streamsLiveData.observe(this) {
            recyclerView1.setAdapter(
                SubscriptionPrefrenceAdapter(
                    it.userNotSubscribeSubscription,
                    callback = object :
                        SubscriptionPrefrenceAdapter.ISubscriptionPrefrenceCallback {
                        override fun onSubscriptionSelected(
                            ids: java.util.ArrayList<String>,
                            selectedArray: java.util.ArrayList<NewSubscription>
                        ) {
                            // Both fields are replaced together, so the ids and objects always
                            // come from the same callback.
                            selectedSubscriptionIds = ids
                            selectedSubscriptionList = selectedArray
                        }
                    }
                )
            )
        }

    }

}
