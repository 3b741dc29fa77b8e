/*
 * Carries one driver's profile as plain values: identifiers and point counts as int, and names,
 * dates and statuses as String, with many fields held as an English and Arabic pair. Every field
 * has a getter that returns it and a setter that assigns it, with no checks, conversions or links
 * between fields, so whatever a caller sets comes back unchanged. No constructor is declared, so
 * Java supplies a public no-argument one and every field starts at its default: 0 for the ints and
 * null for the Strings.
 */
package ae.branevia.taxidriverapp.Model;

/**
 * No equals or hashCode is defined, so two Driver objects holding identical values are unequal
 * under equals and count as distinct keys in a HashMap.
 */
public class Driver {
    /**
     * An unset int field reads as 0, so a 0 from getPROFILE_ID cannot be told apart from a real
     * zero.
     */
    private int PROFILE_ID;

    private int PERMIT_NUMBER;

    private int CERT_DRIVER_ID;

    /**
     * The identifiers are ints like the point counts, so arithmetic on them compiles, and nothing
     * here checks their range or sign.
     */
    private int LICENSE_NO;

    /**
     * Black and white points are separate ints; nothing here sums them, caps them or rejects
     * negatives, so setBLACK_POINTS(-3) is stored and returned as -3.
     */
    private int BLACK_POINTS;

    private int WHITE_POINTS;

    private int LICENSE_SOURCE_ID;

    /**
     * Every permit date is a raw String with no parsing or format check, and String comparison
     * orders by characters rather than by calendar, so checking issue before expiry is left to the
     * caller.
     */
    private String PERMIT_ISSUE_DATE;

    private String PERMIT_LAST_RENEW_DATE;

    private String PERMIT_EXPIRY_DATE;

    /**
     * Stays null until set; DRIVER_NAME_AR is a separate field, so setting one name leaves the
     * other as it was.
     */
    private String DRIVER_NAME_EN;

    private String MOBILE_NO;

    private String LICENSE_EXP_DATE;

    private String TCF_NUMBER;

    private String PROFILE_STATUS;

    /**
     * Each _EN accessor has an _AR twin further down, and neither side copies or falls back to the
     * other, so a screen asking for Arabic gets null if only the English value was set.
     */
    public String getDRIVER_STATUS_EN() {
        return DRIVER_STATUS_EN;
    }

    public void setDRIVER_STATUS_EN(String DRIVER_STATUS_EN) {
        this.DRIVER_STATUS_EN = DRIVER_STATUS_EN;
    }

    public String getPERMIT_STATUS_EN() {
        return PERMIT_STATUS_EN;
    }

    public void setPERMIT_STATUS_EN(String PERMIT_STATUS_EN) {
        this.PERMIT_STATUS_EN = PERMIT_STATUS_EN;
    }

    public String getFRANCHISE_NAME_EN() {
        return FRANCHISE_NAME_EN;
    }

    public void setFRANCHISE_NAME_EN(String FRANCHISE_NAME_EN) {
        this.FRANCHISE_NAME_EN = FRANCHISE_NAME_EN;
    }

    public String getFRANCHISE_TYPE_EN() {
        return FRANCHISE_TYPE_EN;
    }

    public void setFRANCHISE_TYPE_EN(String FRANCHISE_TYPE_EN) {
        this.FRANCHISE_TYPE_EN = FRANCHISE_TYPE_EN;
    }

    /**
     * These fields sit below the accessors that use them; where a field is declared in the source
     * does not change what its accessors do.
     */
    private String DRIVER_STATUS_EN;

    private String PERMIT_STATUS_EN;

    private String FRANCHISE_NAME_EN;

    private String FRANCHISE_TYPE_EN;

    private String GENDER_EN;

    public String getGENDER_EN() {
        return GENDER_EN;
    }

    public void setGENDER_EN(String GENDER_EN) {
        this.GENDER_EN = GENDER_EN;
    }

    public String getNATIONALITY_EN() {
        return NATIONALITY_EN;
    }

    public void setNATIONALITY_EN(String NATIONALITY_EN) {
        this.NATIONALITY_EN = NATIONALITY_EN;
    }

    public String getRELIGION_EN() {
        return RELIGION_EN;
    }

    public void setRELIGION_EN(String RELIGION_EN) {
        this.RELIGION_EN = RELIGION_EN;
    }

    private String NATIONALITY_EN;

    private String RELIGION_EN;

    /**
     * Held as a String like the other dates; no age or validity is derived from it here.
     */
    private String DOB;

    /**
     * Passed through as the same String reference in both directions, whatever its content.
     */
    private String DRIVER_PHOTO;

    private String DRIVER_NAME_AR;

    public String getDRIVER_STATUS_AR() {
        return DRIVER_STATUS_AR;
    }

    public void setDRIVER_STATUS_AR(String DRIVER_STATUS_AR) {
        this.DRIVER_STATUS_AR = DRIVER_STATUS_AR;
    }

    public String getPERMIT_STATUS_AR() {
        return PERMIT_STATUS_AR;
    }

    public void setPERMIT_STATUS_AR(String PERMIT_STATUS_AR) {
        this.PERMIT_STATUS_AR = PERMIT_STATUS_AR;
    }

    public String getFRANCHISE_NAME_AR() {
        return FRANCHISE_NAME_AR;
    }

    public void setFRANCHISE_NAME_AR(String FRANCHISE_NAME_AR) {
        this.FRANCHISE_NAME_AR = FRANCHISE_NAME_AR;
    }

    public String getFRANCHISE_TYPE_AR() {
        return FRANCHISE_TYPE_AR;
    }

    public void setFRANCHISE_TYPE_AR(String FRANCHISE_TYPE_AR) {
        this.FRANCHISE_TYPE_AR = FRANCHISE_TYPE_AR;
    }

    private String DRIVER_STATUS_AR;

    private String PERMIT_STATUS_AR;

    private String FRANCHISE_NAME_AR;

    private String FRANCHISE_TYPE_AR;

    /**
     * The operating region pair is set and read independently, with the English half declared
     * further down, so the two can disagree.
     */
    private String OPERATING_REGION_AR;

    public String getOPERATING_REGION_AR() {
        return OPERATING_REGION_AR;
    }

    public void setOPERATING_REGION_AR(String OPERATING_REGION_AR) {
        this.OPERATING_REGION_AR = OPERATING_REGION_AR;
    }

    public String getOPERATING_REGION_EN() {
        return OPERATING_REGION_EN;
    }

    public void setOPERATING_REGION_EN(String OPERATING_REGION_EN) {
        this.OPERATING_REGION_EN = OPERATING_REGION_EN;
    }

    public String getNATIONALITY_AR() {
        return NATIONALITY_AR;
    }

    public void setNATIONALITY_AR(String NATIONALITY_AR) {
        this.NATIONALITY_AR = NATIONALITY_AR;
    }

    public String getGENDER_AR() {
        return GENDER_AR;
    }

    public void setGENDER_AR(String GENDER_AR) {
        this.GENDER_AR = GENDER_AR;
    }

    public String getRELIGION_AR() {
        return RELIGION_AR;
    }

    public void setRELIGION_AR(String RELIGION_AR) {
        this.RELIGION_AR = RELIGION_AR;
    }

    private String OPERATING_REGION_EN;

    private String NATIONALITY_AR;

    private String GENDER_AR;

    private String RELIGION_AR;


    public int getPROFILE_ID() {
        return PROFILE_ID;
    }

    public void setPROFILE_ID(int PROFILE_ID) {
        this.PROFILE_ID = PROFILE_ID;
    }

    public int getPERMIT_NUMBER() {
        return PERMIT_NUMBER;
    }

    public void setPERMIT_NUMBER(int PERMIT_NUMBER) {
        this.PERMIT_NUMBER = PERMIT_NUMBER;
    }

    public int getCERT_DRIVER_ID() {
        return CERT_DRIVER_ID;
    }

    public void setCERT_DRIVER_ID(int CERT_DRIVER_ID) {
        this.CERT_DRIVER_ID = CERT_DRIVER_ID;
    }

    public int getLICENSE_NO() {
        return LICENSE_NO;
    }

    public void setLICENSE_NO(int LICENSE_NO) {
        this.LICENSE_NO = LICENSE_NO;
    }

    public int getBLACK_POINTS() {
        return BLACK_POINTS;
    }

    public void setBLACK_POINTS(int BLACK_POINTS) {
        this.BLACK_POINTS = BLACK_POINTS;
    }

    /**
     * The WHITE_POINTS getter and setter are split by the LICENSE_SOURCE_ID pair; both still touch
     * only WHITE_POINTS.
     */
    public int getWHITE_POINTS() {
        return WHITE_POINTS;
    }

    public int getLICENSE_SOURCE_ID() {
        return LICENSE_SOURCE_ID;
    }

    public void setLICENSE_SOURCE_ID(int LICENSE_SOURCE_ID) {
        this.LICENSE_SOURCE_ID = LICENSE_SOURCE_ID;
    }

    public void setWHITE_POINTS(int WHITE_POINTS) {
        this.WHITE_POINTS = WHITE_POINTS;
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

    public String getPERMIT_EXPIRY_DATE() {
        return PERMIT_EXPIRY_DATE;
    }

    public void setPERMIT_EXPIRY_DATE(String PERMIT_EXPIRY_DATE) {
        this.PERMIT_EXPIRY_DATE = PERMIT_EXPIRY_DATE;
    }

    public String getDRIVER_NAME_EN() {
        return DRIVER_NAME_EN;
    }

    public void setDRIVER_NAME_EN(String DRIVER_NAME_EN) {
        this.DRIVER_NAME_EN = DRIVER_NAME_EN;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getLICENSE_EXP_DATE() {
        return LICENSE_EXP_DATE;
    }

    public void setLICENSE_EXP_DATE(String LICENSE_EXP_DATE) {
        this.LICENSE_EXP_DATE = LICENSE_EXP_DATE;
    }

    public String getTCF_NUMBER() {
        return TCF_NUMBER;
    }

    public void setTCF_NUMBER(String TCF_NUMBER) {
        this.TCF_NUMBER = TCF_NUMBER;
    }

    /**
     * PROFILE_STATUS is a String of its own, separate from the DRIVER_STATUS_EN and
     * DRIVER_STATUS_AR pair; nothing keeps them in agreement.
     */
    public String getPROFILE_STATUS() {
        return PROFILE_STATUS;
    }

    public void setPROFILE_STATUS(String PROFILE_STATUS) {
        this.PROFILE_STATUS = PROFILE_STATUS;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDRIVER_PHOTO() {
        return DRIVER_PHOTO;
    }

    public void setDRIVER_PHOTO(String DRIVER_PHOTO) {
        this.DRIVER_PHOTO = DRIVER_PHOTO;
    }

    public String getDRIVER_NAME_AR() {
        return DRIVER_NAME_AR;
    }

    public void setDRIVER_NAME_AR(String DRIVER_NAME_AR) {
        this.DRIVER_NAME_AR = DRIVER_NAME_AR;
    }

}
