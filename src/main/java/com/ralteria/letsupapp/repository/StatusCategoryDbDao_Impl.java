/*
 * Stores and reads StatusCategoryDb records in the SQLite table status_category_db through a
 * RoomDatabase, implementing StatusCategoryDbDao. The constructor builds four reusable statement
 * helpers: an insert-or-replace, a delete by id, an update by id and a delete-all. The first three
 * bind the entity's thirteen string fields by position. Each write method runs its helper inside a
 * database transaction, so a call either commits fully or rolls back. The three read methods run a
 * select, resolve column indexes once, copy each row's strings into a new StatusCategoryDb and
 * close the cursor in a finally block. All methods are blocking and share the single __db handle
 * and the helpers held in final fields.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import com.ralteria.letsupapp.model.StatusCategoryDb;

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

@SuppressWarnings("unchecked")
public final class StatusCategoryDbDao_Impl implements StatusCategoryDbDao {
  /**
   * Database handle shared by every method; it supplies the transactions and queries, and each
   * helper below is created against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for both single and list inserts.
   */
  private final EntityInsertionAdapter<StatusCategoryDb> __insertionAdapterOfStatusCategoryDb;

  /**
   * Removes the row whose `id` equals the entity's id; the other fields of the passed entity play
   * no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<StatusCategoryDb> __deletionAdapterOfStatusCategoryDb;

  /**
   * Rewrites all thirteen columns of the row matched by the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<StatusCategoryDb> __updateAdapterOfStatusCategoryDb;

  /**
   * Holds one compiled DELETE of the whole table, which callers acquire and must release after
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatusCategory;

  public StatusCategoryDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusCategoryDb = new EntityInsertionAdapter<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes with the new one on a unique or
        // primary key constraint of the table, then inserts, so re-inserting a record with the
        // same key overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `status_category_db`(`id`,`status_category_thumbnail`,`status_category_name`,`status_thumbnail_path`,`created_at`,`updated_at`,`is_active`,`is_offer`,`last_status_time`,`language_id`,`status_category_id`,`subscription_id`,`status_category_city`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusCategoryDb value) {
        // Positions 1 to 13 follow the column list in createQuery; reordering one side without the
        // other would store values in the wrong columns. A null field is bound with bindNull so
        // the column holds SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatusCategoryThumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCategoryThumbnail());
        }
        if (value.getStatusCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusThumbnailPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusThumbnailPath());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        // is_active and is_offer are bound as strings like every other column, so whatever text
        // the entity holds is stored unchanged.
        if (value.isActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isActive());
        }
        if (value.isOffer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isOffer());
        }
        if (value.getLastStatusTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastStatusTime());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguageId());
        }
        if (value.getStatusCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusCategoryId());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubscriptionId());
        }
        if (value.getStatusCategoryCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusCategoryCity());
        }
      }
    };
    this.__deletionAdapterOfStatusCategoryDb = new EntityDeletionOrUpdateAdapter<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // With a null id the clause becomes `id = NULL`, which is never true in SQL, so nothing is
        // deleted and no error is raised.
        return "DELETE FROM `status_category_db` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusCategoryDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStatusCategoryDb = new EntityDeletionOrUpdateAdapter<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? writes the id back to itself, because the same value is bound at position 1
        // and in the WHERE clause at position 14. OR ABORT makes a constraint failure undo this
        // statement's change and throw.
        return "UPDATE OR ABORT `status_category_db` SET `id` = ?,`status_category_thumbnail` = ?,`status_category_name` = ?,`status_thumbnail_path` = ?,`created_at` = ?,`updated_at` = ?,`is_active` = ?,`is_offer` = ?,`last_status_time` = ?,`language_id` = ?,`status_category_id` = ?,`subscription_id` = ?,`status_category_city` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusCategoryDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatusCategoryThumbnail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCategoryThumbnail());
        }
        if (value.getStatusCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusThumbnailPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusThumbnailPath());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.isActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isActive());
        }
        if (value.isOffer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isOffer());
        }
        if (value.getLastStatusTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastStatusTime());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguageId());
        }
        if (value.getStatusCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusCategoryId());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubscriptionId());
        }
        if (value.getStatusCategoryCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusCategoryCity());
        }
        // id again for the WHERE clause
        if (value.getId() == null) {
          // A null id makes the WHERE clause compare with NULL, so no row is updated.
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // The query text is compiled once, and the compiled statement is then handed out by acquire.
    this.__preparedStmtOfDeleteAllStatusCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM status_category_db";
        return _query;
      }
    };
  }

  @Override
  public void insertStatusCategoryItem(StatusCategoryDb statusCategoryDb) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before beginTransaction so a bad call fails before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfStatusCategoryDb.insert(statusCategoryDb);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw; the transaction commits only if it was marked
      // successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStatusCategory() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // compiled statement returns to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatusCategory.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; on an empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStatusCategory.release(_stmt);
    }
  }

  @Override
  public void deleteBroadCast(StatusCategoryDb statusCategoryDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by the entity's id; an entity whose id matches no row leaves the table
      // unchanged and the transaction still commits.
      __deletionAdapterOfStatusCategoryDb.handle(statusCategoryDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStatusCategoryList(List<StatusCategoryDb> statusCategoryDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back the
      // elements already written and the table never keeps part of the list. An empty list commits
      // with no change.
      __insertionAdapterOfStatusCategoryDb.insert(statusCategoryDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StatusCategoryDb> getAllStatusCategoryList() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
    final String _sql = "select * from status_category_db";
    // Takes a query object for zero bound arguments from Room's pool; the release in the finally
    // block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the result
      // lacks a column, which fails the whole call rather than returning partly filled rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_city");
      // Sized from the row count so the list does not grow while filling; an empty table gives an
      // empty list, not null.
      final List<StatusCategoryDb> _result = new ArrayList<StatusCategoryDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusCategoryDb _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusCategoryThumbnail;
        _tmpStatusCategoryThumbnail = _cursor.getString(_cursorIndexOfStatusCategoryThumbnail);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusThumbnailPath;
        _tmpStatusThumbnailPath = _cursor.getString(_cursorIndexOfStatusThumbnailPath);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpIs_active;
        _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIs_offer;
        _tmpIs_offer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpLast_status_time;
        _tmpLast_status_time = _cursor.getString(_cursorIndexOfLastStatusTime);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpStatusCategoryCity;
        _tmpStatusCategoryCity = _cursor.getString(_cursorIndexOfStatusCategoryCity);
        // Arguments follow the thirteen columns' order. Because every field is a String, a
        // constructor taking them in another order would still compile and would silently swap
        // fields.
        _item = new StatusCategoryDb(_tmpId,_tmpStatusCategoryThumbnail,_tmpStatusCategoryName,_tmpStatusThumbnailPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIs_active,_tmpIs_offer,_tmpLast_status_time,_tmpLanguageId,_tmpStatusCategoryId,_tmpSubscriptionId,_tmpStatusCategoryCity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception; the cursor is closed first, then the pooled statement
      // is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StatusCategoryDb getStatusCategoryById(String statusCategoryId) {
    // Filters on status_category_id, not on the `id` column used by delete and update.
    final String _sql = "select * from status_category_db where status_category_id= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and `status_category_id = (NULL)` matches no row, so the method
    // then returns null.
    if (statusCategoryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, statusCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_city");
      final StatusCategoryDb _result;
      // Only the first row is read. If several rows share the value, there is no ORDER BY, so
      // SQLite decides which one is returned.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusCategoryThumbnail;
        _tmpStatusCategoryThumbnail = _cursor.getString(_cursorIndexOfStatusCategoryThumbnail);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusThumbnailPath;
        _tmpStatusThumbnailPath = _cursor.getString(_cursorIndexOfStatusThumbnailPath);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpIs_active;
        _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIs_offer;
        _tmpIs_offer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpLast_status_time;
        _tmpLast_status_time = _cursor.getString(_cursorIndexOfLastStatusTime);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpStatusCategoryCity;
        _tmpStatusCategoryCity = _cursor.getString(_cursorIndexOfStatusCategoryCity);
        _result = new StatusCategoryDb(_tmpId,_tmpStatusCategoryThumbnail,_tmpStatusCategoryName,_tmpStatusThumbnailPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIs_active,_tmpIs_offer,_tmpLast_status_time,_tmpLanguageId,_tmpStatusCategoryId,_tmpSubscriptionId,_tmpStatusCategoryCity);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StatusCategoryDb getStatusCategoryBySubscriptionId(String subscriptionId) {
    // Same lookup as getStatusCategoryById, but it filters on subscription_id.
    final String _sql = "select * from status_category_db where subscription_id= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null subscriptionId binds NULL, which matches no row, so the result is null.
    if (subscriptionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = CursorUtil.getColumnIndexOrThrow(_cursor, "status_category_city");
      final StatusCategoryDb _result;
      // As in the lookup by category id, only the first matching row is turned into an entity and
      // any others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStatusCategoryThumbnail;
        _tmpStatusCategoryThumbnail = _cursor.getString(_cursorIndexOfStatusCategoryThumbnail);
        final String _tmpStatusCategoryName;
        _tmpStatusCategoryName = _cursor.getString(_cursorIndexOfStatusCategoryName);
        final String _tmpStatusThumbnailPath;
        _tmpStatusThumbnailPath = _cursor.getString(_cursorIndexOfStatusThumbnailPath);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpIs_active;
        _tmpIs_active = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIs_offer;
        _tmpIs_offer = _cursor.getString(_cursorIndexOfIsOffer);
        final String _tmpLast_status_time;
        _tmpLast_status_time = _cursor.getString(_cursorIndexOfLastStatusTime);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpStatusCategoryId;
        _tmpStatusCategoryId = _cursor.getString(_cursorIndexOfStatusCategoryId);
        final String _tmpSubscriptionId;
        _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
        final String _tmpStatusCategoryCity;
        _tmpStatusCategoryCity = _cursor.getString(_cursorIndexOfStatusCategoryCity);
        _result = new StatusCategoryDb(_tmpId,_tmpStatusCategoryThumbnail,_tmpStatusCategoryName,_tmpStatusThumbnailPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIs_active,_tmpIs_offer,_tmpLast_status_time,_tmpLanguageId,_tmpStatusCategoryId,_tmpSubscriptionId,_tmpStatusCategoryCity);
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
  public void insertStatusCategoryItems(List<StatusCategoryDb> statusCategoryDbList) {
    // Performs the same one-transaction list insert as insertStatusCategoryList, with the same
    // replace-on-conflict statement and the same all-or-nothing result.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusCategoryDb.insert(statusCategoryDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatusCategory(StatusCategoryDb statusCategoryDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE OR ABORT for this entity. If no row has its id, nothing changes and
      // the transaction still commits; a constraint failure throws and the transaction rolls back.
      __updateAdapterOfStatusCategoryDb.handle(statusCategoryDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
