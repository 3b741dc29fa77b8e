/*
 * Loads the grievance type lookup list and delivers it to a listener. getGrievance sends a
 * ReadData request identified only by the session's install GUID, with no profile id, as a JSON
 * array request. Gson converts the array into Grievance objects for onGrievanceSuccess. A request
 * error, a conversion exception or an exception while building the request all end in
 * onGrievanceFailure with the same fixed text. Unlike the fines and certificate tasks, there is no
 * plain-text second attempt.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.Grievance;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_Grievance {

    private static final String MODULE = "APITask_Grievance";
    /**
     * Overwritten with the method name on each getGrievance call and used as a log tag; static, so
     * shared across instances.
     */
    private static String TAG = "";
    private static String Str_Msg = "";

    private Context mContext;
    private Listener_Grievance mCallBack;

    /*
     * Interface
     */
    public interface Listener_Grievance {
        void onGrievanceSuccess(ArrayList<Grievance> mGrievanceList);

        void onGrievanceFailure(String strError);
    }


    public APITask_Grievance(Listener_Grievance mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    /**
     * Asynchronous: returns once the request is queued, and the listener is called later on the
     * response or error path.
     */
    public void getGrievance() {
        TAG = "getGrievance";
        Log.d(MODULE, TAG);

        try {
            String aguid = SessionUser.getUserId();

            String url = Constants_api.DOMAIN + "ReadData?" + "RequestType=GrievanceTypeLookup&AppInstallGUID=" + aguid;

            JsonArrayRequest mRequest = new JsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray Response) {
                    // handleResponse already catches its own exceptions and reports failure, so
                    // this outer catch is a second guard around it.
                    try {
                        handleResponse(Response);
                    } catch (Exception e) {
                        mCallBack.onGrievanceFailure("oops! Please try again!");
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    VolleyLog.e("Error: ", error.getMessage());
                    Log.e(MODULE, TAG + " UnknownResponse");

                    // Network errors map to the no-internet string and the other four checked
                    // types to the generic unexpected-error string; an unmatched type keeps the
                    // previous static value.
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

                    mCallBack.onGrievanceFailure("oops! Please try again!");

                }
            });

            // 60-second initial timeout with no retries, so a single slow attempt ends in the
            // error handler after one minute.
            mRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApiClient.newRequestQueue(mContext).add(mRequest);

        } catch (Exception e) {
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onGrievanceFailure("oops! Please try again!");
        }
    }


    /**
     * Gson maps each array element onto a Grievance; an empty array yields an empty list passed to
     * onGrievanceSuccess, and a conversion exception becomes a failure callback.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Grievance>>() {
            }.getType();
            ArrayList<Grievance> mGrievanceList = gson.fromJson(response.toString(), type);

            mCallBack.onGrievanceSuccess(mGrievanceList);
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.onGrievanceFailure("oops! Please try again!");
        }
    }
}
