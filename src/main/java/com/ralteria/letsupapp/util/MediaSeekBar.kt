package com.ralteria.letsupapp.util

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar tied to a media session: when the user lets go of the thumb, the player seeks to the
 * chosen position. Max and progress are set by the hosting screen.
 */
class MediaSeekBar : AppCompatSeekBar {

    private var mediaController: MediaControllerCompat? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The seek is sent through the session's transport controls, which take milliseconds.
        // Progress must therefore be kept in milliseconds by the host.
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Only the release seeks, so dragging sends no seek per step.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // With no controller set, releasing the thumb does nothing.
                mediaController?.transportControls?.seekTo(progress.toLong())
            }
        })
    }

    fun setMediaController(mediaController: MediaControllerCompat?) {
        this.mediaController = mediaController
    }
}
