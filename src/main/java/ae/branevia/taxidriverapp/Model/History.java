/*
 * Plain data holder for one history entry: a sticker number, renew and expiry dates kept as raw
 * strings, and an int taxi number. The getters and setters only read and write the fields, and
 * nothing here parses the dates or checks any value.
 */
package ae.branevia.taxidriverapp.Model;

public class History {
    private String STICKER_NO;
    private String RENEW_DATE;
    private String EXIPRY_DATE;
    private int TAXI_NUMBER;

     public String getSTICKER_NO() {
        return STICKER_NO;
    }

    public void setSTICKER_NO(String STICKER_NO) {
        this.STICKER_NO = STICKER_NO;
    }

    public String getRENEW_DATE() {
        return RENEW_DATE;
    }

    public void setRENEW_DATE(String RENEW_DATE) {
        this.RENEW_DATE = RENEW_DATE;
    }

    public String getEXIPRY_DATE() {
        return EXIPRY_DATE;
    }

    public void setEXIPRY_DATE(String EXIPRY_DATE) {
        this.EXIPRY_DATE = EXIPRY_DATE;
    }

    public int getTAXI_NUMBER() {
        return TAXI_NUMBER;
    }

    public void setTAXI_NUMBER(int TAXI_NUMBER) {
        this.TAXI_NUMBER = TAXI_NUMBER;
    }
}
