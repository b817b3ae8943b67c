package com.ralteria.letsupapp.main.home.adapter

import com.google.gson.annotations.SerializedName

/**
 * Field names map to JSON keys through the SerializedName annotations, so renaming a property does not change
 * the key it reads.
 */
data class HomeDialogList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("language_id")
    val language_id: Int,
    @SerializedName("start_date_time")
    val start_date_time: String,
    @SerializedName("end_date_time")
    val end_date_time: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("popup_title")
    val popup_title: String,
    @SerializedName("action_btn")
    val action_btn: String,
    @SerializedName("news_type")
    val news_type: String,
    @SerializedName("type_title_id")
    val type_title_id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("created_by")
    val created_by: Int,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String
)
