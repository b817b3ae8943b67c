/*
 * Shows the IPL feed as a vertical list: the layout is inflated, a spinner is shown, and the list
 * adapter is built once the feed LiveData emits. The view model comes from ViewModelProvider
 * scoped to this fragment, so it outlives configuration changes while the fragment does.
 */
package com.ralteria.letsupapp.ipl.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.ipl.IplFeedViewModel
import com.ralteria.letsupapp.ipl.adapter.IplFeedAdapter

import kotlinx.android.synthetic.main.fragment_ipl_feed.*

class IplFeedsFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.fragment_ipl_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The spinner stays visible until the first emission below hides it.
        progressBar.visibility = View.VISIBLE

        val iplFeedViewModel =  ViewModelProvider(this)
                .get(IplFeedViewModel::class.java)

        iplFeedViewModel.iplFeedLiveData.observe(this){
            progressBar.visibility = View.GONE
            recyclerView.adapter = IplFeedAdapter(it)
        }
    }

}
