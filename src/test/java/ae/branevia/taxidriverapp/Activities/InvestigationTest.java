/*
 * Robolectric tests of the investigation screens against the test server: listing cases to book,
 * booking one through the date and time pickers, the resulting schedule, and the offline, error,
 * taken-slot and no-centre paths. The helpers chain into one another. fromInvestigationTile opens
 * the hub and follows a tile's intent. bookingScreenForRow goes on from the case list to the
 * booking screen and waits for the centre spinner to fill. picker and book then drive the pickers
 * and submit. Each test first signs in through signedInAs, and booking outcomes are read from
 * toasts and from the schedule rows that scheduleRows returns.
 */
package ae.branevia.taxidriverapp.Activities;

import static ae.branevia.taxidriverapp.Activities.TrainingTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InvestigationTest extends ServerTest {
    /** Opens the Investigation screen, taps the tile and opens the screen it starts. */
    static Activity fromInvestigationTile(int tileId, Class<? extends Activity> expected) {
        Activity investigation = Robolectric.buildActivity(ActivityInvestigation.class).setup().get();
        click(investigation.findViewById(tileId));
        // The click only records the intent in the shadow, so the target screen has to be built by
        // hand from it; getNextStartedActivity removes the intent it returns, so a second call
        // would not see it again.
        Intent intent = shadowOf(investigation).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent carries over any extras the hub put into it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The list of cases to book; "Book" on the given row opens the booking screen for that case. */
    static Activity bookingScreenForRow(int row) {
        Activity list = fromInvestigationTile(R.id.ll_bookInvestigation, ActivitiesBookInvestigation.class);
        // rows is called only to wait until the list is visible and has rows; its text is
        // discarded, so the row tapped next is sure to exist.
        rows(list, R.id.rvSchedule);
        RecyclerView cases = list.findViewById(R.id.rvSchedule);
        // Row 0 is case 6001 (Complaint) and row 1 is case 6002 (Fine), in the order that
        // casesToBookListTypeIdStatusNumberAndDate asserts.
        click(cases.getChildAt(row).findViewById(R.id.tv_boook));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityInvesticationBooking.class.getName(), intent.getComponent().getClassName());
        Activity booking = Robolectric.buildActivity(ActivityInvesticationBooking.class, intent).setup().get();
        Spinner centres = booking.findViewById(R.id.sp_exam_centre);
        // The centres load asynchronously; waiting for two entries gives setSelection(1) a target,
        // and without centres submit only asks to select one, as submitWithoutCentresAsksForOne
        // checks.
        idleUntil(() -> centres.getCount() == 2);
        return booking;
    }

    /** Taps the field and returns the picker dialog that it shows. */
    static Dialog picker(Activity activity, int fieldId, String tag) {
        click(activity.findViewById(fieldId));
        // The fragment is shown through a transaction, so the looper runs briefly before the
        // lookup; the tag must match the one the screen uses, or findFragmentByTag finds nothing.
        idleFor(50);
        return ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Picks the day (today plus the given days) and the time through the screen's pickers, then books. */
    static void book(Activity booking, int plusDays, int hour) {
        DatePickerDialog date = (DatePickerDialog) picker(booking, R.id.et_date, "DatePickerFragment");
        // The minimum date must not lie before the current minute, with a 60 second margin for the
        // time since the dialog was made, so past days cannot be picked.
        assertTrue("no earlier than now", date.getDatePicker().getMinDate() > System.currentTimeMillis() - 60000);
        LocalDate day = LocalDate.now().plusDays(plusDays);
        // DatePicker months count from zero while LocalDate's run 1 to 12, so a day in March is
        // set as month 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) picker(booking, R.id.et_time, "TimePickerFragment");
        // Minutes are always zero, so hour 9 books 09:00:00, the time the success toasts expect.
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        ((TextView) booking.findViewById(R.id.et_remarks)).setText("Morning suits me");
        click(booking.findViewById(R.id.b_submit));
    }

    static String scheduleRows() {
        return rows(fromInvestigationTile(R.id.ll_schedule, ActivityInvestSchedule.class), R.id.rvSchedule);
    }

    @Test
    public void casesToBookListTypeIdStatusNumberAndDate() {
        // Driver 10001 has two cases awaiting booking, raised three and five days ago.
        signedInAs("10001", 123456);
        Activity list = fromInvestigationTile(R.id.ll_bookInvestigation, ActivitiesBookInvestigation.class);
        // Each row reads type|id|status|number|date|Book; the dates are relative to today, so the
        // expectation does not go stale.
        assertEquals("Complaint|6001|Pending booking|INV-6001|" + LocalDate.now().minusDays(3) + "|Book\n"
                + "Fine|6002|Pending booking|INV-6002|" + LocalDate.now().minusDays(5) + "|Book\n",
                rows(list, R.id.rvSchedule));

        // Switching the stored profile to 10004, which has no cases, makes the next load empty and
        // show tv_no_schedule.
        SessionUser.saveProfileId("10004");
        TextView none = fromInvestigationTile(R.id.ll_bookInvestigation, ActivitiesBookInvestigation.class)
                .findViewById(R.id.tv_no_schedule);
        idleUntil(() -> none.getVisibility() == TextView.VISIBLE);
    }

    @Test
    public void offlineCasesAndScheduleHideTheProgressAndSayNoInternet() {
        signedInAs("10001", 123456);
        server.stop();
        Robolectric.buildActivity(ActivitiesBookInvestigation.class).setup();
        Robolectric.buildActivity(ActivityInvestSchedule.class).setup();
        // A count of exactly two proves that each screen showed its own toast and that neither
        // left its progress dialog open.
        idleUntil(() -> noDialogShowing() && ShadowToast.shownToastCount() == 2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingAnsweredWithAServerErrorSaysSo() throws Exception {
        signedInAs("10001", 123456);
        Activity booking = bookingScreenForRow(1);
        // Called only after the booking screen has loaded, so the case list and centre requests
        // made before it are answered normally.
        answerServerError();
        book(booking, 2, 9);
        idleUntil(() -> "oops! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(noDialogShowing());
    }

    @Test
    public void bookingAFreeSlotPutsItOnTheScheduleAlsoOpenedByAPush() {
        signedInAs("10001", 123456);
        Activity booking = bookingScreenForRow(1);
        ((Spinner) booking.findViewById(R.id.sp_exam_centre)).setSelection(1);
        book(booking, 2, 9);
        // The toast separates date and time with a space while the schedule uses 'T', hence the
        // replace below.
        String when = LocalDate.now().plusDays(2) + " 09:00:00";
        idleUntil(() -> ("Investigation booked on " + when + " at Airport Investigation Office")
                .equals(ShadowToast.getTextOfLatestToast()));

        // Case 6005 is an existing booking four days ahead and is listed before the new one.
        assertEquals("Complaint|6005|" + LocalDate.now().plusDays(4) + "T11:00:00|Central Investigation Office|Booked\n"
                + "Fine|6002|" + when.replace(' ', 'T') + "|Airport Investigation Office|Booked\n", scheduleRows());

        // A push intent with screen=Investigation makes Home forward straight to the investigation
        // schedule.
        Activity home = Robolectric.buildActivity(ActivityHome.class, new Intent().putExtra("screen", "Investigation")).setup().get();
        assertEquals(ActivityInvestSchedule.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takenSlotOffersTheNextFreeTimeAndOkBooksIt() {
        signedInAs("10001", 123456);
        // For case 6001, 10:00 tomorrow is taken on the server, which offers 11:00 AM the same day
        // instead.
        Activity booking = bookingScreenForRow(0);
        book(booking, 1, 10);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        idleUntil(() -> "The selected time slot is not available".equals(ShadowToast.getTextOfLatestToast()));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Your selected slot is not available, Next available time slot is: " + tomorrow + " 11:00 AM",
                ((TextView) offer.findViewById(R.id.textMessgae)).getText().toString());

        // OK books the offered slot, so the toast reports 11:00:00 rather than the 10:00 that was
        // picked.
        click(offer.findViewById(R.id.textOk));
        idleUntil(() -> ("Investigation booked on " + tomorrow + " 11:00:00 at Central Investigation Office")
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scheduleRows().contains("Complaint|6001|" + tomorrow + "T11:00:00|Central Investigation Office|Booked"));
    }

    @Test
    public void submitWithoutCentresAsksForOne() {
        signedInAs("10001", 123456);
        // With the server stopped the centres never load; the screen is built without an intent
        // and the half-second idle lets the load fail before submitting.
        server.stop();
        Activity booking = Robolectric.buildActivity(ActivityInvesticationBooking.class).setup().get();
        idleFor(500);
        click(booking.findViewById(R.id.b_submit));
        assertEquals("Select Investigation Centre", ShadowToast.getTextOfLatestToast());
    }
}
