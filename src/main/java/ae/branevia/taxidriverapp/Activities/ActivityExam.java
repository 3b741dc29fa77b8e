/*
 * Exam menu screen. On creation it shows the session's permit number, slides the exam and results
 * tiles in from opposite sides, and requests the notification count through the inherited
 * getCount. Tapping a tile opens either the service screen or the results screen. The on-screen
 * back row and system back both go through backPressed. The eligibility callbacks hide the
 * progress indicator, then either open the booking screen or show the failure message.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_CheckExamEligible;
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

public class ActivityExam extends BaseBackActivity implements APITask_CheckExamEligible.Listener {

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.ll_results)
    LinearLayout llResults;
    @BindView(R.id.ll_exam)
    LinearLayout llExam;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        initiateUI();
    }

    /**
     * The animations start on bound views, so this must run after setContentView has bound them.
     */
    private void initiateUI() {
        setTitle(getResources().getString(R.string.exam));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        Animation animRightAnimation = AnimationUtils.loadAnimation(this, R.anim.sliding_right);
        Animation animLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.sliding_left);
        Animation animUpAnimation = AnimationUtils.loadAnimation(this, R.anim.sliding_up);
        llExam.startAnimation(animRightAnimation);
        llResults.startAnimation(animLeftAnimation);
        iv.startAnimation(animUpAnimation);

        // aguid and profileId are not declared here, so they are fields of the base activity, and
        // getCount reads them.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {

        backPressed();
    }

    @OnClick(R.id.ll_exam)
    public void onBookExamClick() {
        changeActivity(ActivityService.class);
    }

    @OnClick(R.id.ll_results)
    public void onExamResultsClick(){
        changeActivity(ActivityExamResults.class);
    }


    /**
     * Eligibility is confirmed, so the progress indicator is hidden before moving on to the
     * booking screen.
     */
    @Override
    public void onSuccess(String message) {
        utils.hideProgress();
        changeActivity(ActivityBookExam.class);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    /**
     * System back takes the same backPressed path as the on-screen back row.
     */
    @Override
    public void onBackPressed() {
        backPressed();
    }



}
