/*
 * Training menu screen. It shows the driver's permit number, slides its three menu blocks and
 * image in from different directions, and sends a tap on the certificates, schedule or
 * required-training block to the matching activity through the inherited changeActivity. It also
 * copies the session user and profile IDs into inherited fields and passes them to getCount. The
 * on-screen back control and the hardware back key both call the inherited backPressed, so they
 * behave the same.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityTraining extends BaseBackActivity {

    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_certificates)
    LinearLayout llCertificates;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.training));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Each view gets its own animation, and all four start together while onCreate is still
        // running.
        Animation slide_right = AnimationUtils.loadAnimation(this, R.anim.sliding_right);
        Animation slide_left = AnimationUtils.loadAnimation(this, R.anim.sliding_left);
        Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.sliding_up);
        Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.sliding_down);
        llCertificates.startAnimation(slide_right);
        llSchedule.startAnimation(slide_left);
        llTraining.startAnimation(slide_up);
        iv.startAnimation(slide_down);

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);

    }


    @OnClick(R.id.ll_certificates)
    public void onCertificatesClick() {
        changeActivity(ActivityCertificates.class);
    }

    @OnClick(R.id.ll_schedule)
    public void onScheduleClick() {
        changeActivity(ActivitySchedule.class);
    }

    @OnClick(R.id.ll_training)
    public void onTrainingClick() {
        changeActivity(ActivityRequiredTraining.class);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked(){
        backPressed();
    }

    /**
     * Replaces the default back handling so the hardware key follows the same path as rl_back,
     * without the two-press confirmation that the grievance screen uses.
     */
    @Override
    public void onBackPressed(){
        backPressed();
    }
}
