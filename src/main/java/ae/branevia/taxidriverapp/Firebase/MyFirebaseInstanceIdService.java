package ae.branevia.taxidriverapp.Firebase;

import ae.branevia.taxidriverapp.TaxiDriverApplication;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Announces the device's push token with a "registrationComplete" broadcast (extra "token"). ActivityHome
 * also calls onTokenRefresh directly, outside a service, so the broadcast goes through the application's
 * Context; ActivityHome itself compares the token with the stored one and sends it to the server.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = MyFirebaseInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(TaxiDriverApplication.getContext()).sendBroadcast(registrationComplete);
    }
}
