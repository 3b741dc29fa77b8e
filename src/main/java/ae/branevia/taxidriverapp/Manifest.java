/*
 * Holds the app's custom permission name as a constant for code to reference.
 */
package ae.branevia.taxidriverapp;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "ae.branevia.taxidriverapp.permission.C2D_MESSAGE";
    }
}
