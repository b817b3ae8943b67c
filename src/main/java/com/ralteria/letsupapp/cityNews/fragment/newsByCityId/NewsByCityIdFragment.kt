/*
 * Shows a list of city news in a RecyclerView built from a view-binding layout. onCreateView
 * inflates the layout and stores the binding. onViewCreated then runs the setup steps, which read
 * that binding, so they rely on onCreateView having run first.
 */
package com.ralteria.letsupapp.cityNews.fragment.newsByCityId

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.cityNews.adapter.NewsForCityAdapter
import com.ralteria.letsupapp.databinding.NewsByCityIdFragmentBinding

class NewsByCityIdFragment : Fragment() {

    companion object {
        fun newInstance() = NewsByCityIdFragment()
    }

    private lateinit var viewModel: NewsByCityIdViewModel
    lateinit var binding: NewsByCityIdFragmentBinding
    lateinit var localContext: Context

    lateinit var recyclerViewNews: RecyclerView

    private fun initVariables() {
        viewModel = ViewModelProvider(this).get(NewsByCityIdViewModel::class.java)
    }

    private fun initViews() {
        recyclerViewNews = binding.recyclerNewsOfCity
    }

    private fun initListeners() {

    }

    private fun setData() {
        recyclerViewNews.adapter = NewsForCityAdapter()
    }


    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned root itself;
     * bind() then wraps the inflated view in the generated binding.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
            binding =
                NewsByCityIdFragmentBinding.bind(inflater.inflate(R.layout.news_by_city_id_fragment, container, false))

            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        // initViews must run before setData, because setData assigns the adapter through the
        // lateinit recyclerViewNews; in the other order the property would still be uninitialized
        // and throw UninitializedPropertyAccessException.
        initViews()
        initVariables()
        initListeners()
        setData()
    }


}
