/*
 * Creates the media notification for the playback service from the session token, the current
 * playback state and the track description. Each build first creates the low-importance channel on
 * Android 8+ if it is missing. It then assembles a MediaStyle notification whose actions, cancel
 * button and swipe-away all send media-button key events rather than calling the service directly.
 * The four actions are built once in the constructor and reused. The middle slot switches between
 * play and pause according to the state passed in. Tapping the notification body opens
 * NewHomeActivity.
 */
package com.ralteria.letsupapp.multimedia.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver
import com.ralteria.letsupapp.R
import com.ralteria.letsupapp.main.NewHomeActivity

/**
 * Builds MediaService's playback notification (MediaStyle with previous, play/pause and next
 * actions). The actions are media-button broadcasts to androidx MediaButtonReceiver, which hands
 * them to MediaService's session; MediaService posts the notification under
 * Constants.NOTIFICATION_ID.
 */
class MediaNotificationManager(private val mService: MediaService) {

    val notificationManager: NotificationManager =
        mService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Built once at construction. Each holds a broadcast PendingIntent whose request code is the
     * action's key code, so the four stay distinct.
     */
    private val mPlayAction = NotificationCompat.Action(
        android.R.drawable.ic_media_play,
        mService.getString(R.string.label_play),
        buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PLAY)
    )
    private val mPauseAction = NotificationCompat.Action(
        android.R.drawable.ic_media_pause,
        mService.getString(R.string.label_pause),
        buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_PAUSE)
    )
    private val mNextAction = NotificationCompat.Action(
        android.R.drawable.ic_media_next,
        mService.getString(R.string.label_next),
        buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    )
    private val mPrevAction = NotificationCompat.Action(
        android.R.drawable.ic_media_previous,
        mService.getString(R.string.label_previous),
        buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    )

    init {
        // Drops a notification left over from an earlier run of the service.
        notificationManager.cancel(com.ralteria.letsupapp.app.Constants.NOTIFICATION_ID)
    }

    fun buildNotification(
        state: PlaybackStateCompat?,
        token: MediaSessionCompat.Token?,
        description: MediaDescriptionCompat,
        bitmap: Bitmap?
    ): Notification {
        // A null state counts as not playing, so the play action is shown.
        val isPlaying = state?.state == PlaybackStateCompat.STATE_PLAYING
        // On Android 8+ a notification posted to a channel that does not exist is not shown, so
        // the channel is ensured before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        val builder = NotificationCompat.Builder(mService, CHANNEL_ID)
        // Compact-view indices 0, 1 and 2 point at the actions in the order they are added below:
        // previous, play or pause, next. Both the cancel button and the delete intent send
        // ACTION_STOP, so dismissing the notification stops playback.
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_STOP))
        )
            .setColor(ContextCompat.getColor(mService, R.color.notification_bg))
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentIntent(createContentIntent())
            .setContentTitle(description.title)
            .setContentText(description.subtitle)
            .setLargeIcon(bitmap)
            .setDeleteIntent(buildMediaButtonPendingIntent(PlaybackStateCompat.ACTION_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)

        builder.addAction(mPrevAction)
        builder.addAction(if (isPlaying) mPauseAction else mPlayAction)
        builder.addAction(mNextAction)
        return builder.build()
    }

    private fun createChannel() {
        // The lookup makes this a no-op once the channel exists, so calling it on every build
        // costs little.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                mService.getString(R.string.wani),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createContentIntent(): PendingIntent {
        val openUI = Intent(mService, NewHomeActivity::class.java)
        // SINGLE_TOP brings back an activity already at the top of the task instead of stacking a
        // second copy.
        openUI.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across builds.
        return PendingIntent.getActivity(
            mService, REQUEST_CODE, openUI,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** A media-button key event for the action, sent to MediaButtonReceiver (immutable for API 31+). */
    private fun buildMediaButtonPendingIntent(action: Long): PendingIntent {
        // For example, ACTION_PLAY maps to KEYCODE_MEDIA_PLAY and ACTION_SKIP_TO_NEXT maps to
        // KEYCODE_MEDIA_NEXT.
        val keyCode = PlaybackStateCompat.toKeyCode(action)
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
        intent.component = ComponentName(mService, MediaButtonReceiver::class.java)
        intent.putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        // The key code doubles as the request code because these intents differ only in their
        // extras, which PendingIntent matching ignores. A shared code would make every action
        // return the same PendingIntent.
        return PendingIntent.getBroadcast(mService, keyCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        /**
         * The channel id is kept by the system: changing it creates a new channel and leaves the
         * old one in the app's notification settings.
         */
        private const val CHANNEL_ID = "com.ralteria.letsupapp.media_playback"
        private const val REQUEST_CODE = 501
    }
}
