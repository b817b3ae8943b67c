package com.ralteria.letsupapp.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ralteria.letsupapp.databinding.ActivityApplicationForceUpdateBinding

/**
 * Shown instead of home when the installed version is below the forced version
 * (`android_update_version_code/force`, read through FirebaseRemoteConfigHelper); the only way on
 * is the store page.
 */
class ApplicationForceUpdateActivity : BaseActivity() {

    private lateinit var binding: ActivityApplicationForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.updateButton.setOnClickListener {
            try {
                // The market: scheme opens the store app. When no app handles it,
                // ActivityNotFoundException leads to the same store page over the web in a
                // browser, so the button always has a target.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralteria.letsupapp")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.ralteria.letsupapp")
                ))
            }
        }
    }
}
