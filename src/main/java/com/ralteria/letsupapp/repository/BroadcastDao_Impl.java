/*
 * Stores and reads BroadCast records in the SQLite table broadcast through Room, turning each
 * object into one row and each row back into an object. The constructor builds reusable statement
 * helpers once: an upsert, a delete by id, a full-row update, a clear-all and a delete by id
 * string. Every write method wraps one of these helpers in its own transaction. The read methods
 * borrow a pooled query, resolve column positions by name, and copy each row into a new BroadCast
 * with the same twelve values in the same order. One read returns LiveData, which reruns its query
 * whenever the broadcast table changes.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.BroadCast;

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
 * Implements BroadcastDao on top of one RoomDatabase. Writes block until they finish, and reads
 * return results synchronously, except for the LiveData query. Room rejects these calls on the
 * main thread unless the database was built to allow main-thread queries.
 */
public final class BroadcastDao_Impl implements BroadcastDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker that every
   * method here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Upsert helper that is compiled once and reused. It serves both the single-object insert and
   * the list insert.
   */
  private final EntityInsertionAdapter<BroadCast> __insertionAdapterOfBroadCast;

  /**
   * Deletes a row by matching the object's id. Every other field of the object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BroadCast> __deletionAdapterOfBroadCast;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<BroadCast> __updateAdapterOfBroadCast;

  /**
   * Reusable statement with no parameters that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBroadcast;

  /**
   * Reusable statement with one parameter that deletes rows by a raw id string, with no BroadCast
   * object needed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBroadcastById;

  /**
   * Only builds the helpers here. No SQL runs until a method is called, and each helper compiles
   * its query on first use.
   */
  public BroadcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBroadCast = new EntityInsertionAdapter<BroadCast>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on a unique or primary key delete the old row before the new
        // one goes in. If id is that key, inserting a broadcast whose id already exists overwrites
        // it instead of failing. The twelve placeholders are filled by position in bind, so the
        // column list and the bind indices must stay in the same order.
        return "INSERT OR REPLACE INTO `broadcast`(`id`,`broadcast_name`,`broadcast_icon`,`broadcast_language`,`broadcast_last_message_time`,`broadcast_last_message_text`,`broadcast_total_message`,`is_comman`,`broadcast_description`,`total_read_count`,`broadcast_last_message_timestamp`,`is_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BroadCast value) {
        // Each String field binds as SQL NULL when it is null, since bindString does not accept
        // null. Index 1 is id, and the indices follow the column list up to is_active at 12.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBroadCastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBroadCastName());
        }
        if (value.getBroadCastIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBroadCastIcon());
        }
        if (value.getBroadCastLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBroadCastLanguage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageTime());
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageText());
        }
        if (value.getTotalMessages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalMessages());
        }
        if (value.isCommon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isCommon());
        }
        if (value.getBroadcastDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBroadcastDescription());
        }
        // The read count and the timestamp bind with no null check, so these two columns always
        // get a number.
        stmt.bindLong(10, value.getTotalReadCount());
        stmt.bindLong(11, value.getLastMessageTimestamp());
        if (value.isActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isActive());
        }
      }
    };
    // Only id is bound. Deleting an object whose id matches no row removes nothing and raises no
    // error.
    this.__deletionAdapterOfBroadCast = new EntityDeletionOrUpdateAdapter<BroadCast>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL here, and id = NULL is never true in SQL, so a BroadCast without an
        // id deletes nothing.
        return "DELETE FROM `broadcast` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BroadCast value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Its bind fills thirteen slots. Slots 1 to 12 are the new values and slot 13 is the id used
    // to find the row.
    this.__updateAdapterOfBroadCast = new EntityDeletionOrUpdateAdapter<BroadCast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint clash and throws, undoing its changes. An
        // id with no matching row changes zero rows and does not throw.
        return "UPDATE OR ABORT `broadcast` SET `id` = ?,`broadcast_name` = ?,`broadcast_icon` = ?,`broadcast_language` = ?,`broadcast_last_message_time` = ?,`broadcast_last_message_text` = ?,`broadcast_total_message` = ?,`is_comman` = ?,`broadcast_description` = ?,`total_read_count` = ?,`broadcast_last_message_timestamp` = ?,`is_active` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BroadCast value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBroadCastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBroadCastName());
        }
        if (value.getBroadCastIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBroadCastIcon());
        }
        if (value.getBroadCastLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBroadCastLanguage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMessageTime());
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageText());
        }
        if (value.getTotalMessages() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalMessages());
        }
        if (value.isCommon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isCommon());
        }
        if (value.getBroadcastDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBroadcastDescription());
        }
        stmt.bindLong(10, value.getTotalReadCount());
        stmt.bindLong(11, value.getLastMessageTimestamp());
        if (value.isActive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isActive());
        }
        // The id is bound a second time at slot 13 for the WHERE clause. For example, an object
        // with id b1 puts b1 at slot 1 and at slot 13, so the row keeps its id while its other
        // columns are rewritten.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    // Has no WHERE clause, so it removes every row in broadcast.
    this.__preparedStmtOfDeleteAllBroadcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM broadcast";
        return _query;
      }
    };
    // The single parameter is bound on each call in deleteBroadcastById before the statement runs.
    this.__preparedStmtOfDeleteBroadcastById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM broadcast where id = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertBroadCast(BroadCast broadCast) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Ends in one of two ways. setTransactionSuccessful followed by endTransaction commits.
    // endTransaction alone, reached when insert throws, rolls the write back.
    __db.beginTransaction();
    try {
      // Under OR REPLACE this either adds a new row or overwrites the one with the same key.
      __insertionAdapterOfBroadCast.insert(broadCast);
      // Must come after the insert and before endTransaction. Otherwise the finally block would
      // roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when the insert throws. The exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBroadcastList(List<BroadCast> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the upsert once per element inside the single transaction, so the list is stored
      // all-or-nothing. For example, a list of three where the third throws leaves none of the
      // three saved. An empty list writes nothing and still commits.
      __insertionAdapterOfBroadCast.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBroadCast(BroadCast broadCast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method discards. Callers cannot tell
      // whether a matching row existed.
      __deletionAdapterOfBroadCast.handle(broadCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBroadCast(BroadCast broadCast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here too. An update for an id that is not stored
      // silently does nothing, and unlike insertBroadCast it does not create the row.
      __updateAdapterOfBroadCast.handle(broadCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBroadcast() {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement when it is free. If another caller holds it, a new one
    // is made, so concurrent calls do not share bindings.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllBroadcast.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction ends, even on failure, so later calls can
      // reuse it.
      __preparedStmtOfDeleteAllBroadcast.release(stmt);
    }
  }

  @Override
  public void deleteBroadcastById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteBroadcastById.acquire();
    // Parameters are bound before the transaction starts. A null id binds NULL, which matches no
    // row, so nothing is deleted.
    if (id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBroadcastById.release(stmt);
    }
  }

  @Override
  public List<BroadCast> getAllBroadCastList() {
    // Newest first by the numeric timestamp column. For example, stored timestamps 100, 300 and
    // 200 come back as 300, 200, 100. The text column broadcast_last_message_time plays no part in
    // the ordering.
    final String _sql = "select * from broadcast order by broadcast_last_message_timestamp desc";
    // Borrows a pooled query object sized for zero arguments. It must be handed back in the
    // finally block so the pool does not leak.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. If a column is missing from
      // the result, the lookup throws before any rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      // Sized from the row count so the list does not grow while it is filled. An empty table
      // gives an empty list, never null.
      final List<BroadCast> _result = new ArrayList<BroadCast>(_cursor.getCount());
      // moveToNext starts before the first row, so this visits every row exactly once and skips
      // the body when there are none.
      while (_cursor.moveToNext()) {
        final BroadCast _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        // A NULL in the read count or timestamp column reads back as 0 on an Android cursor, while
        // NULL text columns read back as null.
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        // The constructor takes the values in the order of the table's columns. Any change to the
        // BroadCast constructor must keep this argument order in step.
        _item = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool in finally, so both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BroadCast> getAllBroadCastRemoveDeactive() {
    // Keeps rows whose is_active differs from Deactive. A row whose is_active is NULL is also left
    // out, because comparing NULL with != yields NULL, not true. Ordering is newest timestamp
    // first, as in getAllBroadCastList.
    final String _sql = "select * from broadcast where is_active != 'Deactive' order by broadcast_last_message_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final List<BroadCast> _result = new ArrayList<BroadCast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BroadCast _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BroadCast> getBroadcastByIdList(String id) {
    // Returns every row with this id as a list. It is empty when none match, including when id is
    // null, since id = NULL never matches.
    final String _sql = "select * from broadcast where id =(?)";
    // Sized for one argument, and the argument is bound at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      // Copies rows the same way as getAllBroadCastList. The SQL has no ORDER BY, so the order of
      // matching rows is not fixed.
      final List<BroadCast> _result = new ArrayList<BroadCast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BroadCast _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as getBroadcastByIdList, but it keeps only the first matching row and returns null
   * when there is none.
   */
  @Override
  public BroadCast getBroadcastById(String id) {
    final String _sql = "select * from broadcast where id =(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final BroadCast _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Any rows
      // after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _result = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
      } else {
        // The caller must handle null here. This happens for an unknown id and for a null id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BroadCast>> getAllBroadCastListLiveData() {
    final String _sql = "select * from broadcast where is_active != 'Deactive' order by broadcast_last_message_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is kept for the lifetime of the returned LiveData, not released after one
    // run. The tracker reruns call on a background thread each time the broadcast table is written
    // while the LiveData has observers. The false flag means the rerun is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"broadcast"}, false, new Callable<List<BroadCast>>() {
      @Override
      public List<BroadCast> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this runs on Room's query
        // executor and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
          final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
          final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
          final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
          final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
          final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
          final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
          final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final List<BroadCast> _result = new ArrayList<BroadCast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BroadCast _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBroadCastName;
            _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
            final String _tmpBroadCastIcon;
            _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
            final String _tmpBroadCastLanguage;
            _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
            final String _tmpLastMessageTime;
            _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
            final String _tmpLastMessageText;
            _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            final String _tmpTotalMessages;
            _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
            final String _tmpIsCommon;
            _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
            final String _tmpBroadcastDescription;
            _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
            final int _tmpTotalReadCount;
            _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            final String _tmpIsActive;
            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            _item = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the query is reused on every rerun, it is returned to the pool only when this
      // callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getAllBroadcastIds() {
    // Selects only the id column, so the single result column is at index 0.
    final String _sql = "select id from broadcast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A row with a NULL id would add null to the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and mapping as getBroadcastById. It returns the first match, or null when
   * none matches or id is null.
   */
  @Override
  public BroadCast getBroadcastByIdWithNull(String id) {
    final String _sql = "select * from broadcast where id =(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final BroadCast _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _result = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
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
  public List<BroadCast> searchBroadcast(String input) {
    // The input is used as the LIKE pattern unchanged. No % wildcards are added here, so input
    // without them matches only whole names. In SQLite, LIKE ignores letter case for ASCII.
    // Deactive and NULL is_active rows are excluded as in getAllBroadCastRemoveDeactive. At most
    // ten rows come back, and with no ORDER BY the choice of which ten is not fixed.
    final String _sql = "select * from broadcast where is_active != 'Deactive' and broadcast_name like (?) limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null input binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBroadCastName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_name");
      final int _cursorIndexOfBroadCastIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_icon");
      final int _cursorIndexOfBroadCastLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_text");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_total_message");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfBroadcastDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_description");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_last_message_timestamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final List<BroadCast> _result = new ArrayList<BroadCast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BroadCast _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBroadCastName;
        _tmpBroadCastName = _cursor.getString(_cursorIndexOfBroadCastName);
        final String _tmpBroadCastIcon;
        _tmpBroadCastIcon = _cursor.getString(_cursorIndexOfBroadCastIcon);
        final String _tmpBroadCastLanguage;
        _tmpBroadCastLanguage = _cursor.getString(_cursorIndexOfBroadCastLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpBroadcastDescription;
        _tmpBroadcastDescription = _cursor.getString(_cursorIndexOfBroadcastDescription);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item = new BroadCast(_tmpId,_tmpBroadCastName,_tmpBroadCastIcon,_tmpBroadCastLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpIsCommon,_tmpBroadcastDescription,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
