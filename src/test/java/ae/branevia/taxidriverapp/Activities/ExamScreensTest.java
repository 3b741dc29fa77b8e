/*
 * Covers the exam results list, the category dialog of one result, the booking path from service
 * to level to date, time and centre, and the offline and failed cases. The results list sits on a
 * pager page, so resultsList first waits until that page's RecyclerView exists. Dates come from
 * Calendar through format(), so the shown dd-MM-yyyy and the yyyy-MM-dd field values share one
 * offset rule. Each booking screen is built from the intent the previous screen started, so the
 * service id 2 and level id 711 pass along as in the app.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Adapters.AdapterExamResults;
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
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ExamScreensTest extends ServerTest {

    @Test
    public void examResultsListTheRangeNewestFirstWithoutStatusFlagThreeAndApplyPickedDates() {
        signedInAs("10001", 123456);
        SessionUser.saveLanguage("0");
        FragmentActivity activity = Robolectric.buildActivity(ActivityExamResults.class).setup().get();
        RecyclerView list = resultsList(activity);
        // default range today .. today+30: EX-501 (+3) and EX-502 (+10); EX-503 (+5) has status flag 3
        idleUntil(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
        assertTrue(list.getAdapter() instanceof AdapterExamResults);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the exam at plus 10 comes before the one at plus 3.
        assertRow(row(list, 0), "South Assessment Centre", "Taxi Driver Permit", day(10), "14:00:00", "61.0", "Fail", "Level 2 - Practical");
        assertRow(row(list, 1), "North Assessment Centre", "Taxi Driver Permit", day(3), "09:30:00", "82.5", "Pass", "Level 1 - Theory");

        // from today-25 to today (the picker goes no later than today): EX-504 (-20)
        click(activity.findViewById(R.id.iv_from_calendar));
        pickDate(activity, -25);
        // The to-date picker is opened by tapping the field itself, while the from-date uses the
        // calendar icon.
        click(activity.findViewById(R.id.et_to_date));
        pickDate(activity, 0);
        assertEquals(day(-25), text(activity, R.id.et_from_date));
        assertEquals(day(0), text(activity, R.id.et_to_date));
        click(activity.findViewById(R.id.b_apply));
        // This test waits on the item count rather than on a new adapter, so it holds whether
        // apply swaps the adapter or updates it.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertRow(row(list, 0), "North Assessment Centre", "Taxi Driver Permit", day(-20), "10:00:00", "48.0", "Fail", "Level 1 - Theory");

        ((EditText) activity.findViewById(R.id.et_to_date)).setText("");
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select To Date", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_from_date)).setText("");
        ((EditText) activity.findViewById(R.id.et_to_date)).setText(day(0));
        // With the from-date empty and a to-date filled in, apply reports the missing from-date.
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select From Date", ShadowToast.getTextOfLatestToast());
        // A failed from-date check also clears the to-date field.
        assertEquals("", text(activity, R.id.et_to_date));
    }

    @Test
    public void noExamResultsShowTheNoResultsText() {
        signedInAs("10004", 456789);
        Activity activity = Robolectric.buildActivity(ActivityExamResults.class).setup().get();
        RecyclerView list = resultsList(activity);
        idleUntil(() -> activity.findViewById(R.id.tv_no_results).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void offlineResultsServicesAndLevelsHideTheProgressAndSayNoInternet() {
        signedInAs("10001", 123456);
        server.stop();
        Robolectric.buildActivity(ActivityExamResults.class).setup();
        Robolectric.buildActivity(ActivityService.class).setup();
        Robolectric.buildActivity(ActivityLevels.class, new Intent().putExtra("id", 1)).setup();
        // Three screens each try to load. The test waits until no dialog shows and at least two
        // toasts have appeared, then checks that one of them is the no-internet text.
        idleUntil(() -> noDialogShowing() && ShadowToast.shownToastCount() >= 2);
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.msg_no_internet)));
    }

    @Test
    public void failedEligibilityCheckSaysSoAndKeepsTheServicesToPick() {
        signedInAs("10001", 123456);
        Activity service = Robolectric.buildActivity(ActivityService.class).setup().get();
        RecyclerView services = service.findViewById(R.id.rvServices);
        idleUntil(() -> services.getAdapter() != null && services.getChildCount() == 2);
        // The server stops only after both services are listed, so only the eligibility request
        // made by the select button fails.
        server.stop();
        click(row(services, 0).findViewById(R.id.b_select));
        idleUntil(ServerTest::noDialogShowing);
        assertEquals("oops! Please try again!", ShadowToast.getTextOfLatestToast());
        // After the failed check the service list stays shown and the no-service text stays
        // hidden, so the driver can pick again.
        assertEquals(View.VISIBLE, services.getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.tv_no_service).getVisibility());
    }

    @Test
    public void categoryButtonListsTheCategoriesOfItsResult() {
        signedInAs("10001", 123456);
        SessionUser.saveLanguage("0");
        FragmentActivity activity = Robolectric.buildActivity(ActivityExamResults.class).setup().get();
        RecyclerView list = resultsList(activity);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(row(list, 0).findViewById(R.id.tv_category)); // EX-502, line 502
        // The category list opens as a dialog fragment tagged "lineId".
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("lineId")).getDialog();
        RecyclerView categories = dialog.findViewById(R.id.rvCatDetails);
        // The categories load after the dialog opens, so the test waits for both rows.
        idleUntil(() -> categories.getAdapter() != null && categories.getChildCount() == 2);
        assertCategory(row(categories, 0), "Road rules", "55", "Fail");
        assertCategory(row(categories, 1), "City knowledge", "72", "Pass");
    }

    @Test
    public void bookingScreensGoFromServiceToLevelToDateTimeAndCentre() {
        signedInAs("10001", 123456);
        SessionUser.saveLanguage("0");
        Activity exam = Robolectric.buildActivity(ActivityExam.class).setup().get();
        click(exam.findViewById(R.id.ll_results));
        assertEquals(ActivityExamResults.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        click(exam.findViewById(R.id.ll_exam));
        Intent next = shadowOf(exam).getNextStartedActivity();

        Activity service = Robolectric.buildActivity(ActivityService.class, next).setup().get();
        RecyclerView services = service.findViewById(R.id.rvServices);
        idleUntil(() -> services.getAdapter() != null && services.getChildCount() == 2);
        assertEquals("Taxi Driver Permit", text(row(services, 0), R.id.tv_name));
        assertEquals("Limousine Driver Permit", text(row(services, 1), R.id.tv_name));
        click(row(services, 1).findViewById(R.id.b_select));
        // Select makes a request before it starts the level screen. peekNextStartedActivity waits
        // without removing the intent, which getNextStartedActivity then takes.
        idleUntil(() -> shadowOf(service).peekNextStartedActivity() != null);
        next = shadowOf(service).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("id", 0));

        Activity levels = Robolectric.buildActivity(ActivityLevels.class, next).setup().get();
        RecyclerView levelList = levels.findViewById(R.id.rvLevels);
        idleUntil(() -> levelList.getAdapter() != null && levelList.getChildCount() == 1);
        assertEquals("Limousine Theory", text(row(levelList, 0), R.id.tv_name));
        click(row(levelList, 0).findViewById(R.id.b_select));
        next = shadowOf(levels).getNextStartedActivity();
        // The level row passes its own id, 711, on to the booking screen.
        assertEquals(711, next.getIntExtra("id", 0));

        FragmentActivity book = Robolectric.buildActivity(ActivityBookExam.class, next).setup().get();
        Spinner centres = book.findViewById(R.id.sp_exam_centre);
        idleUntil(() -> centres.getAdapter() != null);
        assertEquals(2, centres.getAdapter().getCount());
        assertEquals("North Assessment Centre", centres.getAdapter().getItem(0));
        assertEquals("South Assessment Centre", centres.getAdapter().getItem(1));
        assertEquals(format("yyyy-MM-dd", 0), text(book, R.id.et_date));
        // The time field starts at the current time, checked to within a minute.
        assertTrue(Math.abs(LocalTime.parse(text(book, R.id.et_time)).toSecondOfDay() - LocalTime.now().toSecondOfDay()) < 60);

        long now = System.currentTimeMillis();
        click(book.findViewById(R.id.et_date));
        // The picker's minimum date is read right after it opens and must lie between the time
        // taken before the click, less a minute, and the time just after, plus 1 ms.
        long earliest = datePicker(book).getDatePicker().getMinDate();
        assertTrue(earliest > now - 60000 && earliest <= System.currentTimeMillis() + 1);
        pickDate(book, 4);
        assertEquals(format("yyyy-MM-dd", 4), text(book, R.id.et_date));

        click(book.findViewById(R.id.et_time));
        TimePickerDialog time = (TimePickerDialog) ((DialogFragment) book.getSupportFragmentManager()
                .findFragmentByTag("TimePickerFragment")).getDialog();
        // The 24-hour values 15 and 45 must come back as 15:45:00 in the field.
        time.updateTime(15, 45);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15:45:00", text(book, R.id.et_time));
    }

    /** The results list of the exam results page, once the pager has added the page. */
    private static RecyclerView resultsList(Activity activity) {
        idleUntil(() -> activity.findViewById(R.id.rv_examResults) != null);
        return activity.findViewById(R.id.rv_examResults);
    }

    /** Sets the shown date picker to today plus the given days and presses OK. */
    private static void pickDate(FragmentActivity activity, int days) {
        DatePickerDialog dialog = datePicker(activity);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        // Calendar.MONTH already counts from 0, as DatePicker does, so no adjustment is needed
        // here.
        dialog.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static DatePickerDialog datePicker(FragmentActivity activity) {
        // Gets the dialog of the fragment tagged "DatePickerFragment"; the picker must be open
        // first, or the fragment lookup returns null.
        return (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DatePickerFragment")).getDialog();
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(View row, String... texts) {
        // The seven fields in fixed order: centre, type, date, time, marks, status, level
        // description; texts must follow the same order.
        int[] ids = {R.id.tv_centre, R.id.tv_type, R.id.tv_date, R.id.tv_time, R.id.tv_marks, R.id.tv_status_exam,
                R.id.tv_level_description};
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(row, ids[i]));
    }

    private static void assertCategory(View row, String name, String mark, String result) {
        assertEquals(name, text(row, R.id.tv_catName));
        assertEquals(mark, text(row, R.id.tv_Marks));
        assertEquals(result, text(row, R.id.tv_Result));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Today plus the given days as the screens show dates (dd-MM-yyyy). */
    private static String day(int days) {
        return format("dd-MM-yyyy", days);
    }

    private static String format(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        // Locale.ENGLISH keeps the digits and separators the same whatever the device's default
        // locale is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }
}
