package com.ralteria.letsupapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over fragments added one by one; the story screens reach the page fragments
 * through getFragmentAtPosition.
 */
class VerticalViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * Throws for positions outside 0 until the item count.
     */
    fun getFragmentAtPosition(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands out the stored instance, so getFragmentAtPosition returns the same object the
        // pager shows.
        return fragmentList[position]
    }
}
