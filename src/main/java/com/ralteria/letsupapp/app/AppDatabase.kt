/*
 * A Room database that hands out eight DAOs and upgrades the schema from version 1 to 9 through a
 * chain of migrations. getDatabase returns the cached instance when one exists; otherwise it
 * builds the database inside a lock on the companion object, registers every migration, allows
 * main-thread queries and stores the result. After each migration, Room checks the tables against
 * the entity definitions, so the SQL here must match those entities column for column.
 */
package com.ralteria.letsupapp.app

import android.content.Context

import com.ralteria.letsupapp.repository.BroadcastDao
import com.ralteria.letsupapp.repository.ChatMessageBroadcastDao
import com.ralteria.letsupapp.repository.ChatMessageSubscriptionDao
import com.ralteria.letsupapp.repository.FlashbackDao
import com.ralteria.letsupapp.repository.StatusCategoryDbDao
import com.ralteria.letsupapp.repository.StatusMessageDao
import com.ralteria.letsupapp.repository.SubscriptionDao
import com.ralteria.letsupapp.repository.TrendingNewsDao

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun broadCastDao(): BroadcastDao
    abstract fun chatMessageDao(): ChatMessageBroadcastDao
    abstract fun statusMessageDao(): StatusMessageDao
    abstract fun statusCategoryDbDao(): StatusCategoryDbDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun chatMessageSubscriptionDao(): ChatMessageSubscriptionDao
    abstract fun getTrendingNewsDao(): TrendingNewsDao
    abstract fun getFlashbackDao(): FlashbackDao

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD COLUMN with no default leaves this column NULL on every existing row.
                database.execSQL("ALTER TABLE broadcast  ADD COLUMN is_active TEXT")
                database.execSQL("ALTER TABLE subscription  ADD COLUMN is_active TEXT")

            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE subscription_message  ADD COLUMN preview_url TEXT")
                database.execSQL("ALTER TABLE broadcast_message  ADD COLUMN preview_url TEXT")

            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // IF NOT EXISTS keeps this step from failing when the table is already there. The
                // column names and types must match the trending entity, or Room's schema check
                // fails when the database opens.
                database.execSQL("CREATE TABLE IF NOT EXISTS trending (id TEXT NOT NULL, title TEXT, message_text TEXT, message_url TEXT, message_type TEXT, message_download_url TEXT, created_at TEXT, end_date TEXT, is_status TEXT, language_id TEXT , created_at_timestump INTEGER, end_timestump INTEGER, is_comman TEXT, is_advertisement TEXT, link_url TEXT, link_description TEXT, link_title TEXT, link_image TEXT, PRIMARY KEY(id))")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE status_message  ADD COLUMN subscription_id TEXT")
                database.execSQL("ALTER TABLE status_category_db  ADD COLUMN subscription_id TEXT")
                database.execSQL("ALTER TABLE subscription  ADD COLUMN is_message_subscription TEXT")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE subscription  ADD COLUMN is_subscribe_dynamic_link TEXT")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id, cat_id, image_url and created_at are NOT NULL, so rows written to flashback
                // must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS flashback (id TEXT NOT NULL, cat_id TEXT NOT NULL, title TEXT, caption TEXT, image_url TEXT NOT NULL, likes INTEGER, insightful_likes INTEGER, love_likes INTEGER, curious_likes INTEGER, created_at TEXT NOT NULL, status TEXT, category_name TEXT, category_icon TEXT, language_id TEXT, like_type TEXT, PRIMARY KEY(id))")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE status_message  ADD COLUMN tag TEXT")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This column name is camelCase, unlike the others, and must stay as written to
                // match its entity field.
                database.execSQL("ALTER TABLE status_message  ADD COLUMN statusCategoryName TEXT")
            }
        }

        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            val instance = INSTANCE
            if (instance != null) return instance
            return synchronized(this) {
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "lets_up"
                )
                // Room chains migrations by their start and end versions: a device on version 3
                // runs 3→4, 4→5 and so on up to 8→9, in order.
                builder.addMigrations(MIGRATION_1_2)
                builder.addMigrations(MIGRATION_2_3)
                builder.addMigrations(MIGRATION_3_4)
                builder.addMigrations(MIGRATION_4_5)
                builder.addMigrations(MIGRATION_5_6)
                builder.addMigrations(MIGRATION_6_7)
                builder.addMigrations(MIGRATION_7_8)
                builder.addMigrations(MIGRATION_8_9)
                // Without this, Room throws IllegalStateException when a DAO is called on the main
                // thread.
                builder.allowMainThreadQueries()
                val database = builder.build() as AppDatabase
                INSTANCE = database
                database
            }
        }
    }
}
