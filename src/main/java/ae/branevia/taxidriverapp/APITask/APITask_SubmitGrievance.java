/*
 * Sends a grievance to the server through a Retrofit service and reports the outcome to a
 * listener. SubmitGrievance serializes the model with Gson into a JSONObject, which is used only
 * for a log line. It then enqueues apiService.submitPost with the model object itself. Retrofit
 * calls onResponse for any HTTP reply and onFailure when no reply arrives. Only a 2xx reply leads
 * to onSubmitSuccess, with the body as a string; every other outcome gives the fixed failure
 * message.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.SubmitGrievance;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_SubmitGrievance {
    private static final String MODULE = "APITask_SubmitGrievance";
    private static String TAG = "";
    private static String Str_Msg = "";
    /**
     * Created again from ApiClient on every SubmitGrievance call.
     */
    ApiService apiService;
    private Context mContext;
    private Listener mCallBack;

    public APITask_SubmitGrievance(Listener callBack, Context context) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    // Listener & Callbacks
    public interface Listener {
        void onSubmitSuccess(String data);

        void onSubmitFailure(String message);
    }

    public void SubmitGrievance(SubmitGrievance submitGrievance) {
        TAG = "SubmitGrievance";
        Log.d(MODULE, TAG);
        // This JSON copy does not shape the request; it is turned into a JSONObject only for the
        // log statement at the end of the method.
        String jsonInString = new Gson().toJson(submitGrievance);
        JSONObject mJSONObject = null;
        try {
            mJSONObject = new JSONObject(jsonInString);
            apiService = ApiClient.createService(ApiService.class);
            // The model object itself is handed to the service method, and the reply body is
            // expected as a String.
            Call <String> submitCall = apiService.submitPost(submitGrievance);
            submitCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    int statusCode = response.code();
                    Log.d(TAG, "onResponse: "+statusCode);
                    // isSuccessful is true for status codes 200 to 299, so a 404 or a 500 takes
                    // the failure branch even though a reply arrived.
                    if (response.isSuccessful()) {
                        mCallBack.onSubmitSuccess(response.body());
                    } else {
                        mCallBack.onSubmitFailure("oops! Please try again!");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.d(TAG, "onFailure: "+t.getMessage());
                    mCallBack.onSubmitFailure("oops! Please try again!");
                }
            }) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs right after enqueue returns, before any reply arrives, so it logs the request data
        // rather than the outcome.
        Log.e(TAG,mJSONObject.toString());
    }

    /**
     * Forwards a response string to onSubmitSuccess, catching and printing any exception the
     * listener throws.
     */
    private void handleResponse(String response) {
        try {
            mCallBack.onSubmitSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
