/*
 * Fills the caller's list with highlighted broadcasts from the fragment's cached home page
 * response, then shows or hides the city section. It always ends by calling getTopVideos.
 */
package com.ralteria.letsupapp.fragment

import android.view.View

import com.ralteria.letsupapp.model.NewBroadcast

internal class NewHomeFragmentGetHomePageData(
    private val fragment: NewHomeFragment,
    private val list: ArrayList<NewBroadcast>
) {
    fun run() {
        fragment.setupCommonBrodcast(fragment.homePageResponse?.commonBroadcastList)

        fragment.homePageResponse?.broadcastList?.let {
            // compareValues sorts by priority in ascending order, and null priorities come first;
            // the list is appended to, not cleared.
            list.addAll(it.sortedWith(NewHomeFragmentGetHomePageDataComparator()))
        }

        fragment.homePageResponse?.stateBroadcast?.let {
            for (broadcast in it) {
                // State broadcasts flagged exactly "1" are added after the sorted ones, in their
                // original order and unsorted.
                if (broadcast.isHighlight == "1") {
                    list.add(broadcast)
                }
            }
        }

        if (list.isEmpty()) {
            fragment.binding.linearCitiesLite.visibility = View.GONE
        } else {
            fragment.binding.linearCitiesLite.visibility = View.VISIBLE
            fragment.setCityLiteNews(list)
        }

        // This call runs whether or not the list is empty.
        fragment.getTopVideos()
    }
}
