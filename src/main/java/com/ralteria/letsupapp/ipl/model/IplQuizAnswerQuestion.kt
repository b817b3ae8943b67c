/*
 * Holds one quiz question as Gson reads it from JSON, with each property bound to a snake_case key
 * by its SerializedName annotation.
 */
package com.ralteria.letsupapp.ipl.model

import com.google.gson.annotations.SerializedName

/**
 * Options A and B and both dates are non-null types, while options C and D and all four image
 * fields are nullable; dates stay unparsed strings.
 */
data class IplQuizAnswerQuestion(
    @SerializedName("id")
    var id : String,

    @SerializedName("question")
    var question : String,

    @SerializedName("option_A")
    var optionA : String,

    @SerializedName("option_B")
    var optionB : String,

    @SerializedName("option_C")
    var optionC : String?,

    @SerializedName("option_D")
    var optionD : String?,

    @SerializedName("option_A_image")
    var optionAImage : String?,

    @SerializedName("option_B_image")
    var optionBImage : String?,

    @SerializedName("option_C_image")
    var optionCImage : String?,

    @SerializedName("option_D_image")
    var optionDImage : String?,

    @SerializedName("start_date")
    var startDate : String,

    @SerializedName("end_date")
    var endDate :String
)
