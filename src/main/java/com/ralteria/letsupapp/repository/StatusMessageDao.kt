/*
 * Room access to the statusDbMessage table. REPLACE inserts overwrite a row that has the same
 * primary key. Several queries bind a parameter named timestamp to LIMIT, so that value is a row
 * count rather than a time. Offer and read flags are compared as strings.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ralteria.letsupapp.model.StatusMessage

@Dao
interface StatusMessageDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatusMessageItem(statusMessage: StatusMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatusMessageList(statusMessageList: List<StatusMessage>)

    /**
     * This ArrayList overload has the same REPLACE behaviour and is the one Kotlin picks for an
     * ArrayList argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStatusMessageList(statusMessageList: ArrayList<StatusMessage>)

    @Update
    fun updateStatusMessage(statusMessage: StatusMessage)

    /**
     * Returns the two newest messages by timestamp, and the LiveData re-emits whenever the table
     * changes.
     */
    @Query("SELECT * FROM statusDbMessage Order by timestamp DESC Limit 2")
    fun getAllStatusMessageListLiveData(): LiveData<List<StatusMessage>>

    @Query("SELECT * FROM statusDbMessage Order by timestamp DESC LIMIT 2")
    fun getAllStatusMessageList(): List<StatusMessage>

    /**
     * timestamp is the LIMIT value, so passing 5 returns the five newest rows for that
     * subscription.
     */
    @Query("SELECT * FROM statusDbMessage WHERE subscribeId=:subscriptionId Order by timestamp DESC limit:timestamp")
    fun getLatestStatusMessageListLive(subscriptionId: String, timestamp: Long): LiveData<List<StatusMessage>>

    @Query("SELECT * FROM statusDbMessage WHERE subscribeId=:subscriptionId Order by timestamp DESC limit:timestamp")
    fun getLatestStatusMessageList(subscriptionId: String, timestamp: Long): List<StatusMessage>

    /**
     * Works like the query above but keeps only rows whose isOffer is '1'.
     */
    @Query("SELECT * FROM statusDbMessage where isOffer = '1' and subscribeId=:subscriptionId Order by timestamp DESC limit:timestamp")
    fun getLatestOfferMessageList(subscriptionId: String, timestamp: Long): List<StatusMessage>

    @Query("SELECT * FROM statusDbMessage where isOffer = '1' Order by timestamp DESC limit:timestamp")
    fun getLatestMessageListLive(timestamp: Long): LiveData<List<StatusMessage>>


    /**
     * Compares the given id with the subscribeId column and returns the first match, or null when
     * there is none.
     */
    @Query("SELECT * FROM statusDbMessage WHERE subscribeId = :id LIMIT 1")
    fun getOldMessageById(id: String): StatusMessage?

    @Query("DELETE FROM statusDbMessage")
    fun deleteAllStatusMessage()

    @Delete
    fun deleteBroadCast(statusMessage: StatusMessage)

    @Query("DELETE FROM statusDbMessage WHERE subscribeId=:subscriptionId")
    fun deleteStatusForSubscriptionGroup(subscriptionId: String)

    /**
     * A readTimestamp of 0 is kept. With a cutoff of 1000, a row at 999 is deleted and a row at 0
     * stays.
     */
    @Query("DELETE FROM statusDbMessage WHERE readTimestamp != 0 AND readTimestamp < :timeInMillies")
    fun deleteOldStatusMessage(timeInMillies: Long)


}
