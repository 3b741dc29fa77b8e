/*
 * Holds one exam centre as an int ID with English and Arabic names; its getters and setters only
 * read and assign, and unset names stay null.
 */
package ae.branevia.taxidriverapp.Model;

public class ExamCentre {
    private String NAME_EN;

    public String getNAME_EN() {
        return NAME_EN;
    }

    public void setNAME_EN(String NAME_EN) {
        this.NAME_EN = NAME_EN;
    }

    public String getNAME_AR() {
        return NAME_AR;
    }

    public void setNAME_AR(String NAME_AR) {
        this.NAME_AR = NAME_AR;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    private String NAME_AR;
    private int ID;
}
