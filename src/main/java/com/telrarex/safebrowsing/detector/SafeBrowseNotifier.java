package com.telrarex.safebrowsing.detector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telrarex.safebrowsing.detector.data.SafeBrowseResponse;
import com.telrarex.safebrowsing.monitoring.Logger;

import safebrowse.SafeBrowseDetector;
import safebrowse.SafeBrowseResponseListener;

/**
 * Shows one notification per unsafe safe-browse response. Subclasses supply the channel, the
 * builder and a hook that runs after each post.
 */
public abstract class SafeBrowseNotifier extends SafeBrowseDetector implements SafeBrowseResponseListener {
    private final static String TAG = "SafeBrowseNotifier";

    private Handler handler;
    private NotificationManagerCompat notificationManager;

    private int lastNotificationId = 1;

    public SafeBrowseNotifier(Context context) {
        super(context);

        // This runs inside the base constructor, before any subclass constructor body, so
        // implementations cannot rely on subclass fields being set.
        createNotificationChannel();
        notificationManager = NotificationManagerCompat.from(context);
        handler = new Handler(Looper.getMainLooper());
        setSafeBrowseResponseListener(this);
        Logger.INSTANCE.d(TAG, "SafeBrowseNotifier");
    }

    public Handler getHandler() {
        return handler;
    }

    public NotificationManagerCompat getNotificationManager() {
        return notificationManager;
    }

    @Override
    public void onResponse(SafeBrowseResponse data) {
        // Safe responses produce no notification.
        if (!data.safe) {
            // Every post runs on the main looper, so lastNotificationId is only read and
            // incremented on one thread. Ids run 1, 2, 3, one per notification.
            handler.post(() -> {
                final NotificationCompat.Builder builder = getNotificationBuilder(data);

                int id = lastNotificationId;
                Logger.INSTANCE.d(TAG, "Showing notification with ID: " + id + " for url: " + data.url.value);
                notificationManager.notify(lastNotificationId, builder.build());
                // The hook receives the same id just passed to notify, before the counter moves
                // on.
                onNotificationCreated(lastNotificationId);
                lastNotificationId++;
            });
        }
    }

    public abstract void createNotificationChannel();

    public abstract NotificationCompat.Builder getNotificationBuilder(SafeBrowseResponse response);

    public abstract void onNotificationCreated(int notificationId);
}
