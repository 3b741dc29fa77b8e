/*
 * Gson model for one notification. @SerializedName binds each field to an upper-case JSON key with
 * underscores, while the Java names drop those underscores except for SOURCE_TYPE. The accessors
 * only read and write fields. The int fields ID, PROFILEID and SOURCE_TYPE read 0 when their key
 * is absent, and the string fields read null.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class Notifications{

	/**
	 * CREATED_DATE arrives as text and stays a string here, since this class does no date parsing.
	 */
	@SerializedName("CREATED_DATE")
	private String CREATEDDATE;

	@SerializedName("ID")
	private int ID;

	@SerializedName("DEVICE_TOKEN")
	private String DEVICETOKEN;

	@SerializedName("MESSAGE_TYPE")
	private String MESSAGETYPE;

	@SerializedName("PROFILE_ID")
	private int PROFILEID;

	@SerializedName("DOWNLOAD_GUID")
	private String DOWNLOADGUID;

	@SerializedName("MESSAGE")
	private String MESSAGE;

	@SerializedName("DEVICE_OS")
	private String DEVICEOS;

	/**
	 * SOURCE_TYPE is an int while MESSAGE_TYPE is a string, and nothing in this class relates the
	 * two.
	 */
	@SerializedName("SOURCE_TYPE")
	private int SOURCE_TYPE;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public int getPROFILEID() {
		return PROFILEID;
	}

	public void setPROFILEID(int PROFILEID) {
		this.PROFILEID = PROFILEID;
	}

	public String getMESSAGETYPE() {
		return MESSAGETYPE;
	}

	public void setMESSAGETYPE(String MESSAGETYPE) {
		this.MESSAGETYPE = MESSAGETYPE;
	}

	public String getMESSAGE() {
		return MESSAGE;
	}

	public void setMESSAGE(String MESSAGE) {
		this.MESSAGE = MESSAGE;
	}

	public String getDEVICETOKEN() {
		return DEVICETOKEN;
	}

	public void setDEVICETOKEN(String DEVICETOKEN) {
		this.DEVICETOKEN = DEVICETOKEN;
	}

	public String getDEVICEOS() {
		return DEVICEOS;
	}

	public void setDEVICEOS(String DEVICEOS) {
		this.DEVICEOS = DEVICEOS;
	}


	public String getCREATEDDATE() {
		return CREATEDDATE;
	}

	public void setCREATEDDATE(String CREATEDDATE) {
		this.CREATEDDATE = CREATEDDATE;
	}

	public String getDOWNLOADGUID() {
		return DOWNLOADGUID;
	}

	public void setDOWNLOADGUID(String DOWNLOADGUID) {
		this.DOWNLOADGUID = DOWNLOADGUID;
	}

	public int getSOURCE_TYPE() { return SOURCE_TYPE; }

	public void setSOURCE_TYPE(int SOURCE_TYPE) { this.SOURCE_TYPE = SOURCE_TYPE; }
}
