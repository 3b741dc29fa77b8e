/*
 * Runs the driver's home screen. On creation it sets up the navigation drawer and applies the
 * saved language to the English/Arabic switch. It then requests the driver profile, registers the
 * Firebase push token with the server when it has changed, and opens a detail screen if the launch
 * intent carries a "screen" extra. Profile results come back through onProfileSuccess or
 * onProfileFailure, which fill the permit and profile fields, load the photo and show a one-time
 * hint on the language switch. Tiles and drawer entries open other activities through
 * changeActivity. A local broadcast receiver is registered in onResume and removed in onPause.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Profile;
import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.Firebase.MyFirebaseInstanceIdService;
import ae.branevia.taxidriverapp.Firebase.NotificationUtils;
import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionLogin;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rohitarya.glide.facedetection.transformation.FaceCenterCrop;
import com.rohitarya.glide.facedetection.transformation.core.GlideFaceDetector;
import com.takusemba.spotlight.OnSpotlightEndedListener;
import com.takusemba.spotlight.OnSpotlightStartedListener;
import com.takusemba.spotlight.OnTargetStateChangedListener;
import com.takusemba.spotlight.SimpleTarget;
import com.takusemba.spotlight.Spotlight;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As the profile listener, this activity receives APITask_Profile's result: either the Driver or
 * an error message, each of which also ends the progress indicator started in initiateUI.
 */
public class ActivityHome extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, APITask_Profile.Listener_Profile {

    @BindView(R.id.toggle)
    Switch aSwitch;
    @BindView(R.id.tv_en)
    TextView tvEn;
    @BindView(R.id.tv_ar)
    TextView tvAr;
    @BindView(R.id.tv_permit_no)
    TextView tvPermitNo;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;
    @BindView(R.id.iv_menu)
    ImageView navImage;
    public ActivityHome mActivity;
    int count;
    private DrawerLayout drawer;
    //Notifications
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    String aguid;
    /**
     * Firebase token read in initiateUI and compared with the stored device token to decide
     * whether the server must be told about a new one.
     */
    String token;
    ApiService apiService;
    private CircularImageView imageView;
    private TextView tvNavProfileId, tvNavPermitNo;
    String profileId;



    private int change = 1; // suppresses the switch listener while the switch state is set from code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        mActivity = this;
        initiateUI();
        Intent intent = getIntent();
        // Only a launch with a "screen" extra is routed, and the home screen is still created
        // first, so backing out of the opened screen returns here.
        if (intent != null && intent.getExtras() != null) {
            String screen = intent.getExtras().getString("screen");
            if (screen != null) {
                Log.d("screen",screen);
                handleScreens(screen);
            }
        }
    }

    /**
     * Maps the "screen" extra to an activity. "None" and "Generic" both open the notifications
     * list, and a value matching no case starts nothing. For example, "Training" opens
     * ActivitySchedule, while the training tile opens ActivityTraining.
     */
    private void handleScreens(String screen) {
        switch (screen) {
            case "Fine":
                startActivity(new Intent(this,ActivityFine.class));
                break;
            case "Exam Results":
                startActivity(new Intent(this,ActivityExamResults.class));
                break;
            case "Permit":
                startActivity(new Intent(this,ActivityPermits.class));
                break;
            case "Complaints":
                startActivity(new Intent(this,ActivityComplaints.class));
                break;
            case "Grievance":
                startActivity(new Intent(this,ActivityGrievance.class));
                break;
            case "Investigation":
                startActivity(new Intent(this,ActivityInvestSchedule.class));
                break;
            case "Quality Inspection":
                startActivity(new Intent(this,ActivityInspection.class));
                break;
            case "Training":
                startActivity(new Intent(this,ActivitySchedule.class));
                break;
            case "None":
                startActivity(new Intent(this,ActivityNotifications.class));
                break;
            case "Generic":
                startActivity(new Intent(this,ActivityNotifications.class));
                break;
        }
    }

    private void initiateUI() {
        // The "registrationComplete" action subscribes this device to the "global" topic, and
        // "pushNotification" shows its "message" extra as a long toast. Both arrive only while the
        // receiver is registered, between onResume and onPause.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();

                }
            }
        };


        DisableStatusBar();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawer.setScrimColor(getResources().getColor(android.R.color.transparent));
        // Aligns the toggle's indicator with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //navigation drawer items
        GlideFaceDetector.initialize(this);
        // The header's views are looked up here and filled with profile data once onProfileSuccess
        // runs.
        View header = navigationView.getHeaderView(0);
        tvNavProfileId = (TextView) header.findViewById(R.id.nav_profile_id);
        tvNavPermitNo = (TextView) header.findViewById(R.id.nav_permit_no);
        imageView = (CircularImageView) header.findViewById(R.id.image);

        // Checked means English, saved as "0"; unchecked means Arabic, saved as "1". After the
        // locale is applied, the activity finishes and restarts with its own intent so every
        // layout reloads in the new language. The restart also handles any "screen" extra again.
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (change == 1) {
                if (isChecked) {
                    tvEn.setVisibility(View.VISIBLE);
                    tvAr.setVisibility(View.INVISIBLE);
                    SessionUser.saveLanguage("0");
                    utils.changeToEnglish();
                } else {
                    tvEn.setVisibility(View.INVISIBLE);
                    tvAr.setVisibility(View.VISIBLE);
                    SessionUser.saveLanguage("1");
                    utils.changeToArabic();
                }
                mActivity.finish();
                mActivity.startActivity(mActivity.getIntent());
            }
        });

        // An empty stored language is treated as a first run and defaults to English ("0").
        if(SessionUser.getLanguage().equalsIgnoreCase("")){
            SessionUser.saveLanguage("0");
            tvEn.setVisibility(View.VISIBLE);
            tvAr.setVisibility(View.INVISIBLE);
            change = 0;
            aSwitch.setChecked(true);
            change = 1;
        }

        // For English the menu icon stays unrotated. For Arabic it is turned 180 degrees to mirror
        // it for right-to-left layout.
        if (SessionUser.getLanguage().equalsIgnoreCase("0")) {
            tvEn.setVisibility(View.VISIBLE);
            tvAr.setVisibility(View.INVISIBLE);
            navImage.setRotation(0);
            // The guard is lowered around setChecked so the listener ignores this state change.
            // With change left at 1, a real change of state would save the language again and
            // finish and restart the activity.
            change = 0;
            aSwitch.setChecked(true);
            change = 1;
            utils.changeToEnglish();
        } else {
            tvEn.setVisibility(View.INVISIBLE);
            tvAr.setVisibility(View.VISIBLE);
            change = 0;
            aSwitch.setChecked(false);
            navImage.setRotation(180);
            change = 1;
            utils.changeToArabic();
        }

        // The profile is fetched only when a network is available; the progress indicator is
        // hidden in either profile callback.
        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_Profile(this, mActivity).getProfile();
        } else {
            showToast("No Internet Connection");
        }


        aguid = SessionUser.getUserId();

        profileId = SessionUser.getProfileId();

        Log.d("AGuid","This is your aguid token " + aguid);
        apiService = ApiClient.createService(ApiService.class);
        // Display token
        MyFirebaseInstanceIdService messageService = new MyFirebaseInstanceIdService();
        // The token refresh is invoked directly before the current token is read from
        // FirebaseInstanceId.
        messageService.onTokenRefresh();
        token = FirebaseInstanceId.getInstance().getToken();
        Log.d("MYTAG", "This is your Firebase token " + token);
        //..Saving Firebase token to SharedPrefs..
        if (SessionUser.getDeviceToken() == null){
            SessionUser.saveDeviceToken(token);
            apiService.setDeviceToken(profileId,token , "android").enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.d("fcm signin", "onResponse: " + response.code());
                    if (!response.isSuccessful()) SessionUser.saveDeviceToken(null);
                    Log.d("AdapterNotifications", "rawResponse: " + response.raw().toString());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.d("fcm signin", "onFailure: " + t.getMessage());
                    SessionUser.saveDeviceToken(null); // sent again on the next start
                }
            });
        }
        else if(!SessionUser.getDeviceToken().equals(token)){
            SessionUser.saveDeviceToken(token);

            apiService.setDeviceToken(profileId,token , "android").enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.d("fcm signin", "onResponse: " + response.code());
                    if (!response.isSuccessful()) SessionUser.saveDeviceToken(null);
                    Log.d("AdapterNotifications", "rawResponse: " + response.raw().toString());

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.d("fcm signin", "onFailure: " + t.getMessage());
                    SessionUser.saveDeviceToken(null); // sent again on the next start

                }
            });
        }
    }

    /**
     * Toggles the drawer on the start side, so one tap opens it and the next closes it.
     */
    @OnClick(R.id.rl_menu)
    public void OnClickMenu() {
        if (drawer.isDrawerVisible(Gravity.START))
            drawer.closeDrawer(Gravity.START);
        else
            drawer.openDrawer(Gravity.START);
    }


    @OnClick(R.id.tv_password)
    public void onChangePassword() {
        changeActivity(ActivityPassword.class);
    }

    @OnClick(R.id.tv_logout)
    public void OnLogout() {
        // The login session is cleared first, then finishAffinity ends every activity in this task
        // before the sign-in screen is opened, so back cannot return to signed-in screens.
        SessionLogin.clearLoginSession();
        finishAffinity();
        changeActivity(ActivitySignIn.class);
    }

    @OnClick(R.id.ll_fine)
    public void OnClickFine() {
        changeActivity(ActivityFine.class);
    }

    @OnClick(R.id.ll_points)
    public void OnClickPoints() {
        changeActivity(ActivityPoints.class);
    }

    @OnClick(R.id.ll_exam)
    public void OnClickExam() {
        changeActivity(ActivityExamResults.class);
    }

    @OnClick(R.id.ll_permits)
    public void OnClickPermits() {
        changeActivity(ActivityPermits.class);
    }

    @OnClick(R.id.ll_complaints)
    public void OnClickComplaints() {
        changeActivity(ActivityComplaints.class);
    }

    @OnClick(R.id.ll_training)
    public void OnClickTraining() {
        changeActivity(ActivityTraining.class);
    }

    @OnClick(R.id.ll_inspection)
    public void OnClickInspection() {
        changeActivity(ActivityInspection.class);
    }

    @OnClick(R.id.ll_grievance)
    public void OnClickGrievance() {
        changeActivity(ActivityGrievance.class);
    }

    @OnClick(R.id.ll_investigation)
    public void OnClickInvestigation() {
        changeActivity(ActivityInvestigation.class);
    }

    @OnClick(R.id.ll_car)
    public void OnClickCar() {
        changeActivity(ActivityCar.class);
    }

    @OnClick(R.id.rl_profile)
    public void OnClickProfile() {
        changeActivity(ActivityProfile.class);
    }

    /**
     * Unlike the menu button, this only opens the drawer and never closes it.
     */
    @OnClick(R.id.rl_settings)
    public void OnSettings() {
        if (!drawer.isDrawerVisible(Gravity.START))
            drawer.openDrawer(Gravity.START);
    }

    @OnClick(R.id.rl_feedback)
    public void OnClickFeedback() {
        changeActivity(ActivityFeedback.class);
    }

    @OnClick(R.id.rl_notifications)
    public void OnClicknotificatoins() {
        changeActivity(ActivityNotifications.class);
    }

    /**
     * Returning false leaves the tapped drawer item unselected and makes it do nothing here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @Override
    public void onProfileSuccess(Driver driver) {
        utils.hideProgress();
        // The permit number fills both the home label and the drawer header, and it is saved to
        // the session together with the profile id.
        tvPermitNo.setText(String.valueOf(driver.getPERMIT_NUMBER()));
        tvNavProfileId.setText(String.valueOf(driver.getPROFILE_ID()));
        tvNavPermitNo.setText(String.valueOf(driver.getPERMIT_NUMBER()));

        SessionUser.saveDriverId(driver.getPROFILE_ID());
        SessionUser.savePermitNo(driver.getPERMIT_NUMBER());
        // The photo arrives as Base64 text. It is decoded to bytes, then Glide loads it as a
        // bitmap cropped around the detected face into the header's circular image.
        byte[] decodedString = driver.getDRIVER_PHOTO() == null ? null
                : Base64.decode(driver.getDRIVER_PHOTO(), Base64.DEFAULT);
        if (decodedString != null) {
            Glide.with(this).load(decodedString)
                    .asBitmap().transform(new FaceCenterCrop())
                    .into(imageView);
        }
        //Spotlight Welcome

        SimpleTarget language_switch = new SimpleTarget.Builder(this)
                .setPoint(aSwitch)
                .setRadius(80f)
                .setTitle("Language Switch")
                .setDescription("Click here to change Language")
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<SimpleTarget>() {
                    @Override
                    public void onStarted(SimpleTarget target) {
                    }

                    @Override
                    public void onEnded(SimpleTarget target) {
                    }
                })
                .build();

        // The "language" flag in the default preferences defaults to false, so the hint shows on
        // the first successful profile load and is then marked as shown. Because it is shown only
        // after success, an offline launch does not use it up.
        final SharedPreferences pre= PreferenceManager.getDefaultSharedPreferences(this);
        final boolean first_launch=pre.getBoolean("language",false);

        if(!(first_launch)) {
            //this is the first launch of the application
            Spotlight.with(this)
                    .setDuration(500L)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .setTargets(language_switch)
                    .setOnSpotlightStartedListener(new OnSpotlightStartedListener() {
                        @Override
                        public void onStarted() {
                        }
                    }).setOnSpotlightEndedListener(new OnSpotlightEndedListener() {
                @Override
                public void onEnded() {
                }
            })
                    .start();


            final SharedPreferences.Editor editor=pre.edit();
            editor.putBoolean("language",true);
            editor.apply();
        }
    }

    @Override
    public void onProfileFailure(String msg) {
        utils.hideProgress();
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing the home screen.
        moveTaskToBack(true);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, which pairs with the registration in onResume so the
        // receiver never gets a duplicate registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

}
