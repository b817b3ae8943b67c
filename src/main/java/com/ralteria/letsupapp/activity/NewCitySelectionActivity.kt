/*
 * Fetches the city broadcasts for the user's language and shows them in a ViewPager with one tab
 * per state, plus a search mode that filters the same fetched list. onCreate wires the back arrow,
 * the search toggle, the add button and the text watcher, then starts the request; on success the
 * list is stored in cityList and setupViewPager builds the tabs. The search toggle and
 * onBackPressed share isSearchOpen, so back closes the search box before it leaves the screen.
 * Picking a search result opens that broadcast's message list, and an OK result from the city
 * picker closes this screen with RESULT_OK as well.
 */
package com.ralteria.letsupapp.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.NewCityNameAdapter
import com.ralteria.letsupapp.fragment.NewStateDisplayFragment
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.rest.ApiClient
import com.ralteria.letsupapp.rest.ApiInterface
import com.ralteria.letsupapp.rest.NetworkCallback
import com.ralteria.letsupapp.rest.SuperResponse
import com.ralteria.letsupapp.util.InternetUtil
import com.ralteria.letsupapp.util.ScreenSlidePagerAdapter2
import com.ralteria.letsupapp.util.SessionManager

import es.dmoral.toasty.Toasty

import kotlinx.android.synthetic.main.activity_new_city_selection.*

import java.util.Locale

class NewCitySelectionActivity : AppCompatActivity() {

    /**
     * Request code for CitySelectionActivity, checked again in onActivityResult.
     */
    private val CITY_CHANGE_PAGE = 4
    /**
     * Stays null until the fetch succeeds; while it is null, opening search sets no adapter and
     * typing does nothing.
     */
    private var cityList: List<NewBroadcast>? = null
    private var isSearchOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_city_selection);

        imageView24.setOnClickListener {
            finish()
        }

        val sessionManager = SessionManager(application.applicationContext)
        // The request is asynchronous, so the user can open search before cityList is filled.
        getCityBroadcastList(sessionManager.getUser().userLanguageId)

        searchButton.setOnClickListener {
            if (!isSearchOpen) {
                isSearchOpen = true
                tabLayout.visibility = View.INVISIBLE
                searchBoxView.visibility = View.VISIBLE

                searchResultRecyclerView.visibility = View.VISIBLE
                noSearchFountTextView.visibility = View.GONE

                // With no filter text yet, every fetched broadcast is listed.
                cityList?.let {
                    searchResultRecyclerView.adapter = NewCityNameAdapter(it) { broadcast ->
                        openMessageListActivity(broadcast)
                    }
                }
            } else {
                hideSearchBox()
            }
        }

        addImageView.setOnClickListener {
            val intent = Intent(this@NewCitySelectionActivity, CitySelectionActivity::class.java)
            startActivityForResult(intent, CITY_CHANGE_PAGE)
        }

        searchCityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke against the full cityList, ignoring case in the default
            // locale; e.g. "pu" keeps a broadcast named "Pune" or one whose state is "Punjab", and
            // empty text keeps every item.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cityList?.let {

                    val list: ArrayList<NewBroadcast> = ArrayList()

                    val text: String  = s.toString().toLowerCase(Locale.getDefault())
                    for(item in it) {

                        // match on either the broadcast name or the state name
                        var d1 = item.broadCastName?.toLowerCase(Locale.getDefault())?.contains(text) ?: false
                        // A null name counts as no match rather than throwing.
                        var d2 = item.stateName?.toLowerCase(Locale.getDefault())?.contains(text) ?: false
                        if (d1 || d2) {
                            list.add(item)
                        }
                    }
                    if(list.isEmpty()) {
                        noSearchFountTextView.visibility = View.VISIBLE
                    } else {
                        noSearchFountTextView.visibility = View.GONE
                    }
                    // A new adapter is built on each keystroke instead of the old one being
                    // updated.
                    searchResultRecyclerView.adapter = NewCityNameAdapter(list) { broadcast ->
                        openMessageListActivity(broadcast)
                    }
                }

            }

        })

    }

    override fun onBackPressed() {
        if (isSearchOpen) {
            hideSearchBox()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Restores the tab view; shared by the search toggle and onBackPressed.
     */
    private fun hideSearchBox() {
        isSearchOpen = false
        tabLayout.visibility = View.VISIBLE
        searchBoxView.visibility = View.GONE
        searchResultRecyclerView.visibility = View.GONE
        noSearchFountTextView.visibility = View.GONE
    }

    fun openMessageListActivity(broadcast: NewBroadcast) {
        val intent = Intent(this, NewBroadcastMessageListActivity::class.java)
        intent.putExtra("broadcast", broadcast)
        intent.putExtra("message_list", arrayListOf<Any>())
        startActivity(intent)
    }

    private fun getCityBroadcastList(languageCode: String) {
        // With no connection no request is made, so cityList stays null and no tabs are built.
        if (InternetUtil.isNetworkConnected(this)) {
            progressBar2.visibility = View.VISIBLE
            val retrofitClient = ApiClient.getRetrofitClient(applicationContext)

            // The !! throws if ApiClient returns no client.
            val apiService = retrofitClient!!.create(ApiInterface::class.java)
            val call = apiService.getAllCityBroadcast(languageCode)
            call.enqueue(object : NetworkCallback<SuperResponse<List<NewBroadcast>>>() {
                override fun onSuccess(responseBody: SuperResponse<List<NewBroadcast>>?) {
                    progressBar2.visibility = View.GONE
                    // A null body or null response hides the spinner but builds no tabs.
                    responseBody?.response?.let { list ->
                        cityList = list
                        setupViewPager(list)
                    }
                }

                // Both failure paths give the same generic retry message.
                override fun showErrorMessage(errorMessage: String) {
                    progressBar2.visibility = View.GONE
                    Toasty.error(this@NewCitySelectionActivity, R.string.try_again).show()
                }

                override fun validationError(errorMap: Map<*, *>) {
                    progressBar2.visibility = View.GONE
                    Toasty.error(this@NewCitySelectionActivity, R.string.try_again).show()
                }
            })
        } else {
            Toasty.info(this, getString(R.string.no_internt_connection), Toast.LENGTH_SHORT, true).show()
            progressBar2.visibility = View.GONE
        }
    }

    private fun setupViewPager(cityList: List<NewBroadcast>) {
        val adapter = ScreenSlidePagerAdapter2(this)

        // group the broadcasts by state name
        val map = HashMap<String?, ArrayList<NewBroadcast>>()

        // Buckets broadcasts by stateName; the HashMap also accepts a null state as its own key.
        for (state in cityList) {
            if (map.containsKey(state.stateName)) {
                val list = map[state.stateName] ?: continue
                list?.add(state)
            } else {
                map[state.stateName] = arrayListOf(state)
            }
        }

        val stateNames = ArrayList<String?>()
        val list = map.toList()
            .sortedBy { (key, value) -> value.size }
        for ((stateName, cityList) in list) {
            val fragment = NewStateDisplayFragment()
            val bundle = Bundle()
            // Each fragment receives only its own state's broadcasts.
            bundle.putParcelableArrayList("city_list", cityList)
            fragment.arguments = bundle
            adapter.addFragment(fragment)
            // stateNames is filled in the same order as the fragments, so a tab position indexes
            // its state's name.
            stateNames.add(stateName)
        }

        viewPager.adapter = adapter

        // The broadcasts without a state get the label "Other".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(stateNames[position] ?: "Other")
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel or any other result leaves this screen open.
        if (requestCode == CITY_CHANGE_PAGE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
