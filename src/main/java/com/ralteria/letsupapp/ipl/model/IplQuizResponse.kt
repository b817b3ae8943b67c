/*
 * Pairs the current quiz questions with the next quiz's questions, both parsed from one JSON
 * object.
 */
package com.ralteria.letsupapp.ipl.model

import com.google.gson.annotations.SerializedName

data class IplQuizResponse(
    @SerializedName("quiz")
    var quizList : List<IplQuizAnswerQuestion>,

    @SerializedName("next_quiz")
    var nextQuiz : List<IplQuizAnswerQuestion>
)
