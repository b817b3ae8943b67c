/*
 * Inflates the fragment_jobs2 layout and holds a lazily built CardStackAdapter over 11 fixed
 * words. onViewCreated adds nothing beyond the superclass call, so the screen shows only what the
 * layout defines.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.adapter.CardStackAdapter

class JobsFragment2 : Fragment() {

    private val adapter by lazy { CardStackAdapter(createSpots()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_jobs2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Builds a new list of the same 11 words that JobsFragment uses for its cards.
     */
    private fun createSpots(): List<String> {
        val spots = ArrayList<String>()
        spots.add("We")
        spots.add("are")
        spots.add("all")
        spots.add("devils")
        spots.add("in")
        spots.add("someones")
        spots.add("story")
        spots.add("by")
        spots.add("someone")
        spots.add("to")
        spots.add("somebody")
        return spots
    }

}
