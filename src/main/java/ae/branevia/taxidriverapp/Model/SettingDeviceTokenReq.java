/*
 * Request holder for a profile id, a device token and a device OS, all strings. The fields are
 * package-private, so code in this package can also assign them without going through the setters.
 */
package ae.branevia.taxidriverapp.Model;

public class SettingDeviceTokenReq {
    String ProfileID;
    String DeviceToken;
    String DeviceOS;

    public String getProfileID() {
        return ProfileID;
    }

    public void setProfileID(String profileID) {
        ProfileID = profileID;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }
}
