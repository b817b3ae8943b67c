package com.ralteria.letsupapp.util.kenburnsview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import kotlin.random.Random

/**
 * Banner that shows a list of images one after another: each image slowly zooms and pans while
 * shown (the Ken Burns effect), and every swapMs the next one fades in over fadeInOutMs. With a
 * LoopViewPager set, the pager's page decides the image, and each swap advances the pager.
 */
class KenBurnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Two stacked views cross-fade: one shows the current image while the next loads into the
     * other.
     */
    private val imageViews = arrayOf(ImageView(context), ImageView(context))
    private var activeImageView = 0
    private var urls: List<String> = emptyList()
    /**
     * -1 means nothing is shown yet. Taps are ignored until an image appears.
     */
    private var currentPosition = -1
    private var swapMs: Long = 10000
    private var fadeInOutMs: Long = 400
    private var pager: LoopViewPager? = null
    private var imageClickListener: ((Int) -> Unit)? = null
    private val swapHandler = Handler(Looper.getMainLooper())
    private val kenBurnsAnimators = HashMap<ImageView, AnimatorSet>()

    /**
     * Re-posts itself after each swap, so a single post keeps the cycle going until the callbacks
     * are removed.
     */
    private val swapImageRunnable = object : Runnable {
        override fun run() {
            swapImage()
            swapHandler.postDelayed(this, swapMs)
        }
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (currentPosition >= 0) imageClickListener?.invoke(currentPosition)
            // The result is ignored. dispatchTouchEvent passes every touch on to the children
            // anyway.
            return false
        }
    })

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        set(value) {
            field = value
            imageViews.forEach { it.scaleType = value }
        }

    init {
        imageViews.forEach {
            it.scaleType = scaleType
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** Time each image stays before the next one is shown. */
    fun setSwapMs(swapMs: Long) {
        // Applies from the next post on. A swap already scheduled keeps its old delay.
        this.swapMs = swapMs
    }

    /** Length of the cross-fade between two images. */
    fun setFadeInOutMs(fadeInOutMs: Long) {
        this.fadeInOutMs = fadeInOutMs
    }

    /** Called with the index of the image shown when the banner is tapped. */
    fun setImageClickListener(imageClickListener: (Int) -> Unit) {
        this.imageClickListener = imageClickListener
    }

    /** Loads the image urls, shows the first one and starts the timed swaps. */
    fun loadStrings(urls: List<String>) {
        this.urls = urls
        // Reset so that showImage(0) is not skipped as the image already shown.
        currentPosition = -1
        // An empty list stops the swaps and leaves the last image on screen.
        if (urls.isEmpty()) {
            swapHandler.removeCallbacks(swapImageRunnable)
            return
        }
        showImage(0)
        restartSwapTimer()
    }

    /** Shows image i at once and restarts the timer, after the user picked that page. */
    fun forceSelected(i: Int) {
        showImage(i)
        // Restarted so that a full swapMs passes before the next automatic swap.
        restartSwapTimer()
    }

    /** Ties the images to the pager: pages picked on the pager select the image shown. */
    fun setPager(pager: LoopViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Listeners added directly to the pager get the raw looped positions (up to count
                // * 1000), so the index is reduced with modulo.
                if (pager.count > 0) showImage(position % pager.count)
            }
        })
    }

    private fun restartSwapTimer() {
        swapHandler.removeCallbacks(swapImageRunnable)
        // A single image never swaps.
        if (urls.size > 1) swapHandler.postDelayed(swapImageRunnable, swapMs)
    }

    private fun swapImage() {
        if (urls.size <= 1) return
        val pager = pager
        if (pager != null && pager.count > 1) {
            // With a pager, the pager moves and its page change picks the image. Otherwise the
            // next url is shown, wrapping back to 0.
            pager.autoSwipe()
        } else {
            showImage((currentPosition + 1) % urls.size)
        }
    }

    private fun showImage(position: Int) {
        // Out-of-range indices and the image already on screen are ignored, so the same page never
        // fades in again.
        if (position < 0 || position >= urls.size || position == currentPosition) return
        currentPosition = position
        val inactive = imageViews[1 - activeImageView]
        val active = imageViews[activeImageView]
        // The next image loads into the hidden view, which is raised and faded in over the old
        // one.
        Glide.with(this).load(urls[position]).into(inactive)
        inactive.bringToFront()
        inactive.alpha = 0f
        inactive.animate().alpha(1f).setDuration(fadeInOutMs).start()
        active.animate().alpha(0f).setDuration(fadeInOutMs).start()
        // Each view keeps one Ken Burns animator, and a new one cancels the previous one.
        animateKenBurns(inactive)
        // The view just faded in becomes the active one.
        activeImageView = 1 - activeImageView
    }

    /** Zooms in a little and drifts towards a random corner for as long as the image is shown. */
    private fun animateKenBurns(view: ImageView) {
        // Final zoom lies between 1.1 and 1.25.
        val scale = 1.1f + Random.nextFloat() * 0.15f
        // Panning by at most the extra size per side keeps the edges covered. At scale 1.2 on a
        // 1000px-wide view this is up to 100px.
        val maxDx = (scale - 1f) * width / 2
        val maxDy = (scale - 1f) * height / 2
        kenBurnsAnimators[view]?.cancel()
        val animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, if (Random.nextBoolean()) maxDx else -maxDx),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, if (Random.nextBoolean()) maxDy else -maxDy)
            )
            // Runs past the swap time, so the drift continues through the next fade-out.
            duration = swapMs + fadeInOutMs
            interpolator = LinearInterpolator()
        }
        kenBurnsAnimators[view] = animator
        animator.start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every touch first, then the touch is dispatched as usual.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes swapping when reattached. Does nothing for zero or one url.
        restartSwapTimer()
    }

    override fun onDetachedFromWindow() {
        // Pending swaps are stopped while detached, so none run off screen.
        swapHandler.removeCallbacks(swapImageRunnable)
        super.onDetachedFromWindow()
    }
}
