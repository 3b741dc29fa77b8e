/*
 * The server's reply text, taken by Gson from the JSON key "Message".
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class ViolResponse {
    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }
}
