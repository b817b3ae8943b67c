/*
 * Image view that loads an icon through Glide at a requested size of 80 by 80 without cropping.
 * The source is a URL, otherwise a drawable resource, otherwise the pos_one drawable.
 */
package com.ralteria.letsupapp.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralteria.letsupapp.R

class IconPooler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatImageView(context, attrs, defStyle) {
    val TAG = "ImagePooler"
    val imgWidth = 80
    val imgHigh = 80

    fun setImage(url: String? = null, resId: Int? = null) {
        try {
            // With a URL or resource, a failed load shows chat_image_placeholder. The no-argument
            // case loads pos_one and also falls back to pos_one on error.
            if (url != null) {
                Glide.with(this)
                    .load(url)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.chat_image_placeholder)
                    .into(this)
            } else if (resId != null) {
                Glide.with(this)
                    .load(resId)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.chat_image_placeholder)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(R.drawable.pos_one)
                    .override(imgWidth, imgHigh)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.pos_one)
                    .into(this)
            }
        }catch (ex: Exception){
            // Exceptions from starting the load are only logged, and the view keeps its previous
            // image.
            Log.d(TAG, "setImage: ${ex.localizedMessage}")
        }
    }
}
