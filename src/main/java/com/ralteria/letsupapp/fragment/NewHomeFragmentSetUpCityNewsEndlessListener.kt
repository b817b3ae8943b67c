/*
 * A scroll listener that requests further pages of important city messages, but only up to the
 * fragment's totalImportantCityMessagePage.
 */
package com.ralteria.letsupapp.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener

class NewHomeFragmentSetUpCityNewsEndlessListener(
    layoutManager: LinearLayoutManager,
    private val fragment: NewHomeFragment,
    visibleThreshold: Int
) : EndlessRecyclerViewScrollListener(layoutManager, visibleThreshold) {
    override fun onLoadMore(page: Int) {
        // The bound is inclusive: with a total of 3, page 3 loads and page 4 is ignored.
        if (page <= fragment.totalImportantCityMessagePage) {
            fragment.getPaginatedImportantCityMessage(page)
        }
    }
}
