/*
 * Shows a static about screen. An explode enter transition is set on the window, then the layout
 * is inflated. An HTML paragraph is rendered with a tappable link, and the collapsing toolbar gets
 * a title only when fully collapsed. A licences button opens WebVIewActivity with title and url
 * extras, and Glide loads the launcher icon into the profile image.
 */
package com.ralteria.letsupapp.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.transition.Explode
import android.transition.Transition
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.ralteria.letsupapp.R
import kotlinx.android.synthetic.main.activity_about_letsup.*

class AboutLetsupActivity : BaseActivity() {

    // Holds HTML markup rather than plain text; it only reads correctly after passing through
    // Html.fromHtml below.
    val linkString: String =
        "LetsUp is a Product of Sample Works, which is promoted by <a href=\"http://www.promoter.example\">Mr. John Sample</a>, " +
                "who has a keen interest in investing and cultivating upcoming startups."

    private fun buildEnterTransition(): Transition =
        Explode().apply {
            // The duration comes from an integer resource in milliseconds and is widened to Long
            // because Transition.setDuration takes a long.
            duration = resources.getInteger(R.integer.anim_duration_long).toLong()
        }

    private fun setupWindowAnimations() {
        window.enterTransition = buildEnterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowAnimations()
        setContentView(R.layout.activity_about_letsup)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)


        // The two-argument fromHtml exists from API 24; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            historyTwo.text = Html.fromHtml(linkString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            historyTwo.text = Html.fromHtml(linkString)
        }
        // Without LinkMovementMethod the anchor is drawn as a link but taps on it do nothing.
        historyTwo.movementMethod = LinkMovementMethod.getInstance()
        // Show the title only once the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                // With a scroll range of 300, an offset of -300 gives 0 and shows the title, while
                // -150 leaves it blank.
                collapseToolbar.title = "About LetsUp"
            } else {
                collapseToolbar.title = ""
            }
        })

        openSourceLicence.setOnClickListener {
            val intent = Intent(this, WebVIewActivity::class.java)
            intent.putExtra("title", "Credit/ Open Source Licenses")
            intent.putExtra("url", "https://app.example/credits")
            startActivity(intent)
        }

        collapseToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        collapseToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        Glide.with(this).load(R.mipmap.ic_launcher_round).into(userProfileImage)


    }
}
