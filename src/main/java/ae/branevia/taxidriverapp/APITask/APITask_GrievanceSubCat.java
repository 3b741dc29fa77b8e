/*
 * Loads the grievance sub-category lookup list and hands it to a listener as Grievance objects,
 * the same model used for the top-level types. getGrievanceSub sends a ReadData request keyed only
 * by the session's install GUID as a JSON array request. Gson converts a successful array for
 * onGrievanceSubSuccess. Request errors, conversion exceptions and exceptions raised while
 * building the request all call onGrievanceSubFailure with one fixed text, and no second attempt
 * is made.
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

public class APITask_GrievanceSubCat {

    private static final String MODULE = "APITask_GrievanceSubCat";
    /**
     * Overwritten with the method name on each getGrievanceSub call and used as a log tag; static,
     * so shared across instances.
     */
    private static String TAG = "";
    private static String Str_Msg = "";

    private Context mContext;
    private Listener_GrievanceSub mCallBack;

    /*
     * Interface
     */
    public interface Listener_GrievanceSub {
        void onGrievanceSubSuccess(ArrayList<Grievance> mGrievanceSubList);

        void onGrievanceSubFailure(String strError);

    }


    public APITask_GrievanceSubCat(Listener_GrievanceSub mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    /**
     * The request carries no parent-category or profile parameter, so the full sub-category list
     * for this install is returned in one response.
     */
    public void getGrievanceSub() {
        TAG = "getGrievanceSub";
        Log.d(MODULE, TAG);

        try {
            String aguid = SessionUser.getUserId();

            String url = Constants_api.DOMAIN + "ReadData?" + "RequestType=GrievanceSubCatLookup&AppInstallGUID=" + aguid;

            JsonArrayRequest mRequest = new JsonArrayRequest(com.android.volley.Request.Method.GET, url, new com.android.volley.Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray Response) {
                    // handleResponse catches its own exceptions, so this catch only guards against
                    // anything escaping it and reports failure as well.
                    try {
                        handleResponse(Response);
                    } catch (Exception e) {

                        mCallBack.onGrievanceSubFailure("oops! Please try again!");
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    VolleyLog.e("Error: ", error.getMessage());
                    Log.e(MODULE, TAG + " UnknownResponse");

                    // Network errors map to the no-internet string and the server, auth, parse and
                    // timeout errors to the unexpected-error string; an unmatched type keeps the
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

                    mCallBack.onGrievanceSubFailure("oops! Please try again!");

                }
            });

            // Initial timeout of 60000 ms with zero retries; when it expires the error handler
            // reports failure directly.
            mRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApiClient.newRequestQueue(mContext).add(mRequest);

        } catch (Exception e) {
            // Exceptions while building or queuing the request are reported synchronously with the
            // same fixed message.
            Log.e(MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onGrievanceSubFailure("oops! Please try again!");
        }
    }


    /**
     * Gson maps each array element onto a Grievance; an empty array yields an empty list for
     * onGrievanceSubSuccess, while elements that cannot be converted throw and are reported as
     * failure.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Grievance>>() {
            }.getType();
            ArrayList<Grievance> mGrievanceSubList = gson.fromJson(response.toString(), type);

            mCallBack.onGrievanceSubSuccess(mGrievanceSubList);
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.onGrievanceSubFailure("oops! Please try again!");
        }
    }
}
