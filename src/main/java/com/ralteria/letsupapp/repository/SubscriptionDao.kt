/*
 * Room access to the SUBSCRIPTIONS table. Most reads keep only rows whose isActive is '1' for a
 * given userId and sort by type in descending text order. A type of 'status' marks status
 * subscriptions, and REPLACE inserts overwrite rows that share a primary key.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ralteria.letsupapp.model.Subscription

@Dao
interface SubscriptionDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubscription(Subscription: Subscription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubscriptionList(SubscriptionList: List<Subscription>)


    @Update
    fun updateSubscription(Subscription: Subscription)

    /**
     * Same filter and order as getAllSubscriptionList(userId), but as LiveData that re-emits
     * whenever the table changes.
     */
    @Query("select * from SUBSCRIPTIONS WHERE userId=:userId and isActive = '1' ORDER BY type desc ")
    fun getAllSubscriptionListLiveData(userId: String): LiveData<List<Subscription>>

    @Query("select * from SUBSCRIPTIONS WHERE userId=:userId AND isActive = '1' ORDER BY type desc")
    fun getAllSubscriptionList(userId: String): List<Subscription>


    /**
     * Returns every row regardless of user or active flag.
     */
    @Query("select * from SUBSCRIPTIONS")
    fun getAllSubscriptionList(): List<Subscription>

    /**
     * Selects the rows whose originalId is 0.
     */
    @Query("select * from SUBSCRIPTIONS WHERE originalId=0")
    fun getAllSubscriptionWithLanguageNull(): List<Subscription>

    @Query("select * from SUBSCRIPTIONS WHERE isActive = '1' AND userId = :userId ORDER BY type desc")
    fun getAllSubscriptionRemoveDeactive(userId: String): List<Subscription>


    /**
     * Returns only the ids of the user's active subscriptions whose type is 'status'.
     */
    @Query("SELECT id from SUBSCRIPTIONS WHERE isActive = '1' AND userId=:userId AND type='status'")
    fun getAllStatusSubscriptionIds(userId: String): List<String>

    @Query("SELECT id from SUBSCRIPTIONS WHERE isActive = '1' AND userId=:userId ")
    fun getAllSubscriptionIds(userId: String): List<String>

    /**
     * The query is wrapped in % wildcards on both sides, so "new" matches a name such as "good
     * news".
     */
    @Query("SELECT * FROM SUBSCRIPTIONS WHERE isActive = '1' AND userId=:userId AND type='status' AND LOWER(name) LIKE '%'||:query||'%' ORDER BY type desc")
    fun searchSubscription(query: String, userId: String): List<Subscription>

    @Query("DELETE FROM SUBSCRIPTIONS")
    fun deleteAllSubscription()

    @Delete
    fun deleteSubscription(subscription: Subscription)

    @Query("SELECT * FROM SUBSCRIPTIONS WHERE isActive = '1' AND userId=:userId AND type = 'status' ORDER BY type desc")
    fun getAllSubscriptionWithStatus(userId: String): List<String>

    /**
     * The return type is non-null, whereas getSubscriptionByIdWithNull below returns null when no
     * row matches.
     */
    @Query("SELECT * FROM SUBSCRIPTIONS WHERE id = :id LIMIT 1")
    fun getSubscriptionById(id: String): Subscription

    @Query("SELECT * FROM SUBSCRIPTIONS WHERE id = :id LIMIT 1")
    fun getSubscriptionByIdWithNull(id: String): Subscription?


}
