/*
 * Fetches the signed-in user's black points as a JSON array over Volley and hands the result to a
 * caller-supplied Listener. The caller builds the task with a Listener and Context and then calls
 * getBlackPoints. That method reads the user and profile ids from SessionUser, builds a GET URL on
 * Constants_api.DOMAIN and queues the request with a 60000 ms timeout and no retries. A reply goes
 * through handleResponse, where Gson turns the array into a list for onSuccess. Volley errors and
 * exceptions while setting up the request end in onFailure with a fixed message.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.BlackPoints;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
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

public class APITask_BlackPoints {

    private final static String MODULE = "APITask_BlackPoints";
    /**
     * Set at the start of each call and read by the log lines; being static, it is shared by every
     * instance of this class.
     */
    private static String TAG = "";
    /**
     * Written by the error listener with a resource string chosen by the Volley error type;
     * static, so shared by every instance.
     */
    private static String Str_Msg = "";
    private Context mContext;
    private Listener mCallBack;

    public APITask_BlackPoints(Listener listener, Context context)
    {
        this.mContext = context;
        this.mCallBack = listener;
    }

    /**
     * Returns at once; the outcome reaches the Listener later through Volley's response or error
     * callback. An exception while reading session ids or building and queuing the request is
     * caught and reported through onFailure instead.
     */
    public void getBlackPoints() {

        TAG = "getBlackPoints";
        Log.d(MODULE,TAG);
        String UserId,profileId;
        try {
            UserId = SessionUser.getUserId();
            Log.e(TAG,"aguid: " +UserId);
            profileId = SessionUser.getProfileId();
            Log.e(TAG,"profileId: " +profileId);

            // The user id fills AppInstallGUID and the profile id fills ProfileID, appended as
            // they are; for user U and profile P the query ends "AppInstallGUID=U&ProfileID=P".
            String url = Constants_api.DOMAIN + "ReadData?RequestType=GetBlackPoint&AppInstallGUID="+ UserId +"&ProfileID="+ profileId;

            JsonArrayRequest req = new JsonArrayRequest(url,
                    response -> {
                        try {
                            handleResponse(response);
                        } catch (Exception e) {
                            mCallBack.onFailure("oops! Please try again!");
                            e.printStackTrace();
                        }
                    }, error -> {
                        error.printStackTrace();
                        VolleyLog.e("Error: ", error.getMessage());
                        Log.e(MODULE, TAG + " UnknownResponse");
                        // Only NetworkError selects the no-internet text; the other four listed
                        // types select the unexpected-error text, and any other error type leaves
                        // Str_Msg holding whatever it held before.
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
                        // Whichever message was chosen above, the listener receives this fixed
                        // literal.
                        mCallBack.onFailure("oops! Please try again!");
                    }
            );
            //Set Default Retry policy
            req.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //Add request to Queue
            ApiClient.newRequestQueue(mContext).add(req);
        } catch (Exception e) {
            Log.e (MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Serialises the JSONArray back to text and lets Gson map it through a TypeToken for
     * List<BlackPoints>, so each array element becomes one BlackPoints. An empty array "[]" gives
     * an empty list. Exceptions from parsing or from onSuccess are printed and not passed on to
     * the listener.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, which a plain
            // List.class would lose to erasure.
            Type type = new TypeToken<List<BlackPoints>>() {}.getType();
            //use gson to convert JSON array to Java array
            ArrayList<BlackPoints> parsedResponse = gson.fromJson(response.toString(), type);
            mCallBack.onSuccess(parsedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A request normally ends in exactly one of these calls; if handleResponse throws while
     * parsing, neither is made.
     */
    public interface Listener {
        void onSuccess(ArrayList<BlackPoints> response); // called with the parsed list
        // when the request succeeds
        void onFailure(String errMsg); // called with an error message
        // when the request fails
    }


}
