package ae.branevia.taxidriverapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.branevia.taxidriverapp.Constants.Constants_api;
import ae.branevia.taxidriverapp.Session.SessionLogin;
import ae.branevia.taxidriverapp.Session.SessionUser;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import driverservices.DriverServicesServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Base of the tests: the server's stand-in on a free loopback port, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected DriverServicesServer server;
    private HttpServer failing;

    @Before
    public void startServer() throws Exception {
        server = DriverServicesServer.start(0);
        Constants_api.DOMAIN = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        if (failing != null) failing.stop(0);
    }

    /** Points the app at a server that answers every request with HTTP 500. */
    protected void answerServerError() throws IOException {
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        Constants_api.DOMAIN = "http://127.0.0.1:" + failing.getAddress().getPort() + "/DriverServices/";
    }

    /** True when no dialog is showing, the progress dialog included. */
    public static boolean noDialogShowing() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idleFor(10);
        }
    }

    /**
     * Runs the main looper for about the given time, its clock moving with the real one, so that
     * answers on their way and delayed tasks arrive.
     */
    public static void idleFor(long millis) {
        long last = System.currentTimeMillis();
        long end = last + millis;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        } while (last < end);
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes one click per loop). */
    public static void click(View view) {
        assertTrue(view.performClick());
        idleFor(10);
    }

    /** The state that signing in leaves: a registered device, the driver's profile id and permit number. */
    public static void signedInAs(String profileId, int permitNo) {
        SessionUser.saveUserId("test-device");
        SessionUser.saveProfileId(profileId);
        SessionUser.savePermitNo(permitNo);
        SessionLogin.saveLoginSession();
    }
}
