/*
 * Holds one complaint record as text fields plus an int COMPLAINT_ID. The text fields cover
 * vehicle, complainer, complaint text and detail, time, type names in _EN and _AR forms,
 * transaction number, status and area. Accessors read and write the fields directly. Their order
 * differs from the field order, but each getter pairs with the setter of the same field.
 */
package ae.branevia.taxidriverapp.Model;

public class Complaint {
    private String VEHICLE_NO;
    private String COMPLAINER;
    private String COMPLAINT;
    private String COMPLAINT_DET;
    /**
     * COMPLAINT_TIME is text, not a parsed time, so sorting by it follows string order.
     */
    private String COMPLAINT_TIME;
    private String COMPLAINT_TYPE_EN;
    private String COMPLAINT_TYPE_AR;
    private String TRANS_NO;
    /**
     * STATUS_NAME and STATUS are independent, and setting one leaves the other unchanged.
     */
    private String STATUS_NAME;
    private String STATUS;
    private String AREA;
    /**
     * COMPLAINT_ID reads 0 until set.
     */
    private int COMPLAINT_ID;

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String value) {
        this.STATUS_NAME = value;
    }

    /**
     * The TRANS_NO getter and setter are separated by the COMPLAINT_DET accessors, but both touch
     * only TRANS_NO.
     */
    public String getTRANS_NO() {
        return TRANS_NO;
    }

    public String getCOMPLAINT_DET() {
        return COMPLAINT_DET;
    }

    public void setCOMPLAINT_DET(String value) {
        this.COMPLAINT_DET = value;
    }

    public void setTRANS_NO(String value) {
        this.TRANS_NO = value;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String value) {
        this.AREA = value;
    }

    public String getVEHICLE_NO() {
        return VEHICLE_NO;
    }

    public void setVEHICLE_NO(String value) {
        this.VEHICLE_NO = value;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String value) {
        this.STATUS = value;
    }

    public String getCOMPLAINER() {
        return COMPLAINER;
    }

    public void setCOMPLAINER(String value) {
        this.COMPLAINER = value;
    }

    public String getCOMPLAINT() {
        return COMPLAINT;
    }

    public void setCOMPLAINT(String value) {
        this.COMPLAINT = value;
    }

    public String getCOMPLAINT_TIME() {
        return COMPLAINT_TIME;
    }

    public void setCOMPLAINT_TIME(String value) {
        this.COMPLAINT_TIME = value;
    }

    public int getCOMPLAINT_ID() {
        return COMPLAINT_ID;
    }

    public void setCOMPLAINT_ID(int value) {
        this.COMPLAINT_ID = value;
    }

    public String getCOMPLAINT_TYPE_EN() {
        return COMPLAINT_TYPE_EN;
    }

    public void setCOMPLAINT_TYPE_EN(String value) {
        this.COMPLAINT_TYPE_EN = value;
    }

    public String getCOMPLAINT_TYPE_AR() {
        return COMPLAINT_TYPE_AR;
    }

    public void setCOMPLAINT_TYPE_AR(String value) {
        this.COMPLAINT_TYPE_AR = value;
    }
}
