/*
 * Callback that SwipeDetector invokes when it recognizes a left fling.
 */
package com.ralteria.letsupapp.main.videos.interfacesAndEnum

interface SwipeFunctions  {
    fun onSwipeLeft()
}
