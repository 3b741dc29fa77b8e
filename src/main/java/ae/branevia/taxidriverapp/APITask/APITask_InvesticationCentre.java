/*
 * Loads the ExamCentre lookup list for the session user from the ReadData endpoint and hands it to
 * a Listener. getInvesticationCentre sends one JSON-array GET, and handleResponse turns the array
 * into ExamCentre objects with Gson and calls onSuccess. There is no second request: a Volley
 * error, a null array, or a failure while building the request ends in onFailure.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Model.ExamCentre;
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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_InvesticationCentre {
    /**
     * TAG is static and reassigned by getInvesticationCentre, so every instance shares the last
     * value.
     */
    private static String TAG = "";
    private Context mContext;
    private static final String MODULE = "APITask_InvesticationCentre";
    private static String Str_Msg ="";
    private Listener mCallBack;

    public APITask_InvesticationCentre(APITask_InvesticationCentre.Listener mListener, Context mContext)
    {
        this.mContext=mContext;
        this.mCallBack=mListener;
    }

    public void getInvesticationCentre() {
        TAG = "getInvesticationCentre";
        Log.d(MODULE, TAG);
        try {
            String sessionid = SessionUser.getUserId();
            // Only RequestType and AppInstallGUID are sent, so the profile does not take part; for
            // example, user id u1 gives DOMAIN +
            // ReadData?RequestType=InvestigationCenterLookup&AppInstallGUID=u1.
            String url = Constants_api.DOMAIN + "ReadData?" +
                    "RequestType=InvestigationCenterLookup" +
                    "&" +
                    "AppInstallGUID=" +sessionid;

            JsonArrayRequest JArrReq = new JsonArrayRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            handleResponse(response);
                        } catch (Exception e) {
                            // handleResponse catches its own exceptions, so this branch runs only
                            // if one escapes it, such as an exception thrown from the listener's
                            // onFailure.
                            mCallBack.onFailure("oops! Please try again!");
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        error.printStackTrace();
                        VolleyLog.e("Error: ", error.getMessage());
                        Log.e(MODULE, TAG+" UnknownResponse");
                        // The error type selects a stored message, while the listener call below
                        // passes one fixed text whatever the type.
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
                        mCallBack.onFailure("oops! Please try again!");
                    }) {
            };
            // A single attempt with a 60000 ms timeout; with 0 retries, the backoff multiplier
            // never applies.
            JArrReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            RequestQueue queue = ApiClient.newRequestQueue(mContext);
            queue.add(JArrReq);
        } catch (Exception ex) {
            Log.e(MODULE, TAG+ " Exception Occurs - " + ex);
            mCallBack.onFailure("oops! Please try again!");
        }
    }

    private void handleResponse(JSONArray response) {
        try {

            // A null array goes to onFailure instead of to Gson; an empty array [] passes this
            // check and yields an empty list through onSuccess.
            if (response != null) {

                Gson gson = new Gson();
                Type listType = new TypeToken<List<ExamCentre>>() {
                }.getType();

                ArrayList<ExamCentre> ModelList = gson.fromJson(response.toString(), listType);

                mCallBack.onSuccess(ModelList);
            } else {
                mCallBack.onFailure("oops! Please try again!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Both Gson parse errors and exceptions thrown by onSuccess arrive here, and the
            // listener receives the exception's own message rather than the fixed text used
            // elsewhere.
            mCallBack.onFailure(ex.getMessage());
        }
    }

    /**
     * onSuccess carries the parsed centres; onFailure carries either the fixed text or an
     * exception message.
     */
    public interface Listener {
        void onSuccess(ArrayList<ExamCentre> ModelList);
        void onFailure(String result);
    }
}
