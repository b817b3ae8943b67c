/*
 * Supplies fragment pages and their tab titles from a list of ViewPagerModel entries, one page per
 * entry in list order.
 */
package com.ralteria.letsupapp.fragment.letsupSpecialHome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralteria.letsupapp.model.ViewPagerModel

/**
 * Only the visible page is moved to the resumed state; off-screen pages stay started.
 */
class LetsupSpecialViewPagerAdapter(fragmentManager: FragmentManager,val list:ArrayList<ViewPagerModel>
):FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].title
    }

}
