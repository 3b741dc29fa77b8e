/*
 * Shows the investigation menu screen. After the layout is set, initiateUI titles the page, fills
 * the permit number from SessionUser, slides the two menu rows and the image into view, and asks
 * the base class for the notification count. Tapping a row opens the booking or schedule screen
 * through changeActivity. The toolbar back view and the system back key both go through
 * backPressed.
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

public class ActivityInvestigation extends BaseBackActivity {

    @BindView(R.id.ll_bookInvestigation)
    LinearLayout llBookInvestigation;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigation);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.investigation));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));

        Animation animationR = AnimationUtils.loadAnimation(this, R.anim.sliding_right);
        Animation animationL = AnimationUtils.loadAnimation(this, R.anim.sliding_left);
        Animation animationUp = AnimationUtils.loadAnimation(this, R.anim.sliding_up);
        // Each animation is loaded once and started at once: the book row slides from the right,
        // the schedule row from the left, and the image upward.
        llBookInvestigation.startAnimation(animationR);
        llSchedule.startAnimation(animationL);
        iv.startAnimation(animationUp);

        //for notifications
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        // aguid and profileId are inherited fields; they are filled from the session first so
        // getCount asks for the current user's and profile's count.
        getCount(aguid, profileId);
    }

    @OnClick(R.id.ll_bookInvestigation)
    public void OnBookInvestigation() {
        changeActivity(ActivitiesBookInvestigation.class);
    }

    @OnClick(R.id.ll_schedule)
    public void onScheduleClick() {
        changeActivity(ActivityInvestSchedule.class);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onBackPressed() {
        // Sending the system back key through backPressed makes it behave the same as tapping
        // rl_back.
        backPressed();
    }
}
