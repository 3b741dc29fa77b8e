package ae.branevia.taxidriverapp.Firebase;

import ae.branevia.taxidriverapp.TaxiDriverApplication;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives a push (data keys "title", "message", "messagetype"): hands its message to an open
 * ActivityHome with a "pushNotification" broadcast (extra "message") and shows it as a notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        String messageType = data.get("messagetype");
        Log.d(TAG, "Push: " + title + " / " + messageType + " / " + message);

        Context context = TaxiDriverApplication.getContext();
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(pushNotification);

        NotificationUtils.showNotificationMessage(context, title, message, messageType);
    }
}
