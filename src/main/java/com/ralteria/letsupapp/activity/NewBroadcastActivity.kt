/*
 * Shows a set of broadcasts as swipeable tabs, one NewBroadcastFragment page per broadcast, opened
 * on the one the user tapped. onCreate sets the toolbar title and creates the adapter. getExtra
 * then reads the NewHomeResponse, the flag and the tapped id from the intent and hands the
 * ViewPager to setupViewPager. setupViewPager fills the adapter and picks the starting page. The
 * adapter must exist before getExtra runs, because setupViewPager adds fragments to it.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.fragment.NewBroadcastFragment
import com.ralteria.letsupapp.model.NewBroadcast
import com.ralteria.letsupapp.model.NewHomeResponse
import com.ralteria.letsupapp.util.ViewPagerAdapter

class NewBroadcastActivity : BaseActivity() {
    lateinit var newHomeResponse: NewHomeResponse
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * When true, only commonBroadcastList is paged; otherwise the pages are broadcastList followed
     * by stateBroadcast.
     */
    var isCommonBroadcast = false
    var itemId = ""

    private fun getExtra(){
        newHomeResponse = intent.getParcelableExtra<NewHomeResponse>(Constants.NEW_HOME_RESPONSE)!!
        isCommonBroadcast = intent.getBooleanExtra(Constants.BOOLIAN,false)
        // The !! throws if the intent has no CLICK_ITEM_ID, so callers must always send it.
        itemId = intent.getStringExtra(Constants.CLICK_ITEM_ID)!!
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        setupViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val index: Int
        if (isCommonBroadcast){
            for (item in newHomeResponse.commonBroadcastList){
                viewPagerAdapter.addFragment(NewBroadcastFragment.newInstance(item), item.broadCastName)
            }
            // first() throws if no common broadcast has itemId, so the tapped id must be present
            // in the list.
            index = newHomeResponse.commonBroadcastList.indexOf(newHomeResponse.commonBroadcastList.filter { it.id == itemId }.first())
        }else{
            val listOfIncident = ArrayList<NewBroadcast>()
            listOfIncident.addAll(newHomeResponse.broadcastList.toList())
            listOfIncident.addAll(newHomeResponse.stateBroadcast.toList())
            // The index is taken over the same order the fragments are added below, so it points
            // at the matching tab. For example, with 3 broadcasts and 2 state broadcasts, an id
            // matching the second state broadcast gives index 4.
            index = listOfIncident.indexOf(listOfIncident.filter { it.id == itemId }.first())

            for (item in newHomeResponse.broadcastList.toList()) {
                viewPagerAdapter.addFragment(NewBroadcastFragment.newInstance(item), item.broadCastName)
            }
            for (item in newHomeResponse.stateBroadcast.toList()) {
                viewPagerAdapter.addFragment(NewBroadcastFragment.newInstance(item), item.broadCastName)
            }
        }
        viewPager.adapter = viewPagerAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)
        // The page is selected only after the adapter and tabs are attached, so the pager has
        // pages to choose from.
        viewPager.currentItem = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_broadcast)
        // The same BOOLIAN extra later sets isCommonBroadcast, so the title always matches the
        // list that is shown.
        if (intent.getBooleanExtra(Constants.BOOLIAN,false)){
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.letsup_specials)
        }else{
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.important_citys)
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Created before getExtra, which fills it through setupViewPager.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        getExtra()

    }
}
