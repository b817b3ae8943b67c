/*
 * Plain data holder for one match, where every property defaults to empty or zero.
 */
package com.ralteria.letsupapp.ipl.model

data class UpcomingMatch(var title: String = "" , var subtitle: String = "",var  teamALogo: String = "" ,var teamBLogo: String = "" , var timeStump: Long = 0)
