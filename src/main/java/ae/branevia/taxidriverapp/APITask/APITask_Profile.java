/*
 * Fetches the current driver's profile from the server and hands the first record to a listener.
 * getProfile builds a GET URL from the install GUID and profile id kept in SessionUser. It queues
 * a Volley JSON-array request that makes a single attempt with a 60-second timeout, and sends the
 * reply to handleResponse, which maps it with Gson into Driver objects. Failures end in
 * onProfileFailure with the same fixed message, whether the request can't be built, Volley reports
 * an error, or parsing fails. The callbacks arrive after getProfile has returned, not during it.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Driver;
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

public class APITask_Profile {
    private static final String MODULE = "APITask_Profile";
    /**
     * Static, so every instance shares it; it holds the name of the most recently started call and
     * is used only in log lines.
     */
    private static String TAG = "";
    /**
     * Static and shared across instances; the error listener sets it by error type, but the
     * failure callback here is given a fixed string instead.
     */
    private static String Str_Msg = "";
    private Context mContext;
    private Listener_Profile mCallBack;

    public APITask_Profile(Listener_Profile callBack, Context context) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    // Listener & Callbacks
    public interface Listener_Profile {
        /**
         * Receives only element 0 of the parsed array; any further records in the reply are
         * dropped.
         */
        void onProfileSuccess(Driver data);

        void onProfileFailure(String message);
    }

    /**
     * Needs SessionUser to already hold both the user id and the profile id, since both are placed
     * in the query string; CultureId is always sent as 0.
     */
    public void getProfile() {
        TAG = "getProfile";
        Log.d(MODULE, TAG);
        try {
            String url;
            String GUID = SessionUser.getUserId();
            Log.d("agbchdhid", GUID);
            String ProfileID = SessionUser.getProfileId();
            // Values are concatenated without URL encoding, so for GUID abc and profile 7 the URL
            // ends in ReadData?RequestType=Driver&AppInstallGUID=abc&ProfileId=7&CultureId=0.
            url = Constants_api.DOMAIN + "ReadData?RequestType=Driver&AppInstallGUID="+GUID+"&ProfileId="+ProfileID+"&CultureId=0";
            // The null body makes this a plain GET; Volley expects the reply to be a JSON array,
            // and a reply that isn't one reaches the error listener as a ParseError.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, (JSONArray) null,
                    response -> {
                        try {
                            handleResponse(response);
                        } catch (Exception e) {
                            mCallBack.onProfileFailure("oops! Please try again!");
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                VolleyLog.e("Error: ", error.getMessage());
                Log.e(MODULE, TAG + " UnknownResponse");
                // Only errors of these five types update Str_Msg; any other VolleyError leaves the
                // value stored by an earlier call.
                if (error instanceof NetworkError) {
                    Str_Msg = mContext.getResources().getString(R.string.msg_no_internet);
                } else if (error instanceof ServerError) {
                    Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                } else if (error instanceof AuthFailureError) {
                    Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                } else if (error instanceof ParseError) {
                    Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                } else if (error instanceof TimeoutError) {
                    Str_Msg = mContext.getResources().getString(R.string.msg_unexpected_error);
                }

                mCallBack.onProfileFailure("oops! Please try again!");
            }) {

            };
            // A 60000 ms timeout with 0 retries means exactly one attempt of up to 60 seconds;
            // with no retries the backoff multiplier never applies.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // A request queue is obtained from ApiClient on every call rather than kept in a
            // field.
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(jsonArrayRequest);
        }  catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onProfileFailure("oops! Please try again!");
        }
    }

    /**
     * Turns the JSONArray back into text and lets Gson map it into a Driver list; an empty array
     * makes get(0) throw, which the catch turns into onProfileFailure.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Driver>>(){}.getType();
            ArrayList<Driver> object = gson.fromJson(response + "", listType);
            mCallBack.onProfileSuccess(object.get(0));
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.onProfileFailure("oops! Please try again!");
        }

    }
}
