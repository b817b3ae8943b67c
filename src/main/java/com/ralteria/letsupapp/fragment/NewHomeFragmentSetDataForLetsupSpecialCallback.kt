/*
 * Builds the special-category tabs from a list of categories. Each category becomes a titled
 * LetspUpSpecialHomeFragment page; the pages go into a new view pager adapter, and the tab layout
 * is then bound to that pager.
 */
package com.ralteria.letsupapp.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.ralteria.letsupapp.fragment.letsupSpecialHome.LetspUpSpecialHomeFragment
import com.ralteria.letsupapp.fragment.letsupSpecialHome.adapter.LetsupSpecialViewPagerAdapter
import com.ralteria.letsupapp.main.channel.models.LetsupSpecialCategories
import com.ralteria.letsupapp.model.ViewPagerModel

internal class NewHomeFragmentSetDataForLetsupSpecialCallback(private val fragment: NewHomeFragment) :
    Function1<List<LetsupSpecialCategories?>?, Unit> {
    override fun invoke(list: List<LetsupSpecialCategories?>?) {
        // Posted to the main looper so the callback can be invoked from any thread while the views
        // are touched only on the UI thread.
        Handler(Looper.getMainLooper()).post {
            try {
                fragment.viewPagerLetsUPSpecial.adapter = LetsupSpecialViewPagerAdapter(
                    fragment.childFragmentManager,
                    arrayListOf<ViewPagerModel>().apply {
                        // A null list produces an adapter with no pages; a null entry gets an
                        // empty title and a null CATEGORY parcelable.
                        list?.forEach {
                            add(ViewPagerModel(
                                title = it?.name ?: "",
                                fragment = LetspUpSpecialHomeFragment.newInstance(Bundle().apply {
                                    putParcelable(LetspUpSpecialHomeFragment.CATEGORY, it)
                                })
                            ))
                        }
                    }
                )
                // Runs after the adapter is set so the tabs are built from its pages; any
                // exception thrown in this block is caught and ignored.
                fragment.tabLetsUPSpecial.setupWithViewPager(fragment.viewPagerLetsUPSpecial)
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
