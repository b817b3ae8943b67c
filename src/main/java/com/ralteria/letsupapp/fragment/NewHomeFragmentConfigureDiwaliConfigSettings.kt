/*
 * Configures a Firebase Remote Config settings builder so fetches are throttled to at most one per
 * 3600 seconds.
 */
package com.ralteria.letsupapp.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object NewHomeFragmentConfigureDiwaliConfigSettings : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(3600)
    }
}
