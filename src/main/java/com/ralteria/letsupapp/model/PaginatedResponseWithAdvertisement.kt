package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * Wraps a page of results with the advertisements shown alongside it.
 */
class PaginatedResponseWithAdvertisement<T> {

    /**
     * Stays null when the response has no paginated_data.
     */
    @b("paginated_data")
    var paginatedData: PaginatedResponse<T>? = null

    @b("advertisement")
    var advertisementList = emptyList<NewAdvertisement>()
}
