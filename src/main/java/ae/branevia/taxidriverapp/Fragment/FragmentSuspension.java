/*
 * Loads a list of Suspension records through APITask_PermitSuspension and shows them in a vertical
 * RecyclerView. When nothing comes back, it shows an empty-state text instead. onCreateView
 * inflates the layout, then onViewCreated runs initUI, which sets up and hides the list and starts
 * the request only when a network is available. The request answers through the Listener callbacks
 * onSuccess or onFailure, and each of them hides the progress indicator that initUI showed.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_PermitSuspension;
import ae.branevia.taxidriverapp.Adapters.AdapterSuspension;
import ae.branevia.taxidriverapp.Model.Suspension;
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

public class FragmentSuspension extends BaseFragment implements APITask_PermitSuspension.Listener {

    /**
     * FragmentSuspension_ViewBinding fills both view fields from the inflated layout, so they stay
     * package-visible and non-final.
     */
    @BindView(R.id.rvSuspension)
    RecyclerView rvSuspension;
    @BindView(R.id.tv_no_suspension)
    TextView tv_no_suspension;

    public FragmentSuspension() {
// Required empty public constructor
    }
    /**
     * No arguments bundle is set, so the fragment needs nothing from its caller.
     */
    public static FragmentSuspension newInstance() {
        FragmentSuspension fragment = new FragmentSuspension();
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
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSuspension.setLayoutManager(mLayoutManager);
        // The list starts hidden, so nothing shows until onSuccess picks between the list and the
        // empty-state text.
        rvSuspension.setVisibility(View.GONE);
        // The animation is attached before any adapter, so it applies when onSuccess first fills
        // the list.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_anim_right);
        rvSuspension.setLayoutAnimation(controller);
        if(utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_PermitSuspension(this, mActivity).getPermitSuspension();
        }else {
            // No request starts on this path and no progress is shown, so the list stays hidden.
            showToast("No Internet Connection");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_suspension, container, false);
    }
    @Override
    public void onSuccess(ArrayList<Suspension> list) {
        utils.hideProgress();
        // A null list and an empty list both take the empty-state branch. For example, three
        // records make the list visible and all three go to a new AdapterSuspension.
        if(list != null && list.size()> 0){
            rvSuspension.setVisibility(View.VISIBLE);
            tv_no_suspension.setVisibility(View.GONE);
            AdapterSuspension adapter = new AdapterSuspension(getActivity(), list);
            rvSuspension.setAdapter(adapter);
        }else{
            tv_no_suspension.setVisibility(View.VISIBLE);
            rvSuspension.setVisibility(View.GONE);
        }
    }
    @Override
    public void onFailure(String msg) {
        // The list stays hidden on failure, and the message is shown only as a toast.
        utils.hideProgress();
        showToast(msg);
    }
}
