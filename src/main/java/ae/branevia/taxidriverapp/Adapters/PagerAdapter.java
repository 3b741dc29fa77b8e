/*
 * Gives each tab a new ExamResultsFragment, so every page is the same results screen; the caller
 * fixes the number of tabs.
 */
package ae.branevia.taxidriverapp.Adapters;

import ae.branevia.taxidriverapp.Fragment.ExamResultsFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The pages of ActivityExamResults, one per tab: the exam results.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored. The state adapter may call this again for a page it has
        // destroyed, and each call returns a fresh fragment.
        return new ExamResultsFragment();
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
