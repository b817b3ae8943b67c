/*
 * Holds one feed entry, with defaults so it can be built with no arguments.
 */
package com.ralteria.letsupapp.ipl.model

data class Feed(
        var userName:String = "",
        var profilePic:String? = null,
        var place:String = "",
        var product:String = "",
        var created:Long = 0L)
