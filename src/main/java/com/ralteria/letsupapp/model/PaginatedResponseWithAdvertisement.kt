/*
 * Pairs one page of results with the advertisements that arrive in the same response.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

class PaginatedResponseWithAdvertisement<T> {

    /**
     * paginatedData stays null when the key is absent, so readers must check it before using the
     * page.
     */
    @SerializedName("paginated_data")
    var paginatedData: PaginatedResponse<T>? = null

    @SerializedName("advertisement")
    var advertisementList = emptyList<NewAdvertisement>()
}
