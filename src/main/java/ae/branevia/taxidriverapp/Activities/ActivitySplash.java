/*
 * Shows the splash layout, waits three seconds, and then opens ActivitySignIn or, when a login is
 * saved, loads the driver profile through APITask_Profile and routes on the result. A
 * "messagetype" extra from the launching intent is kept in message and passed on to ActivityHome
 * as the "screen" extra. mActivity is set in initUI before the delayed task runs and serves as the
 * context for the dialog and the intents, so showProgress works only after initUI. Each navigation
 * finishes the splash before starting the next activity.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_Profile;
import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionLogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Splash activity shows the app banner for a short period
 * and then moves on to the next screen.
 */

public class ActivitySplash extends AppCompatActivity implements APITask_Profile.Listener_Profile {

    private Activity mActivity;
    public MaterialDialog progressDialog;
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            Log.e("splash", "title: " + bundle.getString("title"));
            // Only "messagetype" is kept; "title" is logged and not used otherwise.
            message = bundle.getString("messagetype");
            Log.e("splash", "message: " + message);
        }
        initUI();
    }

    public void showProgress() {
        progressDialog = new MaterialDialog.Builder(mActivity)
                .backgroundColorRes(R.color.white)
                .contentColorRes(R.color.black)
                .content("loading...")
                .progress(true, 0)
                .show();
        // Touching outside does not dismiss the dialog, so it stays until hideProgress runs.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void hideProgress() {
        // Does nothing when no dialog has been created or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void initUI() {
        try {
            mActivity = this;
            /**
             * Move on to the next screen after the splash delay
             */
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveToNextScreen();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the profile of a logged-in user, otherwise opens the sign-in screen.
     */
    private void moveToNextScreen() {
        try {
            if (SessionLogin.getLoginSession()) {
                showProgress();
                new APITask_Profile(this,mActivity).getProfile();
            }else {
                Intent startnewactivity = new Intent(mActivity, ActivitySignIn.class);
                finish();
                startActivity(startnewactivity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProfileSuccess(Driver driver) {
        hideProgress();
        // A profile id of 0 counts as no valid profile: the user goes back to sign-in with an
        // error toast.
        if (driver.getPROFILE_ID() != 0) {
            Intent intent = new Intent(mActivity, ActivityHome.class);
            if (message!=null) {
                intent.putExtra("screen",message);
            }
            finish();
            startActivity(intent);
        } else {
            Intent startnewactivity = new Intent(mActivity, ActivitySignIn.class);
            finish();
            startActivity(startnewactivity);
            // The toast uses the application context, which stays valid after finish.
            Toast.makeText(getApplicationContext(), "Error Occured, Please contact ITC", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProfileFailure(String message) {
        hideProgress();
        // On failure the dialog closes, the sign-in screen opens and a toast is shown.
        Intent startnewactivity = new Intent(mActivity, ActivitySignIn.class);
        finish();
        startActivity(startnewactivity);
        Toast.makeText(getApplicationContext(), "Error Occured, Please contact ITC", Toast.LENGTH_LONG).show();
    }

}
