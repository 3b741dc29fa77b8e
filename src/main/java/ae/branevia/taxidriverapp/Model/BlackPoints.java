/*
 * Holds a black point count and its maximum as two ints, both 0 until set, with no check that one
 * stays below the other.
 */
package ae.branevia.taxidriverapp.Model;

public class BlackPoints {
    private int BLACK_POINTS;
    private int MAX_BLACK_POINTS;

    public int getBLACK_POINTS() {
        return BLACK_POINTS;
    }

    public void setBLACK_POINTS(int value) {
        this.BLACK_POINTS = value;
    }

    public int getMAX_BLACK_POINTS() {
        return MAX_BLACK_POINTS;
    }

    public void setMAX_BLACK_POINTS(int value) {
        this.MAX_BLACK_POINTS = value;
    }
}
