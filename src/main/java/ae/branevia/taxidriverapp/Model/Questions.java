/*
 * Gson model for one survey question, holding an int id, the question text and a question type
 * string, each bound to a JSON key of the same name. The only constructor takes all three values.
 */
package ae.branevia.taxidriverapp.Model;

import com.google.gson.annotations.SerializedName;

public class Questions {

    /**
     * These int constants are not compared with the String QuestionType anywhere in this class,
     * and nothing inside it maps one to the other.
     */
    public static final int MULTIPLECHOICE = 0;
    public static final int FREETEXT = 1;

    @SerializedName("QuestionID")
    private int QuestionID;

    @SerializedName("Question")
    private String Question;


    @SerializedName("QuestionType")
    private String QuestionType;

    public Questions(int questionID, String question, String questionType) {
        this.QuestionID = questionID;
        this.Question = question;
        this.QuestionType = questionType;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }
}
