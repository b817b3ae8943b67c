/*
 * Stores and reads broadcast chat messages in the SQLite table broadcast_message through Room.
 * Writes go through an insertion adapter, a deletion adapter and three shared statements, all
 * built once in the constructor and kept for the object's life. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached before endTransaction.
 * Most reads bind one string argument, run a pooled RoomSQLiteQuery through DBUtil, map each
 * cursor row into a BroadcastMessage and release the cursor and the query in a finally block.
 * getChatMessagesLiveData instead returns LiveData that runs its query again whenever the table
 * changes. All methods share only the RoomDatabase passed in.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.BroadcastMessage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatMessageBroadcastDao with fixed SQL against one table. Every read and write names
 * its columns as string literals, and every row mapping passes eighteen values to the
 * BroadcastMessage constructor in a fixed order. If a column is added, renamed or removed, the
 * INSERT column list, the bind positions, every getColumnIndexOrThrow call and every constructor
 * call must all change together.
 */
public final class ChatMessageBroadcastDao_Impl implements ChatMessageBroadcastDao {
    /**
     * The database every statement runs against. It supplies transactions, the invalidation
     * tracker used for LiveData, and the connection that the shared statements compile on.
     */
    private final RoomDatabase __db;
    
    /**
     * Compiles the INSERT OR REPLACE statement and binds one BroadcastMessage into its eighteen
     * placeholders. It serves both the single-message insert and the list insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBroadcastMessage;
    
    /**
     * Deletes rows that match an entity's composite_key. It binds one key for each entity and runs
     * the delete once per entity.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBroadcastMessage;
    
    /**
     * Reusable statement that empties the whole table, with no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;
    
    /**
     * Reusable statement that deletes rows whose created_at_timestump is below one bound long
     * value.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldStatement;
    
    /**
     * Reusable statement that deletes every row of one broadcast_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfBroadcastStatement;
    
    /**
     * Only builds the adapters and statement holders, each around the same database. The SQL text
     * is compiled the first time each one is acquired, not here, so creating this object does not
     * touch the database file.
     */
    public ChatMessageBroadcastDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBroadcastMessage = new EntityInsertionAdapter<BroadcastMessage>(__db) {
            @Override
            public String createQuery() {
                // The eighteen columns listed here match the eighteen placeholders by position,
                // and bind below must fill them in the same order. OR REPLACE means that if a row
                // collides with an existing row on a unique or primary key, SQLite deletes the old
                // row and stores the new one, so inserting the same message again overwrites all
                // its columns, including the star and read flags.
                return "INSERT OR REPLACE INTO `broadcast_message`(`composite_key`,`id`,`message_text`,`message_url`,`message_type`,`message_download_url`,`created_at`,`created_at_timestump`,`broadcast_id`,`link_title`,`link_description`,`link_image`,`link_url`,`has_link`,`is_star_message`,`is_user_send_message`,`is_user_read_message`,`preview_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final BroadcastMessage value) {
                // Every nullable column is handled the same way: a null getter result binds SQL
                // NULL, and any other value binds as text at that column's position. This avoids
                // passing a null to bindString, and it keeps earlier positions from carrying over
                // when the statement is reused for the next entity.
                if (value.getCompositeKey() == null) {
                    stmt.bindNull(1);
                } else {
                    final String _tmp = value.getCompositeKey();
                    stmt.bindString(1, _tmp);
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    final String _tmp_1 = value.getId();
                    stmt.bindString(2, _tmp_1);
                }
                if (value.getMessageText() == null) {
                    stmt.bindNull(3);
                } else {
                    final String _tmp_2 = value.getMessageText();
                    stmt.bindString(3, _tmp_2);
                }
                if (value.getMessageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    final String _tmp_3 = value.getMessageUrl();
                    stmt.bindString(4, _tmp_3);
                }
                if (value.getMessageType() == null) {
                    stmt.bindNull(5);
                } else {
                    final String _tmp_4 = value.getMessageType();
                    stmt.bindString(5, _tmp_4);
                }
                if (value.getDownloadUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    final String _tmp_5 = value.getDownloadUrl();
                    stmt.bindString(6, _tmp_5);
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(7);
                } else {
                    final String _tmp_6 = value.getCreated_at();
                    stmt.bindString(7, _tmp_6);
                }
                // The timestamp is a nullable Long. A null binds NULL, and any other value is
                // unboxed to a long and bound as an integer, so the column sorts numerically in
                // the ORDER BY and < comparisons used by the reads and by the old-message delete.
                if (value.getCreateAtTimeStump() == null) {
                    stmt.bindNull(8);
                } else {
                    final long _tmp_7 = value.getCreateAtTimeStump();
                    stmt.bindLong(8, _tmp_7);
                }
                if (value.getBroadcastId() == null) {
                    stmt.bindNull(9);
                } else {
                    final String _tmp_8 = value.getBroadcastId();
                    stmt.bindString(9, _tmp_8);
                }
                if (value.getLinkTitle() == null) {
                    stmt.bindNull(10);
                } else {
                    final String _tmp_9 = value.getLinkTitle();
                    stmt.bindString(10, _tmp_9);
                }
                if (value.getLinkDescription() == null) {
                    stmt.bindNull(11);
                } else {
                    final String _tmp_10 = value.getLinkDescription();
                    stmt.bindString(11, _tmp_10);
                }
                if (value.getLinkImage() == null) {
                    stmt.bindNull(12);
                } else {
                    final String _tmp_11 = value.getLinkImage();
                    stmt.bindString(12, _tmp_11);
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    final String _tmp_12 = value.getLinkUrl();
                    stmt.bindString(13, _tmp_12);
                }
                if (value.getHasLink() == null) {
                    stmt.bindNull(14);
                } else {
                    final String _tmp_13 = value.getHasLink();
                    stmt.bindString(14, _tmp_13);
                }
                // The three flags are primitive booleans, so they are never NULL. Each is stored
                // as 1 or 0, which is the value the reads test with = 1, = 0 and != 0. For
                // example, a starred message the user sent but has not read is stored as 1, 1, 0
                // at positions 15 to 17.
                final int _tmp_14 = value.isStarMessage() ? 1 : 0;
                stmt.bindLong(15, _tmp_14);
                final int _tmp_15 = value.isUserSendMessage() ? 1 : 0;
                stmt.bindLong(16, _tmp_15);
                final int _tmp_16 = value.isUserReadMessage() ? 1 : 0;
                stmt.bindLong(17, _tmp_16);
                // preview_url comes after the three flags in both the column list and the bind
                // order, so it is position 18, not 15.
                if (value.getPreviewUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    final String _tmp_17 = value.getPreviewUrl();
                    stmt.bindString(18, _tmp_17);
                }
            }
        };
        this.__deletionAdapterOfBroadcastMessage = new EntityDeletionOrUpdateAdapter<BroadcastMessage>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause uses = with the bound key. An entity whose composite key is
                // null binds NULL, and NULL = NULL is never true in SQL, so such an entity deletes
                // nothing.
                return "DELETE FROM `broadcast_message` WHERE `composite_key` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final BroadcastMessage value) {
                if (value.getCompositeKey() == null) {
                    stmt.bindNull(1);
                } else {
                    final String _tmp = value.getCompositeKey();
                    stmt.bindString(1, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every broadcast's messages are removed at once, unlike the
                // per-broadcast delete further down.
                final String _query = "DELETE FROM broadcast_message";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOldStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows strictly older than the bound value. A row exactly at the bound is
                // kept, and a row with a NULL timestamp is never removed, because a comparison
                // with NULL is not true. The bound must use the same unit and origin as the stored
                // timestamps.
                final String _query = "DELETE FROM broadcast_message where created_at_timestump < (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOfBroadcastStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and broadcast_id = NULL matches no row, so a null id
                // deletes nothing rather than every row.
                final String _query = "DELETE FROM broadcast_message where broadcast_id = (?)";
                return _query;
            }
        };
    }
    
    @Override
    public void inserChatMessage(final BroadcastMessage broadcastMessage) {
        // Room throws here if the call comes from inside a coroutine-based suspending transaction,
        // where a blocking call on this thread could deadlock. The same check comes first in every
        // write and before every blocking read.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A failure inside insert skips setTransactionSuccessful, so endTransaction in finally
            // rolls the transaction back and the exception still reaches the caller.
            this.__insertionAdapterOfBroadcastMessage.insert(broadcastMessage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void inserChatMessageDao(final List<BroadcastMessage> broadcastMessages) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes into one transaction, so either every message is stored or, if
            // any insert throws, none are. An empty list opens and commits a transaction that
            // changes nothing. Because of OR REPLACE, two list entries with the same key leave
            // only the later one.
            this.__insertionAdapterOfBroadcastMessage.insert(broadcastMessages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void deleteMessageList(final List<BroadcastMessage> broadcastMessages) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the delete once for each entity, matching each on composite_key, inside one
            // transaction so a failure part-way keeps every row. The number of deleted rows that
            // handleMultiple reports is discarded, so callers cannot tell whether any key matched.
            this.__deletionAdapterOfBroadcastMessage.handleMultiple(broadcastMessages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void deleteAllBroadcastMessage() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts. If it is already in use, acquire
        // gives back a fresh compiled copy, so concurrent callers never share bindings.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStatement.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction and inside finally, so the shared statement goes
            // back for reuse even when the delete throws. Without it, every later call would have
            // to compile a new statement.
            this.__preparedStmtOfDeleteAllStatement.release(_stmt);
        }
    }
    
    @Override
    public void deleteAllBroadcastMessageOfBroadcast(final String id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllOfBroadcastStatement.acquire();
        // Shared statements keep their bindings between uses, so the argument is bound again on
        // every call before executing. Position 1 is the single placeholder in the broadcast_id
        // condition.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllOfBroadcastStatement.release(_stmt);
        }
    }
    
    @Override
    public void deleteOldBroadcastMessage(final long date) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOldStatement.acquire();
        int _argIndex = 1;
        // The long is bound directly as the upper bound for created_at_timestump. For example, a
        // date of 1000 deletes rows stamped 999 and below and keeps 1000 and above.
        _stmt.bindLong(_argIndex, date);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOldStatement.release(_stmt);
        }
    }
    
    @Override
    public List<BroadcastMessage> getPaginatedBroadcastMessage(final String id) {
        // Returns at most the 500 newest rows of one broadcast, newest first. In a DESC order
        // SQLite sorts NULL timestamps last, so undated rows are the first to be dropped by the
        // limit. No offset is bound, so every call returns the same first page and never a later
        // one.
        final String _sql = "select * from broadcast_message where broadcast_id = (?) order by created_at_timestump desc limit 500";
        // The second argument is the number of placeholders. Room uses it to pick a pooled query
        // object, and it must match the single bound argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // For reads the check comes after binding but still before any database access, so it
        // guards the blocking query below just as it guards the writes.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and blocks until it finishes. false asks for the
        // cursor as it comes back without copying it, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than for each
            // row. getColumnIndexOrThrow throws if a name is missing from the result, so a
            // mismatch between the table and these names fails at the first read instead of
            // returning wrong data.
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            // getCount makes the cursor count its rows, so the list is sized exactly. An empty
            // result gives an empty list, never null.
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                // The timestamp is the only nullable numeric column. It is checked with isNull
                // first, because reading a NULL with getLong would give a number, not null, and
                // the BroadcastMessage would get a made-up time.
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                // The flags are read as ints and any non-zero value counts as true. This matches
                // the 1 and 0 that the insert binds, and it also treats other non-zero values as
                // true.
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                // The constructor takes the eighteen values in the same order as the INSERT column
                // list. Swapping two String arguments here would compile and quietly store one
                // field's text in the other.
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query returned to Room's pool on every path,
            // including when the mapping throws. A released query must not be used again.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<String> getAllImageList(final String broadcastId) {
        // Selects only the download URL of image messages, matched on two exact message_type
        // values. It returns one string per matching row, newest first, and a row whose URL is
        // NULL adds a null entry to the list.
        final String _sql = "select message_download_url from broadcast_message where (message_type = 'image' or message_type = 'text and image') and broadcast_id = (?) order by created_at_timestump desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (broadcastId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, broadcastId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The query selects a single column, so position 0 is that column and no name
                // lookup is needed.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<BroadcastMessage> getAllVideoList(final String id) {
        // Matches only the exact message_type 'text and video', so a row of any other type is left
        // out. Whole rows are mapped, newest first, with no limit.
        final String _sql = "select * from broadcast_message where message_type = 'text and video' and broadcast_id = (?) order by created_at_timestump desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<BroadcastMessage> getStarMessages(final String broadcastId) {
        // Returns starred messages of one broadcast with no ORDER BY, so the order of the list is
        // whatever SQLite returns and callers must not count on it.
        final String _sql = "select * from broadcast_message where is_star_message = 1 and broadcast_id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (broadcastId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, broadcastId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<BroadcastMessage> getAllStarMessages() {
        // Like the per-broadcast star query but across all broadcasts. It has no placeholders, so
        // the pooled query is acquired with zero arguments and nothing is bound.
        final String _sql = "select * from broadcast_message where is_star_message = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public BroadcastMessage getMessageById(final String compositeKey) {
        // Looks up one message by composite key. If more than one row matched, only the first
        // would be mapped, and the rest would be ignored.
        final String _sql = "select * from broadcast_message where composite_key= (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (compositeKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, compositeKey);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final BroadcastMessage _result;
            // An empty result, including the case of a null key, which can match no row, gives
            // null instead of throwing, so callers must check for null.
            if (_cursor.moveToFirst()) {
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _result = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public boolean isStarMessage(final String compositeKey) {
        // Reads only the flag column for one key, not the whole row.
        final String _sql = "select is_star_message from broadcast_message where composite_key = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (compositeKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, compositeKey);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // A missing row gives false, so "not starred" and "no such message" cannot be told
                // apart from the result.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public int getUserSendMessageCount() {
        // count(id) counts only rows whose id is not NULL, so a sent message stored without an id
        // is not included. The count covers every broadcast, not one.
        final String _sql = "select count(id) from broadcast_message where is_user_send_message = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // COUNT always returns exactly one row, so moveToFirst succeeds in practice and
                // the fallback of 0 only covers an empty cursor.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public int getBroadcastMessageCount(final String id) {
        // count(*) counts every row of the broadcast whatever its columns hold. A null id matches
        // no row and gives 0.
        final String _sql = "select count(*) from broadcast_message where broadcast_id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<BroadcastMessage> getBroadcastMessageList(final String id) {
        // Same filter and order as the paginated read but without the 500-row limit, so the whole
        // history of the broadcast is loaded into memory at once.
        final String _sql = "SELECT * FROM broadcast_message WHERE broadcast_id = (?) order by created_at_timestump desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public LiveData<List<BroadcastMessage>> getChatMessagesLiveData(final String id) {
        // The id is bound once, when the LiveData is created. The same bound query then runs again
        // on every refresh, so one LiveData always follows the broadcast it was created for.
        final String _sql = "select * from broadcast_message where broadcast_id = (?) order by created_at_timestump desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room watches the broadcast_message table and runs call again on a background executor
        // after each write that invalidates it, but only while the LiveData has an active
        // observer. false means each refresh is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "broadcast_message" }, false, new Callable<List<BroadcastMessage>>() {
            @Override
            public void finalize() {
                _statement.release();
            }
            
            @Override
            public List<BroadcastMessage> call() throws Exception {
                // The outer database is reached through the enclosing instance. Only the cursor is
                // closed after each run, and the statement stays bound for the next refresh.
                final Cursor _cursor = DBUtil.query(ChatMessageBroadcastDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
                    final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
                    final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
                    final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
                    final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
                    final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
                    final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
                    final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
                    final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
                    final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
                    final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
                    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                    final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BroadcastMessage _item;
                        final String _tmpCompositeKey;
                        _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpMessageText;
                        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                        final String _tmpMessageUrl;
                        _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                        final String _tmpMessageType;
                        _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                        final String _tmpDownloadUrl;
                        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final Long _tmpCreateAtTimeStump;
                        if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                            _tmpCreateAtTimeStump = null;
                        } else {
                            _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                        }
                        final String _tmpBroadcastId;
                        _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                        final String _tmpLinkTitle;
                        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                        final String _tmpLinkDescription;
                        _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                        final String _tmpLinkImage;
                        _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                        final String _tmpLinkUrl;
                        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        final String _tmpHasLink;
                        _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                        final boolean _tmpIsStarMessage;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                        _tmpIsStarMessage = _tmp != 0;
                        final boolean _tmpIsUserSendMessage;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                        _tmpIsUserSendMessage = _tmp_1 != 0;
                        final boolean _tmpIsUserReadMessage;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                        _tmpIsUserReadMessage = _tmp_2 != 0;
                        final String _tmpPreviewUrl;
                        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
    
    @Override
    public List<String> getLastMessageReadTime(final String id) {
        // Takes the newest message the user did not send, matched by is_user_send_message = 0, and
        // returns its created_at text, not the numeric timestamp used for ordering.
        final String _sql = "select created_at from broadcast_message where broadcast_id = (?) and is_user_send_message = 0  order by created_at_timestump desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Because of limit 1 the list holds zero or one element. For example, a broadcast
            // whose messages were all sent by the user gives an empty list, so callers must check
            // the size before reading the first element.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<BroadcastMessage> searchBroadcastMessage(final String text) {
        // The text is used as the whole LIKE pattern, with nothing added around it, so a caller
        // who wants a substring match has to add % wildcards. For example, '%hi%' matches 'oh hi',
        // but 'hi' alone matches only text that is exactly hi. Results span all broadcasts, newest
        // first, and stop at 30.
        final String _sql = "select * from broadcast_message where message_text like (?) order by created_at_timestump desc limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null search text binds NULL, and LIKE NULL is never true, so the result is an empty
        // list rather than every message.
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreateAtTimestump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
            final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final List<BroadcastMessage> _result = new ArrayList<BroadcastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BroadcastMessage _item;
                final String _tmpCompositeKey;
                _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMessageUrl;
                _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                final String _tmpMessageType;
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
                final String _tmpDownloadUrl;
                _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final Long _tmpCreateAtTimeStump;
                if (_cursor.isNull(_cursorIndexOfCreateAtTimestump)) {
                    _tmpCreateAtTimeStump = null;
                } else {
                    _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimestump);
                }
                final String _tmpBroadcastId;
                _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
                final String _tmpLinkTitle;
                _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
                final String _tmpLinkDescription;
                _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
                final String _tmpLinkImage;
                _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
                final String _tmpLinkUrl;
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                final String _tmpHasLink;
                _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
                final boolean _tmpIsStarMessage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsStarMessage);
                _tmpIsStarMessage = _tmp != 0;
                final boolean _tmpIsUserSendMessage;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSendMessage);
                _tmpIsUserSendMessage = _tmp_1 != 0;
                final boolean _tmpIsUserReadMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsUserReadMessage);
                _tmpIsUserReadMessage = _tmp_2 != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                _item = new BroadcastMessage(_tmpCompositeKey, _tmpId, _tmpMessageText, _tmpMessageUrl, _tmpMessageType, _tmpDownloadUrl, _tmpCreated_at, _tmpCreateAtTimeStump, _tmpBroadcastId, _tmpLinkTitle, _tmpLinkDescription, _tmpLinkImage, _tmpLinkUrl, _tmpHasLink, _tmpIsStarMessage, _tmpIsUserSendMessage, _tmpIsUserReadMessage, _tmpPreviewUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
