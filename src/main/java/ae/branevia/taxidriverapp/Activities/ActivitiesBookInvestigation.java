/*
 * Shows the driver's permit number and a list of investigation schedules fetched from the server.
 * initiateUI hides both the list and the empty-state text, sets up a vertical RecyclerView with a
 * layout animation, and starts APITask_Investigations when the network is available. The task
 * reports back through one of three Listener callbacks. Each callback hides the progress
 * indicator, then makes either the list or the empty-state text visible and hides the other. The
 * toolbar back view and the system back button both go through backPressed.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Investigations;
import ae.branevia.taxidriverapp.Adapters.AdapterInvestigations;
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

public class ActivitiesBookInvestigation extends BaseBackActivity implements APITask_Investigations.Listener {

    @BindView(R.id.rvSchedule)
    RecyclerView rvSchedule;
    @BindView(R.id.tv_no_schedule)
    TextView tvNoSchedule;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_investigation);
        initiateUI();
    }


    private void initiateUI() {
        setTitle(getResources().getString(R.string.book_investigation));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both views start hidden so that nothing shows until a callback picks one. If there is no
        // network, no callback runs and both stay hidden.
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSchedule.setLayoutManager(layoutManager);

        LayoutAnimationController controller = AnimationUtils
                .loadLayoutAnimation(this, R.anim.layout_anim_down);
        rvSchedule.setLayoutAnimation(controller);


        // Progress is shown only when the request is actually sent, so every callback that hides
        // it pairs with this call.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_Investigations(this, mActivity).getInvestigations();
        } else {
            showToast("No Internet Connection");
        }

        // aguid and profileId are inherited fields. They are filled from the session just before
        // getCount receives them, and this runs whether or not the schedule request was sent.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        getCount(aguid, profileId);
    }

    @Override
    public void onListSuccess(ArrayList<InvestSchedule> investSchedules) {
        utils.hideProgress();
        // A new adapter is built on every success. For example, a list of 3 schedules shows the
        // list and hides the empty text, while 0 schedules falls to the else branch.
        if (investSchedules.size() > 0) {
            AdapterInvestigations adapter = new AdapterInvestigations(this, investSchedules);
            rvSchedule.setAdapter(adapter);
            rvSchedule.setVisibility(View.VISIBLE);
            tvNoSchedule.setVisibility(View.GONE);
        } else {
            rvSchedule.setVisibility(View.GONE);
            tvNoSchedule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String responsestr) {
        utils.hideProgress();
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String responsestr) {
        utils.hideProgress();
        showToast(responsestr);
        rvSchedule.setVisibility(View.GONE);
        tvNoSchedule.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    /**
     * System back uses the same backPressed as the toolbar back view, so both ways out behave
     * alike.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }
}
