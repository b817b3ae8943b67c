package com.ralteria.letsupapp.model

/**
 * Reply of the get_trending_news call. Nothing in the app reads it yet, so it has no fields.
 */
class TrendingResponse
