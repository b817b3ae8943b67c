/*
 * Supplies ViewPager pages from ViewPagerModel entries: page i shows dataList[i].fragment, and the
 * page count is the list size. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's
 * fragment is resumed.
 */
package com.ralteria.letsupapp.main.channel.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ralteria.letsupapp.model.ViewPagerModel

import java.util.ArrayList

class ChannelViewPagerAdapter (fragmentManager: FragmentManager, val dataList: ArrayList<ViewPagerModel> = arrayListOf()) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return dataList[position].fragment
    }
    override fun getCount(): Int {
        return dataList.size
    }
}
