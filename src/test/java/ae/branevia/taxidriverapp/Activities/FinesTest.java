/*
 * Robolectric tests drive the fines screen against the test server: the default list and a picked
 * date range, date checks on apply, applying offline, opening a fine's place in a maps app,
 * contesting a fine with documents, and carrying a Fine through a Parcel. Each test starts from
 * openFines, which signs in, opens Home, follows its fines tile into ActivityFine and waits for
 * the rows. Expected dates are built from offsets to today with day and pick, so they match on any
 * run. The contest test goes on into ActivitySubmitGrievance, feeds picked files through a content
 * provider or file Uris, and checks what the server stored by reading it back with read.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Model.Fine;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h1500dp")
public class FinesTest extends ServerTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so the picked images and
     * the PDF never outlive one test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Home, then its fines tile, with the first list loaded. */
    private static Activity openFines(int rows) {
        // The rows asserted in the tests are the fines listed for this profile and permit.
        signedInAs("10001", 123456);
        Activity home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        click(home.findViewById(R.id.ll_fine));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityFine.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands ActivityFine whatever extras Home put on it, as
        // a real launch would.
        Activity activity = Robolectric.buildActivity(ActivityFine.class, intent).setup().get();
        shadowOf(home).clearNextStartedActivities(); // Home's restart on the first run's language choice
        // Polls until the list holds exactly the given number of row views, so the asserts read
        // rows that are laid out and bound.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rvFines)).getChildCount() == rows);
        return activity;
    }

    /**
     * getChildAt counts laid-out child views from the top, so index 0 is the first row shown.
     */
    private static View row(Activity activity, int i) {
        return ((RecyclerView) activity.findViewById(R.id.rvFines)).getChildAt(i);
    }

    private static String texts(View row) {
        // The order of the ids sets the order of fields in the string. Each field is followed by "
        // | ", so an empty field shows as two spaces between bars, as the second row's location
        // does.
        int[] ids = {R.id.tv_article_name, R.id.tv_fine_no, R.id.tv_location, R.id.tv_status, R.id.tv_fine_amount,
                R.id.tv_points, R.id.tv_dateTime};
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(((TextView) row.findViewById(id)).getText()).append(" | ");
        return b.toString();
    }

    /**
     * Formats as dd-MM-yyyy, the form the date fields show; day(0) is today and day(30) is the
     * default start.
     */
    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** Opens the picker from the calendar icon and picks the day so many days ago. */
    private static DatePickerDialog pick(Activity activity, int calendar, int daysAgo) {
        click(activity.findViewById(calendar));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        // DatePicker months run from 0, java.time months from 1, so May (5) is passed as 4.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button writes the picked date into the field that belongs to the clicked
        // calendar icon.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog is returned so a caller can check its limits, such as the latest date it
        // allows.
        return dialog;
    }

    @Test
    public void finesOfTheLast30DaysThenOfAPickedRange() {
        // With no range chosen the screen lists the last 30 days, from day(30) up to today.
        Activity activity = openFines(2);
        assertEquals(day(30), ((EditText) activity.findViewById(R.id.et_from_date)).getText().toString());
        assertEquals(day(0), ((EditText) activity.findViewById(R.id.et_to_date)).getText().toString());
        // A row joins the article code and name with " - " and shows the date with a 12-hour time.
        assertEquals("A12 - Exceeding the speed limit | F-90001 | Airport Road | Unpaid | 600 | 4 | " + day(5) + " 10:30 AM | ",
                texts(row(activity, 0)));
        assertEquals("B03 - Refusing a passenger | F-90002 |  | Paid | 500 | 4 | " + day(12) + " 04:45 PM | ", texts(row(activity, 1)));
        // The contest button shows for the unpaid first row and is gone for the paid second one,
        // whose map block is hidden too.
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.b_open).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.b_open).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.rl_Map).getVisibility());

        DatePickerDialog picker = pick(activity, R.id.iv_from_calendar, 50);
        // maxDate is epoch milliseconds; turned into a date in the device's zone it is today, so
        // no future day can be picked.
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        // The range is now from 50 to 40 days ago.
        pick(activity, R.id.iv_to_calendar, 40);
        assertEquals(day(50), ((EditText) activity.findViewById(R.id.et_from_date)).getText().toString());
        click(activity.findViewById(R.id.b_apply));
        // Both checks are needed: a count of 1 alone could match before the new result is bound,
        // so the row's number must be the new fine.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rvFines)).getChildCount() == 1
                && ((TextView) row(activity, 0).findViewById(R.id.tv_fine_no)).getText().toString().equals("F-90003"));

        // A range from 100 to 90 days ago lists nothing, and the screen swaps the list for the
        // no-fines text.
        pick(activity, R.id.iv_from_calendar, 100);
        pick(activity, R.id.iv_to_calendar, 90);
        click(activity.findViewById(R.id.b_apply));
        idleUntil(() -> activity.findViewById(R.id.tv_no_fines).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvFines).getVisibility());
    }

    @Test
    public void applyAsksForTheMissingDate() {
        Activity activity = openFines(2);
        EditText to = activity.findViewById(R.id.et_to_date);
        ((EditText) activity.findViewById(R.id.et_from_date)).setText("");
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select From Date", ShadowToast.getTextOfLatestToast());
        // Applying without a from-date also leaves the to-date field empty.
        assertEquals("", to.getText().toString());

        // With only the from-date set, apply now asks for the to-date.
        pick(activity, R.id.iv_from_calendar, 10);
        click(activity.findViewById(R.id.b_apply));
        assertEquals("Select To Date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingOfflineHidesTheProgressAndSaysNoInternet() {
        Activity activity = openFines(2);
        // With the server stopped, the apply request fails.
        server.stop();
        click(activity.findViewById(R.id.b_apply));
        // Waits until the progress dialog is dismissed, so the toast read next is the one from the
        // failure.
        idleUntil(ServerTest::noDialogShowing);
        assertEquals(activity.getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapIconOpensTheFineInAnInstalledMapsApp() throws Exception {
        Activity activity = openFines(2);
        // No app yet handles geo: Uris, so the click starts nothing.
        click(row(activity, 0).findViewById(R.id.iv));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers an activity with a VIEW, DEFAULT, geo filter in the shadow package manager, so
        // the screen now finds an app to hand the fine's place to.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        pm.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        pm.addIntentFilterForActivity(maps, filter);
        click(row(activity, 0).findViewById(R.id.iv));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The Uri carries the fine's latitude and longitude with zoom 10, and the intent is aimed
        // at that package.
        assertEquals("geo:25.2532,55.3657?z=10", started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
    }

    /** Serves a picked document as a content Uri whose _data column is the file's path. */
    public static class Picker extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider itself; the test sets it before the
         * provider is created and queried.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Any query, whatever its Uri or projection, answers one row whose _data column is path,
         * so code that reads _data from a content Uri gets a plain file path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        /**
         * The provider is only queried; the other operations answer null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Clicks the document's select view and answers the picker with the Uri. */
    private static void choose(Activity activity, int select, Uri uri) {
        click(activity.findViewById(select));
        // The select click must start ACTION_GET_CONTENT, the intent answered just below.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returns the Uri to the screen as if the user had picked it in the system chooser.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Lets the result's handling, such as the type check and its toast, run before the caller
        // asserts.
        idleFor(10);
    }

    private File image(String name, String format) throws Exception {
        File file = folder.newFile(name);
        // Writes an 8 by 8 black image in the given format, so the file's content matches its
        // extension.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    @Test
    public void contestingAFineSendsTheRemarksAndDocuments() throws Exception {
        Activity fines = openFines(2);
        // The unpaid first row's open button starts the contest screen with that fine as an extra.
        click(row(fines, 0).findViewById(R.id.b_open));
        Intent intent = shadowOf(fines).getNextStartedActivity();
        assertEquals(ActivitySubmitGrievance.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ActivitySubmitGrievance.class, intent).setup().get();
        assertEquals("F-90001", ((TextView) activity.findViewById(R.id.tv_violation_no)).getText().toString());
        assertEquals("Exceeding the speed limit", ((TextView) activity.findViewById(R.id.tv_article_name)).getText().toString());
        assertEquals("Unpaid", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        Spinner types = activity.findViewById(R.id.spViolationType);
        // The spinner's entries come from the server; the test waits for 3 and chooses position 1.
        idleUntil(() -> types.getCount() == 3);
        assertEquals("Driver was not on duty", types.getItemAtPosition(1));
        types.setSelection(1);

        File pdf = folder.newFile("fine.pdf");
        // A file that starts with a PDF header; picking it is refused with the image-type toast.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        choose(activity, R.id.select_doc_1, Uri.fromFile(pdf));
        assertEquals("Please select .jpeg or .png image files", ShadowToast.getTextOfLatestToast());

        // The path is set before the provider is created, so its first query already answers with
        // the PNG's path.
        Picker.path = image("receipt.png", "png").getPath();
        Robolectric.buildContentProvider(Picker.class).create("ae.test.picker");
        choose(activity, R.id.select_doc_1, Uri.parse("content://ae.test.picker/document/1"));
        ((EditText) activity.findViewById(R.id.document1_remark)).setText("Receipt");
        // The fab shows the second document block, which must be visible before its select view is
        // used.
        click(activity.findViewById(R.id.fab));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seven7).getVisibility());
        choose(activity, R.id.select_doc_2, Uri.fromFile(image("photo.jpg", "jpg")));
        ((EditText) activity.findViewById(R.id.document2_remark)).setText("Photo");

        // Submitting with documents but no general remark is refused by a toast.
        click(activity.findViewById(R.id.b_submit));
        assertEquals("Give some remark", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.remark)).setText("I was off duty");
        click(activity.findViewById(R.id.b_submit));
        // The screen finishes once the server accepts the request, after which its number is
        // toasted.
        idleUntil(activity::isFinishing);
        assertEquals("Your request REQ-5001 has been submitted", ShadowToast.getTextOfLatestToast());

        // The server keeps the submission and returns it for this query, so each JSON fragment
        // checks a field the app sent: remarks, fine id, request type, per-document remark and
        // extension, the image arrays and the number given back.
        String stored = read("ReadData?RequestType=ViolGrievanceSubmit&ProfileID=10001");
        for (String part : new String[] {"\"Remarks\":\"I was off duty\"", "\"ViolationId\":3001", "\"RequestType\":2",
                "\"Doc_1_Remarks\":\"Receipt\"", "\"Doc_1_Ext\":\"png\"", "\"Doc_2_Remarks\":\"Photo\"", "\"Doc_2_Ext\":\"jpg\"",
                "\"Doc_1_Image\":[", "\"Doc_2_Image\":[", "\"TRANS_NO\":\"REQ-5001\""}) {
            assertTrue(part + " in " + stored, stored.contains(part));
        }
    }

    @Test
    public void theFineHandedToTheContestScreenKeepsItsDateThroughAParcel() {
        Activity fines = openFines(2);
        click(row(fines, 0).findViewById(R.id.b_open));
        // The fine travels to the contest screen as a Parcelable extra named "fine".
        Fine fine = shadowOf(fines).getNextStartedActivity().getParcelableExtra("fine");
        assertNotNull(fine.getFINE_DATE());
        Parcel parcel = Parcel.obtain();
        fine.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before reading, or
        // createFromParcel would read nothing written.
        parcel.setDataPosition(0);
        Fine copy = Fine.CREATOR.createFromParcel(parcel);
        // The date and the black points must come back equal after the round trip.
        assertEquals(fine.getFINE_DATE(), copy.getFINE_DATE());
        assertEquals(fine.getDRIVER_BLACK_POINTS(), copy.getDRIVER_BLACK_POINTS());
    }

    /** What the server answers to a read. */
    private String read(String query) throws Exception {
        // Opens the server URL plus the query and reads the whole body as UTF-8;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(server.url() + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void pickedDatesAreSentAsYearMonthDayLikeTheFirstOnes() throws Exception {
        Activity activity = openFines(2);
        pick(activity, R.id.iv_from_calendar, 50);
        // fromDate is private, so reflection reads it. Its value is LocalDate's ISO form
        // yyyy-MM-dd, while the field on screen shows dd-MM-yyyy.
        java.lang.reflect.Field fromDate = ActivityFine.class.getDeclaredField("fromDate");
        fromDate.setAccessible(true);
        assertEquals(LocalDate.now().minusDays(50).toString(), fromDate.get(activity));
    }
}
