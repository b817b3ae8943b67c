package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import com.ralteria.letsupapp.model.StatusCategoryDb;

import h.a0.b;
import h.a0.c;
import h.a0.i_2;
import h.a0.l_2;
import h.a0.o_2;
import h.b.a.h_2;
import h.c0.a.f_2;
import h.c0.a.g.e;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StatusCategoryDbDao_Impl implements StatusCategoryDbDao {
  private final h.a0.i_2 __db;

  private final c<StatusCategoryDb> __insertionAdapterOfStatusCategoryDb;

  private final b<StatusCategoryDb> __deletionAdapterOfStatusCategoryDb;

  private final b<StatusCategoryDb> __updateAdapterOfStatusCategoryDb;

  private final o_2 __preparedStmtOfDeleteAllStatusCategory;

  public StatusCategoryDbDao_Impl(h.a0.i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusCategoryDb = new c<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is replaced whole, so any field left null
        // on the new value overwrites the stored column with NULL rather than keeping the old
        // data.
        return "INSERT OR REPLACE INTO `status_category_db`(`id`,`status_category_thumbnail`,`status_category_name`,`status_thumbnail_path`,`created_at`,`updated_at`,`is_active`,`is_offer`,`last_status_time`,`language_id`,`status_category_id`,`subscription_id`,`status_category_city`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, StatusCategoryDb value) {
        // Bind indexes 1 to 13 follow the column list in the INSERT text exactly; adding, removing
        // or reordering a column means changing both places together or values land in the wrong
        // columns.
        if (value.getId() == null) {
          ((e) stmt).i.bindNull(1);
        } else {
          ((e) stmt).i.bindString(1, value.getId());
        }
        if (value.getStatusCategoryThumbnail() == null) {
          ((e) stmt).i.bindNull(2);
        } else {
          ((e) stmt).i.bindString(2, value.getStatusCategoryThumbnail());
        }
        if (value.getStatusCategoryName() == null) {
          ((e) stmt).i.bindNull(3);
        } else {
          ((e) stmt).i.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusThumbnailPath() == null) {
          ((e) stmt).i.bindNull(4);
        } else {
          ((e) stmt).i.bindString(4, value.getStatusThumbnailPath());
        }
        if (value.getCreatedAt() == null) {
          ((e) stmt).i.bindNull(5);
        } else {
          ((e) stmt).i.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          ((e) stmt).i.bindNull(6);
        } else {
          ((e) stmt).i.bindString(6, value.getUpdatedAt());
        }
        // isActive and isOffer are bound as strings, so the table holds them as text and any
        // reader must compare text values, not numbers.
        if (value.isActive() == null) {
          ((e) stmt).i.bindNull(7);
        } else {
          ((e) stmt).i.bindString(7, value.isActive());
        }
        if (value.isOffer() == null) {
          ((e) stmt).i.bindNull(8);
        } else {
          ((e) stmt).i.bindString(8, value.isOffer());
        }
        if (value.getLastStatusTime() == null) {
          ((e) stmt).i.bindNull(9);
        } else {
          ((e) stmt).i.bindString(9, value.getLastStatusTime());
        }
        if (value.getLanguageId() == null) {
          ((e) stmt).i.bindNull(10);
        } else {
          ((e) stmt).i.bindString(10, value.getLanguageId());
        }
        if (value.getStatusCategoryId() == null) {
          ((e) stmt).i.bindNull(11);
        } else {
          ((e) stmt).i.bindString(11, value.getStatusCategoryId());
        }
        if (value.getSubscriptionId() == null) {
          ((e) stmt).i.bindNull(12);
        } else {
          ((e) stmt).i.bindString(12, value.getSubscriptionId());
        }
        if (value.getStatusCategoryCity() == null) {
          ((e) stmt).i.bindNull(13);
        } else {
          ((e) stmt).i.bindString(13, value.getStatusCategoryCity());
        }
      }
    };
    this.__deletionAdapterOfStatusCategoryDb = new b<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so only the id of the passed object matters; a null id
        // matches nothing and deletes no row.
        return "DELETE FROM `status_category_db` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, StatusCategoryDb value) {
        if (value.getId() == null) {
          ((e) stmt).i.bindNull(1);
        } else {
          ((e) stmt).i.bindString(1, value.getId());
        }
      }
    };
    // OR ABORT makes a constraint failure abort the statement instead of replacing or skipping the
    // row.
    this.__updateAdapterOfStatusCategoryDb = new b<StatusCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so the update writes the id back onto itself and
        // never moves a row to a new key.
        return "UPDATE OR ABORT `status_category_db` SET `id` = ?,`status_category_thumbnail` = ?,`status_category_name` = ?,`status_thumbnail_path` = ?,`created_at` = ?,`updated_at` = ?,`is_active` = ?,`is_offer` = ?,`last_status_time` = ?,`language_id` = ?,`status_category_id` = ?,`subscription_id` = ?,`status_category_city` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 stmt, StatusCategoryDb value) {
        if (value.getId() == null) {
          ((e) stmt).i.bindNull(1);
        } else {
          ((e) stmt).i.bindString(1, value.getId());
        }
        if (value.getStatusCategoryThumbnail() == null) {
          ((e) stmt).i.bindNull(2);
        } else {
          ((e) stmt).i.bindString(2, value.getStatusCategoryThumbnail());
        }
        if (value.getStatusCategoryName() == null) {
          ((e) stmt).i.bindNull(3);
        } else {
          ((e) stmt).i.bindString(3, value.getStatusCategoryName());
        }
        if (value.getStatusThumbnailPath() == null) {
          ((e) stmt).i.bindNull(4);
        } else {
          ((e) stmt).i.bindString(4, value.getStatusThumbnailPath());
        }
        if (value.getCreatedAt() == null) {
          ((e) stmt).i.bindNull(5);
        } else {
          ((e) stmt).i.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          ((e) stmt).i.bindNull(6);
        } else {
          ((e) stmt).i.bindString(6, value.getUpdatedAt());
        }
        if (value.isActive() == null) {
          ((e) stmt).i.bindNull(7);
        } else {
          ((e) stmt).i.bindString(7, value.isActive());
        }
        if (value.isOffer() == null) {
          ((e) stmt).i.bindNull(8);
        } else {
          ((e) stmt).i.bindString(8, value.isOffer());
        }
        if (value.getLastStatusTime() == null) {
          ((e) stmt).i.bindNull(9);
        } else {
          ((e) stmt).i.bindString(9, value.getLastStatusTime());
        }
        if (value.getLanguageId() == null) {
          ((e) stmt).i.bindNull(10);
        } else {
          ((e) stmt).i.bindString(10, value.getLanguageId());
        }
        if (value.getStatusCategoryId() == null) {
          ((e) stmt).i.bindNull(11);
        } else {
          ((e) stmt).i.bindString(11, value.getStatusCategoryId());
        }
        if (value.getSubscriptionId() == null) {
          ((e) stmt).i.bindNull(12);
        } else {
          ((e) stmt).i.bindString(12, value.getSubscriptionId());
        }
        if (value.getStatusCategoryCity() == null) {
          ((e) stmt).i.bindNull(13);
        } else {
          ((e) stmt).i.bindString(13, value.getStatusCategoryCity());
        }
        // id again for the WHERE clause
        if (value.getId() == null) {
          ((e) stmt).i.bindNull(14);
        } else {
          ((e) stmt).i.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatusCategory = new o_2(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM status_category_db";
        return _query;
      }
    };
  }

  @Override
  public void insertStatusCategoryItem(StatusCategoryDb statusCategoryDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and control goes straight to
      // endTransaction in the finally block.
      __insertionAdapterOfStatusCategoryDb.insert(statusCategoryDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStatusCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is handed back even when execution throws.
    final f_2 _stmt = __preparedStmtOfDeleteAllStatusCategory.acquire();
    __db.beginTransaction();
    try {
      ((h.c0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is not returned while the
      // transaction is still open.
      __preparedStmtOfDeleteAllStatusCategory.release(_stmt);
    }
  }

  @Override
  public void deleteBroadCast(StatusCategoryDb statusCategoryDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      // The whole list is written inside one transaction, so it shares one begin and end. An empty
      // list writes nothing. Duplicate ids inside the list follow OR REPLACE, so the last one
      // wins.
      __insertionAdapterOfStatusCategoryDb.insert(statusCategoryDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StatusCategoryDb> getAllStatusCategoryList() {
    final String _sql = "select * from status_category_db";
    // A count of 0 means this query takes no bound arguments.
    final l_2 _statement = l_2.e(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = h.a0.s.b.b(__db, _statement, false);
    try {
      // Columns are found by name rather than position, so the order of columns returned by
      // `select *` does not matter. Every lookup here needs its column to exist in the table.
      final int _cursorIndexOfId = h_2.i_2.B(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = h_2.i_2.B(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = h_2.i_2.B(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = h_2.i_2.B(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = h_2.i_2.B(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = h_2.i_2.B(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = h_2.i_2.B(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = h_2.i_2.B(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = h_2.i_2.B(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = h_2.i_2.B(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = h_2.i_2.B(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = h_2.i_2.B(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = h_2.i_2.B(_cursor, "status_category_city");
      // The list is presized from the cursor's row count. An empty table gives an empty list,
      // never null.
      final List<StatusCategoryDb> _result = new ArrayList<StatusCategoryDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusCategoryDb _item;
        final String _tmpId;
        // getString returns null for NULL columns, so every field of the rebuilt object may be
        // null.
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
        // The constructor arguments must stay in this order, matching the thirteen columns read
        // above.
        _item = new StatusCategoryDb(_tmpId,_tmpStatusCategoryThumbnail,_tmpStatusCategoryName,_tmpStatusThumbnailPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIs_active,_tmpIs_offer,_tmpLast_status_time,_tmpLanguageId,_tmpStatusCategoryId,_tmpSubscriptionId,_tmpStatusCategoryCity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen even when
      // building a row throws.
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public StatusCategoryDb getStatusCategoryById(String statusCategoryId) {
    // The parentheses around ? do not change the comparison; it is a plain equality test on
    // status_category_id.
    final String _sql = "select * from status_category_db where status_category_id= (?)";
    final l_2 _statement = l_2.e(_sql, 1);
    // A null id binds NULL, and `= NULL` is never true in SQL, so a null argument always returns
    // null instead of matching rows whose status_category_id is NULL.
    if (statusCategoryId == null) {
      _statement.s0(1);
    } else {
      _statement.x(1, statusCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = h.a0.s.b.b(__db, _statement, false);
    try {
      final int _cursorIndexOfId = h_2.i_2.B(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = h_2.i_2.B(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = h_2.i_2.B(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = h_2.i_2.B(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = h_2.i_2.B(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = h_2.i_2.B(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = h_2.i_2.B(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = h_2.i_2.B(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = h_2.i_2.B(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = h_2.i_2.B(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = h_2.i_2.B(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = h_2.i_2.B(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = h_2.i_2.B(_cursor, "status_category_city");
      final StatusCategoryDb _result;
      // Only the first matching row is read. status_category_id is not the key used by delete and
      // update, so several rows can match, and without ORDER BY which one comes first is not
      // fixed.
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
        // Null signals that no row matched, and callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public StatusCategoryDb getStatusCategoryBySubscriptionId(String subscriptionId) {
    final String _sql = "select * from status_category_db where subscription_id= (?)";
    final l_2 _statement = l_2.e(_sql, 1);
    // As with the id lookup, a null subscriptionId can never match, so the method returns null.
    if (subscriptionId == null) {
      _statement.s0(1);
    } else {
      _statement.x(1, subscriptionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = h.a0.s.b.b(__db, _statement, false);
    try {
      final int _cursorIndexOfId = h_2.i_2.B(_cursor, "id");
      final int _cursorIndexOfStatusCategoryThumbnail = h_2.i_2.B(_cursor, "status_category_thumbnail");
      final int _cursorIndexOfStatusCategoryName = h_2.i_2.B(_cursor, "status_category_name");
      final int _cursorIndexOfStatusThumbnailPath = h_2.i_2.B(_cursor, "status_thumbnail_path");
      final int _cursorIndexOfCreatedAt = h_2.i_2.B(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = h_2.i_2.B(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = h_2.i_2.B(_cursor, "is_active");
      final int _cursorIndexOfIsOffer = h_2.i_2.B(_cursor, "is_offer");
      final int _cursorIndexOfLastStatusTime = h_2.i_2.B(_cursor, "last_status_time");
      final int _cursorIndexOfLanguageId = h_2.i_2.B(_cursor, "language_id");
      final int _cursorIndexOfStatusCategoryId = h_2.i_2.B(_cursor, "status_category_id");
      final int _cursorIndexOfSubscriptionId = h_2.i_2.B(_cursor, "subscription_id");
      final int _cursorIndexOfStatusCategoryCity = h_2.i_2.B(_cursor, "status_category_city");
      final StatusCategoryDb _result;
      // Only the first row is used when several share a subscription_id, and with no ORDER BY
      // which row that is remains unspecified.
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
        // Null here means no row has this subscription_id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public void insertStatusCategoryItems(List<StatusCategoryDb> statusCategoryDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The body is identical to insertStatusCategoryList, with the same replace-on-duplicate
      // rule.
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
      // The update is matched on id through index 14. A value whose id is not stored changes no
      // row and raises no error here.
      __updateAdapterOfStatusCategoryDb.handle(statusCategoryDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
