package com.ralteria.letsupapp.util.kenburnsview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager over `count` pages that loops endlessly in both directions. Page views come from the
 * listener; every callback gets the real page index (0 until count). Taps on a page report its
 * index to the click callback. KenBurnsView advances it with autoSwipe, which is reported as
 * onAutoSwipeNewPage instead of onPageSelected.
 */
class LoopViewPager(
    context: Context,
    val count: Int,
    private val listener: LoopViewPagerListener,
    private val imageClickCallback: IImageClickCallbackOnPager
) : ViewPager(context) {

    interface LoopViewPagerListener {
        fun OnInstantiateItem(i: Int): View
        fun onPageScroll(i: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageScrollChanged(i: Int)
        fun onPageSelected(i: Int)
        fun onAutoSwipeNewPage(i: Int)
    }

    fun interface IImageClickCallbackOnPager {
        fun onImageClick(position: Int)
    }

    private var isAutoSwiping = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                val realCount = this@LoopViewPager.count
                // Zero or one page does not loop. Otherwise there are count * 1000 virtual pages,
                // so 5 real pages give 5000.
                return if (realCount <= 1) realCount else realCount * LOOP_FACTOR
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Maps a virtual position to the real page. For example, position 2503 of 5 pages
                // is page 3.
                val realPosition = position % this@LoopViewPager.count
                val view = listener.OnInstantiateItem(realPosition)
                // The click reports the real index captured when the view was created.
                view.setOnClickListener { imageClickCallback.onImageClick(realPosition) }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listener.onPageScroll(position % count, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // onPageSelected fires inside autoSwipe's setCurrentItem call, while the flag is
                // set, so the change is reported as an auto swipe.
                if (isAutoSwiping) listener.onAutoSwipeNewPage(position % count)
                else listener.onPageSelected(position % count)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Reports the page shown now, not the scroll state.
                listener.onPageScrollChanged(realPosition)
            }
        })
        // Start in the middle so the user can swipe backwards from the first page too.
        if (count > 1) setCurrentItem(count * (LOOP_FACTOR / 2), false)
    }

    /** Index (0 until count) of the page shown now. */
    val realPosition: Int
        get() = if (count == 0) 0 else currentItem % count

    /** Moves on to the next page with the swipe animation. */
    fun autoSwipe() {
        // No move with one page or none.
        if (count <= 1) return
        isAutoSwiping = true
        setCurrentItem(currentItem + 1, true)
        isAutoSwiping = false
    }

    companion object {
        private const val LOOP_FACTOR = 1000
    }
}
