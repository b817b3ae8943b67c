package com.ralteria.letsupapp.util

object Constants {
    /**
     * Compose the flag with other flags as bits; 0x8 sets a single bit.
     */
    val logoutId  = 0x0000008
}
