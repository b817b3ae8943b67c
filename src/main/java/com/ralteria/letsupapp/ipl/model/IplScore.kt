/*
 * Plain holder for score details, with no JSON key mapping.
 */
package com.ralteria.letsupapp.ipl.model

/**
 * Every property defaults to an empty string or zero, so IplScore() builds with no arguments; only
 * ba1Score and ba2Score are Int.
 */
data class IplScore(
    var title: String = "",
    var venue: String = "",
    var statusStr: String = "",
    var baT: String = "",
    var boT: String = "",
    var baTLogo: String = "",
    var boTLogo: String = "",
    var score: String = "",
    var over: String = "",
    var ba1Name: String = "",
    var ba2Name: String = "",
    var ba1Score: Int = 0,
    var ba2Score: Int = 0,
    var boName: String = "",
    var boStatistics: String = "",
    var statusNote: String = "",
    var thisOver: String = ""
)
