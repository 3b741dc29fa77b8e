/*
 * Shows the fine details screen. It sets the title and the session's permit number and passes the
 * session user and profile ids to the inherited getCount. Both the back area and the system back
 * button go through the inherited backPressed.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityFineDetail extends BaseBackActivity {
    @BindView(R.id.tv_permit_no) TextView tvPermitNo;
    @BindView(R.id.iv_bell) ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fine_detail);
        initiateUI();
    }

    private void initiateUI() {
        // This runs after setContentView, so the bound permit number view exists.
        setTitle(getResources().getString(R.string.fine_details));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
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
