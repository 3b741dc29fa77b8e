/*
 * Keeps a single signed-in flag in the "SessionLogin" preferences. The preferences are opened
 * through the application's Context on each call, so TaxiDriverApplication must have been created
 * first.
 */
package ae.branevia.taxidriverapp.Session;

import ae.branevia.taxidriverapp.TaxiDriverApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether a driver is signed in, kept in SharedPreferences.
 */
public class SessionLogin {
    private static SharedPreferences prefs() {
        return TaxiDriverApplication.getContext().getSharedPreferences("SessionLogin", Context.MODE_PRIVATE);
    }

    public static boolean getLoginSession() {
        return prefs().getBoolean("Login", false);
    }

    public static void saveLoginSession() {
        prefs().edit().putBoolean("Login", true).apply();
    }

    public static void clearLoginSession() {
        // Removing the key makes getLoginSession fall back to false, the same as a flag never
        // saved.
        prefs().edit().remove("Login").apply();
    }
}
