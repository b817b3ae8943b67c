/*
 * Inflates the wani screen layout and, once the view exists, gives its two recycler views linear
 * layout managers: the genres list scrolls horizontally and the main list vertically. No adapter
 * is set in this class, so both lists show nothing until one is attached.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralteria.letsupapp.R

public class NewWaniFragment() : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_wani, container, false)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // The false argument keeps items in normal rather than reversed order.
        requireView().findViewById<RecyclerView>(R.id.waniGenresRecyclerView).setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.waniRecyclerView).setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
    }
}
