/*
 * Gson model for home-page advertisement lists and highlighted broadcasts, where every list is
 * nullable and stays null when its key is missing.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName map to JSON keys that match their own names.
 */
data class HomePageNotCacheResponse(
    @SerializedName("advertisement_new") var newAdvertisementList: List<NewAdvertisement>?,
    @SerializedName("broadcast_is_highlight") var broadcastHighlight: List<NewBroadcastMessage>?,
    var belowTrendingAds: List<NewAdvertisement>?,
    var afterFirstCityAds: List<NewAdvertisement>?,
    var afterAllBroadcast: List<NewAdvertisement>?,
    var afterCovidAds: List<NewAdvertisement>?,
    var trendingNewsAds: List<NewAdvertisement>?
)
