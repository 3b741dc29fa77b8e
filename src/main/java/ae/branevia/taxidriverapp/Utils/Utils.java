package ae.branevia.taxidriverapp.Utils;

import ae.branevia.taxidriverapp.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: the progress dialog, the network check, the English/Arabic switch,
 * and the date helpers that turn the server's dates into what the screens show.
 */
public class Utils {
    private Activity mActivity;
    private MaterialDialog progressDialog;

    public Utils(Activity activity) {
        this.mActivity = activity;
    }

    public void showProgress() {
        hideProgress();
        progressDialog = new MaterialDialog.Builder(mActivity)
                .backgroundColorRes(R.color.white)
                .contentColorRes(R.color.black)
                .content("loading...")
                .progress(true, 0)
                .show();
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void changeToEnglish() {
        changeLocale(new Locale("en"));
    }

    public void changeToArabic() {
        changeLocale(new Locale("ar"));
    }

    /** Applies the locale (and with it the layout direction) to the activity and the application. */
    private void changeLocale(Locale locale) {
        Locale.setDefault(locale);
        for (Resources res : new Resources[]{mActivity.getResources(), mActivity.getApplicationContext().getResources()}) {
            Configuration config = res.getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    public static String makeLogTag(Class cls) {
        return cls.getSimpleName();
    }

    /** The 8 digits typed as ddMMyyyy, as yyyy-MM-dd. */
    public static String getFormattedDOB(String digits) {
        return convert(digits, "ddMMyyyy", "yyyy-MM-dd");
    }

    /** A server date yyyy-MM-dd as dd-MM-yyyy; "" for an empty or missing date. */
    public static String getFormattedDate(String date) {
        return convert(date, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /** A date yyyy-MM-dd as the number yyyyMMdd, which sorts as the dates do. */
    public static int getFormattedDateInt(String date) {
        return Integer.parseInt(convert(date, "yyyy-MM-dd", "yyyyMMdd"));
    }

    /** A date-time yyyy-MM-dd HH:mm:ss as its date dd-MM-yyyy. */
    public static String getFormattedDateString(String dateTime) {
        return convert(dateTime, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
    }

    /** A server date-time yyyy-MM-ddTHH:mm:ss (any fraction of a second ignored) as dd-MM-yyyy hh:mm a. */
    public static String getLocalDateTime(String dateTime) {
        if (dateTime == null || dateTime.length() < 19) return "";
        return convert(dateTime.substring(0, 19), "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy hh:mm a");
    }

    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** The time from one date-time to another, both in the pattern, in milliseconds. */
    public static long getTimeDiffInMS(String from, String to, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            return format.parse(to).getTime() - format.parse(from).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The window's width and height in pixels: [0] the width, [1] the height. */
    public static int[] getWindowWidthHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String convert(String value, String from, String to) {
        if (value == null || value.isEmpty()) return "";
        try {
            SimpleDateFormat parser = new SimpleDateFormat(from, Locale.ENGLISH);
            parser.setLenient(false);
            return new SimpleDateFormat(to, Locale.ENGLISH).format(parser.parse(value));
        } catch (ParseException e) {
            return value;
        }
    }
}
