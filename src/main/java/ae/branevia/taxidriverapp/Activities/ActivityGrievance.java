/*
 * Shows the grievance screen: two tabs in a ViewPager, FragmentGrievanceSubmit first and
 * FragmentGrievanceStatus second, with the driver's permit number in the header. onCreate sets the
 * layout before initiateUI, which needs its views, and initiateUI then passes the session's user
 * and profile ids to getCount. The back button in the layout and the system back key both go to
 * backPressed.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.Fragment.FragmentGrievanceStatus;
import ae.branevia.taxidriverapp.Fragment.FragmentGrievanceSubmit;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Grievances: a tab to submit one and a tab with the status of those submitted.
 */
public class ActivityGrievance extends BaseBackActivity {

	@BindView(R.id.tv_permit_no)
	TextView tvPermitNo;
	@BindView(R.id.iv_bell)
	ImageView iv_bell;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grievance);
		initiateUI();
	}

	private void initiateUI() {

		setTitle("Grievance");
		// getPermitNo gives 0 when none has been saved, so the header then reads "0".
		tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		setupViewPager(viewPager);
		tabLayout.setupWithViewPager(viewPager);

		aguid = SessionUser.getUserId();
		profileId = SessionUser.getProfileId();
		getCount(aguid,profileId);
	}

	@OnClick(R.id.rl_back)
	public void OnBackClicked() {
		backPressed();
	}

	private void setupViewPager(ViewPager viewPager) {
		// Both fragments are made once here, and getItem hands out these same instances. The two
		// arrays are parallel, so a tab added to one needs its title at the same index in the
		// other.
		final Fragment[] fragments = {new FragmentGrievanceSubmit(), new FragmentGrievanceStatus()};
		final String[] titles = {getResources().getString(R.string.submit_grievance),
				getResources().getString(R.string.status)};
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}

	@Override
	public void onBackPressed() {
		backPressed();
	}
}
