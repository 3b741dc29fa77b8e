/*
 * Holds one certificate entry: course and chapter names in _EN and _AR forms, a VALIDITY text and
 * two int chapter fields. Each field has a plain getter and setter.
 */
package ae.branevia.taxidriverapp.Model;

public class Certificate {
    private String COURSE_NAME_EN;
    private String COURSE_NAME_AR;
    private String CHAPTER_NAME_EN;
    private String CHAPTER_NAME_AR;
    /**
     * VALIDITY is stored as text and is never parsed or checked.
     */
    private String VALIDITY;
    private int CHAPTER_ID;
    /**
     * Both int fields read 0 when never set, and as an int CHAPTER_CODE keeps no leading zeros.
     */
    private int CHAPTER_CODE;

    public String getCOURSE_NAME_EN() {
        return COURSE_NAME_EN;
    }

    public void setCOURSE_NAME_EN(String value) {
        this.COURSE_NAME_EN = value;
    }

    public String getCOURSE_NAME_AR() {
        return COURSE_NAME_AR;
    }

    public void setCOURSE_NAME_AR(String value) {
        this.COURSE_NAME_AR = value;
    }

    public String getCHAPTER_NAME_EN() {
        return CHAPTER_NAME_EN;
    }

    public void setCHAPTER_NAME_EN(String value) {
        this.CHAPTER_NAME_EN = value;
    }

    public String getCHAPTER_NAME_AR() {
        return CHAPTER_NAME_AR;
    }

    public void setCHAPTER_NAME_AR(String value) {
        this.CHAPTER_NAME_AR = value;
    }

    public String getVALIDITY() {
        return VALIDITY;
    }

    public void setVALIDITY(String value) {
        this.VALIDITY = value;
    }

    public int getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(int value) {
        this.CHAPTER_ID = value;
    }

    public int getCHAPTER_CODE() {
        return CHAPTER_CODE;
    }

    public void setCHAPTER_CODE(int value) {
        this.CHAPTER_CODE = value;
    }
}
