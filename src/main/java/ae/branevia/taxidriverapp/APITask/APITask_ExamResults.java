/*
 * Fetches the current driver's exam results for a date range from ReadData with
 * RequestType=ExamResult and reports them to a Listener. getExamResults queues a JSON-array
 * request, logs a successful array and passes it to handleResponse, which parses ExamResult
 * objects for onSuccess. Any error stores a user message in the static Str_Msg, then
 * CallStringRequest repeats the query as plain text. That text goes to onStringSuccess, and a
 * second failure reports Str_Msg through onFailure.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.ExamResult;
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
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_ExamResults {


    private static final String MODULE = "APITask_ExamResults";
    /**
     * These fields are static and shared by all instances. Str_Msg is written by the JSON error
     * handler and read later by the string request's error handler.
     */
    private static String TAG = "", Str_Msg = "";
    private Listener mCallBack;
    private Context mContext;

    public interface Listener {
        void onSuccess(ArrayList<ExamResult> arrayList);

        void onStringSuccess(String response);

        void onFailure(String msg);
    }

    public APITask_ExamResults(Listener mCallBack, Context context) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }


    /**
     * Session user and profile IDs plus the unencoded dates form the query string. The method
     * returns once the request is queued, and build or queue exceptions become a fixed onFailure
     * text.
     */
    public void getExamResults(String FromDate, String ToDate) {
        TAG = "getExamResults";
        Log.d(MODULE, TAG);
        try {
            String AppInstallGUID = SessionUser.getUserId();
            String ProfileID = SessionUser.getProfileId();
            String Url = Constants_api.DOMAIN + "ReadData?AppInstallGUID=" + AppInstallGUID + "&RequestType=ExamResult&ProfileID=" + ProfileID + "&CultureId=0&FromDate=" + FromDate + "&ToDate=" + ToDate;
            JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET, Url,
                    response -> {
                        try {

                            // Logs the whole response array at error level before parsing, so
                            // large result sets produce long log lines.
                            Log.e("response", "" + String.valueOf(response));
                            handleResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                VolleyLog.e("Error: ", error.getMessage());
                Log.e(MODULE, TAG + " UnknownResponse");

                // No-internet text covers NetworkError and its subclasses, and the generic text
                // covers the other four listed types. Any other error type keeps the previous
                // Str_Msg.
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

                // Retry the same query as a plain string request
                CallStringRequest(FromDate, ToDate);
            }) {
            };

            // 60000 ms with 0 retries gives one attempt of up to 60 seconds.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue MyRequestQueue = ApiClient.newRequestQueue(mContext);
            MyRequestQueue.add(req);

        } catch (Exception ex) {
            Log.e(MODULE, TAG + " Exception Occurs - " + ex);
            mCallBack.onFailure("oops! Please try again!");
        }

    }


    /**
     * The List type token makes Gson produce an ArrayList, and an empty array yields an empty list
     * for onSuccess. Parse errors and exceptions from onSuccess are only printed, leaving the
     * listener without any callback.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ExamResult>>() {
            }.getType();
            ArrayList<ExamResult> examResultList = gson.fromJson(response.toString(), listType);
            mCallBack.onSuccess(examResultList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the same ExamResult URL as a StringRequest, so a body that is not a JSON array is
     * still delivered unparsed. Its error path reuses the message chosen for the first failure.
     */
    private void CallStringRequest(String FromDate, String ToDate) {
        Log.e(TAG, "CallStringRequest:");
        try {
            String AppInstallGUID = SessionUser.getUserId();
            String ProfileID = SessionUser.getProfileId();
            String Url = Constants_api.DOMAIN + "ReadData?AppInstallGUID=" + AppInstallGUID + "&RequestType=ExamResult&ProfileID=" + ProfileID + "&CultureId=0&FromDate=" + FromDate + "&ToDate=" + ToDate;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, Url,
                    response -> {
                        handleStringResponse(response);
                    },
                    error -> {
                        Log.e(TAG, "onErrorResponse: " + error);
                        mCallBack.onFailure(Str_Msg);
                    });

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue MyRequestQueue = ApiClient.newRequestQueue(mContext);
            MyRequestQueue.add(stringRequest);

        } catch (Exception ex) {
            Log.e(MODULE, TAG + " Exception Occurs - " + ex);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    /**
     * Exceptions thrown by onStringSuccess are printed instead of leaving the response callback.
     */
    private void handleStringResponse(String response) {
        try {

            mCallBack.onStringSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
