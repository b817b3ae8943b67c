/*
 * Room data-access interface for StatusCategoryDb. It reads all rows or one row by id or
 * subscriptionId, inserts single rows or lists, updates, and deletes by entity or clears the
 * table.
 */
package com.ralteria.letsupapp.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralteria.letsupapp.model.StatusCategoryDb

@Dao
interface StatusCategoryDbDao {

    @Query("SELECT * FROM StatusCategoryDb")
    fun getAllStatusCategoryList(): List<StatusCategoryDb>

    @Query("DELETE FROM StatusCategoryDb")
    fun deleteAllStatusCategory()

    @Insert
    fun insertStatusCategoryItem(statusCategory: StatusCategoryDb)

    /**
     * Uses the default abort strategy. A duplicate key throws, and the batch runs in one
     * transaction, so no row of the list is kept.
     */
    @Insert
    fun insertStatusCategoryList(statusCategory: List<StatusCategoryDb>)

    @Update
    fun updateStatusCategory(statusCategory: StatusCategoryDb)

    /**
     * Removes the StatusCategoryDb row whose primary key matches the argument.
     */
    @Delete
    fun deleteBroadCast(statusCategory: StatusCategoryDb)

    /**
     * Returns null when no row matches. If several rows share the subscriptionId, Room returns
     * only the first row SQLite yields.
     */
    @Query("SELECT * FROM StatusCategoryDb WHERE subscriptionId = :subscriptionId")
    fun getStatusCategoryBySubscriptionId(subscriptionId: String): StatusCategoryDb?

    @Query("SELECT * FROM StatusCategoryDb WHERE id = :statusCategoryId")
    fun getStatusCategoryById(statusCategoryId: String): StatusCategoryDb?

    @Insert
    fun insertStatusCategoryItems(list: List<StatusCategoryDb>)

}
