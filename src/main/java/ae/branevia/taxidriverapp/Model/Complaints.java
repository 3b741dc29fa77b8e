/*
 * Holds one entry with NAME_EN and NAME_AR text, an int ComplaintSubCatId and free-form Remarks,
 * each with a plain getter and setter.
 */
package ae.branevia.taxidriverapp.Model;

public class Complaints {
    private String NAME_EN;
    private String NAME_AR;
    /**
     * ComplaintSubCatId reads 0 until set, and Remarks stays null until set.
     */
    private int ComplaintSubCatId;
    private String Remarks;

    public int getComplaintSubCatId() {
        return ComplaintSubCatId;
    }

    public void setComplaintSubCatId(int value) {
        this.ComplaintSubCatId = value;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String value) {
        this.Remarks = value;
    }

    public String getNAME_EN() {
        return NAME_EN;
    }

    public void setNAME_EN(String value) {
        this.NAME_EN = value;
    }

    public String getNAME_AR() {
        return NAME_AR;
    }

    public void setNAME_AR(String value) {
        this.NAME_AR = value;
    }
}
