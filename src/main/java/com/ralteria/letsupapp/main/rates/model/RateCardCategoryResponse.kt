/*
 * Gson model of a category reply: the categories plus a current-rate availability flag held as
 * text.
 */
package com.ralteria.letsupapp.main.rates.model

import com.google.gson.annotations.SerializedName

data class RateCardCategoryResponse(
    @SerializedName("category") var categoryList: MutableList<RateCategory>,
    @SerializedName("is_current_rate_available") var isCurrentRateAvailable: String
)
