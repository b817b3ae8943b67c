package com.ralteria.letsupapp.fragment

import f.g.d.d0.h_2

/**
 * Settings block for fetching a remote config boolean.
 */
internal object NewHomeFragmentGetRemoteConfigBooleanConfigSettings : Function1<h_2.b, Unit> {
    override fun invoke(configSettings: h_2.b) {
        // Sets the value 3600 on the config settings builder.
        configSettings.b(3600)
    }
}
