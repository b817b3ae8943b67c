/*
 * Turns raw touch events on a view into a left-swipe notification. The touch listener forwards
 * each event to a GestureDetector. Its listener checks a fling's direction, distance and speed,
 * and calls onSwipeLeft only for a mostly horizontal leftward fling.
 */
package com.ralteria.letsupapp.main.videos.interfacesAndEnum

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class SwipeDetector(val localContext: Context?, val swipeFunctions: SwipeFunctions) :
    View.OnTouchListener {

    private val gestureDetector: GestureDetector =
        GestureDetector(localContext, GestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        private val SWIPE_THRESHOLD = 50
        private val SWIPE_VELOCITY_THRESHOLD = 50

        /**
         * Claiming the down event lets the detector go on to report a fling for the same gesture.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // Always return true to indicate that we want to continue listening for gestures
            return true
        }

        override fun onFling(
            e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x

                // With dx = -80 and dy = 30 this branch is taken. Then 80 and the x velocity must
                // both exceed 50 before the left callback fires.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            // Swipe Right (Ignore)
                        } else {
                            // Swipe Left
                            swipeFunctions.onSwipeLeft()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Returns false even after a left swipe, so onTouch reports the fling as not consumed.
            return false
        }
    }
}
