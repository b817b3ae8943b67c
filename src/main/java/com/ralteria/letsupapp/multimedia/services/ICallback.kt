package com.ralteria.letsupapp.multimedia.services

import android.graphics.Bitmap

/**
 * Receives the artwork bitmap loaded by MediaService.GetArtistBitmapAsyncTask (null when the load
 * failed).
 */
interface ICallback {
    /**
     * The bitmap may be null, so implementations must not assume one.
     */
    fun done(bitmap: Bitmap?)
}
