/*
 * Holds one match's date, time, both team names and venue, with Gson mapping each property from
 * its snake_case JSON key.
 */
package com.ralteria.letsupapp.ipl.model

import com.google.gson.annotations.SerializedName

data class TodaysMatch(
    @SerializedName("date") var date: String,
    @SerializedName("time") var time: String,
    @SerializedName("first_team_name") var firstTeamName: String,
    @SerializedName("second_team_name") var secondTeamName: String,
    @SerializedName("venue") var venue: String
)
