/*
 * Holds one vehicle's details, with text fields such as TAXI_NUMBER, MAKE and CHASSIS_NO and ints
 * for VEHCILE_ID, REGION_ID and SEAT_COUNT. Each field has one getter and one setter that read or
 * write it with no checks or conversion.
 */
package ae.branevia.taxidriverapp.Model;

public class Car {
    /**
     * String fields stay null until set, so readers must allow for null.
     */
    private String TAXI_NUMBER;
    /**
     * REGION_NAME_EN and REGION_NAME_AR are separate fields, and nothing here keeps them in step
     * with each other or with REGION_ID.
     */
    private String REGION_NAME_EN;
    private String REGION_NAME_AR;
    /**
     * The int ids read 0 when never set, which cannot be told apart from a real id of 0.
     */
    private int VEHCILE_ID;
    private int REGION_ID;
    /**
     * OPERATING_REGION and ADDITIONAL_REGION are plain text with no link to REGION_ID.
     */
    private String OPERATING_REGION;
    private String STICKER_NO;
    /**
     * EXPIRY_DATE is kept as raw text and is never parsed or format-checked here, so date
     * comparisons need the caller to parse it.
     */
    private String EXPIRY_DATE;
    private String MAKE;
    private String MODEL;
    private String CHASSIS_NO;
    private String FUEL_TYPE;
    private String VEHICLE_SHIFT;
    private String ENGINE_NO;
    private String VEHICLE_STATUS;
    private String ADDITIONAL_REGION;
    /**
     * SEAT_COUNT has no range check, so zero or negative values are stored as given.
     */
    private int SEAT_COUNT;

    public String getTAXI_NUMBER() {
        return TAXI_NUMBER;
    }

    public void setTAXI_NUMBER(String value) {
        this.TAXI_NUMBER = value;
    }

    public String getREGION_NAME_EN() {
        return REGION_NAME_EN;
    }

    public void setREGION_NAME_EN(String value) {
        this.REGION_NAME_EN = value;
    }

    public String getREGION_NAME_AR() {
        return REGION_NAME_AR;
    }

    public void setREGION_NAME_AR(String value) {
        this.REGION_NAME_AR = value;
    }

    public int getVEHCILE_ID() {
        return VEHCILE_ID;
    }

    public void setVEHCILE_ID(int value) {
        this.VEHCILE_ID = value;
    }

    public int getREGION_ID() {
        return REGION_ID;
    }

    public void setREGION_ID(int value) {
        this.REGION_ID = value;
    }

    public String getOPERATING_REGION() {
        return OPERATING_REGION;
    }

    public void setOPERATING_REGION(String value) {
        this.OPERATING_REGION = value;
    }

    public String getSTICKER_NO() {
        return STICKER_NO;
    }

    public void setSTICKER_NO(String value) {
        this.STICKER_NO = value;
    }

    public String getEXPIRY_DATE() {
        return EXPIRY_DATE;
    }

    public void setEXPIRY_DATE(String value) {
        this.EXPIRY_DATE = value;
    }

    public String getMAKE() {
        return MAKE;
    }

    public void setMAKE(String value) {
        this.MAKE = value;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String value) {
        this.MODEL = value;
    }

    public String getCHASSIS_NO() {
        return CHASSIS_NO;
    }

    public void setCHASSIS_NO(String value) {
        this.CHASSIS_NO = value;
    }

    public String getFUEL_TYPE() {
        return FUEL_TYPE;
    }

    public void setFUEL_TYPE(String value) {
        this.FUEL_TYPE = value;
    }

    public String getVEHICLE_SHIFT() {
        return VEHICLE_SHIFT;
    }

    public void setVEHICLE_SHIFT(String value) {
        this.VEHICLE_SHIFT = value;
    }

    public String getENGINE_NO() {
        return ENGINE_NO;
    }

    public void setENGINE_NO(String value) {
        this.ENGINE_NO = value;
    }

    public String getVEHICLE_STATUS() {
        return VEHICLE_STATUS;
    }

    public void setVEHICLE_STATUS(String value) {
        this.VEHICLE_STATUS = value;
    }

    public String getADDITIONAL_REGION() {
        return ADDITIONAL_REGION;
    }

    public void setADDITIONAL_REGION(String value) {
        this.ADDITIONAL_REGION = value;
    }

    public int getSEAT_COUNT() {
        return SEAT_COUNT;
    }

    public void setSEAT_COUNT(int value) {
        this.SEAT_COUNT = value;
    }
}
