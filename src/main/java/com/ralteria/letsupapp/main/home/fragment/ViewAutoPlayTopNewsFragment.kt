/*
 * Plays a list of news items as an auto-advancing story carousel. Each item shows its image and
 * title for a fixed slot on a StoriesProgressView, and taps on the reverse and skip areas step
 * backward or forward. The list arrives through the getInstance arguments and is reversed in
 * getExtra, then initProgressStories sizes the bars from it. counter is the shared index that the
 * tap handlers, onNext, onPrev and the image loader all read. A host calls toggleStatus(true) to
 * start or restart playback and toggleStatus(false) to pause it, and onComplete loops back to the
 * first item.
 */
package com.ralteria.letsupapp.main.home.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.activity.NewTredingDetailsActivity
import com.ralteria.letsupapp.fragment.BaseFragment
import com.ralteria.letsupapp.model.NewTrending
import com.ralteria.letsupapp.multimedia.players.IMediaBrowserHelpCallback
import com.ralteria.letsupapp.multimedia.players.MediaBrowserHelper
import com.ralteria.letsupapp.multimedia.services.MediaService

import androidx.core.view.GestureDetectorCompat

import es.dmoral.toasty.Toasty

import jp.shts.android.storiesprogressview.StoriesProgressView

import kotlinx.android.synthetic.main.fragment_view_autoplay_news_fragment.*

class ViewAutoPlayTopNewsFragment: BaseFragment(), StoriesProgressView.StoriesListener {

    // Both detectors share the same gesture listener but get different double-tap listeners, so a
    // confirmed single tap on the skip area moves forward and one on the reverse area moves back.
    private lateinit var mSkipDetector: GestureDetectorCompat
    private lateinit var mReverseDetector: GestureDetectorCompat
    // Index into statusMessages of the story on screen; onNext and onPrev move it, and it is reset
    // to 0 on every restart.
    private var counter = 0
    internal var pressTime = 0L
    internal var limit = 500L
    // False until the first toggleStatus(true). It chooses between the delayed first start and the
    // immediate restart branch, and onComplete clears it again.
    private var isAnimationStarted = false

    // Null until getExtra runs in onViewCreated; the many !! reads below rely on that order.
    private var statusMessages: ArrayList<NewTrending>? = null

    companion object {
        /**
         * The list travels in the fragment arguments under "status_array", the key getExtra reads
         * back, so it survives the system recreating the fragment.
         */
        fun getInstance(list: ArrayList<NewTrending>): ViewAutoPlayTopNewsFragment {
            val fragment = ViewAutoPlayTopNewsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("status_array", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var localContext: Context

    /**
     * Media Controllers Section
     */
    private var mMediaBrowserHelper: MediaBrowserHelper? = null
    // Only ever set to true here, by onConfigurationChanged, and passed to the helper's onStart in
    // onViewCreated.
    private var mWasConfigurationChange = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mWasConfigurationChange = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_autoplay_news_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localContext = requireContext()
        // actions returns true from onDown, so onTouchEvent reports the down event as handled and
        // the views keep receiving the rest of the gesture that tap detection needs.
        mSkipDetector = GestureDetectorCompat(context, actions)
        mSkipDetector.setOnDoubleTapListener(skipTap)
        mReverseDetector = GestureDetectorCompat(context, actions)
        mReverseDetector.setOnDoubleTapListener(reverseTap)

        /**
         * Media
         */
        mMediaBrowserHelper = context?.let { context -> MediaBrowserHelper(context, MediaService::class.java) }
        mMediaBrowserHelper?.setMediaBrowserHelperCallback(object :
                IMediaBrowserHelpCallback {
            override fun onMediaControllerConnected(mediaController: MediaControllerCompat?) {
            }

            override fun onPlaybackStateChanged(newPlayback: PlaybackStateCompat?) {
            }

            override fun onMetadataChanged(newMetadata: MediaMetadataCompat?) {
            }
        })
        mMediaBrowserHelper?.onStart(mWasConfigurationChange)

        /**
         * Configure the Default Stuffs
         */
        captionTextView.setTextClickCallback { s ->
            context?.let { Toasty.success(it, s).show() }
        }
        // getExtra must run before initProgressStories, which sizes the progress bars from
        // statusMessages.
        getExtra()
        initProgressStories()

        // Each touch listener returns its detector's result, so these views consume the touch
        // stream while the detector decides between a single and a double tap.
        reverse.setOnTouchListener { v, event -> mReverseDetector.onTouchEvent(event) }
        skip.setOnTouchListener { v, event -> mSkipDetector.onTouchEvent(event) }
    }

    // onSingleTapConfirmed fires only after the detector rules out a double tap, so a quick second
    // tap opens the details screen instead of skipping twice.
    val skipTap: GestureDetector.OnDoubleTapListener = object : GestureDetector.OnDoubleTapListener {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            storiesProgressView.skip()
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val intent = Intent(context, NewTredingDetailsActivity::class.java)
            intent.putExtra("message_list", statusMessages)
            // counter picks the story currently on screen, and the details screen receives the
            // whole list together with that item's id.
            intent.putExtra("open_message_id", statusMessages!![counter].newsId)
            intent.putExtra("news_open_from", "home_top_carousel")
            startActivity(intent)
            return true
        }
    }

    // Mirror of skipTap for the reverse area: a confirmed single tap steps back, and a double tap
    // opens the same details screen.
    val reverseTap: GestureDetector.OnDoubleTapListener = object : GestureDetector.OnDoubleTapListener {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            storiesProgressView.reverse()
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val intent = Intent(context, NewTredingDetailsActivity::class.java)
            intent.putExtra("message_list", statusMessages)
            intent.putExtra("open_message_id", statusMessages!![counter].newsId)
            intent.putExtra("news_open_from", "home_top_carousel")
            startActivity(intent)
            return true
        }
    }

    // GestureDetectorCompat requires this listener; the taps themselves are handled by the
    // double-tap listeners above.
    private val actions = object : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
        }
    }

    private fun getExtra() {
        // Throws if the arguments lack the list, so the fragment has to be built through
        // getInstance. After the reverse, the last item passed in is shown first.
        statusMessages = arguments?.getParcelableArrayList("status_array")!!

        statusMessages?.reverse()
    }

    private fun initProgressStories() {
        // One bar per item, each with a fixed 5000 ms slot; three items give 15 s of play before
        // onComplete.
        storiesProgressView.setStoriesCount(statusMessages!!.size)
        storiesProgressView.setStoriesListener(this)
        val durations: ArrayList<Long> = ArrayList()
        for (i in statusMessages!!) {
            durations.add(5000L)
        }
        storiesProgressView.setStoriesCountWithDurations(durations.toLongArray())
        // Wraps a counter that ran past the last item back to the first story.
        if (counter == statusMessages!!.size) {
            counter = 0
        }
    }

    // status true starts or restarts playback; false pauses it.
    fun toggleStatus(status: Boolean) {
        if (status) {
            if (!isAnimationStarted) {
                // The first activation waits 500 ms before resuming and jumping to the current
                // story, so the views and progress bars are laid out first; the context and view
                // checks drop the work if the fragment was detached or its view destroyed meanwhile.
                Handler().postDelayed({
                    if (context != null && view != null) {
                        storiesProgressView.pause()
                        storiesProgressView.startStories(counter)
                        setImageOrVideo()
                    }
                }, 500)
                isAnimationStarted = true
            } else {
                // Later activations restart from the first story at once, then load its image
                // after 500 ms and pause the bar until Glide's onResourceReady resumes it.
                counter = 0
                storiesProgressView.destroy()
                storiesProgressView.startStories(counter)
                Handler().postDelayed({
                    if (context != null && view != null) {
                        setImageOrVideo()
                        storiesProgressView.pause()
                    }
                }, 500)
            }
        } else {
            // The synthetic view lookup can yield null once the view is gone, hence the check
            // before pausing.
            if (storiesProgressView != null)
                storiesProgressView.pause()
        }
    }

    // Any exception while showing the image is printed and swallowed rather than crashing the
    // fragment.
    private fun setImageOrVideo() {
        try {
            image.visibility = View.VISIBLE
            setStatusImage()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMessageCaption() {
        // A null title leaves the previous caption text and visibility unchanged.
        if (statusMessages!![counter].title != null) {
            captionTextView.visibility = View.VISIBLE
            captionTextView.text = statusMessages!![counter].title
        }
    }

    // Shows the spinner, then after 200 ms pauses the bar so the slot's time does not run while
    // the image downloads; the bar resumes only when Glide delivers the image.
    private fun setStatusImage() {
        progressBar.visibility = View.VISIBLE
        val handler = Handler()
        handler.postDelayed({
            if (context != null && view != null) {
                storiesProgressView.pause()
                // If counter has run past the end, nothing is loaded and the bar stays paused.
                if (counter < statusMessages!!.size) {
                    setMessageCaption()
                    Glide.with(requireContext()).load(statusMessages!![counter].downloadUrl).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            if (context != null) {
                                progressBar.visibility = View.GONE
                                // On failure the story is skipped, so the carousel moves on
                                // instead of stalling on an image that will not load.
                                Toasty.error(context!!, getString(R.string.error_loading_image)).show()
                                storiesProgressView.skip()
                            }
                            // Returning false lets Glide carry on with its normal handling of the
                            // target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (context != null) {
                                progressBar.visibility = View.GONE
                                storiesProgressView.resume()
                            }
                            return false
                        }
                    })
                            .into(image)
                }
            }
        }, 200)
    }

    // Fires after the last bar fills. After 100 ms it resets counter and isAnimationStarted,
    // rebuilds the bars and calls toggleStatus(true), which takes the delayed first-start path
    // again.
    override fun onComplete() {
        Log.d("adapterOnComp", "Called on complete")
        Handler().postDelayed({
            val vp = storiesProgressView
            // Restart the carousel from the first story
            Handler(Looper.getMainLooper()).post(Runnable {
                isAnimationStarted = false
                counter = 0
                initProgressStories()
                toggleStatus(true)
                setImageOrVideo()
            })
        }, 100)
    }

    // Advances the shared index first, then waits 100 ms before requesting the next image.
    override fun onNext() {
        counter++
        Handler().postDelayed({ setImageOrVideo() }, 100)
    }

    override fun onPrev() {
        // On the first story counter is 0, so 0 - 1 < 0 and there is nothing to go back to;
        // counter stays at 0.
        if (counter - 1 < 0) return
        --counter
        setImageOrVideo()
    }

    // Releases the progress view; the null check covers a view that has already been torn down.
    override fun onDestroy() {
        if (context != null) {
            if (storiesProgressView != null)
                storiesProgressView.destroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the media helper started in onViewCreated, tying the two calls to the view's
        // lifetime.
        mMediaBrowserHelper?.onStop()
        super.onDestroyView()
    }

}
