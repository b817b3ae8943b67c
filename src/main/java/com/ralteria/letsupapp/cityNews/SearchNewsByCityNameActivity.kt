/*
 * Search screen with a text field and two lists, a tag list backed by SearchTagsAdapter and a
 * results list backed by CityNewsAdapter. onCreate inflates the binding and then runs initViews,
 * initVariables, initListeners and setData, and initViews must come first because it fills the
 * lateinit fields the other steps use. Both adapters are created once in setData and receive no
 * data, so each list shows its fixed item count.
 */
package com.ralteria.letsupapp.cityNews

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.cityNews.adapter.CityNewsAdapter
import com.ralteria.letsupapp.cityNews.adapter.SearchTagsAdapter
import com.ralteria.letsupapp.databinding.ActivitySearchNewsByCityNameBinding

class SearchNewsByCityNameActivity : AppCompatActivity() {
    lateinit var editSearch: EditText
    lateinit var recyclerTags: RecyclerView
    lateinit var recyclerSearcheResults: RecyclerView
    lateinit var binding: ActivitySearchNewsByCityNameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchNewsByCityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initListeners() {

    }

    private fun initViews() {
        editSearch = binding.editSearch
        recyclerTags = binding.recyclerTags
        recyclerSearcheResults = binding.recyclerSearchResults
    }

    private fun initVariables() {
    }

    /**
     * Each adapter is attached once with no arguments; later text in editSearch does not reach
     * them through this method.
     */
    private fun setData() {
        recyclerTags.adapter = SearchTagsAdapter()
        recyclerSearcheResults.adapter = CityNewsAdapter()
    }

    /**
     * The home item id is handled as a back press and consumed; other items fall through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
