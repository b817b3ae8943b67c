package com.ralteria.letsupapp.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Height animations that slide a view open or closed.
 */
object ViewAnimationUtils {

    /** Makes the view visible and grows it from zero to its wrap-content height. */
    fun expand(v: View) {
        // Measured at exactly the parent's width, or 0 without a View parent, so wrapping text
        // reports its real height.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        // A height of 0 would make some views skip layout, so start from 1 pixel.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Tells the animation framework that the view's bounds change on every frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 1dp per millisecond
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    /** Shrinks the view from its current height to nothing, then hides it. */
    fun collapse(v: View) {
        // Starts from the measured height, so the view must already have been measured.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    // At the end the view is hidden. The layout height keeps the last frame's
                    // value until expand sets it again.
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 1dp per millisecond
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }
}
