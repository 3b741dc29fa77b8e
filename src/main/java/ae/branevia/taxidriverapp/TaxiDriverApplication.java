package ae.branevia.taxidriverapp;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: gives the static session stores (SessionUser, SessionLogin) their Context.
 */
public class TaxiDriverApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
