/*
 * Models one poll as Gson decodes it: a question, four option texts, an integer answer field for
 * each option letter, a start and end time, and status fields.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * The date and time fields stay as raw strings and are not parsed here. The property names keep
 * the JSON snake_case names.
 */
data class PollResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("language_id") val language_id: Int,
    @SerializedName("start_date_time") val start_date_time: String,
    @SerializedName("end_date_time") val end_date_time: String,
    @SerializedName("question") val question: String,
    @SerializedName("optionA") val optionA: String,
    @SerializedName("optionB") val optionB: String,
    @SerializedName("optionC") val optionC: String,
    @SerializedName("optionD") val optionD: String,
    @SerializedName("answerA") val answerA: Int,
    @SerializedName("answerB") val answerB: Int,
    @SerializedName("answerC") val answerC: Int,
    @SerializedName("answerD") val answerD: Int,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("status") val status: String,
    @SerializedName("created_by") val created_by: Int
)
