/*
 * Room data-access interface for subscription_messages, where each row belongs to a subscription
 * through the subscriptionId column. Its methods parallel the broadcast message DAO, but no query
 * here filters on print_status, and the age-based delete uses message_time. Paging works two ways:
 * a fixed 20-row query, and a DataSource.Factory that a paged list can load from incrementally.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralteria.letsupapp.model.SubscriptionMessage
import androidx.paging.DataSource

@Dao
interface ChatMessageSubscriptionDao {

    /**
     * With IGNORE, a message whose key already exists is dropped silently and the stored row
     * stays. The list insert below instead aborts on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserChatMessage(message: SubscriptionMessage)

    /**
     * Returns the first 20 rows by descending id with no offset, so every call returns the same
     * window until the data changes.
     */
    @Query("SELECT * FROM subscription_messages where subscriptionId = :subscriptionId ORDER BY id DESC LIMIT 20")
    fun getPaginatedSubscriptionMessage(subscriptionId: String): List<SubscriptionMessage>

    @Delete
    fun deleteMessageList(messages: List<SubscriptionMessage>)

    /**
     * Removes every message of that one subscription.
     */
    @Query("DELETE FROM subscription_messages WHERE subscriptionId = :subscriptionId")
    fun deleteAllBroadcastMessageOfSubscription(subscriptionId: String)

    @Query("DELETE FROM subscription_messages")
    fun deleteAllSubscriptionMessage()

    /**
     * Has no ORDER BY, and Room re-emits the list whenever subscription_messages changes.
     */
    @Query("SELECT * FROM subscription_messages WHERE subscriptionId = :subscriptionId")
    fun getChatMessagesLiveData(subscriptionId: String): LiveData<List<SubscriptionMessage>>

    /**
     * The default strategy applies, so one duplicate primary key throws and rolls back the whole
     * batch.
     */
    @Insert()
    fun inserChatMessageDao(list: List<SubscriptionMessage>)

    @Query("SELECT * FROM subscription_messages WHERE subscriptionId = :subscriptionId AND type = 'image'")
    fun getAllImageList(subscriptionId: String): List<String?>

    @Query("SELECT * FROM subscription_messages WHERE subscriptionId = :subscriptionId AND type = 'video'")
    fun getAllVideoList(subscriptionId: String): List<SubscriptionMessage>

    /**
     * Works across all subscriptions and removes rows whose message_time is strictly below the
     * argument.
     */
    @Query("DELETE FROM subscription_messages WHERE message_time < :timestamp")
    fun deleteOldSubscriptionMessage(timestamp: Long)

    /**
     * Returns null when no message has that id.
     */
    @Query("SELECT * FROM subscription_messages WHERE id = :messageId")
    fun getMessageById(messageId: String): SubscriptionMessage?

    @Query("SELECT * FROM subscription_messages WHERE subscriptionId=:broadcastId and is_star =1 ORDER BY id DESC")
    fun getStarMessages(broadcastId: String): List<SubscriptionMessage>

    /**
     * Returns starred rows from every subscription.
     */
    @Query("SELECT * FROM subscription_messages WHERE is_star =1 order by id desc")
    fun getAllStarMessages(): List<SubscriptionMessage>

    @Query("SELECT is_star FROM subscription_messages WHERE id = :messageId")
    fun isStarMessage(messageId: String): Boolean

    /**
     * Searches every subscription, matching message as a substring and ignoring ASCII case.
     */
    @Query("SELECT * FROM subscription_messages WHERE (message LIKE '%' || :query || '%') ORDER BY id DESC")
    fun searchSubscriptionMessage(query: String): List<SubscriptionMessage>?

    @Query("SELECT last_message_read_time FROM subscription_messages WHERE subscriptionId = :broadcastId ORDER BY last_message_read_time DESC LIMIT 1")
    fun getLastMessageReadTime(broadcastId: String): List<String>


    /**
     * Same ordering as the paginated query but unbounded, exposed through DataSource.Factory keyed by Int.
     */
    @Query("SELECT * FROM subscription_messages where subscriptionId = :subscriptionId ORDER BY id DESC")
    fun getPaginaedMessageList(subscriptionId: String):  DataSource.Factory<Int, SubscriptionMessage>

}
