/*
 * Screen for searching cities to subscribe to, built from a view-binding layout that holds a
 * search field, a tag list and a results list. onCreate inflates the binding and sets it as
 * content view. It then caches the three views into lateinit fields and attaches adapters. The
 * results list gets a chip-style layout manager that wraps items into rows.
 */
package com.ralteria.letsupapp.citySearch

import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.ralteria.letsupapp.cityNews.adapter.SearchTagsAdapter
import com.ralteria.letsupapp.citySearch.adapter.CityListToSubscribeAdapter
import com.ralteria.letsupapp.databinding.ActivitySearchCityToSubscribeBinding

class SearchCityToSubscribe : AppCompatActivity() {

    lateinit var recyclerTags: RecyclerView
    lateinit var recyclerSearcheResults: RecyclerView
    lateinit var editSearch: EditText
    lateinit var binding: ActivitySearchCityToSubscribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchCityToSubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews has to come before setData, since setData reads the lateinit RecyclerView
        // fields that initViews fills.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initVariables() {

    }

    private fun initViews() {
        editSearch = binding.editSearch
        recyclerTags = binding.recyclerTags
        recyclerSearcheResults = binding.recyclerSearchResults
    }

    private fun initListeners() {

    }

    /**
     * Builds a vertical, scrollable ChipsLayoutManager with the default row strategy. The gravity
     * resolver returns NO_GRAVITY for every item.
     */
    private fun getLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(this)
                //set vertical gravity for all items in a row. Default = Gravity.CENTER_VERTICAL
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)

                .setGravityResolver {
                    //change gravity for all items
                    Gravity.NO_GRAVITY
                }
                .setOrientation(RecyclerView.VERTICAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .build()
    }

    private fun setData() {
        // Only the results list is given a layout manager in this method; the tags list gets just
        // its adapter here.
        recyclerTags.adapter = SearchTagsAdapter()
        recyclerSearcheResults.layoutManager = getLayoutManager()
        recyclerSearcheResults.adapter = CityListToSubscribeAdapter()
    }
}
