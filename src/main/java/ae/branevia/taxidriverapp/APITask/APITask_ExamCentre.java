/*
 * Loads the exam centre lookup list for the current app install and hands it to a Listener.
 * getExamCentre queues a single JSON-array GET with RequestType=ExamCenterLookup. On success,
 * handleResponse uses Gson to turn the array into ExamCentre objects for onSuccess. No second
 * request is made, so every Volley error ends in onFailure with a fixed message.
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class APITask_ExamCentre {


    private static final String MODULE = "APITask_ExamCentre";
    private static String TAG = "", Str_Msg = "";
    private Listener mCallBack;
    private Context mContext;

    public interface Listener {
        void onSuccess(ArrayList<ExamCentre> arrayList);

        void onFailure(String msg);
    }

    public APITask_ExamCentre(Listener mCallBack, Context context) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }


    /**
     * Only the session's install ID is sent, with no dates or profile. The method returns after
     * queuing, and exceptions while building or queuing become a fixed onFailure text.
     */
    public void getExamCentre() {

        TAG = "getExamCentre";
        Log.d(MODULE, TAG);
        try {
            String AppInstallGUID = SessionUser.getUserId();
            String Url = Constants_api.DOMAIN + "ReadData?RequestType=ExamCenterLookup&AppInstallGUID=" + AppInstallGUID;
            JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET, Url,
                    response -> {
                        try {
                            handleResponse(response);

                        } catch (Exception e) {
                            // Reports failure to the listener if handling the response throws.
                            mCallBack.onFailure("oops! Please try again!");
                            e.printStackTrace();
                        }
                    }, error -> {
                error.printStackTrace();
                VolleyLog.e("Error: ", error.getMessage());
                Log.e(MODULE, TAG + " UnknownResponse");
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

                // The listener gets this same fixed text whichever error branch ran above.
                mCallBack.onFailure("oops! Please try again!");
            }) {
            };

            // Volley makes one attempt with a 60000 ms (60-second) timeout and 0 retries.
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
     * An empty array gives onSuccess an empty list. A Gson failure is only printed, so neither
     * onSuccess nor onFailure is called.
     */
    private void handleResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ExamCentre>>() {
            }.getType();
            ArrayList<ExamCentre> examCentreList = gson.fromJson(response.toString(), listType);
            mCallBack.onSuccess(examCentreList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
