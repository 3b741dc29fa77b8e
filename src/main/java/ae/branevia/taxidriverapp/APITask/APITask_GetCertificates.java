/*
 * Loads the driver's training certificates for the logged-in profile and delivers them to a
 * listener. getCertificates sends a ReadData request carrying the session's user and profile ids
 * as a JSON array request. A successful array is converted by Gson into Certificate objects for
 * onSuccess, and a conversion exception goes to onFailure. When the request itself fails, the
 * error is reduced to a message in a static field and the same URL is fetched again as a plain
 * string. That body goes unparsed to onStringSuccess, or its failure reports the stored message.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Certificate;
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

public class APITask_GetCertificates {

    private static final String MODULE = "APITask_GetCertificates";
    /**
     * Overwritten with the method name on each getCertificates call and used as a log tag; static,
     * so shared across instances.
     */
    private static String TAG = "";
    /**
     * Written by the JSON request's error handler before the fallback starts and read by the
     * fallback's error handler; an error matching none of the checked types leaves the previous
     * value, initially empty.
     */
    private static String Str_Msg = "";

    private Context mContext;
    private Listener mCallBack;

    /*
     * Interface
     */
    public interface Listener {
        void onSuccess(ArrayList<Certificate> mCertificateList);

        void onStringSuccess(String response);

        void onFailure(String strError);
    }


    public APITask_GetCertificates(Listener mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    /**
     * Takes no parameters: the query is scoped entirely by the ids held in SessionUser, so the
     * profile id should already be saved there, as APITask_GetProfileId does, before this runs.
     */
    public void getCertificates() {
        TAG = "getCertificates";
        Log.d(MODULE, TAG);

        try {
            String aguid = SessionUser.getUserId();
            String pID = SessionUser.getProfileId();

            String url = Constants_api.DOMAIN + "ReadData?" + "AppInstallGUID=" + aguid + "&RequestType=TrnCertificates" + "&ProfileID=" + pID;

            JsonArrayRequest mRequest = new JsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray Response) {
                    try {
                        handleResponse(Response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    VolleyLog.e("Error: ", error.getMessage());
                    Log.e(MODULE, TAG + " UnknownResponse");

                    // Only a network error gets its own text; server, auth, parse and timeout
                    // errors all map to the same unexpected-error string.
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

                    // Fall back to a plain string request when the JSON array request fails
                    CallStringRequest();
                }
            });


            // 60-second initial timeout and zero retries; after one attempt the error handler and
            // its plain-text fallback take over.
            mRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApiClient.newRequestQueue(mContext).add(mRequest);

        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }


    /**
     * Gson converts the array into a List<Certificate>; an empty array gives an empty list passed
     * to onSuccess, and any conversion exception is reported through onFailure with a fixed text.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Certificate>>() {
            }.getType();
            ArrayList<Certificate> mCertificateList = gson.fromJson(response.toString(), type);

            mCallBack.onSuccess(mCertificateList);
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.onFailure("oops! Please try again!");
        }
    }


    /**
     * Second attempt, reached only from the JSON request's error handler, using the same URL but
     * reading the body as a string so the caller can still inspect a response that was not a JSON
     * array.
     */
    private void CallStringRequest() {

        Log.e(TAG, "CallStringRequest:");

        try {
            String aguid = SessionUser.getUserId();
            String pID = SessionUser.getProfileId();

            String url = Constants_api.DOMAIN + "ReadData?" + "AppInstallGUID=" + aguid + "&RequestType=TrnCertificates" + "&ProfileID=" + pID;

            StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET,
                    url,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            handleStringResponse(response);
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, "onErrorResponse: " + error);
                            // Reports the message classified from the first request's failure,
                            // since this handler does not classify its own error.
                            mCallBack.onFailure(Str_Msg);
                        }
                    });

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            ApiClient.newRequestQueue(mContext).add(stringRequest);

        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    private void handleStringResponse(String response) {
        try {
            mCallBack.onStringSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
