/*
 * Screen that only shows the upload-shorts layout, with no behaviour of its own.
 */
package com.ralteria.letsupapp.shorts

import android.os.Bundle
import com.ralteria.letsupapp.R
import androidx.appcompat.app.AppCompatActivity

class UploadShortsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_shorts)
    }
}
