/*
 * Shows the driver's permit renewal history as a vertical list, or a no-history message when the
 * server returns nothing. Once the view exists, initUI hides both views, sets up the list and, if
 * a network is available, shows a progress indicator and starts APITask_PermitHistory with this
 * fragment as its listener. The request answers through onSuccess or onFailure, and each of them
 * hides the progress indicator and decides what the user sees.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_PermitHistory;
import ae.branevia.taxidriverapp.Adapters.AdapterRenewalHistory;
import ae.branevia.taxidriverapp.Model.Permit;
import ae.branevia.taxidriverapp.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;

/**
 * Registered as the listener of the permit history request, so the task reports back through
 * onSuccess and onFailure below.
 */
public class FragmentRenewalHistory extends BaseFragment implements APITask_PermitHistory.Listener{


    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;


    public static FragmentRenewalHistory newInstance() {
        FragmentRenewalHistory fragment = new FragmentRenewalHistory();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {


        // Both start hidden so neither the empty list nor the no-history text shows while the
        // request is pending; onSuccess then makes exactly one of them visible.
        rvHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false);
        rvHistory.setLayoutManager(layoutManager);

        // Without a network only a toast is shown and both views stay hidden, since no request is
        // made.
        if (utils.isNetworkAvailable()){
            utils.showProgress();
            new APITask_PermitHistory(this,mActivity).getPermitHistory();
        }
        else {
            showToast("No Internet Connection");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_renewal_history, container, false);
        return v;
    }





    @Override
    public void onSuccess(ArrayList<Permit> permitArrayList) {
        utils.hideProgress();
        // A null list and an empty list are handled alike: the list is hidden and the no-history
        // text is shown.
        if (permitArrayList != null){
            if (permitArrayList.size() > 0 ){
                rvHistory.setVisibility(View.VISIBLE);
                tvNoHistory.setVisibility(View.GONE);

                AdapterRenewalHistory adapterRenewalHistory = new AdapterRenewalHistory(mActivity, permitArrayList);
                // Set together with the adapter, so the rows use the layout_anim_down animation
                // when the list first lays them out.
                LayoutAnimationController animation = AnimationUtils
                        .loadLayoutAnimation(mActivity, R.anim.layout_anim_down);
                rvHistory.setLayoutAnimation(animation);
                rvHistory.setAdapter(adapterRenewalHistory);
            }else {
                rvHistory.setVisibility(View.GONE);
                tvNoHistory.setVisibility(View.VISIBLE);
            }
        }else {
            rvHistory.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }


    }

    /**
     * On failure both views keep the hidden state from initUI and only the error text appears, as
     * a toast.
     */
    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        showToast(error);
    }


}
