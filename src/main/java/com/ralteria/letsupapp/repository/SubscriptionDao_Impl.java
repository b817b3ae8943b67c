/*
 * Maps Subscription objects to and from rows of the `subscription` table through Room, using a
 * RoomDatabase handed in at construction. The constructor builds three entity adapters and one
 * shared statement; the insert, delete and update methods run them inside a database transaction,
 * so each call commits fully or rolls back. Every read method acquires a pooled RoomSQLiteQuery,
 * binds its arguments, reads the cursor column by column into Subscription objects or id strings,
 * then closes the cursor and releases the query in a finally block. One method returns LiveData
 * that re-runs its query whenever the table changes.
 */
package com.ralteria.letsupapp.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralteria.letsupapp.model.Subscription;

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
 * Implements SubscriptionDao over one RoomDatabase; the SQL text for each operation is fixed here,
 * so a column renamed in the schema must also change in every string and every
 * getColumnIndexOrThrow call below.
 */
public final class SubscriptionDao_Impl implements SubscriptionDao {

  /**
   * The database every adapter, statement and query in this class runs against; all of them are
   * built from this one reference, and the transaction calls below are made on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; used for both the single-item and list inserts, so
   * both share the same conflict rule.
   */
  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  /**
   * Removes one row matched only by the entity's id; no other field of the passed object affects
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Subscription> __deletionAdapterOfSubscription;

  /**
   * Rewrites every column of the row whose id equals the passed entity's id; all 18 columns are
   * overwritten, so a field left null on the object clears that column.
   */
  private final EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;

  /**
   * Reusable compiled statement for clearing the table; it is acquired and released around each
   * use rather than created per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscription;

  /**
   * Only stores the database and builds the adapters; no SQL is run until a DAO method is called.
   */
  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and calls bind for each entity it inserts, so the
    // placeholder order in the SQL and the index order in bind must stay in step.
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a primary or unique key
        // deletes the old row and inserts the new one, instead of failing; 18 placeholders match
        // the 18 columns listed, in the same order.
        return "INSERT OR REPLACE INTO `subscription`(`id`,`subscription_name`,`subscription_icon`,`subscription_dowanload_url`,`subscription_language`,`subscription_last_msg_time`,`subscription_last_message`,`subscription_total_msg`,`subscription_description`,`subscription_tags`,`welcome_message`,`total_read_count`,`subscription_last_message_timestamp`,`load_from_time`,`load_old_message`,`is_active`,`is_subscribe_dynamic_link`,`is_message_subscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 18 from the entity's getters; the indexes are 1-based and follow
      // the column list, so index 4 lands in `subscription_dowanload_url`.
      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        // Values are bound on the underlying framework SQLiteProgram
        if (value.getId() == null) {
          // Each nullable text field is checked first because a null must go in with bindNull
          // rather than bindString; the same pattern repeats for every String getter below.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscriptionName());
        }
        if (value.getSubscriptionIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubscriptionIcon());
        }
        if (value.getIconDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconDownloadUrl());
        }
        if (value.getSubscriptionLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscriptionLanguage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageTime());
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessageText());
        }
        if (value.getTotalMessages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalMessages());
        }
        if (value.getSubscriptionDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubscriptionDescription());
        }
        if (value.getSubscriptionTags() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubscriptionTags());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWelcomeMessage());
        }
        // These three getters are bound with bindLong and no null check, so they are treated as
        // primitives; total_read_count is later read back with getInt, so values beyond the int
        // range would not round-trip.
        stmt.bindLong(12, value.getTotalReadCount());
        stmt.bindLong(13, value.getLastMessageTimestamp());
        stmt.bindLong(14, value.getLoadFromTime());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below turn
        // any nonzero value back into true.
        _tmp = value.getLoadOldMessages() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // This flag is stored as text, not as an integer; the queries below compare it with the
        // string 'Deactive' and treat NULL as not deactivated.
        if (value.isActive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isActive());
        }
        // Stored as text; the queries test it against the string '1', so an integer-looking value
        // other than that exact text does not count as set.
        if (value.isSubscribeDynamicLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isSubscribeDynamicLink());
        }
        // Stored as text; the queries treat NULL or '0' as one group and '1' as the other.
        if (value.isMessageSubscription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isMessageSubscription());
        }
      }
    };
    // The delete adapter binds just the id, reusing the compiled statement for each entity
    // handled.
    this.__deletionAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; if the entity's id is null, `id = NULL` is never true in
        // SQL, so nothing is deleted.
        return "DELETE FROM `subscription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds 19 values: the 18 new column values, then the id again for the WHERE clause.
    this.__updateAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and roll back its change; since
        // `id` is both set and matched from the same getter, the row keeps its id, and an id with
        // no row updates nothing.
        return "UPDATE OR ABORT `subscription` SET `id` = ?,`subscription_name` = ?,`subscription_icon` = ?,`subscription_dowanload_url` = ?,`subscription_language` = ?,`subscription_last_msg_time` = ?,`subscription_last_message` = ?,`subscription_total_msg` = ?,`subscription_description` = ?,`subscription_tags` = ?,`welcome_message` = ?,`total_read_count` = ?,`subscription_last_message_timestamp` = ?,`load_from_time` = ?,`load_old_message` = ?,`is_active` = ?,`is_subscribe_dynamic_link` = ?,`is_message_subscription` = ? WHERE `id` = ?";
      }

      // Same field-to-index mapping as the insert adapter for indexes 1 to 18; any change to one
      // binding must be mirrored in both places.
      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscriptionName());
        }
        if (value.getSubscriptionIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubscriptionIcon());
        }
        if (value.getIconDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconDownloadUrl());
        }
        if (value.getSubscriptionLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscriptionLanguage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageTime());
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessageText());
        }
        if (value.getTotalMessages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalMessages());
        }
        if (value.getSubscriptionDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubscriptionDescription());
        }
        if (value.getSubscriptionTags() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubscriptionTags());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWelcomeMessage());
        }
        // Primitive counters and times bound directly, as in the insert adapter.
        stmt.bindLong(12, value.getTotalReadCount());
        stmt.bindLong(13, value.getLastMessageTimestamp());
        stmt.bindLong(14, value.getLoadFromTime());
        final int _tmp;
        // Same 1/0 encoding as on insert, so rows written by either path read back the same way.
        _tmp = value.getLoadOldMessages() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.isActive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isActive());
        }
        if (value.isSubscribeDynamicLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isSubscribeDynamicLink());
        }
        if (value.isMessageSubscription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isMessageSubscription());
        }
        // Parameter of the WHERE clause
        if (value.getId() == null) {
          // Index 19 is the WHERE placeholder; it reads the same id as index 1, so with a null id
          // the WHERE clause matches no row.
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
    // A shared statement hands out one compiled statement that callers take with acquire and give
    // back with release.
    this.__preparedStmtOfDeleteAllSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed.
        final String _query = "DELETE FROM subscription";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single row inside its own transaction.
   */
  @Override
  public void insertSubscription(final Subscription subscription) {
    // Room's guard that throws when a blocking call is made while a suspending transaction is in
    // progress, so this method is not mixed into one.
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before the insert so that the write is committed or rolled back
    // as a unit by the finally block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      // Marking success only after the insert returns means an exception skips this line, and
      // endTransaction then rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, even on failure; it commits if success was marked and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * All items go in one transaction, so if any insert throws, none of the list is kept; duplicates
   * within the list follow the replace rule, so a later item with the same key overwrites an
   * earlier one.
   */
  @Override
  public void insertSubscriptionList(final List<Subscription> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, rebinding the same compiled statement for each entity.
      __insertionAdapterOfSubscription.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that has this entity's id, in a transaction that rolls back if the delete
   * throws.
   */
  @Override
  public void deleteSubscription(final Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so callers cannot tell
      // whether a row was found.
      __deletionAdapterOfSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row with this entity's id; if no row has that id, the call succeeds but changes
   * nothing.
   */
  @Override
  public void updateSubscription(final Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as delete; the affected-row count is not returned to the caller.
      __updateAdapterOfSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction, reusing the shared compiled statement.
   */
  @Override
  public void deleteAllSubscription() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back only in the finally
    // block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscription.acquire();
    __db.beginTransaction();
    try {
      // Executes the UPDATE/DELETE statement
      _stmt.executeUpdateDelete();
      // Reached only if the delete returned normally; an exception leaves the transaction unmarked
      // and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the shared statement is free for the next call in
      // every case.
      __preparedStmtOfDeleteAllSubscription.release(_stmt);
    }
  }

  /**
   * Reads every row, newest first; an empty table gives an empty list, never null.
   */
  @Override
  public List<Subscription> getAllSubscriptionList() {
    // Sorted by the numeric timestamp descending: rows with timestamps 100, 300 and 200 come out
    // as 300, 200, 100.
    final String _sql = "select * from subscription order by subscription_last_message_timestamp desc";
    // Takes a query object from Room's pool sized for 0 arguments; it must be released in the
    // finally block so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor without copying it, and null means no cancellation
    // signal; the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a name is missing from the result, so a schema rename fails here rather than silently
      // reading a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      // The cursor's row count sizes the list up front, so it never has to grow while rows are
      // added.
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // when the result is empty.
      while (_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        // total_read_count is read as an int, matching the int field the constructor expects.
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        // Any nonzero stored value maps to true: 1 gives true, 0 gives false, and 5 would also
        // give true.
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        // The constructor arguments follow the same column order as the insert, so changing the
        // Subscription constructor means changing every read method below too.
        _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read and ordering as the no-argument version, restricted to rows whose language equals
   * the argument.
   */
  @Override
  public List<Subscription> getAllSubscriptionList(String s) {
    // If the argument is null it is bound as NULL, and `= NULL` never matches in SQL, so a null
    // language returns an empty list, not the rows whose language is null.
    final String _sql = "select * from subscription where subscription_language =(?) order by subscription_last_message_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1; null and non-null arguments need different bind calls.
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData instead of a list; the query runs when the LiveData is observed and again
   * after each change to the table, each time off the calling thread.
   */
  @Override
  public LiveData<List<Subscription>> getAllSubscriptionListLiveData(String s) {
    // A row is kept if it has the given language or its dynamic-link flag is '1', and its message
    // flag is NULL or '0', and it is not marked 'Deactive'; the `is Null or` parts are needed
    // because comparing NULL with != or == yields NULL, which would drop those rows.
    final String _sql = "select * from subscription where (subscription_language =(?) or is_subscribe_dynamic_link = '1') and (is_message_subscription is Null or is_message_subscription == '0') and (is_active is Null or is_active != 'Deactive') order by subscription_last_message_timestamp desc";
    // Acquired and bound once here, outside the callable, so every re-run reuses the same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    // LiveData re-running the query whenever the subscription table changes
    return __db.getInvalidationTracker().createLiveData(new String[]{"subscription"}, false, new Callable<List<Subscription>>() {
      // Each call reads the current table state into a fresh list; an exception here is reported
      // through the LiveData machinery rather than to the caller of the outer method.
      @Override
      public List<Subscription> call() throws Exception {
        // No transaction assertion here: this runs on Room's query executor, not on the thread
        // that built the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
          final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
          final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
          final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
          final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
          final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
          final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
          final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
          final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
          final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
          final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
          final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
          final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
          // A new list per run, so earlier results handed to observers are not changed by later
          // runs.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subscription _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpSubscriptionIcon;
            _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
            final String _tmpIconDownloadUrl;
            _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
            final String _tmpSubscriptionLanguage;
            _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
            final String _tmpLastMessageTime;
            _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
            final String _tmpLastMessageText;
            _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            final String _tmpTotalMessages;
            _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
            final String _tmpSubscriptionDescription;
            _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
            final String _tmpSubscriptionTags;
            _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
            final String _tmpWelcomeMessage;
            _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
            final int _tmpTotalReadCount;
            _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            final long _tmpLoadFromTime;
            _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
            final boolean _tmpLoadOldMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
            _tmpLoadOldMessages = _tmp != 0;
            final String _tmpIsActive;
            _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
            final String _tmpIsSubscribeDynamicLink;
            _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
            final String _tmpIsMessageSubscription;
            _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
            _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to stay bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The query is reused by every re-run, so it is only released with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter and ordering as the LiveData query, run once and returned directly.
   */
  @Override
  public List<Subscription> getAllSubscriptionRemoveDeactive(String s) {
    // The conditions sit in a different order from the LiveData query but select the same rows;
    // for example, a row with a matching language, message flag '0' and is_active NULL is kept by
    // both.
    final String _sql = "select * from subscription where (subscription_language =(?) or is_subscribe_dynamic_link = '1') and (is_active is Null or is_active != 'Deactive') and (is_message_subscription is Null or is_message_subscription == '0') order by subscription_last_message_timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Name search within one language, excluding deactivated rows and rows whose message flag is
   * anything other than NULL or '0'.
   */
  @Override
  public List<Subscription> searchSubscription(String s, String s1) {
    // LIKE gets the first argument as its pattern with no wildcards added here, so the caller must
    // supply them: 'ab%' matches names starting with ab, while plain 'ab' matches only the exact
    // name; SQLite's LIKE ignores ASCII case by default. With no ORDER BY, which rows fill the ten
    // places is up to SQLite.
    final String _sql = "select * from subscription where (is_active is Null or is_active != 'Deactive') and (is_message_subscription is Null or is_message_subscription == '0') and subscription_name like (?) and subscription_language =(?) limit 10";
    // Two placeholders, bound in order: the name pattern at index 1, the language at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    // The index is set explicitly for the language argument; swapping the two arguments at the
    // call site would search names by the language string.
    _argIndex = 2;
    if (s1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id; returns null when there is no match.
   */
  @Override
  public Subscription getSubscriptionById(String id) {
    final String _sql = "select * from subscription where id =(?)";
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
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final Subscription _result;
      // Only the first row is read; if several rows shared an id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _result = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
      } else {
        // No row, or a null id (which matches nothing), both end here and return null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and mapping as getSubscriptionById, so the two return the same result for
   * the same id.
   */
  @Override
  public Subscription getSubscriptionByIdWithNull(String id) {
    // Identical to the query in getSubscriptionById; the same null-id rule applies.
    final String _sql = "select * from subscription where id =(?)";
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
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final Subscription _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _result = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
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
   * Reads rows that have no language set; no ORDER BY, so their order is not defined.
   */
  @Override
  public List<Subscription> getAllSubscriptionWithLanguageNull() {
    // `is Null` is used because `= NULL` would never be true; this is the only query here that can
    // reach rows with a null language.
    final String _sql = "select * from subscription where subscription_language is Null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_name");
      final int _cursorIndexOfSubscriptionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_icon");
      final int _cursorIndexOfIconDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_dowanload_url");
      final int _cursorIndexOfSubscriptionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_language");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_msg_time");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message");
      final int _cursorIndexOfTotalMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_total_msg");
      final int _cursorIndexOfSubscriptionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_description");
      final int _cursorIndexOfSubscriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_tags");
      final int _cursorIndexOfWelcomeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcome_message");
      final int _cursorIndexOfTotalReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_read_count");
      final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_last_message_timestamp");
      final int _cursorIndexOfLoadFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_from_time");
      final int _cursorIndexOfLoadOldMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "load_old_message");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsSubscribeDynamicLink = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe_dynamic_link");
      final int _cursorIndexOfIsMessageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_message_subscription");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSubscriptionName;
        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
        final String _tmpSubscriptionIcon;
        _tmpSubscriptionIcon = _cursor.getString(_cursorIndexOfSubscriptionIcon);
        final String _tmpIconDownloadUrl;
        _tmpIconDownloadUrl = _cursor.getString(_cursorIndexOfIconDownloadUrl);
        final String _tmpSubscriptionLanguage;
        _tmpSubscriptionLanguage = _cursor.getString(_cursorIndexOfSubscriptionLanguage);
        final String _tmpLastMessageTime;
        _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
        final String _tmpLastMessageText;
        _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        final String _tmpTotalMessages;
        _tmpTotalMessages = _cursor.getString(_cursorIndexOfTotalMessages);
        final String _tmpSubscriptionDescription;
        _tmpSubscriptionDescription = _cursor.getString(_cursorIndexOfSubscriptionDescription);
        final String _tmpSubscriptionTags;
        _tmpSubscriptionTags = _cursor.getString(_cursorIndexOfSubscriptionTags);
        final String _tmpWelcomeMessage;
        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage);
        final int _tmpTotalReadCount;
        _tmpTotalReadCount = _cursor.getInt(_cursorIndexOfTotalReadCount);
        final long _tmpLastMessageTimestamp;
        _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
        final long _tmpLoadFromTime;
        _tmpLoadFromTime = _cursor.getLong(_cursorIndexOfLoadFromTime);
        final boolean _tmpLoadOldMessages;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoadOldMessages);
        _tmpLoadOldMessages = _tmp != 0;
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpIsSubscribeDynamicLink;
        _tmpIsSubscribeDynamicLink = _cursor.getString(_cursorIndexOfIsSubscribeDynamicLink);
        final String _tmpIsMessageSubscription;
        _tmpIsMessageSubscription = _cursor.getString(_cursorIndexOfIsMessageSubscription);
        _item = new Subscription(_tmpId,_tmpSubscriptionName,_tmpSubscriptionIcon,_tmpIconDownloadUrl,_tmpSubscriptionLanguage,_tmpLastMessageTime,_tmpLastMessageText,_tmpTotalMessages,_tmpSubscriptionDescription,_tmpSubscriptionTags,_tmpWelcomeMessage,_tmpTotalReadCount,_tmpLastMessageTimestamp,_tmpLoadFromTime,_tmpLoadOldMessages,_tmpIsActive,_tmpIsSubscribeDynamicLink,_tmpIsMessageSubscription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only ids, for rows in the given language or with the dynamic-link flag '1'; a null
   * argument still returns the flagged rows, since only the language test fails.
   */
  @Override
  public List<String> getAllSubscriptionWithStatus(String s) {
    // Unlike the list queries, this does not filter on active or message flags, so deactivated
    // rows are included.
    final String _sql = "select id from subscription where subscription_language =(?) or is_subscribe_dynamic_link = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, so no name lookup is needed.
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
   * Ids of rows in the given language whose message flag is NULL or '0'.
   */
  @Override
  public List<String> getAllSubscriptionIds(String s) {
    // No dynamic-link clause here, so rows matched only by that flag are not returned, unlike
    // getAllSubscriptionWithStatus.
    final String _sql = "select id from subscription where subscription_language =(?) and (is_message_subscription is Null or is_message_subscription == '0')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  /**
   * Ids of rows in the given language whose message flag is exactly '1'.
   */
  @Override
  public List<String> getAllStatusSubscriptionIds(String s) {
    // NULL fails `== '1'`, so rows with no flag go to getAllSubscriptionIds instead; together the
    // two methods cover a language's rows with flag NULL, '0' or '1', while any other flag value
    // appears in neither.
    final String _sql = "select id from subscription where subscription_language =(?) and is_message_subscription == '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool; each read method does this in finally so a
      // thrown exception does not leak it.
      _statement.release();
    }
  }
}
