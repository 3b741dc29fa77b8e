/*
 * Robolectric tests of the launch and sign-in flow. They cover where the splash screen sends a
 * fresh install, a signed-in driver and a driver whose profile cannot load, the sign-in form's
 * input checks, a sign-in that opens Home, and the titles of screens started with no data.
 * nextScreen runs the looper until an activity records an intent with an explicit component.
 * signInAndOpenHome builds on it to sign in as driver 10001 and wait for Home to show the permit
 * number.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndSignInTest extends ServerTest {
    /** Lets the activity run until it opens a screen of the app, and returns that screen's intent. */
    static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda; each poll removes one
        // recorded intent, so one without a component is dropped and the wait goes on.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void freshInstallGoesFromSplashToSignIn() {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivitySignIn.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void signedInDriverGoesFromSplashToHome() {
        signedInAs("10001", 123456);
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivityHome.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    /** Signs in on the sign-in screen as driver 10001 and opens the Home it starts, showing the permit number. */
    static Activity signInAndOpenHome() {
        Activity signIn = Robolectric.buildActivity(ActivitySignIn.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_permitNo)).setText("123456");
        ((EditText) signIn.findViewById(R.id.et_dob)).setText("14031985");
        // The date of birth is typed as eight digits with no separators.
        click(signIn.findViewById(R.id.b_signin));
        Intent home = nextScreen(signIn);
        assertEquals(ActivityHome.class.getName(), home.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(ActivityHome.class, home).setup().get();
        TextView permitNo = activity.findViewById(R.id.tv_permit_no);
        // Home fills the permit number asynchronously, so the test waits for the text rather than
        // reading it at once.
        idleUntil(() -> permitNo.getText().toString().equals("123456"));
        return activity;
    }

    @Test
    public void signingInOpensOneHomeShowingThePermitNumberAndTheHint() {
        Activity home = signInAndOpenHome();
        assertFalse(home.isFinishing());
        // The content's second child sits over the layout and carries the hint that names the
        // Language Switch.
        assertTrue(HomeTest.texts(home.<ViewGroup>findViewById(android.R.id.content).getChildAt(1)).contains("Language Switch"));
    }

    @Test
    public void afterSigningInTheStoredCountStaysTheDriversOwn() {
        signInAndOpenHome();
        idleUntil(() -> SessionUser.getCount() == 3);
        // After reaching driver 10001's three unread, the count is sampled for three seconds (30 ×
        // 100 ms) so a later update that changed it would be caught.
        for (int i = 0; i < 30; i++) {
            idleFor(100);
            assertEquals(3, SessionUser.getCount());
        }
    }

    @Test
    public void signInChecksThePermitNumberAndTheDateLength() {
        Activity signIn = Robolectric.buildActivity(ActivitySignIn.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_dob)).setText("14031985");
        // The missing permit number is reported first; once it is filled in, a seven-digit date
        // fails the length check.
        click(signIn.findViewById(R.id.b_signin));
        assertEquals("Enter Permit Number !", ShadowToast.getTextOfLatestToast());

        ((EditText) signIn.findViewById(R.id.et_permitNo)).setText("123456");
        ((EditText) signIn.findViewById(R.id.et_dob)).setText("1403198");
        click(signIn.findViewById(R.id.b_signin));
        assertEquals("Enter valid date !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensWithoutDataShowTheirTitles() {
        // Titles and screens are paired by index, and each screen is built without an intent.
        String[] titles = {"Audit", "KPI", "Salary", "Fine Details"};
        Class<?>[] screens = {ActivityAudit.class, ActivityKPI.class, ActivitySalary.class, ActivityFineDetail.class};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void signedInDriverGoesFromSplashToSignInWhenTheProfileCannotBeLoaded() {
        signedInAs("10001", 123456);
        // A stored sign-in is not enough when the server is down: the splash falls back to
        // sign-in.
        server.stop();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivitySignIn.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
