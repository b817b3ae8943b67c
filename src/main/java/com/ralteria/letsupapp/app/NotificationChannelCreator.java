/*
 * Creates the app's notification channels on Android 8.0 and later, one with id post at high
 * importance and one with id status at default importance. It then stores a flag in SessionManager
 * so callers can test isNotificationChannelCreated before creating them again.
 */
package com.ralteria.letsupapp.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import com.ralteria.letsupapp.util.SessionManager;

public class NotificationChannelCreator extends ContextWrapper {
    public static final String POST = "post";

    private Context context;
    private NotificationManager manager;
    private SessionManager preferenceManager;

    public NotificationChannelCreator(Context base) {
        super(base);
        context = base;
        preferenceManager = new SessionManager(context);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Every channel gets the given light colour and shows its notifications in full on the lock
     * screen.
     */
    private void createNotificationChannelFor(String channelId, String name, int importance, int lightColor) {
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setLightColor(lightColor);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        manager.createNotificationChannel(channel);
    }

    public void createNotificationChannel(boolean create) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor(POST, POST, NotificationManager.IMPORTANCE_HIGH, Color.GREEN);
            createNotificationChannelFor("status", "Status", NotificationManager.IMPORTANCE_DEFAULT, Color.GREEN);
        }
        // The flag is set on every call, including below Android 8.0 where no channel is made, so
        // it reads true there too.
        preferenceManager.setNotificationChannel(true);
    }

    public boolean isNotificationChannelCreated() {
        return preferenceManager.isNotificationChannelCreated();
    }

}
