/*
 * Fetches the driver's level list for one service type from the CheckExamStatus endpoint and
 * reports the result through a Listener. getLevels first asks for the body as a JSON array, and
 * handleResponse turns it into Level objects with Gson. If that request fails, the error listener
 * stores a user message in Str_Msg, and CallStringRequest sends the same URL again as a plain
 * string request. This lets a body that is not a JSON array still reach the caller as text.
 * onFailure with the stored message fires only when the second request also fails.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Level;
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

public class APITask_Levels {

    /**
     * Static, so all instances share it; each getLevels call overwrites it, and CallStringRequest
     * logs under whatever value it last held.
     */
    private static String TAG = "";
    private Context mContext;
    private Listener mCallBack;
    /**
     * Static message passed from the first request's error listener to the second request's error
     * listener, and shared by all instances.
     */
    private static String Str_Msg = "";
    private final static String MODULE = "APITask_Levels";

    /**
     * onListSuccess gets the parsed JSON array, onStringSuccess gets the raw body from the
     * fallback string request, and onFailure gets a user-facing message.
     */
    public interface Listener {
        void onListSuccess(ArrayList<Level> Response);
        void onStringSuccess(String Response);
        void onFailure(String message);
    }

    public APITask_Levels(Listener callback, Context context) {
        mContext = context;
        mCallBack = callback;
    }

    /**
     * Only queues the request and returns; results arrive later through the listener. The
     * exception is a setup failure, which calls onFailure before returning. Service becomes the
     * ServiceType value, so 3 gives "&ServiceType=3".
     */
    public void getLevels(int Service) {
        TAG = "getLevels";
        Log.d(MODULE, TAG);
        try {
            String AppInstallGuid = SessionUser.getUserId();
            String ProfileId = SessionUser.getProfileId();
            // The session ids are concatenated as they stand, so they must already be valid inside
            // a query string.
            String URL = Constants_api.DOMAIN + "ReadData?AppInstallGUID=" + AppInstallGuid + "&RequestType=CheckExamStatus&ProfileID=" + ProfileId + "&ServiceType=" + Service;
            JsonArrayRequest myRequest = new JsonArrayRequest(Request.Method.GET, URL,
                    response -> {
                        try {
                            Log.e("response", "" + String.valueOf(response));
                            handleResponse(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    errorIteam -> {
                        errorIteam.printStackTrace();
                        VolleyLog.e("Error: ", errorIteam.getMessage());
                        Log.e(MODULE, TAG + " UnknownResponse");
                        // Picks a resource message by error subtype. An error of any other type
                        // leaves Str_Msg as it was, either empty or from an earlier failure.
                        if (errorIteam instanceof NetworkError) {
                            Str_Msg = mContext.getResources().getString(R.string.msg_no_internet);
                        } else if (errorIteam instanceof ServerError) {
                            Str_Msg = mContext.getResources().getString(R.string.server_error);
                        } else if (errorIteam instanceof AuthFailureError) {
                            Str_Msg = mContext.getResources().getString(R.string.auth_error);
                        } else if (errorIteam instanceof ParseError) {
                            Str_Msg = mContext.getResources().getString(R.string.parse_error);
                        } else if (errorIteam instanceof TimeoutError) {
                            Str_Msg = mContext.getResources().getString(R.string.timeout_error);
                        }
                        // Runs for every error type, so both a parse failure on a non-array body
                        // and a network error get a second attempt as a string request.
                        CallStringRequest(Service);
                    }) {
            };
            // A 60000 ms timeout with 0 retries means Volley sends the request once and gives up
            // after a minute. The backoff multiplier has no effect with zero retries.
            myRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(myRequest);
        } catch (Exception ex) {
            Log.e(MODULE, TAG + " Exception Occurs - " + ex);
            // Reached only when building or queueing the request throws, and it gives the fixed
            // text rather than Str_Msg.
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    private void CallStringRequest(int Service) {

        Log.e(TAG, "CallStringRequest:");
        try {
            String AppInstallGuid = SessionUser.getUserId();
            String ProfileId = SessionUser.getProfileId();
            String URL = Constants_api.DOMAIN + "ReadData?AppInstallGUID=" + AppInstallGuid + "&RequestType=CheckExamStatus&ProfileID=" + ProfileId + "&ServiceType=" + Service;
            StringRequest myRequest = new StringRequest(Request.Method.GET, URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            handleStringResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Log.e(TAG, "onErrorResponse: " + error);
                            // Passes the message chosen by the first request's error listener, not
                            // one built from this error.
                            mCallBack.onFailure(Str_Msg);

                        }
                    }
            );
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
            // The TypeToken keeps the element type at run time so Gson builds Level objects. An
            // empty array gives an empty list, logged as size 0, which still goes to
            // onListSuccess.
            Type listType = new TypeToken<List<Level>>() {}.getType();
            ArrayList<Level> levelList = gson.fromJson(response.toString(), listType);
            Log.e(TAG, "handleResponse: "+levelList.size() );
            mCallBack.onListSuccess(levelList);
        }catch (Exception e){
            Log.e(TAG, "handleResponse: "+e );
            e.printStackTrace();
        }
    }

    private void handleStringResponse(String response) {
        try {

            // The body is handed over unparsed, and the caller decides what it means.
            mCallBack.onStringSuccess(response);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
