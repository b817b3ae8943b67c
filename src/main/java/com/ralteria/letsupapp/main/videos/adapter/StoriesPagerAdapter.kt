/*
 * Feeds a ViewPager2 with pages from dataList. Each page is the fragment already stored in that
 * position's ViewPagerModel, and the page count is the list size.
 */
package com.ralteria.letsupapp.main.videos.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralteria.letsupapp.model.ViewPagerModel

class StoriesPagerAdapter(fragment: Fragment, var dataList : ArrayList<ViewPagerModel> = ArrayList()) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return (dataList)[position].fragment
    }

    override fun getItemCount(): Int {
        return (dataList).size
    }
}
