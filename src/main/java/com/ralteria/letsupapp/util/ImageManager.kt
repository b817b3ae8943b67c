/*
 * Shows an image in an ImageView subclass, loaded through Glide from a URL, else from a resource
 * id, else the chat placeholder, with each branch caching on disk and showing the placeholder on
 * error. If starting the request throws, the catch block logs it and tries the placeholder alone,
 * and a second failure is only printed.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralteria.letsupapp.R

class ImageManager : AppCompatImageView {

  @JvmOverloads
  constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
  ) : super(
      context, attrs, defStyleAttr
  )


  val TAG = "ImagePooler"

  fun setImage(url: String? = null, resUrl: Int? = null) {
    try {
      // An empty URL counts as absent, as does resource id 0, which Android never assigns, so
      // setImage() with no arguments shows the placeholder.
      if (url != null && url != "")
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.chat_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.chat_image_placeholder)
            .into(this)
      else
        if (resUrl != null && resUrl != 0)
          // Unlike the URL branch, this request sets only an error drawable and no placeholder.
          Glide.with(context)
              .load(resUrl)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .error(R.drawable.chat_image_placeholder)
              .into(this)
        else {
          Glide.with(context)
              .load(R.drawable.chat_image_placeholder)
              .placeholder(R.drawable.chat_image_placeholder)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .error(R.drawable.chat_image_placeholder)
              .into(this)
        }

    } catch (e: Exception) {
      // Fall back to the placeholder if the load could not be started
      try {
        Log.d(TAG, "setImage: " + e.localizedMessage)
        Glide.with(this@ImageManager)
            .load(R.drawable.chat_image_placeholder)
            .placeholder(R.drawable.chat_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.chat_image_placeholder)
            .into(this@ImageManager)
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

}
