/*
 * Data holder for one scheduled course chapter. It holds a course code and names, a chapter code
 * and names in English and Arabic, a schedule date string, and int profile and chapter ids. The
 * accessors only read and write fields, with no validation or date parsing.
 */
package ae.branevia.taxidriverapp.Model;

public class Schedule {
    /**
     * Each name comes as separate English and Arabic fields, and no getter here picks a language,
     * so the caller chooses which one to show.
     */
    private String COURSE_CODE;
    private String COURSE_NAME_EN;
    private String COURSE_NAME_AR;
    private String CHAPTER_CODE;
    private String CHAPTER_NAME_EN;
    private String CHAPTER_NAME_AR;
    private String SCHEDULE_DATE;
    /**
     * Both ids are primitives, so a record missing either one reads 0, and here that 0 cannot be
     * told apart from a real id of 0.
     */
    private int PROFILE_ID;
    private int CHAPTER_ID;

    public String getCOURSE_CODE() {
        return COURSE_CODE;
    }

    public void setCOURSE_CODE(String COURSE_CODE) {
        this.COURSE_CODE = COURSE_CODE;
    }

    public String getCOURSE_NAME_EN() {
        return COURSE_NAME_EN;
    }

    public void setCOURSE_NAME_EN(String COURSE_NAME_EN) {
        this.COURSE_NAME_EN = COURSE_NAME_EN;
    }

    public String getCOURSE_NAME_AR() {
        return COURSE_NAME_AR;
    }

    public void setCOURSE_NAME_AR(String COURSE_NAME_AR) {
        this.COURSE_NAME_AR = COURSE_NAME_AR;
    }

    public String getCHAPTER_CODE() {
        return CHAPTER_CODE;
    }

    public void setCHAPTER_CODE(String CHAPTER_CODE) {
        this.CHAPTER_CODE = CHAPTER_CODE;
    }

    public String getCHAPTER_NAME_EN() {
        return CHAPTER_NAME_EN;
    }

    public void setCHAPTER_NAME_EN(String CHAPTER_NAME_EN) {
        this.CHAPTER_NAME_EN = CHAPTER_NAME_EN;
    }

    public String getCHAPTER_NAME_AR() {
        return CHAPTER_NAME_AR;
    }

    public void setCHAPTER_NAME_AR(String CHAPTER_NAME_AR) {
        this.CHAPTER_NAME_AR = CHAPTER_NAME_AR;
    }

    public String getSCHEDULE_DATE() {
        return SCHEDULE_DATE;
    }

    public void setSCHEDULE_DATE(String SCHEDULE_DATE) {
        this.SCHEDULE_DATE = SCHEDULE_DATE;
    }

    public int getPROFILE_ID() {
        return PROFILE_ID;
    }

    public void setPROFILE_ID(int PROFILE_ID) {
        this.PROFILE_ID = PROFILE_ID;
    }

    public int getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(int CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }
}
