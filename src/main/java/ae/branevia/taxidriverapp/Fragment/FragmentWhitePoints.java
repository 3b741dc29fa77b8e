/*
 * Requests white points through APITask_WhitePoints once the view exists and shows the count as
 * the rating of a RatingBar. initUI shows progress and starts the request only when a network is
 * available. onSuccess or onFailure then hides that progress.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_WhitePoints;
import ae.branevia.taxidriverapp.Model.WhitePoints;
import ae.branevia.taxidriverapp.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.BindView;

import java.util.ArrayList;

public class FragmentWhitePoints extends BaseFragment implements APITask_WhitePoints.Listener {

    /**
     * FragmentWhitePoints_ViewBinding fills this field from the inflated layout.
     */
    @BindView(R.id.rb)
    RatingBar rb;


    public FragmentWhitePoints() {
// Required empty public constructor
    }
    public static FragmentWhitePoints newInstance() {
        FragmentWhitePoints fragment = new FragmentWhitePoints();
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
        if(utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_WhitePoints(this, mActivity).getWhitePoints();
        }else {
            // No request starts here, so the rating bar keeps the value from its layout.
            showToast("No Internet Connection");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_whitepoints, container, false);
    }
    @Override
    public void onSuccess(ArrayList<WhitePoints> list) {
        utils.hideProgress();
        // Only the first element is read. For example, a first entry with 3 points sets the rating
        // to 3.0, and any later entries are ignored.
        int WHITE_POINTS = list.get(0).getWHITE_POINTS();
        rb.setRating(WHITE_POINTS);

    }
    @Override
    public void onFailure(String msg){
        utils.hideProgress();
        showToast(msg);
    }
}
