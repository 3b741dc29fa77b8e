/*
 * Holds one number, the driver's white points, read through a getter.
 */
package ae.branevia.taxidriverapp.Model;

public class WhitePoints {
    private int WHITE_POINTS;

    public int getWHITE_POINTS() {
        return WHITE_POINTS;
    }
}
