package com.ralteria.letsupapp.util

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Carousel look for padded pagers: the centred page is full size, its neighbours shrink and are
 * drawn in towards it the further they are from the centre.
 */
class CarouselEffectTransformer(context: Context) : ViewPager.PageTransformer {

    /**
     * 180dp converted to pixels and rounded to nearest; at density 2 this is 360.
     */
    private val maxTranslateOffsetX: Int = (180 * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun transformPage(view: View, position: Float) {
        val viewPager = view.parent as? ViewPager ?: return
        // The rate below divides by the pager width, which is 0 until the first measure.
        if (viewPager.measuredWidth == 0) return
        val leftInScreen = view.left - viewPager.scrollX
        val centerXInViewPager = leftInScreen + view.measuredWidth / 2
        val offsetX = centerXInViewPager - viewPager.measuredWidth / 2
        // Centre offset as a fraction of the pager width, damped by 0.38. A page centred one full
        // width right gives 0.38, so scale 0.62 and a shift of -0.38 times the maximum offset.
        val offsetRate = offsetX.toFloat() * 0.38f / viewPager.measuredWidth
        val scaleFactor = 1 - abs(offsetRate)
        if (scaleFactor > 0) {
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            view.translationX = -maxTranslateOffsetX * offsetRate
        }
        // Pages nearer the centre get a higher elevation, so the centred page draws over its
        // neighbours.
        ViewCompat.setElevation(view, scaleFactor)
    }
}
