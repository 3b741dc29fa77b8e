/*
 * Data holder for one suspension record. It holds the type, from and until dates, a completed flag
 * and a reason, all as strings, plus an int number of days. The accessors only read and write
 * fields.
 */
package ae.branevia.taxidriverapp.Model;

public class Suspension {
    private String SUSPENSION_TYPE;
    private String SUSPENSION_FROM;
    private String SUSPENSION_UNTIL;
    /**
     * COMPLETED is a string rather than a boolean, so its value is whatever text was set.
     */
    private String COMPLETED;
    private String SUSPENSION_REASON;
    /**
     * SUSPENSION_DAYS is stored, not derived from the from and until dates, so a record whose day
     * count disagrees with its dates is kept as given.
     */
    private int SUSPENSION_DAYS;

    public String getSUSPENSION_TYPE() {
        return SUSPENSION_TYPE;
    }

    public void setSUSPENSION_TYPE(String SUSPENSION_TYPE) {
        this.SUSPENSION_TYPE = SUSPENSION_TYPE;
    }

    public String getSUSPENSION_FROM() {
        return SUSPENSION_FROM;
    }

    public void setSUSPENSION_FROM(String SUSPENSION_FROM) {
        this.SUSPENSION_FROM = SUSPENSION_FROM;
    }

    public String getSUSPENSION_UNTIL() {
        return SUSPENSION_UNTIL;
    }

    public void setSUSPENSION_UNTIL(String SUSPENSION_UNTIL) {
        this.SUSPENSION_UNTIL = SUSPENSION_UNTIL;
    }

    public String getCOMPLETED() {
        return COMPLETED;
    }

    public void setCOMPLETED(String COMPLETED) {
        this.COMPLETED = COMPLETED;
    }

    public String getSUSPENSION_REASON() {
        return SUSPENSION_REASON;
    }

    public void setSUSPENSION_REASON(String SUSPENSION_REASON) {
        this.SUSPENSION_REASON = SUSPENSION_REASON;
    }

    public int getSUSPENSION_DAYS() {
        return SUSPENSION_DAYS;
    }

    public void setSUSPENSION_DAYS(int SUSPENSION_DAYS) {
        this.SUSPENSION_DAYS = SUSPENSION_DAYS;
    }
}
