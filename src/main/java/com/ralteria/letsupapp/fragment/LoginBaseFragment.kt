/*
 * Signs a user in against the backend, either by phone number with a country code or through a
 * social provider, and then moves the user on from the login screens. Both sign-in methods show a
 * progress dialog and fetch the Firebase Messaging registration token. They send the token with
 * the login request through a NetworkCallback. On success they store any subscriptions with
 * saveSubscriptionList and pass the returned user to handleLoginFlow. That method records the
 * login, subscribes registered users to broadcast topics, and opens either the home activity or
 * the pincode step. mobileNumber and countryCode are read only when the token arrives, so they
 * must be set before getUserData is called.
 */
package com.ralteria.letsupapp.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.google.firebase.messaging.FirebaseMessaging
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.app.FirebaseAnaltyicsUtil
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.LoginResponse
import com.ralteria.letsupapp.model.Subscription
import com.ralteria.letsupapp.model.User
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager

import es.dmoral.toasty.Toasty

open class LoginBaseFragment : BaseFragment(){

    val TAG: String = "LoginBaseFragment"
    /**
     * Sent as the first two login arguments; if never assigned they go out as empty strings.
     */
    var mobileNumber: String = ""
    var countryCode: String = ""
    var country: String = ""

    /**
     * Phone-number login. isCustomAuthRequired only chooses between two success branches that both
     * save a non-empty subscription list and call handleLoginFlow, differing only in what they
     * log.
     */
    fun getUserData(isCustomAuthRequired : Boolean) {

        // Without a context or network no request is made, and the no-internet toast appears only
        // if a context exists.
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            showProgressDialog(true)
            // The token arrives asynchronously, so the request is built inside this listener to
            // carry it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token task closes the dialog and sends no request.
                    Toast.makeText(context, "Firebase Error", Toast.LENGTH_SHORT).show()
                    showProgressDialog(false)
                    return@addOnCompleteListener
                }

                val apiInterface = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                Log.d(TAG, "onSuccess: task.result?.token ${task.result} ${mobileNumber}${countryCode}${task.result}" ?: "Androidfirebase")
                // Token falls back to an empty string when the result is null; platform "Android"
                // and login type "firebase" are fixed, and the last three parameters are null.
                val call = apiInterface?.getUserLogin(
                    mobileNumber,
                    countryCode,
                    task.result?:"",
                    "Android",
                "firebase",
                null
                ,null
                    ,null
                )
                // The fragment can detach while the token is pending; with no context no callback
                // can be built, so nothing is enqueued.
                val context = context ?: return@addOnCompleteListener
                call?.enqueue(object : NetworkCallback<SuperResponse<LoginResponse>>(context) {
                    // Error and validation responses only close the dialog; their details are not
                    // shown here.
                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                    }

                    override fun onSuccess(it: SuperResponse<LoginResponse>?) {
                        showProgressDialog(false)
                        Log.d(TAG, "onSuccess: t  $it")
                        // A null response body ends the flow after the dialog closes.
                        it?.run {
                            Log.d(TAG, "onSuccess: isCustomAuthRequired $isCustomAuthRequired")
                            if (isCustomAuthRequired) {
                                Log.d(TAG, "onSuccess: it.response?.token " + it.response?.token )
                                // The list is saved only when it has at least one entry;
                                // handleLoginFlow runs either way, with a null user when the
                                // response has none.
                                if (!(it.response?.subscriptionList?: ArrayList()).isNullOrEmpty()){
                                    saveSubscriptionList(it.response?.subscriptionList)
                                }
                                handleLoginFlow(it.response?.user)
                            } else {
                                val list = it.response?.subscriptionList?: ArrayList()
                                Log.d(TAG, "onSuccess:else list ${list}" )
                                if (!list.isNullOrEmpty()){
                                    saveSubscriptionList(it.response?.subscriptionList)
                                }
                                handleLoginFlow(it.response?.user)
                            }
                        }
                    }
                })

            }
        }else{
            context?.let { Toasty.error(it, getString(R.string.no_internet_access)).show() }
        }
    }

    /**
     * Social login with the same token, callback and routing steps as getUserData. The analytics
     * event is logged before the network check, so it is recorded even when no request is sent,
     * and requireContext throws if the fragment is detached.
     */
    fun getUserDataSocial(isCustomAuthRequired: Boolean, email: String, provider: String, name : String?, accessTocken: String?) {
        FirebaseAnaltyicsUtil.socialMediaLogin(requireContext(),provider)
        if (context != null && InternetUtil.isNetworkConnected(context)) {
            showProgressDialog(true)
            var firstName: String? = null
            var lastName: String? = null
            name?.let {
                // Splits on single spaces and keeps at most two parts: "Ana Maria Lopez" gives
                // "Ana" and "Maria", "Ana" leaves lastName null, and an empty name gives firstName
                // "".
                val splits = it.split(" ")
                if (splits.isNotEmpty()) {
                    firstName = splits[0]
                }
                if (splits.size > 1) {
                    lastName = splits[1]
                }
            }

            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Toast.makeText(context, "Firebase Error", Toast.LENGTH_SHORT).show()
                    showProgressDialog(false)
                    return@addOnCompleteListener
                }
                val apiInterface = ApiClient.getRetrofitClient(context)?.create(ApiInterface::class.java)
                Log.d(TAG, "onSuccess: task.result?.token ${task.result}")
                // Phone number and country code go out as null here; the provider replaces the
                // fixed "firebase" login type.
                val call = apiInterface?.getUserLoginSocial(

                    null,
                    null,
                    task.result ?: "",
                    "Android",
                    provider,
                    firstName,
                    lastName,
                    email,
                    accessTocken
                )
                val context = context ?: return@addOnCompleteListener
                call?.enqueue(object : NetworkCallback<SuperResponse<LoginResponse>>(context) {
                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                    }

                    override fun onSuccess(it: SuperResponse<LoginResponse>?) {
                        showProgressDialog(false)
                        Log.d(TAG, "onSuccess: t  $it")
                        it?.run {
                            Log.d(TAG, "onSuccess: isCustomAuthRequired $isCustomAuthRequired")
                            if (isCustomAuthRequired) {
                                Log.d(TAG, "onSuccess: it.response?.token " + it.response?.token )
                                if (!(it.response?.subscriptionList?: ArrayList()).isNullOrEmpty()){
                                    saveSubscriptionList(it.response?.subscriptionList)
                                }
                                handleLoginFlow(it.response?.user)
                            } else {
                                val list = it.response?.subscriptionList?: ArrayList()
                                Log.d(TAG, "onSuccess:else list ${list}" )
                                if (!list.isNullOrEmpty()){
                                    saveSubscriptionList(it.response?.subscriptionList)
                                }
                                handleLoginFlow(it.response?.user)
                            }
                        }
                    }
                })
            }
        }else{
            context?.let { Toasty.error(it, getString(R.string.no_internet_access)).show() }
        }
    }

    /**
     * The dialog is closed again on every path, including when the context or user is missing.
     */
    internal fun handleLoginFlow(user: User?) {
        // Routing needs both a context and a user; LoginManager.loginUser stores the user before
        // either branch navigates.
        showProgressDialog(true)
        Log.d(TAG, "handleLoginFlow:user  ${user}")
        if (context != null && user != null) {
            showProgressDialog(false)
            LoginManager.loginUser(requireContext(), user)

            // Compared as the string "1"; any other value, null included, takes the unregistered
            // branch.
            if (user.isRegistrationComplete == "1"){
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL)
                // Topics are built by joining parts with "_". For language id 2 and city entries 5
                // and 7, the district topics are DISTRICT_2_5 and DISTRICT_2_7, using the DISTRICT
                // constant's value.
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ALL+"_"+user.userLanguageId)
                user.city?.forEach {
                    FirebaseMessaging.getInstance().subscribeToTopic(Constants.DISTRICT+"_"+user.userLanguageId+"_"+ it)
                }
                FirebaseAnaltyicsUtil.login(activity?.applicationContext,"mobile_number")
                openHomePage()
            }else{
                showProgressDialog(false)
                try {
                    // Step "3" removes this fragment from the back stack before showing the
                    // pincode step, so back does not return to login; any other step opens the
                    // home page.
                    if (user.userStep == "3"){
                        removeFragmentFromBackStack(this)
                        replaceFragmentWIthSlideAnimation(PincodeLocationFragment())
                    }else{
                        openHomePage()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // Fallback after a navigation failure: the pincode step is shown without
                        // first removing this fragment.
                        replaceFragmentWIthSlideAnimation(PincodeLocationFragment())
                    } catch (e1: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } else {
            showProgressDialog(false)
        }

    }

    private fun openHomePage() {
        // Marks the session as logged in, then finishes the host activity so the login screens are
        // not left beneath the home screen.
        LoginManager.setLogin(requireContext())
        startActivity(
            Intent(
                context,

                NewHomeActivity::class.java
            )
        )
        activity?.finish()
    }

    /**
     * Each subscription gets lastMessageTimestamp from its parsed lastMessageTime (left unchanged
     * when that is null) and a topic subscription named SUBSCRIPTION + "-" + id. Timestamps are
     * set before the insert, so the stored rows carry them.
     */
    internal fun saveSubscriptionList(list : List<Subscription>?) {
        list?.forEach {
            it.run {
                if (lastMessageTime != null) {
                    lastMessageTimestamp = DateUtil.getServerTimeStupToDate(lastMessageTime).time
                }
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.SUBSCRIPTION+"-"+id)
            }
        }

        list?.run {
            // The whole list is inserted in one call, and only while the activity is still
            // attached; a null list skips both loops.
            activity?.applicationContext?.let { AppDatabase.getDatabase(it).subscriptionDao().insertSubscriptionList(list)}
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
