/*
 * Shows the product rates for one category passed in the fragment arguments. When the view is
 * created, the fragment binds the layout and installs the toolbar as the action bar. It then gets
 * the view model and wires the back image. Finally it asks the view model to load rates for the
 * category id and the session user's district, building a new list adapter on every LiveData
 * update. Both the toolbar home item and the back image trigger the activity's back press.
 */
package com.ralteria.letsupapp.main.rates.fragments.categoryRatesFragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.CategoriesRatesFragmentBinding
import com.ralteria.letsupapp.main.rates.RatesActivity
import com.ralteria.letsupapp.main.rates.adapters.CategoryRatesAdapter
import com.ralteria.letsupapp.main.rates.model.RateCategory
import com.ralteria.letsupapp.main.videos.interfacesAndEnum.ActiveFragmentProvider
import com.ralteria.letsupapp.util.SessionManager
import com.ralteria.letsupapp.util.customOnClick

class CategoriesRatesFragment : Fragment(R.layout.categories_rates_fragment), View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle) =
            CategoriesRatesFragment().apply {
                arguments = bundle
            }
    }

    private lateinit var localContext: Context
    private lateinit var viewModel: CategoriesRatesViewModel
    private lateinit var binding: CategoriesRatesFragmentBinding
    lateinit var recyclerRates: RecyclerView
    lateinit var txtActionHeader: TextView
    lateinit var imgBack: ImageView

    lateinit var communicator: ActiveFragmentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The communicator is only set when the arguments hold a serializable value under
        // RatesActivity.COMMUNICATOR; otherwise the lateinit field stays unassigned and reading it
        // would throw. The cast fails if the value is not an ActiveFragmentProvider.
        arguments?.getSerializable(RatesActivity.COMMUNICATOR)?.let { communicator = it as ActiveFragmentProvider }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CategoriesRatesFragmentBinding.bind(view)
        localContext = requireContext()
        // Order matters here: initViews assigns the view fields and initVariables creates the view
        // model, and initListeners and setData read both.
        initViews()
        initVariables()
        initListeners()
        setData()
    }

    private fun initViews() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.ratesActions.toolbar)
            // The !! relies on setSupportActionBar having just installed an action bar from the
            // toolbar.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        recyclerRates = binding.recyclerRates
        txtActionHeader = binding.ratesActions.txtHeader
        imgBack = binding.ratesActions.includeBack.imgBack
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initVariables() {
        viewModel = ViewModelProvider(this).get(CategoriesRatesViewModel::class.java)
    }

    private fun initListeners() {
        imgBack.customOnClick(this)
    }

    private fun setData() {
        // If the arguments have no RateCategory under "category", nothing loads and the header
        // text stays unset.
        arguments?.getParcelable<RateCategory>("category")?.apply {

            val districtId = SessionManager(requireContext()).getUser().districtId

            viewModel.loadData(requireContext(), id, districtId)
            txtActionHeader.text = categoryName

            // Observing on viewLifecycleOwner drops the observer when the view is destroyed; each
            // emitted list replaces the adapter with a new one.
            viewModel.mutableList.observe(viewLifecycleOwner) {
                recyclerRates.adapter = CategoryRatesAdapter(it, R.layout.recycler_itm_rate_full)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.tag) {
            // Clicks are dispatched by comparing the clicked view's tag with imgBack's tag.
            imgBack.tag -> {
                activity?.onBackPressed()
            }
        }
    }
}
