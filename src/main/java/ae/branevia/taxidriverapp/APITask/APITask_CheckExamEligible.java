/*
 * Asks the server for the exam status of one service type and passes the reply text unparsed to a
 * Listener. checkExamEligible puts eventId into the ServiceType parameter together with the
 * SessionUser ids and queues a Volley StringRequest with a 60000 ms timeout and no retries. The
 * body goes to onSuccess through handleResponse. Any Volley error, or an exception while setting
 * up the request, reaches onFailure with a fixed message.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class APITask_CheckExamEligible {

    private final static String MODULE = "CheckExamEligible";
    private static String TAG = "";
    private Context mContext;
    private Listener mCallBack;
    private static String Str_Msg = "";

    public APITask_CheckExamEligible(Listener listener, Context context)
    {
        this.mContext = context;
        this.mCallBack = listener;
    }

    /**
     * eventId is appended as decimal text, so 3 gives "ServiceType=3". The method returns
     * immediately and the result comes through the Listener.
     */
    public void checkExamEligible(int eventId) {

        TAG = "checkExamEligible";
        Log.d(MODULE,TAG);
        String UserId , ProfileId;

        try {
            UserId = SessionUser.getUserId();
            ProfileId = SessionUser.getProfileId();
            String url = Constants_api.DOMAIN + "ReadData?RequestType=CheckExamStatus&ServiceType="+ eventId +
                    "&AppInstallGUID="+UserId+"&ProfileID="+ProfileId;

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            handleResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                        // All Volley error types are treated alike here; no message is chosen by
                        // error type.
                        Log.e(TAG, "onErrorResponse: "+error );
                        mCallBack.onFailure("oops! Please try again!");
                    });

            //Set Default Retry policy
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //Add request to Queue
            ApiClient.newRequestQueue(mContext).add(stringRequest);
        } catch (Exception e) {
            Log.e (MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Logs the body and forwards it unchanged; an exception thrown by the listener is printed and
     * not passed to onFailure.
     */
    private void handleResponse(String response) {
        try {
            Log.e(TAG, "handleResponse: "+response );
            mCallBack.onSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success carries the raw response text; interpreting it is left to the caller.
     */
    public interface Listener {
        void onSuccess(String response); // called with the raw response
        // when the request succeeds
        void onFailure(String errMsg); // called with an error message
        // when the request fails
    }


}
