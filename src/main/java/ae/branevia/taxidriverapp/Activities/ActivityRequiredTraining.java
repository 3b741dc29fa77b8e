/*
 * Lists the trainings the driver still has to complete. initiateUI hides both the list and the
 * empty-state label, then requests the list through APITask_TrainingRequired. A non-empty list is
 * shown through AdapterTraining, while an empty list or a plain-string reply shows the label
 * instead. Both back paths call backPressed.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_TrainingRequired;
import ae.branevia.taxidriverapp.Adapters.AdapterTraining;
import ae.branevia.taxidriverapp.Model.Training;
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

public class ActivityRequiredTraining extends BaseBackActivity implements APITask_TrainingRequired.Listener {
    @BindView(R.id.rvTraining)
    RecyclerView rvTraining;
    @BindView(R.id.tv_no_training)
    TextView tvTraining;
    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.iv_bell) ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_training);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.required_training));
        tvPermitNo.setText(SessionUser.getPermitNo()+"");
        // Both views start hidden, so neither shows while loading or when there is no network.
        rvTraining.setVisibility(View.GONE);
        tvTraining.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTraining.setLayoutManager(llm);
        // The layout animation plays as the adapter's items are first laid out.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_bottom);
        rvTraining.setLayoutAnimation(controller);
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_TrainingRequired(this,mActivity).getRequiredTrainings();
        } else showToast("No Internet Connection");
        // aguid and profileId are not declared here, so these assign inherited fields; getCount
        // runs even without a network.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onSuccess(ArrayList<Training> list) {
        utils.hideProgress();
        // Zero items hides the list and shows the empty-state label instead of setting an empty
        // adapter.
        if (list.size()>0) {
            AdapterTraining adapter = new AdapterTraining(this,list);
            rvTraining.setAdapter(adapter);
            rvTraining.setVisibility(View.VISIBLE);
            tvTraining.setVisibility(View.GONE);
        }
        else {
            rvTraining.setVisibility(View.GONE);
            tvTraining.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String message) {
        utils.hideProgress();
        rvTraining.setVisibility(View.GONE);
        tvTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
