package com.ralteria.letsupapp.model

/**
 * Body of the get_trending_news call. Nothing in the app builds one yet, so it has no fields.
 */
class TrendingRequest
