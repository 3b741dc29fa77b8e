/*
 * Requests the notifications for the session's user and profile through the Retrofit ApiService
 * and passes the result to a listener. getNotifications enqueues the call asynchronously. A
 * response with a body goes to onSubmitSuccess, while a missing body or a transport failure both
 * produce the same "No Records Found" message through onFailure.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.Notifications;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_GetNotifications {

    private static final String MODULE = "APITask_GetNotifications";
    private static String TAG = "";
    private static String Str_Msg = "";

    private Context mContext;
    private Listener mCallBack;

    ApiService apiService;
    /*
     * Interface
     */
    public interface Listener {
        void onSubmitSuccess(List<Notifications> NotificationsList);
        void onFailure(String strError);
    }

    public APITask_GetNotifications(Listener mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    @SuppressLint("LongLogTag")
    public void getNotifications() {
        TAG = "getNotifications";
        Log.d(MODULE, TAG);

        String aguid = SessionUser.getUserId();
        String pID = SessionUser.getProfileId();


        // A service instance is created on every call and stored in the field, replacing any
        // earlier one.
        apiService = ApiClient.createService(ApiService.class);
        Call<ArrayList<Notifications>> call = apiService.getNotifications(aguid,pID);
        call.enqueue(new Callback<ArrayList<Notifications>>() {
            @Override
            public void onResponse(Call<ArrayList<Notifications>> call, Response<ArrayList<Notifications>> response) {
                if (response != null) {
                    // Retrofit leaves the body null for non-2xx responses, so server errors reach
                    // the caller here as "No Records Found" rather than as a separate error.
                    if (response.body() != null) {
                        mCallBack.onSubmitSuccess(response.body());
                    } else {
                        mCallBack.onFailure("No Records Found");
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Notifications>> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());

                // Connection and conversion failures are reported with the same text as an empty
                // result.
                mCallBack.onFailure("No Records Found");

            }
        });
    }
}
