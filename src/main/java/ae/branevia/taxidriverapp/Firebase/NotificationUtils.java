/*
 * Posts a push as a system notification on the "notifications" channel and cancels all of the
 * app's notifications on request. Tapping a notification opens ActivitySplash in a fresh task,
 * with the push's title and type.
 */
package ae.branevia.taxidriverapp.Firebase;

import ae.branevia.taxidriverapp.Activities.ActivitySplash;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows the app's push notifications and clears them. Tapping one starts the app at ActivitySplash
 * with the push's "title" and "messagetype", which ActivitySplash hands on to ActivityHome.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "notifications";

    public static void showNotificationMessage(Context context, String title, String message, String messageType) {
        // The current time in ms, cut to an int, is both the PendingIntent's request code and the
        // notification id. Each push therefore gets its own notification and its own extras
        // instead of replacing the one before.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, ActivitySplash.class);
        intent.putExtra("title", title);
        intent.putExtra("messagetype", messageType);
        // NEW_TASK is needed to start an activity from a non-activity context such as the
        // messaging service. CLEAR_TASK drops the app's existing screens first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O, and creating one that already exists does
            // nothing.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(id, builder.build());
    }

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
