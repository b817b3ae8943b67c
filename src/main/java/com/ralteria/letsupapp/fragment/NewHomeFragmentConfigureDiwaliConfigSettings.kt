package com.ralteria.letsupapp.fragment

import f.g.d.d0.h_2

/**
 * Settings block applied when configuring the Diwali remote config fetch.
 */
internal object NewHomeFragmentConfigureDiwaliConfigSettings : Function1<h_2.b, Unit> {
    override fun invoke(settings: h_2.b) {
        // Sets the value 3600 on the config settings builder.
        settings.b(3600)
    }
}
