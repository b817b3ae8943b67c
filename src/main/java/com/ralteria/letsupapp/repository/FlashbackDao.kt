/*
 * Room data-access interface for the Flashback table: a lookup by flashbackId, single and batch
 * inserts, an update, and deletes by entity, by id or of all rows.
 */
package com.ralteria.letsupapp.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralteria.letsupapp.model.Flashback

@Dao
interface FlashbackDao {

    @Query("SELECT * FROM Flashback where flashbackId = :flashbackId")
    fun getFlashbackById(flashbackId: String): Flashback

    @Insert
    fun insertFlashback(flashback: Flashback)

    @Delete
    fun deleteFlashback(flashback: Flashback)

    @Query("delete from Flashback")
    fun deleteAllFlashback()

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("delete from Flashback where flashbackId = :flashbackId")
    fun deleteFlashbackById(flashbackId: String)

    @Update
    fun updateFlashback(flashback: Flashback)

    /**
     * A duplicate primary key throws, and because Room wraps the batch in one transaction, none of
     * the list is stored.
     */
    @Insert
    fun insertFlashbackList(list: List<Flashback>)

}
