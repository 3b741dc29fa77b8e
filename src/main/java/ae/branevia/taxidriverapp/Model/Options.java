/*
 * Gson model for one answer option of a question, keyed by OptionID, with a QuestionID
 * back-reference and display text. The JSON keys are fixed by the annotations, so renaming a field
 * alone leaves the wire key unchanged.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class Options{

	@SerializedName("OptionID")
	private int OptionID;

	@SerializedName("QuestionID")
	private int QuestionID;

	@SerializedName("OptionText")
	private String OptionText;

	public int getOptionID(){
		return OptionID;
	}

	public void setOptionID(int optionID) {
		OptionID = optionID;
	}



	public int getQuestionID(){
		return QuestionID;
	}

	public void setQuestionID(int questionID) {
		QuestionID = questionID;
	}


	public String getOptionText(){
		return OptionText;
	}

	public void setOptionText(String optionText) {
		OptionText = optionText;
	}
}
