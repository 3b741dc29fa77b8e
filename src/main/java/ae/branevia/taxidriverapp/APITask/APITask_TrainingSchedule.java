/*
 * Fetches the training schedule for the current driver profile, delivered either as parsed objects
 * or as raw text. getSchedules sends a GET that expects a JSON array; on success handleResponse
 * maps it with Gson into Schedule objects and calls onSuccess. On any Volley error, the error
 * listener stores a message in the static Str_Msg and calls CallStringRequest, which repeats the
 * same GET as a string request and passes the raw body to onStringSuccess. onFailure receives the
 * stored message only when that second request fails as well. Both requests read the install GUID
 * and profile id from SessionUser.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Schedule;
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

public class APITask_TrainingSchedule {
    private static final String MODULE = "APITask_Schedule";
    /**
     * Static and shared by all instances; it holds the name of the last started call and is used
     * only for logging.
     */
    private static String TAG = "";
    /**
     * Static; carries the message chosen in the first request's error listener to the fallback
     * request's error listener.
     */
    private static String Str_Msg = "";
    private Context mContext;
    private Listener mCallBack;

    public APITask_TrainingSchedule(Listener callBack, Context context) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    // Listener & Callbacks
    public interface Listener {
        /**
         * Called when the reply parsed as a JSON array of schedules.
         */
        void onSuccess(ArrayList<Schedule> scheduleList);

        /**
         * Called with the unparsed body from the fallback string request, such as a reply that
         * wasn't a JSON array.
         */
        void onStringSuccess(String data);

        void onFailure(String message);
    }

    /**
     * Needs SessionUser to already hold both the user id and the profile id.
     */
    public void getSchedules() {
        TAG = "getSchedules";
        Log.d(MODULE, TAG);
        try {
            String url;
            String GUID = SessionUser.getUserId();
            String ProfileId = SessionUser.getProfileId();
            // Values are concatenated without encoding, and the trailing empty string adds
            // nothing; with GUID abc and profile 7 the URL ends in
            // ReadData?AppInstallGUID=abc&RequestType=TrainingSchedule&ProfileID=7.
            url = Constants_api.DOMAIN + "ReadData?AppInstallGUID="+GUID+"&RequestType=TrainingSchedule&ProfileID="+ProfileId+"";
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, (JSONArray) null,
                    response -> {
                        try {
                            Log.e("response",""+response);
                            handleResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                VolleyLog.e("Error: ", error.getMessage());
                Log.e(MODULE, TAG + " UnknownResponse");
                // Only a NetworkError gets its own text; ServerError, AuthFailureError, ParseError
                // and TimeoutError all map to msg_unexpected_error, and any unmatched type leaves
                // the earlier value.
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
                // Fall back to fetching the raw response as a string
                CallStringRequest();
            }) {

            };
            // One attempt with a 60-second timeout and no retries.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(jsonArrayRequest);
        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Rebuilds the same URL from SessionUser when the fallback runs, so it uses the ids stored at
     * that moment.
     */
    private void CallStringRequest() {
        Log.e(TAG, "CallStringRequest:");
        try {
            String url;
            String GUID = SessionUser.getUserId();
            String ProfileId = SessionUser.getProfileId();
            url = Constants_api.DOMAIN + "ReadData?AppInstallGUID="+GUID+"&RequestType=TrainingSchedule&ProfileID="+ProfileId+"";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    handleStringResponse(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "onErrorResponse: "+error);
                    // Reports the message set by the first request's error listener, not one
                    // derived from this second error.
                    mCallBack.onFailure(Str_Msg);
                }
            });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ApiClient.newRequestQueue(mContext);
            requestQueue.add(stringRequest);
        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Gson maps the array text into Schedule objects; an empty array still reaches onSuccess as an
     * empty list, while a parse exception is only logged and no callback fires.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Schedule>>(){}.getType();
            ArrayList<Schedule> object = gson.fromJson(response + "", listType);
            Log.e(TAG, "handleResponse: "+object.size());
            mCallBack.onSuccess(object);
        } catch (Exception e) {
            Log.e(TAG, "handleResponse: "+e);
            e.printStackTrace();
        }
    }

    /**
     * Forwards the body unchanged; the catch only keeps an exception thrown by the listener from
     * propagating.
     */
    private void handleStringResponse(String Response) {
        try {
            mCallBack.onStringSuccess(Response);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
