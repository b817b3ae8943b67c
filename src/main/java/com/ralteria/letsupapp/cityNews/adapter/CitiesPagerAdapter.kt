/*
 * Serves a prebuilt list of ViewPagerModel pages to a ViewPager, where the count, fragment and tab
 * title for a position all come from the list entry at that index.
 */
package com.ralteria.letsupapp.cityNews.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralteria.letsupapp.model.ViewPagerModel

import java.util.ArrayList

class CitiesPagerAdapter(fragmentManager: FragmentManager, val list: ArrayList<ViewPagerModel>) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position].fragment

    override fun getPageTitle(position: Int) = list[position].title

}
