package ae.branevia.taxidriverapp.Firebase;

import ae.branevia.taxidriverapp.TaxiDriverApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Stores the device's push token in its own preferences and announces it with a "registrationComplete"
 * broadcast (extra "token"). ActivityHome also calls onTokenRefresh directly, outside a service, so the
 * broadcast goes through the application's Context, posted to the main thread as a real refresh arrives
 * later: an ActivityHome that calls it from onCreate has registered its receiver by then. ActivityHome
 * itself compares the token with the one in SessionUser and sends it to the server.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = MyFirebaseInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        TaxiDriverApplication.getContext().getSharedPreferences("Firebase", Context.MODE_PRIVATE).edit().putString("token", refreshedToken).apply();

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        new Handler(Looper.getMainLooper()).post(() ->
                LocalBroadcastManager.getInstance(TaxiDriverApplication.getContext()).sendBroadcast(registrationComplete));
    }
}
