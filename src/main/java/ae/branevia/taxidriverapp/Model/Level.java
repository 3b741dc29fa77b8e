/*
 * Data holder for a level, with English and Arabic description texts and an int questionnaire id.
 * The accessors just read and write the three fields, with no link or fallback between the two
 * language texts.
 */
package ae.branevia.taxidriverapp.Model;

public class Level {
    private String LEVEL_DESCRION_EN;
    private String LEVEL_DESCRION_AR;
    private int QUESTIONAIRE_ID;

    public String getLEVEL_DESCRION_EN() {
        return LEVEL_DESCRION_EN;
    }

    public void setLEVEL_DESCRION_EN(String LEVEL_DESCRION_EN) {
        this.LEVEL_DESCRION_EN = LEVEL_DESCRION_EN;
    }

    public String getLEVEL_DESCRION_AR() {
        return LEVEL_DESCRION_AR;
    }

    public void setLEVEL_DESCRION_AR(String LEVEL_DESCRION_AR) {
        this.LEVEL_DESCRION_AR = LEVEL_DESCRION_AR;
    }

    public int getQUESTIONAIRE_ID() {
        return QUESTIONAIRE_ID;
    }

    public void setQUESTIONAIRE_ID(int QUESTIONAIRE_ID) {
        this.QUESTIONAIRE_ID = QUESTIONAIRE_ID;
    }
}
