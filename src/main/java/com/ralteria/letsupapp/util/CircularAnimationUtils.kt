package com.ralteria.letsupapp.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.math.hypot

/**
 * Circular reveal helpers.
 */
object CircularAnimationUtils {

    /**
     * Shrinks the view away in a circle from its centre, then makes it invisible and runs
     * endAction.
     */
    fun hide(view: View, endAction: Runnable) {
        val cx = view.width / 2
        val cy = view.height / 2
        // Half the diagonal, so the starting circle covers the corners. A 200x100 view starts at
        // radius about 111.8.
        val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim = android.view.ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0f)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The reveal clips the view until it ends. The view is hidden first, then
                // endAction runs.
                view.visibility = View.INVISIBLE
                endAction.run()
            }
        })
        anim.start()
    }
}
