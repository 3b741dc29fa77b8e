/*
 * Drives the sign-in API tasks against the test server from ServerTest and checks what they leave
 * in SessionUser. Each task reports through a listener, and the answers arrive asynchronously. The
 * tests therefore copy the reported value into a one-element array or a field, then idle until it
 * is set. The first test calls register, profile-id lookup and profile load in that order, and
 * each step relies on the session state stored by the step before it.
 */
package ae.branevia.taxidriverapp.APITask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ae.branevia.taxidriverapp.Model.Driver;
import ae.branevia.taxidriverapp.ServerTest;
import ae.branevia.taxidriverapp.Session.SessionUser;
import ae.branevia.taxidriverapp.Utils.Utils;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SignInTasksTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A one-element array lets the anonymous listeners write the reported string. Null means no
     * answer has come yet, which is the condition idleUntil polls for.
     */
    private final String[] result = new String[1];
    private Driver driver;

    /**
     * One listener shared by the tests. Failures get a "failure " prefix so they cannot be
     * mistaken for a profile id. Invalid-parameter messages pass through unchanged, which is what
     * the wrong-date test compares against.
     */
    private final APITask_GetProfileId.Listener signIn = new APITask_GetProfileId.Listener() {
        @Override public void onFailure(String strError) { result[0] = "failure " + strError; }
        @Override public void onInvalidParameter(String strError) { result[0] = strError; }
        @Override public void onSuccess(String profileId) { result[0] = profileId; }
    };

    @Test
    public void registeredDeviceSignsInAndLoadsItsDriver() {
        new APITask_Register(new APITask_Register.Listener_Register() {
            @Override public void onRegisterSuccess() { }
            @Override public void onRegisterFailure(String message) { }
        }, context).register("device-1");
        idleUntil(() -> !SessionUser.getUserId().isEmpty());
        // Checks that the stored user id was not saved with the quote characters of its JSON
        // answer.
        assertFalse(SessionUser.getUserId().contains("\""));

        // The server answers profile id 10001 for this permit number and date of birth.
        new APITask_GetProfileId(signIn, context).getProfileId("123456", Utils.getFormattedDOB("14031985"));
        idleUntil(() -> result[0] != null);
        assertEquals("10001", result[0]);
        assertEquals("10001", SessionUser.getProfileId());

        // getProfile takes no arguments, so it can only work from the profile id the lookup above
        // stored in the session.
        new APITask_Profile(new APITask_Profile.Listener_Profile() {
            @Override public void onProfileSuccess(Driver data) { driver = data; }
            @Override public void onProfileFailure(String message) { result[0] = message; }
        }, context).getProfile();
        idleUntil(() -> driver != null);
        assertEquals(123456, driver.getPERMIT_NUMBER());
        assertEquals(10001, driver.getPROFILE_ID());
    }

    @Test
    public void wrongDateOfBirthIsRefused() {
        // The date of birth is one day off, so the answer comes through onInvalidParameter and no
        // profile id is stored.
        new APITask_GetProfileId(signIn, context).getProfileId("123456", Utils.getFormattedDOB("15031985"));
        idleUntil(() -> result[0] != null);
        assertEquals("Invalid Permit No / DOB", result[0]);
        assertEquals("", SessionUser.getProfileId());
        assertNull(driver);
    }

    @Test
    public void registeringOfflineReportsTheFailure() {
        // With the server stopped the request fails at the network level, and register reports
        // that through onRegisterFailure with its generic message.
        server.stop();
        new APITask_Register(new APITask_Register.Listener_Register() {
            @Override public void onRegisterSuccess() { }
            @Override public void onRegisterFailure(String message) { result[0] = message; }
        }, context).register("device-1");
        idleUntil(() -> result[0] != null);
        assertEquals("oops! Please try again!", result[0]);
    }
}
