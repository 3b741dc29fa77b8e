/*
 * Shows the car history list, with the permit number from the session. initiateUI hides both the
 * list and the empty-state text, sets up a vertical RecyclerView with a layout animation, and,
 * when online, starts APITask_CarHistory behind a progress indicator. Each of the three Listener
 * callbacks hides that indicator, then makes either the list or the "no history" text visible and
 * hides the other. The session ids go to getCount after the request is sent, and both ways back
 * use backPressed.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_CarHistory;
import ae.branevia.taxidriverapp.Adapters.AdapterHistory;
import ae.branevia.taxidriverapp.Model.History;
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

public class ActivityCarHistory extends BaseBackActivity implements APITask_CarHistory.Listener {

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_history);
        initiateUI();
    }


    private void initiateUI() {
        setTitle(getResources().getString(R.string.history));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both views stay hidden until a callback decides. If the device is offline, neither is
        // ever shown.
        rvHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);

        // The animation is attached before any adapter is set, so it applies when the rows first
        // appear.
        LayoutAnimationController controller = AnimationUtils
                .loadLayoutAnimation(this, R.anim.layout_anim_right);
        rvHistory.setLayoutAnimation(controller);

        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_CarHistory(this, mActivity).getCarHistory();
        } else {
            showToast("No Internet Connection");
        }

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        getCount(aguid, profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onSuccess(ArrayList<History> history) {
        utils.hideProgress();
        // For example, 5 entries build a new AdapterHistory and show the list, while 0 entries
        // show the empty text instead.
        if (history.size() > 0) {
            AdapterHistory adapterHistory = new AdapterHistory(this, history);
            rvHistory.setAdapter(adapterHistory);
            rvHistory.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStringSuccess(String response) {
        utils.hideProgress();
        rvHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        rvHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);
        showToast(error);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

}
