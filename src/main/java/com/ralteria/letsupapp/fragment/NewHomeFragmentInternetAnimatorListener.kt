/*
 * When an animation ends, collapses the noInternetView and then starts three data loads, unless
 * the fragment's isDataLoadingStarted flag is already set.
 */
package com.ralteria.letsupapp.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout

import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.util.ViewAnimationUtils

internal class NewHomeFragmentInternetAnimatorListener(private val fragment: NewHomeFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ViewAnimationUtils.collapse(fragment.view!!.findViewById<LinearLayout>(R.id.noInternetView))
        // The flag is read here but never set, so it only stops the loads if something else has
        // set it.
        if (!fragment.isDataLoadingStarted) {
            fragment.loadImportantWebPage()
            fragment.getHomePageData()
            fragment.loadStoryDailyDataList()
        }
    }
}
