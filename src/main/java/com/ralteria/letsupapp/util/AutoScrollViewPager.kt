package com.ralteria.letsupapp.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that moves to the next page every interval ms once startAutoScroll is called. With
 * cycle on, the last page is followed by the first. With stopScrollWhenTouch on, scrolling pauses
 * while the pager is touched and resumes when the finger lifts.
 */
class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var interval: Long = DEFAULT_INTERVAL
    private var isCycle = true
    private var stopScrollWhenTouch = true
    private var isAutoScroll = false
    private var isStopByTouch = false

    private val scrollHandler = Handler(Looper.getMainLooper())
    private val scrollRunnable = object : Runnable {
        override fun run() {
            scrollOnce()
            // The runnable reposts itself until its callbacks are removed. The interval is read on
            // each run, so setInterval applies from the next step.
            scrollHandler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        isAutoScroll = true
        // The first move comes after one full interval, not immediately.
        sendScrollMessage(interval)
    }

    fun stopAutoScroll() {
        isAutoScroll = false
        scrollHandler.removeCallbacks(scrollRunnable)
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun setCycle(isCycle: Boolean) {
        this.isCycle = isCycle
    }

    fun setStopScrollWhenTouch(stopScrollWhenTouch: Boolean) {
        this.stopScrollWhenTouch = stopScrollWhenTouch
    }

    private fun sendScrollMessage(delayTimeInMills: Long) {
        // Removing first stops repeated starts from queueing two runnables and doubling the speed.
        scrollHandler.removeCallbacks(scrollRunnable)
        scrollHandler.postDelayed(scrollRunnable, delayTimeInMills)
    }

    private fun scrollOnce() {
        val totalCount = adapter?.count ?: return
        // With zero or one page nothing moves, but the runnable keeps reposting.
        if (totalCount <= 1) return
        val nextItem = currentItem + 1
        if (nextItem >= totalCount) {
            // Without cycle the pager stays on the last page while the runnable keeps firing.
            if (isCycle) setCurrentItem(0, true)
        } else {
            setCurrentItem(nextItem, true)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (stopScrollWhenTouch) {
            // Only a touch that stops a running scroll sets isStopByTouch, so lifting the finger
            // never starts scrolling that was off.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true
                stopAutoScroll()
            } else if ((ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
                isStopByTouch = false
                startAutoScroll()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow leaves isAutoScroll set, so a started pager resumes here after
        // reattaching.
        if (isAutoScroll) sendScrollMessage(interval)
    }

    override fun onDetachedFromWindow() {
        // Paused while off screen so the handler does not keep a detached pager alive.
        scrollHandler.removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The default interval is 1500 ms, that is 1.5 seconds per page.
         */
        const val DEFAULT_INTERVAL: Long = 1500
    }
}
