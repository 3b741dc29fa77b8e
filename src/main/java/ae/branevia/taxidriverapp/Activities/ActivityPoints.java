/*
 * Shows the driver's points in a tabbed ViewPager with a single tab, black points, supplied by
 * FragmentBlackPoints through the inner ViewPagerAdapter. initiateUI sets the title and the permit
 * number from SessionUser, then wires the pager and tabs. It also passes the session ids to the
 * inherited getCount.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.Fragment.FragmentBlackPoints;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ActivityPoints extends BaseBackActivity{
	@BindView(R.id.tv_permit_no)
	TextView tvPermitNo;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.iv_bell)
	ImageView iv_bell;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_points);
		initiateUI();
	}

	private void initiateUI() {

		// The title is a fixed literal, not read from string resources as the tab title is.
		setTitle("Points");
		tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
		setupViewPager(viewPager);
		// Runs after setAdapter inside setupViewPager, so the single tab takes its label from
		// getPageTitle.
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
		ActivityPoints.ViewPagerAdapter adapter = new ActivityPoints.ViewPagerAdapter(getSupportFragmentManager());
		adapter.addFrag(new FragmentBlackPoints(),getResources().getString(R.string.black_points));
		viewPager.setAdapter(adapter);
	}

	/**
	 * Same shape as the adapter in ActivityPermits: two parallel lists indexed by page, filled
	 * only through addFrag. With one fragment added, getCount returns 1 and only position 0 is
	 * valid.
	 */
	class ViewPagerAdapter extends FragmentPagerAdapter {
		private final List<Fragment> mFragmentList = new ArrayList<>();
		private final List<String> mFragmentTitleList = new ArrayList<>();

		public ViewPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragmentList.get(position);
		}

		@Override
		public int getCount() {
			return mFragmentList.size();
		}

		public void addFrag(Fragment fragment, String title) {
			mFragmentList.add(fragment);
			mFragmentTitleList.add(title);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mFragmentTitleList.get(position);
		}
	}

	@Override
	public void onBackPressed() {
		backPressed();
	}


}
