/*
 * Holds a notification count read from the JSON key NTF_CNT; when the key is missing, the count
 * stays 0.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class NotificationCount{

	@SerializedName("NTF_CNT")
	private int NTFCNT;

	public int getNTFCNT(){
		return NTFCNT;
	}

	public void setNTFCNT(int ntfcnt) {
		NTFCNT = ntfcnt;
	}
}
