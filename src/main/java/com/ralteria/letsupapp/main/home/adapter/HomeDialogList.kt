package com.ralteria.letsupapp.main.home.adapter

import f.g.e.a0.b

/**
 * Field names map to JSON keys through the b annotations, so renaming a property does not change
 * the key it reads.
 */
data class HomeDialogList(
    @b("id")
    val id: Int,
    @b("language_id")
    val language_id: Int,
    @b("start_date_time")
    val start_date_time: String,
    @b("end_date_time")
    val end_date_time: String,
    @b("image")
    val image: String,
    @b("popup_title")
    val popup_title: String,
    @b("action_btn")
    val action_btn: String,
    @b("news_type")
    val news_type: String,
    @b("type_title_id")
    val type_title_id: Int,
    @b("status")
    val status: String,
    @b("created_by")
    val created_by: Int,
    @b("created_at")
    val created_at: String,
    @b("updated_at")
    val updated_at: String
)
