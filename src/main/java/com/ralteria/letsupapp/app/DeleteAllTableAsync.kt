/*
 * An AsyncTask that clears local data on a background thread. It first reads the stored broadcasts
 * and subscriptions and unsubscribes from each one's Firebase Cloud Messaging topic. It then
 * empties the broadcast, status, broadcast message and trending tables, and empties the
 * subscription tables only when deleteSubscription is true.
 */
package com.ralteria.letsupapp.app

import android.content.Context
import android.os.AsyncTask

import com.google.firebase.messaging.FirebaseMessaging

class DeleteAllTableAsync(private val context: Context, private val deleteSubscription: Boolean) :
    AsyncTask<Void, Void, Void>() {


    override fun doInBackground(vararg p0: Void?): Void? {
        val appDatabase = AppDatabase.getDatabase(context)

        // The lists are read before any delete, because the topic names are built from the stored
        // ids.
        val broadCastArrayList = appDatabase.broadCastDao().getAllBroadCastList()
        for (broadCast in broadCastArrayList) {
            // Topic names take the form of the constant, a hyphen and the id.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BROADCAST + "-" + broadCast?.id)
        }

        val subscriptionArrayList = appDatabase.subscriptionDao().getAllSubscriptionList()
        for (subscription in subscriptionArrayList) {
            // This runs even when deleteSubscription is false, so the subscription rows stay but
            // their topics are no longer received.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.SUBSCRIPTION + "-" + subscription?.id)
        }

        appDatabase.broadCastDao().deleteAllBroadcast()
        appDatabase.statusCategoryDbDao().deleteAllStatusCategory()
        appDatabase.statusMessageDao().deleteAllStatusMessage()
        appDatabase.chatMessageDao().deleteAllBroadcastMessage()
        appDatabase.getTrendingNewsDao().deleteAllTrendingNews()

        if (deleteSubscription) {
            appDatabase.subscriptionDao().deleteAllSubscription()
            appDatabase.chatMessageSubscriptionDao().deleteAllSubscriptionMessage()
        }


        return null
    }

}
