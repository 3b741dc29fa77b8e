/*
 * Fetches the driver's current permit status from the CheckPermitStatus endpoint and delivers it
 * as a list of Permit objects. getPermitStatus queues one JSON array request, and handleResponse
 * parses the body with Gson and calls onSuccess. A request error ends in onFailure with a fixed
 * text, with no second attempt.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Permit;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_PermitStatus {

    /**
     * Static and shared by all instances; overwritten on each getPermitStatus call and used in log
     * output.
     */
    private static String TAG = "";
    private Context mContext;
    private Listener mCallBack;
    /**
     * Static, so its value is shared between instances.
     */
    private static String Str_Msg = "";
    private final static String MODULE = "APITask_PermitStatus";

    /**
     * onSuccess gets the parsed permits, and onFailure gets a message when the request or its
     * setup fails.
     */
    public interface Listener {
        void onSuccess(ArrayList<Permit> Response);
        void onFailure(String message);
    }

    public APITask_PermitStatus(Listener callback, Context context) {
        mContext = context;
        mCallBack = callback;
    }

    /**
     * Returns right after queueing, and the outcome comes back through the listener. A setup
     * exception is the exception: it calls onFailure before returning.
     */
    public void getPermitStatus() {
        TAG = "getPermitStatus";
        Log.d(MODULE, TAG);
        try {
            String AppInstallGuid = SessionUser.getUserId();
            String ProfileId = SessionUser.getProfileId();
            // Query built from the two session ids inserted as they stand, so they must already be
            // valid in a URL.
            String URL = Constants_api.DOMAIN + "ReadData?RequestType=CheckPermitStatus&AppInstallGUID=" + AppInstallGuid + "&ProfileID=" + ProfileId;
            JsonArrayRequest myRequest = new JsonArrayRequest(Request.Method.GET, URL,
                    response -> {
                        try {
                            handleResponse(response);

                        } catch (Exception e) {
                            mCallBack.onFailure("oops! Please try again!");
                            e.printStackTrace();
                        }
                    },
                    errorIteam -> {
                        errorIteam.printStackTrace();
                        VolleyLog.e("Error: ", errorIteam.getMessage());
                        Log.e(MODULE, TAG + " UnknownResponse");
                        if (errorIteam instanceof NetworkError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_no_internet);
                        } else if (errorIteam instanceof ServerError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (errorIteam instanceof AuthFailureError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (errorIteam instanceof ParseError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (errorIteam instanceof TimeoutError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                        }
                        // The caller gets the same fixed text for every error type.
                        mCallBack.onFailure("oops! Please try again!");
                    }) {
            };
            // One attempt with a 60000 ms timeout; the backoff multiplier has no effect when
            // retries are 0.
            myRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(myRequest);
        } catch (Exception ex) {
            Log.e(MODULE, TAG + " Exception Occurs - " + ex);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            // The TypeToken keeps Permit as the element type so Gson builds Permit objects. An
            // empty array yields an empty list passed to onSuccess.
            Type listType = new TypeToken<List<Permit>>() {}.getType();
            ArrayList<Permit> permitList = gson.fromJson(response.toString(), listType);
            mCallBack.onSuccess(permitList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
