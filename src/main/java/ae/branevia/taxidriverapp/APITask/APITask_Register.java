/*
 * Registers this device with the server and saves the identifier it returns as the session's user
 * id. register sends a POST with every parameter in the query string, making one attempt with a
 * 60-second timeout. handleResponse strips the quotes from the reply body, stores it through
 * SessionUser.saveUserId and reports success. The other tasks in this package read
 * SessionUser.getUserId() when they build their URLs.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class APITask_Register {
    private static final String MODULE = "APITaskRegister";
    private static String TAG = "";
    private static String Str_Msg = "";
    private Context mContext;
    private Listener_Register mCallBack;

    public APITask_Register(Listener_Register callBack, Context context) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    // Listener & Callbacks
    public interface Listener_Register {
        void onRegisterSuccess();

        void onRegisterFailure(String message);
    }

    /**
     * deviceId goes into the URL without encoding; the POST itself carries no body.
     */
    public void register(String deviceId) {

        TAG = "register";
        Log.d(MODULE, TAG);
        try {
            String url = Constants_api.DOMAIN + "RegisterDevice?UserName=YOUR_USER_NAME&UserPwd=YOUR_USER_PWD&DeviceID=" + deviceId + "&OS=Android";
            // StringRequest hands the raw reply text to handleResponse without any parsing.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        handleResponse(response);
                    }, error -> {
                        Log.e(TAG, "onErrorResponse: " + error);
                        mCallBack.onRegisterFailure("oops! Please try again!");
                    }
            );
            // One attempt with a 60-second timeout and no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onRegisterFailure("oops! Please try again!");
        }
    }

    /**
     * A reply of "abc-123", quotes included, saves abc-123. A reply shorter than two characters
     * makes substring throw, and since the catch only prints the trace, neither callback fires in
     * that case.
     */
    private void handleResponse(String response) {
        try {
            // The response is a quoted string; strip the surrounding quotes
            SessionUser.saveUserId(response.substring(1,response.length()-1));
            Log.e(TAG, "handleResponse: " + SessionUser.getUserId());
            mCallBack.onRegisterSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
