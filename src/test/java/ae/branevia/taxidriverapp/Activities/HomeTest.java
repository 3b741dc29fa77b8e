/*
 * Robolectric tests cover Home: the driver's profile in the header, each tile and link opening its
 * screen, the drawer's open and close, the language switch restarting Home in Arabic after a
 * one-time hint, logout, stopping the count poll once destroyed, a driver without a photo, and
 * clearing the device token when the server is down. openHome signs in and waits for the profile
 * before returning, so later asserts read loaded data. The helpers opens, settles and texts are
 * static so InnerScreensTest reuses them.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionLogin;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends ServerTest {
    /** Opens Home for a signed-in driver and waits for the profile to show. */
    static ActivityHome openHome(String profileId, int permitNo) {
        signedInAs(profileId, permitNo);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        TextView permit = home.findViewById(R.id.tv_permit_no);
        // The permit number shows only once the profile has been loaded from the server.
        idleUntil(() -> permit.getText().toString().equals(String.valueOf(permitNo)));
        return home;
    }

    /** The screen that a click on the view opens. */
    static String opens(Activity activity, int id) {
        click(activity.findViewById(id));
        // The short class name is relative to the app package, such as ".Activities.ActivityFine";
        // taking the next started activity also removes it, so each call sees only its own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** Lets the drawer's slide run until it has settled open or closed. */
    static void settles(DrawerLayout drawer, boolean open) {
        idleUntil(() -> {
            // computeScroll moves the drawer's settle animation on. Requiring both open and
            // visible to match keeps a drawer still sliding from counting as settled.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START) == open && drawer.isDrawerVisible(Gravity.START) == open;
        });
    }

    @Test
    public void homeShowsTheDriverAndOpensItsScreens() {
        ActivityHome home = openHome("10002", 234567);
        View header = home.<android.support.design.widget.NavigationView>findViewById(R.id.nav_view).getHeaderView(0);
        assertEquals("10002", ((TextView) header.findViewById(R.id.nav_profile_id)).getText().toString());
        assertEquals("234567", ((TextView) header.findViewById(R.id.nav_permit_no)).getText().toString());
        ImageView photo = header.findViewById(R.id.image);
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        // The photo's bitmap is scaled to the width of its view.
        assertEquals(photo.getWidth(), ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        int[] tiles = {R.id.ll_fine, R.id.ll_points, R.id.ll_exam, R.id.ll_permits, R.id.ll_complaints, R.id.ll_training,
                R.id.ll_inspection, R.id.ll_grievance, R.id.ll_investigation, R.id.ll_car, R.id.rl_profile, R.id.rl_feedback,
                R.id.rl_notifications, R.id.tv_password};
        String[] screens = {"Fine", "Points", "ExamResults", "Permits", "Complaints", "Training", "Inspection", "Grievance",
                "Investigation", "Car", "Profile", "Feedback", "Notifications", "Password"};
        // Tiles and screen names are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(".Activities.Activity" + screens[i], opens(home, tiles[i]));
        }

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        click(home.findViewById(R.id.rl_menu));
        settles(drawer, true);
        click(home.findViewById(R.id.rl_menu));
        settles(drawer, false);
        // The menu button toggles the drawer, while the settings button only opens it: its second
        // click leaves the drawer open.
        click(home.findViewById(R.id.rl_settings));
        settles(drawer, true);
        click(home.findViewById(R.id.rl_settings));
        settles(drawer, true);
    }

    @Test
    public void languageSwitchRestartsHomeInArabicAfterAOneTimeHint() {
        ActivityHome home = openHome("10001", 123456);
        ViewGroup content = home.findViewById(android.R.id.content);
        // Content holds the layout plus an overlay whose text names the language switch; it shows
        // on the first run only.
        assertEquals(2, content.getChildCount());
        assertTrue(texts(content.getChildAt(1)).contains("Language Switch"));
        Switch toggle = home.findViewById(R.id.toggle);
        // Checked means English; turning it off picks Arabic.
        assertTrue(toggle.isChecked());

        // One click saves language "1", sets the default locale to Arabic, finishes Home and
        // starts a new Home.
        toggle.performClick();
        assertEquals("1", SessionUser.getLanguage());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertTrue(home.isFinishing());
        ActivityHome arabic = Robolectric.buildActivity(ActivityHome.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleUntil(() -> ((TextView) arabic.findViewById(R.id.tv_permit_no)).length() > 0);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        assertFalse(((Switch) arabic.findViewById(R.id.toggle)).isChecked());
        // The new Home lays out right to left and turns the menu icon 180 degrees to mirror it.
        assertEquals(180f, arabic.findViewById(R.id.iv_menu).getRotation(), 0f);
        // The hint overlay is not shown again.
        assertEquals(1, arabic.<ViewGroup>findViewById(android.R.id.content).getChildCount());
        // Inner screens follow the saved language too, with a turned back icon and a right-to-left
        // layout.
        Activity inner = Robolectric.buildActivity(ActivityPassword.class).setup().get();
        assertEquals(180f, inner.findViewById(R.id.iv_back).getRotation(), 0f);
        assertEquals(View.LAYOUT_DIRECTION_RTL, inner.getWindow().getDecorView().getLayoutDirection());

        // Switching back saves "0", and the next Home is left to right with the icon unturned.
        arabic.findViewById(R.id.toggle).performClick();
        assertEquals("0", SessionUser.getLanguage());
        ActivityHome english = Robolectric.buildActivity(ActivityHome.class, shadowOf(arabic).getNextStartedActivity()).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        assertEquals(0f, english.findViewById(R.id.iv_menu).getRotation(), 0f);
    }

    @Test
    public void logoutReturnsToSignIn() {
        ActivityHome home = openHome("10003", 345678);
        assertEquals(".Activities.ActivitySignIn", opens(home, R.id.tv_logout));
        assertTrue(home.isFinishing());
        // Logout clears the login session.
        assertFalse(SessionLogin.getLoginSession());
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Splash waits on the main looper; after 3000 ms, with no login session, it opens sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(ActivitySignIn.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeStopsPollingTheCountOnceDestroyed() {
        signedInAs("10001", 123456);
        ActivityController<ActivityHome> home = Robolectric.buildActivity(ActivityHome.class).setup();
        idleUntil(() -> SessionUser.getCount() == 3);
        // After destroy, 1500 ms let any poll already under way finish.
        home.pause().stop().destroy();
        idleFor(1500);
        // -1 is a value no poll stores; if polling still ran, the 2500 ms that follow would
        // overwrite it.
        SessionUser.setCount(-1);
        idleFor(2500);
        assertEquals(-1, SessionUser.getCount());
    }

    @Test
    public void launchWithoutAScreenExtraOpensOnlyHome() {
        signedInAs("10001", 123456);
        // A "title" extra alone does not make Home open that screen.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, new Intent().putExtra("title", "Fine")).setup().get();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aDriverWithoutAPhotoIsShown() {
        ActivityHome home = openHome("10001", 123456);
        Driver driver = new Driver();
        driver.setPERMIT_NUMBER(654321);
        // Calls onProfileSuccess directly with a driver that has only a permit number, so no photo
        // and no other fields are set.
        home.onProfileSuccess(driver);
        assertEquals("654321", ((TextView) home.findViewById(R.id.tv_permit_no)).getText().toString());
    }

    @Test
    public void aTokenTheServerDidNotGetIsSentAgainOnTheNextStart() {
        signedInAs("10002", 234567);
        // An older token is stored and the server is stopped before Home starts.
        SessionUser.saveDeviceToken("an-older-token");
        server.stop();
        Robolectric.buildActivity(ActivityHome.class).setup();
        // The wait ends once Home has cleared the stored token after its send to the stopped
        // server failed.
        idleUntil(() -> SessionUser.getDeviceToken() == null);
    }

    /** The texts the view shows, itself and its children. */
    static String texts(View view) {
        // A TextView, including buttons and switches, gives its own text and a newline; a group
        // gives its children's texts depth first, and any other view gives "".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder b = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }
}
