/*
 * Data holder for one fine record, with the fine number, article name, status, date and location
 * as strings plus an int fine id. The getters and setters read and write the fields directly, with
 * no checks or conversion.
 */
package ae.branevia.taxidriverapp.Model;

public class Investigation {

    private String FINE_NO;
    private String ARTICLE_NAME;
    private String STATUS;
    /**
     * FINE_ID is the only primitive here, so it reads 0 when never set, while the string fields
     * read null.
     */
    private int FINE_ID;
    private String FINE_DATE;
    private String LOCATION_NAME;

    public String getFINE_NO() {
        return FINE_NO;
    }

    public void setFINE_NO(String FINE_NO) {
        this.FINE_NO = FINE_NO;
    }

    public String getARTICLE_NAME() {
        return ARTICLE_NAME;
    }

    public void setARTICLE_NAME(String ARTICLE_NAME) {
        this.ARTICLE_NAME = ARTICLE_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getFINE_DATE() {
        return FINE_DATE;
    }

    public void setFINE_DATE(String FINE_DATE) {
        this.FINE_DATE = FINE_DATE;
    }

    public String getLOCATION_NAME() {
        return LOCATION_NAME;
    }

    public void setLOCATION_NAME(String LOCATION_NAME) {
        this.LOCATION_NAME = LOCATION_NAME;
    }

    public int getFINE_ID() {
        return FINE_ID;
    }

    public void setFINE_ID(int FINE_ID) {
        this.FINE_ID = FINE_ID;
    }
}
