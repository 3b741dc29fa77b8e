/*
 * Sends a grievance to the server through the Retrofit service and reports the result to a
 * Listener. SubmitGrievance logs the grievance as JSON and then enqueues submitViolPost, which
 * runs asynchronously. A response with a body yields onSubmitSuccess carrying the body's message.
 * A bodiless response or a transport failure yields onSubmitFailure with one fixed text.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.GrievanceSubmit;
import ae.branevia.taxidriverapp.Model.ViolResponse;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_GrievanceSubmit
{
    private static String TAG = "";
    private Context mContext;
    private static final String LOG_TAG = "APITask_GrievanceSubmit";
    private static String Str_Msg ="";
    private Listener mCallBack;
    ApiService apiService;
    public APITask_GrievanceSubmit(Listener mListener, Context mContext)
    {
        this.mContext=mContext;
        mCallBack=mListener;
    }

    public void SubmitGrievance(GrievanceSubmit grievance)
    {
        TAG = "SubmitGrievance";
        // The grievance is turned into JSON and reparsed only for the debug log; the request sends
        // the grievance object itself. The request sits in the same try, so a JSONException here
        // skips the request and no listener method is called.
        Gson gson = new Gson(); // Or use new GsonBuilder().create();
        String json = gson.toJson(grievance);
        try {
            JSONObject jsonObj = new JSONObject(json);
            Log.d(TAG,"json: "+jsonObj.toString());
            apiService = ApiClient.createService(ApiService.class);
            apiService.submitViolPost(grievance)
                    .enqueue(new Callback<ViolResponse>(){
                        @Override
                        public void onResponse(Call<ViolResponse> call, Response<ViolResponse> response) {
                            int statuscode = response.code();
                            Log.d(TAG,"onResponse: "+statuscode);
                            ViolResponse body = response.body();
                            // Error responses carry no body
                            if (body == null) {
                                mCallBack.onSubmitFailure("oops! Please try again!");
                                return;
                            }
                            // Retrofit supplies a body only on a successful status, so the
                            // listener gets the server's message text only for an accepted
                            // submission.
                            String result = body.getMessage();
                            mCallBack.onSubmitSuccess(result);
                        }
                        @Override
                        public void onFailure(Call<ViolResponse> call, Throwable t) {
                            Log.d(TAG,"onFailure: "+t.getMessage());
                            // Network errors and conversion failures end here with the same text
                            // as a bodiless response, so the listener cannot tell the two apart.
                            mCallBack.onSubmitFailure("oops! Please try again!");
                        }
                    });
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    /**
     * For each request that is actually enqueued, exactly one of these is called, because Retrofit
     * calls either onResponse or onFailure and each calls one method.
     */
    public interface Listener
    {
        void onSubmitSuccess(String result);
        void onSubmitFailure(String err);
    }
}
