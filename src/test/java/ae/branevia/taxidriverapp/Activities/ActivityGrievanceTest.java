/*
 * Checks the three ways into the grievance screen, then the screen's own layout. The three ways
 * are the home tile, a home intent carrying a "screen" extra as a push would, and a tap on a
 * notification. Each entry is judged by the class name of the next activity Robolectric recorded
 * as started, so that start must be read right after the action that caused it.
 */
package ae.branevia.taxidriverapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.ServerTest;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActivityGrievanceTest extends ServerTest {
    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue. Each call
     * therefore reads the start that followed the last one read.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tilePushAndNotificationOpenTheGrievanceScreenWithItsTwoPages() {
        signedInAs("10003", 345678);
        Activity home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        click(home.findViewById(R.id.ll_grievance));
        assertEquals(ActivityGrievance.class.getName(), started(home));

        // No click follows, so the home screen itself must read the "screen" extra during setup
        // and start the grievance screen.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ActivityHome.class).putExtra("screen", "Grievance");
        assertEquals(ActivityGrievance.class.getName(), started(Robolectric.buildActivity(ActivityHome.class, push).setup().get()));

        // driver 10003's unread notifications, newest first: a complaint, then the grievance answer (57105)
        Activity notifications = Robolectric.buildActivity(ActivityNotifications.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        // The notification list fills asynchronously, so the test waits until the second row has a
        // view holder before clicking it.
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ActivityGrievance.class.getName(), started(notifications));

        Activity grievance = Robolectric.buildActivity(ActivityGrievance.class).setup().get();
        // The permit number shown comes from the session that signedInAs set up, 345678 here.
        assertEquals("345678", ((TextView) grievance.findViewById(R.id.tv_permit_no)).getText().toString());
        TabLayout tabs = grievance.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Submit Grievance", tabs.getTabAt(0).getText().toString());
        assertEquals("Status", tabs.getTabAt(1).getText().toString());
        assertNotNull(grievance.findViewById(R.id.b_submit));
        assertNotNull(grievance.findViewById(R.id.rv_grievanceStatusResults));
    }
}
