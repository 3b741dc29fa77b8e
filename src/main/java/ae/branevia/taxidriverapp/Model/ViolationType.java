/*
 * A violation type: an id with English and Arabic names, which Gson fills from the JSON keys ID,
 * NAME_EN and NAME_AR.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class ViolationType {
    @SerializedName("ID")
    private String ID;
    @SerializedName("NAME_EN")
    private String NAMEEN;
    @SerializedName("NAME_AR")
    private String NAMEAR;

    public String getID() {
        return ID;
    }

    public String getNAMEEN() {
        return NAMEEN;
    }

    public String getNAMEAR() {
        return NAMEAR;
    }
}
