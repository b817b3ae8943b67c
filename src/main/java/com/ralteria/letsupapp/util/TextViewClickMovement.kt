/*
 * onTouchEvent saves the widget and buffer of each touch, feeds the event to a GestureDetector and
 * returns false. The detector's callbacks call getLinkText, which maps the touch point to a text
 * offset and takes the ClickableSpan there. A confirmed single tap then classifies that text, and
 * a long press passes it straight on.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method that reports a tapped link's text and kind (phone, web address, e-mail) to the
 * listener instead of opening it, and reports long presses on links.
 */
class TextViewClickMovement(
    private val listener: OnTextViewClickMovementListener,
    context: Context
) : LinkMovementMethod() {

    enum class LinkType {
        PHONE,
        WEB_URL,
        EMAIL_ADDRESS,
        NONE
    }

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String?, linkType: LinkType)
        fun onLongClick(linkText: String?)
    }

    private var widget: TextView? = null
    private var buffer: Spannable? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val linkText = getLinkText(e) ?: return false
            // The patterns are tried in order, so text matching both PHONE and WEB_URL is reported
            // as PHONE. Text matching none of them gives NONE.
            val linkType = when {
                Patterns.PHONE.matcher(linkText).matches() -> LinkType.PHONE
                Patterns.WEB_URL.matcher(linkText).matches() -> LinkType.WEB_URL
                Patterns.EMAIL_ADDRESS.matcher(linkText).matches() -> LinkType.EMAIL_ADDRESS
                else -> LinkType.NONE
            }
            listener.onLinkClicked(linkText, linkType)
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            val linkText = getLinkText(e) ?: return
            listener.onLongClick(linkText)
        }
    })

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // These are kept in fields because the detector's callbacks receive only the MotionEvent.
        // A confirmed tap arrives later and reads whatever the latest touch stored.
        this.widget = widget
        this.buffer = buffer
        gestureDetector.onTouchEvent(event)
        return false
    }

    /** The text of the link under the touch, or null when the touch is not on a link. */
    private fun getLinkText(event: MotionEvent): String? {
        val widget = widget ?: return null
        val buffer = buffer ?: return null
        // Converts view coordinates to layout coordinates by subtracting the padding and adding
        // the scroll. For example, x 50 with 16 px padding and no scroll gives 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return null
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // An empty range at offset returns spans covering that offset. Where links overlap, only
        // the first one returned is used.
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (links.isEmpty()) return null
        return buffer.subSequence(buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0])).toString()
    }
}
