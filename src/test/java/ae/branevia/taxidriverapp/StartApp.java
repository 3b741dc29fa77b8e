/*
 * Runs as a plain Java program that drives a single JUnit test under Robolectric: main hands the
 * class to JUnitCore and turns the outcome into the exit status, while start does the work. The
 * test starts a DriverServicesServer, points Constants_api.DOMAIN at its URL, then walks from the
 * launcher activity through each activity the previous one starts, calling
 * ServerTest.idleFor(4000) after each screen is set up. Only the last activity reached is
 * reported, followed by a depth-first listing of its shown, non-empty texts.
 */
package ae.branevia.taxidriverapp;

import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Constants.Constants_api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import driverservices.DriverServicesServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see the README): starts the server's stand-in, launches the app under
 * Robolectric from the manifest's launcher activity, follows the screens it opens, and prints the
 * screen it lands on with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Failure traces are printed before exiting, so a status of 1 comes with its reason; 0 is
        // returned only when the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        DriverServicesServer server = DriverServicesServer.start(0);
        Constants_api.DOMAIN = server.url();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher class comes from asking the package manager for MAIN/LAUNCHER activities in
        // this package and taking the first; get(0) throws if the manifest declares none. The
        // class name is set explicitly because the loop below reads getComponent().
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        Activity screen = null;
        while (intent != null) {
            // Each activity is built from the intent that started it, so extras passed by the
            // previous screen reach it; setup() takes it through create, start, resume and
            // visible.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            ServerTest.idleFor(4000);
            do {  // the permission requests are no screens of the app
                // Started intents without a component are skipped; the loop ends when a screen
                // starts no further activity, which leaves screen as the last one built.
                intent = shadowOf(screen).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
        // screen is never null here, because the launcher intent always enters the loop at least
        // once.
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        server.stop();
    }

    private static void printTexts(View view) {
        // TextView is not a ViewGroup, so the else branch recurses only into containers, visiting
        // children depth-first in index order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
