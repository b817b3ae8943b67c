package com.ralteria.letsupapp.util

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer base: every page position the pager reports is handed to onTransform.
 */
abstract class BaseTransformer : ViewPager.PageTransformer {

    /**
     * Position is the page's offset from the centre in page widths: 0 for the centred page, -1 one
     * page left, 1 one page right.
     */
    abstract fun onTransform(view: View?, position: Float)

    override fun transformPage(page: View, position: Float) {
        onTransform(page, position)
    }
}
