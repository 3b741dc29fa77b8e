/*
 * Checks the permit screen's three tabs against the local server. open signs a driver in, switches
 * the ViewPager to a tab and idles, and page finds the fragment of a given class and returns its
 * view. The card tests check which of the two card layouts is visible for each driver and what it
 * shows. The list tests bind every adapter position to read each row's texts, and check the
 * empty-state views for driver 10004.
 */
package ae.branevia.taxidriverapp.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ae.branevia.taxidriverapp.Activities.ActivityPermits;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The permit screen's tabs: the permit card (per franchise type), the renewal history and the suspensions. */
public class FragmentPermitsTest extends ServerTest {
    /** Opens the permit screen in English (as home leaves it) for the driver, on the given tab. */
    private static AppCompatActivity open(String profileId, int permitNo, int tab) {
        signedInAs(profileId, permitNo);
        SessionUser.saveLanguage("0");
        AppCompatActivity activity = Robolectric.buildActivity(ActivityPermits.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // A short idle lets the pager switch pages and the page start its request.
        idleFor(50);
        return activity;
    }

    /** The view of the screen's page of the given class. */
    private static View page(AppCompatActivity activity, Class<? extends Fragment> type) {
        // Looks through the support fragments that are attached, returns the view of the first one
        // of the class, and fails with an AssertionError when none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void assertPhoto(View page, int id) {
        // The photo has to be a BitmapDrawable 16 pixels wide; any other drawable fails the cast.
        assertEquals(16, ((BitmapDrawable) ((ImageView) page.findViewById(id)).getDrawable()).getBitmap().getWidth());
    }

    /** The texts of each row of the list (bound by its adapter) once the list is shown. */
    private static List<List<String>> rows(View page, int id) {
        RecyclerView list = page.findViewById(id);
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // As on the grievance screen, each position is bound into a fresh holder of view type
            // 0, so every row is read, even one that is not laid out.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            List<String> texts = new ArrayList<>();
            collect(row.itemView, texts);
            out.add(texts);
        }
        return out;
    }

    /**
     * Depth-first, so a parent's text comes before its children's.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String day(int offset) {
        // Dates are whole-day offsets from today in dd-MM-yyyy, the format the lists and cards
        // show.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** Waits for the card's name, then checks the airport card was chosen with the driver's data. */
    private static View airportCard(String profileId, int permitNo, String name) {
        View page = page(open(profileId, permitNo, 0), FragmentStatus.class);
        // The airport card's views carry ids ending in an underscore, such as tv_name_; the other
        // card's ids do not.
        idleUntil(() -> text(page, R.id.tv_name_).equals(name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.airportRotateLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.lemoRotateLayout).getVisibility());
        // The permit number shown is the one passed to signedInAs, turned into text.
        assertEquals(String.valueOf(permitNo), text(page, R.id.tv_permit_no_));
        assertPhoto(page, R.id.image_);
        return page;
    }

    @Test
    public void silverTaxiGetsTheAirportCardInSilver() {
        View page = airportCard("10001", 123456, "Omar Haddad");
        assertEquals("Falcon Cabs", text(page, R.id.tv_franchise_name_));
        assertEquals("Jordan", text(page, R.id.tv_nationality_));
        assertEquals("City Centre", text(page, R.id.tv_operating_zone));
        assertEquals("10-04-2019", text(page, R.id.tv_permit_issue_date_));
        assertEquals(day(180), text(page, R.id.tv_permit_expiry_date_));
        // The silver colour is set as a plain ColorDrawable background on the card's border.
        assertEquals(page.getResources().getColor(R.color.silver_taxt),
                ((ColorDrawable) page.findViewById(R.id.layout_border).getBackground()).getColor());
        assertEquals(View.VISIBLE, page.findViewById(R.id.top_image_).getVisibility());
    }

    @Test
    public void airportTaxiGetsTheAirportCardWithoutItsTopImage() {
        View page = airportCard("10002", 234567, "Ravi Menon");
        assertEquals("Skyline Transport", text(page, R.id.tv_franchise_name_));
        assertEquals("India", text(page, R.id.tv_nationality_));
        assertEquals("Airport", text(page, R.id.tv_operating_zone));
        assertEquals("01-09-2020", text(page, R.id.tv_permit_issue_date_));
        // The expiry date is 275 days from today for this driver.
        assertEquals(day(275), text(page, R.id.tv_permit_expiry_date_));
        assertEquals(View.GONE, page.findViewById(R.id.top_image_).getVisibility());
    }

    @Test
    public void otherFranchisesGetTheOtherCard() {
        View page = page(open("10003", 345678, 0), FragmentStatus.class);
        // Driver 10003 gets the other card, so its ids lack the underscore.
        idleUntil(() -> text(page, R.id.tv_name).equals("Samuel Okoro"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.lemoRotateLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.airportRotateLayout).getVisibility());
        // The profile id stays hidden on this card.
        assertEquals(View.GONE, page.findViewById(R.id.tv_profile_id).getVisibility());
        assertEquals("Pearl Limousine", text(page, R.id.tv_franchise_name));
        assertEquals("Nigeria", text(page, R.id.tv_nationality));
        assertEquals("345678", text(page, R.id.tv_permit_no));
        assertEquals("15-01-2017", text(page, R.id.tv_permit_issue_date));
        assertEquals(day(65), text(page, R.id.tv_permit_expiry_date));
        assertPhoto(page, R.id.image);
    }

    @Test
    public void renewalHistoryListsTheDatesOrSaysThereIsNone() {
        List<List<String>> rows = rows(page(open("10001", 123456, 1), FragmentRenewalHistory.class), R.id.rvHistory);
        assertEquals(2, rows.size());
        // Each row lists the issue date and one renewal period's start and end; the newest comes
        // first, and it ends on day(180), the expiry the card shows.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(List.of("10-04-2019", day(-185), day(180))));
        assertTrue(rows.get(1).toString(), rows.get(1).containsAll(List.of("10-04-2019", day(-550), day(-185))));

        View none = page(open("10004", 456789, 1), FragmentRenewalHistory.class);
        idleUntil(() -> none.findViewById(R.id.tv_no_history).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvHistory).getVisibility());
    }

    @Test
    public void suspensionsListTypeDatesStateAndReasonOrSayThereAreNone() {
        List<List<String>> rows = rows(page(open("10002", 234567, 2), FragmentSuspension.class), R.id.rvSuspension);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(List.of("Airport access suspension", day(-2), day(3),
                "Not Completed", "Overcharging a passenger")));
        rows = rows(page(open("10001", 123456, 2), FragmentSuspension.class), R.id.rvSuspension);
        // Driver 10001's single checked suspension is over, so it reads Completed.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(List.of(day(-60), day(-53), "Completed")));

        View none = page(open("10004", 456789, 2), FragmentSuspension.class);
        // A driver without suspensions gets the empty-state text instead of the list.
        idleUntil(() -> none.findViewById(R.id.tv_no_suspension).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvSuspension).getVisibility());
    }
}
