/*
 * Room access to the TRENDING table, with REPLACE inserts and cleanup by readTimestamp.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralteria.letsupapp.model.Trending

@Dao
interface TrendingNewsDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrendingNews(trendingNewsList: List<Trending>)

    @Query("SELECT * FROM TRENDING  ORDER BY createdAt AND isTrending = '1' DESC LIMIT 2")
    fun getAllActiveTrendingNews(timeInMillies: Long): LiveData<List<Trending>>

    /**
     * timeInMillies is bound to LIMIT, so it sets how many of the newest ad rows come back.
     */
    @Query("SELECT * FROM TRENDING where isAd='1' ORDER BY createdAt DESC LIMIT :timeInMillies")
    fun getAdvertismentTrendingNews(timeInMillies: Long): List<Trending>

    /**
     * Returns the single newest row by createdAt, wrapped in a list.
     */
    @Query("SELECT * FROM TRENDING  ORDER BY createdAt DESC LIMIT 1")
    fun getLastTrendingNews(): LiveData<List<Trending>>


    @Query("DELETE FROM TRENDING")
    fun deleteAllTrendingNews()

    /**
     * Rows with a readTimestamp of 0 are kept, and every other row older than the cutoff is
     * deleted.
     */
    @Query("DELETE FROM TRENDING WHERE readTimestamp != 0 AND readTimestamp < :timeInMillies")
    fun deleteOldTrendingNews(timeInMillies: Long)


}
