/*
 * Acts as a menu for the car screens. It shows the permit number, starts animations on the profile
 * panel, the history panel and the image, and opens ActivityCarProfile or ActivityCarHistory when
 * a panel is tapped. Like the other screens in this package, it passes the session ids to getCount
 * and sends both ways back through backPressed.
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

public class ActivityCar extends BaseBackActivity {

    @BindView(R.id.ll_car_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.car));

        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));

        // Three separate Animation objects are loaded so that each view runs its own animation.
        // All three start immediately in initiateUI.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.sliding_right);
        Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.sliding_left);
        Animation myAnim3 = AnimationUtils.loadAnimation(this, R.anim.sliding_up);

        llProfile.startAnimation(myAnim);
        llHistory.startAnimation(myAnim2);
        iv.startAnimation(myAnim3);

        // The ids come from the session and are set before getCount reads them.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        getCount(aguid, profileId);
    }

    @Override
    @OnClick(R.id.ll_car_profile)
    public void OnClickProfile() {
        // changeActivity receives the class of the screen to open.
        changeActivity(ActivityCarProfile.class);
    }

    @OnClick(R.id.ll_history)
    public void OnClickHistory() {
        changeActivity(ActivityCarHistory.class);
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
