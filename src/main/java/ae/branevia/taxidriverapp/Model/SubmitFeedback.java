/*
 * Gson model for a feedback submission: an app install GUID, an int profile id and a list of
 * answers. Each answer is a nested FeedbackBean with a question id, an option id and free remarks.
 * The list is held by reference, with no copying or validation.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitFeedback{

	@SerializedName("AppInstallGUID")
	private String AppInstallGUID;

	@SerializedName("ProfileID")
	private int ProfileID;

	@SerializedName("feedback")
	private List<FeedbackBean> feedback;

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


	public List<FeedbackBean> getFeedback(){
		return feedback;
	}

	public void setFeedback(List<FeedbackBean> feedback) {
		this.feedback = feedback;
	}

 /**
  * Each answer carries both an OptionID and Remarks. An answer built without setOptionID keeps
  * OptionID at 0, and one built without remarks keeps null.
  */
 public static class FeedbackBean{

		@SerializedName("QuestionID")
		private int QuestionID;

		@SerializedName("OptionID")
		private int OptionID;


		@SerializedName("Remarks")
		private String Remarks;

		public int getQuestionID(){
			return QuestionID;
		}

		public void setQuestionID(int questionID) {
			QuestionID = questionID;
		}

		public int getOptionID(){
			return OptionID;
		}

		public void setOptionID(int optionID) {
			OptionID = optionID;
		}


		public String getRemarks(){
			return Remarks;
		}

		public void setRemarks(String remarks) {
			Remarks = remarks;
		}
	}
}
