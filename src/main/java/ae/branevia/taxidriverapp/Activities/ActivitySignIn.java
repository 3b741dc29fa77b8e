/*
 * Signs a driver in with a permit number and an eight-digit date of birth, and registers the
 * device with the server. On start it stores the Firebase messaging token in SessionUser and asks
 * for phone-state, storage and coarse-location permissions. When permission allows, it reads the
 * device id and sends it through APITask_Register. Sign-in runs APITask_GetProfileId; on success
 * the login session is saved, the token is posted for the returned profile id, and ActivityHome
 * replaces this screen.
 */
package ae.branevia.taxidriverapp.Activities;

import ae.branevia.taxidriverapp.APITask.APITask_GetProfileId;
import ae.branevia.taxidriverapp.APITask.APITask_Register;
import ae.branevia.taxidriverapp.APITask.ApiClient;
import ae.branevia.taxidriverapp.APITask.ApiService;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionLogin;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySignIn extends BaseActivity implements APITask_Register.Listener_Register, APITask_GetProfileId.Listener {

    @BindView(R.id.et_permitNo)
    EditText etPermitNo;
    @BindView(R.id.et_dob)
    EditText etDOB;

    /**
     * validation fills permitNo and dob from the inputs, OnSignIn then replaces dob with the
     * formatted value, and id holds the device id once it is read.
     */
    public String permitNo = "", dob = "", id = "";
    /**
     * This one request code covers all three permissions asked for in initUI.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    ApiService apiService;
    String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);

        initUI();

    }

    private void initUI() {

        // The token may be null; the log records only whether it exists, and the value is saved as
        // it is and reused in onSuccess.
        token = FirebaseInstanceId.getInstance().getToken();
        Log.d("MYTAG", "Firebase token available: " + (token != null));

        SessionUser.saveDeviceToken(token);
        apiService = ApiClient.createService(ApiService.class);

        etPermitNo.setInputType(InputType.TYPE_CLASS_NUMBER);
        etDOB.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Deleting any character clears the whole date of birth
        etDOB.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                etDOB.setText("");
            }
            // Returning false still lets the delete key reach the field after the text has been
            // cleared.
            return false;
        });
        etDOB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after every change, including after the delete key
                // clears the field.
                etDOB.setSelection(etDOB.getText().length());
            }
        });

        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_READ_PHONE_STATE);

        // This returns only when all three permissions are missing; if any one is granted,
        // storeDeviceId runs and makes its own phone-state check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "getDeviceID: No Permission");
            return;
        } else {
            storeDeviceId();
        }
    }

    private void storeDeviceId() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getting device information
        if (telephonyManager != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else {
            return;
        }
        // Reached only with a TelephonyManager and READ_PHONE_STATE granted; the id is sent at
        // once, with no network check here.
        id = telephonyManager.getDeviceId();
        Log.e(TAG, "getDeviceID: " + id);
        new APITask_Register(this, mActivity).register(id);
    }

    @OnClick(R.id.b_signin)
    public void OnSignIn() {
        // validation must run first, because it sets permitNo, which the profile request uses.
        if (validation()) {
            if (utils.isNetworkAvailable()) {
                utils.showProgress();
                // The raw digits pass through Utils.getFormattedDOB before being sent; validation
                // checked only their count.
                dob = Utils.getFormattedDOB(etDOB.getText().toString().trim());
                new APITask_GetProfileId(this, mActivity).getProfileId(permitNo,dob);
            } else {
                showToast("No Internet Connection");
            }
        }
    }

    private boolean validation() {
        permitNo = etPermitNo.getText().toString().trim();
        dob = etDOB.getText().toString().trim();
        if (permitNo.length() == 0) {
            showToast("Enter Permit Number !");
        } else if (dob.length() == 0) {
            showToast("Select Date of Birth !");
        } else {
            // Only the length is checked: "01021990" passes, while "1021990" shows "Enter valid
            // date !" and returns false.
            if (dob.length() == 8) {
                return true;
            }else {
                showToast("Enter valid date !");
            }
        }
        return false;
    }

    @Override
    public void onRegisterSuccess() {
        utils.hideProgress();
    }

    @Override
    public void onRegisterFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onSuccess(String profileId) {
        utils.hideProgress();
        // finish only schedules the activity to close, so the session save, the token upload and
        // the move to ActivityHome below still run.
        finish();
        SessionLogin.saveLoginSession();

        // The upload is asynchronous and does not hold up the move to ActivityHome; its result is
        // only logged, plus a toast when the body is non-null.
        apiService.setDeviceToken(profileId, token, "android").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d("fcm signin", "onResponse: " + response.code());
                Log.d("AdapterNotifications", "rawResponse: " + response.raw().toString());
                if (response.body() != null) {
                    Toast.makeText(mActivity, response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                Log.d("fcm signin", "onFailure: " + throwable.getMessage());
            }
        });

        changeActivity(ActivityHome.class);
    }

    @Override
    public void onInvalidParameter(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onFailure(String message) {
        utils.hideProgress();
        showToast(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                // An empty result array, as when the request is interrupted, does nothing.
                if (grantResults.length > 0) {

                    boolean permissionGranted = true;

                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            permissionGranted = false;
                            break;
                        }
                    }

                    // Every permission must be granted before the device id is read here; a single
                    // denial shows a toast instead.
                    if (permissionGranted) {
                        storeDeviceId();
                    } else {
                        Toast.makeText(mActivity, "Please grant all the permissioins for the app from settings.", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            default:
                break;
        }
    }
}
