/*
 * Plays stories in a ViewPager2, one ViewStoriesFragment per group from the "status_array" extra,
 * opening at the group given by "position". One SimpleExoPlayer is built here and exposed through
 * exoPlayer, and its state listener tells the fragment at adapterPosition when video is ready or
 * buffering. adapterPosition follows the visible page: it is read from the intent, updated on page
 * selection and advanced by updatePage, which finishes the activity after the last page. onPause
 * and onResume pause and start the current fragment's player, and onDestroy stops and releases the
 * shared player.
 */
package com.ralteria.letsupapp.shorts

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlaybackException
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.shorts.fragment.ViewStoriesFragment
import com.ralteria.letsupapp.util.VerticalViewPagerAdapter
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_view_story.*

class ViewStoryActivity : AppCompatActivity() {

    // Built in onCreate; reading it, or exoPlayer, earlier throws because it is lateinit.
    lateinit var player: SimpleExoPlayer
    var statusCategoryApiList: ListOfListStatus? = null
    private var isFirstTime = true
    lateinit var adapter: VerticalViewPagerAdapter
    // Index of the current page, used by the player listener, onPause, onResume and updatePage.
    var adapterPosition = 0
    var prevFragment: ViewStoriesFragment? = null
    // "position" defaults to 0 when absent.
    private fun getExtra() {
        statusCategoryApiList = intent.getParcelableExtra("status_array")
        adapterPosition = intent.getIntExtra("position", 0)
    }

    val exoPlayer: SimpleExoPlayer
        get() = player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_story)
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
        player = SimpleExoPlayer.Builder(applicationContext).setTrackSelector(trackSelector).build()
        // Only onPlayerStateChanged does anything; every other callback is empty.
        val eventListener: Player.EventListener = object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPlayerError(error: ExoPlaybackException) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onIsPlayingChanged(isPlaying: Boolean) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onSeekProcessed() {}
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Returns when adapterPosition is past the last page, e.g. after updatePage has
                // stepped beyond it.
                val fragment = if (adapterPosition < adapter.itemCount) adapter!!.getFragmentAtPosition(
                    adapterPosition
                ) else return
                // Ready counts as loaded only while playWhenReady is true; buffering is reported
                // either way.
                val viewStoriesFragment = fragment as ViewStoriesFragment
                // 3 = ready, 2 = buffering
                if (playWhenReady && playbackState == 3) viewStoriesFragment.videoLoaded() else if (playbackState == 2) viewStoriesFragment.videoBuffering()
            }
        }
        player.addListener(eventListener)
        // Created before fragments are added and before the listener can first read it.
        adapter = VerticalViewPagerAdapter(this)
        getExtra()
        // Each inner list is copied into its own fragment's arguments; if any step throws, the
        // trace is printed and the remaining groups are skipped, keeping pages already added.
        statusCategoryApiList?.let { statusCategoryApiList ->
            try {
                for (statusMessageArrayList in statusCategoryApiList!!.listOfListStatus) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "status_array",
                        ArrayList(statusMessageArrayList)
                    )
                    val viewStoriesFragment = ViewStoriesFragment()
                    viewStoriesFragment.setArguments(bundle)
                    adapter!!.addFragment(viewStoriesFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewpager.adapter = adapter
        // Waits for the first layout so the jump to the start page and the fragment lookup act on
        // a laid-out pager; removing itself first makes it run once.
        viewpager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewpager.setCurrentItem(adapterPosition, false)
                val fragment = adapter!!.getFragmentAtPosition(adapterPosition)
                val viewStoriesFragment = fragment as ViewStoriesFragment
                viewStoriesFragment.toggleStatus(true)
                prevFragment = viewStoriesFragment
                // Registered after the initial jump, so that jump is handled once by the lines
                // above.
                viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the index in step with the visible page for the listener,
                        // lifecycle calls and updatePage.
                        adapterPosition = position
                        val fragment = adapter.getFragmentAtPosition(position)
                        val viewStoriesFragment =
                            fragment as ViewStoriesFragment
                        viewStoriesFragment.toggleStatus(true)
                        prevFragment = viewStoriesFragment
                    }
                })
            }
        })
    }

    // Playback is stopped before super.onDestroy and the player released after it.
    override fun onDestroy() {
        player.stop(false)
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Bound check avoids looking up a page that does not exist, e.g. when no groups were
        // added.
        if (adapterPosition < adapter.itemCount) {
            (adapter.getFragmentAtPosition(adapterPosition) as ViewStoriesFragment).pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (adapterPosition < adapter.itemCount) {
            (adapter.getFragmentAtPosition(adapterPosition) as ViewStoriesFragment).startPlayer()
        }
    }

    // Moves to the next page without animation; e.g. with 3 pages at index 2 the index becomes 3,
    // which is not below 3, so the activity finishes.
    fun updatePage() {
        ++adapterPosition
        if (adapterPosition < adapter!!.itemCount) viewpager.setCurrentItem(
            adapterPosition,
            false
        ) else finish()
    }
}
