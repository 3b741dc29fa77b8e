/*
 * Holds one assessment result: line and status identifiers, a transaction number, centre, level,
 * service type and status names, mostly in English and Arabic pairs, plus a date, a permit
 * validity, a mark and a pass flag. Each field is only read and assigned through its accessor,
 * with nothing computed or checked between them.
 */
package ae.branevia.taxidriverapp.Model;

public class ExamResult {

    private int LINE_ID;

    /**
     * STATUS_FLAG and the STATUS_NAME strings are independent, so changing one does not update the
     * others.
     */
    private int STATUS_FLAG;

    private String TRANS_NO;

    public String getASSESSMENT_CENTER() {
        return ASSESSMENT_CENTER;
    }

    public void setASSESSMENT_CENTER(String ASSESSMENT_CENTER) {
        this.ASSESSMENT_CENTER = ASSESSMENT_CENTER;
    }

    private String ASSESSMENT_CENTER;

    /**
     * The accessors keep the LEVEL_DESCRION spelling of their fields, so a caller searching for
     * "DESCRIPTION" will not find them.
     */
    public String getLEVEL_DESCRION_EN() {
        return LEVEL_DESCRION_EN;
    }

    public void setLEVEL_DESCRION_EN(String LEVEL_DESCRION_EN) {
        this.LEVEL_DESCRION_EN = LEVEL_DESCRION_EN;
    }

    public String getLEVEL_DESCRION_AR() {
        return LEVEL_DESCRION_AR;
    }

    public void setLEVEL_DESCRION_AR(String LEVEL_DESCRION_AR) {
        this.LEVEL_DESCRION_AR = LEVEL_DESCRION_AR;
    }

    private String LEVEL_DESCRION_EN;

    private String LEVEL_DESCRION_AR;

    private String SERVICE_TYPE_NAME;

    private String SERVICE_TYPE_NAME_AR;

    private String STATUS_NAME;

    private String STATUS_NAME_AR;

    /**
     * The date is an unparsed String, and no check ties it to PERMIT_VALIDITY or to any other
     * field.
     */
    private String ASSESSMENT_DATE;

    private int PERMIT_VALIDITY;

    /**
     * The mark is a double while IS_PASSED is an int that is stored as given; the pass flag is
     * never computed from the mark here.
     */
    private double ASSESSMENT_MARK;

    private int IS_PASSED;

    public int getLINE_ID() {
        return LINE_ID;
    }

    public void setLINE_ID(int LINE_ID) {
        this.LINE_ID = LINE_ID;
    }

    public int getSTATUS_FLAG() {
        return STATUS_FLAG;
    }

    public void setSTATUS_FLAG(int STATUS_FLAG) {
        this.STATUS_FLAG = STATUS_FLAG;
    }

    public String getTRANS_NO() {
        return TRANS_NO;
    }

    public void setTRANS_NO(String TRANS_NO) {
        this.TRANS_NO = TRANS_NO;
    }


    public String getSERVICE_TYPE_NAME() {
        return SERVICE_TYPE_NAME;
    }

    public void setSERVICE_TYPE_NAME(String SERVICE_TYPE_NAME) {
        this.SERVICE_TYPE_NAME = SERVICE_TYPE_NAME;
    }

    public String getSERVICE_TYPE_NAME_AR() {
        return SERVICE_TYPE_NAME_AR;
    }

    public void setSERVICE_TYPE_NAME_AR(String SERVICE_TYPE_NAME_AR) {
        this.SERVICE_TYPE_NAME_AR = SERVICE_TYPE_NAME_AR;
    }

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String STATUS_NAME) {
        this.STATUS_NAME = STATUS_NAME;
    }

    public String getSTATUS_NAME_AR() {
        return STATUS_NAME_AR;
    }

    public void setSTATUS_NAME_AR(String STATUS_NAME_AR) {
        this.STATUS_NAME_AR = STATUS_NAME_AR;
    }

    public String getASSESSMENT_DATE() {
        return ASSESSMENT_DATE;
    }

    public void setASSESSMENT_DATE(String ASSESSMENT_DATE) {
        this.ASSESSMENT_DATE = ASSESSMENT_DATE;
    }

    public int getPERMIT_VALIDITY() {
        return PERMIT_VALIDITY;
    }

    public void setPERMIT_VALIDITY(int PERMIT_VALIDITY) {
        this.PERMIT_VALIDITY = PERMIT_VALIDITY;
    }

    public double getASSESSMENT_MARK() {
        return ASSESSMENT_MARK;
    }

    public void setASSESSMENT_MARK(double ASSESSMENT_MARK) {
        this.ASSESSMENT_MARK = ASSESSMENT_MARK;
    }

    public int getIS_PASSED() {
        return IS_PASSED;
    }

    public void setIS_PASSED(int IS_PASSED) {
        this.IS_PASSED = IS_PASSED;
    }

}
