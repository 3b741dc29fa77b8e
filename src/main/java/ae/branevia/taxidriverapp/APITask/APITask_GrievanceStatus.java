/*
 * Fetches grievance status records through the Retrofit ApiService using identifiers the caller
 * supplies, rather than reading them from the session. GrievanceStatus enqueues the call. A 2xx
 * response passes its body to onSubmitSuccess, while a non-2xx response or a transport failure
 * gives onSubmitFailure the same fixed message.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.GrievanceStatus;

import android.content.Context;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_GrievanceStatus {

    private static final String LOG_TAG = "APITask_GrievanceStatus";
    private static String TAG = "";
    private static String Str_Msg = "";

    private Context mContext;
    private Listener mCallBack;
    ApiService apiService;

    /*
     * Interface
     */
    public interface Listener {
        void onSubmitSuccess(ArrayList<GrievanceStatus> grievanceStatusList);
        void onSubmitFailure(String strError);
    }

    public APITask_GrievanceStatus(Listener mCallBack, Context mContext) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }


    /**
     * All four arguments are forwarded unchanged to ApiService.getGrievanceStatus; the method
     * returns immediately and the listener is called later.
     */
    public void GrievanceStatus(String appInstallGUID, String requestType,String profileId,int cultureId) {
        TAG = "GrievanceStatus";

        apiService = ApiClient.createService(ApiService.class);

        Call<ArrayList<GrievanceStatus>> call = apiService.getGrievanceStatus(appInstallGUID, requestType, profileId,cultureId);
        call.enqueue(new Callback<ArrayList<GrievanceStatus>>() {
            @Override
            public void onResponse(Call<ArrayList<GrievanceStatus>> call, Response<ArrayList<GrievanceStatus>> response) {
                // isSuccessful is true only for 2xx codes; the body is handed over without a null
                // check, so the listener may receive null.
                if (response.isSuccessful()) {
                    mCallBack.onSubmitSuccess(response.body());
                } else {
                    mCallBack.onSubmitFailure("oops! Please try again!");
                }

            }

            @Override
            public void onFailure(Call<ArrayList<GrievanceStatus>> call, Throwable t) {

                // Connection errors and body conversion errors both arrive here and share the
                // non-2xx message.
                mCallBack.onSubmitFailure("oops! Please try again!");

            }
        });

    }
}
