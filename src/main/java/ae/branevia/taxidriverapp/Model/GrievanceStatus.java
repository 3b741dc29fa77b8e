/*
 * Holds one grievance status entry entirely as Strings: a transaction number and date, status,
 * grievance type and grievance names, a status time and remarks. Every accessor only reads or
 * assigns, and unset fields stay null.
 */
package ae.branevia.taxidriverapp.Model;

public class GrievanceStatus {

    private String TRANS_NO;

    private String TRANS_DATE;

    private String STATUS_NAME;

    private String GRIEVANCE_TYPE_NAME;

    private String GRIEVANCE_NAME;

    /**
     * STATUS_TIME and TRANS_DATE are independent raw Strings that are never parsed, combined or
     * ordered here, so putting entries in time order is up to the caller.
     */
    private String STATUS_TIME;

    private String STATUS_REMARKS;

    public String getTRANS_NO() {
        return TRANS_NO;
    }

    public void setTRANS_NO(String TRANS_NO) {
        this.TRANS_NO = TRANS_NO;
    }

    public String getTRANS_DATE() {
        return TRANS_DATE;
    }

    public void setTRANS_DATE(String TRANS_DATE) {
        this.TRANS_DATE = TRANS_DATE;
    }

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String STATUS_NAME) {
        this.STATUS_NAME = STATUS_NAME;
    }

    public String getGRIEVANCE_TYPE_NAME() {
        return GRIEVANCE_TYPE_NAME;
    }

    public void setGRIEVANCE_TYPE_NAME(String GRIEVANCE_TYPE_NAME) {
        this.GRIEVANCE_TYPE_NAME = GRIEVANCE_TYPE_NAME;
    }

    public String getGRIEVANCE_NAME() {
        return GRIEVANCE_NAME;
    }

    public void setGRIEVANCE_NAME(String GRIEVANCE_NAME) {
        this.GRIEVANCE_NAME = GRIEVANCE_NAME;
    }

    public String getSTATUS_TIME() {
        return STATUS_TIME;
    }

    public void setSTATUS_TIME(String STATUS_TIME) {
        this.STATUS_TIME = STATUS_TIME;
    }

    public String getSTATUS_REMARKS() {
        return STATUS_REMARKS;
    }

    public void setSTATUS_REMARKS(String STATUS_REMARKS) {
        this.STATUS_REMARKS = STATUS_REMARKS;
    }

}
