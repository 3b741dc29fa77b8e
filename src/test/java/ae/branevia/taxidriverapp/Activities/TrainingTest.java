/*
 * Robolectric tests of the training screens (certificates, schedule and required training) reached
 * from the Training hub, plus their empty, offline and no-network paths. The static helpers are
 * shared with other tests. texts flattens a view tree's TextViews into one '|'-joined string, and
 * rows waits for a RecyclerView to show rows and returns one such line per row. fromTrainingTile
 * follows a hub tile's intent into the screen it starts.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TrainingTest extends ServerTest {
    /** The texts of a view's TextViews, joined by "|". */
    static String texts(View view) {
        // Every leaf of the tree must be a TextView, because any other view is treated as a
        // ViewGroup.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            // Children are walked depth-first with '|' between siblings, so a group holding texts
            // A and B followed by a text C gives A|B|C.
            b.append(i == 0 ? "" : "|").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    /** Waits until the list shows its rows and returns their texts, one row a line. */
    static String rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Waits for at least one row, so it only suits lists expected to have rows; empty screens
        // are checked through their empty texts instead.
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        StringBuilder b = new StringBuilder();
        // Only laid-out children are read, so every row must fit on the test screen.
        for (int i = 0; i < list.getChildCount(); i++) b.append(texts(list.getChildAt(i))).append('\n');
        return b.toString();
    }

    /** Opens the Training screen, taps the tile and opens the screen it starts. */
    static Activity fromTrainingTile(int tileId, Class<? extends Activity> expected) {
        Activity training = Robolectric.buildActivity(ActivityTraining.class).setup().get();
        click(training.findViewById(tileId));
        Intent intent = shadowOf(training).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Counts forward from today: day(300) is the date 300 days ahead in dd-MM-yyyy.
     */
    static String day(int plusDays) {
        return LocalDate.now().plusDays(plusDays).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void certificatesListChapterCourseAndValidity() {
        signedInAs("10001", 123456);
        // The stored language is fixed before opening the screen, since the rows are compared as
        // exact text.
        SessionUser.saveLanguage("0");
        Activity certificates = fromTrainingTile(R.id.ll_certificates, ActivityCertificates.class);
        // Each certificate row reads chapter|course number - name|valid-until date|time.
        assertEquals("Driver induction|101 - Road safety|" + day(300) + "|23:59:00\n"
                + "Driver induction|102 - Customer care|" + day(300) + "|23:59:00\n",
                rows(certificates, R.id.rvCertificates));
    }

    @Test
    public void scheduleListsChapterCourseAndDateAlsoFromATrainingPush() {
        signedInAs("10002", 234567);
        SessionUser.saveLanguage("0");
        Activity schedule = fromTrainingTile(R.id.ll_schedule, ActivitySchedule.class);
        // Driver 10002 has one scheduled course, nine days ahead.
        assertEquals("812|Airport service|AS-2|Luggage handling|" + day(9) + "\n", rows(schedule, R.id.rvSchedules));

        // A push with screen=Training makes Home forward to the training schedule.
        Intent push = new Intent().putExtra("screen", "Training");
        Activity home = Robolectric.buildActivity(ActivityHome.class, push).setup().get();
        assertEquals(ActivitySchedule.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requiredTrainingListsWhatTheDriverStillNeeds() {
        signedInAs("10001", 123456);
        SessionUser.saveLanguage("0");
        Activity required = fromTrainingTile(R.id.ll_training, ActivityRequiredTraining.class);
        assertEquals("First aid|FA-1 - Basic life support\n", rows(required, R.id.rvTraining));
    }

    @Test
    public void driverWithoutTrainingSeesTheEmptyTexts() {
        signedInAs("10004", 456789);
        // The three arrays are paired by index: the tile, its screen's empty text and the screen
        // class.
        int[] tiles = {R.id.ll_certificates, R.id.ll_schedule, R.id.ll_training};
        int[] empty = {R.id.tvNoCertificates, R.id.tv_no_schedule, R.id.tv_no_training};
        Class<?>[] screens = {ActivityCertificates.class, ActivitySchedule.class, ActivityRequiredTraining.class};
        for (int i = 0; i < tiles.length; i++) {
            TextView none = fromTrainingTile(tiles[i], screens[i].asSubclass(Activity.class)).findViewById(empty[i]);
            // Driver 10004 has no training data, so each screen must make its own empty text
            // visible.
            idleUntil(() -> none.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void offlineTrainingScreensHideTheProgressAndSayNoInternet() {
        signedInAs("10001", 123456);
        server.stop();
        Robolectric.buildActivity(ActivityCertificates.class).setup();
        Robolectric.buildActivity(ActivitySchedule.class).setup();
        Robolectric.buildActivity(ActivityRequiredTraining.class).setup();
        // Three toasts, one per screen, with no progress dialog left open.
        idleUntil(() -> noDialogShowing() && ShadowToast.shownToastCount() == 3);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certificatesWithoutANetworkShowNoSpinner() {
        signedInAs("10001", 123456);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike stopping the server, this makes the device report no active network, so the
        // screen can give up before sending any request.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ActivityCertificates.class).setup();
        // The toast is already there right after setup, with no idling.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The progress dialog is either never created or not left showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
