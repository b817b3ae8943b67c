/*
 * Stores SubscriptionMessage rows in the subscription_message table of a Room database and reads
 * them back as entities, plain strings, a paged source or observable LiveData. The constructor
 * builds the write adapters and shared statements once. Each write opens a transaction, does its
 * work, marks success and ends the transaction, so a failure rolls that whole call back. One-shot
 * reads bind their argument into a pooled query, walk a cursor, turn each column into a
 * constructor argument, then close the cursor and release the query in finally. Null string
 * arguments are bound as SQL NULL rather than rejected.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.SubscriptionMessage;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatMessageSubscriptionDao on the single RoomDatabase passed to the constructor. All
 * six fields are final and set there, so an instance holds no state of its own that changes after
 * construction beyond what the library objects keep internally.
 */
public final class ChatMessageSubscriptionDao_Impl implements ChatMessageSubscriptionDao {
  /**
   * Database used by every adapter, shared statement and query here; transactions, pooled queries
   * and table invalidation tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for whole SubscriptionMessage objects. Its statement writes all nineteen
   * columns in one fixed order that the bind method below must follow exactly.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubscriptionMessage;

  /**
   * Delete adapter that identifies a row by composite_key alone; no other field of the passed
   * entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubscriptionMessage;

  /**
   * Reusable statement that empties the table; it has no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptionMessage;

  /**
   * Reusable statement for the age-based purge; it has one cutoff parameter that is bound on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSubscriptionMessage;

  /**
   * Reusable statement that removes every row for one subscription_id; it has one parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBroadcastMessageOfSubscription;

  /**
   * Builds each adapter and shared statement exactly once. Their SQL text is fixed here, so column
   * names and parameter positions in these strings must stay in step with the bind code below and
   * with the table's schema, or writes fail or land in the wrong columns.
   */
  public ChatMessageSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionMessage = new EntityInsertionAdapter<SubscriptionMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a uniqueness constraint
        // replace it, instead of making the insert fail. Inserting the same message twice
        // therefore updates it in place. The nineteen placeholders map by position to the nineteen
        // listed columns.
        return "INSERT OR REPLACE INTO `subscription_message`(`composite_key`,`id`,`message_text`,`message_url`,`message_type`,`message_download_url`,`created_at`,`file_size`,`created_at_timestump`,`subscription_id`,`link_title`,`link_description`,`link_image`,`link_url`,`has_link`,`is_star_message`,`is_user_send_message`,`is_user_read_message`,`preview_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionMessage value) {
        // Each text field is null-checked before binding because bindString does not accept null;
        // a null getter result is written as SQL NULL in that column.
        if (value.getCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompositeKey());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
        if (value.getMessageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageUrl());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageType());
        }
        // The download URL getter feeds message_download_url, whose column name differs from the
        // getter name, so renaming one does not rename the other.
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadUrl());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileSize());
        }
        // The timestamp getter returns a boxed Long, which is why it is null-checked. A non-null
        // value is unboxed and stored as an integer; for example, 1700 is written as the number
        // 1700, not as text. Reads and purges compare this column numerically.
        if (value.getCreateAtTimeStump() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCreateAtTimeStump());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubscriptionId());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkTitle());
        }
        if (value.getLinkDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLinkDescription());
        }
        if (value.getLinkImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkImage());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLinkUrl());
        }
        // has_link is bound as text, unlike the three flags that follow, so whatever string the
        // entity holds is stored as given.
        if (value.getHasLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHasLink());
        }
        // The three boolean flags have no null case and are stored as integers, true as 1 and
        // false as 0. For a starred message that the user sent and has not read, parameters 16, 17
        // and 18 receive 1, 1 and 0.
        final int _tmp;
        _tmp = value.isStarMessage() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUserSendMessage() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUserReadMessage() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // preview_url is last in the column list, so it takes parameter 19 even though it is a
        // text field like the link fields above.
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPreviewUrl());
        }
      }
    };
    // Deletion matches on the composite key only. An entity whose key is null binds NULL, and NULL
    // never compares equal in SQL, so such an entity removes no row.
    this.__deletionAdapterOfSubscriptionMessage = new EntityDeletionOrUpdateAdapter<SubscriptionMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `subscription_message` WHERE `composite_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionMessage value) {
        // Parameter 1 is the only placeholder in the delete statement, so the key is always bound
        // at index 1.
        if (value.getCompositeKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompositeKey());
        }
      }
    };
    // Has no arguments and no filter, so each call removes the rows of every subscription, starred
    // ones included.
    this.__preparedStmtOfDeleteAllSubscriptionMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSubscriptionMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose timestamp is strictly below the cutoff and whose type is not the
        // welcome type. A row with a NULL timestamp or a NULL message_type makes its comparison
        // NULL, so that row is kept. With cutoff 1000, a row at 999 is deleted and a row at
        // exactly 1000 stays.
        final String _query = "DELETE FROM subscription_message where created_at_timestump < (?) and message_type != 'welcome_message'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBroadcastMessageOfSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL argument matches no row here, because an equality test against NULL is never
        // true.
        final String _query = "DELETE FROM subscription_message where subscription_id = (?)";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one message in its own transaction. endTransaction in finally commits only
   * if setTransactionSuccessful was reached, so an exception from the insert leaves the table
   * unchanged.
   */
  @Override
  public void inserChatMessage(final SubscriptionMessage subscriptionMessage) {
    // Checks that this blocking write is not running inside a suspending transaction. The check
    // comes before any transaction is opened, so a rejected call leaves nothing to roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionMessage.insert(subscriptionMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every message of the list in a single transaction, so the batch is all or
   * nothing: if the third of five rows fails, the first two are rolled back as well. An empty list
   * runs no insert and commits an empty transaction.
   */
  @Override
  public void inserChatMessageDao(final List<SubscriptionMessage> subscriptionMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert binds and executes the shared upsert once per element, in list
      // order. If two elements share a key, the later one therefore replaces the earlier one.
      __insertionAdapterOfSubscriptionMessage.insert(subscriptionMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed message by its composite key in one transaction. An entity with no
   * matching row is skipped without error, and a key that appears twice deletes its row on the
   * first pass and matches nothing on the second.
   */
  @Override
  public void deleteMessageList(final List<SubscriptionMessage> subscriptionMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete statement once for each element. It returns a
      // count of affected rows, which this method ignores.
      __deletionAdapterOfSubscriptionMessage.handleMultiple(subscriptionMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside a transaction. The statement is acquired before the transaction
   * and released after it ends, so it goes back to the shared slot even when the delete throws.
   */
  @Override
  public void deleteAllSubscriptionMessage() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free. The matching release in
    // finally is what lets the next caller reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriptionMessage.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that number is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubscriptionMessage.release(_stmt);
    }
  }

  /**
   * Purges messages older than the cutoff while keeping welcome messages. The comparison is a
   * plain integer one, so date must use the same unit and origin as the stored timestamps, or far
   * too many or too few rows go.
   */
  @Override
  public void deleteOldSubscriptionMessage(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSubscriptionMessage.acquire();
    // The cutoff is bound before the transaction starts, at index 1, the only placeholder in the
    // purge statement.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is released after, so the shared statement is
      // not handed to another caller while this delete is still in progress.
      __db.endTransaction();
      __preparedStmtOfDeleteOldSubscriptionMessage.release(_stmt);
    }
  }

  /**
   * Removes all messages of one subscription in a transaction. A null id binds NULL and therefore
   * deletes nothing, since the equality test never holds.
   */
  @Override
  public void deleteAllBroadcastMessageOfSubscription(final String subscriptionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBroadcastMessageOfSubscription.acquire();
    int _argIndex = 1;
    // Strings are null-checked because bindString rejects null; the null branch keeps the call
    // from throwing and simply matches nothing.
    if (subscriptionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscriptionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally frees the shared statement on both the success path and the failure
      // path.
      __preparedStmtOfDeleteAllBroadcastMessageOfSubscription.release(_stmt);
    }
  }

  /**
   * Reads the is_star_message value of one row and reports it as a boolean. When no row has this
   * key the result is false, so callers cannot tell a missing message from one that is not
   * starred.
   */
  @Override
  public boolean isStarMessage(final String compositeKey) {
    final String _sql = "select is_star_message from subscription_message where composite_key = (?)";
    // acquire takes a query object sized for one argument from a shared pool. The release in
    // finally hands it back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound before the query runs; a null key binds NULL and, since the comparison is
    // never true, yields false.
    if (compositeKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compositeKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is examined. The flag sits at index 0 because it is the only column
      // selected.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero stored value counts as starred, so a stored 2 also gives true; only 0 gives
        // false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Both steps run in finally, so an exception while reading still closes the cursor and
      // returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the full row for one composite key, or returns null when none matches. If more than one
   * row matched, only the first would become an entity.
   */
  @Override
  public SubscriptionMessage getMessageById(final String compositeKey) {
    final String _sql = "select * from subscription_message where composite_key= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (compositeKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compositeKey);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false for the copy flag means the live cursor is read directly rather than first
    // copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before any row is read, so the mapping does not depend
      // on the column order of select *. A missing column throws instead of filling the wrong
      // field.
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      final SubscriptionMessage _result;
      // An empty result yields null rather than an entity with empty fields, so callers must
      // handle null.
      if (_cursor.moveToFirst()) {
        final String _tmpCompositeKey;
        // Each text column is null-checked so that a SQL NULL becomes a Java null rather than
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final Long _tmpCreateAtTimeStump;
        // The timestamp is read into a boxed Long so that a NULL column stays null instead of
        // being turned into 0.
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
        // The three flags are read as ints and converted: 0 becomes false and any other number
        // becomes true. Unlike the text columns they get no null check.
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // Constructor arguments follow the insert column order: key, id, text, url, type, download
        // url, created_at, size, timestamp, subscription id, the four link fields, has_link, the
        // three flags, then preview url. A constructor whose parameters were in a different order
        // would silently swap fields that share a type.
        _result = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns starred messages across every subscription. There is no ORDER BY, so the order is
   * whatever the database yields. An empty match gives an empty list, never null.
   */
  @Override
  public List<SubscriptionMessage> getAllStarMessages() {
    final String _sql = "select * from subscription_message where is_star_message = 1";
    // The query takes zero arguments because the filter compares with the literal 1. Only rows
    // storing exactly 1 match, even though reads elsewhere treat any non-zero flag as true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      // getCount only sets the list's starting capacity; rows are still added one at a time as the
      // cursor advances.
      final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
      // A fresh cursor sits before its first row, so moveToNext visits every row once and the loop
      // body never runs on an empty result.
      while(_cursor.moveToNext()) {
        final SubscriptionMessage _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
        // Flag conversion is the same as in the single-row read, so the starred flag of every
        // returned entity is true here, since the filter admits only rows storing 1.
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // Each row becomes a new entity that is appended in cursor order; later edits to one
        // entity do not affect the others.
        _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the starred messages of one subscription by combining the flag filter with an id
   * match. There is no ordering clause. A null id matches no row and gives an empty list.
   */
  @Override
  public List<SubscriptionMessage> getStarMessages(final String subscriptionId) {
    final String _sql = "select * from subscription_message where is_star_message = 1 and subscription_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The subscription id is the one bound argument. The star filter is written into the SQL, so
    // it cannot be changed per call.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      // The capacity matches the number of rows, so the list does not need to grow while rows are
      // copied.
      final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionMessage _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        // A NULL timestamp keeps its null here, so sorting done in Java on these entities has to
        // handle null values.
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // The same positional constructor mapping is used here; any change to the entity's
        // constructor has to be made in each read method of this class.
        _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds up to 30 messages whose text matches a LIKE pattern, newest first by timestamp. The
   * argument is bound as the whole pattern, so the caller supplies any wildcards: "hi" matches
   * only text equal to hi, while "%hi%" matches text that contains it. By default, SQLite's LIKE
   * ignores case for ASCII letters.
   */
  @Override
  public List<SubscriptionMessage> searchSubscriptionMessage(final String messageTextSearch) {
    // Sorting happens before the limit, so the 30 rows kept are the newest matches, not the first
    // 30 found. Rows with NULL text never match LIKE.
    final String _sql = "select * from subscription_message where message_text like (?) order by created_at_timestump desc limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and a LIKE test against NULL is never true, so the result is an
    // empty list.
    if (messageTextSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageTextSearch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      // At most 30 rows can come back, so the capacity taken from getCount stays small.
      final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionMessage _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // The entities come out in descending timestamp order because rows are appended in cursor
        // order.
        _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory for a paged source over one subscription's messages, newest first. The query
   * is bound once here and shared by every data source the factory creates. The paging library
   * calls create again after a source is invalidated, and each new source reuses this bound query.
   */
  @Override
  public DataSource.Factory<Integer, SubscriptionMessage> getPaginaedMessageList(final String subscriptionId) {
    final String _sql = "SELECT * FROM subscription_message WHERE subscription_id = (?) order by created_at_timestump desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens when the factory is built, so the subscription id is fixed for the whole
    // life of the factory.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    // No database work happens in this method. Queries run only when a created data source loads
    // pages.
    return new DataSource.Factory<Integer, SubscriptionMessage>() {
      @Override
      public LimitOffsetDataSource<SubscriptionMessage> create() {
        // LimitOffsetDataSource pages the bound query by adding limit and offset to it. It also
        // watches the subscription_message table, so any write to that table, including the ones
        // in this class, invalidates the current source. The false argument means page reads are
        // not wrapped in a transaction.
        return new LimitOffsetDataSource<SubscriptionMessage>(__db, _statement, false, new String[]{"subscription_message"}) {
          @Override
          public List<SubscriptionMessage> convertRows(Cursor cursor) {
            // Column positions are resolved again for every page from the names in that page's
            // cursor.
            final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(cursor, "composite_key");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "message_url");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "message_download_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
            final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_timestump");
            final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_id");
            final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(cursor, "link_title");
            final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(cursor, "link_description");
            final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(cursor, "link_image");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "link_url");
            final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(cursor, "has_link");
            final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(cursor, "is_star_message");
            final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(cursor, "is_user_send_message");
            final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(cursor, "is_user_read_message");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
            final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SubscriptionMessage _item;
              final String _tmpCompositeKey;
              if (cursor.isNull(_cursorIndexOfCompositeKey)) {
                _tmpCompositeKey = null;
              } else {
                _tmpCompositeKey = cursor.getString(_cursorIndexOfCompositeKey);
              }
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpMessageText;
              if (cursor.isNull(_cursorIndexOfMessageText)) {
                _tmpMessageText = null;
              } else {
                _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
              }
              final String _tmpMessageUrl;
              if (cursor.isNull(_cursorIndexOfMessageUrl)) {
                _tmpMessageUrl = null;
              } else {
                _tmpMessageUrl = cursor.getString(_cursorIndexOfMessageUrl);
              }
              final String _tmpMessageType;
              if (cursor.isNull(_cursorIndexOfMessageType)) {
                _tmpMessageType = null;
              } else {
                _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
              }
              final String _tmpDownloadUrl;
              if (cursor.isNull(_cursorIndexOfDownloadUrl)) {
                _tmpDownloadUrl = null;
              } else {
                _tmpDownloadUrl = cursor.getString(_cursorIndexOfDownloadUrl);
              }
              final String _tmpCreated_at;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
              }
              final Long _tmpCreateAtTimeStump;
              if (cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
                _tmpCreateAtTimeStump = null;
              } else {
                _tmpCreateAtTimeStump = cursor.getLong(_cursorIndexOfCreateAtTimeStump);
              }
              final String _tmpSubscriptionId;
              if (cursor.isNull(_cursorIndexOfSubscriptionId)) {
                _tmpSubscriptionId = null;
              } else {
                _tmpSubscriptionId = cursor.getString(_cursorIndexOfSubscriptionId);
              }
              final String _tmpLinkTitle;
              if (cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpLinkTitle = null;
              } else {
                _tmpLinkTitle = cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpLinkDescription;
              if (cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpLinkDescription = null;
              } else {
                _tmpLinkDescription = cursor.getString(_cursorIndexOfLinkDescription);
              }
              final String _tmpLinkImage;
              if (cursor.isNull(_cursorIndexOfLinkImage)) {
                _tmpLinkImage = null;
              } else {
                _tmpLinkImage = cursor.getString(_cursorIndexOfLinkImage);
              }
              final String _tmpLinkUrl;
              if (cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpHasLink;
              if (cursor.isNull(_cursorIndexOfHasLink)) {
                _tmpHasLink = null;
              } else {
                _tmpHasLink = cursor.getString(_cursorIndexOfHasLink);
              }
              final boolean _tmpIsStarMessage;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsStarMessage);
              _tmpIsStarMessage = _tmp != 0;
              final boolean _tmpIsUserSendMessage;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsUserSendMessage);
              _tmpIsUserSendMessage = _tmp_1 != 0;
              final boolean _tmpIsUserReadMessage;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsUserReadMessage);
              _tmpIsUserReadMessage = _tmp_2 != 0;
              final String _tmpPreviewUrl;
              if (cursor.isNull(_cursorIndexOfPreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
              }
              // Each page builds its entities independently, so an entity from one page is never
              // reused for another page.
              _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns LiveData holding all of one subscription's messages, newest first. The query is bound
   * once. The callable reruns it whenever the subscription_message table changes while the
   * LiveData is observed, so inserts and deletes through this class push a fresh list.
   */
  @Override
  public LiveData<List<SubscriptionMessage>> getChatMessagesLiveData(final String subscriptionId) {
    final String _sql = "select * from subscription_message where subscription_id = (?) order by created_at_timestump desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound into the query that the callable will reuse on every rerun, so it cannot
    // change for the life of this LiveData.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    // The array names the table the invalidation tracker watches, so writes to other tables do not
    // refresh this list. false means each recompute is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subscription_message"}, false, new Callable<List<SubscriptionMessage>>() {
      @Override
      public List<SubscriptionMessage> call() throws Exception {
        // The query runs inside the callable, when the library computes a value, not during this
        // method call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
          final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
          final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
          final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
          final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          // Each recompute builds a brand-new list, so a list delivered earlier is not changed by
          // later database writes.
          final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubscriptionMessage _item;
            final String _tmpCompositeKey;
            if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
              _tmpCompositeKey = null;
            } else {
              _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpMessageUrl;
            if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
              _tmpMessageUrl = null;
            } else {
              _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final Long _tmpCreateAtTimeStump;
            if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
              _tmpCreateAtTimeStump = null;
            } else {
              _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
            }
            final String _tmpSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
              _tmpSubscriptionId = null;
            } else {
              _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            }
            final String _tmpLinkTitle;
            if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
              _tmpLinkTitle = null;
            } else {
              _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final String _tmpLinkImage;
            if (_cursor.isNull(_cursorIndexOfLinkImage)) {
              _tmpLinkImage = null;
            } else {
              _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpHasLink;
            if (_cursor.isNull(_cursorIndexOfHasLink)) {
              _tmpHasLink = null;
            } else {
              _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
            }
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
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            // Entities are rebuilt on every recompute, so object identity is not stable from one
            // emitted list to the next.
            _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query is kept because the same callable runs
          // it again on the next table change.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized by the garbage
      // collector, since the query has to outlive every recompute.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists one subscription's messages whose type is exactly 'text and video', newest first. The
   * equality test is case-sensitive under SQLite's default comparison, so a type stored with
   * different spelling or case is left out.
   */
  @Override
  public List<SubscriptionMessage> getAllVideoList(final String subscriptionId) {
    final String _sql = "select * from subscription_message where message_type = 'text and video' and subscription_id = (?) order by created_at_timestump desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and yields an empty list, because the id comparison never holds.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      // Returns an empty list, not null, when the subscription has no messages of this type.
      final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionMessage _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // Entities here keep their full set of columns, unlike the image query below, which
        // returns only URLs.
        _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the download URLs of one subscription's image messages, newest first; the 'image'
   * and 'text and image' types both qualify. The parentheses keep the OR inside the type test, so
   * the subscription filter applies to both types.
   */
  @Override
  public List<String> getAllImageList(final String subscriptionId) {
    // Without those parentheses the AND would bind tighter, and plain 'image' rows from every
    // subscription would match.
    final String _sql = "select message_download_url from subscription_message where (message_type = 'image' or message_type = 'text and image') and subscription_id = (?) order by created_at_timestump desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the single selected column. A NULL download URL is kept as a null entry, so
        // the list length equals the number of matching rows and callers may see null elements.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the created_at text of the newest qualifying message in a subscription. Only rows whose
   * is_user_send_message is 0 and whose type is not the welcome type qualify. The result holds at
   * most one element and is empty when nothing qualifies.
   */
  @Override
  public List<String> getLastMessageReadTime(final String subscriptionId) {
    // Ordering uses the numeric timestamp while the value returned is the created_at string, so
    // callers get the string of the row with the largest timestamp. A NULL message_type fails the
    // != test, so such rows are excluded. A NULL timestamp sorts last in descending order, so that
    // row is picked only when it is the only candidate.
    final String _sql = "select created_at from subscription_message where subscription_id = (?) and is_user_send_message = 0 and message_type != 'welcome_message'  order by created_at_timestump desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With limit 1 the list holds zero or one string. The element itself may be null when that
      // row's created_at is NULL.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads at most the 500 newest messages of one subscription as a plain list, in one blocking
   * query. Rows beyond that count are not returned.
   */
  @Override
  public List<SubscriptionMessage> getPaginatedSubscriptionMessage(final String subscriptionChannelId) {
    // The limit applies after the descending sort. With 600 stored messages, the 100 with the
    // smallest timestamps are left out, and rows with a NULL timestamp, which sort last, are the
    // first to be dropped.
    final String _sql = "select * from subscription_message where subscription_id = (?) order by created_at_timestump desc limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channel id binds NULL and returns an empty list.
    if (subscriptionChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionChannelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompositeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfHasLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_link");
      final int _cursorIndexOfIsStarMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_star_message");
      final int _cursorIndexOfIsUserSendMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_send_message");
      final int _cursorIndexOfIsUserReadMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_read_message");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
      // The capacity is at most 500 because of the limit in the SQL.
      final List<SubscriptionMessage> _result = new ArrayList<SubscriptionMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionMessage _item;
        final String _tmpCompositeKey;
        if (_cursor.isNull(_cursorIndexOfCompositeKey)) {
          _tmpCompositeKey = null;
        } else {
          _tmpCompositeKey = _cursor.getString(_cursorIndexOfCompositeKey);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageUrl;
        if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
          _tmpMessageUrl = null;
        } else {
          _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final String _tmpSubscriptionId;
        if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
          _tmpSubscriptionId = null;
        } else {
          _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        }
        final String _tmpLinkTitle;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLinkTitle = null;
        } else {
          _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLinkDescription;
        if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
          _tmpLinkDescription = null;
        } else {
          _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        }
        final String _tmpLinkImage;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLinkImage = null;
        } else {
          _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final String _tmpLinkUrl;
        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
          _tmpLinkUrl = null;
        } else {
          _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        }
        final String _tmpHasLink;
        if (_cursor.isNull(_cursorIndexOfHasLink)) {
          _tmpHasLink = null;
        } else {
          _tmpHasLink = _cursor.getString(_cursorIndexOfHasLink);
        }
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
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // Rows map to entities with the same positional constructor call used in every other
        // full-row read here.
        _item = new SubscriptionMessage(_tmpCompositeKey,_tmpId,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpFileSize,_tmpCreateAtTimeStump,_tmpSubscriptionId,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkImage,_tmpLinkUrl,_tmpHasLink,_tmpIsStarMessage,_tmpIsUserSendMessage,_tmpIsUserReadMessage,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws partway
      // through the list.
      _cursor.close();
      _statement.release();
    }
  }
}
