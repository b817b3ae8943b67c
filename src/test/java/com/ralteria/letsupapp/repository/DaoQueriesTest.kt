/*
 * Each test runs under Robolectric on a newly built AppDatabase. freshDatabase clears the
 * singleton by reflection before calling getDatabase, so a test never reuses the previous test's
 * instance. The clean-up test writes rows with raw SQL through the open helper, runs
 * DeleteOldMessagesAsync to completion, and reads the surviving ids back through ids. The stream
 * test inserts Gson-built Subscription objects through the DAO and checks four of its queries for
 * one language.
 */
package com.ralteria.letsupapp.repository

import com.google.gson.Gson
import com.ralteria.letsupapp.app.AppDatabase
import com.ralteria.letsupapp.app.DeleteOldMessagesAsync
import com.ralteria.letsupapp.model.Subscription
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The queries the app runs on its Room database (the *_Impl SQL), on a fresh database file. */
@RunWith(RobolectricTestRunner::class)
class DaoQueriesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    /**
     * Runs before every test, so the database and its rows never carry over from one test to the
     * next.
     */
    @Before
    fun freshDatabase() {
        // the database singleton would still hold the last test's Application
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Because the singleton was just cleared, this call builds the database for the current
        // test's application.
        db = AppDatabase.getDatabase(app)
    }

    /**
     * Returns a table's id column as text in ascending order, so the asserts do not depend on
     * insertion order; generateSequence stops at the first null, which is the cursor's end, and
     * use closes the cursor.
     */
    private fun ids(table: String): List<String> =
        db.openHelper.readableDatabase.query("SELECT id FROM $table ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun cleanUpDropsWhatIsOlderThanTwoMonthsButKeepsWelcomeMessages() {
        // The 90L keeps the product in Long: 90 × 24 × 3600 × 1000 is 7,776,000,000 ms, which
        // overflows Int, and this age is well past the two-month cut-off.
        val old = System.currentTimeMillis() - 90L * 24 * 3600 * 1000
        val now = System.currentTimeMillis()
        val w = db.openHelper.writableDatabase
        for ((id, time) in listOf("old" to old, "new" to now)) {
            w.execSQL("INSERT INTO status_message(id, timestamp) VALUES (?, ?)", arrayOf(id, time))
            w.execSQL("INSERT INTO trending(id, created_at_timestump) VALUES (?, ?)", arrayOf(id, time))
            // composite_key is set to the same text as id, and the three flags are given as 0.
            w.execSQL("INSERT INTO broadcast_message(composite_key, id, created_at_timestump, is_star_message, is_user_send_message, is_user_read_message) VALUES (?, ?, ?, 0, 0, 0)", arrayOf(id, id, time))
            w.execSQL("INSERT INTO subscription_message(composite_key, id, created_at_timestump, message_type, is_star_message, is_user_send_message, is_user_read_message) VALUES (?, ?, ?, 'text', 0, 0, 0)", arrayOf(id, id, time))
        }
        // This row is as old as the "old" rows but has message_type 'welcome_message', so the
        // clean-up must keep it.
        w.execSQL("INSERT INTO subscription_message(composite_key, id, created_at_timestump, message_type, is_star_message, is_user_send_message, is_user_read_message) VALUES ('welcome', 'welcome', ?, 'welcome_message', 0, 0, 0)", arrayOf<Any>(old))

        // get() waits for the task's result, so the asserts below see its deletes.
        DeleteOldMessagesAsync(app).execute().get()

        assertEquals(listOf("new"), ids("status_message"))
        assertEquals(listOf("new"), ids("trending"))
        assertEquals(listOf("new"), ids("broadcast_message"))
        // ORDER BY id sorts "new" before "welcome".
        assertEquals(listOf("new", "welcome"), ids("subscription_message"))
    }

    @Test
    fun streamIdsAreTheLanguagesStreamsApartFromItsStatusGroups() {
        // extra is spliced in right after the timestamp, so any non-empty value must begin with a
        // comma, as every call here does.
        fun stream(id: String, language: String, timestamp: Long, extra: String = "") = Gson().fromJson(
            """{"id":"$id","subscription_language_id":"$language","subscription_last_message_timestamp":$timestamp $extra}""", Subscription::class.java)
        db.subscriptionDao().insertSubscriptionList(listOf(
            stream("a", "2", 100),
            stream("b", "2", 400, ""","is_message_subscription":"1""""),
            stream("c", "3", 500),
            stream("d", "2", 300, ""","is_message_subscription":"0""""),
            stream("e", "3", 200, ""","is_subscribe_dynamic_link":"1""""),
        ))
        val dao = db.subscriptionDao()
        // b is excluded by is_message_subscription "1", but d's "0" still counts as a plain
        // stream; c and e belong to language "3".
        assertEquals(setOf("a", "d"), dao.getAllSubscriptionIds("2").toSet())
        assertEquals(listOf("b"), dao.getAllStatusSubscriptionIds("2"))
        // a stream joined through a link counts in every language
        assertEquals(setOf("a", "b", "d", "e"), dao.getAllSubscriptionWithStatus("2").toSet())
        // the list the streams screen shows: the language's, newest message first
        assertEquals(listOf("b", "d", "a"), dao.getAllSubscriptionList("2").map { it.id })
    }
}
