/*
 * Robolectric tests cover the screens besides Home: the notification count polled from the server
 * and drawn on the launcher badge and the bell, the bottom tabs and the timed back button, the
 * profile screen's data and mobile-number edit, a profile the server does not list, stopping the
 * poll once destroyed, and the quality of document images sent to the server. ActivityPassword
 * stands in as the inner screen, as it carries the shared bell, tabs and header. bell and
 * launcherBadge read the count back from the bell's drawable and from the broadcasts sent.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import berlin.volders.badger.CountBadge;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InnerScreensTest extends ServerTest {
    /** The count drawn on the screen's bell, -1 while it has none. */
    static int bell(Activity activity) {
        ImageView bell = activity.findViewById(R.id.iv_bell);
        // Until a count is drawn the bell holds a plain drawable; once drawn it is a
        // LayerDrawable.
        if (!(bell.getDrawable() instanceof LayerDrawable)) return -1;
        LayerDrawable layers = (LayerDrawable) bell.getDrawable();
        // The badge is the top layer, the last index of the LayerDrawable.
        return ((CountBadge) layers.getDrawable(layers.getNumberOfLayers() - 1)).getCount();
    }

    /** The count of the launcher's last badge update, -1 before any. */
    static int launcherBadge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast's badge_count extra is the launcher's current count; -1 stands for no
        // broadcast yet or no such extra.
        return sent.isEmpty() ? -1 : sent.get(sent.size() - 1).getIntExtra("badge_count", -1);
    }

    @Test
    public void pollingStoresTheCountAndShowsItOnTheLauncherAndTheBell() throws Exception {
        // A launcher that takes badge counts, as the device's home screen.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName("launcher.test", "launcher.test.BadgeReceiver");
        // A receiver with a BADGE_COUNT_UPDATE filter gives the app a launcher to broadcast its
        // count to, as a device home screen would.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));

        signedInAs("10001", 123456);
        Robolectric.buildActivity(ActivityHome.class).setup();
        // Home's poll finds 3 unread and broadcasts it.
        idleUntil(() -> launcherBadge() == 3);
        Activity inner = Robolectric.buildActivity(ActivityPassword.class).setup().get();
        // The inner screen's own poll draws the same count on its bell.
        idleUntil(() -> bell(inner) == 3);
        assertEquals(3, SessionUser.getCount());

        // The driver reads them all: the next polls find none.
        HttpURLConnection read = (HttpURLConnection) new URL(server.url()
                + "UpdateNotificationReadStatus?AppInstallGUID=test-device&ID=-9999&ProfileID=10001").openConnection();
        read.setRequestMethod("POST");
        // The server accepts marking all as read.
        assertEquals(200, read.getResponseCode());
        // With nothing unread the bell's badge is removed and the launcher is sent 0.
        idleUntil(() -> bell(inner) == -1 && launcherBadge() == 0);
        assertEquals(0, SessionUser.getCount());
    }

    @Test
    public void innerScreensTabsAndBack() {
        signedInAs("10003", 345678);
        Activity password = Robolectric.buildActivity(ActivityPassword.class).setup().get();
        assertEquals("345678", ((TextView) password.findViewById(R.id.tv_permit_no)).getText().toString());
        assertEquals("345678", ((TextView) password.findViewById(R.id.tv_permit_number)).getText().toString());
        assertEquals("10003", ((TextView) password.findViewById(R.id.tv_profile_id)).getText().toString());

        // Each tab opens its screen and finishes the inner one, so each pass builds a fresh
        // screen.
        int[] tabs = {R.id.rl_home, R.id.rl_profile, R.id.rl_feedback, R.id.rl_notifications};
        String[] screens = {"Home", "Profile", "Feedback", "Notifications"};
        for (int i = 0; i < tabs.length; i++) {
            Activity inner = Robolectric.buildActivity(ActivityPassword.class).setup().get();
            assertEquals(".Activities.Activity" + screens[i], HomeTest.opens(inner, tabs[i]));
            assertTrue(inner.isFinishing());
        }
        Activity profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        click(profile.findViewById(R.id.rl_profile));
        // The profile tab on the profile screen opens nothing and leaves it open.
        assertFalse(profile.isFinishing());

        // Back goes home first; a second back within two seconds goes back, a later one home again.
        assertEquals(".Activities.ActivityHome", HomeTest.opens(password, R.id.rl_back));
        // The first back opens Home without finishing the screen.
        assertFalse(password.isFinishing());
        // 2100 ms take the next back past the two-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(".Activities.ActivityHome", HomeTest.opens(password, R.id.rl_back));
        // This press falls within two seconds of the last one, so the screen finishes and starts
        // nothing.
        password.onBackPressed();
        assertTrue(password.isFinishing());
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheDriverAndStoresANewMobileNumber() {
        signedInAs("10001", 123456);
        // The profile's texts are read in the language saved here.
        SessionUser.saveLanguage("0"); // as Home leaves it
        Activity profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        EditText mobile = profile.findViewById(R.id.et_mobile);
        // The mobile number shows once the profile arrives from the server.
        idleUntil(() -> mobile.length() > 0);
        assertEquals("0501234567", mobile.getText().toString());
        assertEquals("Omar Haddad\n10001\n14-03-1985\n123456\nValid\nFalcon Cabs\nSilver Taxi\nActive",
                texts(profile, R.id.tv_name, R.id.tvProfileId, R.id.tv_dob, R.id.tv_permit_number, R.id.tv_permit_status,
                        R.id.tv_franchise_name, R.id.tv_franchise_type, R.id.tv_driver_status));
        ImageView photo = profile.findViewById(R.id.image);
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(photo.getWidth(), ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        // No key listener means the field cannot be typed into until edit is clicked.
        assertNull(mobile.getKeyListener());

        click(profile.findViewById(R.id.iv_edit));
        assertNotNull(mobile.getKeyListener());
        String[] typed = {"", "050999888"};
        String[] says = {"Enter Mobile Number", "Invalid Mobile Number"};
        // The dialog count is noted so each refused number can be shown to open no confirm dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < typed.length; i++) {
            // An empty field and a 9-digit number are each refused with their own toast.
            mobile.setText(typed[i]);
            click(profile.findViewById(R.id.iv_edit));
            assertEquals(says[i], ShadowToast.getTextOfLatestToast());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
        // Ten digits pass, and the confirm dialog's yes sends the number; on success the field is
        // read-only again.
        mobile.setText("0509998888");
        click(profile.findViewById(R.id.iv_edit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textYes));
        idleUntil(() -> "Mobile number updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mobile.getKeyListener());

        // With language "1" a new profile screen shows the number kept by the server and the
        // Arabic texts of the name and franchise.
        SessionUser.saveLanguage("1");
        Activity again = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        EditText shown = again.findViewById(R.id.et_mobile);
        idleUntil(() -> shown.length() > 0);
        assertEquals("0509998888", shown.getText().toString());
        assertEquals("عمر حداد\nكابس الصقر\nالتاكسي الفضي\nنشط", texts(again, R.id.tv_name, R.id.tv_franchise_name,
                R.id.tv_franchise_type, R.id.tv_driver_status));
    }

    @Test
    public void profileOfADriverTheServerDoesNotListHidesTheProgressAndSaysSo() {
        // The server does not list this profile, so the screen dismisses its progress and toasts
        // the general error.
        signedInAs("10009", 123456);
        Robolectric.buildActivity(ActivityProfile.class).setup();
        idleUntil(ServerTest::noDialogShowing);
        assertEquals("oops! Please try again!", ShadowToast.getTextOfLatestToast());
    }

    static String texts(Activity activity, int... ids) {
        StringBuilder b = new StringBuilder();
        // A newline goes only between texts, so there is none at the end.
        for (int id : ids) b.append(b.length() > 0 ? "\n" : "").append(((TextView) activity.findViewById(id)).getText());
        return b.toString();
    }

    @Test
    public void innerScreenStopsPollingTheCountOnceDestroyed() {
        signedInAs("10001", 123456);
        ActivityController<ActivityPassword> inner = Robolectric.buildActivity(ActivityPassword.class).setup();
        idleUntil(() -> bell(inner.get()) == 3);
        // As in Home's test: after destroy, a -1 stored 1500 ms later must still be there 2500 ms
        // after that.
        inner.pause().stop().destroy();
        idleFor(1500);
        SessionUser.setCount(-1);
        idleFor(2500);
        assertEquals(-1, SessionUser.getCount());
    }

    @Test
    public void profileShowsADriverWithoutAPhoto() {
        signedInAs("10001", 123456);
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        Driver driver = new Driver();
        driver.setPROFILE_ID(10001);
        // Passes a driver with only a profile id, so the missing photo must not stop the id from
        // showing.
        profile.onProfileSuccess(driver);
        assertEquals("10001", ((TextView) profile.findViewById(R.id.tvProfileId)).getText().toString());
    }

    @Test
    public void documentImagesAreSentAtFullQuality() throws Exception {
        File file = File.createTempFile("document", ".png");
        file.deleteOnExit();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets red x*16, green y*16 and blue 0x80, since * binds before << and <<
        // before |; at (5, 9) that is red 80, green 144, blue 128.
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, x * 16 << 16 | y * 16 << 8 | 0x80);
        ImageIO.write(image, "png", file);
        // getStr reads the file and returns its image data as Base64, decoded here back to bytes.
        byte[] sent = Base64.decode(new ActivitySubmitGrievance().getStr(file.getPath()), Base64.DEFAULT);
        Bitmap received = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        // Shifts 0, 8 and 16 compare blue, green and red at (5, 9), each within 8, so an encoding
        // that lowers the image's quality would fail.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(image.getRGB(5, 9) >> shift & 0xff, received.getPixel(5, 9) >> shift & 0xff, 8);
        }
    }
}
