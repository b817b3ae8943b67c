/*
 * Holds one page of items of any type, together with its current and last page numbers.
 */
package com.ralteria.letsupapp.model

import com.google.gson.annotations.SerializedName

class PaginatedResponse<T> {
    @SerializedName("data")
    var data = emptyList<T>()

    /**
     * currentPage and lastPage both start at 1, so an instance whose JSON omits them reports page
     * 1 of 1.
     */
    @SerializedName("current_page")
    var currentPage = 1

    @SerializedName("last_page")
    var lastPage = 1
}
