package com.ralteria.letsupapp.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// Remote config settings: minimum fetch interval of one hour
class NewHomeFragmentConfigSettings : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    override fun invoke(remoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
        // 3600 seconds is one hour; fetches within that window reuse cached values rather than
        // contacting the server.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L)
    }
}
