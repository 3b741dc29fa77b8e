/*
 * Fetches Inspection records from the ReadData endpoint for the current session user and profile
 * and delivers them to a Listener. getInspectionDetails first requests the endpoint as a JSON
 * array, and handleResponse turns a successful array into a list with Gson for onSuccess. If that
 * request fails for any reason, CallStringRequest repeats the same GET as a plain string request
 * and passes the raw text to onStringSuccess. The caller must therefore handle both a parsed list
 * and unparsed text. Failures of the fallback, of parsing, or of building a request go to
 * onFailure.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Inspection;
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_Inspection {
    /**
     * TAG is static and reset by getInspectionDetails, so every instance shares it, and
     * CallStringRequest logs under whatever value was set last.
     */
    private static String TAG = "";
    private Context mContext;
    private static final String MODULE = "APITask_Inspection";
    private static String Str_Msg ="";
    private Listener mCallBack;

    public APITask_Inspection(APITask_Inspection.Listener mListener, Context mContext)
    {
        this.mContext=mContext;
        this.mCallBack=mListener;
    }

    public void getInspectionDetails() {
        TAG = "getInspectionDetails";
        Log.d(MODULE, TAG);
        try {
            String sessionid = SessionUser.getUserId();
            String profileid = SessionUser.getProfileId();
            Log.d("sessionid", sessionid);
            Log.d("profileid", profileid);

            // Example: with user id u1 and profile p1, the URL is DOMAIN followed by
            // ReadData?RequestType=CheckOPQTime&AppInstallGUID=u1&ProfileID=p1, with the ids
            // concatenated exactly as SessionUser returns them.
            String url = Constants_api.DOMAIN + "ReadData?" +
                    "RequestType=CheckOPQTime" +
                    "&" +
                    "AppInstallGUID=" + sessionid +
                    "&ProfileID=" + profileid;

            JsonArrayRequest JArrReq = new JsonArrayRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            Log.e("response", ""+String.valueOf(response));
                            handleResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // Every Volley error ends in the string fallback below, including a
                        // ParseError when the body is not a JSON array; the type checks only
                        // choose a message for Str_Msg.
                        error.printStackTrace();
                        VolleyLog.e("Error: ", error.getMessage());
                        Log.e(MODULE, TAG+" UnknownResponse");
                        if (error instanceof NetworkError) {
                            Str_Msg=mContext.getResources().getString(R.string.msg_no_internet);
                        } else if (error instanceof ServerError) {
                            Str_Msg=mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (error instanceof AuthFailureError) {
                            Str_Msg=mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (error instanceof ParseError) {
                            Str_Msg=mContext.getResources().getString(R.string.msg_unexpected_error);
                        } else if (error instanceof TimeoutError) {
                            Str_Msg=mContext.getResources().getString(R.string.msg_unexpected_error);
                        }
                        // Fall back to fetching the raw string response
                        CallStringRequest();
                    }) {
            };
            // A 60000 ms timeout with 0 retries means a single attempt that gives up after one
            // minute; with no retry, the backoff multiplier never takes effect.
            JArrReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            RequestQueue queue = ApiClient.newRequestQueue(mContext);
            queue.add(JArrReq);
        } catch (Exception ex) {
            Log.e(MODULE, TAG+ " Exception Occurs - " + ex);
            // Reached only if building or queuing the request throws; network errors arrive in the
            // error lambda instead.
            mCallBack.onFailure("oops! Please try again!");
        }
    }


    /**
     * Issues the same GET as getInspectionDetails, but as a StringRequest, so whatever body the
     * server sends reaches the caller unparsed. It starts only from the array request's error
     * handler, and its own failure ends the chain with onFailure("Invalid Request").
     */
    private void CallStringRequest() {
        Log.e(TAG, "CallStringRequest:");
        try {
            String sessionid = SessionUser.getUserId();
            String profileid = SessionUser.getProfileId();

            String url = Constants_api.DOMAIN + "ReadData?" +
                    "RequestType=CheckOPQTime" +
                    "&" +
                    "AppInstallGUID=" + sessionid+
                    "&ProfileID=" + profileid;



            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            handleStringResponse(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "onErrorResponse: "+error);
                    mCallBack.onFailure("Invalid Request");
                }

            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestQueue queue = ApiClient.newRequestQueue(mContext);
            queue.add(stringRequest);
        } catch (Exception ex) {
            Log.e(MODULE, TAG + " Exception Occurs - " + ex);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Inspection objects; Gson produces an ArrayList for a List type, so the assignment
            // holds.
            Type listType = new TypeToken<List<Inspection>>() {
            }.getType();

            ArrayList<Inspection> ModelList = gson.fromJson(response.toString(), listType);
            // The catch also wraps this listener call, so an exception thrown inside onSuccess is
            // reported through onFailure after onSuccess has already started.
            mCallBack.onSuccess(ModelList);
        } catch (Exception ex) {
            Log.e(TAG, "handleResponse: "+ex );
            ex.printStackTrace();
            mCallBack.onFailure("oops! Please try again!");
        }
    }


    private void handleStringResponse(String response) {
        try {
            // Exceptions from the listener are only printed here, and no onFailure follows.
            mCallBack.onStringSuccess(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A call of getInspectionDetails ordinarily ends in one of these: onSuccess for a JSON array,
     * onStringSuccess when the array request failed but the string retry succeeded, and onFailure
     * otherwise.
     */
    public interface Listener {
        void onSuccess(ArrayList<Inspection> ModelList);
        void onStringSuccess(String result);
        void onFailure(String result);
    }
}
