/*
 * Room data-access interface for the Broadcast table. It provides list, search and id lookups, and
 * inserts, updates and deletes rows either by entity or by broadcastId.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralteria.letsupapp.model.BroadCast

@Dao
interface BroadcastDao {

    /**
     * Leaves out only the row whose broadcastId is -10101010 and returns every other row, with no
     * ORDER BY.
     */
    @Query("SELECT * FROM Broadcast where broadcastId != -10101010")
    fun getAllBroadCastList(): List<BroadCast>

    /**
     * Uses the same filter as the list query above, but Room re-runs it and emits a new list each
     * time the Broadcast table changes.
     */
    @Query("SELECT * FROM Broadcast where broadcastId != -10101010")
    fun getAllBroadCastListLiveData(): LiveData<List<BroadCast>>

    /**
     * Has no WHERE clause, so unlike the two queries above it also returns the -10101010 row.
     */
    @Query("SELECT * FROM Broadcast")
    fun getAllBroadCastRemoveDeactive(): List<BroadCast>

    /**
     * Matches a substring anywhere in title, so "news" matches "Daily News". SQLite LIKE ignores
     * ASCII case, and a % or _ inside query acts as a wildcard.
     */
    @Query("SELECT * FROM Broadcast WHERE (title LIKE '%' || :query || '%')")
    fun searchBroadcast(query: String): List<BroadCast>

    /**
     * The default conflict strategy aborts, so inserting a primary key that already exists throws
     * instead of replacing the row.
     */
    @Insert
    fun insertBroadCast(brodcast: BroadCast)

    @Delete
    fun deleteBroadCast(brodcast: BroadCast)

    @Query("delete from Broadcast")
    fun deleteAllBroadcast()

    @Update
    fun updateBroadCast(brodcast: BroadCast)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM Broadcast WHERE broadcastId = :broadcastId")
    fun getBroadcastById(broadcastId: String): BroadCast?

    @Query("SELECT * FROM Broadcast WHERE broadcastId = :broadcastId")
    fun getBroadcastByIdWithNull(broadcastId: String): BroadCast?

    @Query("SELECT * FROM Broadcast WHERE broadcastId = :broadcastId")
    fun getBroadcastByIdList(broadcastId: String): List<BroadCast?>

    @Query("DELETE FROM Broadcast WHERE broadcastId = :broadcastId")
    fun deleteBroadcastById(broadcastId: String)

    /**
     * Also includes the -10101010 id, because there is no filter.
     */
    @Query("SELECT broadcastId FROM Broadcast")
    fun getAllBroadcastIds(): List<String>

    @Insert
    fun insertBroadcastList(list: List<BroadCast>)
}
