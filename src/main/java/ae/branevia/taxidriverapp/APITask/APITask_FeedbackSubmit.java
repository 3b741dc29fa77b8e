/*
 * Sends a SubmitFeedback object through the Retrofit service's submitFeedback call and reports the
 * server's reply to a Listener. submit enqueues the call asynchronously. A parsed response body
 * passes its message to onSubmitSuccess, while a missing body or a failed call gives onFailure a
 * fixed text.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.FeedbackSubmitResponse;
import ae.branevia.taxidriverapp.Model.SubmitFeedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_FeedbackSubmit {


    private static final String MODULE = "APITask_FeedbackSubmit";
    private static String TAG = "", Str_Msg = "";
    private Listener mCallBack;
    private Context mContext;
    ApiService apiService;

    public interface Listener {

        void onSubmitSuccess(String msg);
        void onFailure(String msg);
    }

    public APITask_FeedbackSubmit(Listener mCallBack, Context context) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }

    @SuppressLint("LongLogTag")
    public void submit(SubmitFeedback submitFeedback) {
        TAG = "postSubmit";
        Log.d(MODULE, TAG);

        // A new service is created for each submission.
        apiService = ApiClient.createService(ApiService.class);

        Call<FeedbackSubmitResponse> call = apiService.submitFeedback( submitFeedback);
        call.enqueue(new Callback<FeedbackSubmitResponse>() {
            @Override
            public void onResponse(Call<FeedbackSubmitResponse> call, Response<FeedbackSubmitResponse> response) {
                int statusCode = response.code();
                Log.d(TAG, "onResponse: " + statusCode);
                // Retrofit leaves body() null for a non-2xx status, so a server error is reported
                // through onFailure, not as success.
                if(response.body()!=null) {
                    mCallBack.onSubmitSuccess(response.body().getMessage());
                } else {
                    mCallBack.onFailure("oops! Please try again!");
                }
            }

            @Override
            public void onFailure(Call<FeedbackSubmitResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                mCallBack.onFailure("oops! Please try again!");
            }
        });

    }










}
