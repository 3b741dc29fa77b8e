/*
 * Exchanges a permit number and date of birth for the driver's profile id and stores it in the
 * session. getProfileId posts a GetProfile request with the install GUID, permit number and date
 * of birth as query parameters. The raw response text is saved with SessionUser.saveProfileId
 * before the listener's onSuccess runs, so requests that read the profile id from the session,
 * such as the fines and certificate tasks, see the new value.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

public class APITask_GetProfileId {

    private static final String MODULE = "APITask_GetProfileId";
    private static String TAG = "";
    private static String Str_Msg = "";
    String auid;
    private Context mContext;
    ApiService apiService;
    private Listener mCallBack;
    int count;
    /*
     * Interface
     */
    public interface Listener {

        void onFailure(String strError);
        void onInvalidParameter(String strError);
        void onSuccess(String profileId);

    }


    public APITask_GetProfileId(Listener mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    /**
     * Permit number and date of birth go into the query string unchanged; the POST sends no
     * request body.
     */
    public void getProfileId(final String permitNo, final String dob) {
        TAG = "getProfileId";
        Log.d(MODULE, TAG);


        try {
            auid=SessionUser.getUserId();
            Log.d(TAG, "aguid: "+SessionUser.getUserId());

            String url = Constants_api.DOMAIN + "GetProfile?"+"AppInstallGUID="+auid+"&PermitNo=" +permitNo + "&DOB="+dob;

            StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            handleResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every error type, timeouts and lost connectivity included, is
                            // reported through onInvalidParameter with this one text.
                            mCallBack.onInvalidParameter("Invalid Permit No / DOB");
                        }
                    }
            );

            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApiClient.newRequestQueue(mContext).add(postRequest);

        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }
    /**
     * The entire response body is taken as the profile id as is; saving it first means the id is
     * already in the session when onSuccess is called. An exception here is only printed and no
     * listener method is called.
     */
    private void handleResponse(String Data) {
        try {

            SessionUser.saveProfileId(Data);
            Log.e(TAG, "handleResponse: " +  SessionUser.getProfileId());
            mCallBack.onSuccess(Data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
