/*
 * Feeds a pager from a list of ViewPagerModel entries, each giving one page's title and fragment.
 * The page count equals the list size.
 */
package com.ralteria.letsupapp.main.videos.adapter

import androidx.fragment.app.Fragment

import com.ralteria.letsupapp.model.ViewPagerModel

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

class VideoLibraryViewPagerAdapter(val fragmentManager: FragmentManager,
val list: List<ViewPagerModel>
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the fragment already held in the model instead of creating one.
     */
    override fun getItem(position: Int): Fragment {
        return list[position].fragment
    }
}
