/*
 * Stores Flashback objects in a SQLite table named flashback through Room, mapping each of the
 * fifteen Flashback properties to a column. The constructor builds the insert, delete and update
 * adapters and two reusable delete statements, all tied to one RoomDatabase. Each write method
 * first checks it is not inside a suspending transaction, then runs its statement inside a
 * transaction that commits only if the statement finished without throwing. The read method fills
 * a one-argument pooled query and walks a cursor to rebuild a Flashback. It releases the cursor
 * and the query in a finally block.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import com.ralteria.letsupapp.model.Flashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class FlashbackDao_Impl implements FlashbackDao {
  /**
   * Shared by every adapter and statement below; supplies the transactions and the thread check
   * that each DAO method runs through.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertFlashback and insertFlashbackList, so single and batch inserts follow the
   * same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<Flashback> __insertionAdapterOfFlashback;

  /**
   * Deletes match on id alone, so the other fields of the passed Flashback have no effect on which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Flashback> __deletionAdapterOfFlashback;

  private final EntityDeletionOrUpdateAdapter<Flashback> __updateAdapterOfFlashback;

  /**
   * Compiled once and reused: each call takes it with acquire and must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlashback;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlashbackById;

  public FlashbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlashback = new EntityInsertionAdapter<Flashback>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the 1-based placeholder positions used in bind below. A new
        // column needs the list, the VALUES count and the bind indexes changed together. OR
        // REPLACE means a Flashback whose id already exists overwrites the old row instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `flashback`(`id`,`cat_id`,`title`,`caption`,`image_url`,`likes`,`insightful_likes`,`love_likes`,`curious_likes`,`created_at`,`status`,`category_name`,`category_icon`,`language_id`,`like_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Flashback value) {
        // Every property is null-checked because bindString and bindLong take non-null values; a
        // null property is stored as SQL NULL. For example, a Flashback whose title is null writes
        // NULL into placeholder 3.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCategoryid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategoryid());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getCaption() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCaption());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageUrl());
        }
        // The count fields are boxed Integers bound as longs. A null count stays NULL in the table
        // instead of turning into 0, and getFlashbackById later reads it back as null.
        if (value.getLikes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLikes());
        }
        if (value.getInsightfulLikes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getInsightfulLikes());
        }
        if (value.getLoveLikes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getLoveLikes());
        }
        if (value.getCuriousLikes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getCuriousLikes());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreatedAt());
        }
        if (value.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStatus());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCategoryName());
        }
        if (value.getCategoryIcon() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCategoryIcon());
        }
        if (value.getLanguageId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLanguageId());
        }
        if (value.getLikeType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLikeType());
        }
      }
    };
    this.__deletionAdapterOfFlashback = new EntityDeletionOrUpdateAdapter<Flashback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flashback` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Flashback value) {
        // With a null id this binds NULL, and because id = NULL is never true in SQL, the delete
        // removes no rows.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFlashback = new EntityDeletionOrUpdateAdapter<Flashback>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders: the first fifteen overwrite every column, including id,
        // and the sixteenth picks the row in the WHERE clause. Both take the same getId value, so
        // an update can never move a row to a different id. OR ABORT makes a constraint violation
        // abort the statement.
        return "UPDATE OR ABORT `flashback` SET `id` = ?,`cat_id` = ?,`title` = ?,`caption` = ?,`image_url` = ?,`likes` = ?,`insightful_likes` = ?,`love_likes` = ?,`curious_likes` = ?,`created_at` = ?,`status` = ?,`category_name` = ?,`category_icon` = ?,`language_id` = ?,`like_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Flashback value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCategoryid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategoryid());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getCaption() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCaption());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageUrl());
        }
        if (value.getLikes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getLikes());
        }
        if (value.getInsightfulLikes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getInsightfulLikes());
        }
        if (value.getLoveLikes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getLoveLikes());
        }
        if (value.getCuriousLikes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getCuriousLikes());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreatedAt());
        }
        if (value.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStatus());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCategoryName());
        }
        if (value.getCategoryIcon() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCategoryIcon());
        }
        if (value.getLanguageId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLanguageId());
        }
        if (value.getLikeType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLikeType());
        }
        // Placeholder 16 is the WHERE id and repeats placeholder 1, so an object that does not
        // match any stored id updates nothing.
        if (value.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFlashback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the table is emptied; the table itself and its schema stay
        // in place.
        final String _query = "DELETE FROM flashback";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFlashbackById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parenthesised placeholder behaves like a plain ?, so one id is bound at index 1.
        final String _query = "DELETE FROM flashback where id = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertFlashback(final Flashback flashback) {
    // The check comes before beginTransaction, so a call from the wrong context throws before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlashback.insert(flashback);
      // This is reached only when insert returned normally, so endTransaction commits on success
      // and rolls back if insert threw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFlashback(final Flashback flashback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed, but the value is dropped here, so deleting a
      // missing row passes silently.
      __deletionAdapterOfFlashback.handle(flashback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFlashback(final Flashback flashback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is ignored, so updating a Flashback with no stored
      // row neither inserts it nor fails.
      __updateAdapterOfFlashback.handle(flashback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFlashback() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is released after endTransaction in
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlashback.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFlashback.release(_stmt);
    }
  }

  @Override
  public void deleteFlashbackById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlashbackById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call then deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFlashbackById.release(_stmt);
    }
  }

  @Override
  public Flashback getFlashbackById(final String id) {
    // Because of select *, the columns are looked up by name below, so the table's column order
    // does not affect the read.
    final String _sql = "select * from flashback where id= (?)";
    // This takes a pooled query sized for one argument. It must be released in the finally block,
    // after the cursor is closed.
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
      // Each lookup throws if its column is missing, so a table lacking any of the fifteen columns
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfInsightfulLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "insightful_likes");
      final int _cursorIndexOfLoveLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "love_likes");
      final int _cursorIndexOfCuriousLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "curious_likes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "like_type");
      final Flashback _result;
      // Only the first matching row is turned into a Flashback. When no row matches, the method
      // returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // For string columns a stored NULL comes back from getString as null, so these fields need
        // no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryid;
        _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Integer _tmpLikes;
        // isNull is checked first because getInt turns SQL NULL into 0. Without the check, a row
        // with likes NULL would read back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getInt(_cursorIndexOfLikes);
        }
        final Integer _tmpInsightfulLikes;
        if (_cursor.isNull(_cursorIndexOfInsightfulLikes)) {
          _tmpInsightfulLikes = null;
        } else {
          _tmpInsightfulLikes = _cursor.getInt(_cursorIndexOfInsightfulLikes);
        }
        final Integer _tmpLoveLikes;
        if (_cursor.isNull(_cursorIndexOfLoveLikes)) {
          _tmpLoveLikes = null;
        } else {
          _tmpLoveLikes = _cursor.getInt(_cursorIndexOfLoveLikes);
        }
        final Integer _tmpCuriousLikes;
        if (_cursor.isNull(_cursorIndexOfCuriousLikes)) {
          _tmpCuriousLikes = null;
        } else {
          _tmpCuriousLikes = _cursor.getInt(_cursorIndexOfCuriousLikes);
        }
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpLikeType;
        _tmpLikeType = _cursor.getString(_cursorIndexOfLikeType);
        // The argument order must match the Flashback constructor's parameter order; swapping two
        // same-typed arguments would compile and quietly mix up fields.
        _result = new Flashback(_tmpId,_tmpCategoryid,_tmpTitle,_tmpCaption,_tmpImageUrl,_tmpLikes,_tmpInsightfulLikes,_tmpLoveLikes,_tmpCuriousLikes,_tmpCreatedAt,_tmpStatus,_tmpCategoryName,_tmpCategoryIcon,_tmpLanguageId,_tmpLikeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception. The cursor is closed before the pooled query is
      // released back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFlashbackList(final List<Flashback> flashback) {
    // The whole list is inserted in one transaction, so a failure on any element rolls back every
    // row of this call. An empty list commits without writing, and for duplicate ids in the list
    // the later element replaces the earlier.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlashback.insert(flashback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
