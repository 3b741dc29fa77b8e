/*
 * Lists exam levels for the id passed in the starting Intent. initiateUI hides both the list and
 * the empty-state text, sets up a vertical RecyclerView with a slide-in layout animation, and,
 * when online, shows progress and starts APITask_Levels. The task reports back through the
 * Listener methods: a non-empty list becomes an AdapterLevels shown in the RecyclerView, and an
 * empty list, a string reply or a failure hides the list and shows the empty-state text. Tapping
 * an item calls OnClicked, which opens ActivityBookExam with that item's id.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Levels;
import ae.branevia.taxidriverapp.Adapters.AdapterLevels;
import ae.branevia.taxidriverapp.Model.Level;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class ActivityLevels extends BaseBackActivity implements APITask_Levels.Listener, AdapterLevels.Listener {

    @BindView(R.id.rvLevels)
    RecyclerView rvLevels;
    @BindView(R.id.tv_no_levels)
    TextView tvNoLevels;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;

    /**
     * Level id sent to the server; it stays 0 when the Intent carries no "id" extra.
     */
    private int id = 0;

    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        initiateUI();
    }

    private void initiateUI() {

        setTitle(getResources().getString(R.string.levels));
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));
        // Both views start hidden, so nothing but progress shows until a callback picks one. When
        // offline they stay hidden and only the toast appears.
        rvLevels.setVisibility(View.GONE);
        tvNoLevels.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rvLevels.setLayoutManager(linearLayoutManager);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_right);
        // The layout animation runs when the adapter's items are first laid out, so the rows slide
        // in once the task delivers them.
        rvLevels.setLayoutAnimation(controller);

        if (getIntent() != null) {
            // getIntExtra falls back to 0 when the extra is missing, so a launch without an id
            // still sends a request, for id 0.
            id = getIntent().getIntExtra("id", 0);
            Log.e(TAG, "initiateUI: " + id);
        }
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_Levels(this, mActivity).getLevels(id);
        } else {
            showToast("No Internet Connection");
        }

        //for notifications
        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        getCount(aguid, profileId);

    }

    @Override
    public void onListSuccess(ArrayList<Level> levels) {
        utils.hideProgress();
        // An empty list is treated like the other failure paths and shows the empty-state text.
        // With three levels, for example, the adapter gets all three and the list becomes visible.
        if (levels.size() > 0) {
            AdapterLevels adapterLevels = new AdapterLevels(this, levels);
            // Item taps come back to this activity through AdapterLevels.Listener, that is, to
            // OnClicked.
            adapterLevels.setOnClickListener(this);
            rvLevels.setAdapter(adapterLevels);
            rvLevels.setVisibility(View.VISIBLE);
            tvNoLevels.setVisibility(View.GONE);
        } else {
            rvLevels.setVisibility(View.GONE);
            tvNoLevels.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringSuccess(String message) {
        utils.hideProgress();
        rvLevels.setVisibility(View.GONE);
        tvNoLevels.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        rvLevels.setVisibility(View.GONE);
        tvNoLevels.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnClicked(int id, String examType) {
        Log.e(TAG, "OnClicked: " + examType + " " + id);
        Intent intent = new Intent(ActivityLevels.this, ActivityBookExam.class);
        intent.putExtra("id", id);
        startActivity(intent);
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
