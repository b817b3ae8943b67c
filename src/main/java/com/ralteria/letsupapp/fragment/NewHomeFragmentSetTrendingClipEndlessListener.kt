/*
 * A scroll listener that asks the fragment for the next trending-clip page each time the base
 * endless-scroll logic calls onLoadMore. It applies no upper page limit.
 */
package com.ralteria.letsupapp.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralteria.letsupapp.util.EndlessRecyclerViewScrollListener

internal class NewHomeFragmentSetTrendingClipEndlessListener(
    layoutManager: LinearLayoutManager,
    private val fragment: NewHomeFragment,
    visibleThreshold: Int
) : EndlessRecyclerViewScrollListener(layoutManager, visibleThreshold) {
    override fun onLoadMore(page: Int) {
        fragment.loadMoreTrendingClipData(page)
    }
}
