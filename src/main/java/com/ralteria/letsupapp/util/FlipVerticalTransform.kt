/*
 * Rotates a view about its horizontal center line by -180° times its position and hides it once
 * the rotation passes ±90°. For example, position 0.6 gives -108° and an invisible view.
 */
package com.ralteria.letsupapp.util

import android.view.View

class FlipVerticalTransform : BaseTransformer() {

    override fun onTransform(view: View?, position: Float) {
        val rotation = -180f * position
        view!!.visibility = if (rotation > 90f || rotation < -90f) View.INVISIBLE else View.VISIBLE
        view.pivotX = view.width * 0.5f
        view.pivotY = view.height * 0.5f
        view.rotationX = rotation
    }
}
