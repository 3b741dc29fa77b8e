/*
 * Base activity for screens with a back arrow, a title and a row of navigation tabs. Like
 * BaseActivity, it polls the notification count every second from timers started in onCreate and
 * onResume. It also draws a positive count as a circular badge on the bell icon. Once
 * setContentView has bound the views, tab clicks replace the current screen with Home, Profile,
 * Feedback or Notifications. backPressed sends the user Home on the first press and does a normal
 * back on a second press within two seconds. It applies no locale itself and only mirrors the
 * arrow for Arabic.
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
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseBackActivity extends AppCompatActivity {
    protected static final String TAG = Utils.makeLogTag(BaseBackActivity.class);
    public Activity mActivity;
    public Utils utils;
    /**
     * Required binding: a layout without iv_back makes binding throw, while tvTitle and iv_bell
     * may be absent.
     */
    @BindView(R.id.iv_back)
    ImageView imageBack;
    @Nullable
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.iv_bell)
    ImageView iv_bell;
    ApiService apiService;
    int count;
    /**
     * A circle badge at 0.6 scale, anchored to the top-end corner of the bell and reused for every
     * update.
     */
    CountBadge.Factory ovalFactory;
    String aguid, profileId;
    /**
     * The polling timers: the one from onCreate runs until onDestroy, the one from onResume until
     * onPause.
     */
    Timer timer, resumeTimer;
    /**
     * Set by the first backPressed call and cleared by a Handler 2000 ms later; it marks the
     * window in which a second call does a real back.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        utils = new Utils(mActivity);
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
        }, 0, 1000);
    }

    @Override
    public void setContentView(@LayoutRes @Nullable int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // Mirror the back arrow for Arabic
        if (SessionUser.getLanguage().equalsIgnoreCase("1")) {
            if (imageBack != null)
                imageBack.setRotation(180);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public void changeActivity(Class className) {
        startActivity(new Intent(mActivity, className));
    }

    @NonNull
    @OnClick(R.id.rl_home)
    public void OnClickHome() {
        // Nothing happens when this is already the target screen; otherwise the current activity
        // is finished first so switching tabs does not grow the back stack.
        if (!(mActivity instanceof ActivityHome)) {
            mActivity.finish();
            changeActivity(ActivityHome.class);
        }
    }

    @OnClick(R.id.rl_profile)
    public void OnClickProfile() {
        if (!(mActivity instanceof ActivityProfile)) {
            mActivity.finish();
            changeActivity(ActivityProfile.class);
        }
    }

    public void DisableStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @OnClick(R.id.rl_feedback)
    public void OnClickFeedback() {
        if (!(mActivity instanceof ActivityFeedback)) {
            mActivity.finish();
            changeActivity(ActivityFeedback.class);
        }
    }

    @OnClick(R.id.rl_notifications)
    public void OnClickNotifications() {
        if (!(mActivity instanceof ActivityNotifications)) {
            mActivity.finish();
            changeActivity(ActivityNotifications.class);
        }
    }

    /**
     * A String argument selects this overload over Activity.setTitle(CharSequence), and it writes
     * straight to tvTitle, so the layout must have tv_title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Example: a call at 0 s opens ActivityHome and sets the flag, a call at 1.5 s does the normal
     * back, and a call at 2.5 s opens Home again because the flag was reset at 2 s.
     */
    public void backPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            // The return stops the Home launch and the new timer from running after the real back.
            return;
        }
        changeActivity(ActivityHome.class);
        doubleBackToExitPressedOnce = true;

        // new Handler() binds to the calling thread's looper, so backPressed has to be called on
        // the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Sends the same request as BaseActivity.getCount; the callback can touch iv_bell because
     * Retrofit delivers it on the main thread.
     */
    public void getCount(String aguid, String profileId) {
        apiService.getNotificationsCount(aguid, "GetNotificationCount", profileId).enqueue(new Callback<ArrayList<NotificationCount>>() {
            @Override
            public void onResponse(Call<ArrayList<NotificationCount>> call, Response<ArrayList<NotificationCount>> response) {
                int status = response.code();
                Log.d(TAG, "onResponse: " + status);
                // A missing or empty body leaves both badges as they were.
                if (response.body() != null && !response.body().isEmpty()) {
                    count = response.body().get(0).getNTFCNT();
                    Log.d(TAG, "notification count: " + count);
                    SessionUser.setCount(count);
                    // Zero clears the launcher badge and puts the bell's own image back; a positive
                    // count sets the launcher badge and draws the same number on the bell through
                    // Badger.sett with the shared circle factory.
                    if (count == 0) {
                        ShortcutBadger.removeCount(getBaseContext());
                        if (iv_bell != null)
                            iv_bell.setImageResource(R.drawable.placeholder_bell);

                    } else {
                        ShortcutBadger.applyCount(getBaseContext(), count);
                        if (iv_bell != null)
                            Badger.sett(iv_bell, ovalFactory).setCount(count);

                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NotificationCount>> call, Throwable t) {
                // Only logged; the next timer tick tries again.
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and stopped on pause, in addition to the timer from onCreate, and
        // it uses the ids read in onCreate.
        (resumeTimer = new Timer()).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getCount(aguid, profileId);
            }
        }, 0, 1000);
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
