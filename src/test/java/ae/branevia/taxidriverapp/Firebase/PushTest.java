/*
 * Checks push handling against the local server that ServerTest starts. Opening Home with a
 * changed device token uploads the token and subscribes to the "global" topic, while a saved token
 * that already matches is not sent again. A message that arrives while Home is open shows a toast
 * and a notification, and resuming Home clears that notification. The notification's intent,
 * replayed into the splash screen, passes through Home to the fine screen.
 */
package ae.branevia.taxidriverapp.Firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Activities.ActivityFine;
import ae.branevia.taxidriverapp.Activities.ActivityHome;
import ae.branevia.taxidriverapp.Activities.ActivitySplash;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PushTest extends ServerTest {
    /**
     * Builds and sets up Home with the given intent (null for a plain launch), then waits until
     * the permit number text view is filled, which marks the profile answer as arrived.
     */
    static ActivityController<ActivityHome> openHome(Intent intent) {
        ActivityController<ActivityHome> home = Robolectric.buildActivity(ActivityHome.class, intent).setup();
        TextView permit = home.get().findViewById(R.id.tv_permit_no);
        idleUntil(() -> permit.length() > 0);
        return home;
    }

    /** The device tokens the server keeps for the profile. */
    String deviceTokens(String profileId) throws Exception {
        // Asks the server's ReadData endpoint for the profile's device tokens and returns the raw
        // body as UTF-8 text, for example "[]" when none are stored.
        try (InputStream in = new URL(server.url() + "ReadData?RequestType=DeviceTokens&ProfileID=" + profileId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeSendsAChangedTokenAndSubscribesToGlobal() throws Exception {
        // The current token is read before signing in so it can later be compared with what the
        // server and the session hold.
        String token = FirebaseInstanceId.getInstance().getToken();
        signedInAs("10002", 234567);
        // A different saved token makes the current one count as changed, so Home has to send it.
        SessionUser.saveDeviceToken("an-older-token");
        openHome(null);
        idleUntil(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains("global"));
        idleUntil(() -> {
            try {
                // idleUntil takes a BooleanSupplier, which cannot throw checked exceptions, so the
                // I/O failure is rethrown unchecked.
                return deviceTokens("10002").contains("\"DEVICE_TOKEN\":\"" + token + "\"");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(token, SessionUser.getDeviceToken());

        signedInAs("10003", 345678); // the same token: nothing to send
        openHome(null);
        idleFor(500);
        // An empty JSON array shows that nothing was sent for profile 10003.
        assertEquals("[]", deviceTokens("10003"));
    }

    @Test
    public void pushWhileHomeIsOpenAndALaunchFromIt() {
        signedInAs("10001", 123456);
        ActivityController<ActivityHome> home = openHome(null);
        // The service is built and created through Robolectric so that onMessageReceived runs with
        // a real context; the message data is the map of title, message and messagetype.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Fine", "message", "A new fine F-90009 has been issued",
                "messagetype", "Fine")));
        // The toast is posted to the main looper, so the looper is run briefly before reading it.
        idleFor(10);
        assertEquals("Push notification: A new fine F-90009 has been issued", ShadowToast.getTextOfLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The saved intent is what the notification's PendingIntent would start, and it is kept to
        // replay the tap later.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        // A pause and resume of Home; the next assertion shows the notification is gone after it.
        home.pause().resume();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // The tap starts the app at the splash, which opens Home, which opens the push's screen.
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, tapped).setup().get();
        // Moves the looper clock 3000 ms at once so that delayed work on the splash runs without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        idleUntil(splash::isFinishing);
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        // The message's messagetype "Fine" travels on to Home as the "screen" extra.
        assertEquals("Fine", toHome.getStringExtra("screen"));
        Activity next = Robolectric.buildActivity(ActivityHome.class, toHome).setup().get();
        // Home, opened with that intent, goes on to start ActivityFine.
        assertEquals(ActivityFine.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }
}
