package ae.branevia.taxidriverapp.Constants;

public class Constants_api {
    /**
     * Base URL of the driver-services web API; every request path is appended to it. A setting:
     * the system property "taxidriver.domain" points it elsewhere, and by default it is the
     * server's stand-in on this machine.
     */
    public static String DOMAIN = System.getProperty("taxidriver.domain", "http://127.0.0.1:8085/DriverServices/");
}
