/*
 * Holds the single Message string, which Gson maps to the JSON key "Message" as the
 * @SerializedName annotation fixes.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class FeedbackSubmitResponse {
    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
