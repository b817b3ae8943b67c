/*
 * Acts on an advertisement's call to action. For a link action, one fixed URL opens the wani page
 * in the activity and any other URL opens a web page; every other action dials ctaValue.
 */
package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.NewAdvertisement

import androidx.fragment.app.FragmentActivity

internal class NewHomeFragmentSetUpBroadcastDataCallback(private val activity: FragmentActivity, private val fragment: NewHomeFragment) :
    Function1<NewAdvertisement, Unit> {
    override fun invoke(ad: NewAdvertisement) {
        // Any ctaAction other than exactly "link", including null, takes the dialer branch.
        if (ad.ctaAction == "link") {
            if (ad.ctaValue == "https://applink.example/wani") {
                (activity as NewHomeActivity).gotoWaniPage()
            } else {
                fragment.openWebPage(ad.ctaValue)
            }
        } else {
            fragment.openNumberDialer(ad.ctaValue)
        }
    }
}
