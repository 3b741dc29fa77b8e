/*
 * Shows the signed-in driver's training schedule as an animated vertical list, fetched once when
 * the screen opens. initiateUI fills in the permit number from SessionUser, hides both the list
 * and the empty-state text, and then starts APITask_TrainingSchedule with this activity as its
 * listener. Each of the three listener callbacks closes the progress dialog and leaves exactly one
 * of rvSchedules or tvSchedules visible. Only a non-empty list makes the RecyclerView appear.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_TrainingSchedule;
import ae.branevia.taxidriverapp.Adapters.AdapterSchedule;
import ae.branevia.taxidriverapp.Model.Schedule;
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

public class ActivitySchedule extends BaseBackActivity implements APITask_TrainingSchedule.Listener {

    @BindView(R.id.rvSchedules)
    RecyclerView rvSchedules;
    @BindView(R.id.tv_no_schedule)
    TextView tvSchedules;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initiateUI reads and sets up views from this layout, so it must run after
        // setContentView.
        setContentView(R.layout.activity_schedule);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.schedule));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both views start hidden, so nothing shows until a callback chooses between the list and
        // the empty-state text.
        rvSchedules.setVisibility(View.GONE);
        tvSchedules.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rvSchedules.setLayoutManager(layoutManager);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_down);
        rvSchedules.setLayoutAnimation(layoutAnimationController);

        if (utils.isNetworkAvailable()) {
            // The dialog opens only when a request is actually sent, because only the callbacks
            // hide it.
            utils.showProgress();
            new APITask_TrainingSchedule(this, mActivity).getSchedules();
        } else {
            showToast("No Internet Connection");
        }
        // getCount runs with the session ids whether or not the schedule request was sent.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onSuccess(ArrayList<Schedule> scheduleArrayList) {
        utils.hideProgress();
        // An empty list leads to the same state as a failure, without the toast: list hidden,
        // empty-state text shown.
        if (scheduleArrayList.size()>0){
            AdapterSchedule adapter = new AdapterSchedule(this, scheduleArrayList);
            rvSchedules.setAdapter(adapter);
            rvSchedules.setVisibility(View.VISIBLE);
            tvSchedules.setVisibility(View.GONE);
        }else {
            rvSchedules.setVisibility(View.GONE);
            tvSchedules.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String result) {
        utils.hideProgress();
        rvSchedules.setVisibility(View.GONE);
        tvSchedules.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        rvSchedules.setVisibility(View.GONE);
        tvSchedules.setVisibility(View.VISIBLE);
        showToast(message);
    }

    @Override
    public void onBackPressed() {
       backPressed();
    }
}
