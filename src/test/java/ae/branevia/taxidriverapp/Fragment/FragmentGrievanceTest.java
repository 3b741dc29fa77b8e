/*
 * Exercises the grievance screen against the local server: the submit page's rows of sub-category
 * and remarks, the limits and checks on those rows, the submission, and the status list. Helpers
 * open the screen signed in, fill a row by its index, and read each status row's texts by binding
 * every adapter position into a fresh view holder. One test submits GRV-5001 as driver 10002, and
 * another checks that a refused submission leaves no GRV-5001 in the status. The last two tests
 * drive AdapterGrievance directly on a bare ListView and record what its listener reports.
 */
package ae.branevia.taxidriverapp.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ae.branevia.taxidriverapp.Activities.ActivityGrievance;
import ae.branevia.taxidriverapp.Adapters.AdapterGrievance;
import ae.branevia.taxidriverapp.Model.Grievance;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The grievance screen's pages: submitting a grievance (types 1: sub-categories 11, 12; 2: 21, 22) and its status. */
public class FragmentGrievanceTest extends ServerTest {
    /** Opens the grievance screen in English (as home leaves it) and waits until the submit page has its types, first row and region. */
    private static Activity open(String profileId) {
        // Every profile is signed in with permit number 123456; only the profile id varies.
        signedInAs(profileId, 123456);
        SessionUser.saveLanguage("0");
        Activity activity = Robolectric.buildActivity(ActivityGrievance.class).setup().get();
        View form = activity.findViewById(R.id.view);
        // The form turning visible is the signal that the lookups have arrived; idleUntil fails
        // the test after thirty seconds.
        idleUntil(() -> form.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static LinearLayout rows(Activity activity) {
        return activity.findViewById(R.id.linearLayoutGrievance);
    }

    /** Sets a row's sub-category (position in the lookup) and remarks. */
    private static void fill(Activity activity, int row, int category, String remarks) {
        // A row is the child at that index of the LinearLayout, so indexes shift when rows are
        // added or removed.
        View item = rows(activity).getChildAt(row);
        ((Spinner) item.findViewById(R.id.spCategory)).setSelection(category);
        ((EditText) item.findViewById(R.id.et_remarks)).setText(remarks);
    }

    private static void selectType(Activity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spServiceType)).setSelection(position);
        // The type spinner's listener runs through the main looper, so a short idle lets the
        // sub-categories for the new type load.
        idleFor(50);
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        // Walks the view tree depth-first, listing a parent's text before its children's; any
        // TextView subclass, such as an EditText or Button, counts as a TextView.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of the status page's rows (each bound by the page's adapter) once its answer is in. */
    private static List<List<String>> statusRows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_grievanceStatusResults);
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a newly created holder of view type 0 rather than read
            // from laid-out children, so rows that would be off-screen are counted too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            out.add(texts(row.itemView));
        }
        return out;
    }

    private static String day(int offset) {
        // Offsets are whole days from today in the screen's dd-MM-yyyy format, for example
        // day(-10) is the date ten days ago.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void submittedGrievanceOfTheSecondTypeIsStoredAndListedInTheStatus() {
        Activity activity = open("10002");
        // Driver 10002's operating region is preselected as Airport.
        assertEquals("Airport", ((Spinner) activity.findViewById(R.id.spOperatingRegion)).getSelectedItem());
        // Position 1 of the type spinner is the second type.
        selectType(activity, 1);
        fill(activity, 0, 2, "Paid late again");
        // The add button adds a row only once the current row has remarks, so row 0 is filled
        // first.
        click(activity.findViewById(R.id.fab));
        fill(activity, 1, 3, "Night shifts only");
        click(activity.findViewById(R.id.b_submit));
        // A successful submission finishes the activity.
        idleUntil(activity::isFinishing);
        assertEquals("Grievance GRV-5001 submitted successfully", ShadowToast.getTextOfLatestToast());

        // A new grievance activity loads the status again; driver 10002 now has two grievances,
        // and the new one is second.
        List<List<String>> rows = statusRows(Robolectric.buildActivity(ActivityGrievance.class).setup().get());
        assertEquals(2, rows.size());
        List<String> submitted = rows.get(1);
        // The two rows' sub-categories and remarks appear joined with ", " in one status row.
        for (String shown : new String[] {"Franchise", "Salary delay, Shift schedule", "GRV-5001", day(0), "Submitted",
                "Paid late again, Night shifts only"}) {
            assertTrue(shown + " in " + submitted, submitted.contains(shown));
        }
    }

    @Test
    public void statusListsTheDriversGrievancesOrSaysThereAreNone() {
        signedInAs("10001", 123456);
        List<List<String>> rows = statusRows(Robolectric.buildActivity(ActivityGrievance.class).setup().get());
        // Driver 10001 has one grievance, already answered, so its reply date, time and text are
        // listed with it.
        assertEquals(1, rows.size());
        for (String shown : new String[] {"Vehicle", "Air conditioning", "GRV-4001", day(-10), "9:00 AM", "Under Review",
                day(-8), "1:20 PM", "Workshop visit arranged"}) {
            assertTrue(shown + " in " + rows.get(0), rows.get(0).contains(shown));
        }

        signedInAs("10004", 456789);
        // Driver 10004 has no grievances, so the no-results text shows and the list stays hidden.
        Activity none = Robolectric.buildActivity(ActivityGrievance.class).setup().get();
        TextView noResults = none.findViewById(R.id.tv_no_results);
        idleUntil(() -> noResults.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rv_grievanceStatusResults).getVisibility());
    }

    @Test
    public void serverErrorsAreNotTakenForASubmissionOrAnEmptyStatus() throws Exception {
        Activity activity = open("10002");
        fill(activity, 0, 0, "Paid late again");
        // From here on, both the submission and the next status load get HTTP 500.
        answerServerError();
        click(activity.findViewById(R.id.b_submit));
        // The failure ends in an error toast, and the activity stays open.
        idleUntil(() -> "oops! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        Activity status = Robolectric.buildActivity(ActivityGrievance.class).setup().get();
        TextView noResults = status.findViewById(R.id.tv_no_results);
        idleUntil(() -> noResults.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowsAreAddedAndRemovedWithinTheirLimits() {
        Activity activity = open("10001");
        View first = rows(activity).getChildAt(0);
        // A lone row cannot be removed, so its remove button is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.fab_remove).getVisibility());
        // Adding while the current row has no remarks is refused with a toast, and no row is
        // added.
        click(activity.findViewById(R.id.fab));
        assertEquals("Fill Remarks", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(activity).getChildCount());

        // Fills rows 0 to 2 with sub-categories 0 to 2 and adds a row after each one, which gives
        // four rows; a fifth is refused, so four is the limit.
        for (int i = 0; i < 3; i++) {
            fill(activity, i, i, "remark " + i);
            click(activity.findViewById(R.id.fab));
        }
        assertEquals(4, rows(activity).getChildCount());
        click(activity.findViewById(R.id.fab));
        assertEquals("Not allowed", ShadowToast.getTextOfLatestToast());
        assertEquals(4, rows(activity).getChildCount());

        // The first row is removed through the kept reference, and then the new first row is
        // removed twice; one row remains, and its remove button is hidden again.
        click(first.findViewById(R.id.fab_remove));
        click(rows(activity).getChildAt(0).findViewById(R.id.fab_remove));
        click(rows(activity).getChildAt(0).findViewById(R.id.fab_remove));
        assertEquals(1, rows(activity).getChildCount());
        assertEquals(View.GONE, rows(activity).getChildAt(0).findViewById(R.id.fab_remove).getVisibility());
    }

    @Test
    public void submitRefusesEmptyRemarksRepeatedCategoriesAndCategoriesOfAnotherType() {
        Activity activity = open("10001");
        // The checks run on submit too: a row with empty remarks is refused first.
        click(activity.findViewById(R.id.b_submit));
        assertEquals("Fill Remarks", ShadowToast.getTextOfLatestToast());

        fill(activity, 0, 0, "Too warm");
        click(activity.findViewById(R.id.fab));
        // Both rows use sub-category position 0, which is refused as a duplicate.
        fill(activity, 1, 0, "Still too warm");
        click(activity.findViewById(R.id.b_submit));
        assertEquals("Same Complaint category selected multiple times", ShadowToast.getTextOfLatestToast());

        // Row 1 gets a different sub-category, and then the type is switched, so the rows hold
        // sub-categories that belong to the first type.
        fill(activity, 1, 1, "Meter stops");
        selectType(activity, 1);
        click(activity.findViewById(R.id.b_submit));
        assertEquals("Grievance Sub Category submitted is not valid for the type selected", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        signedInAs("10001", 123456);
        // A refused submission stores nothing, so no status row names GRV-5001.
        statusRows(Robolectric.buildActivity(ActivityGrievance.class).setup().get()).forEach(row -> assertFalse(row.contains("GRV-5001")));
    }

    @Test
    public void addButtonHintIsShownOnce() {
        Activity activity = open("10001");
        idleFor(50);
        // The hint text shows on the first open.
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("Click here to add more Complaints and Remarks"));
        Activity again = open("10001");
        idleFor(50);
        assertFalse(texts(again.findViewById(android.R.id.content)).contains("Add Button"));
    }

    /** The grievance rows' adapter over the categories Meter and Seat, on a bare list; what it reports goes to the list given. */
    private static AdapterGrievance categoriesAdapter(int rows, List<String> reported) {
        // English is selected before the adapter is built; only NAME_EN is set on the categories.
        SessionUser.saveLanguage("0");
        ArrayList<Grievance> categories = new ArrayList<>();
        for (String name : new String[] {"Meter", "Seat"}) {
            Grievance g = new Grievance();
            g.setNAME_EN(name);
            categories.add(g);
        }
        // A plain set-up Activity is the adapter's context; the row count is passed apart from the
        // two categories.
        AdapterGrievance adapter = new AdapterGrievance(Robolectric.buildActivity(Activity.class).setup().get(), categories, rows, new ArrayList<>());
        // Each report is formatted as "position name remarks", for example "1 Meter Broken".
        adapter.setOnClickListener((grievance, position, remarks) -> reported.add(position + " " + grievance.getNAME_EN() + " " + remarks));
        return adapter;
    }

    @Test
    public void aReusedGrievanceRowReportsOnlyForItsNewPosition() {
        List<String> reported = new ArrayList<>();
        AdapterGrievance adapter = categoriesAdapter(2, reported);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // Passing null as the convert view makes the adapter create the row view for position 0.
        View row = adapter.getView(0, null, list);
        adapter.getView(1, row, list); // the same view now shows the second row
        // Binding may already have reported, so the list is cleared to keep only what the edit
        // reports.
        reported.clear();
        ((EditText) row.findViewById(R.id.et_remarks)).setText("Broken");
        // After reuse only position 1 is reported; with no selection changed, the spinner stays on
        // the first category, Meter.
        assertEquals(List.of("1 Meter Broken"), reported);
    }

    @Test
    public void remarksAreReportedWithTheRowsChosenCategory() {
        List<String> reported = new ArrayList<>();
        AdapterGrievance adapter = categoriesAdapter(3, reported);
        View row = adapter.getView(2, null, new ListView(RuntimeEnvironment.getApplication()));
        ((Spinner) row.findViewById(R.id.spCategory)).setSelection(1);
        reported.clear();
        ((EditText) row.findViewById(R.id.et_remarks)).setText("Torn");
        // The edit on row 2 reports that row's chosen category, Seat.
        assertEquals(List.of("2 Seat Torn"), reported);
    }
}
