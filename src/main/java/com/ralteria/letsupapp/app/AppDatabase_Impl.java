/*
 * Implements the app's Room database on SQLite. It describes eight tables, creates them in a new
 * file, checks an existing file against that description, and hands out one data-access object per
 * repository interface. Room calls createOpenHelper with its configuration, and the RoomOpenHelper
 * callback built there then drives three steps: createAllTables for a fresh file, onValidateSchema
 * to accept or reject an existing one, and onOpen to record the open connection and start change
 * tracking. createInvalidationTracker names the same eight tables so writes to them can be
 * observed, and clearAllTables empties them in one transaction. A table that is added or renamed
 * must change in all of these places together: create, drop, validate, tracker list and clear.
 */
package com.ralteria.letsupapp.app;

import android.content.Context;

import com.ralteria.letsupapp.repository.BroadcastDao;
import com.ralteria.letsupapp.repository.BroadcastDao_Impl;
import com.ralteria.letsupapp.repository.ChatMessageBroadcastDao;
import com.ralteria.letsupapp.repository.ChatMessageBroadcastDao_Impl;
import com.ralteria.letsupapp.repository.ChatMessageSubscriptionDao;
import com.ralteria.letsupapp.repository.ChatMessageSubscriptionDao_Impl;
import com.ralteria.letsupapp.repository.FlashbackDao;
import com.ralteria.letsupapp.repository.FlashbackDao_Impl;
import com.ralteria.letsupapp.repository.StatusCategoryDbDao;
import com.ralteria.letsupapp.repository.StatusCategoryDbDao_Impl;
import com.ralteria.letsupapp.repository.StatusMessageDao;
import com.ralteria.letsupapp.repository.StatusMessageDao_Impl;
import com.ralteria.letsupapp.repository.SubscriptionDao;
import com.ralteria.letsupapp.repository.SubscriptionDao_Impl;
import com.ralteria.letsupapp.repository.TrendingNewsDao;
import com.ralteria.letsupapp.repository.TrendingNewsDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The DAO accessors and the open-helper, tracker and clear hooks below are overrides, and each DAO
 * is cached in one of the fields that follow.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the eight DAO fields starts null and is set at most once, inside synchronized(this) in
   * its getter. Being volatile lets the unlocked first read in a getter see either null or a fully
   * constructed DAO, never a partly built one.
   */
  private volatile BroadcastDao _broadcastDao;

  /**
   * Filled by chatMessageDao(), whose name does not mention broadcast.
   */
  private volatile ChatMessageBroadcastDao _chatMessageBroadcastDao;

  /**
   * Filled by chatMessageSubscriptionDao().
   */
  private volatile ChatMessageSubscriptionDao _chatMessageSubscriptionDao;

  /**
   * Filled by getFlashbackDao(), one of the two getters with a get prefix.
   */
  private volatile FlashbackDao _flashbackDao;

  /**
   * Filled by statusCategoryDbDao().
   */
  private volatile StatusCategoryDbDao _statusCategoryDbDao;

  /**
   * Filled by statusMessageDao().
   */
  private volatile StatusMessageDao _statusMessageDao;

  /**
   * Filled by subscriptionDao().
   */
  private volatile SubscriptionDao _subscriptionDao;

  /**
   * Filled by getTrendingNewsDao().
   */
  private volatile TrendingNewsDao _trendingNewsDao;

  /**
   * Builds the helper for the database file without opening it. The schema delegate below is
   * wrapped in a RoomOpenHelper callback, that callback goes into a helper configuration along
   * with the file name, and the factory carried by the configuration produces the helper. The
   * callback's methods run later, when a connection is first requested from the returned helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 9 is the schema version, which RoomOpenHelper compares with the version stored in the file
    // to decide between creating, migrating or simply opening. The two strings after the delegate
    // are identity hashes, and the first must match the value written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Called for a file that has no tables yet and, on a destructive fallback, right after
      // dropAllTables. IF NOT EXISTS keeps a repeated call from failing on a table that is already
      // there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL and PRIMARY KEY clause in these statements must agree with the matching
        // column entry in onValidateSchema. A table created here that differs from that
        // description fails the check with an IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `broadcast` (`id` TEXT NOT NULL, `broadcast_name` TEXT, `broadcast_icon` TEXT, `broadcast_language` TEXT, `broadcast_last_message_time` TEXT, `broadcast_last_message_text` TEXT, `broadcast_total_message` TEXT, `is_comman` TEXT NOT NULL, `broadcast_description` TEXT, `total_read_count` INTEGER NOT NULL, `broadcast_last_message_timestamp` INTEGER NOT NULL, `is_active` TEXT, PRIMARY KEY(`id`))");
        // Four INTEGER columns here are NOT NULL with no DEFAULT. Every insert into subscription
        // must therefore give total_read_count, subscription_last_message_timestamp,
        // load_from_time and load_old_message a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `subscription_name` TEXT, `subscription_icon` TEXT, `subscription_dowanload_url` TEXT, `subscription_language` TEXT, `subscription_last_msg_time` TEXT, `subscription_last_message` TEXT, `subscription_total_msg` TEXT, `subscription_description` TEXT, `subscription_tags` TEXT, `welcome_message` TEXT, `total_read_count` INTEGER NOT NULL, `subscription_last_message_timestamp` INTEGER NOT NULL, `load_from_time` INTEGER NOT NULL, `load_old_message` INTEGER NOT NULL, `is_active` TEXT, `is_subscribe_dynamic_link` TEXT, `is_message_subscription` TEXT, PRIMARY KEY(`id`))");
        // Only id is required in status_category_db; its twelve other columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status_category_db` (`id` TEXT NOT NULL, `status_category_thumbnail` TEXT, `status_category_name` TEXT, `status_thumbnail_path` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_active` TEXT, `is_offer` TEXT, `last_status_time` TEXT, `language_id` TEXT, `status_category_id` TEXT, `subscription_id` TEXT, `status_category_city` TEXT, PRIMARY KEY(`id`))");
        // timestamp is the only INTEGER column of status_message and, unlike the counters in
        // subscription, it accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status_message` (`id` TEXT NOT NULL, `status_message_url` TEXT, `statusCategoryName` TEXT, `status_message_text` TEXT, `status_message_type` TEXT, `status_category_id` TEXT, `status_message_file_path` TEXT, `is_visible` TEXT, `created_at` TEXT, `updated_at` TEXT, `status_file_size` TEXT, `status_file_time` TEXT, `is_read` TEXT, `timestamp` INTEGER, `is_offer` TEXT, `subscription_id` TEXT, `tag` TEXT, PRIMARY KEY(`id`))");
        // The key is composite_key, not id. id must be present but is not unique, so two rows may
        // share an id as long as their composite_key values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `broadcast_message` (`composite_key` TEXT NOT NULL, `id` TEXT NOT NULL, `message_text` TEXT, `message_url` TEXT, `message_type` TEXT, `message_download_url` TEXT, `created_at` TEXT, `created_at_timestump` INTEGER, `broadcast_id` TEXT, `link_title` TEXT, `link_description` TEXT, `link_image` TEXT, `link_url` TEXT, `has_link` TEXT, `is_star_message` INTEGER NOT NULL, `is_user_send_message` INTEGER NOT NULL, `is_user_read_message` INTEGER NOT NULL, `preview_url` TEXT, PRIMARY KEY(`composite_key`))");
        // Same layout as broadcast_message, with subscription_id in place of broadcast_id and an
        // extra file_size column, giving 19 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_message` (`composite_key` TEXT NOT NULL, `id` TEXT NOT NULL, `message_text` TEXT, `message_url` TEXT, `message_type` TEXT, `message_download_url` TEXT, `created_at` TEXT, `file_size` TEXT, `created_at_timestump` INTEGER, `subscription_id` TEXT, `link_title` TEXT, `link_description` TEXT, `link_image` TEXT, `link_url` TEXT, `has_link` TEXT, `is_star_message` INTEGER NOT NULL, `is_user_send_message` INTEGER NOT NULL, `is_user_read_message` INTEGER NOT NULL, `preview_url` TEXT, PRIMARY KEY(`composite_key`))");
        // Every column except id is nullable, including is_comman, which broadcast declares NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending` (`id` TEXT NOT NULL, `title` TEXT, `message_text` TEXT, `message_url` TEXT, `message_type` TEXT, `message_download_url` TEXT, `created_at` TEXT, `end_date` TEXT, `is_status` TEXT, `language_id` TEXT, `created_at_timestump` INTEGER, `end_timestump` INTEGER, `is_comman` TEXT, `is_advertisement` TEXT, `link_url` TEXT, `link_description` TEXT, `link_title` TEXT, `link_image` TEXT, PRIMARY KEY(`id`))");
        // Four columns are required here: id, cat_id, image_url and created_at. The like counts
        // are nullable INTEGER, so a missing count is stored as NULL rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flashback` (`id` TEXT NOT NULL, `cat_id` TEXT NOT NULL, `title` TEXT, `caption` TEXT, `image_url` TEXT NOT NULL, `likes` INTEGER, `insightful_likes` INTEGER, `love_likes` INTEGER, `curious_likes` INTEGER, `created_at` TEXT NOT NULL, `status` TEXT, `category_name` TEXT, `category_icon` TEXT, `language_id` TEXT, `like_type` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds the schema identity. It is created with every new file
        // but is left out of dropAllTables, clearAllTables and the tracker list. The fixed id 42
        // in the insert below makes INSERT OR REPLACE overwrite the same single row each time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row records the schema's identity string. Keep this literal equal to the first
        // string passed to the RoomOpenHelper constructor, or an opened database will not match the schema
        // this class expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10c3b2a771c00ea2448e751d32efc60d')");
      }

      // Drops the eight entity tables but not room_master_table. The schema declares no foreign
      // keys, so the drop order cannot break a reference. A table added to createAllTables needs a
      // matching line here; otherwise a destructive rebuild leaves the old table in place, IF NOT
      // EXISTS then keeps its old columns, and validation fails.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `broadcast`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `status_category_db`");
        _db.execSQL("DROP TABLE IF EXISTS `status_message`");
        _db.execSQL("DROP TABLE IF EXISTS `broadcast_message`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_message`");
        _db.execSQL("DROP TABLE IF EXISTS `trending`");
        _db.execSQL("DROP TABLE IF EXISTS `flashback`");
      }

      // Runs once for a new file, after createAllTables. It forwards to every
      // RoomDatabase.Callback registered on the database, in list order. mCallbacks is null when
      // none were registered, hence the guard.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after creation, migration or validation has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored on RoomDatabase first, so the tracker setup and the callbacks
        // that follow work against this handle.
        mDatabase = _db;
        // Prepares change tracking on this connection. It runs before the registered callbacks, so
        // any writes they make happen with tracking already in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied. It removes full-text-search sync triggers from
      // the file so that migrations work on plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration, because the schema has no full-text tables whose
      // triggers would need re-creating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Every table is rebuilt in memory from the expected columns and compared with what the
      // database actually holds. The first mismatch fails the check, and later tables are not checked.
      // Tables are checked in the same order they are created.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, 12 for broadcast. Each TableInfo.Column entry pairs
        // a column name with its SQL type. Its third argument is true exactly where the CREATE
        // statement says NOT NULL. Its fourth argument is 1 only for the primary-key column and 0
        // elsewhere.
        final HashMap<String, TableInfo.Column> _columnsBroadcast = new HashMap<String, TableInfo.Column>(12);
        // The fifth argument, null, says the column has no DEFAULT clause, which matches the
        // CREATE statement. CREATED_FROM_ENTITY marks the entry as built from the entity
        // description rather than read from the file.
        _columnsBroadcast.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_name", new TableInfo.Column("broadcast_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_icon", new TableInfo.Column("broadcast_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_language", new TableInfo.Column("broadcast_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_last_message_time", new TableInfo.Column("broadcast_last_message_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_last_message_text", new TableInfo.Column("broadcast_last_message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_total_message", new TableInfo.Column("broadcast_total_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required here, while the trending table's column of the same name is nullable, so
        // entries must not be copied between the two tables unchanged.
        _columnsBroadcast.put("is_comman", new TableInfo.Column("is_comman", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_description", new TableInfo.Column("broadcast_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("total_read_count", new TableInfo.Column("total_read_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcast_last_message_timestamp", new TableInfo.Column("broadcast_last_message_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 12 gives a 16-slot table with a resize threshold of 12 under the default 0.75
        // load factor, so this twelfth put completes without rehashing.
        _columnsBroadcast.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table is expected to have no foreign keys and no indices.
        // TableInfo.equals compares these as well, so an index added to the file outside this
        // schema makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadcast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroadcast = new TableInfo("broadcast", _columnsBroadcast, _foreignKeysBroadcast, _indicesBroadcast);
        final TableInfo _existingBroadcast = TableInfo.read(_db, "broadcast");
        // Column entries are matched by name, so the order of the put calls above does not matter.
        // Type, nullability and primary-key position must all agree.
        if (! _infoBroadcast.equals(_existingBroadcast)) {
          // Returns a result rather than throwing. The message names the table and its entity
          // class and prints both descriptions, so the differing column can be read off the
          // Expected and Found blocks.
          return new RoomOpenHelper.ValidationResult(false, "broadcast(com.ralteria.letsupapp.model.BroadCast).\n"
                  + " Expected:\n" + _infoBroadcast + "\n"
                  + " Found:\n" + _existingBroadcast);
        }
        // 18 columns. Capacity 18 rounds up to a 32-slot table with threshold 24, so no rehash
        // occurs.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(18);
        _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_name", new TableInfo.Column("subscription_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_icon", new TableInfo.Column("subscription_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_dowanload_url", new TableInfo.Column("subscription_dowanload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_language", new TableInfo.Column("subscription_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_last_msg_time", new TableInfo.Column("subscription_last_msg_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_last_message", new TableInfo.Column("subscription_last_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_total_msg", new TableInfo.Column("subscription_total_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_description", new TableInfo.Column("subscription_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_tags", new TableInfo.Column("subscription_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("welcome_message", new TableInfo.Column("welcome_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // First of four required INTEGER columns in this table. Each of their third arguments must
        // stay true to match the NOT NULL in the CREATE statement.
        _columnsSubscription.put("total_read_count", new TableInfo.Column("total_read_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("subscription_last_message_timestamp", new TableInfo.Column("subscription_last_message_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("load_from_time", new TableInfo.Column("load_from_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("load_old_message", new TableInfo.Column("load_old_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("is_subscribe_dynamic_link", new TableInfo.Column("is_subscribe_dynamic_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("is_message_subscription", new TableInfo.Column("is_message_subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription(com.ralteria.letsupapp.model.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // status_category_db has 13 columns, all nullable TEXT except the primary key.
        final HashMap<String, TableInfo.Column> _columnsStatusCategoryDb = new HashMap<String, TableInfo.Column>(13);
        _columnsStatusCategoryDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("status_category_thumbnail", new TableInfo.Column("status_category_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("status_category_name", new TableInfo.Column("status_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("status_thumbnail_path", new TableInfo.Column("status_thumbnail_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("is_offer", new TableInfo.Column("is_offer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("last_status_time", new TableInfo.Column("last_status_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("status_category_id", new TableInfo.Column("status_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusCategoryDb.put("status_category_city", new TableInfo.Column("status_category_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusCategoryDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusCategoryDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusCategoryDb = new TableInfo("status_category_db", _columnsStatusCategoryDb, _foreignKeysStatusCategoryDb, _indicesStatusCategoryDb);
        final TableInfo _existingStatusCategoryDb = TableInfo.read(_db, "status_category_db");
        if (! _infoStatusCategoryDb.equals(_existingStatusCategoryDb)) {
          return new RoomOpenHelper.ValidationResult(false, "status_category_db(com.ralteria.letsupapp.model.StatusCategoryDb).\n"
                  + " Expected:\n" + _infoStatusCategoryDb + "\n"
                  + " Found:\n" + _existingStatusCategoryDb);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusMessage = new HashMap<String, TableInfo.Column>(17);
        _columnsStatusMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_message_url", new TableInfo.Column("status_message_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column name is camelCase, unlike its neighbours. The map key and the CREATE
        // statement must use exactly the same spelling, since columns are matched by name.
        _columnsStatusMessage.put("statusCategoryName", new TableInfo.Column("statusCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_message_text", new TableInfo.Column("status_message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_message_type", new TableInfo.Column("status_message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_category_id", new TableInfo.Column("status_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_message_file_path", new TableInfo.Column("status_message_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("is_visible", new TableInfo.Column("is_visible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_file_size", new TableInfo.Column("status_file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("status_file_time", new TableInfo.Column("status_file_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("is_read", new TableInfo.Column("is_read", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER: the third argument is false because timestamp has no NOT NULL in the
        // CREATE statement.
        _columnsStatusMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("is_offer", new TableInfo.Column("is_offer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusMessage.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusMessage = new TableInfo("status_message", _columnsStatusMessage, _foreignKeysStatusMessage, _indicesStatusMessage);
        final TableInfo _existingStatusMessage = TableInfo.read(_db, "status_message");
        if (! _infoStatusMessage.equals(_existingStatusMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "status_message(com.ralteria.letsupapp.model.StatusMessage).\n"
                  + " Expected:\n" + _infoStatusMessage + "\n"
                  + " Found:\n" + _existingStatusMessage);
        }
        // Same 18-column check as above, with composite_key as the primary key.
        final HashMap<String, TableInfo.Column> _columnsBroadcastMessage = new HashMap<String, TableInfo.Column>(18);
        _columnsBroadcastMessage.put("composite_key", new TableInfo.Column("composite_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is required but sits at primary-key position 0, so the table in the file must not
        // make it part of the key.
        _columnsBroadcastMessage.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("message_url", new TableInfo.Column("message_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("message_download_url", new TableInfo.Column("message_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("created_at_timestump", new TableInfo.Column("created_at_timestump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("broadcast_id", new TableInfo.Column("broadcast_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("link_description", new TableInfo.Column("link_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("has_link", new TableInfo.Column("has_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("is_star_message", new TableInfo.Column("is_star_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("is_user_send_message", new TableInfo.Column("is_user_send_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("is_user_read_message", new TableInfo.Column("is_user_read_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcastMessage.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcastMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadcastMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBroadcastMessage = new TableInfo("broadcast_message", _columnsBroadcastMessage, _foreignKeysBroadcastMessage, _indicesBroadcastMessage);
        final TableInfo _existingBroadcastMessage = TableInfo.read(_db, "broadcast_message");
        if (! _infoBroadcastMessage.equals(_existingBroadcastMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "broadcast_message(com.ralteria.letsupapp.model.BroadcastMessage).\n"
                  + " Expected:\n" + _infoBroadcastMessage + "\n"
                  + " Found:\n" + _existingBroadcastMessage);
        }
        // 19 columns, one more than broadcast_message.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsSubscriptionMessage.put("composite_key", new TableInfo.Column("composite_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("message_url", new TableInfo.Column("message_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("message_download_url", new TableInfo.Column("message_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // file_size is the column that broadcast_message lacks.
        _columnsSubscriptionMessage.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("created_at_timestump", new TableInfo.Column("created_at_timestump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("link_description", new TableInfo.Column("link_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("has_link", new TableInfo.Column("has_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("is_star_message", new TableInfo.Column("is_star_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("is_user_send_message", new TableInfo.Column("is_user_send_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("is_user_read_message", new TableInfo.Column("is_user_read_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionMessage.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionMessage = new TableInfo("subscription_message", _columnsSubscriptionMessage, _foreignKeysSubscriptionMessage, _indicesSubscriptionMessage);
        final TableInfo _existingSubscriptionMessage = TableInfo.read(_db, "subscription_message");
        if (! _infoSubscriptionMessage.equals(_existingSubscriptionMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_message(com.ralteria.letsupapp.model.SubscriptionMessage).\n"
                  + " Expected:\n" + _infoSubscriptionMessage + "\n"
                  + " Found:\n" + _existingSubscriptionMessage);
        }
        // trending has 18 columns, every one nullable except id.
        final HashMap<String, TableInfo.Column> _columnsTrending = new HashMap<String, TableInfo.Column>(18);
        _columnsTrending.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("message_url", new TableInfo.Column("message_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("message_download_url", new TableInfo.Column("message_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("is_status", new TableInfo.Column("is_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("created_at_timestump", new TableInfo.Column("created_at_timestump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("end_timestump", new TableInfo.Column("end_timestump", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, while broadcast's is_comman entry says true.
        _columnsTrending.put("is_comman", new TableInfo.Column("is_comman", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("is_advertisement", new TableInfo.Column("is_advertisement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("link_description", new TableInfo.Column("link_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrending.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrending = new TableInfo("trending", _columnsTrending, _foreignKeysTrending, _indicesTrending);
        final TableInfo _existingTrending = TableInfo.read(_db, "trending");
        if (! _infoTrending.equals(_existingTrending)) {
          return new RoomOpenHelper.ValidationResult(false, "trending(com.ralteria.letsupapp.model.Trending).\n"
                  + " Expected:\n" + _infoTrending + "\n"
                  + " Found:\n" + _existingTrending);
        }
        // flashback has 15 columns.
        final HashMap<String, TableInfo.Column> _columnsFlashback = new HashMap<String, TableInfo.Column>(15);
        _columnsFlashback.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // cat_id, image_url and created_at are the required non-key columns, each with true as its
        // third argument.
        _columnsFlashback.put("cat_id", new TableInfo.Column("cat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four like counters are nullable INTEGER, each with false as its third argument.
        _columnsFlashback.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("insightful_likes", new TableInfo.Column("insightful_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("love_likes", new TableInfo.Column("love_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("curious_likes", new TableInfo.Column("curious_likes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("category_icon", new TableInfo.Column("category_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashback.put("like_type", new TableInfo.Column("like_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashback = new TableInfo("flashback", _columnsFlashback, _foreignKeysFlashback, _indicesFlashback);
        final TableInfo _existingFlashback = TableInfo.read(_db, "flashback");
        if (! _infoFlashback.equals(_existingFlashback)) {
          return new RoomOpenHelper.ValidationResult(false, "flashback(com.ralteria.letsupapp.model.Flashback).\n"
                  + " Expected:\n" + _infoFlashback + "\n"
                  + " Found:\n" + _existingFlashback);
        }
        // Reached only when all eight tables matched, so a null message is enough for the
        // successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10c3b2a771c00ea2448e751d32efc60d", "4b0dbd81233d4167cd6b706e8ec715c8");
    // Context and name come from the configuration Room built. A null name is passed through
    // unchanged, and Android's open helper treats that as an in-memory database with no file.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected here with a clear message, before it can reach the
    // SupportSQLiteOpenHelper.Configuration builder.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name comes straight from the configuration. The false noBackupDirectory flag is passed
    // unchanged to the helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .noBackupDirectory(false)
        .build();
    // The factory in the configuration picks the helper implementation. Nothing is opened here;
    // RoomDatabase keeps the returned helper, and clearAllTables reaches it through
    // getOpenHelper().
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the eight tables whose writes observers can watch. The empty shadow-table map matches
   * the absence of full-text tables, and the empty view map the absence of views. A table left off
   * this list would never notify its observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "broadcast","subscription","status_category_db","status_message","broadcast_message","subscription_message","trending","flashback");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // Asks the helper for a writable connection, which opens the file and runs the callbacks above
    // if it is not already open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db, so Room's own transaction handling runs along
      // with the SQLite transaction.
      super.beginTransaction();
      // A DELETE without WHERE removes every row but keeps the table and its columns. With no
      // foreign keys in the schema, the order of the eight deletes does not matter.
      _db.execSQL("DELETE FROM `broadcast`");
      _db.execSQL("DELETE FROM `subscription`");
      _db.execSQL("DELETE FROM `status_category_db`");
      _db.execSQL("DELETE FROM `status_message`");
      _db.execSQL("DELETE FROM `broadcast_message`");
      _db.execSQL("DELETE FROM `subscription_message`");
      _db.execSQL("DELETE FROM `trending`");
      _db.execSQL("DELETE FROM `flashback`");
      // Without this call, endTransaction rolls back. A failure in any delete therefore leaves all
      // eight tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main database file. The returned
      // cursor is closed at once because only the side effect is wanted. This step also runs after
      // a rolled-back attempt.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. It runs here only when inTransaction() reports
      // false, so an outer caller that still holds a transaction skips the file shrink but still
      // keeps the deletes.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns a cached DAO without locking, and the
   * second null check under the lock stops two racing threads from each building one. Example:
   * threads A and B both read null; A enters the lock and creates the DAO; B then enters, finds
   * the field set and returns A's instance.
   */
  @Override
  public FlashbackDao getFlashbackDao() {
    if (_flashbackDao != null) {
      return _flashbackDao;
    } else {
      synchronized(this) {
        if(_flashbackDao == null) {
          // The DAO is given this database, so its queries run through the same open helper and
          // transaction handling.
          _flashbackDao = new FlashbackDao_Impl(this);
        }
        // Returned from inside the lock, so the value is the one this thread or a racing thread
        // has just set.
        return _flashbackDao;
      }
    }
  }

  /**
   * Same once-only creation. All eight getters lock on this same object, so first-time creation of
   * any DAO waits while another getter is creating its own.
   */
  @Override
  public TrendingNewsDao getTrendingNewsDao() {
    if (_trendingNewsDao != null) {
      return _trendingNewsDao;
    } else {
      synchronized(this) {
        if(_trendingNewsDao == null) {
          _trendingNewsDao = new TrendingNewsDao_Impl(this);
        }
        return _trendingNewsDao;
      }
    }
  }

  /**
   * Same pattern, for the status-category DAO.
   */
  @Override
  public StatusCategoryDbDao statusCategoryDbDao() {
    if (_statusCategoryDbDao != null) {
      return _statusCategoryDbDao;
    } else {
      synchronized(this) {
        if(_statusCategoryDbDao == null) {
          _statusCategoryDbDao = new StatusCategoryDbDao_Impl(this);
        }
        return _statusCategoryDbDao;
      }
    }
  }

  /**
   * Same pattern, for the status-message DAO.
   */
  @Override
  public StatusMessageDao statusMessageDao() {
    if (_statusMessageDao != null) {
      return _statusMessageDao;
    } else {
      synchronized(this) {
        if(_statusMessageDao == null) {
          _statusMessageDao = new StatusMessageDao_Impl(this);
        }
        return _statusMessageDao;
      }
    }
  }

  /**
   * Returns BroadcastDao, although the method name capitalises it differently.
   */
  @Override
  public BroadcastDao broadCastDao() {
    if (_broadcastDao != null) {
      return _broadcastDao;
    } else {
      synchronized(this) {
        if(_broadcastDao == null) {
          _broadcastDao = new BroadcastDao_Impl(this);
        }
        return _broadcastDao;
      }
    }
  }

  /**
   * Same pattern, for the subscription DAO.
   */
  @Override
  public SubscriptionDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  /**
   * Despite its name, returns the broadcast chat-message DAO, ChatMessageBroadcastDao. The
   * subscription counterpart is chatMessageSubscriptionDao().
   */
  @Override
  public ChatMessageBroadcastDao chatMessageDao() {
    if (_chatMessageBroadcastDao != null) {
      return _chatMessageBroadcastDao;
    } else {
      synchronized(this) {
        if(_chatMessageBroadcastDao == null) {
          _chatMessageBroadcastDao = new ChatMessageBroadcastDao_Impl(this);
        }
        return _chatMessageBroadcastDao;
      }
    }
  }

  /**
   * Same pattern, as the subscription counterpart of chatMessageDao().
   */
  @Override
  public ChatMessageSubscriptionDao chatMessageSubscriptionDao() {
    if (_chatMessageSubscriptionDao != null) {
      return _chatMessageSubscriptionDao;
    } else {
      synchronized(this) {
        if(_chatMessageSubscriptionDao == null) {
          _chatMessageSubscriptionDao = new ChatMessageSubscriptionDao_Impl(this);
        }
        return _chatMessageSubscriptionDao;
      }
    }
  }
}
