/*
 * Data holder for a permit: status text in English and Arabic with a numeric status id, plus
 * issue, last renew, renew and expiry dates. All the dates are unparsed strings, and the accessors
 * only read and write fields.
 */
package ae.branevia.taxidriverapp.Model;

public class Permit {
    /**
     * The two status texts and PERMIT_STATUS_ID are set separately, so nothing here keeps them in
     * agreement, and an unset id reads 0.
     */
    private String PERMIT_STATUS_EN;
    private String PERMIT_STATUS_AR;
    private String PERMIT_ISSUE_DATE;
    /**
     * PERMIT_LAST_RENEW_DATE and PERMIT_RENEW_DATE are separate fields, and neither is computed
     * from the other or from the issue or expiry dates.
     */
    private String PERMIT_LAST_RENEW_DATE;
    private String PERMIT_RENEW_DATE;
    private String PERMIT_EXPIRY_DATE;
    private int PERMIT_STATUS_ID;

    public String getPERMIT_STATUS_EN() {
        return PERMIT_STATUS_EN;
    }

    public void setPERMIT_STATUS_EN(String PERMIT_STATUS_EN) {
        this.PERMIT_STATUS_EN = PERMIT_STATUS_EN;
    }

    public String getPERMIT_STATUS_AR() {
        return PERMIT_STATUS_AR;
    }

    public void setPERMIT_STATUS_AR(String PERMIT_STATUS_AR) {
        this.PERMIT_STATUS_AR = PERMIT_STATUS_AR;
    }

    public String getPERMIT_ISSUE_DATE() {
        return PERMIT_ISSUE_DATE;
    }

    public void setPERMIT_ISSUE_DATE(String PERMIT_ISSUE_DATE) {
        this.PERMIT_ISSUE_DATE = PERMIT_ISSUE_DATE;
    }

    public String getPERMIT_LAST_RENEW_DATE() {
        return PERMIT_LAST_RENEW_DATE;
    }

    public void setPERMIT_LAST_RENEW_DATE(String PERMIT_LAST_RENEW_DATE) {
        this.PERMIT_LAST_RENEW_DATE = PERMIT_LAST_RENEW_DATE;
    }

    public String getPERMIT_RENEW_DATE() {
        return PERMIT_RENEW_DATE;
    }

    public void setPERMIT_RENEW_DATE(String PERMIT_RENEW_DATE) {
        this.PERMIT_RENEW_DATE = PERMIT_RENEW_DATE;
    }

    public String getPERMIT_EXPIRY_DATE() {
        return PERMIT_EXPIRY_DATE;
    }

    public void setPERMIT_EXPIRY_DATE(String PERMIT_EXPIRY_DATE) {
        this.PERMIT_EXPIRY_DATE = PERMIT_EXPIRY_DATE;
    }

    public int getPERMIT_STATUS_ID() {
        return PERMIT_STATUS_ID;
    }

    public void setPERMIT_STATUS_ID(int PERMIT_STATUS_ID) {
        this.PERMIT_STATUS_ID = PERMIT_STATUS_ID;
    }
}
