/*
 * Feeds a ViewPager with pages from listCities, each supplying its own fragment and tab title.
 * Behavior 1 resumes only the current page's fragment.
 */
package com.ralteria.letsupapp.main.home.adapter

import androidx.fragment.app.Fragment

import com.ralteria.letsupapp.model.ViewPagerModel

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

import java.util.ArrayList

class CitiesLiteNewsViewPagerAdapter(
        fragmentManager: FragmentManager,
        val listCities: ArrayList<ViewPagerModel>
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getCount(): Int {
        return listCities.size
    }

    /**
     * Returns the fragment stored in the model rather than creating a new one.
     */
    override fun getItem(position: Int): Fragment {
        return listCities[position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listCities[position].title
    }

}
