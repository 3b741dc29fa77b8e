/*
 * Lists the driver's certificates in a vertical RecyclerView with a slide-in layout animation, or
 * shows a no-certificates message instead. Both views start hidden, so only the progress indicator
 * shows until APITask_GetCertificates answers. onSuccess then shows exactly one of the two views,
 * while a string reply or a failure shows the message, and a failure also shows a toast. Without a
 * network no request is made and both views stay hidden.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_GetCertificates;
import ae.branevia.taxidriverapp.Adapters.AdapterCertificates;
import ae.branevia.taxidriverapp.Model.Certificate;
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

public class ActivityCertificates extends BaseBackActivity implements APITask_GetCertificates.Listener {

    @BindView(R.id.rvCertificates)
    RecyclerView rvCertificates;
    @BindView(R.id.tvNoCertificates)
    TextView tvNoCertificates;
    @BindView(R.id.iv_bell) ImageView iv_bell;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.certificates));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rvCertificates.setLayoutManager(layoutManager);
        rvCertificates.setVisibility(View.GONE);
        tvNoCertificates.setVisibility(View.GONE);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_right);
        // The animation is set before any adapter exists, so it plays when the items are first
        // laid out after onSuccess attaches one.
        rvCertificates.setLayoutAnimation(animation);
        if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_GetCertificates(this,mActivity).getCertificates();
        }else {
            showToast("No Internet Connection");
        }
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid,profileId);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked(){
        backPressed();
    }

    @Override
    public void onSuccess(ArrayList<Certificate> certificates) {
        // An empty list is handled like a string reply, by showing the message; a non-empty one
        // gets a newly built adapter on each success.
        if (certificates.size() >0){
            rvCertificates.setVisibility(View.VISIBLE);
            tvNoCertificates.setVisibility(View.GONE);
            AdapterCertificates adapter = new AdapterCertificates(this,certificates);
            rvCertificates.setAdapter(adapter);
        }else {
            rvCertificates.setVisibility(View.GONE);
            tvNoCertificates.setVisibility(View.VISIBLE);
        }
        utils.hideProgress();
    }

    /**
     * A string reply is treated as having no certificates: the message is shown, and no toast.
     */
    @Override
    public void onStringSuccess(String response) {
        utils.hideProgress();
        rvCertificates.setVisibility(View.GONE);
        tvNoCertificates.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        rvCertificates.setVisibility(View.GONE);
        tvNoCertificates.setVisibility(View.VISIBLE);
        showToast(message);
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }
}
