/*
 * Room data-access interface for broadcast_messages, where each row belongs to a broadcast through
 * broadcast_id. Most list and count reads skip rows whose print_status is 0. The LiveData,
 * single-message, all-starred, is-starred and read-time queries see every row. Ordered reads sort
 * by descending id.
 */
package com.ralteria.letsupapp.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralteria.letsupapp.model.BroadcastMessage

@Dao
interface ChatMessageBroadcastDao {

    /**
     * With IGNORE, a message whose primary key already exists is dropped silently and the stored
     * row is kept. The list insert further down uses the default strategy, so a duplicate there
     * throws.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserChatMessage(message: BroadcastMessage)

    /**
     * Returns the full, unbounded version of the 20-row query below.
     */
    @Query("SELECT * FROM broadcast_messages WHERE print_status != 0 AND broadcast_id = :broadcastId ORDER BY id DESC")
    fun getBroadcastMessageList(broadcastId: String): List<BroadcastMessage>

    /**
     * Returns only the first 20 rows in descending id order. There is no offset, so repeated calls
     * return the same window until the rows change.
     */
    @Query("SELECT * FROM broadcast_messages where broadcast_id = :broadcastId and print_status != 0 ORDER BY id DESC LIMIT 20")
    fun getPaginatedBroadcastMessage(broadcastId: String): List<BroadcastMessage>

    @Delete
    fun deleteMessageList(messages: List<BroadcastMessage>)

    /**
     * Deletes every message of the one broadcast, whatever its print_status.
     */
    @Query("DELETE FROM broadcast_messages WHERE broadcast_id = :broadcastId")
    fun deleteAllBroadcastMessageOfBroadcast(broadcastId: String)

    @Query("DELETE FROM broadcast_messages")
    fun deleteAllBroadcastMessage()

    /**
     * Has no print_status filter and no ORDER BY. Room emits again whenever broadcast_messages
     * changes.
     */
    @Query("SELECT * FROM broadcast_messages WHERE broadcast_id = :broadcastId")
    fun getChatMessagesLiveData(broadcastId: String): LiveData<List<BroadcastMessage>>

    /**
     * A duplicate primary key anywhere in the list aborts the insert. Room runs the batch in one
     * transaction, so none of the list is kept.
     */
    @Insert()
    fun inserChatMessageDao(list: List<BroadcastMessage>)

    @Query("SELECT * FROM broadcast_messages WHERE broadcast_id = :broadcastId AND type = 'image' AND print_status != 0")
    fun getAllImageList(broadcastId: String): List<String?>

    @Query("SELECT * FROM broadcast_messages WHERE broadcast_id = :broadcastId AND type = 'video' AND print_status != 0")
    fun getAllVideoList(broadcastId: String): List<BroadcastMessage>

    /**
     * Works across all broadcasts and deletes only rows strictly older than the argument. A row
     * whose timestamp equals it is kept.
     */
    @Query("DELETE FROM broadcast_messages WHERE timestamp < :timestamp")
    fun deleteOldBroadcastMessage(timestamp: Long)

    /**
     * Returns null when no message has that id.
     */
    @Query("SELECT * FROM broadcast_messages WHERE id = :messageId")
    fun getMessageById(messageId: String): BroadcastMessage?

    @Query("SELECT * FROM broadcast_messages WHERE broadcast_id=:broadcastId and is_star =1 AND print_status != 0 ORDER BY id DESC")
    fun getStarMessages(broadcastId: String): List<BroadcastMessage>

    /**
     * Covers every broadcast and ignores print_status.
     */
    @Query("SELECT * FROM broadcast_messages WHERE is_star =1 order by id desc")
    fun getAllStarMessages(): List<BroadcastMessage>

    /**
     * Room reads the single is_star column of one row as a Boolean, where a nonzero value is true.
     */
    @Query("SELECT is_star FROM broadcast_messages WHERE id = :messageId")
    fun isStarMessage(messageId: String): Boolean

    /**
     * Has no broadcast_id condition, so the substring search spans every broadcast, matching ASCII
     * text case-insensitively.
     */
    @Query("SELECT * FROM broadcast_messages WHERE message LIKE '%' || :query || '%' AND print_status != 0 ORDER BY id DESC")
    fun searchBroadcastMessage(query: String): List<BroadcastMessage>?

    @Query("SELECT last_message_read_time FROM broadcast_messages WHERE broadcast_id = :broadcastId ORDER BY last_message_read_time DESC LIMIT 1")
    fun getLastMessageReadTime(broadcastId: String): List<String>

    /**
     * COUNT(id) counts the printable rows of the broadcast whose id is not null.
     */
    @Query("SELECT COUNT(id) FROM broadcast_messages WHERE broadcast_id = :broadcastId and print_status != 0")
    fun getBroadcastMessageCount(broadcastId: String): Int

    /**
     * Counts, across all broadcasts, the printable rows whose sender_id is the literal '-696969'.
     */
    @Query("SELECT COUNT(*) FROM broadcast_messages WHERE sender_id = '-696969' and print_status != 0")
    fun getUserSendMessageCount(): Int

}
