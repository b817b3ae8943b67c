package com.ralteria.letsupapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a list of fragments added one by one, each with its tab title.
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String?>()

    /**
     * A null title is allowed, and getPageTitle then returns null.
     */
    fun addFragment(fragment: Fragment, title: String?) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    /**
     * FragmentPagerAdapter keeps created fragments, and asks getItem only when none exists yet for
     * a position.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }
}
