/*
 * Shrinks the children of a linear RecyclerView according to their distance from the middle of the
 * list. After each scroll along the layout's axis, every attached child gets scale 1 at the
 * center, falling linearly to 0.85 at 90% of half the list's size and staying at 0.85 beyond that.
 * Scaling happens only inside the scroll overrides, so children keep their previous scale until
 * the first scroll, and a scroll call on the other axis returns 0.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager : LinearLayoutManager {

    /**
     * This is the fraction taken off the scale at full distance, so the smallest scale is 1 - 0.15
     * = 0.85.
     */
    private val mShrinkAmount = 0.15f
    /**
     * Fraction of half the width or height at which the smallest scale is reached.
     */
    private val mShrinkDistance = 0.9f

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == HORIZONTAL) {
            val orientation = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = (this.width / 2.0f)
            val d0 = mid * mShrinkDistance
            val d1 = (1f - mShrinkAmount)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                    val d = d0.coerceAtMost(Math.abs(mid - childMid)).toFloat()
                    // Scale runs linearly from 1 at d = 0 to d1 at d = d0. For example, width 1000
                    // gives mid 500 and d0 450. A child centered at 725 has d = 225 and scale 1 -
                    // 0.15 × 225 / 450 = 0.925. A child centered at 1100 is capped at d = 450 and
                    // gets 0.85.
                    val scale = 1f + (d1 - 1f) * (d - 0f) / (d0 - 0f)

                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            // Returns the distance super actually scrolled, which tells RecyclerView how much of
            // dx was consumed.
            return orientation
        }
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == VERTICAL) {
            val orientation = super.scrollVerticallyBy(dy, recycler, state)
            val mid = (this.height / 2.0f)
            val d0 = mid * mShrinkDistance
            val d1 = (1f - mShrinkAmount)
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
                    val d = d0.coerceAtMost(Math.abs(mid - childMid)).toFloat()
                    val scale = 1f + (d1 - 1f) * (d - 0f) / (d0 - 0f)
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            return orientation
        }
    return 0
    }
}
