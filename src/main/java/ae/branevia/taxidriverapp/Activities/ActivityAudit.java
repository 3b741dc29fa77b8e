/*
 * Shows the audit screen. It sets the title, passes the session user and profile ids to the
 * inherited getCount, and sends both toolbar back and system back through backPressed. It makes no
 * request of its own.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

public class ActivityAudit extends BaseBackActivity {

    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.audit));

        // The ids are read from the session each time the screen is created, before getCount runs.
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        getCount(aguid, profileId);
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
