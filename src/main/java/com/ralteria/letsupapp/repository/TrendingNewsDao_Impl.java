/*
 * Stores and reads trending news rows in the SQLite table `trending` through Room. Writes go
 * through a reusable insert adapter and two shared delete statements, and each write runs in its
 * own transaction, so a failure leaves the table as it was. Two reads return LiveData that Room
 * queries again whenever the trending table changes. The advertisement read runs once on the
 * calling thread and returns a plain list. All three reads map the same 18 columns into a
 * Trending, in the same column order the insert uses when binding.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.Trending;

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
 * Implements TrendingNewsDao over one RoomDatabase. It keeps the insert and delete statement
 * holders for the life of the instance, so repeated calls reuse them instead of compiling the SQL
 * again.
 */
public final class TrendingNewsDao_Impl implements TrendingNewsDao {
  /**
   * Every statement and query runs against this database. It also supplies the transaction calls
   * and the invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Trending into all 18 columns of the table. Used only by insertTrendingNews.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrending;

  /**
   * Holder for the timed delete. A statement is acquired and released around each
   * deleteOldTrendingNews call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTrendingNews;

  /**
   * Holder for the unconditional delete, used by deleteAllTrendingNews.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrendingNews;

  /**
   * Only builds the statement holders. No SQL runs here, and each holder compiles its query the
   * first time it is acquired.
   */
  public TrendingNewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrending = new EntityInsertionAdapter<Trending>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key conflicts with an existing row replaces that row
        // instead of failing. Inserting an item with the same key again therefore updates it. The
        // 18 placeholders are numbered by their position in this column list, and bind must follow
        // that order.
        return "INSERT OR REPLACE INTO `trending`(`id`,`title`,`message_text`,`message_url`,`message_type`,`message_download_url`,`created_at`,`end_date`,`is_status`,`language_id`,`created_at_timestump`,`end_timestump`,`is_comman`,`is_advertisement`,`link_url`,`link_description`,`link_title`,`link_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to its column's 1-based placeholder. A null getter value becomes SQL
      // NULL, because bindString and bindLong don't accept null. The status, common and
      // advertisement flags are bound as text, which is why the reads compare them with quoted
      // values such as '0' and 'success'.
      @Override
      public void bind(SupportSQLiteStatement stmt, Trending value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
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
        if (value.getEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndDate());
        }
        if (value.isStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isStatus());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguageId());
        }
        // The two timestamps are Long objects bound as integers. A null stays NULL rather than
        // becoming 0. NULL makes every comparison in the queries below false, so such rows are
        // never listed as active and never removed by the timed delete.
        if (value.getCreateAtTimeStump() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreateAtTimeStump());
        }
        if (value.getEndTimeStump() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getEndTimeStump());
        }
        if (value.isCommon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isCommon());
        }
        if (value.isAdvertisement() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isAdvertisement());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkUrl());
        }
        if (value.getLinkDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkDescription());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinkTitle());
        }
        if (value.getLinkImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkImage());
        }
      }
    };
    // Removes rows created strictly before the bound cutoff. With a cutoff of 1000, a row at 999
    // is deleted and a row at 1000 stays. A NULL created_at_timestump never compares true, so
    // those rows survive.
    this.__preparedStmtOfDeleteOldTrendingNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trending where created_at_timestump < (?)";
        return _query;
      }
    };
    // Empties the whole table with no condition.
    this.__preparedStmtOfDeleteAllTrendingNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trending";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction: either every row is stored, or none are if any
   * insert throws. An empty list commits an empty transaction.
   */
  @Override
  public void insertTrendingNews(List<Trending> trendingList) {
    // Throws if called inside a Room suspending transaction; this method is for the blocking call
    // path only.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per list element, reusing one compiled
      // statement.
      __insertionAdapterOfTrending.insert(trendingList);
      // Reached only after every row is inserted. If insert throws, this is skipped and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed. It commits or rolls back depending on
      // whether success was marked.
      __db.endTransaction();
    }
  }

  /**
   * Deletes in one transaction every row whose created_at_timestump is below timeStump. timeStump
   * must be in the same units the inserts stored in that column.
   */
  @Override
  public void deleteOldTrendingNews(long timeStump) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one if another
    // caller holds it. It must be paired with the release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTrendingNews.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStump);
    // The transaction starts after binding, so only the execute and its commit or rollback happen
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is freed even
      // when the delete throws. If it were never released, each later call would have to compile a
      // new statement.
      __preparedStmtOfDeleteOldTrendingNews.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release pattern as the timed delete, with nothing to
   * bind.
   */
  @Override
  public void deleteAllTrendingNews() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrendingNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrendingNews.release(_stmt);
    }
  }

  /**
   * Returns a live list of active non-advertisement items whose end lies after currentTime.
   * Observers receive a new list after each write to the table.
   */
  @Override
  public LiveData<List<Trending>> getAllActiveTrendingNews(long currentTime) {
    // Keeps rows with status success or updated, advertisement flag '0', and end_timestump
    // strictly after the bound time, newest first. Example: with currentTime 5000, a row ending at
    // 5001 is kept, while one ending at 5000 or with a NULL end is dropped. In SQLite, NULL
    // created_at_timestump values sort last in descending order.
    final String _sql = "select * from trending where (is_status = 'success' or is_status = 'updated') and is_advertisement = '0' and end_timestump > (?) order by created_at_timestump desc";
    // Takes a query object for this SQL with one argument from Room's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    // The query doesn't run here. Room runs the callable on its background executor while the
    // LiveData is observed, and again each time a write through this database invalidates the
    // trending table. currentTime is bound once, so the cutoff stays fixed for the life of this
    // LiveData; an item that expires later stays listed until a new LiveData is requested. The
    // false argument means the callable isn't wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trending"}, false, new Callable<List<Trending>>() {
      @Override
      public List<Trending> call() throws Exception {
        // Passing false uses the cursor as returned, without copying it into memory. The null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. A missing column
          // throws, so a table that doesn't match these names fails loudly instead of filling the
          // wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
          final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_status");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
          final int _cursorIndexOfEndTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestump");
          final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
          final int _cursorIndexOfIsAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_advertisement");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
          // Sized from the row count to avoid regrowth. An empty result gives an empty list, never
          // null.
          final List<Trending> _result = new ArrayList<Trending>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trending _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpIsStatus;
            _tmpIsStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpLanguageId;
            _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            // getLong can't return null, so NULL timestamps are checked with isNull first and kept
            // as null Longs. The text columns need no such check, because getString returns null
            // for NULL.
            final Long _tmpCreateAtTimeStump;
            if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
              _tmpCreateAtTimeStump = null;
            } else {
              _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
            }
            final Long _tmpEndTimeStump;
            if (_cursor.isNull(_cursorIndexOfEndTimeStump)) {
              _tmpEndTimeStump = null;
            } else {
              _tmpEndTimeStump = _cursor.getLong(_cursorIndexOfEndTimeStump);
            }
            final String _tmpIsCommon;
            _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
            final String _tmpIsAdvertisement;
            _tmpIsAdvertisement = _cursor.getString(_cursorIndexOfIsAdvertisement);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            final String _tmpLinkDescription;
            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            // Arguments must stay in the order of the Trending constructor's parameters. All of
            // them are strings except the two Long timestamps, so swapping two strings would still
            // compile and put values in the wrong fields.
            _item = new Trending(_tmpId,_tmpTitle,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpEndDate,_tmpIsStatus,_tmpLanguageId,_tmpCreateAtTimeStump,_tmpEndTimeStump,_tmpIsCommon,_tmpIsAdvertisement,_tmpLinkUrl,_tmpLinkDescription,_tmpLinkTitle,_tmpLinkImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception while mapping can't leak the cursor.
          _cursor.close();
        }
      }

      // The same query object is reused for every re-run. It goes back to the pool only when this
      // callable is garbage collected, after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a live list of at most 50 recent non-advertisement items, with no check against the
   * current time.
   */
  @Override
  public LiveData<List<Trending>> getLastTrendingNews() {
    // There is no end_timestump filter, so expired items still appear. Only the 50 newest rows
    // with status success or updated and advertisement flag '0' come back.
    final String _sql = "select * from trending where (is_status = 'success' or is_status = 'updated') and is_advertisement = '0' order by created_at_timestump desc limit 50";
    // No arguments, so nothing is bound and every re-run executes identical SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on each invalidation of the trending table, just like the active-news query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trending"}, false, new Callable<List<Trending>>() {
      @Override
      public List<Trending> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
          final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_status");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
          final int _cursorIndexOfEndTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestump");
          final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
          final int _cursorIndexOfIsAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_advertisement");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
          // Holds at most 50 items because of the LIMIT clause.
          final List<Trending> _result = new ArrayList<Trending>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trending _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpIsStatus;
            _tmpIsStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpLanguageId;
            _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            final Long _tmpCreateAtTimeStump;
            if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
              _tmpCreateAtTimeStump = null;
            } else {
              _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
            }
            final Long _tmpEndTimeStump;
            if (_cursor.isNull(_cursorIndexOfEndTimeStump)) {
              _tmpEndTimeStump = null;
            } else {
              _tmpEndTimeStump = _cursor.getLong(_cursorIndexOfEndTimeStump);
            }
            final String _tmpIsCommon;
            _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
            final String _tmpIsAdvertisement;
            _tmpIsAdvertisement = _cursor.getString(_cursorIndexOfIsAdvertisement);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            final String _tmpLinkDescription;
            _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            final String _tmpLinkTitle;
            _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
            final String _tmpLinkImage;
            _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
            // Uses the same constructor order as the active-news mapping; any change to Trending
            // must be mirrored in all three mappings.
            _item = new Trending(_tmpId,_tmpTitle,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpEndDate,_tmpIsStatus,_tmpLanguageId,_tmpCreateAtTimeStump,_tmpEndTimeStump,_tmpIsCommon,_tmpIsAdvertisement,_tmpLinkUrl,_tmpLinkDescription,_tmpLinkTitle,_tmpLinkImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released the same deferred way as in the active-news query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query on the calling thread and returns a snapshot list that doesn't reflect later
   * table changes. Room rejects it on the main thread unless the database was built to allow
   * main-thread queries.
   */
  @Override
  public List<Trending> getAdvertismentTrendingNews(long currentTime) {
    // Selects advertisement rows (flag '1') with status success or updated whose end_timestump is
    // strictly after currentTime, newest first. Example: with currentTime 5000, a row ending at
    // 5001 is kept, and one ending at 5000 or with a NULL end is dropped.
    final String _sql = "select * from trending where (is_status = 'success' or is_status = 'updated') and is_advertisement = '1' and  end_timestump > (?) order by created_at_timestump desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    // Checked after binding and before the query runs, so the blocking read is refused inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
      final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_download_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_status");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfCreateAtTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_timestump");
      final int _cursorIndexOfEndTimeStump = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestump");
      final int _cursorIndexOfIsCommon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_comman");
      final int _cursorIndexOfIsAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "is_advertisement");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      // An empty result gives an empty list, never null.
      final List<Trending> _result = new ArrayList<Trending>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trending _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpIsStatus;
        _tmpIsStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final Long _tmpCreateAtTimeStump;
        if (_cursor.isNull(_cursorIndexOfCreateAtTimeStump)) {
          _tmpCreateAtTimeStump = null;
        } else {
          _tmpCreateAtTimeStump = _cursor.getLong(_cursorIndexOfCreateAtTimeStump);
        }
        final Long _tmpEndTimeStump;
        if (_cursor.isNull(_cursorIndexOfEndTimeStump)) {
          _tmpEndTimeStump = null;
        } else {
          _tmpEndTimeStump = _cursor.getLong(_cursorIndexOfEndTimeStump);
        }
        final String _tmpIsCommon;
        _tmpIsCommon = _cursor.getString(_cursorIndexOfIsCommon);
        final String _tmpIsAdvertisement;
        _tmpIsAdvertisement = _cursor.getString(_cursorIndexOfIsAdvertisement);
        final String _tmpLinkUrl;
        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        final String _tmpLinkDescription;
        _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        final String _tmpLinkTitle;
        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        final String _tmpLinkImage;
        _tmpLinkImage = _cursor.getString(_cursorIndexOfLinkImage);
        // Builds each item with the same argument order as the two LiveData mappings above.
        _item = new Trending(_tmpId,_tmpTitle,_tmpMessageText,_tmpMessageUrl,_tmpMessageType,_tmpDownloadUrl,_tmpCreated_at,_tmpEndDate,_tmpIsStatus,_tmpLanguageId,_tmpCreateAtTimeStump,_tmpEndTimeStump,_tmpIsCommon,_tmpIsAdvertisement,_tmpLinkUrl,_tmpLinkDescription,_tmpLinkTitle,_tmpLinkImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally. The cursor holds database resources, and this one-shot query
      // object isn't reused, unlike the ones held by the LiveData queries.
      _cursor.close();
      _statement.release();
    }
  }
}
