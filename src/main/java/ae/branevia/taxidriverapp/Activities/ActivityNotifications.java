/*
 * Shows the user's notifications and lets them clear all of them. onCreate looks up the
 * empty-state text and the clear area by hand, hides the list and the empty text, then runs
 * initiateUI. That method reads the session ids, starts APITask_GetNotifications when online, and
 * builds the ApiService used later for clearing. The task answers through onSubmitSuccess or
 * onFailure. Only onSubmitSuccess attaches the clear handler, which confirms in a dialog, calls
 * the clear endpoint and, on a non-null reply, empties the list, refreshes the count and leaves
 * the screen. onResume refreshes the count on each return to the screen.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_GetNotifications;
import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Adapters.AdapterNotifications;
import ae.branevia.taxidriverapp.Model.Notifications;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNotifications extends BaseBackActivity implements APITask_GetNotifications.Listener {

    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    TextView tvSchedules;
    String name;
    /**
     * Declared here, so this activity's own getCount calls use these fields, filled in initiateUI.
     */
    String aguid, profileId;
    AdapterNotifications adapterNotifications;
    /**
     * Keeps the last non-empty list received; an empty reply leaves it unchanged.
     */
    private List<Notifications> notificationsArrayList;
    @BindView(R.id.iv_bell)
    public
    ImageView iv_bell;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    ApiService apiService;

    /**
     * Holds the clear control; it is hidden when the session count is 0.
     */
    LinearLayout clear_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        tvSchedules = (TextView) findViewById(R.id.tv_no_results);

        clear_layout = (LinearLayout) findViewById(R.id.clear_layout);

        // Both views start hidden, so until the task answers only the progress indicator shows.
        // When offline, neither the list nor the empty text ever appears.
        rvNotifications.setVisibility(View.GONE);
        tvSchedules.setVisibility(View.GONE);
        initiateUI();
    }

    private void initiateUI() {
        setTitle(getResources().getString(R.string.notifications));


        // A language value of "0" selects the English name; any other value selects the Arabic
        // one.
        if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
            name = SessionUser.getNameEn();
        } else {
            name = SessionUser.getNameAr();
        }
        tvPermitNo.setText(String.valueOf(SessionUser.getPermitNo()));

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rvNotifications.setLayoutManager(linearLayoutManager);
        if (utils.isNetworkAvailable()) {
           utils.showProgress();
            new APITask_GetNotifications(this, mActivity).getNotifications();
        } else {
            showToast("No Internet Connection");
        }
        // apiService is created after the list request has started, but it is used only from the
        // clear dialog, which can open only after onSubmitSuccess.
        apiService = ApiClient.createService(ApiService.class);

        // With a count of 0 the clear area is hidden; any other count leaves its visibility as the
        // layout sets it.
        if (SessionUser.getCount() == 0) {
            clear_layout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_back)
    public void OnBackClicked() {
        backPressed();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    @Override
    public void onSubmitSuccess(final List<Notifications> notificationsBeans) {
        utils.hideProgress();
        // An empty result shows the empty-state text but still reaches the clear handler below.
        if (notificationsBeans.size() > 0) {
            notificationsArrayList = notificationsBeans;
            // The adapter gets the same list that the clear callback later empties, so
            // notifyDataSetChanged there redraws it as empty.
            adapterNotifications = new AdapterNotifications(this, (ArrayList<Notifications>) notificationsBeans);
            rvNotifications.setAdapter(adapterNotifications);
            rvNotifications.setVisibility(View.VISIBLE);
            tvSchedules.setVisibility(View.GONE);
        } else {
            rvNotifications.setVisibility(View.GONE);
            tvSchedules.setVisibility(View.VISIBLE);
        }

        // The clear handler is attached only here, so iv_clear does nothing until a load succeeds,
        // and nothing after onFailure. Each successful load attaches it again.
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNotifications.this);
                builder.setTitle("Please Confirm");
                builder.setMessage("Are you sure you want to clear all the notifications?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The clear call uses this activity's aguid and profileId together with
                        // the fixed value -9999, and runs asynchronously through Retrofit's
                        // enqueue.
                        Call<String> call = apiService.clearNotificationReadStatus(aguid, -9999, profileId);
                        call.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                Log.d("AdapterNotifications", "onResponse: " + response.code());
                                Log.d("AdapterNotifications", "rawResponse: " + response.raw().toString());
                                // Only a non-null body counts as success: the body is shown as a
                                // toast, the list is emptied, the count is refreshed and the
                                // screen closes. A null body, as with a non-2xx reply, leaves
                                // everything unchanged and gives no message.
                                if (response.body() != null) {
                                    Toast.makeText(getApplicationContext(), response.body(), Toast.LENGTH_LONG).show();
                                    notificationsBeans.clear();
                                    getCount(aguid, profileId);
                                    if (adapterNotifications != null)
                                        adapterNotifications.notifyDataSetChanged();
                                    backPressed();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                Log.d("AdapterNotifications", "onFailure: " + t.getMessage());
                                showToast("oops! Please try again!");
                            }
                        });
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; no request is made.
                        dialog.cancel();
                    }
                });

                // Create the AlertDialog
                builder.show();
            }
        });
    }

    @Override
    public void onFailure(String error) {
        // The error string from the task is shown as is, and the empty-state text replaces the
        // list.
        utils.hideProgress();
        showToast(error);
        rvNotifications.setVisibility(View.GONE);
        tvSchedules.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so aguid and profileId are already set; this refreshes the
        // count each time the user returns to the screen.
        getCount(aguid, profileId);
    }
}
