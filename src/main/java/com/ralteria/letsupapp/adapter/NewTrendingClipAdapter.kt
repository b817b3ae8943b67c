/*
 * Binds trending clip cards to a RecyclerView and can keep one ExoPlayer per adapter position for
 * muted, looping inline previews. onBindViewHolder fills each card through ViewHolder.setUI and
 * passes share and card taps back to the constructor callbacks. loadVideo builds a player for a
 * PlayerView and stores it in playersMap under its position. playIndexThenPausePreviousPlayer
 * pauses the player held in currentPlayingVideo and starts the one for the requested index, so a
 * player must already be registered for that index. When a holder is recycled, the player at its
 * position is released.
 */
package com.ralteria.letsupapp.adapter

import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.model.TrendingClip
import com.ralteria.letsupapp.util.DateUtil
import com.ralteria.letsupapp.util.displayFormatNumber

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import java.lang.ref.WeakReference

class NewTrendingClipAdapter(
        private val list: List<TrendingClip>,
        private val layout: Int,
        private val firstTrendingClipItem: ((View) -> Unit),
        private val onShareClick: ((TrendingClip) -> Unit),
        private val onVideoClick: ((Int) -> Unit)) :
        RecyclerView.Adapter<NewTrendingClipAdapter.ViewHolder>()
{
    /**
     * Checked only in playIndexThenPausePreviousPlayer: when false, the chosen player becomes
     * currentPlayingVideo but is not told to play.
     */
    private var isVideoPlayAllowed = true
    /**
     * Adapter position to the player built for it by loadVideo; a later loadVideo for the same
     * position replaces the entry.
     */
    private val playersMap = mutableMapOf<Int,SimpleExoPlayer>()
    /**
     * The index and player most recently chosen by playIndexThenPausePreviousPlayer, which is the
     * one paused before the next is started.
     */
    private var currentPlayingVideo: Pair<Int,SimpleExoPlayer>? = null
    /**
     * Weak, so the adapter does not keep the first item's ImageView alive after that view goes
     * away.
     */
    private var firstImageReference: WeakReference<ImageView>? = null

    fun setPlayVideoAllowed(isVideoPlayAllowed: Boolean) {
    }

    private fun loadVideo(playerView: PlayerView,
                          videoURL: String, thumbnail: ImageView, position: Int)
    {
            var bandwidthMeter = DefaultBandwidthMeter()
            var videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            var trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            var player = SimpleExoPlayer.Builder(
                thumbnail.context
            ).setTrackSelector(
                trackSelector
            ).build()

        // Created paused, so a preview starts only when playIndexThenPausePreviousPlayer picks its
        // index.
        player.setPlayWhenReady(false)
        // repeat all
        player.setRepeatMode(2)

        // Keeps the last frame on screen when the player is reset, so the view does not flash
        // blank.
        playerView.setKeepContentOnPlayerReset(true)
        playerView.setUseController(false)

        val dataSourceObj = DefaultHttpDataSourceFactory(
                "exoplayer2example",
                null
            )
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val extractorsFactoryObj = DefaultExtractorsFactory()
            val videoSourceOne =
                ProgressiveMediaSource.Factory(
                    dataSourceObj,
                    extractorsFactoryObj
                ).setLoadErrorHandlingPolicy(
                    loadErrorHandlingPolicy
                ).createMediaSource(MediaItem.fromUri(Uri.parse(videoURL)))
            // Prepares the source and resets both position and state, so the player starts from
            // the beginning.
            player.prepare(videoSourceOne, true, true)
            // Previews are muted.
            player.setVolume(0f)
            playerView.setPlayer(player)

        if (playersMap.containsKey(position)){
            playersMap.remove(position)
        }

        playersMap[position] = player

        // Only the playback state callback does work; it shows the thumbnail over the video in
        // every state except ready, so the image covers the view until frames can be shown.
        val eventListener: Player.EventListener = object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // 2 = buffering, 3 = ready
                if (playbackState == 2) {
                    thumbnail.visibility = View.VISIBLE
                } else if (playbackState == 3) {
                    thumbnail.visibility = View.INVISIBLE
                } else if (playbackState == 3 && !player.playWhenReady) {
                    thumbnail.visibility = View.VISIBLE
                } else {
                    thumbnail.visibility = View.VISIBLE
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onPlayerError(error: ExoPlaybackException) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onSeekProcessed(){}
            override fun onIsPlayingChanged(isPlaying: Boolean) {}
            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
        }
        player.addListener(eventListener)

    }

    class ViewHolder(itemVIew: View) : RecyclerView.ViewHolder(itemVIew) {
        private val titleTextView = itemVIew.findViewById<TextView>(R.id.titleTextView)
        private val viewCountTextView = itemVIew.findViewById<TextView>(R.id.viewCount)
        private val dateTimeTextView = itemVIew.findViewById<TextView>(R.id.dateTimeTextView)
        val imageView: ImageView = itemVIew.findViewById(R.id.imageView)
        val shareButton: View = itemVIew.findViewById(R.id.shareButton)
        val fullCardView: View = itemVIew.findViewById(R.id.fullCardView)

        /**
         * For YouTube clips the thumbnail address is built from the "v" query parameter of
         * videoUrl; other clips load previewUrl. Both show the placeholder while loading and on
         * error.
         */
        fun setUI(trendingClip: TrendingClip) {
            viewCountTextView.text = displayFormatNumber(trendingClip.viewCount)
            titleTextView.text = trendingClip.title
            dateTimeTextView.text = DateUtil.getTimeAgo(trendingClip.createdAt)
            if (trendingClip.type == Constants.YOUTUBE) {
                val uri = Uri.parse(trendingClip.videoUrl)
                Glide.with(imageView.context)?.load("http://img.youtube.com/vi/${uri?.getQueryParameter("v")}/0.jpg")?.apply(
                        RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.drawable.chat_image_placeholder)
                )
                        ?.into(imageView)
            } else {
                Glide.with(imageView.context).load(trendingClip.previewUrl).apply(RequestOptions().placeholder(R.drawable.chat_image_placeholder).error(R.drawable.chat_image_placeholder)).into(
                        imageView
                )
            }
        }
    }

    /**
     * Works only when a player is registered for index and is not already set to play. With index
     * 1 playing and index 3 paused, a call with 3 pauses 1, stores (3, player) and starts 3 if
     * playback is allowed. A second call with 3, or a call for an index with no player, does
     * nothing.
     */
    fun playIndexThenPausePreviousPlayer(index: Int)
    {
        val player = playersMap[index]
        if (player?.playWhenReady == false) {
            pauseCurrentPlayingVideo()
            currentPlayingVideo = Pair<Int,SimpleExoPlayer>(index, playersMap[index]!!)

            if (isVideoPlayAllowed) playersMap[index]?.setPlayWhenReady(true)

            // For index 0, the first item's image is made visible again after 2000 ms. If that
            // view has been collected, get() returns null and nothing happens. Handler() binds to
            // the calling thread's looper, so this must run on a looper thread such as the main
            // thread.
            if (index == 0) {
                firstImageReference?.let {
                    Handler().postDelayed(Runnable { it.get()?.visibility = View.VISIBLE }, 2000)
                }
            }
        }
    }

    /**
     * Only clears playWhenReady; the pair stays in currentPlayingVideo until the next index
     * replaces it.
     */
    private fun pauseCurrentPlayingVideo() {
        Log.d("player_status","current playing video status ${currentPlayingVideo!=null}")
        if (currentPlayingVideo!=null)
            currentPlayingVideo?.second?.setPlayWhenReady(false)
    }

    /**
     * Inflates the layout given to the constructor without attaching it, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(layout, parent, false)
        )
    }

    /**
     * firstTrendingClipItem receives the row view each time position 0 is bound, not only the
     * first time. The click listeners capture the position as it was at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0){
            firstTrendingClipItem.invoke(holder.itemView)
        }

        holder.setUI(list[position])
        holder.shareButton.setOnClickListener {
            onShareClick.invoke(list[position])
        }
        holder.fullCardView.setOnClickListener {
            onVideoClick.invoke(position)
        }
    }

    /**
     * adapterPosition can be NO_POSITION (-1) for a detached holder, and no player is found under
     * that key.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        releaseRecycledPlayers(holder.adapterPosition)
        super.onViewRecycled(holder)
    }

    private fun releaseRecycledPlayers(position: Int) {
        playersMap[position]?.release()
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
