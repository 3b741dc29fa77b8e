/*
 * Shows the driver's submitted grievances in a vertical list, or a no-results message instead.
 * After the view is created, the fragment reads the user and profile ids from SessionUser.
 * initiateUI then hides both views and, if a network is available, shows progress and starts
 * APITask_GrievanceStatus with this fragment as listener. The reply arrives through
 * onSubmitSuccess or onSubmitFailure, and each of them hides the progress and makes exactly one of
 * the two views visible.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_GrievanceStatus;
import ae.branevia.taxidriverapp.Adapters.AdapterGrievanceStatus;
import ae.branevia.taxidriverapp.Model.GrievanceStatus;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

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

public class FragmentGrievanceStatus extends BaseFragment implements APITask_GrievanceStatus.Listener {


    @BindView(R.id.rv_grievanceStatusResults)
    RecyclerView rv_grievanceStatusResults;

    @BindView(R.id.tv_no_results)
    TextView tvNoResults;

    /**
     * Session ids captured in onViewCreated. They are read before initiateUI runs, because the
     * request sent there uses both.
     */
    String aguid;
    String profileId;


    public static FragmentGrievanceStatus newInstance() {
        return new FragmentGrievanceStatus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        initiateUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grievance_status, container, false);
    }


    private void initiateUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_grievanceStatusResults.setLayoutManager(layoutManager);

        // Both views start hidden, so neither an empty list nor the message shows before the reply
        // arrives. Without a network they stay hidden and only the toast appears.
        rv_grievanceStatusResults.setVisibility(View.GONE);
        tvNoResults.setVisibility(View.GONE);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_anim_down);
        rv_grievanceStatusResults.setLayoutAnimation(animation);

        if (utils.isNetworkAvailable()) {

            utils.showProgress();
            new APITask_GrievanceStatus(this, mActivity).GrievanceStatus(aguid, "GetDriverGrievances", profileId, 100);
        } else
            showToast("No Internet Connection");
    }

    @Override
    public void onSubmitSuccess(ArrayList<GrievanceStatus> statusList) {
        utils.hideProgress();

        // An empty result is treated like a failure: the list stays hidden and the no-results text
        // is shown. Each success builds a new adapter, which replaces any earlier one.
        if (statusList.size() > 0) {

            AdapterGrievanceStatus adapterGrievanceStatus = new AdapterGrievanceStatus(getContext(), statusList);
            rv_grievanceStatusResults.setAdapter(adapterGrievanceStatus);

            rv_grievanceStatusResults.setVisibility(View.VISIBLE);
            tvNoResults.setVisibility(View.GONE);
        } else {
            rv_grievanceStatusResults.setVisibility(View.GONE);
            tvNoResults.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSubmitFailure(String string) {
        // The failure text is not displayed, so the no-results message is the only feedback the
        // driver gets.
        utils.hideProgress();
        rv_grievanceStatusResults.setVisibility(View.GONE);
        tvNoResults.setVisibility(View.VISIBLE);
    }
}
