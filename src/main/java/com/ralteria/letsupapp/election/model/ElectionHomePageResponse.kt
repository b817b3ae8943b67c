/*
 * Gathers the election home page JSON into five lists that Gson fills by key. highlightNewsList
 * reads the key spelled elecction_is_highlight, so Gson only fills it when the JSON uses that
 * exact spelling.
 */
package com.ralteria.letsupapp.election.model

import com.google.gson.annotations.SerializedName
import com.ralteria.letsupapp.main.podcast.adapter.Wani
import com.ralteria.letsupapp.model.NewBroadcastMessage
import com.ralteria.letsupapp.model.TrendingClip

data class ElectionHomePageResponse(
    @SerializedName("wani")
    var waniList: List<Wani>,

    @SerializedName("news")
    var newsList: List<NewBroadcastMessage>,

    @SerializedName("elecction_is_highlight")
    var highlightNewsList: List<NewBroadcastMessage>,

    @SerializedName("trending_clip")
    var trendingClipList: List<TrendingClip>,

    @SerializedName("photo")
    var photoList: List<ElectionImageGallery>
)
