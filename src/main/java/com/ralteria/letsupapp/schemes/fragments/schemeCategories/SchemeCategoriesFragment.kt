/*
 * Shows the scheme categories passed in the fragment arguments and opens SchemeListActivity for
 * the one tapped. onCreate reads the list and drops entries whose id is -1. onCreateView inflates
 * the binding, and onViewCreated then sets up the toolbar, back image, listeners and adapter. The
 * tapped category's name and id, the stored user's state id and the "type" argument go to the next
 * screen as intent extras.
 */
package com.ralteria.letsupapp.schemes.fragments.schemeCategories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.databinding.SchemeCategoriesFragmentBinding
import com.ralteria.letsupapp.schemes.SchemeListActivity
import com.ralteria.letsupapp.schemes.SchemesActivity
import com.ralteria.letsupapp.schemes.SchemesActivityVM
import com.ralteria.letsupapp.schemes.adapters.SchemesCategoriesAdapters
import com.ralteria.letsupapp.schemes.interfacesAndEnums.FragmentCommunicator
import com.ralteria.letsupapp.schemes.models.SchemeCategoryObject
import com.ralteria.letsupapp.util.SessionManager

class SchemeCategoriesFragment : Fragment() {
    private val viewModel: SchemesActivityVM by viewModels()
    lateinit var binding: SchemeCategoriesFragmentBinding
    lateinit var recyclerSchemes: RecyclerView
    lateinit var imgBack:ImageView

    var schemeCategoriesList: MutableList<SchemeCategoryObject> = mutableListOf()

    var fragmentCommunicator: FragmentCommunicator? = null


    companion object {
        /**
         * The bundle must hold a list under SchemesActivity.SCHEME_RESOURCES, because onCreate
         * asserts it is non-null and throws otherwise.
         */
        fun newInstance(bundle: Bundle) = SchemeCategoriesFragment().apply {
            arguments = bundle
        }
    }

    private fun initViews() {
        (activity as AppCompatActivity?)?.apply {
            // Making the binding's toolbar the action bar lets its up arrow reach
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(binding.toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)

        }
        imgBack = binding.includeBack.imgBack
        recyclerSchemes = binding.recyclerSchemes

    }

    private fun initVariables() {
    }

    private fun initListeners() {

        imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setData() {
        val schemesCategoriesAdapters = SchemesCategoriesAdapters(schemeCategoriesList, true) { schemeResource: SchemeCategoryObject? ->
            val userStateId = SessionManager(requireContext()).getUser().userStateId
            val schemeListActivity = Intent(requireContext(), SchemeListActivity::class.java)
            schemeListActivity.putExtra("title", schemeResource?.categoryName)
            // The id is sent as a String. A null category or id puts a null "scheme_id" extra.
            schemeListActivity.putExtra("scheme_id", schemeResource?.id?.toString())
            // The state id is read from the session when the tap happens, not when the fragment
            // opens.
            schemeListActivity.putExtra("state_id", userStateId)
            schemeListActivity.putExtra("type", arguments?.getString("type"))
            startActivity(schemeListActivity)

        }
        recyclerSchemes.adapter = schemesCategoriesAdapters
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment would not receive onOptionsItemSelected for the
        // toolbar's home button.
        setHasOptionsMenu(true)
        fragmentCommunicator =
            arguments?.getSerializable(SchemesActivity.COMMUNICATOR) as FragmentCommunicator?
        schemeCategoriesList = arguments?.getParcelableArrayList(SchemesActivity.SCHEME_RESOURCES)!!

        // Skip categories whose id is -1
        var tempSchemeCategoryList = mutableListOf<SchemeCategoryObject>()
        // For example, categories with ids [3, -1, 5] leave [3, 5].
        schemeCategoriesList.forEach {
            if (it.id != -1) {
                tempSchemeCategoryList.add(it)
            }
        }

        // The field now refers to the filtered list, so the adapter built later in setData shows
        // only these entries.
        schemeCategoriesList = tempSchemeCategoryList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false leaves attaching the view to the fragment manager.
        binding = SchemeCategoriesFragmentBinding.bind(
            inflater.inflate(
                R.layout.scheme_categories_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Both the toolbar's up arrow and imgBack hand off to the activity's back handling.
        if (id == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListeners and setData use the views that initViews assigns, so initViews must run
        // first.
        initViews()
        initVariables()
        initListeners()
        setData()
    }
}
