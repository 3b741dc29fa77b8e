/*
 * Covers the complaints list, the car profile and renewal history, the inspection countdowns and
 * the operating region, each loaded from the test server for a signed-in driver. Expected dates
 * are built relative to today through day(), so server data kept as offsets from today still
 * matches on any run date. The list tests wait for an adapter before reading rows. The date-range
 * test works the real picker dialog through pickDate, presses apply and waits for a new adapter
 * instance. The offline tests stop the server before building screens, then expect every progress
 * dialog gone and the no-internet toast shown.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.NetworkDispatcher;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ComplaintsCarInspectionTest extends ServerTest {

    @Test
    public void complaintsListTheLastThirtyDaysAndApplyPickedDates() {
        signedInAs("10001", 123456);
        FragmentActivity activity = Robolectric.buildActivity(ActivityComplaints.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvComplaints);
        // last 30 days: CMP-7001 (-3); CMP-7002 (-50) is older
        idleUntil(() -> list.getAdapter() != null);
        // The adapter is only set once the answer is in, so a non-null adapter means the first
        // load finished.
        assertEquals(1, list.getAdapter().getItemCount());
        assertRow(row(list, 0), new int[]{R.id.tv_trans_no, R.id.tv_area, R.id.tv_vehicle_no, R.id.tv_name, R.id.tv_complaint_det,
                R.id.tv_status, R.id.tv_complaint_type, R.id.tv_dateTime}, "CMP-7001", "Airport Road", "1234", "Passenger",
                "Driver argued about the route", "Open", "السلوك", day(-3) + " 06:10 PM");
        // The default range runs from today minus 30 to today, which is why CMP-7002 at minus 50
        // is left out.
        assertEquals(day(-30), text(activity, R.id.et_from_date));
        assertEquals(day(0), text(activity, R.id.et_to_date));

        // The range minus 60 to minus 10 takes CMP-7002 (minus 50) in and leaves CMP-7001 (minus
        // 3) out.
        click(activity.findViewById(R.id.iv_from_calendar));
        pickDate(activity, -60);
        click(activity.findViewById(R.id.iv_to_calendar));
        pickDate(activity, -10);
        // Apply installs a new adapter rather than updating the old one, so the test waits on the
        // adapter's identity changing.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(activity.findViewById(R.id.b_apply));
        idleUntil(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("CMP-7002", text(row(list, 0), R.id.tv_trans_no));
        assertEquals(day(-10), text(activity, R.id.et_to_date));

        ((EditText) activity.findViewById(R.id.et_to_date)).setText("");
        // An empty to-date makes apply show a toast instead of loading.
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select To Date", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_from_date)).setText("");
        // Once both fields are empty the from-date message is the one shown, so the screen checks
        // the from-date first.
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select From Date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noComplaintsAndNoCarHistoryShowTheirTexts() {
        signedInAs("10004", 456789);
        Activity complaints = Robolectric.buildActivity(ActivityComplaints.class).setup().get();
        Activity history = Robolectric.buildActivity(ActivityCarHistory.class).setup().get();
        // Both screens load at the same time; the test waits for both no-data texts before
        // checking that each list is hidden.
        idleUntil(() -> complaints.findViewById(R.id.tv_no_complaints).getVisibility() == View.VISIBLE
                && history.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, complaints.findViewById(R.id.rvComplaints).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rvHistory).getVisibility());
    }

    @Test
    public void carOpensItsProfileAndItsRenewalHistory() {
        signedInAs("10001", 123456);
        Activity car = Robolectric.buildActivity(ActivityCar.class).setup().get();
        click(car.findViewById(R.id.ll_car_profile));
        // The intent the car screen started is used to build the profile screen, so whatever
        // extras the car screen puts in it reach the new screen as they would in the app.
        Activity profile = Robolectric.buildActivity(ActivityCarProfile.class, shadowOf(car).getNextStartedActivity()).setup().get();
        click(car.findViewById(R.id.ll_history));
        Activity history = Robolectric.buildActivity(ActivityCarHistory.class, shadowOf(car).getNextStartedActivity()).setup().get();

        // The profile fields start empty, so a non-empty number means the answer has been bound.
        idleUntil(() -> text(profile, R.id.tv_number).length() > 0);
        assertRow(profile.findViewById(android.R.id.content), new int[]{R.id.tv_number, R.id.tv_region, R.id.tv_sticker_number,
                R.id.tv_date, R.id.tv_make, R.id.tv_model, R.id.tv_chassis_no, R.id.tv_fuel, R.id.tv_seat, R.id.tv_engine_no,
                R.id.tv_status, R.id.tv_add_region}, "1234", "City Centre", "ST-1234", day(200), "Toyota", "Camry",
                "JT1234567890", "Hybrid", "4", "EN-1234", "Active", "Airport");

        RecyclerView renewals = history.findViewById(R.id.rvHistory);
        idleUntil(() -> renewals.getAdapter() != null);
        assertEquals(2, renewals.getAdapter().getItemCount());
        int[] ids = {R.id.tv_taxi_no, R.id.tv_sticker, R.id.tv_renew, R.id.tv_expiry};
        assertRow(row(renewals, 0), ids, "1234", "ST-1234", day(-165), day(200));
        // The older renewal expired on the day the newer one was renewed (minus 165), and the
        // newer one comes first.
        assertRow(row(renewals, 1), ids, "1234", "ST-1180", day(-530), day(-165));
    }

    @Test
    public void inspectionCountsDownToTheVehicleTimeAndZeroForAPastDriverTime() {
        signedInAs("10001", 123456);
        Activity activity = Robolectric.buildActivity(ActivityInspection.class).setup().get();
        idleUntil(() -> text(activity, R.id.tv_timeVehicle).length() > 0 && text(activity, R.id.tv_vehicleNum).length() > 0);
        assertEquals("Vehicle Number : 1234", text(activity, R.id.tv_vehicleNum));
        assertEquals(day(2), text(activity, R.id.tv_dateVehicle));
        assertEquals("15:30:00", text(activity, R.id.tv_timeVehicle));
        assertEquals(day(-3), text(activity, R.id.tv_dateDriver));
        assertEquals("10:00:00", text(activity, R.id.tv_timeDriver));

        View vehicle = activity.findViewById(R.id.cdown_vehicle);
        long left = secondsLeft(vehicle);
        // Example: a vehicle inspection two days ahead at 15:30. secondsUntil gives the seconds
        // until then, and the 60-second tolerance covers the time between the answer and this
        // read.
        assertEquals(secondsUntil(2, 15, 30), left, 60);
        // The driver inspection was three days ago, so its countdown shows zero rather than a
        // negative time.
        assertEquals(0, secondsLeft(activity.findViewById(R.id.cdown_driver)));
        // Advancing the main looper by two seconds lets the countdown tick. The 1-to-3 window
        // allows for rounding at each end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long counted = left - secondsLeft(vehicle);
        assertTrue(counted >= 1 && counted <= 3);
    }

    @Test
    public void afternoonInspectionTimesCountToTheirHour() {
        signedInAs("10004", 456789); // vehicle at 12:15, driver at 13:45, both in three days
        Activity activity = Robolectric.buildActivity(ActivityInspection.class).setup().get();
        idleUntil(() -> text(activity, R.id.tv_timeDriver).length() > 0);
        assertEquals("13:45:00", text(activity, R.id.tv_timeDriver));
        // The afternoon times check that the countdowns aim at 12:15 and 13:45 on a 24-hour clock,
        // the times secondsUntil is given.
        assertEquals(secondsUntil(3, 12, 15), secondsLeft(activity.findViewById(R.id.cdown_vehicle)), 60);
        assertEquals(secondsUntil(3, 13, 45), secondsLeft(activity.findViewById(R.id.cdown_driver)), 60);
    }

    @Test
    public void operatingRegionShowsTheDriversZone() {
        signedInAs("10001", 123456);
        SessionUser.saveLanguage("0");
        Activity activity = Robolectric.buildActivity(ActivityOperatingRegion.class).setup().get();
        idleUntil(() -> text(activity, R.id.tv_number).length() > 0);
        assertRow(activity.findViewById(android.R.id.content), new int[]{R.id.tv_number, R.id.tv_id, R.id.tv_name, R.id.tv_vehicleId},
                "1234", "1", "City Centre", "4001");
    }

    @Test
    public void offlineComplaintsCarScreensAndRegionHideTheProgressAndSayNoInternet() {
        signedInAs("10001", 123456);
        server.stop();
        Robolectric.buildActivity(ActivityComplaints.class).setup();
        Robolectric.buildActivity(ActivityCarHistory.class).setup();
        Robolectric.buildActivity(ActivityCarProfile.class).setup();
        Robolectric.buildActivity(ActivityOperatingRegion.class).setup();
        // noDialogShowing is polled until each screen's progress dialog is closed. showedToast
        // then looks through every toast shown, not only the latest.
        idleUntil(ServerTest::noDialogShowing);
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet)));
    }

    @Test
    public void regionOfADriverWithoutOneHidesTheProgress() {
        // Per the test name, driver 10009 has no operating region; the screen must still close its
        // progress dialog.
        signedInAs("10009", 123456);
        Robolectric.buildActivity(ActivityOperatingRegion.class).setup();
        idleUntil(ServerTest::noDialogShowing);
    }

    @Test
    public void eachRequestsQueueStopsOnceItsAnswerIsIn() {
        signedInAs("10001", 123456);
        Activity activity = Robolectric.buildActivity(ActivityComplaints.class).setup().get();
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rvComplaints)).getAdapter() != null);
        // NetworkDispatcher threads belong to a Volley request queue, so having none left after
        // the list loads shows that each queue was stopped.
        idleUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof NetworkDispatcher));
    }

    /** The time left on the countdown, in seconds. */
    private static long secondsLeft(View countdown) {
        // getRemainTime is in milliseconds, and integer division drops the fraction, so 59 900 ms
        // reads as 59.
        return ((CountdownView) countdown).getRemainTime() / 1000;
    }

    /**
     * Returns the seconds from now until hour:minute on today plus days, in the system time zone.
     * The result is negative once that moment has passed.
     */
    private static long secondsUntil(int days, int hour, int minute) {
        ZonedDateTime time = LocalDate.now().plusDays(days).atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault());
        return Duration.between(ZonedDateTime.now(), time).getSeconds();
    }

    /** Sets the shown date picker to today plus the given days and presses OK. */
    private static void pickDate(FragmentActivity activity, int days) {
        // The dialog is found by the fragment tag the screen shows it under, so a calendar click
        // must open it before this is called.
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DatePickerFragment")).getDialog();
        LocalDate date = LocalDate.now().plusDays(days);
        // DatePicker months count from 0 and LocalDate months from 1. A date in March, month value
        // 3, is therefore passed as 2.
        dialog.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Gives the RecyclerView 20 ms of main-looper time to lay out the scrolled-to row; without
        // it the view holder can still be null.
        idleFor(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(View parent, int[] ids, String... texts) {
        // ids and texts pair by index. Extra texts are ignored, and fewer texts than ids throws an
        // index exception.
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(parent, ids[i]));
    }

    private static String text(View parent, int id) {
        // The cast throws if the id names a view that is not a TextView, and findViewById gives
        // null if the id is absent under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Today plus the given days as the screens show dates (dd-MM-yyyy). */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void pickedDatesAreSentAsYearMonthDayLikeTheFirstOnes() throws Exception {
        signedInAs("10001", 123456);
        FragmentActivity activity = Robolectric.buildActivity(ActivityComplaints.class).setup().get();
        click(activity.findViewById(R.id.iv_from_calendar));
        pickDate(activity, -60);
        // Reflection reads the private field the request is built from. Its value is in ISO
        // yyyy-MM-dd form, which LocalDate.toString gives, unlike the dd-MM-yyyy shown in the
        // field.
        Field fromDate = ActivityComplaints.class.getDeclaredField("fromDate");
        fromDate.setAccessible(true);
        assertEquals(LocalDate.now().minusDays(60).toString(), fromDate.get(activity));
    }
}
