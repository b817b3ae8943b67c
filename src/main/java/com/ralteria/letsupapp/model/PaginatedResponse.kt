package com.ralteria.letsupapp.model

import f.g.e.a0.b

/**
 * One page of results; both page numbers default to 1, so a single page reads as the last page.
 */
class PaginatedResponse<T> {
    @b("data")
    var data = emptyList<T>()

    @b("current_page")
    var currentPage = 1

    @b("last_page")
    var lastPage = 1
}
