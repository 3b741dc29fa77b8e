/*
 * Base activity that applies the saved UI language at creation and offers small helpers for
 * toasts, starting activities and drawing under the status bar. It also keeps the launcher badge
 * in step with the server's notification count. onCreate reads the user and profile ids from
 * SessionUser once and builds the API service. Timers started in onCreate and onResume (stopped in
 * onDestroy and onPause) then call getCount every second from a timer thread. Each good response
 * stores the count in SessionUser and sets or clears the launcher badge.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Model.NotificationCount;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.CountBadge;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
    protected static final String TAG = Utils.makeLogTag(BaseActivity.class);
    /**
     * Holds this same instance; the helpers below use it as the Intent and Utils context.
     */
    public Activity mActivity;
    public Utils utils;
    /**
     * Optional binding: a layout without an iv_bell view still binds and leaves this field null.
     */
    @Nullable
    @BindView(R.id.iv_bell)
    ImageView iv_bell;

    ApiService apiService;
    int count;
    CountBadge.Factory ovalFactory;
    /**
     * Set only in onCreate, so the polling keeps using these ids until the activity is created
     * again.
     */
    String aguid, profileId;
    /**
     * The polling timers: the one from onCreate runs until onDestroy, the one from onResume until
     * onPause.
     */
    Timer timer, resumeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        utils = new Utils(mActivity);
        // Only "0" (English) and "1" (Arabic) switch the locale; any other stored value leaves the
        // current locale as it is.
        if (SessionUser.getLanguage().equals("0")) {
            SessionUser.saveLanguage("0");
            utils.changeToEnglish();
        } else if (SessionUser.getLanguage().equals("1")) {
            SessionUser.saveLanguage("1");
            utils.changeToArabic();
        }

        aguid = SessionUser.getUserId();
        profileId = SessionUser.getProfileId();
        apiService = ApiClient.createService(ApiService.class);
        ovalFactory = new CountBadge.Factory(this, BadgeShape.circle(.6f, Gravity.TOP | Gravity.END));

        // Poll the notification count every second
        (timer = new Timer()).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getCount(aguid, profileId);
            }
        },0,1000);
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to come after inflation so ButterKnife can find the views, and subclasses
        // get their fields bound just by calling setContentView.
        ButterKnife.bind(this);
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public void changeActivity(Class className) {
        startActivity(new Intent(mActivity, className));
    }

    public void DisableStatusBar() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; before
        // Lollipop the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * enqueue returns at once and Retrofit on Android delivers the callback later on the main
     * thread, so the calling timer thread never waits on the network.
     */
    public void getCount(String aguid, String profileId) {
        apiService.getNotificationsCount(aguid, "GetNotificationCount",profileId).enqueue(new Callback<ArrayList<NotificationCount>>() {
            @Override
            public void onResponse(Call<ArrayList<NotificationCount>> call, Response<ArrayList<NotificationCount>> response) {
                int status = response.code();
                Log.d(TAG, "onResponse: " + status);
                // A null or empty body, as with an error response, is ignored and the last count
                // stays in place; only the first element's NTFCNT is read.
                if (response.body() != null && !response.body().isEmpty()) {
                    count = response.body().get(0).getNTFCNT();
                    Log.d(TAG, "notification count: " + count);
                    SessionUser.setCount(count);
                    // Zero clears the launcher badge rather than showing 0; for example 3 shows a
                    // 3, and a later 0 removes the badge.
                    if (count == 0) {
                        ShortcutBadger.removeCount(getBaseContext());

                    } else {
                        ShortcutBadger.applyCount(getBaseContext(), count);
                    }
                }

            }

            @Override
            public void onFailure(Call<ArrayList<NotificationCount>> call, Throwable t) {
                // Failures are only logged; the next timer tick sends the request again.
                Log.d(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This timer runs alongside the one from onCreate until onPause, and both call getCount
        // with the ids read there.
        (resumeTimer = new Timer()).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getCount(aguid, profileId);
            }
        },0,1000);
    }

    @Override
    protected void onPause() {
        resumeTimer.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
