/*
 * Stand-in for Firebase's FirebaseInstanceIdService: the base service an app extends to hear of a
 * new push token. The token never changes here, so onTokenRefresh does nothing unless overridden.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public FirebaseInstanceIdService() {
    }

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
