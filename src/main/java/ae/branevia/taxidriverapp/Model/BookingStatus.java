/*
 * Gson maps the response keys SUCCESS, MSG and VALID_POSSIBLE_DATE onto these fields through
 * @SerializedName.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class BookingStatus {
    @SerializedName("SUCCESS")
    private int SUCCESS;

    @SerializedName("MSG")
    private String MSG;

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a string, a
     * number or a map.
     */
    @SerializedName("VALID_POSSIBLE_DATE")
    private Object VALIDPOSSIBLEDATE;

    public int getSUCCESS() {
        return SUCCESS;
    }

    public void setSUCCESS(int value) {
        this.SUCCESS = value;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String value) {
        this.MSG = value;
    }

    public Object getVALIDPOSSIBLEDATE() {
        return VALIDPOSSIBLEDATE;
    }

    public void setVALIDPOSSIBLEDATE(Object value) {
        this.VALIDPOSSIBLEDATE = value;
    }
}
