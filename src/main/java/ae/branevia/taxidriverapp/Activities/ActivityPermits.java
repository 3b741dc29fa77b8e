/*
 * Shows permit details as three swipeable tabs (status, renewal history and suspension), each a
 * fragment held by the inner ViewPagerAdapter. initiateUI sets the title and permit number, builds
 * the adapter, then links the TabLayout to the pager so each tab takes its label from the adapter.
 * It also passes the session ids to the inherited getCount.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.Fragment.FragmentRenewalHistory;
import ae.branevia.taxidriverapp.Fragment.FragmentStatus;
import ae.branevia.taxidriverapp.Fragment.FragmentSuspension;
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

public class ActivityPermits extends BaseBackActivity{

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
		setContentView(R.layout.activity_permit);
		initiateUI();
	}

	private void initiateUI() {

		setTitle(getResources().getString(R.string.permit));
		tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
		// The adapter is set before setupWithViewPager so the tabs are created from its three
		// titles.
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
		// Tab order follows the addFrag calls: position 0 is status, 1 is renewal history and 2 is
		// suspension.
		ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
		adapter.addFrag(new FragmentStatus(),getResources().getString(R.string.status));
		adapter.addFrag(new FragmentRenewalHistory(),getResources().getString(R.string.renew_history));
		adapter.addFrag(new FragmentSuspension(),getResources().getString(R.string.suspension));
		viewPager.setAdapter(adapter);
	}
	/**
	 * Keeps fragments and titles in two parallel lists; index i of each belongs to page i. Only
	 * addFrag adds to them, keeping both the same length.
	 */
	class ViewPagerAdapter extends FragmentPagerAdapter {
		private final List<Fragment> mFragmentList = new ArrayList<>();
		private final List<String> mFragmentTitleList = new ArrayList<>();

		public ViewPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		@Override
		public Fragment getItem(int position) {
			// A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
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
