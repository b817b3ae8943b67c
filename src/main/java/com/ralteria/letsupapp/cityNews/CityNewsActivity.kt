/*
 * Shows a toolbar with an up arrow, a header text and a tab strip of city pages, with a search
 * icon that opens SearchNewsByCityNameActivity. onCreate inflates the view binding and then calls
 * initViews, initVariables, initListeners and setData in that order. The order matters because
 * initViews assigns the lateinit view fields that the later steps read, so calling those steps
 * first would throw UninitializedPropertyAccessException. setData builds the page list, hands it
 * to CitiesPagerAdapter and links the TabLayout so each tab label is a page title.
 */
package com.ralteria.letsupapp.cityNews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.BaseActivity
import com.ralteria.letsupapp.cityNews.adapter.CitiesPagerAdapter
import com.ralteria.letsupapp.cityNews.fragment.newsByCityId.NewsByCityIdFragment
import com.ralteria.letsupapp.databinding.ActivityCityNewsBinding
import com.ralteria.letsupapp.model.ViewPagerModel

import java.util.ArrayList

class CityNewsActivity : BaseActivity() {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var txtheader: TextView
    lateinit var imgSearch: ImageView
    lateinit var binding: ActivityCityNewsBinding
    /**
     * Holds this activity as the Context used by the search icon's click handler, so it must be
     * assigned before initListeners runs.
     */
    lateinit var localContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        localContext = this
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initListeners() {
        imgSearch.setOnClickListener {
            localContext.startActivity(Intent(localContext, SearchNewsByCityNameActivity::class.java))
        }
    }

    private fun initVariables() {

    }

    private fun initViews() {
            viewPager = binding.viewPager
            tabLayout = binding.tabCities
            txtheader = binding.txtHeader
            imgSearch = binding.imgSearch
            // supportActionBar is non-null in the next two lines only because this toolbar is
            // installed first; the up arrow they enable is handled in onOptionsItemSelected.
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setData() {
        txtheader.text = getString(R.string.txt_all_cities)
        // The adapter must be set before setupWithViewPager, which creates one tab per page from
        // getPageTitle; here that gives four tabs in list order.
        viewPager.adapter = CitiesPagerAdapter(supportFragmentManager, createViewPagerData())
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Each entry gets its own new fragment instance, and its title string becomes the tab label;
     * the list order is the tab order.
     */
    private fun createViewPagerData(): ArrayList<ViewPagerModel> {
        val list: ArrayList<ViewPagerModel> = ArrayList()
        list.add(ViewPagerModel("1", "Mumbai", NewsByCityIdFragment()))
        list.add(ViewPagerModel("1", "Pune", NewsByCityIdFragment()))
        list.add(ViewPagerModel("1", "Aurangabad", NewsByCityIdFragment()))
        list.add(ViewPagerModel("1", "Nashilk", NewsByCityIdFragment()))
        return list
    }

    /**
     * The home id is the toolbar's up arrow, which is handled as a back press; returning true
     * marks the event consumed, and any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed();
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
