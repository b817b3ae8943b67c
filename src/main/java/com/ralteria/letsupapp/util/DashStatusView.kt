/*
 * setPortionsCount stores the arc count and redraws. onDraw fits the largest square inside the
 * padding, centres it on the longer axis, and strokes arcs on the square's inscribed circle
 * clockwise from the top. A count of zero or less draws nothing.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring drawn around a story thumbnail, split into one arc per status with small gaps between
 * them; a single status gives a closed ring.
 */
class DashStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var portionsCount = 1
    private val portionSpacingDegrees = 6f
    private val strokeWidthPx = 3f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#4181EF")
    }
    private val oval = RectF()

    fun setPortionsCount(portionsCount: Int) {
        this.portionsCount = portionsCount
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (portionsCount <= 0) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val half = strokeWidthPx / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        // Insetting by half the stroke width keeps the stroke, which is drawn centred on the path,
        // from being clipped at the square's edges.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        if (portionsCount == 1) {
            canvas.drawArc(oval, 0f, 360f, false, paint)
            return
        }
        // Each slot is 360/count degrees and gives up the gap. With 4 portions, sweep is 84 and
        // the arcs start at -87, 3, 93 and 183, so each 6-degree gap straddles a slot boundary,
        // one of them at the top.
        val sweep = 360f / portionsCount - portionSpacingDegrees
        for (i in 0 until portionsCount) {
            val start = -90f + i * (360f / portionsCount) + portionSpacingDegrees / 2
            canvas.drawArc(oval, start, sweep, false, paint)
        }
    }
}
