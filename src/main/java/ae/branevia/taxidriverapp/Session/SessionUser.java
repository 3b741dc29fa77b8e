/*
 * Stores and reads the signed-in driver's fields in the "SessionUser" preferences, one key per
 * field. The preferences are opened through the application's Context on each call, and every save
 * opens its own editor.
 */
package ae.branevia.taxidriverapp.Session;

import ae.branevia.taxidriverapp.TaxiDriverApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in driver's data, kept in SharedPreferences: the AppInstallGUID (user id), the profile
 * id, permit number, names, language ("0" English, "1" Arabic), device token and notification count.
 */
public class SessionUser {
    private static final String PREFS = "SessionUser";

    private static SharedPreferences prefs() {
        return TaxiDriverApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        // apply, not commit: the new value can be read back at once, while the disk write happens
        // later without blocking the caller.
        prefs().edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void saveUserId(String userId) { put("UserId", userId); }

    public static String getUserId() { return prefs().getString("UserId", ""); }

    public static void saveProfileId(String profileId) { put("ProfileId", profileId); }

    public static String getProfileId() { return prefs().getString("ProfileId", ""); }

    public static void saveDriverId(int driverId) { put("DriverId", driverId); }

    public static int getDriverId() { return prefs().getInt("DriverId", 0); }

    public static void savePermitNo(int permitNo) { put("PermitNo", permitNo); }

    /**
     * Number fields read 0 and text fields "" when never saved, so a missing permit number shows
     * as 0.
     */
    public static int getPermitNo() { return prefs().getInt("PermitNo", 0); }

    public static void saveLanguage(String language) { put("Language", language); }

    public static String getLanguage() { return prefs().getString("Language", ""); }

    public static void saveNameEn(String name) { put("NameEn", name); }

    public static String getNameEn() { return prefs().getString("NameEn", ""); }

    public static void saveNameAr(String name) { put("NameAr", name); }

    public static String getNameAr() { return prefs().getString("NameAr", ""); }

    public static void saveDeviceToken(String token) { put("DeviceToken", token); }

    /**
     * Unlike the other strings, the token defaults to null, so a token never saved differs from an
     * empty one.
     */
    public static String getDeviceToken() { return prefs().getString("DeviceToken", null); }

    public static void setCount(int count) { put("Count", count); }

    /**
     * Returns the value last passed to setCount, or 0 before the first call.
     */
    public static int getCount() { return prefs().getInt("Count", 0); }
}
