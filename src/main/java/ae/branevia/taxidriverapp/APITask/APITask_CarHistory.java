/*
 * Loads vehicle history records for the signed-in profile (request type GetVehRenHistory), trying
 * a JSON array request first and falling back to a plain text request on the same URL when that
 * one errors. getCarHistory builds the URL from Constants_api.DOMAIN and the SessionUser ids and
 * queues a Volley JsonArrayRequest; a parsed array reaches onSuccess as a list of History. On any
 * Volley error the error listener stores a message in the static Str_Msg and calls
 * CallStringRequest. The fallback hands the raw body to onStringSuccess, and on its own failure
 * passes Str_Msg to onFailure.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.History;
import ae.branevia.taxidriverapp.R;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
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

public class APITask_CarHistory {

    private final static String MODULE = "APITask_CarHistory";
    private static String TAG = "";
    private Context mContext;
    private Listener mCallBack;
    /**
     * Set by the first request's error listener before the fallback starts, then read by the
     * fallback's error listener; static, so every instance of this class shares one value.
     */
    private static String Str_Msg = "";

    public APITask_CarHistory(Listener listener, Context context)
    {
        this.mContext = context;
        this.mCallBack = listener;
    }

    /**
     * Only queues the request and returns; results arrive on the Listener through one of three
     * callbacks, depending on whether the JSON request, the text fallback, or neither succeeds.
     */
    public void getCarHistory() {

        TAG = "getCarHistory";
        Log.d(MODULE,TAG);
        String UserId, profileId;
        try {

            UserId = SessionUser.getUserId();
            profileId = SessionUser.getProfileId();

            // For user U and profile P this yields DOMAIN +
            // "ReadData?AppInstallGUID=U&RequestType=GetVehRenHistory&ProfileID=P";
            // CallStringRequest builds the same string, so changes must be made in both places.
            String url = Constants_api.DOMAIN + "ReadData?AppInstallGUID="+ UserId +"&RequestType=" +
                    "GetVehRenHistory&ProfileID="+ profileId;

            JsonArrayRequest req = new JsonArrayRequest(url,
                    response -> {
                        try {
                            handleResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                        error.printStackTrace();
                        VolleyLog.e("Error: ", error.getMessage());
                        Log.e(MODULE, TAG + " UnknownResponse");
                        // Only NetworkError selects the no-internet text; the other four listed
                        // types select the unexpected-error text, and any other type leaves
                        // Str_Msg holding its earlier value, which the fallback's failure later
                        // reports.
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
                        // retry the same URL, taking the body as plain text
                        CallStringRequest();
                    }
            );

            //Set Default Retry policy
            req.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //Add request to Queue
            ApiClient.newRequestQueue(mContext).add(req);
        } catch (Exception e) {
            Log.e (MODULE, TAG + " Exception Occurs - " + e);
            // Reached only if reading session ids or building and queuing the request throws;
            // Volley errors never come here.
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Gson maps the re-serialised array to List<History> through a TypeToken, one History per
     * element, and "[]" gives an empty list. A parse exception is printed only, so no callback
     * fires in that case.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<History>>() {}.getType();
            //use gson to convert JSON array to Java array
            ArrayList<History> parsedResponse = gson.fromJson(response.toString(), type);
            mCallBack.onSuccess(parsedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the session ids and rebuilds the URL because the first request's locals are not in
     * scope here. It fetches the body as plain text, so content that failed as a JSON array can
     * still reach the caller unparsed.
     */
    private void CallStringRequest(){
        Log.e(TAG, "CallStringRequest:" );
        String UserId = "", profileId = "";
        try {
            UserId = SessionUser.getUserId();
            profileId = SessionUser.getProfileId();

            String url = Constants_api.DOMAIN + "ReadData?AppInstallGUID="+ UserId +"&RequestType=" +
                    "GetVehRenHistory&ProfileID="+ profileId;

            StringRequest req = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response) {
                            handleStringResponse(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, "onErrorResponse: "+error );
                            // Reports the message picked by the first request's error listener
                            // rather than one derived from this error.
                            mCallBack.onFailure(Str_Msg);
                        }
                    }
            );

            //Set Default Retry policy
            req.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //Add request to Queue
            ApiClient.newRequestQueue(mContext).add(req); //req is a StringRequest
        } catch (Exception e)
        {
            Log.e (MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Hands the unparsed body on; an exception from the listener is printed, not rethrown.
     */
    private void handleStringResponse(String response){
        try {
            mCallBack.onStringSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must handle all three outcomes: a parsed list, a raw text body after the JSON
     * attempt failed, or an error message.
     */
    public interface Listener {
        void onSuccess(ArrayList<History> response); // called with the parsed list

        void onStringSuccess(String response);
        // called with the raw body when the JSON request failed
        void onFailure(String errMsg); // called with an error message
        // when the request fails
    }


}
