/*
 * Shows a list of Story items from the launching intent as vertical pages, one DailyStoryFragment
 * per story, with a single SimpleExoPlayer owned by the activity and exposed through the public
 * player field and getExoPlayer. onCreate builds the player and its listener first, then reads the
 * extras, fills the adapter and opens the requested page. adapterPosition is the shared notion of
 * the current page. The player listener, onPause, onResume and the page callback all use it to
 * pick a fragment. updatePage advances it to move to the next story or close the screen after the
 * last one.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.fragment.DailyStoryFragment
import com.ralteria.letsupapp.model.Story
import com.ralteria.letsupapp.util.VerticalViewPagerAdapter

class DailyStoryStatusActivity : AppCompatActivity() {

    private lateinit var adapter: VerticalViewPagerAdapter
    /**
     * Stays null when the intent has no "status_array" extra, and then no pages are added.
     */
    var statusCategoryApiList: List<Story>? = null
    /**
     * Index of the current page; swipes set it and updatePage increments it, so it can briefly
     * equal itemCount.
     */
    private var adapterPosition = 0
    private var prevFragment : DailyStoryFragment? = null
    private var isFirstTime = true
    lateinit var player: SimpleExoPlayer


    /**
     * The start position defaults to 0 when the "position" extra is missing.
     */
    private fun getExtra() {
        val intent: Intent? = intent
        statusCategoryApiList = intent?.getParcelableArrayListExtra("status_array")
        adapterPosition = getIntent()?.getIntExtra("position", 0)!!
    }

    /**
     * Returns the instance built in onCreate; because player is lateinit, calling this before
     * onCreate throws UninitializedPropertyAccessException.
     */
    fun getExoPlayer():SimpleExoPlayer{
        return player
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_story_status)
        // Adaptive selection with a bandwidth meter lets the player choose track quality from
        // measured throughput.
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
        player = SimpleExoPlayer.Builder(applicationContext).setTrackSelector(trackSelector).setBandwidthMeter(DefaultBandwidthMeter()).build()

        val listener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // Bounds check, because updatePage may leave adapterPosition at itemCount; with 3
                // stories, leaving the last page sets it to 3 and no fragment is looked up.
                if (adapterPosition < adapter.itemCount){
                    val fragment =
                        adapter.getFragmentAtPosition(adapterPosition) as DailyStoryFragment
                    // Only buffering and ready reach the fragment; every other playback state is
                    // ignored.
                    when (playbackState) {
                        // buffering
                        2 -> {
                            fragment.videoBuffering()
                        }
                        // ready
                        3 -> {
                            // Being ready while paused does not count as loaded.
                            if (playWhenReady) {
                                fragment.videoLoaded()
                            }
                        }
                    }
                }

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onSeekProcessed() {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            }

        }
        // register the listener on the player
        // The listener only reaches fragments once the adapter below exists, since it reads the
        // adapter on every state change.
        player.addListener(listener)

        adapter = VerticalViewPagerAdapter(this)
        getExtra()
        // Fragments are added in list order, so page index equals list index, and each fragment
        // receives only its own Story.
        statusCategoryApiList?.forEach {
            val frag = DailyStoryFragment()
            var bundle = Bundle()
            bundle.putParcelable("status_array", it)
            frag.arguments = bundle
            adapter.addFragment(frag)

        }

        val viewpager = findViewById<ViewPager2>(R.id.viewpager)
        viewpager.setAdapter(adapter)
        viewpager.setCurrentItem(adapterPosition)
        val currentFragment =  adapter.getFragmentAtPosition(adapterPosition) as DailyStoryFragment
        // The starting page is activated directly, because the page change callback is registered
        // only after this point.
        currentFragment.toggleStatus(true)
        prevFragment = currentFragment

        // register the page change callback
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping the index in sync with swipes makes updatePage continue from the page
                // the user is actually on.
                adapterPosition = position
                val frag = adapter.getFragmentAtPosition(position) as DailyStoryFragment

                frag.toggleStatus(true)
                prevFragment = frag
            }
        })

    }

    override fun onDestroy() {
        // The player is stopped before the fragments are torn down and released only afterwards.
        player.stop(false)
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // The same bounds check as in the listener, for the case where updatePage ran past the
        // last page.
        if (adapterPosition<adapter.itemCount){
            val fragment = adapter.getFragmentAtPosition(adapterPosition) as DailyStoryFragment
            fragment.pausePlayer()
        }

    }

    override fun onResume() {
        super.onResume()
        if(adapterPosition<adapter.itemCount){
            val fragment = adapter.getFragmentAtPosition(adapterPosition) as DailyStoryFragment
            fragment.startPlayer()
        }

    }

    /**
     * Pre-increments the index, then scrolls to it; with 4 stories on index 3, the index becomes
     * 4, which is not below 4, so the activity finishes. The smooth scroll fires onPageSelected,
     * which sets the index to the same value again.
     */
    fun updatePage() {
        if (++adapterPosition < adapter.itemCount) {
            // smooth scroll to the next page
            findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(adapterPosition, true)
        } else {
            finish()
        }
    }
}
