/*
 * Serializable pair of an app install GUID string and a boxed Integer id. Using Integer rather
 * than int lets the id be null when it is unset.
 */
package ae.branevia.taxidriverapp.Model;

import java.io.Serializable;

public class NotificationReadStatus implements Serializable {
    private String AppInstallGUID;
    private Integer ID;

    public String getAppInstallGUID() {
        return AppInstallGUID;
    }

    public void setAppInstallGUID(String AppInstallGUID) {
        this.AppInstallGUID = AppInstallGUID;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

}
