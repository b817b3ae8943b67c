/*
 * Reads the intent extras once in onCreate and fills in the title and caption. It then loads the
 * image with Glide while a progress bar is shown. When zoom is allowed, pinch gestures scale the
 * image. scaleFactor is the only state kept across gestures, so each pinch starts from the last
 * zoom level.
 */
package com.ralteria.letsupapp.activity

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.util.NewsFormatUtil

/**
 * Full-screen view of one news or scheme image. Extras: image_url, title, description (callers also pass the news type) and
 * zoom_allowed (default true; GIFs are opened with false). The image shares the transition name
 * "image" with the view it was opened from.
 */
class ZoomImageViewActivity : BaseActivity() {

    /**
     * The current zoom, kept between 1 and 5 by onScale. It starts unzoomed.
     */
    private var scaleFactor = 1f

    /**
     * The touch listener below consumes every event without calling performClick, which is why
     * this lint check is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_image_view)

        val imageUrl = intent.getStringExtra("image_url")
        val title = intent.getStringExtra("title")
        val description = intent.getStringExtra("description")
        val zoomAllowed = intent.getBooleanExtra("zoom_allowed", true)

        val imageView = findViewById<ImageView>(R.id.imgGallery)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        val captionTextView = findViewById<TextView>(R.id.captionTextView)
        val moreButtonView = findViewById<TextView>(R.id.moreButtonView)

        // Matches the transition name on the view the image was opened from, so the shared-element
        // animation connects the two.
        ViewCompat.setTransitionName(imageView, "image")
        findViewById<ImageButton>(R.id.backArrowButton).setOnClickListener { onBackPressed() }

        // Title and caption are shown only when the caller passed them (the profile photo has
        // neither).
        titleTextView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleTextView.text = title
        if (description.isNullOrEmpty()) {
            captionTextView.visibility = View.GONE
            moreButtonView.visibility = View.GONE
        } else {
            captionTextView.text = NewsFormatUtil.getNewsDescriptionTextWithoutInBetweenLink(description)
            // The caption starts at two lines. The more button expands it to the whole text.
            captionTextView.maxLines = 2
            moreButtonView.setOnClickListener {
                // Toggles between the two-line caption and the whole text.
                if (captionTextView.maxLines == 2) {
                    captionTextView.maxLines = Int.MAX_VALUE
                    moreButtonView.visibility = View.GONE
                } else {
                    captionTextView.maxLines = 2
                }
            }
        }

        // Shown before the load starts. Both listener callbacks hide it, whether the load fails or
        // succeeds.
        progressBar.visibility = View.VISIBLE
        Glide.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide carry on and update the target itself (error
                    // drawable or image). The listener only hides the progress bar.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)

        if (zoomAllowed) {
            // Pinch to zoom between 1x and 5x.
            val scaleDetector = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Example: at 4x, a pinch step of 1.5 gives 6, which is capped to 5. At 1x, a
                    // step of 0.8 gives 0.8, which is raised back to 1.
                    scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, 5f)
                    imageView.scaleX = scaleFactor
                    imageView.scaleY = scaleFactor
                    return true
                }
            })
            // Every touch is passed to the detector and consumed. When zoom is not allowed, no
            // touch listener is set at all.
            imageView.setOnTouchListener { _, event ->
                scaleDetector.onTouchEvent(event)
                true
            }
        }
    }
}
