/*
 * Stores StatusMessage objects in the status_message table through Room and reads them back. The
 * constructor prepares reusable statements: an insert-or-replace, a delete and an update both
 * matched on id, and three bulk deletes. Each write method runs one of these in its own
 * transaction, which commits only if no exception escapes. Each read method binds its arguments
 * into a pooled RoomSQLiteQuery, walks the cursor and builds one StatusMessage per row from the
 * same 17 columns. The LiveData readers hand their query to the invalidation tracker, which
 * re-runs it after every change to status_message, so the query stays bound until the callable is
 * finalized.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.StatusMessage;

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
 * Shares one RoomDatabase and its reusable statements across all calls. The write methods and the
 * List-returning readers work on the calling thread and block until the database answers. The
 * LiveData methods only prepare a query and leave running it to Room.
 */
@SuppressWarnings("unchecked")
public final class StatusMessageDao_Impl implements StatusMessageDao {
  /**
   * Database that supplies the connection, the transactions, the statement compilation and the
   * invalidation tracker used by every method below.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement replaces an existing row on key conflict. The single-item
   * insert and both list overloads share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStatusMessage;

  /**
   * Delete adapter whose statement matches on id alone. Only deleteBroadCast uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStatusMessage;

  /**
   * Update adapter that rewrites all 17 columns of the row whose id matches. Only
   * updateStatusMessage uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStatusMessage;

  /**
   * Compiled delete of every row with a given subscription_id. It is acquired and released around
   * each call so the compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatusForSubscriptionGroup;

  /**
   * Compiled delete of every row whose timestamp lies before a cutoff. It is shared across calls
   * the same way as the other prepared statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldStatusMessage;

  /**
   * Compiled delete with no WHERE clause. It takes no arguments, so nothing is bound between
   * acquire and execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatusMessage;

  /**
   * Wires every adapter and shared statement to the same database. The SQL in each createQuery is
   * compiled by Room only when a statement is first acquired, not here, so building this object
   * does not touch the database.
   */
  public StatusMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusMessage = new EntityInsertionAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflict on the key delete the old row and write the new one,
        // so every insert acts as an upsert. The column order in this list fixes placeholder
        // numbers 1 to 17, and bind below must follow it.
        return "INSERT OR REPLACE INTO `status_message`(`id`,`status_message_url`,`statusCategoryName`,`status_message_text`,`status_message_type`,`status_category_id`,`status_message_file_path`,`is_visible`,`created_at`,`updated_at`,`status_file_size`,`status_file_time`,`is_read`,`timestamp`,`is_offer`,`subscription_id`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatusMessageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusMessageUrl());
        }
        if (value.getStatusCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusMessageText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusMessageText());
        }
        if (value.getStatusMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusMessageType());
        }
        if (value.getStatusCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusCategoryId());
        }
        if (value.getStatusMessageFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusMessageFilePath());
        }
        // isVisible, isRead and isOffer are bound with bindString, so these flags are stored as
        // text. Queries on is_offer must therefore compare against the same text value the caller
        // stored.
        if (value.isVisible() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isVisible());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        if (value.getStatusFileSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusFileSize());
        }
        if (value.getFileTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileTime());
        }
        if (value.isRead() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isRead());
        }
        // Timestamp is the only value bound as a long. The range filters in the delete and select
        // queries below therefore compare it as an integer against the long cutoff they bind.
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTimestamp());
        }
        if (value.isOffer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isOffer());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubscriptionId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTag());
        }
      }
    };
    this.__deletionAdapterOfStatusMessage = new EntityDeletionOrUpdateAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object matters; every other field is ignored. A null id binds
        // NULL, and since `id = NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `status_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStatusMessage = new EntityDeletionOrUpdateAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation, OR ABORT stops the statement and makes it raise an error. An
        // id that matches no row updates zero rows and raises nothing. The 18th placeholder
        // belongs to the WHERE clause, not to the SET list.
        return "UPDATE OR ABORT `status_message` SET `id` = ?,`status_message_url` = ?,`statusCategoryName` = ?,`status_message_text` = ?,`status_message_type` = ?,`status_category_id` = ?,`status_message_file_path` = ?,`is_visible` = ?,`created_at` = ?,`updated_at` = ?,`status_file_size` = ?,`status_file_time` = ?,`is_read` = ?,`timestamp` = ?,`is_offer` = ?,`subscription_id` = ?,`tag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatusMessageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusMessageUrl());
        }
        if (value.getStatusCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusMessageText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusMessageText());
        }
        if (value.getStatusMessageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusMessageType());
        }
        if (value.getStatusCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusCategoryId());
        }
        if (value.getStatusMessageFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatusMessageFilePath());
        }
        if (value.isVisible() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isVisible());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        if (value.getStatusFileSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusFileSize());
        }
        if (value.getFileTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileTime());
        }
        if (value.isRead() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isRead());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTimestamp());
        }
        if (value.isOffer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isOffer());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubscriptionId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTag());
        }
        // The id is bound at both 1 and 18 from the same getter, so SET id writes back the value
        // that WHERE matched on. This update therefore can never move a row to a new id.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteStatusForSubscriptionGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around ? only group. A null subscriptionId binds NULL and matches no
        // row, so the call removes nothing.
        final String _query = "DELETE FROM status_message where subscription_id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldStatusMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so a row whose timestamp equals the cutoff
        // survives. A row with a NULL timestamp never matches and is never removed by this
        // statement.
        final String _query = "DELETE FROM status_message where timestamp < (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatusMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table with a single statement instead of one delete per row.
        final String _query = "DELETE FROM status_message";
        return _query;
      }
    };
  }

  /**
   * Upserts one row in its own transaction. setTransactionSuccessful is only reached when insert
   * returns normally; if insert throws, endTransaction in finally rolls the write back instead of
   * committing.
   */
  @Override
  public void insertStatusMessageItem(final StatusMessage statusMessage) {
    // Room's guard against a blocking call made inside a suspending transaction. It runs before
    // beginTransaction, so a failed check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusMessage.insert(statusMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Java chooses this overload when the argument's static type is ArrayList. All elements go
   * through the same compiled statement within one transaction: either every row commits, or, if
   * any insert throws, none do. An empty list commits an empty transaction.
   */
  @Override
  public void insertStatusMessageList(final ArrayList<StatusMessage> statusMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusMessage.insert(statusMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Chosen for any other List type, with the same all-or-nothing transaction. Two elements with
   * the same id leave only the later one: [id 1 text "x", id 1 text "y"] ends as one row with text
   * "y", because of OR REPLACE.
   */
  @Override
  public void insertStatusMessageList(final List<StatusMessage> statusMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusMessage.insert(statusMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the argument. handle discards the affected-row count, so the
   * caller cannot tell whether a row actually existed.
   */
  @Override
  public void deleteBroadCast(final StatusMessage statusMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatusMessage.handle(statusMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the matching row, so a field that is null in the passed object
   * becomes NULL in the table. To change one field and keep the rest, load the row first (for
   * example with getOldMessageById), edit it and pass it back.
   */
  @Override
  public void updateStatusMessage(final StatusMessage statusMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusMessage.handle(statusMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the argument before the transaction opens. The shared statement is released in finally
   * after endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteStatusForSubscriptionGroup(final String subscriptionId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement if no one else holds it, otherwise a new one.
    // The release in finally must always pair with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatusForSubscriptionGroup.acquire();
    int _argIndex = 1;
    if (subscriptionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscriptionId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but dropped, so callers
      // cannot learn how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStatusForSubscriptionGroup.release(_stmt);
    }
  }

  /**
   * Trace with cutoff 1000 and stored timestamps 10, 999, 1000 and 2000: 10 and 999 are deleted,
   * 1000 and 2000 stay. The cutoff must use the same unit as the values written into timestamp,
   * since the comparison is purely numeric.
   */
  @Override
  public void deleteOldStatusMessage(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldStatusMessage.acquire();
    int _argIndex = 1;
    // The primitive long cannot be null, so unlike the string arguments no NULL branch is needed
    // here.
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldStatusMessage.release(_stmt);
    }
  }

  /**
   * Removes every row in one transaction. Any LiveData built by this class then re-runs and
   * delivers an empty list.
   */
  @Override
  public void deleteAllStatusMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatusMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStatusMessage.release(_stmt);
    }
  }

  /**
   * Reads nothing itself. The callable runs when the LiveData becomes active and again after each
   * change to status_message, and each run produces a fresh list of every row. With no ORDER BY,
   * SQL leaves the row order unspecified.
   */
  @Override
  public LiveData<List<StatusMessage>> getAllStatusMessageListLiveData() {
    final String _sql = "select * from status_message";
    // The query has zero arguments. It is taken from Room's pool and stays bound for as long as
    // the callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches, so writes to other tables
    // never trigger a re-run. The false argument runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"status_message"}, false, new Callable<List<StatusMessage>>() {
      @Override
      public List<StatusMessage> call() throws Exception {
        // maybeCopy false returns the database cursor as is. Passing null gives the query no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once per run, not once per row. getColumnIndexOrThrow
          // throws if the table lacks a column, so a renamed column fails here rather than filling
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
          final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
          final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
          final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
          final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
          final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
          final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // The list is presized from getCount. An empty table yields an empty list, never null.
          final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatusMessage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpStatusMessageUrl;
            _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
            final String _tmpStatusCategoryName;
            _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
            final String _tmpStatusMessageText;
            _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
            final String _tmpStatusMessageType;
            _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
            final String _tmpStatusCategoryId;
            _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
            final String _tmpStatusMessageFilePath;
            _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
            final String _tmpIsVisible;
            _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpStatusFileSize;
            _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
            final String _tmpFileTime;
            _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
            final String _tmpIsRead;
            _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
            final Long _tmpTimestamp;
            // The isNull check keeps a SQL NULL timestamp as a null Long instead of turning it
            // into a number.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpIsOffer;
            _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            // Arguments are positional, so they must stay in the order of StatusMessage's
            // constructor parameters. Swapping two String arguments would still compile and
            // silently mix fields.
            _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query is kept because the next
          // invalidation re-runs it with the same bindings.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes the callable.
      // Releasing it in call would let the pool hand the bound query to another caller while later
      // re-runs still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot read of every row, with no defined order. Room rejects it on the main thread
   * unless the database allows main-thread queries.
   */
  @Override
  public List<StatusMessage> getAllStatusMessageList() {
    final String _sql = "select * from status_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction, so it sees whatever writes have committed by
    // this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
      final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
      final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
      final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // A table with no rows gives an empty list, never null.
      final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusMessageUrl;
        _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusMessageText;
        _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
        final String _tmpStatusMessageType;
        _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpStatusMessageFilePath;
        _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
        final String _tmpIsVisible;
        _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpStatusFileSize;
        _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
        final String _tmpFileTime;
        _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
        final String _tmpIsRead;
        _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        final Long _tmpTimestamp;
        // A NULL timestamp stays null in the built object, matching what the insert adapter would
        // bind back for it.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpIsOffer;
        _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool. Both happen in finally,
      // so an exception while building objects leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live view of rows whose is_offer equals the argument and whose timestamp is at or after the
   * cutoff, newest first. Example with cutoff 500: timestamps 700 and 500 come back in that order,
   * and 499 is left out. A null isOffer matches nothing, so the list stays empty.
   */
  @Override
  public LiveData<List<StatusMessage>> getLatestStatusMessageListLive(String isOffer,
          long timestamp) {
    // desc puts the largest timestamp first. Rows with equal timestamps have no defined order
    // among themselves.
    final String _sql = "select * from status_message where is_offer = (?) AND timestamp >= (?) order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isOffer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffer);
    }
    // Both arguments are bound once, here. Every later re-run reuses the same isOffer and cutoff,
    // so a moving window needs a new LiveData.
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"status_message"}, false, new Callable<List<StatusMessage>>() {
      @Override
      public List<StatusMessage> call() throws Exception {
        // Runs with the arguments bound when the LiveData was created, not with any value the
        // caller holds now.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups are repeated on each re-run, since every run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
          final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
          final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
          final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
          final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
          final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
          final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatusMessage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpStatusMessageUrl;
            _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
            final String _tmpStatusCategoryName;
            _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
            final String _tmpStatusMessageText;
            _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
            final String _tmpStatusMessageType;
            _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
            final String _tmpStatusCategoryId;
            _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
            final String _tmpStatusMessageFilePath;
            _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
            final String _tmpIsVisible;
            _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpStatusFileSize;
            _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
            final String _tmpFileTime;
            _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
            final String _tmpIsRead;
            _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
            final Long _tmpTimestamp;
            // A NULL timestamp could only appear here if `NULL >= ?` were true, which SQL never
            // makes true, so this branch exists only for the shared row mapping.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpIsOffer;
            _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor each run keeps no cursor alive between invalidations.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same newest-first window as the previous method but without the is_offer filter. Rows with a
   * NULL timestamp are excluded because a comparison with NULL is never true. With cutoff 500,
   * rows 900, 500 and NULL give [900, 500].
   */
  @Override
  public LiveData<List<StatusMessage>> getLatestMessageListLive(long timestamp) {
    final String _sql = "select * from status_message where timestamp >= (?) order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This is the only argument. A fixed cutoff means rows that age out are still shown until a
    // new LiveData is requested.
    _statement.bindLong(_argIndex, timestamp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"status_message"}, false, new Callable<List<StatusMessage>>() {
      @Override
      public List<StatusMessage> call() throws Exception {
        // Each change to status_message triggers this query again, even a change to rows outside
        // the time window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
          final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
          final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
          final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
          final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
          final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
          final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // The count reflects only rows inside the window, so the presized list matches the
          // result exactly.
          final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatusMessage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpStatusMessageUrl;
            _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
            final String _tmpStatusCategoryName;
            _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
            final String _tmpStatusMessageText;
            _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
            final String _tmpStatusMessageType;
            _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
            final String _tmpStatusCategoryId;
            _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
            final String _tmpStatusMessageFilePath;
            _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
            final String _tmpIsVisible;
            _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpStatusFileSize;
            _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
            final String _tmpFileTime;
            _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
            final String _tmpIsRead;
            _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final String _tmpIsOffer;
            _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot version of the filtered read. It has no ORDER BY, so unlike the LiveData
   * variant the rows are not guaranteed newest first; callers that need an order must sort.
   */
  @Override
  public List<StatusMessage> getLatestStatusMessageList(String isOffer, long timestamp) {
    final String _sql = "select * from status_message where is_offer = (?) AND timestamp >= (?)";
    // Two arguments: position 1 is is_offer and position 2 is the cutoff. A null isOffer binds
    // NULL, so the list comes back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isOffer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffer);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    // The check runs after binding but before the cursor opens, so a failed check only has the
    // pooled query to give back, and the finally below never runs for it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
      final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
      final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
      final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // No matching rows gives an empty list, never null.
      final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusMessageUrl;
        _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusMessageText;
        _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
        final String _tmpStatusMessageType;
        _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpStatusMessageFilePath;
        _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
        final String _tmpIsVisible;
        _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpStatusFileSize;
        _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
        final String _tmpFileTime;
        _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
        final String _tmpIsRead;
        _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpIsOffer;
        _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is released after the cursor closes, even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and the same binding as getLatestStatusMessageList. The is_offer value the
   * caller passes alone decides which rows come back, and the order is likewise unspecified.
   */
  @Override
  public List<StatusMessage> getLatestOfferMessageList(String isOffer, long timestamp) {
    final String _sql = "select * from status_message where is_offer = (?) AND timestamp >= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isOffer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isOffer);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    // A blocking read on the calling thread, under the same main-thread rule as the other one-shot
    // reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
      final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
      final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
      final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // The list is presized from the cursor's row count.
      final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusMessageUrl;
        _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusMessageText;
        _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
        final String _tmpStatusMessageType;
        _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpStatusMessageFilePath;
        _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
        final String _tmpIsVisible;
        _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpStatusFileSize;
        _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
        final String _tmpFileTime;
        _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
        final String _tmpIsRead;
        _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpIsOffer;
        _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other one-shot reads, closing the cursor before releasing the query keeps the
      // pooled query from being reused while rows are still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null when none exists. A null id binds NULL, never
   * matches and also yields null.
   */
  @Override
  public StatusMessage getOldMessageById(String id) {
    final String _sql = "select * from status_message where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query has one argument, the id, bound above; an id absent from the table gives an empty
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_url");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCategoryName");
      final int _cursorIndexOfStatusMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_text");
      final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_type");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfStatusMessageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_message_file_path");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatusFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_size");
      final int _cursorIndexOfStatusFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "status_file_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final StatusMessage _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch. Only
      // the first row is read; since deletes and updates match on id, at most one row is expected.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusMessageUrl;
        _tmpStatusMessageUrl = _cursor.getString(_cursorIndexOfStatusMessageUrl);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusMessageText;
        _tmpStatusMessageText = _cursor.getString(_cursorIndexOfStatusMessageText);
        final String _tmpStatusMessageType;
        _tmpStatusMessageType = _cursor.getString(_cursorIndexOfStatusMessageType);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpStatusMessageFilePath;
        _tmpStatusMessageFilePath = _cursor.getString(_cursorIndexOfStatusMessageFilePath);
        final String _tmpIsVisible;
        _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpStatusFileSize;
        _tmpStatusFileSize = _cursor.getString(_cursorIndexOfStatusFileSize);
        final String _tmpFileTime;
        _tmpFileTime = _cursor.getString(_cursorIndexOfStatusFileTime);
        final String _tmpIsRead;
        _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpIsOffer;
        _tmpIsOffer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result = new StatusMessage(_tmpId,_tmpStatusMessageUrl,_tmpStatusCategoryName,_tmpStatusMessageText,_tmpStatusMessageType,_tmpStatusCategoryId,_tmpStatusMessageFilePath,_tmpIsVisible,_tmpCreatedAt,_tmpUpdated_at,_tmpStatusFileSize,_tmpFileTime,_tmpIsRead,_tmpTimestamp,_tmpIsOffer,_tmpSubscriptionId,_tmpTag);
      } else {
        // Null, not an exception, signals a missing row, so callers must check before
        // dereferencing.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
