/*
 * Data holder that pairs two inspection times, kept as unparsed strings, with int identifiers for
 * taxi, vehicle and profile. The accessors only read and write fields, so the order of calls does
 * not matter.
 */
package ae.branevia.taxidriverapp.Model;

public class Inspection {

    /**
     * The time strings stay null until set, while the int ids below default to 0, so an unset id
     * reads as 0 rather than as missing.
     */
    private String VEH_INSPECTION_TIME;

    private String DRV_INSPECTION_TIME;
    private int TAXI_NUMBER;
    private int VEHICLE_ID;
    private int PROFILE_ID;

    public String getVEH_INSPECTION_TIME() {
        return VEH_INSPECTION_TIME;
    }

    public void setVEH_INSPECTION_TIME(String VEH_INSPECTION_TIME) {
        this.VEH_INSPECTION_TIME = VEH_INSPECTION_TIME;
    }

    public String getDRV_INSPECTION_TIME() {
        return DRV_INSPECTION_TIME;
    }

    public void setDRV_INSPECTION_TIME(String DRV_INSPECTION_TIME) {
        this.DRV_INSPECTION_TIME = DRV_INSPECTION_TIME;
    }

    public int getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(int VEHICLE_ID) {
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public int getTAXI_NUMBER() {
        return TAXI_NUMBER;
    }

    public void setTAXI_NUMBER(int TAXI_NUMBER) {
        this.TAXI_NUMBER = TAXI_NUMBER;
    }

    public int getPROFILE_ID() {
        return PROFILE_ID;
    }

    public void setPROFILE_ID(int PROFILE_ID) {
        this.PROFILE_ID = PROFILE_ID;
    }
}
