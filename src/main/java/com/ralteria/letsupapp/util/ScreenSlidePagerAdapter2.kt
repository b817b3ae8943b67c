/*
 * ViewPager2 adapter returning the stored fragment instances by position; addFragment() sends no
 * change notification, so fragments should be added before the pager reads the count.
 */
package com.ralteria.letsupapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ScreenSlidePagerAdapter2(fa: FragmentActivity) : FragmentStateAdapter(fa) {

  private val mFragmentList = ArrayList<Fragment>()

  fun addFragment(fragment: Fragment) {
    mFragmentList.add(fragment)
  }

  override fun getItemCount(): Int = mFragmentList.size

  override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
