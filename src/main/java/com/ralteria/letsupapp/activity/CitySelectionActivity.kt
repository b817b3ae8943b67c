/*
 * Lets the user manage which cities they follow for broadcasts, in two chip-style lists:
 * subscribed cities and other cities. onCreate gives each list a layout manager and fetches the
 * city lists; the success callback stores them in citySuggestion and builds one adapter per list.
 * Later subscribe and unsubscribe calls read and change those same stored lists, then notify the
 * adapters. After a successful change, the stored user, the Firebase topics and the local
 * broadcast table are updated too. A search box filters both lists by name, and going back returns
 * RESULT_OK once any change has succeeded.
 */
package com.ralteria.letsupapp.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.SubscribedBroadcastAdapter
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.BroadCast
import com.ralteria.letsupapp.model.City
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.LoginManager
import com.ralteria.letsupapp.util.SessionManager

import java.util.Locale

import es.dmoral.toasty.Toasty

/**
 * The adapters are built from the lists of the object kept in citySuggestion, so code that moves a
 * city edits those lists and calls notifyDataSetChanged rather than rebuilding adapters.
 */
class CitySelectionActivity : BaseActivity() {
    /**
     * Set to true in every success callback of subscribe and unsubscribe, including a subscribe
     * that the server answers with a false status; read only by onBackPressed.
     */
    private var isModified: Boolean = false
    private var subscribeAdapter: SubscribedBroadcastAdapter? = null
    private var nonSubscribeAdapter: SubscribedBroadcastAdapter? = null
    /**
     * Stays null until the first fetch succeeds; while it is null, the search watcher does
     * nothing, and the subscribe limit check would fail on the !! access.
     */
    var citySuggestion: CitySuggestion? = null

    /**
     * On a connection error or validation error, this only hides the progress dialog: no message
     * is shown and both lists stay empty.
     */
    private fun getCitiesSuggestion() {
        if (InternetUtil.isNetworkConnected(this)) {
            showProgressDialog(true)
            ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
                .getCitySuggestionList(
                    "",
                    LoginManager.getUserId(this).toString(),
                    LoginManager.getUser(this).userLanguageId
                )
                .enqueue(object : NetworkCallback<SuperResponse<CitySuggestion>>() {
                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                    }

                    override fun onSuccess(response: SuperResponse<CitySuggestion>?) {
                        // The suggestion is stored before the null check, so a null response
                        // clears it, yet both section headers are still made visible and no
                        // adapter is built.
                        citySuggestion = response?.response
                        findViewById<TextView>(R.id.subscribedCityTextView).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.othersTextView).visibility =
                            View.VISIBLE
                        showProgressDialog(false)
                        if (response != null) {
                            subscribeAdapter = SubscribedBroadcastAdapter(
                                response.response!!.subscribeCityList,
                                true,
                                object : ICityPrefCallback {
                                    override fun onCityClick(city: City) {
                                        // At least one subscribed city has to remain
                                        if (citySuggestion?.subscribeCityList?.size!! <= 1) {
                                                Toasty.warning(
                                                    this@CitySelectionActivity,
                                                    getString(R.string.error_all_city_unsbscribe_not_allow)
                                                ).show()
                                        } else {
                                            AlertDialog.Builder(
                                                this@CitySelectionActivity,
                                                R.style.AlertDialogTheme
                                            )
                                                .setMessage(getString(R.string.broadcast_unsubscribe))
                                                .setPositiveButton(R.string.unsbscribe) { dialog, which ->
                                                    unsbscribeBroadcastGroup(city)
                                                }
                                                .setNegativeButton(
                                                    android.R.string.no,
                                                    DialogInterface.OnClickListener { dialog, which ->

                                                    }).show()
                                        }
                                    }
                                })
                            subscribeAdapter!!.setOriginalList(response.response!!.subscribeCityList)
                            findViewById<RecyclerView>(R.id.recyclerView).adapter =
                                subscribeAdapter
                            val nonSubscribeCity: MutableList<City> =
                                response.response!!.nonSubscribeCity
                            // Only the other-cities list is sorted, in place and by name
                            // ascending, before its adapter is built; compareValues puts cities
                            // with a null name first. The subscribed list keeps the server's
                            // order.
                            if (nonSubscribeCity.size > 1) {
                                nonSubscribeCity.sortWith(
                                    object : Comparator<City> {
                                        override fun compare(lhs: City, rhs: City): Int {
                                            return compareValues(lhs.cityName, rhs.cityName)
                                        }
                                    })
                            }
                            nonSubscribeAdapter = SubscribedBroadcastAdapter(
                                response.response!!.nonSubscribeCity,
                                false,
                                object : ICityPrefCallback {
                                    override fun onCityClick(city: City){
                                        val user = LoginManager.getUser(this@CitySelectionActivity)
                                        // Staff numbers are not limited in the number of cities
                                        if (this@CitySelectionActivity.staffMobileNumber.contains(user.userCountryCode + user.userMobileNo)) {
                                            subscribeToNewCity(city)
                                        }else{
                                            // The count is read from citySuggestion when the click
                                            // happens, so it includes cities subscribed earlier on
                                            // this screen; with three already subscribed, a fourth
                                            // is refused.
                                            if (citySuggestion!!.subscribeCityList.size >= 3) {
                                                Toasty.error(
                                                    this@CitySelectionActivity,
                                                    getString(R.string.error_only_three_city_allowed)
                                                ).show()
                                            } else {
                                                subscribeToNewCity(city)
                                            }
                                        }
                                    }
                                })
                            nonSubscribeAdapter!!.setOriginalList(response.response!!.nonSubscribeCity)
                            findViewById<ShimmerRecyclerView>(R.id.cityRecyclerView).adapter =
                                nonSubscribeAdapter
                            // The no-data view is shown here only when there are no other cities,
                            // and the message is set to the no-new-city text.
                            if (response.response!!.nonSubscribeCity.isEmpty()) {
                                findViewById<RelativeLayout>(R.id.noDataFoundView).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.noDataFoundTextView).text =
                                    getString(R.string.no_new_city_found)
                            }
                        }
                    }
                })
        } else
            Toasty.error(this, getString(R.string.no_internet_access)).show()
    }

    /**
     * Each read applies the settings and the XML defaults and starts fetchAndActivate without
     * waiting for it. It then returns whatever value is active at that moment, either the default
     * or values activated earlier. Splitting on commas and dropping trailing empty strings turns
     * "a,b," into [a, b] and an empty value into an empty array. Entries are not trimmed, so "a,
     * b" yields " b".
     */
    private val staffMobileNumber: Array<String>
        get() {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defualt_config)
            firebaseRemoteConfig.fetchAndActivate()
            val staff = firebaseRemoteConfig.getString("staff_mobile_number")
            return staff.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        }

    /**
     * A new ChipsLayoutManager is built on every read, so each RecyclerView in onCreate gets its
     * own instance; one layout manager cannot be attached to two RecyclerViews.
     */
    private val layoutManager: ChipsLayoutManager
        get() = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.NO_GRAVITY)
            .setScrollingEnabled(true)
            .setGravityResolver { position: Int -> Gravity.NO_GRAVITY }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()

    /**
     * Loads all stored broadcasts once, then prepares each incoming one: it converts
     * lastMessageTime to epoch millis and sets totalReadCount. It then inserts the whole list. The
     * caller checks that response.response is non-null first.
     */
    private fun saveBroadcastInDb(response: SuperResponse<List<BroadCast>>) {
        val broadCastDao =
            AppDatabase.getDatabase(applicationContext)
                .broadCastDao()
        val allBroadCast = broadCastDao.getAllBroadCastList()
        response.response?.forEach { newBroadcast ->
            if (newBroadcast.lastMessageTime != null)
                newBroadcast.lastMessageTimestamp =
                    DateUtil.getServerTimeStupToDate(newBroadcast.lastMessageTime).time
            // Keep the read count of broadcasts that are already stored
            val oldBroadcast = allBroadCast.firstOrNull { it.id == newBroadcast.id }
            if (oldBroadcast != null) {
                newBroadcast.totalReadCount = oldBroadcast.totalReadCount
            } else if (newBroadcast.totalMessages != null) {
                // A broadcast not stored before counts as fully read: totalMessages "5" gives
                // totalReadCount 5. A non-numeric value throws NumberFormatException.
                newBroadcast.totalReadCount = Integer.parseInt(newBroadcast.totalMessages!!)
            }
        }
        broadCastDao
            .insertBroadcastList(response.response!!)
    }

    /**
     * Subscribes to one city per request; the call is public so the non-subscribed adapter
     * callback can reach it.
     */
    fun subscribeToNewCity(newCity: City) {
        if (InternetUtil.isNetworkConnected(this)) {
            showProgressDialog(true)
            val addCityToBroadcastSubscription = CityBroadcastSubscription(
                userId = LoginManager.getUserId(this).toString(),
                languageId = LoginManager.getUser(this).userLanguageId,
                cityList = listOf(newCity.cityId.toInt())
            )
            ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
                .subscribeToBroadcastWithCityList(
                    "",
                    addCityToBroadcastSubscription
                ).enqueue(object : NetworkCallback<SuperResponse<List<BroadCast>>>() {
                    override fun showErrorMessage(errorMessage: String) {
                        showProgressDialog(false)
                        showSnackBar(R.string.try_again)
                    }

                    override fun validationError(validationErrorResponse: Map<*, *>) {
                        showProgressDialog(false)
                        showSnackBar(R.string.try_again)
                    }

                    override fun onSuccess(response: SuperResponse<List<BroadCast>>?) {
                        showProgressDialog(false)
                        isModified = true
                        // A false status shows the server message, if any, and leaves the user,
                        // the topics and the lists unchanged.
                        if (response!!.isStatus!!) {
                            val loginManager = LoginManager
                            val user = loginManager.getUser(this@CitySelectionActivity)
                            // The city is appended and duplicates removed before the user is
                            // saved. The distinct entries are copied into a new ArrayList.
                            user.city?.add(newCity.cityId)
                            user.city = user.city?.distinct()?.let { ArrayList(it) }
                            val session = SessionManager(applicationContext)
                            // Topics are joined only when chat notifications are on; for language
                            // 2 and city 15, the district topic is Constants.DISTRICT followed by
                            // "_2_15".
                            if (session.isChatsNotification())
                                FirebaseMessaging.getInstance()
                                    .subscribeToTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + newCity.cityId)
                            // The updated user is saved before the broadcast list is checked, so
                            // the city stays in the user's list even when the response carries no
                            // broadcasts.
                            loginManager.loginUser(this@CitySelectionActivity, user)
                            if (response.response != null) {
                                if (session.isChatsNotification())
                                    subscribeToFirebaseTopic(response.response)
                                saveBroadcastInDb(response)
                                // The city moves between the two lists only when broadcasts were
                                // returned; it is appended at the end of the subscribed list.
                                citySuggestion?.subscribeCityList
                                    ?.add(newCity)
                                citySuggestion?.nonSubscribeCity?.remove(newCity)
                                subscribeAdapter?.notifyDataSetChanged()
                                nonSubscribeAdapter?.notifyDataSetChanged()
                            }
                            // Clearing the search text runs onTextChanged with an empty string,
                            // which every named city contains, so both headers and the full lists
                            // come back.
                            findViewById<EditText>(R.id.searchCityEditText).setText("")
                        } else {
                            response.message?.let {
                                Toasty.error(this@CitySelectionActivity, it).show()
                            }
                        }
                    }

                })
        } else
            showSnackBar(R.string.no_internt_connection)
    }

    /**
     * Each broadcast gets its own topic: for id 42, the topic is Constants.BROADCAST followed by
     * "-42".
     */
    private fun subscribeToFirebaseTopic(data: List<BroadCast>?) {
        data?.forEach {
            val topic = Constants.BROADCAST + "-" + it.id
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
        }
    }

    /**
     * Any non-null response is handled as success; the status flag is not checked here. The
     * returned strings are the ids of broadcasts to drop.
     */
    fun unsbscribeBroadcastGroup(city: City) {
        if (InternetUtil.isNetworkConnected(this)) {
            val call = ApiClient.getRetrofitClient(applicationContext)!!.create(ApiInterface::class.java)
                .unsbscribeBroadcastByCity("", LoginManager.getUserId(this).toString(), city.cityId)
            showProgressDialog(true)
            call.enqueue(object : NetworkCallback<SuperResponse<List<String>>>() {
                override fun showErrorMessage(errorMessage: String) {
                    showProgressDialog(false)
                    showSnackBar(R.string.try_again)
                }

                override fun validationError(validationErrorResponse: Map<*, *>) {
                    showProgressDialog(false)
                    showSnackBar(R.string.try_again)
                }

                override fun onSuccess(response: SuperResponse<List<String>>?) {
                    showProgressDialog(false)
                    isModified = true
                    if (response != null) {
                        val user = LoginManager.getUser(this@CitySelectionActivity)
                        // The district topic is left whether or not chat notifications are on,
                        // unlike the subscribe path, which joins it only when they are on.
                        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic(Constants.DISTRICT + "_" + user.userLanguageId + "_" + city.cityId)
                        // Duplicates are removed first because remove only drops the first
                        // matching entry.
                        user.city = user.city?.distinct() as ArrayList<String>?
                        user.city?.remove(city.cityId)
                        LoginManager.loginUser(this@CitySelectionActivity, user)
                        val broadCastDao =
                            AppDatabase.getDatabase(applicationContext).broadCastDao()
                        // Each returned id is deleted from the local broadcast table and its
                        // per-broadcast topic is left, matching the names built in
                        // subscribeToFirebaseTopic.
                        response.response?.forEach {
                            broadCastDao.deleteBroadcastById(it)
                            val topic = Constants.BROADCAST + "-" + it
                            com.google.firebase.messaging.FirebaseMessaging.getInstance()
                                .unsubscribeFromTopic(topic)
                        }
                        citySuggestion?.subscribeCityList?.remove(city)
                        // The city is appended at the end of the other-cities list and the list is
                        // not sorted again, so it keeps that position until the next fetch.
                        citySuggestion?.nonSubscribeCity?.add(city)
                        subscribeAdapter?.notifyDataSetChanged()
                        nonSubscribeAdapter?.notifyDataSetChanged()
                        findViewById<EditText>(R.id.searchCityEditText).setText("")
                    }
                }

            })

        } else {
            Toasty.warning(this, getString(R.string.no_internt_connection)).show()
        }
    }

    /**
     * The close button also leads here. RESULT_OK is set only after a change succeeded; otherwise
     * the activity's default result is returned.
     */
    override fun onBackPressed() {
        if (isModified) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout managers are attached before the fetch, so the adapters set in the success
        // callback can lay out at once.
        setContentView(R.layout.bottom_dialog_city_select)
        findViewById<ShimmerRecyclerView>(R.id.cityRecyclerView).layoutManager =
            layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        getCitiesSuggestion()

        findViewById<ImageView>(R.id.closeButton).setOnClickListener { onBackPressed() }
        findViewById<EditText>(R.id.searchCityEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Matching is a case-insensitive substring test in the default locale, and cities with
            // a null name never match. The filtered lists here only decide which headers and
            // whether the no-data view are visible. For example, "pu" with no matching subscribed
            // city hides the subscribed header and keeps the others header if any other city
            // matches.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (citySuggestion != null) {
                    val filteredSubscribedList =
                        citySuggestion!!.subscribeCityList?.filter { it.cityName?.lowercase(Locale.getDefault())?.contains(s.toString().lowercase(Locale.getDefault())) == true }
                    val filteredNonSubscribedList =
                        citySuggestion!!.nonSubscribeCity?.filter { it.cityName?.lowercase(Locale.getDefault())?.contains(s.toString().lowercase(Locale.getDefault())) == true }

                    // When both lists are empty, the no-data view appears with whatever text it
                    // last had, which is the no-new-city text only if the fetch set it.
                    if (filteredSubscribedList!!.isEmpty() && filteredNonSubscribedList!!.isEmpty()) {
                        findViewById<TextView>(R.id.othersTextView).visibility = View.GONE
                        findViewById<TextView>(R.id.subscribedCityTextView).visibility =
                            View.GONE
                        findViewById<RelativeLayout>(R.id.noDataFoundView).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.noDataFoundView).visibility =
                            View.GONE

                        findViewById<TextView>(R.id.subscribedCityTextView).visibility =
                            if (filteredSubscribedList.isEmpty()) View.GONE else View.VISIBLE
                        findViewById<TextView>(R.id.othersTextView).visibility =
                            if (filteredNonSubscribedList!!.isEmpty()) View.GONE else View.VISIBLE
                    }
                    // The row lists themselves are narrowed by each adapter's own filter, which
                    // receives the raw text.
                    subscribeAdapter?.filter?.filter(s)
                    nonSubscribeAdapter?.filter?.filter(s)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
}
