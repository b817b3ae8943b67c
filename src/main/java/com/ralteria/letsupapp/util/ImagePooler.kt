/*
 * Loads a URL, else a resource id, else the chat placeholder, and asks Glide to decode each image
 * at a fixed 400 by 200 pixel size. Requests are tied to this view through Glide.with(this), and
 * an exception while starting one is only logged, leaving whatever the view showed before.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralteria.letsupapp.R

class ImagePooler : AppCompatImageView {

  @JvmOverloads
  constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
  ) : super(
      context, attrs, defStyleAttr
  )


  val TAG = "ImagePooler"
  /**
   * Target width and height in pixels passed to override() on all three branches, so the loaded
   * bitmap has this size whatever the source dimensions.
   */
  val imgWidth = 400
  val imgHigh = 200


  fun setImage(url: String? = null, resUrl: Int? = null) {

    try {
      if (url != null && url != "")
        Glide.with(this)
            .load(url)
            .override(imgWidth, imgHigh)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.chat_image_placeholder)
            .into(this)
      else
        if (resUrl != null && resUrl != 0)
          Glide.with(this)
              .load(resUrl)
              .override(imgWidth, imgHigh)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .error(R.drawable.chat_image_placeholder)
              .into(this)
        else {
          Glide.with(this)
              .load(R.drawable.chat_image_placeholder)
              .override(imgWidth, imgHigh)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .error(R.drawable.chat_image_placeholder)
              .into(this)
        }

    } catch (e: Exception) {
      Log.d(TAG, "setImage: " + e.localizedMessage)
    }

  }

}
