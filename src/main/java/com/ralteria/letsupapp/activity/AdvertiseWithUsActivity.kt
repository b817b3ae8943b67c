/*
 * Shows the advertise screen. An explode enter transition is set before the layout is inflated,
 * and the toolbar acts as the action bar with an up button. The collapsing toolbar shows a title
 * only when fully collapsed, and Glide loads the launcher icon into the profile image.
 */
package com.ralteria.letsupapp.activity

import android.os.Bundle
import android.transition.Explode
import android.transition.Transition
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.ralteria.letsupapp.R
import kotlinx.android.synthetic.main.activity_advertise_with_us.*

class AdvertiseWithUsActivity : BaseActivity() {

    private fun buildEnterTransition(): Transition =
        Explode().apply {
            duration = resources.getInteger(R.integer.anim_duration_long).toLong()
        }

    private fun setupWindowAnimations() {
        window.enterTransition = buildEnterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowAnimations()
        setContentView(R.layout.activity_advertise_with_us)
        toolbar.title = getString(R.string.advertise_with_us_title)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The !! throws if there is no action bar after the toolbar is set.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        // Show the title only once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                // With a scroll range of 300, an offset of -300 yields 0 and sets this title,
                // while -299 clears it.
                collapseToolbar.title = getString(R.string.about_letsup)
            } else {
                collapseToolbar.title = ""
            }
        })

        Glide.with(this).load(R.mipmap.ic_launcher_round).into(userProfileImage)
    }
}
