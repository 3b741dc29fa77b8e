/*
 * Gson model for a grievance submission: a region id, service type, profile id and app install
 * GUID, plus a list of ComplaintsBean entries. Each entry names a complaint sub-category with
 * English and Arabic names and remarks. The accessors only read and write fields, and the list is
 * held by reference, so changes to the passed list show through.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitGrievance{

	@SerializedName("RegionID")
	private int RegionID;

	@SerializedName("AppInstallGUID")
	private String AppInstallGUID;

	/**
	 * The list stays null until setComplaints is called, and an empty list or a null one is passed
	 * through unchanged.
	 */
	@SerializedName("Complaints")
	private List<ComplaintsBean> Complaints;

	@SerializedName("ServiceType")
	private int ServiceType;

	@SerializedName("ProfileID")
	private int ProfileID;

	public String getAppInstallGUID(){
		return AppInstallGUID;
	}

	public void setAppInstallGUID(String appInstallGUID) {
		AppInstallGUID = appInstallGUID;
	}



	public int getProfileID(){
		return ProfileID;
	}

	public void setProfileID(int profileID) {
		ProfileID = profileID;
	}

	public int getRegionID() { return RegionID; }

	public void setRegionID(int regionID) { RegionID = regionID; }


	public int getServiceType(){
		return ServiceType;
	}

	public void setServiceType(int serviceType) {
		ServiceType = serviceType;
	}


	public List<ComplaintsBean> getComplaints(){
		return Complaints;
	}

	public void setComplaints(List<ComplaintsBean> complaints) {
		Complaints = complaints;
	}

 /**
  * ComplaintSubCatId is an int, so an entry created without setting it keeps 0.
  */
 public static class ComplaintsBean{

		@SerializedName("ComplaintSubCatId")
		private int ComplaintSubCatId;

		@SerializedName("NAME_AR")
		private String NAMEAR;

		@SerializedName("NAME_EN")
		private String NAMEEN;

		@SerializedName("Remarks")
		private String Remarks;

		public int getComplaintSubCatId(){
			return ComplaintSubCatId;
		}

		public void setComplaintSubCatId(int complaintSubCatId) {
			ComplaintSubCatId = complaintSubCatId;
		}

		public String getNAMEAR(){
			return NAMEAR;
		}

		public void setNAMEAR(String NAMEAR) {
			this.NAMEAR = NAMEAR;
		}

		public String getNAMEEN(){
			return NAMEEN;
		}

		public void setNAMEEN(String NAMEEN) {
			this.NAMEEN = NAMEEN;
		}

		public String getRemarks(){
			return Remarks;
		}

		public void setRemarks(String remarks) {
			Remarks = remarks;
		}
	}
}
