/*
 * Sends an investigation booking through a Retrofit ApiService and reports the returned list of
 * BookingStatus objects to a Listener. bookingInvestication takes the transaction, profile,
 * centre, remarks and time values from the caller, adds the user id from SessionUser and enqueues
 * the call asynchronously. A response outside the successful status range, a transport failure, or
 * an exception while setting up the call reaches onBookingFailure with a fixed message. A
 * successful body goes to onBookingSuccess through handleResponse.
 */
package ae.branevia.taxidriverapp.APITask;

import ae.branevia.taxidriverapp.Model.BookingStatus;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APITask_BookingInvestication {

    private final static String MODULE = "APITask_BookingInvestication";
    private static String TAG = "";
    private Context mContext;
    /**
     * Created anew from ApiClient.createService on each booking call.
     */
    ApiService apiService;
    private Listener mCallBack;
    private static String Str_Msg = "";
    private String profileId = "";

    private String TransId = "";
    private String centerId = "";
    private String time = "";
    private String Remarks = "";

    public APITask_BookingInvestication(Listener listener, Context context)
    {
        this.mContext = context;
        this.mCallBack = listener;
    }

    /**
     * Suppresses the lint check for log tags over 23 characters, which MODULE exceeds; the result
     * arrives later through the Retrofit callback, not as a return value.
     */
    @SuppressLint("LongLogTag")
    public void bookingInvestication(String transId, String profileId, String invCentreId, String remarks, String investigationTime){

        TAG = "bookingInvestication";
        Log.d(MODULE,TAG);

        try {
            String UserId = SessionUser.getUserId();

            apiService = ApiClient.createService(ApiService.class);
            // Arguments are passed in the order user id, transaction, profile, centre, remarks,
            // time; all are Strings, so a swapped pair would not be caught by the compiler and
            // must match the ApiService method's parameter order.
            apiService.getBookingStatus(UserId,transId,profileId,invCentreId,remarks,investigationTime).enqueue(new Callback<ArrayList<BookingStatus>>() {
                @Override
                public void onResponse(Call<ArrayList<BookingStatus>> call, Response<ArrayList<BookingStatus>> response) {
                    int statuscode = response.code();
                    Log.d(TAG, "onResponse: " + statuscode);
                    Log.d(TAG, "rawResponse: " + response.raw().toString());
                    // isSuccessful is true for status codes 200 to 299, so a 404 or 500 goes to
                    // the failure branch even though a response arrived.
                    if (response.isSuccessful()) {
                        handleResponse(response.body());
                    } else {
                        mCallBack.onBookingFailure("oops! Please try again!");
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<BookingStatus>> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    mCallBack.onBookingFailure("oops! Please try again!");
                }
            });

        } catch (Exception e) {
            Log.e (MODULE, TAG + " Exception Occurs - " + e);
            mCallBack.onBookingFailure("oops! Please try again!");
        }
    }

    /**
     * Passes the body straight on; an exception thrown inside the listener is printed rather than
     * rethrown into the callback.
     */
    private void handleResponse(ArrayList<BookingStatus> response){
        try {
            mCallBack.onBookingSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success carries the body list; every failure path supplies the same fixed message.
     */
    public interface Listener {
        void onBookingSuccess(ArrayList<BookingStatus> response); // called with the parsed list
        // when the request succeeds
        void onBookingFailure(String errMsg); // called with an error message
        // when the request fails
    }

}
