/*
 * Image view that loads its picture through Glide at a requested size of 400 by 200, cropped to a
 * circle. The source is a URL, otherwise a drawable resource, otherwise the chat placeholder, and
 * the placeholder also replaces any load that fails.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralteria.letsupapp.R

class CircularImagePoolar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatImageView(context, attrs, defStyle) {
    val TAG = "ImagePooler"
    val imgWidth = 400
    val imgHigh = 200

    /**
     * url wins when both arguments are given, and resId is used only when url is null. With
     * neither argument, the placeholder itself is loaded.
     */
    fun setImage(url: String? = null, resId: Int? = null) {
        try {
            if (url != null) {
                Glide.with(this)
                    .load(url)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.chat_image_placeholder)
                    .circleCrop()
                    .into(this)
            } else if (resId != null) {
                Glide.with(this)
                    .load(resId)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.chat_image_placeholder)
                    .circleCrop()
                    .into(this)
            } else {
                Glide.with(this)
                    .load(R.drawable.chat_image_placeholder)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .error(R.drawable.chat_image_placeholder)
                    .into(this)
            }
        }catch (ex: Exception){
            // Exceptions thrown while starting the request, such as Glide refusing a load for a
            // destroyed activity, are only logged at debug level. The view keeps its current
            // image.
            Log.d(TAG, "setImage: ${ex.localizedMessage}")
        }
    }
}
