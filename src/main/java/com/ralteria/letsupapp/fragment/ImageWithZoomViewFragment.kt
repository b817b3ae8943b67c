/*
 * Shows one image loaded by Glide from the URL argument, with the optional message argument
 * beneath it and a progress bar that goes away once the load ends, whether it succeeds or fails.
 * getInstance packs both strings into the arguments bundle that onViewCreated reads back. Pinch
 * gestures go through a ScaleGestureDetector, which multiplies scaleFactor and writes it to the
 * view's scaleX and scaleY.
 */
package com.ralteria.letsupapp.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralteria.letsupapp.R

/**
 * One page of the image switchers: the image (pinch to zoom) and, when given, its message below.
 */
class ImageWithZoomViewFragment : Fragment() {

    companion object {
        private const val IMAGE_URL = "image_url"
        private const val MESSAGE = "message"

        /**
         * The values travel in the arguments bundle so a recreated fragment still has them; a null
         * message is stored as null and later hides the text.
         */
        fun getInstance(imageUrl: String, message: String?): ImageWithZoomViewFragment {
            val fragment = ImageWithZoomViewFragment()
            val bundle = Bundle()
            bundle.putString(IMAGE_URL, imageUrl)
            bundle.putString(MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The current zoom, kept between 1 and 5 by onScale.
     */
    private var scaleFactor = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zoom_image_view_fragment, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.imgGallery)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val messageTextView = view.findViewById<TextView>(R.id.messageTextView)

        val message = arguments?.getString(MESSAGE)
        // Null and empty messages both collapse the text view, so it takes no space.
        messageTextView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageTextView.text = message

        progressBar.visibility = View.VISIBLE
        Glide.with(this)
            .load(arguments?.getString(IMAGE_URL))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    // Returning false lets Glide go on to update the target itself, so this
                    // listener only hides the progress bar.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)

        // Pinch to zoom between 1x and 5x.
        val scaleDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The detector's factor is relative to the previous scale event, so it is
                // multiplied in and then clamped: at 4x, a pinch factor of 1.5 gives 6, which is
                // stored as 5.
                scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, 5f)
                imageView.scaleX = scaleFactor
                imageView.scaleY = scaleFactor
                return true
            }
        })
        // Returning true claims every touch on the image, so the detector receives the whole
        // gesture sequence and the image handles no clicks.
        imageView.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            true
        }
    }
}
