/*
 * Forwards a chosen subscription to the hosting activity's openStream. It does nothing when the
 * fragment has no activity or a different activity type hosts it.
 */
package com.ralteria.letsupapp.fragment

import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.model.NewSubscription

internal class NewHomeFragmentGetStreamDataCallback(private val fragment: NewHomeFragment) : Function1<NewSubscription, Unit> {
    override fun invoke(it: NewSubscription) {
        if (fragment.activity != null && fragment.activity is NewHomeActivity) {
            (fragment.activity as NewHomeActivity).openStream(it)
        }
    }
}
