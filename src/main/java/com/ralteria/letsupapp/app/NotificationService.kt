/*
 * Receives Firebase Cloud Messaging pushes and turns each one that has a non-empty data map into a
 * system notification. Tapping it opens NewHomeActivity with extras chosen by the message's type
 * field. onMessageReceived passes the notification title, body and image URL to
 * genrateNotification. With no image, it posts a plain notification at once; otherwise
 * getBitmapFromURL downloads the image on an AsyncTask and then posts either a big-picture
 * notification or, if no bitmap was obtained, a plain one. Every posting path ends in
 * showNotification, and onNewToken saves refreshed FCM tokens through SessionManager.
 */
package com.ralteria.letsupapp.app

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.NewHomeActivity
import com.ralteria.letsupapp.util.SessionManager
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class NotificationService : FirebaseMessagingService() {

    /**
     * Used only to turn message data and notification parts into log text.
     */
    var gson = Gson()
    val TAG = "NotificationService"

    /**
     * Only messages with a non-empty data map are shown. The notification part may be absent,
     * in which case title, body and image are passed as null.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("NotificationService", "notification response ${remoteMessage.data} ${remoteMessage.notification} ${remoteMessage.notification?.title}  ${remoteMessage.notification?.body} \n\n" + gson.toJson(remoteMessage.notification))
            // imageUrl is a nullable Uri, and calling toString on a null value gives the text
            // "null", which genrateNotification checks for.
            genrateNotification(remoteMessage.notification?.title, remoteMessage.notification?.body, remoteMessage.notification?.imageUrl.toString(), remoteMessage.data["type"], remoteMessage.data, getNotificationChannelId(remoteMessage.data))
        }
    }

    /**
     * FCM calls this when it issues a new registration token, which can happen before any message
     * arrives.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        Log.d(TAG, "onNewToken")
        SessionManager(this).saveFcmTokenId(p0)

    }

    /**
     * Chooses between posting right away and downloading the image first. A missing image can
     * arrive as null, as empty text or as the literal "null", and all three take the plain path.
     */
    private fun genrateNotification(title: String?, body: String?, image: String?, type: String?, data: Map<String, String?>, notificationChannelId: String) {

        if (image.isNullOrEmpty() || image == "null") {
            var intent = getIntent(type, data)
            // CLEAR_TOP finishes any activities above an existing NewHomeActivity in the task
            // rather than leaving them stacked over it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Every notification uses request code 0 with FLAG_ONE_SHOT and FLAG_UPDATE_CURRENT.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
            val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)

            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorAccent))
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setWhen(System.currentTimeMillis())
            // The key ends with the message type, e.g. "com.ralteria.letsupapp.post". When type is
            // absent, "null" is appended.
            var notificationId: String? = "com.ralteria.letsupapp."
            notificationId += data["type"]
            notificationBuilder.setGroup(notificationId)
            notificationBuilder.setContentIntent(pendingIntent)
            showNotification(notificationBuilder)
        } else {
            // Posting waits for the download to finish, so this returns before any notification
            // appears.
            getBitmapFromURL(title, body, image, type, data, notificationChannelId)
        }
    }

    // Every notification currently goes to the "post" channel
    private fun getNotificationChannelId(data: Map<String, String?>): String {
        return if (data.get("type") == "post") {
            "post"
        } else "post"
    }

    /**
     * Maps the message type to an Intent for NewHomeActivity. Each known type adds "type" and
     * "notification" = true, plus values copied from data under the same key names. data.get gives
     * null for absent keys, so those extras are stored as null strings rather than skipped. An
     * unknown or null type falls through to else, which carries no extras.
     */
    private fun getIntent(type: String?, data: Map<String, String?>): Intent {
        Log.e("type", "Type " + type + " " + gson.toJson(data).toString() + " " + data)
        return when (type) {
            "government_scheme" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("government_scheme_id", data.get("government_scheme_id"))
                }
            }
            "ipl_points" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("points_earn", data.get("points_earn"))
                    putExtra("notification", true)
                }
            }
            "trending_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("trending_id", data.get("trending_id"))
                }
            }
            "status_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                }
            }
            "advertisement_notification" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    Log.e("NotificationService", "here are add notifications value ${gson.toJson(data)}")
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("title", data.get("title"))
                    putExtra("cta_type", data.get("cta_type"))
                    putExtra("cta_value", data.get("cta_value"))
                    putExtra("image", data.get("image"))
                    putExtra("ad_type", data.get("ad_type"))
                    Log.e("NotificationService", "here are add notifications value ${data.containsKey("image")} ")
                }
            }

            "broadcast_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("message_id", data.get("message_id"))
                    putExtra("broadcast_name", data.get("broadcast_name"))
                    putExtra("broadcast_id", data.get("broadcast_id"))
                }
            }
            "subscription_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("message_id", data.get("message_id"))
                    putExtra("subscription_name", data.get("subscription_name"))
                    putExtra("subscription_id", data.get("subscription_id"))
                }
            }
            "wani_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)

                }
            }
            "trending_clip" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                }
            }
            "election_clip", "election_wani" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("election_name", data.get("election_name"))
                    putExtra("election_id", data.get("election_id"))
                    putExtra("notification", true)
                }
            }
            "points_earned" -> {
                // No values are copied from data here; only a boolean flag under
                // Constants.SHOW_POINTS_EARN_POP_UP is added.
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra(Constants.SHOW_POINTS_EARN_POP_UP, true)
                }
            }
            "election_message" -> {
                Intent(this, NewHomeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("notification", true)
                    putExtra("message_id", data.get("message_id"))
                    putExtra("election_name", data.get("election_name"))
                    putExtra("election_id", data.get("election_id"))
                }
            }
            else -> Intent(this, NewHomeActivity::class.java)
        }
    }


    /**
     * Posts the image version of the notification. The bitmap serves as both the collapsed large
     * icon and the big picture, and bigLargeIcon(null) hides the large icon when the notification
     * is expanded so the image is not shown twice. The tap intent and group key are built as in
     * the plain path, but the accent color is colorPrimaryDark instead of colorAccent.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showBigNotification(bitmap: Bitmap?, title: String?, body: String?, type: String?, data: Map<String, String?>, notificationChannelId: String) {
        var intent = getIntent(type, data)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)

        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setLargeIcon(bitmap)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setContentIntent(pendingIntent)
        var notificationId: String? = "com.ralteria.letsupapp."
        notificationId += data["type"]
        notificationBuilder.setGroup(notificationId)
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.bigPicture(bitmap)
        bigPictureStyle.bigLargeIcon(null)
        notificationBuilder.setStyle(bigPictureStyle)
        showNotification(notificationBuilder)
    }

    /**
     * Builds the notification from the prepared builder and hands it to the system.
     */
    private fun showNotification(notificationBuilder: NotificationCompat.Builder) {
        Log.e("NotificationService", "NotificationService shownofitcation")

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = notificationBuilder.build()
        // This assignment replaces every flag that build() set, leaving only show-lights and
        // auto-cancel, so a tap still dismisses the notification.
        notification.flags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
        // Because the id is fixed at 12, each new notification replaces the one this service
        // posted last instead of appearing beside it.
        notificationManager.notify(12, notification)

    }

    /**
     * Downloads the image off the main thread, then posts from onPostExecute, which AsyncTask runs
     * on the main thread. strURL is passed to execute and read back as params[0]. The anonymous
     * task keeps a reference to this service until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    fun getBitmapFromURL(title: String?, body: String?, strURL: String, type: String?, data: Map<String, String?>, notificationChannelId: String) {
        object : AsyncTask<String?, String?, Bitmap?>() {
            override fun doInBackground(vararg params: String?): Bitmap? {
                var url: URL? = null
                var bitmap: Bitmap? = null
                try {
                    // A malformed URL is only logged. url stays null, the task returns a null
                    // bitmap, and the plain notification is posted.
                    try {
                        url = URL(params[0])
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                    if (url != null) {
                        val connection = url.openConnection() as HttpURLConnection
                        connection.doInput = true
                        connection.connect()
                        val input: InputStream = connection.inputStream
                        // decodeStream returns null when the bytes cannot be decoded as an image,
                        // which also leads to the plain notification.
                        bitmap = BitmapFactory.decodeStream(input)
                        input.close()
                    }
                    return bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                super.onPostExecute(bitmap)
                // Without a bitmap, this builds the same notification as the no-image path in
                // genrateNotification, using applicationContext in place of the service.
                if (bitmap != null) showBigNotification(bitmap, title, body, type, data, notificationChannelId) else {
                    var intent = getIntent(type, data)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                    val mBuilder = NotificationCompat.Builder(applicationContext, notificationChannelId)


                    mBuilder.setSmallIcon(R.drawable.ic_notification_icon)

                    mBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))

                    mBuilder.setContentTitle(title)

                    mBuilder.setContentText(body)
                    mBuilder.setAutoCancel(true)
                    mBuilder.setWhen(System.currentTimeMillis())

                    var notificationId: String? = "com.ralteria.letsupapp."
                    notificationId += data["type"]
                    mBuilder.setGroup(notificationId)

                    mBuilder.setContentIntent(pendingIntent)
                    showNotification(mBuilder)
                }
            }
        }.execute(strURL)
    }


}
