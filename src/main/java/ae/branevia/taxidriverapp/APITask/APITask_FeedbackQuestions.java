/*
 * Fetches feedback questions and their answer options through a Retrofit service from ApiClient,
 * reporting each through its own pair of listener callbacks. getQuestions and getOptions each
 * build the service, enqueue an asynchronous call with the caller's install ID, request type and
 * culture ID, and return immediately. Question results go to onSuccess or onFailure, and option
 * results to onSuccessOpt or onFailureOpt, so a caller can issue both calls and still tell the
 * replies apart.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.Options;
import ae.branevia.taxidriverapp.Model.Questions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_FeedbackQuestions {


    private static final String MODULE = "APITask_FeedbackQuestions";
    private static String TAG = "", Str_Msg = "";
    private Listener mCallBack;
    private Context mContext;
    /**
     * Replaced by a fresh service on every request.
     */
    ApiService apiService;

    public interface Listener {
        void onSuccess(ArrayList<Questions> arrayList);
        void onSuccessOpt(ArrayList<Options> arrayList);
        void onFailure(String msg);
        void onFailureOpt(String msg);
    }

    public APITask_FeedbackQuestions(Listener mCallBack, Context context) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }


    /**
     * LongLogTag is suppressed because MODULE is 25 characters, over the 23-character tag limit
     * that Android lint checks.
     */
    @SuppressLint("LongLogTag")
    public void getQuestions(String AppInstallGUID, String RequestType,int CultureId) {
        TAG = "getQuestions";
        Log.d(MODULE, TAG);

        apiService = ApiClient.createService(ApiService.class);
        Call<ArrayList<Questions>> call = apiService.getQuestions(AppInstallGUID, RequestType, CultureId);
        call.enqueue(new Callback<ArrayList<Questions>>() {
            @Override
            public void onResponse(Call<ArrayList<Questions>> call, Response<ArrayList<Questions>> response) {
                int statusCode = response.code();
                Log.d(TAG, "onResponse: " + statusCode);
                Log.d(TAG, "rawResponse: " + response.raw().toString());
                // Retrofit leaves body() null for a non-2xx status, so an HTTP error ends here in
                // onFailure even though onResponse ran.
                if (response.body() != null) {
                    mCallBack.onSuccess(response.body());
                } else {
                    mCallBack.onFailure("oops! Please try again!");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Questions>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                mCallBack.onFailure("oops! Please try again!");

            }
        });

    }

    @SuppressLint("LongLogTag")
    public void getOptions(String AppInstallGUID, String RequestType,int CultureId) {
        TAG = "getQuestions";
        Log.d(MODULE, TAG);

        apiService = ApiClient.createService(ApiService.class);
        Call<ArrayList<Options>> call = apiService.getOptions(AppInstallGUID, RequestType, CultureId);
        call.enqueue(new Callback<ArrayList<Options>>() {
            @Override
            public void onResponse(Call<ArrayList<Options>> call, Response<ArrayList<Options>> response) {
                int statusCode = response.code();
                Log.d(TAG, "onResponse: " + statusCode);
                Log.d(TAG, "rawResponse: " + response.raw().toString());
                // The same null-body rule as for questions applies, reported through the options
                // callbacks.
                if (response.body() != null) {
                    mCallBack.onSuccessOpt(response.body());
                } else {
                    mCallBack.onFailureOpt("oops! Please try again!");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Options>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                mCallBack.onFailureOpt("oops! Please try again!");

            }
        });

    }








}
