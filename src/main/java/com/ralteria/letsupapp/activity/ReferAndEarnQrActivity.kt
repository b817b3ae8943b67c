/*
 * Shows the referral link from the intent as a 512 by 512 QR image and shares that same link when
 * the share button is tapped. The up arrow goes back.
 */
package com.ralteria.letsupapp.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralteria.letsupapp.app.Constants
import com.ralteria.letsupapp.databinding.ActivityReferAndEarnQrBinding

/** The referral link as a QR code a friend can scan, and a button to share the link. */
class ReferAndEarnQrActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReferAndEarnQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra falls back to an empty link, and that value is both encoded and shared.
        val link = intent.getStringExtra(Constants.REFFERAL_LINK) ?: ""
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 512, 512)
        // Each set cell of the bit matrix becomes a black pixel and each clear one a white pixel.
        // RGB_565 is enough because only those two colours are drawn.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        binding.qrCodeImageView.setImageBitmap(bitmap)
        binding.shareButton.setOnClickListener { shareMessage(link) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true after going back makes the toolbar's up arrow act like the back key.
        onBackPressed()
        return true
    }
}
