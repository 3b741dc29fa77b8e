/*
 * Exam results screen that hosts a ViewPager. The pager's page count comes from a TabLayout that
 * is given exactly one tab. Tab selection moves the pager, and pager swipes update the tab through
 * TabLayoutOnPageChangeListener, which keeps the two in step in both directions. initiateUI fills
 * in the title and permit number and asks the base activity for the notification count.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.Adapters.PagerAdapter;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityExamResults extends BaseBackActivity {

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_results);
        // Runs after setContentView so the bound permit text view exists.
        initiateUI();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The adapter is sized from getTabCount, so tabs must be added before the adapter is
        // built; with the single tab here the count passed is 1.
        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final PagerAdapter adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only selection has an effect: the unselect and reselect callbacks are empty, so tapping
        // the current tab again does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.exam_results));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));

        // aguid and profileId are base-activity fields that getCount relies on.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);

    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {

        backPressed();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

}
