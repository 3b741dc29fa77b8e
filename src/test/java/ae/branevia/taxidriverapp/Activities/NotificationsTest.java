/*
 * Robolectric tests of the notifications screen reached from Home: the list of unread
 * notifications, the empty and error states, marking read by tapping a row or by clearing all, and
 * the count badge on the bell. openNotifications signs in, waits until Home has stored the
 * expected unread count in SessionUser, follows Home's notifications tap and waits for the list or
 * the empty text, so each test starts from a loaded screen. The stored count, the bell badge and
 * the number of rows are expected to fall together as notifications are marked read.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import berlin.volders.badger.CountBadge;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that every row of the list is laid out. */
@Config(qualifiers = "h1000dp")
public class NotificationsTest extends ServerTest {
    /** Home (whose polling stores the unread count), then its notifications tab, with the list loaded. */
    private static Activity openNotifications(String profileId, int unread) {
        signedInAs(profileId, 123456);
        Activity home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Waiting here means the later count assertions start from the value that Home stored.
        idleUntil(() -> SessionUser.getCount() == unread);
        click(home.findViewById(R.id.rl_notifications));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityNotifications.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ActivityNotifications.class, intent).setup().get();
        shadowOf(home).clearNextStartedActivities(); // Home's restart on the first run's language choice
        RecyclerView list = activity.findViewById(R.id.rvNotifications);
        // Because && binds tighter than ||, the screen counts as loaded either when the rows match
        // the unread count and the progress dialog has closed, or when the empty text shows.
        idleUntil(() -> list.getChildCount() == unread && !ShadowDialog.getLatestDialog().isShowing()
                || activity.findViewById(R.id.tv_no_results).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Builds 'header | text | date' from the i-th laid-out row, the form that the list assertions
     * compare against.
     */
    private static String row(Activity activity, int i) {
        View row = ((RecyclerView) activity.findViewById(R.id.rvNotifications)).getChildAt(i);
        return ((TextView) row.findViewById(R.id.tv_notifications_header)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_notifications)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_notificationsDate)).getText();
    }

    /**
     * Counts back from today and formats as dd-MM-yyyy, the form the rows show their dates in.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    private static int bell(Activity activity) {
        Drawable d = ((ImageView) activity.findViewById(R.id.iv_bell)).getDrawable();
        LayerDrawable layers = (LayerDrawable) d;
        // The bell's drawable is a LayerDrawable whose top layer is the CountBadge, so the last
        // layer holds the shown count.
        return ((CountBadge) layers.getDrawable(layers.getNumberOfLayers() - 1)).getCount();
    }

    @Test
    public void listShowsTheDriversUnreadNotificationsNewestFirst() {
        Activity activity = openNotifications("10001", 3);
        // Newest first: today, then yesterday, then two days ago, with 12-hour times that have no
        // leading zero on the hour.
        assertEquals("Quality Inspection | Your vehicle inspection is due in two days | " + day(0) + " 8:05 AM", row(activity, 0));
        assertEquals("Fine | A new fine F-90001 has been issued | " + day(1) + " 9:15 AM", row(activity, 1));
        assertEquals("Exam Results | Your exam result is available | " + day(2) + " 4:40 PM", row(activity, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_results).getVisibility());
    }

    @Test
    public void withoutNotificationsTheScreenSaysSo() {
        Activity activity = openNotifications("10004", 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_results).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvNotifications).getVisibility());
        // The progress dialog must be closed even when nothing is returned.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serverErrorShowsTheEmptyTextAndNoProgress() throws Exception {
        signedInAs("10001", 123456);
        // The screen is built directly, without Home, and must treat the error answer like an
        // empty result.
        answerServerError();
        Activity activity = Robolectric.buildActivity(ActivityNotifications.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.tv_no_results).getVisibility() == View.VISIBLE);
        assertTrue(noDialogShowing());
    }

    @Test
    public void tappingANotificationMarksItReadAndOpensItsScreen() {
        Activity activity = openNotifications("10001", 3);
        // The badge shows all three unread before any tap.
        idleUntil(() -> bell(activity) == 3);
        RecyclerView list = activity.findViewById(R.id.rvNotifications);

        click(list.getChildAt(0));
        // The row's type picks the screen it opens: Quality Inspection opens ActivityInspection,
        // and further down a Fine opens ActivityFine.
        assertEquals(ActivityInspection.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> "1 notification(s) marked as read".equals(ShadowToast.getTextOfLatestToast()));
        // Marking one read removes its row and lowers the badge and the stored count together,
        // from 3 to 2.
        idleUntil(() -> list.getChildCount() == 2 && bell(activity) == 2 && SessionUser.getCount() == 2);
        assertEquals("Fine | A new fine F-90001 has been issued | " + day(1) + " 9:15 AM", row(activity, 0));

        click(list.getChildAt(0));
        assertEquals(ActivityFine.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> list.getChildCount() == 1 && bell(activity) == 1);
    }

    @Test
    public void aQuickSecondTapOnTheSameNotificationIsIgnored() {
        Activity activity = openNotifications("10001", 3);
        RecyclerView list = activity.findViewById(R.id.rvNotifications);
        View first = list.getChildAt(0);
        // Two clicks on the same view before the adapter rebinds must start only one screen.
        assertTrue(first.performClick());
        assertTrue(first.performClick()); // before the list is laid out again
        assertEquals(ActivityInspection.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second intent is null, so the repeated tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleUntil(() -> list.getChildCount() == 2);
    }

    @Test
    public void clearAllAsksFirstAndYesMarksAllRead() {
        Activity activity = openNotifications("10001", 3);
        click(activity.findViewById(R.id.iv_clear));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to clear all the notifications?", shadowOf(dialog).getMessage().toString());
        // No only closes the dialog: after 1.5 s the stored count and the three rows are
        // unchanged.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        idleFor(1500);
        assertEquals(3, SessionUser.getCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvNotifications)).getChildCount());

        click(activity.findViewById(R.id.iv_clear));
        // Yes marks all three read, reports them in a single toast and returns to Home.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "3 notification(s) marked as read".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActivityHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> SessionUser.getCount() == 0);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvNotifications)).getChildCount());
    }
}
