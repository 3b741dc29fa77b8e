/*
 * Lists the driver's booked investigation schedules in a RecyclerView, or shows a "no schedule"
 * text instead. initiateUI hides both views, sets a vertical layout with a drop-down entry
 * animation, and, when online, asks APITask_InvestSchedule for the schedules. Each callback then
 * decides which of the two views to show: a non-empty list fills a new AdapterInvSchedule, while
 * an empty list, a plain string reply or a failure shows the text. getCount runs whether or not
 * the request was sent.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_InvestSchedule;
import ae.branevia.taxidriverapp.Adapters.AdapterInvSchedule;
import ae.branevia.taxidriverapp.Model.InvestSchedule;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

// to show the list of booked investigation profiles or schedules
public class ActivityInvestSchedule extends BaseBackActivity implements APITask_InvestSchedule.Listener {

    @BindView(R.id.rvSchedule)
    RecyclerView rvSchedule;

    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;

    /**
     * Empty-state label, shown in place of the list whenever there is nothing to display.
     */
    @BindView(R.id.tv_no_schedule)
    TextView tvNoSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invst_schedule);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.investigation_schedule));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both views start hidden, so neither shows until a response decides which one applies.
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.GONE);

        LinearLayoutManager managaer = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSchedule.setLayoutManager(managaer);

        // The layout animation runs when the adapter's rows are first laid out, so it must be set
        // before the adapter arrives.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_down);
        rvSchedule.setLayoutAnimation(controller);

        // When offline only a toast appears, and both views stay hidden.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            APITask_InvestSchedule schedule = new APITask_InvestSchedule(this, mActivity);
            schedule.getSchedules();
        } else {
            showToast("No Internet Connection");
        }

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);
    }

    @Override
    public void onListSuccess(ArrayList<InvestSchedule> schedules) {
        utils.hideProgress();
        // A new adapter is built for each successful response; a list of size 0 shows the
        // empty-state text.
        if (schedules.size() > 0) {
            AdapterInvSchedule invSchedule = new AdapterInvSchedule(this, schedules);
            rvSchedule.setAdapter(invSchedule);
            rvSchedule.setVisibility(View.VISIBLE);
            tvNoSchedule.setVisibility(View.GONE);
        } else {
            rvSchedule.setVisibility(View.GONE);
            tvNoSchedule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A string reply counts as having no schedules; its message is not shown.
     */
    @Override
    public void onStringSuccess(String msg) {
        utils.hideProgress();
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the server message is toasted and the empty state is shown.
     */
    @Override
    public void onFailure(String msg) {
        utils.hideProgress();
        showToast(msg);
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.VISIBLE);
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
