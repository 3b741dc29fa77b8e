/*
 * Lists the available services and, when one is tapped, asks the server whether the driver may
 * take its exam before opening ActivityLevels for that service. Two requests share this activity
 * as listener: APITask_Service fills the list at start-up, and APITask_CheckExamEligible runs on
 * each tap. serviceId carries the tapped id across the asynchronous check, because the success
 * callback that opens the next screen receives only a message. Both tasks report errors to the
 * single onFailure.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_CheckExamEligible;
import ae.branevia.taxidriverapp.APITask.APITask_Service;
import ae.branevia.taxidriverapp.Adapters.AdapterServices;
import ae.branevia.taxidriverapp.Model.Service;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class ActivityService extends BaseBackActivity implements APITask_Service.Listener, AdapterServices.Listener, APITask_CheckExamEligible.Listener {

    @BindView(R.id.rvServices)
    RecyclerView rvServices;
    @BindView(R.id.tv_no_service)
    TextView tvNoService;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;
    /**
     * Zero until a service is tapped, and overwritten on every tap, so a success uses the most
     * recently tapped id.
     */
    private int serviceId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.select_service));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        rvServices.setVisibility(View.GONE);
        tvNoService.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvServices.setLayoutManager(layoutManager);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_right);
        rvServices.setLayoutAnimation(layoutAnimationController);

        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_Service(this, mActivity).getServices();
        } else {
            showToast("No Internet Connection");
        }
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        // getCount runs with the session ids even when no service request was sent.
        getCount(aguid, profileId);
    }


    @Override
    public void onListSuccess(ArrayList<Service> serviceArrayList) {
        utils.hideProgress();
        // Only a non-empty list gets an adapter, and this activity becomes its click listener,
        // which routes taps to OnClicked.
        if (serviceArrayList.size() > 0) {
            AdapterServices adapterServices = new AdapterServices(this, serviceArrayList);
            adapterServices.setOnClickListener(this);
            rvServices.setAdapter(adapterServices);
            rvServices.setVisibility(View.VISIBLE);
            tvNoService.setVisibility(View.GONE);
        } else {
            rvServices.setVisibility(View.GONE);
            tvNoService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String result) {
        utils.hideProgress();
        rvServices.setVisibility(View.GONE);
        tvNoService.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String message) {
        utils.hideProgress();

        Intent intent = new Intent(this,ActivityLevels.class);
        intent.putExtra("id",serviceId);
        startActivity(intent);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        if (rvServices.getAdapter() == null) {
            rvServices.setVisibility(View.GONE);
            tvNoService.setVisibility(View.VISIBLE);
        }
        showToast(message);
    }

    @Override
    public void OnClicked(int id, String name) {
        Log.e(TAG, "OnClicked: "+name+" "+id);
        serviceId = id;
        // The dialog stays up until onSuccess or onFailure answers the eligibility check.
        utils.showProgress();
        new APITask_CheckExamEligible(this,mActivity).checkExamEligible(id);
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
