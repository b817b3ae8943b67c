package com.ralteria.letsupapp.adapter

import com.ralteria.letsupapp.model.ListOfListStatus
import com.ralteria.letsupapp.model.StatusCategoryDb

/**
 * Row taps of StatusAdapter: a status ring opens the story viewer at that row, the old-status
 * grid icon opens the category's older statuses.
 */
interface IStatusCallback {
    fun onStatusSelected(listOfListStatus: ListOfListStatus, position: Int)

    fun onViewOldClick(statusCategory: StatusCategoryDb)
}
