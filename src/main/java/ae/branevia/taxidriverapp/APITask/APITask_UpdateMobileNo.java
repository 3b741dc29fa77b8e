/*
 * Sends a driver's new mobile number to the server's UpdateMobileNo endpoint with Volley and
 * reports the outcome through Listener. updateMobileNumber reads the install and profile
 * identifiers from SessionUser, builds the URL, and queues a POST that carries every value in the
 * query string. The raw reply text is passed to onSuccess without parsing.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class APITask_UpdateMobileNo {

    private static final String MODULE = "APITask_UpdateMobileNo";
    private static String TAG = "";
    private static String Str_Msg = "";

    private Context mContext;
    private Listener mCallBack;

    public interface Listener {
        void onSuccess(String response);

        void onFailure(String message);
    }

    public APITask_UpdateMobileNo(Listener callBack, Context context) {
        mContext = context;
        mCallBack = callBack;
    }

    public void updateMobileNumber(String mobile) {
        TAG = "updateMobileNumber";
        Log.d(MODULE, TAG);
        try {
            // Prepare request
            String AppInstallGUID = SessionUser.getUserId();
            String ProfileID = SessionUser.getProfileId();
            // Only the mobile number goes through Uri.encode, so a value such as "+971 50" is sent
            // as "%2B971%2050" and its plus sign is not read as a space.
            String url = Constants_api.DOMAIN + "UpdateMobileNo"
                    + "?AppInstallGUID=" + AppInstallGUID
                    + "&ProfileID=" + ProfileID
                    + "&MobileNo=" + Uri.encode(mobile);

            StringRequest strRequest = new StringRequest(Request.Method.POST, url, response -> {
                handleResponse(response);
            }, error -> {
                // Every Volley error, whatever its class, reaches the listener as the same
                // "Invalid Request" text.
                mCallBack.onFailure("Invalid Request");
            });


            // A 60-second timeout with zero retries means a slow server produces one failure
            // instead of a repeated POST.
            strRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(strRequest);

        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * The catch keeps an exception thrown inside the listener's onSuccess from escaping into
     * Volley's delivery code; it is only printed.
     */
    private void handleResponse(String response) {
        try {
            mCallBack.onSuccess(response);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
