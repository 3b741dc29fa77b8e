/*
 * Holds one grievance entry with an int ID, English and Arabic names, a category name and ID, and
 * an int grievance type; each accessor only reads or assigns its field.
 */
package ae.branevia.taxidriverapp.Model;

public class Grievance {
    private int ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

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

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    /**
     * CATEGORY_ID and CATEGORY_NAME are set separately, and nothing checks that the name matches
     * the ID.
     */
    public int getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(int CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public int getGRIEVANCE_TYPE() {
        return GRIEVANCE_TYPE;
    }

    public void setGRIEVANCE_TYPE(int GRIEVANCE_TYPE) {
        this.GRIEVANCE_TYPE = GRIEVANCE_TYPE;
    }

    private String NAME_EN;

    private String NAME_AR;

    private String CATEGORY_NAME;

    private int CATEGORY_ID;

    private int GRIEVANCE_TYPE;
}
