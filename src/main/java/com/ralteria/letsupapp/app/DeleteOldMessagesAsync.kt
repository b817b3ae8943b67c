/*
 * An AsyncTask that passes a single cutoff time, two months before now, to the delete methods of
 * the status, subscription message, broadcast message and trending DAOs, all on a background
 * thread.
 */
package com.ralteria.letsupapp.app

import android.content.Context
import android.os.AsyncTask

import java.util.Calendar

class DeleteOldMessagesAsync(private val context: Context) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg p0: Void?): Void? {
        val appDatabase = AppDatabase.getDatabase(context)

        val c = Calendar.getInstance()
        // Calendar clamps the day of the month, so running on a 31st gives the last day of the
        // target month. timeInMillis then gives the cutoff in epoch milliseconds.
        c.add(Calendar.MONTH, -2)
        appDatabase.statusMessageDao().deleteOldStatusMessage(c.timeInMillis)
        appDatabase.chatMessageSubscriptionDao().deleteOldSubscriptionMessage(c.timeInMillis)
        appDatabase.chatMessageDao().deleteOldBroadcastMessage(c.timeInMillis)
        appDatabase.getTrendingNewsDao().deleteOldTrendingNews(c.timeInMillis)

        return null
    }

}
